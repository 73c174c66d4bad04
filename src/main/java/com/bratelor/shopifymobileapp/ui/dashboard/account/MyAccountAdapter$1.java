package com.bratelor.shopifymobileapp.ui.dashboard.account;

import ab.k_2;

import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount;

import pa.m_2;

import z.p_2;

import za.l_2;

/**
 * This is the shared default handler used when no click callback is supplied. It ignores the item,
 * so taps do nothing.
 */
final class MyAccountAdapter$1 extends k_2 implements l_2 {
    public static final MyAccountAdapter$1 INSTANCE = new MyAccountAdapter$1();

    public MyAccountAdapter$1() {
        super(1);
    }

    @Override
    public /* bridge */ /* synthetic */ m_2 invoke(Object obj) {
        invoke((MyAccount) obj);
        return m_2.a;
    }

    public final void invoke(MyAccount myAccount) {
        p_2.f(myAccount, "it");
    }
}
