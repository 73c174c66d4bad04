package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.view.View;

import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;

/**
 * Click on a featured collection grid cell: kind 0 is a portrait cell, any other kind a square
 * cell. A null product (a placeholder cell) is passed on and ignored there.
 */
public final class GiftCodeApplyListener implements View.OnClickListener {
    public final Product product;
    public final FeaturedCollectionGridAdapter adapter;
    public final int kind;

    public GiftCodeApplyListener(Product product, FeaturedCollectionGridAdapter adapter, int kind) {
        this.product = product;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            FeaturedCollectionGridAdapter.PortraitTypeHolder.onRootClick(product, adapter, view);
        } else {
            FeaturedCollectionGridAdapter.SquareTypeHolder.onRootClick(product, adapter, view);
        }
    }
}
