/*
 * Wraps a LimeSpotSliderSection adapter notification as a Runnable: kind 0 notifies after
 * cross-sell data, and any other kind calls plain notifyAdapterDataChanged.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

public final class SliderTaskRunnable implements Runnable {
    public final int kind;
    public final LimeSpotSliderSection section;
    public SliderTaskRunnable(LimeSpotSliderSection section, int kind) { this.kind = kind; this.section = section; }
    @Override public void run() {
        switch (kind) {
            case 0: LimeSpotSliderSection.notifyAdapterDataChangedAfterCrossSell(section); break;
            default: LimeSpotSliderSection.notifyAdapterDataChanged(section); break;
        }
    }
}
