/*
 * Wraps a CartDao taken from a DaoProvider and exposes cart operations as plain methods, each
 * forwarding to one DAO call. The two observable reads build a new TableLiveData from the provider
 * and a DAO query method each time they are called. Every other method runs its query or write
 * directly and returns the result. A line is addressed either by variant id alone or by the
 * variant id together with the subscription flag, properties and properties price.
 */
package com.bratelor.shopifymobileapp.db.contracts;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.bratelor.shopifymobileapp.db.dao.CartDao;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;
import com.bratelor.shopifymobileapp.db.provider.DatabaseProvider;

import java.util.List;

/**
 * The cart. The same variant with other subscription or custom properties is another line; the
 * quantity count is the sum of all lines.
 */
public class CartContract {

    /**
     * Kept so the LiveData wrappers get the same provider the DAO came from.
     */
    private final DaoProvider daoProvider;

    private final CartDao cartDao;

    public CartContract(DaoProvider daoProvider) {
        this.daoProvider = daoProvider;
        this.cartDao = daoProvider.getCartDao();
    }

    /**
     * Each instance made this way builds its own DatabaseProvider and DaoProvider from the
     * context.
     */
    public CartContract(Context context) {
        this(new DaoProvider(new DatabaseProvider(context)));
    }

    public LiveData<Integer> getQuantityCount() {
        // Each call creates a new LiveData, so observing the result of two calls gives two
        // separate wrappers.
        return new TableLiveData<>(daoProvider, cartDao::quantityCount);
    }

    public LiveData<List<CartModel>> getAllCartData() {
        return new TableLiveData<>(daoProvider, cartDao::getAll);
    }

    public void insertData(CartModel cartModel) {
        cartDao.insert(cartModel);
    }

    public void updateCart(CartModel cartModel) {
        cartDao.update(cartModel);
    }

    public boolean isDataExists(String variantId) {
        // Takes only the variant id, unlike isDataExistsWithProperties, which also passes the
        // subscription flag, properties and properties price.
        return cartDao.exists(variantId);
    }

    public boolean isDataExistsWithProperties(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        return cartDao.existsWithProperties(variantId, isSubscribed, properties, propertiesPrice);
    }

    public int countQty(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        // Runs the same lineQuantity query as getVariantQuantity, with the same four values.
        return cartDao.lineQuantity(variantId, isSubscribed, properties, propertiesPrice);
    }

    public int getVariantQuantity(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        return cartDao.lineQuantity(variantId, isSubscribed, properties, propertiesPrice);
    }

    public void updateCartItem(String variantId, int quantity, boolean isSubscribed, String properties, String propertiesPrice) {
        // The four key values select the line; quantity is passed to the DAO unchanged.
        cartDao.updateQuantity(variantId, quantity, isSubscribed, properties, propertiesPrice);
    }

    public void removeCartItem(String variantId, boolean isSubscribed, String properties, String propertiesPrice) {
        cartDao.remove(variantId, isSubscribed, properties, propertiesPrice);
    }

    public void deleteAll() {
        cartDao.deleteAll();
    }

    /** The line added last, or null for an empty cart. */
    public CartModel getLatestProduct() {
        List<CartModel> all = cartDao.getAll();
        // Relies on the order getAll returns to decide which line is last. For a three-line list,
        // the line at index 2 is returned.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    public List<CartModel> getProduct(String productId) {
        // Returns whatever list the DAO yields for the product id, unchanged.
        return cartDao.getByProductId(productId);
    }
}
