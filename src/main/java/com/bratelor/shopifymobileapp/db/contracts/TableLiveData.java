/*
 * Wraps one query as LiveData: it runs the query each time it becomes active and again on every
 * DaoProvider write notification while it stays observed.
 */
package com.bratelor.shopifymobileapp.db.contracts;

import androidx.lifecycle.LiveData;

import com.bratelor.shopifymobileapp.db.provider.DaoProvider;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * LiveData of one query: it loads off the main thread while observed, and again after every write
 * to the database.
 */
final class TableLiveData<T> extends LiveData<T> implements Runnable {

    /**
     * Static, so all instances share one worker thread, and their queries run one at a time in
     * submission order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final DaoProvider daoProvider;

    private final Callable<T> query;

    TableLiveData(DaoProvider daoProvider, Callable<T> query) {
        this.daoProvider = daoProvider;
        this.query = query;
    }

    @Override
    protected void onActive() {
        // Registering before the first load means a write that lands during that load still queues
        // another reload.
        daoProvider.addObserver(this);
        run();
    }

    @Override
    protected void onInactive() {
        daoProvider.removeObserver(this);
    }

    @Override
    public void run() {
        EXECUTOR.execute(() -> {
            try {
                // postValue hands the result to the main thread; if several loads finish before it
                // is delivered, only the last value reaches observers.
                postValue(query.call());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
