/*
 * Gives screens a store's recently viewed products as LiveData and records newly opened ones, both
 * through one DaoProvider's RecentlyViewedDao. The lists reload without extra calls because every
 * DAO write notifies the provider's observers, and the returned TableLiveData registers as one.
 */
package com.bratelor.shopifymobileapp.db.contracts;

import androidx.lifecycle.LiveData;

import com.bratelor.shopifymobileapp.db.dao.RecentlyViewedDao;
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;
import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import java.util.List;

/**
 * The products the customer opened, kept per store.
 */
public class RecentlyViewedProductsContract {

    private final DaoProvider daoProvider;

    private final RecentlyViewedDao recentlyViewedDao;

    public RecentlyViewedProductsContract(DaoProvider daoProvider) {
        this.daoProvider = daoProvider;
        this.recentlyViewedDao = daoProvider.getRecentlyViewedDao();
    }

    public LiveData<List<RecentlyViewed>> getRecentlyViewedViewedProducts(String storeName) {
        // Each call builds a fresh LiveData whose query is bound to this storeName.
        return new TableLiveData<>(daoProvider, () -> recentlyViewedDao.getByStore(storeName));
    }

    public void insertRecentlyViewedProduct(RecentlyViewed product) {
        recentlyViewedDao.insert(product);
    }
}
