/*
 * Reads and writes the cart table through the helper's SQLite databases, mapping each row to a
 * CartModel and back. The line-based methods share one WHERE clause and its argument builder, so a
 * cart line is matched the same way for updates, deletes, existence checks and sums. Every write
 * calls onChange after its statement, and DaoProvider wires that to its observers so open LiveData
 * reloads.
 */
package com.bratelor.shopifymobileapp.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * SQL of the cart table. A line is found by variant, subscription flag, properties and properties
 * price; a missing properties text counts as an empty one.
 */
public class CartDao {

    private static final String TABLE = "cart";

    /**
     * IFNULL turns a stored NULL into '', and line() turns a null argument into "", so a line
     * saved without properties matches a lookup made with null or with "".
     */
    private static final String LINE = "proVariantId = ? AND productIsSubscribed = ? "
            + "AND IFNULL(properties, '') = ? AND IFNULL(propertiesPrice, '') = ?";

    private final DatabaseProvider databaseProvider;

    private final Runnable onChange;

    public CartDao(DatabaseProvider databaseProvider, Runnable onChange) {
        this.databaseProvider = databaseProvider;
        this.onChange = onChange;
    }

    /**
     * Selection arguments are all text; the INTEGER affinity of productIsSubscribed lets the text
     * "1" compare equal to a stored 1.
     */
    private static String[] line(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        return new String[]{variantId, isSubscribed ? "1" : "0",
                properties == null ? "" : properties, propertiesPrice == null ? "" : propertiesPrice};
    }

    public long insert(CartModel model) {
        // insertOrThrow throws SQLException when a NOT NULL column such as proVariantId gets null,
        // and then onChange is not reached. The result is the new mainId. Nothing here merges a
        // duplicate line, so two inserts of the same line give two rows.
        long id = databaseProvider.getWritableDatabase().insertOrThrow(TABLE, null, values(model));
        onChange.run();
        return id;
    }

    public int update(CartModel model) {
        // Rewrites every stored column of the row with this mainId; the result is 0 when no such
        // row exists, yet onChange still runs.
        int rows = databaseProvider.getWritableDatabase().update(TABLE, values(model), "mainId = ?",
                new String[]{String.valueOf(model.getMainId())});
        onChange.run();
        return rows;
    }

    public int updateQuantity(String variantId, int quantity, boolean isSubscribed, String properties, String propertiesPrice) {
        ContentValues values = new ContentValues();
        values.put("productQuantity", quantity);
        // Changes every row matching the line key, not just one, and returns how many.
        int rows = databaseProvider.getWritableDatabase().update(TABLE, values, LINE,
                line(variantId, isSubscribed, properties, propertiesPrice));
        onChange.run();
        return rows;
    }

    public int remove(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        // Deletes all rows with this line key, whatever their quantity.
        int rows = databaseProvider.getWritableDatabase().delete(TABLE, LINE,
                line(variantId, isSubscribed, properties, propertiesPrice));
        onChange.run();
        return rows;
    }

    public int deleteAll() {
        // A null WHERE clause deletes every row, and the return value is the number removed.
        int rows = databaseProvider.getWritableDatabase().delete(TABLE, null, null);
        onChange.run();
        return rows;
    }

    public List<CartModel> getAll() {
        return query(null, null);
    }

    public List<CartModel> getByProductId(String productId) {
        // Rows come back in mainId order, which is the order they were inserted.
        return query("productId = ?", new String[]{productId});
    }

    public int quantityCount() {
        // Without IFNULL an empty table would sum to NULL; with it the count is 0. Lines of
        // quantity 2 and 3 give 5.
        return (int) DatabaseUtils.longForQuery(databaseProvider.getReadableDatabase(),
                "SELECT IFNULL(SUM(productQuantity), 0) FROM " + TABLE, null);
    }

    public boolean exists(String variantId) {
        // Matches on variant alone, so any subscription choice or property set counts.
        return DatabaseUtils.queryNumEntries(databaseProvider.getReadableDatabase(), TABLE,
                "proVariantId = ?", new String[]{variantId}) > 0;
    }

    public boolean existsWithProperties(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        return DatabaseUtils.queryNumEntries(databaseProvider.getReadableDatabase(), TABLE, LINE,
                line(variantId, isSubscribed, properties, propertiesPrice)) > 0;
    }

