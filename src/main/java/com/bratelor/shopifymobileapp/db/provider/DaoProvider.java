package com.bratelor.shopifymobileapp.db.provider;

import com.bratelor.shopifymobileapp.db.dao.CartDao;
import com.bratelor.shopifymobileapp.db.dao.RecentlyViewedDao;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands out the DAOs of the one database and tells the registered observers after every write,
 * so that the LiveData the contracts give out can load again.
 */
public class DaoProvider {

    private final CartDao cartDao;

    private final RecentlyViewedDao recentlyViewedDao;

    private final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();

    public DaoProvider(DatabaseProvider databaseProvider) {
        cartDao = new CartDao(databaseProvider, this::notifyObservers);
        recentlyViewedDao = new RecentlyViewedDao(databaseProvider, this::notifyObservers);
    }

    public CartDao getCartDao() {
        return cartDao;
    }

    public RecentlyViewedDao getRecentlyViewedDao() {
        return recentlyViewedDao;
    }

    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void notifyObservers() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
