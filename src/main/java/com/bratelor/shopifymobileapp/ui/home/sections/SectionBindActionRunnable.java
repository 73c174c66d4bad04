/*
 * Defers a bind step for one of four section types. Each constructor sets kind to match its
 * argument types, and run() casts the three stored objects back and forwards them to the matching
 * static method.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;

import retrofit2.Response;

import java.util.List;

public final class SectionBindActionRunnable implements Runnable {
    public final int kind;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    /**
     * Kind 0 passes a Retrofit response and its section data to
     * FeaturedProductLoadKt.onProductLoaded.
     */
    public SectionBindActionRunnable(FeaturedProductSection p0, Response p1, AppSectionData p2) { this.kind = 0; this.p0 = p0; this.p1 = p1; this.p2 = p2; }
    /**
     * Kind is 3 here, but run() handles it in the default branch, so any value other than 0, 1 and
     * 2 leads to the animation call.
     */
    public SectionBindActionRunnable(FlashBarSection p0, Techniques p1, View p2) { this.kind = 3; this.p0 = p0; this.p1 = p1; this.p2 = p2; }
    /**
     * The two list constructors differ only in the section type, and Java overload resolution on
     * that type picks kind 1 for the carousel or kind 2 for the slider.
     */
    public SectionBindActionRunnable(List p0, String p1, LimeSpotCarouselSection p2) { this.kind = 1; this.p0 = p0; this.p1 = p1; this.p2 = p2; }
    public SectionBindActionRunnable(List p0, String p1, LimeSpotSliderSection p2) { this.kind = 2; this.p0 = p0; this.p1 = p1; this.p2 = p2; }
    @Override public void run() {
        switch (kind) {
            case 0: FeaturedProductLoadKt.onProductLoaded((FeaturedProductSection) this.p0, (Response) this.p1, (AppSectionData) this.p2); break;
            case 1: LimeSpotCarouselSection.addSectionToList((List) this.p0, (String) this.p1, (LimeSpotCarouselSection) this.p2); break;
            case 2: LimeSpotSliderSection.addBoughtTogetherSection((List) this.p0, (String) this.p1, (LimeSpotSliderSection) this.p2); break;
            default: FlashBarSection.playAnimation((FlashBarSection) this.p0, (Techniques) this.p1, (View) this.p2); break;
        }
    }
}
