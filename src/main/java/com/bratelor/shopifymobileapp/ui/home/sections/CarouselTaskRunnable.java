/*
 * Wraps a LimeSpotCarouselSection adapter refresh as a Runnable: kind 0 calls refreshAdapter, and
 * every other kind calls refreshAdapterOnInit.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

public final class CarouselTaskRunnable implements Runnable {
    public final int kind;
    public final LimeSpotCarouselSection section;
    public CarouselTaskRunnable(LimeSpotCarouselSection section, int kind) { this.kind = kind; this.section = section; }
    @Override public void run() {
        switch (kind) {
            case 0: LimeSpotCarouselSection.refreshAdapter(section); break;
            default: LimeSpotCarouselSection.refreshAdapterOnInit(section); break;
        }
    }
}
