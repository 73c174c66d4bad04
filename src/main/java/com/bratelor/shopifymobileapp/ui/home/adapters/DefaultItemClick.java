package com.bratelor.shopifymobileapp.ui.home.adapters;

import ab.k_2;

import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;

import pa.m_2;

import za.l_2;

/* Click action that does nothing, used when no onItemClick is given. */
final class DefaultItemClick extends k_2 implements l_2 {
    /**
     * One shared instance serves every adapter built without a click action.
     */
    public static final DefaultItemClick INSTANCE;

    DefaultItemClick() {
        super(1);
    }

    static {
        DefaultItemClick defaultItemClick = new DefaultItemClick();
        INSTANCE = defaultItemClick;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Product) o);
        return m_2.a;
    }

    public final void invoke(Product it) {
    }

}
