/*
 * A RecyclerView decoration that gives every item the same margin on its left and right, read once
 * from a dimension resource.
 */
package com.bratelor.shopifymobileapp.commons.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalMarginInPx;

    public HorizontalMarginItemDecoration(Context context, @DimenRes int i) {
        // getDimension returns a float in pixels, and the cast drops any fraction.
        this.horizontalMarginInPx = (int) context.getResources().getDimension(i);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // Only left and right are set; top and bottom keep whatever the decoration was given.
        int i = this.horizontalMarginInPx;
        outRect.right = i;
        outRect.left = i;
    }
}
