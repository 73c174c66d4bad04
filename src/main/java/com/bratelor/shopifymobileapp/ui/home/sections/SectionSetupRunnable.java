/*
 * Defers a setup step for a featured product section, a carousel section or a top slider binding,
 * and the constructor chosen by argument type fixes kind. run() then refreshes the dropdown
 * variant, refreshes the carousel adapter after a load, or moves the top slider to its next slide.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import com.bratelor.shopifymobileapp.databinding.SectionTopSliderBinding;

public final class SectionSetupRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public SectionSetupRunnable(FeaturedProductSection target) { this.kind = 0; this.target = target; }
    public SectionSetupRunnable(LimeSpotCarouselSection target) { this.kind = 1; this.target = target; }
    /**
     * Unlike the other two targets, this one is a view binding and not a section object.
     */
    public SectionSetupRunnable(SectionTopSliderBinding target) { this.kind = 2; this.target = target; }
    @Override public void run() {
        switch (kind) {
            case 0: FeaturedProductDropdownRefreshKt.refreshDropdownVariant((FeaturedProductSection) this.target); break;
            case 1: LimeSpotCarouselSection.refreshAdapterOnLoad((LimeSpotCarouselSection) this.target); break;
            default: TopSliderSection.showNextSlide((SectionTopSliderBinding) this.target); break;
        }
    }
}
