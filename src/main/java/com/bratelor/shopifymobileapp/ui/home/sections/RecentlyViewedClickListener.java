/*
 * Routes a click to one of three handlers on a RecentlyViewedSection, passing it the section data
 * given at construction and the clicked view. Kind 0 goes to the slider view-all handler, 1 to the
 * grid view-more handler, and any other value to the carousel view-all handler.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.view.View;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;

public final class RecentlyViewedClickListener implements View.OnClickListener {
    public final int kind;
    public final RecentlyViewedSection section;
    public final AppSectionData data;

    public RecentlyViewedClickListener(RecentlyViewedSection section, AppSectionData data, int kind) {
        this.kind = kind;
        this.section = section;
        this.data = data;
    }

    @Override public void onClick(View v) {
        switch (kind) {
            case 0: section.onSliderViewAllClick(data, v); break;
            case 1: section.onGridViewMoreClick(data, v); break;
            default: section.onCarouselViewAllClick(data, v); break;
        }
    }
}