    public int lineQuantity(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        // Sums over every row of the line, so duplicate rows add up: two rows of quantity 1 give
        // 2, and no match gives 0.
        return (int) DatabaseUtils.longForQuery(databaseProvider.getReadableDatabase(),
                "SELECT IFNULL(SUM(productQuantity), 0) FROM " + TABLE + " WHERE " + LINE,
                line(variantId, isSubscribed, properties, propertiesPrice));
    }

    private List<CartModel> query(String selection, String[] selectionArgs) {
        SQLiteDatabase db = databaseProvider.getReadableDatabase();
        List<CartModel> list = new ArrayList<>();
        // A null column list reads all columns, and try-with-resources closes the cursor even if
        // mapping a row throws.
        try (Cursor cursor = db.query(TABLE, null, selection, selectionArgs, null, null, "mainId")) {
            while (cursor.moveToNext()) {
                list.add(model(cursor));
            }
        }
        return list;
    }

    /**
     * Only the stored columns are written; mainId comes from AUTOINCREMENT and the discount and
     * price-format fields stay out of the table.
     */
    private static ContentValues values(CartModel model) {
        ContentValues values = new ContentValues();
        values.put("productId", model.getProductId());
        values.put("proVariantId", model.getProVariantId());
        values.put("proVariantTitle", model.getProVariantTitle());
        values.put("productTitle", model.getProductTitle());
        values.put("productImage", model.getProductImage());
        values.put("productPrice", model.getProductPrice());
        values.put("productQuantity", model.getProductQuantity());
        values.put("productWeight", model.getProductWeight());
        values.put("productIsSubscribed", model.getProductIsSubscribed());
        values.put("productSubscribeIntervalUnit", model.getProductSubscribeIntervalUnit());
        values.put("productAuthor", model.getProductAuthor());
        values.put("properties", model.getProperties());
        values.put("propertiesPrice", model.getPropertiesPrice());
        values.put("handle", model.getHandle());
        values.put("vendor", model.getVendor());
        values.put("collections", model.getCollections());
        values.put("freeGift", model.getFreeGift());
        values.put("isFreeGift", model.isFreeGift());
        values.put("offerType", model.getOfferType());
        values.put("freeGiftMainId", model.getFreeGiftMainId());
        values.put("freeGiftMainVariantId", model.getFreeGiftMainVariantId());
        return values;
    }

    private static CartModel model(Cursor cursor) {
        CartModel model = new CartModel();
        model.setMainId(cursor.getInt(cursor.getColumnIndexOrThrow("mainId")));
        model.setProductId(string(cursor, "productId"));
        model.setProVariantId(string(cursor, "proVariantId"));
        model.setProVariantTitle(string(cursor, "proVariantTitle"));
        model.setProductTitle(string(cursor, "productTitle"));
        model.setProductImage(string(cursor, "productImage"));
        model.setProductPrice(string(cursor, "productPrice"));
        model.setProductQuantity(cursor.getInt(cursor.getColumnIndexOrThrow("productQuantity")));
        int weight = cursor.getColumnIndexOrThrow("productWeight");
        // getDouble would read a NULL weight as 0.0, so isNull keeps the absence as null.
        model.setProductWeight(cursor.isNull(weight) ? null : cursor.getDouble(weight));
        model.setProductIsSubscribed(cursor.getInt(cursor.getColumnIndexOrThrow("productIsSubscribed")) != 0);
        model.setProductSubscribeIntervalUnit(string(cursor, "productSubscribeIntervalUnit"));
        model.setProductAuthor(string(cursor, "productAuthor"));
        model.setProperties(string(cursor, "properties"));
        model.setPropertiesPrice(string(cursor, "propertiesPrice"));
        model.setHandle(string(cursor, "handle"));
        model.setVendor(string(cursor, "vendor"));
        model.setCollections(string(cursor, "collections"));
        model.setFreeGift(string(cursor, "freeGift"));
        // The boolean setFreeGift overload is the Kotlin setter of isFreeGift, so this fills the
        // flag, not the freeGift text set just above.
        model.setFreeGift(cursor.getInt(cursor.getColumnIndexOrThrow("isFreeGift")) != 0);
        model.setOfferType(string(cursor, "offerType"));
        model.setFreeGiftMainId(string(cursor, "freeGiftMainId"));
        model.setFreeGiftMainVariantId(string(cursor, "freeGiftMainVariantId"));
        return model;
    }

    private static String string(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing, rather
        // than returning -1.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
