package com.bratelor.shopifymobileapp.repository.service;

import com.sanojpunchihewa.updatemanager.UpdateManager;

import j9.h_2;

public final class QueryResultHandler implements h_2.m_2, h_2.d1_2, UpdateManager.b_2 {
    /**
     * The constructor ignores its int, so every instance behaves the same way.
     */
    public static final  QueryResultHandler INSTANCE = new  QueryResultHandler(2);

    public QueryResultHandler(int i) {
    }

    @Override
    public void e(h_2.l_2 response) {
        // The response is passed unchanged to GraphQLQuery.checkoutDiscountRemove.
        GraphQLQuery.checkoutDiscountRemove(response);
    }
}
