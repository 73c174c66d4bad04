/*
 * Hands a failure to one of five LimeSpotCarouselSection error handlers. The constructor stores
 * the error, the section, the binding and a kind code, and run() uses the code to pick the
 * handler, passing the same three values to each one.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import com.bratelor.shopifymobileapp.databinding.SectionLimeSpotCarouselBinding;

public final class CarouselErrorRunnable implements Runnable {
    public final int kind;
    public final Throwable error;
    public final LimeSpotCarouselSection section;
    public final SectionLimeSpotCarouselBinding binding;

    /**
     * Kinds 0 to 3 select their own handlers, and negative values or anything above 3 go to
     * showRetryError.
     */
    public CarouselErrorRunnable(Throwable error, LimeSpotCarouselSection section, SectionLimeSpotCarouselBinding binding, int kind) {
        this.kind = kind;
        this.error = error;
        this.section = section;
        this.binding = binding;
    }

    @Override public void run() {
        switch (kind) {
            // Only this case is the authentication error; the others are the product loads.
            case 0: LimeSpotCarouselSection.showAuthError(error, section, binding); break;
            case 1: LimeSpotCarouselSection.showLoadError(error, section, binding); break;
            case 2: LimeSpotCarouselSection.showSectionLoadError(error, section, binding); break;
            case 3: LimeSpotCarouselSection.showErrorAndRemove(error, section, binding); break;
            default: LimeSpotCarouselSection.showRetryError(error, section, binding); break;
        }
    }
}
