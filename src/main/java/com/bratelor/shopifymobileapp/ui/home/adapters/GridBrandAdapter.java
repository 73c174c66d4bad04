/*
 * Supplies grid cells for a list of brand items. getCount and getItem read the list the caller
 * passed in, which is kept by reference. getView reuses or inflates an item_brand_grid view, tints
 * its image area with the optional color, loads the item's image through Glide with a placeholder
 * thumbnail, and sends a tap on the card to the callback with that item.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderImage;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridBrandAdapter extends BaseAdapter {
    private final Context applicationContext;
    private final ArrayList<AppSectionDataItem> mList;
    private final String bgColor;
    private final Function1<? super AppSectionDataItem, Unit> onBrandClick;

    public GridBrandAdapter(Context applicationContext, ArrayList<AppSectionDataItem> mList, String bgColor,
            Function1<? super AppSectionDataItem, Unit> onBrandClick) {
        super();
        this.applicationContext = applicationContext;
        this.mList = mList;
        this.bgColor = bgColor;
        this.onBrandClick = onBrandClick;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public AppSectionDataItem getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated, with attachToRoot false because the grid adds the
        // view itself; a recycled view is reused as is.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(applicationContext).inflate(R.layout.item_brand_grid, parent, false);
        }
        MaterialCardView mainLayout = convertView.findViewById(R.id.main_layout);
        ConstraintLayout container = convertView.findViewById(R.id.container);
        ConstraintLayout imageLayout = convertView.findViewById(R.id.image_layout);
        ImageView imageView = convertView.findViewById(R.id.iv_brand);

        // Color.parseColor throws on a string it cannot parse, so any non-null bgColor must be a
        // valid color string.
        if (bgColor != null) {
            imageLayout.setBackgroundColor(Color.parseColor(bgColor));
        }
        AppSectionSliderImage image = mList.get(position).getImage();
        // Clearing first cancels any load still pending for a recycled view, so an earlier
        // position's image cannot land in it; an item with no image or no src gets no new load.
        Glide.with(applicationContext).clear(imageView);
        if (image != null) {
            String src = image.getSrc();
            if (src != null) {
                Glide.with(applicationContext).asDrawable().load(src)
                    .thumbnail(Glide.with(applicationContext).load(R.drawable.place_holder))
                    .into(imageView);
            }
        }
        // The lambda captures this call's position, so the callback receives whatever item is at
        // that index when the tap happens.
        mainLayout.setOnClickListener(v -> onBrandClick.invoke(mList.get(position)));
        return convertView;
    }

}
