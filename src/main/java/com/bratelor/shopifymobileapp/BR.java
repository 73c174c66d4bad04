package com.bratelor.shopifymobileapp;

/** Binding resource ids; no layout declares a variable. */
public class BR {
    public static final int _all = 0;
}
