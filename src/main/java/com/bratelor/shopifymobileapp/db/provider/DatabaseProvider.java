/*
 * Opens the local SQLite file and creates its two tables, cart and recently_viewed, on first use.
 * The DAOs get their readable and writable databases from this helper.
 */
package com.bratelor.shopifymobileapp.db.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local SQLite database: the cart lines and the recently viewed products.
 */
public class DatabaseProvider extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "shopify_mobile_app.db";

    private static final int DATABASE_VERSION = 1;

    public DatabaseProvider(Context context) {
        // Only the application context is passed on, so the helper holds no reference to the
        // context it was given.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The NOT NULL columns make insertOrThrow fail when proVariantId, productQuantity,
        // productIsSubscribed, productSubscribeIntervalUnit or isFreeGift is null.
        db.execSQL("CREATE TABLE cart ("
                + "mainId INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "productId TEXT, proVariantId TEXT NOT NULL, proVariantTitle TEXT, productTitle TEXT, "
                + "productImage TEXT, productPrice TEXT, productQuantity INTEGER NOT NULL, productWeight REAL, "
                + "productIsSubscribed INTEGER NOT NULL, productSubscribeIntervalUnit TEXT NOT NULL, "
                + "productAuthor TEXT, properties TEXT, propertiesPrice TEXT, handle TEXT, vendor TEXT, "
                + "collections TEXT, freeGift TEXT, isFreeGift INTEGER NOT NULL, offerType TEXT, "
                + "freeGiftMainId TEXT, freeGiftMainVariantId TEXT)");
        // Runs only when the database file does not yet exist; changing these statements has no
        // effect on an installed database while the version stays 1.
        db.execSQL("CREATE TABLE recently_viewed ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "productId TEXT, title TEXT, image TEXT, vendor TEXT, currentPrice TEXT, oldPrice TEXT, "
                + "store TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
