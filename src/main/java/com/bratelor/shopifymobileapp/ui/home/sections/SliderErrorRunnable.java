/*
 * Sends a slider failure to one of five LimeSpotSliderSection error handlers. run() chooses the
 * handler by the kind stored at construction, and each handler gets the same error, section and
 * binding.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import com.bratelor.shopifymobileapp.databinding.SectionLimeSpotBinding;

public final class SliderErrorRunnable implements Runnable {
    public final int kind;
    public final Throwable error;
    public final LimeSpotSliderSection section;
    public final SectionLimeSpotBinding binding;

    public SliderErrorRunnable(Throwable error, LimeSpotSliderSection section, SectionLimeSpotBinding binding, int kind) {
        this.kind = kind;
        this.error = error;
        this.section = section;
        this.binding = binding;
    }

    @Override public void run() {
        // The case order does not follow the handler names: kind 2 runs the fourth-load handler,
        // kind 3 runs the second, and any value outside 0 to 3 runs the third.
        switch (kind) {
            case 0: LimeSpotSliderSection.showUserAuthError(error, section, binding); break;
            case 1: LimeSpotSliderSection.showFirstLoadError(error, section, binding); break;
            case 2: LimeSpotSliderSection.showFourthLoadError(error, section, binding); break;
            case 3: LimeSpotSliderSection.showSecondLoadError(error, section, binding); break;
            default: LimeSpotSliderSection.showThirdLoadError(error, section, binding); break;
        }
    }
}
