/*
 * Defers a refresh for one of three section types, and the constructor's parameter type fixes kind
 * so that the cast in run() matches. Kind 0 refreshes the featured product's radio variant, kind 1
 * refreshes the carousel adapter on retry, and kind 2 notifies the slider adapter for a row.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

public final class SectionRadioRunnable implements Runnable {
    public final int kind;
    public final Object section;
    public SectionRadioRunnable(FeaturedProductSection section) { this.kind = 0; this.section = section; }
    public SectionRadioRunnable(LimeSpotCarouselSection section) { this.kind = 1; this.section = section; }
    public SectionRadioRunnable(LimeSpotSliderSection section) { this.kind = 2; this.section = section; }
    @Override public void run() {
        switch (kind) {
            case 0: FeaturedProductRadioRefreshKt.refreshRadioVariant((FeaturedProductSection) this.section); break;
            case 1: LimeSpotCarouselSection.refreshAdapterOnRetry((LimeSpotCarouselSection) this.section); break;
            default: LimeSpotSliderSection.notifyAdapterDataChangedForRow((LimeSpotSliderSection) this.section); break;
        }
    }
}
