/*
 * Defers a carousel or Instagram section update as a Runnable. A constructor stores four arguments
 * as Object together with a kind code, and run() casts them back and passes them to one static
 * method of LimeSpotCarouselSection or InstagramSection. With the first constructor the caller
 * picks kind 0, 1 or 2 for the initial, loaded or retry carousel step. The second constructor
 * always sets kind 3, which run() sends to the Instagram branch.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import com.bratelor.shopifymobileapp.databinding.SectionInstaGramBinding;
import com.bratelor.shopifymobileapp.databinding.SectionLimeSpotCarouselBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;

import java.util.ArrayList;
import java.util.List;

public final class CarouselBindRunnable implements Runnable {
    public final int kind;
    /**
     * These fields are untyped, so each cast in run() is correct only when the kind matches the
     * constructor that filled them.
     */
    public final Object p0, p1, p2, p3;
    /**
     * Kind should be 0, 1 or 2 here, because any other value reaches the default branch, and that
     * branch casts p0 to AppSectionData.
     */
    public CarouselBindRunnable(SectionLimeSpotCarouselBinding p0, List p1, String p2, LimeSpotCarouselSection p3, int kind) {
        this.kind = kind;
        if (kind == 0) { this.p0 = p0; this.p1 = p1; this.p2 = p2; this.p3 = p3; } else { this.p0 = p0; this.p1 = p1; this.p2 = p2; this.p3 = p3; }
    }
    public CarouselBindRunnable(AppSectionData p0, SectionInstaGramBinding p1, InstagramSection p2, ArrayList p3) { this.kind = 3; this.p0 = p0; this.p1 = p1; this.p2 = p2; this.p3 = p3; }
    @Override public void run() {
        switch (kind) {
            case 0: LimeSpotCarouselSection.addInitialSection((SectionLimeSpotCarouselBinding) p0, (List) p1, (String) p2, (LimeSpotCarouselSection) p3); break;
            case 1: LimeSpotCarouselSection.addLoadedSection((SectionLimeSpotCarouselBinding) p0, (List) p1, (String) p2, (LimeSpotCarouselSection) p3); break;
            case 2: LimeSpotCarouselSection.addRetrySection((SectionLimeSpotCarouselBinding) p0, (List) p1, (String) p2, (LimeSpotCarouselSection) p3); break;
            default: InstagramSection.showPosts((AppSectionData) p0, (SectionInstaGramBinding) p1, (InstagramSection) p2, (ArrayList) p3); break;
        }
    }
}
