package com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks;

import android.view.View;

/**
 * Taps on a media tile of the picker: select, long press, and the uncheck mark of a selected tile.
 */
public interface ClickCall {
    void click(View view, int position);

    void onLongClick(View view, int position);

    void clickunCheck(View view, int position);
}
