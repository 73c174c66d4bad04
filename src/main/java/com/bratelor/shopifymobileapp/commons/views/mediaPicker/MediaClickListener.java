/*
 * Carries a ClickCall and an item position into a plain View.OnClickListener and, on click,
 * forwards them with the view to one of four static holder methods picked by kind. Kinds 0 and 1
 * reach InitialAdapter's item and uncheck handlers, and kind 2 reaches MediaAdapter's image tap.
 * Every other value falls to MediaAdapter's uncheck handler, which is the branch MediaAdapter's
 * kind 3 relies on.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker;

import android.view.View;

import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.ClickCall;

public final class MediaClickListener implements View.OnClickListener {
    public final ClickCall callback;
    public final int position;
    public final int kind;

    public MediaClickListener(ClickCall clickCall, int position, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.callback = clickCall;
                this.position = position;
                return;
            default:
                this.callback = clickCall;
                this.position = position;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InitialAdapter.MediaViewHolder.onItemClick(this.callback, this.position, view);
                return;
            case 1:
                InitialAdapter.MediaViewHolder.onUnCheckClick(this.callback, this.position, view);
                return;
            case 2:
                MediaAdapter.MediaViewHolder.dispatchClick(this.callback, this.position, view);
                return;
            default:
                MediaAdapter.MediaViewHolder.dispatchUncheckClick(this.callback, this.position, view);
                return;
        }
    }
}
