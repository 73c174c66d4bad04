/*
 * Defers adding a LimeSpot slider section. The constructor stores a binding, a list, a text value
 * and the section with a kind chosen by the caller. run() passes all four unchanged to the related
 * products, cross-sell or new arrivals method.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import com.bratelor.shopifymobileapp.databinding.SectionLimeSpotBinding;

import java.util.List;

public final class SliderBindRunnable implements Runnable {
    public final int kind;
    public final SectionLimeSpotBinding binding;
    public final List list;
    public final String text;
    public final LimeSpotSliderSection section;

    /**
     * Only kinds 0 and 1 have their own cases, so every other value, including negative ones, runs
     * addNewArrivalsSectionAndNotify.
     */
    public SliderBindRunnable(SectionLimeSpotBinding binding, List list, String text, LimeSpotSliderSection section, int kind) {
        this.kind = kind;
        if (kind == 0) { this.binding = binding; this.list = list; this.text = text; this.section = section; }
        else { this.binding = binding; this.list = list; this.text = text; this.section = section; }
    }

    @Override public void run() {
        switch (kind) {
            case 0: LimeSpotSliderSection.addRelatedProductsSection(binding, list, text, section); break;
            case 1: LimeSpotSliderSection.addCrossSellSection(binding, list, text, section); break;
            default: LimeSpotSliderSection.addNewArrivalsSectionAndNotify(binding, list, text, section); break;
        }
    }
}
