/*
 * Defers one follow-up action for a section. Each constructor sets kind from its argument type, so
 * the cast in run() matches the stored object. Kind 0 reports a featured product load error, kind
 * 1 notifies the slider adapter after new arrivals, and kind 2 has the recently viewed section
 * refresh its visibility.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

public final class SectionActionRunnable implements Runnable {
    public final int kind;
    public final Object section;
    public SectionActionRunnable(FeaturedProductSection section) { this.kind = 0; this.section = section; }
    public SectionActionRunnable(LimeSpotSliderSection section) { this.kind = 1; this.section = section; }
    public SectionActionRunnable(RecentlyViewedSection section) { this.kind = 2; this.section = section; }
    @Override public void run() {
        switch (kind) {
            case 0: FeaturedProductLoadKt.onProductLoadError((FeaturedProductSection) this.section); break;
            case 1: LimeSpotSliderSection.notifyAdapterDataChangedAfterNewArrivals((LimeSpotSliderSection) this.section); break;
            default: ((RecentlyViewedSection) this.section).refreshSectionVisibility(); break;
        }
    }
}
