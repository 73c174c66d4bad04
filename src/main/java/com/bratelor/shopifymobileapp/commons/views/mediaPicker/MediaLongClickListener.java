/*
 * Long-press counterpart of MediaClickListener: it keeps a ClickCall and a position and, on a long
 * press, forwards them with the view to InitialAdapter's handler for kind 0. Any other kind, such
 * as the 1 that MediaAdapter passes, goes to MediaAdapter's handler. Whatever boolean the handler
 * returns goes back to Android as whether the long press was consumed.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker;

import android.view.View;

import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.ClickCall;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final ClickCall callback;
    public final int position;
    public final int kind;

    public MediaLongClickListener(ClickCall clickCall, int position, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.callback = clickCall;
                this.position = position;
                return;
            default:
                this.callback = clickCall;
                this.position = position;
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                return InitialAdapter.MediaViewHolder.onItemLongClick(this.callback, this.position, view);
            default:
                return MediaAdapter.MediaViewHolder.dispatchLongClick(this.callback, this.position, view);
        }
    }
}
