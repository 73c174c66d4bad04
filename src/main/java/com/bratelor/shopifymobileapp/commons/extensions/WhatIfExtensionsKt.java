package com.bratelor.shopifymobileapp.commons.extensions;

import pa.m_2;

import z.p_2;

import za.l_2;

public final class WhatIfExtensionsKt {
    /**
     * Runs whatIf with obj only when obj is non-null, and otherwise does nothing.
     */
    public static final <T> void whatIfNotNull(T obj, l_2<? super T, m_2> whatIf) {
        p_2.f(whatIf, "whatIf");
        if (obj == null)
            return;
        whatIf.invoke(obj);
    }

    public static final <T> void whatIfNotNull(T obj, l_2<? super T, m_2> whatIf, l_2<? super T, m_2> whatIfNot) {
        p_2.f(whatIf, "whatIf");
        p_2.f(whatIfNot, "whatIfNot");
        if (obj != null) {
            whatIf.invoke(obj);
        } else {
            // This branch is reached only when obj is null, so whatIfNot always receives null.
            whatIfNot.invoke(obj);
        }
    }
}
