/*
 * Keeps the recently_viewed table so that each product appears once per store, with the most
 * recently opened product last. insert replaces any earlier row for the same product and store,
 * and getByStore reads one store's rows in id order. Writes call onChange so observing LiveData
 * reloads.
 */
package com.bratelor.shopifymobileapp.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * SQL of the recently_viewed table, oldest first.
 */
public class RecentlyViewedDao {

    private static final String TABLE = "recently_viewed";

    private final DatabaseProvider databaseProvider;

    private final Runnable onChange;

    public RecentlyViewedDao(DatabaseProvider databaseProvider, Runnable onChange) {
        this.databaseProvider = databaseProvider;
        this.onChange = onChange;
    }

    public long insert(RecentlyViewed product) {
        ContentValues values = new ContentValues();
        values.put("productId", product.getProductId());
        values.put("title", product.getTitle());
        values.put("image", product.getImage());
        values.put("vendor", product.getVendor());
        values.put("currentPrice", product.getCurrentPrice());
        values.put("oldPrice", product.getOldPrice());
        values.put("store", product.getStore());
        // The old row is removed before the insert so the product gets a new, larger id and moves
        // to the end of the store's list instead of appearing twice.
        databaseProvider.getWritableDatabase().delete(TABLE, "productId = ? AND store = ?", new String[]{product.getProductId(), product.getStore()});
        // Delete and insert are separate statements, and onChange runs once after both; a failing
        // insert throws after the old row is already gone.
        long id = databaseProvider.getWritableDatabase().insertOrThrow(TABLE, null, values);
        onChange.run();
        return id;
    }

    public List<RecentlyViewed> getByStore(String store) {
        List<RecentlyViewed> list = new ArrayList<>();
        try (Cursor cursor = databaseProvider.getReadableDatabase().query(TABLE, null, "store = ?",
                new String[]{store}, null, null, "id")) {
            while (cursor.moveToNext()) {
                RecentlyViewed product = new RecentlyViewed();
                product.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                product.setProductId(cursor.getString(cursor.getColumnIndexOrThrow("productId")));
                product.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                product.setImage(cursor.getString(cursor.getColumnIndexOrThrow("image")));
                product.setVendor(cursor.getString(cursor.getColumnIndexOrThrow("vendor")));
                product.setCurrentPrice(cursor.getString(cursor.getColumnIndexOrThrow("currentPrice")));
                product.setOldPrice(cursor.getString(cursor.getColumnIndexOrThrow("oldPrice")));
                product.setStore(cursor.getString(cursor.getColumnIndexOrThrow("store")));
                list.add(product);
            }
        }
        return list;
    }
}
