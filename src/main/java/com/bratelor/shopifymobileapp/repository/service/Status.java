package com.bratelor.shopifymobileapp.repository.service;

import ab.f_2;

/**
 * Success and Error are singletons compared by identity; the constructor's f_2 argument is
 * ignored.
 */
public abstract class Status {
    public static final class Success extends Status {
        public static final Status.Success INSTANCE = new Status.Success();

        private Success() {
            super((f_2) null);
        }
    }

    public static final class Error extends Status {
        public static final Status.Error INSTANCE = new Status.Error();

        private Error() {
            super((f_2) null);
        }
    }

    private Status() {
    }

    public Status(f_2 marker) {
        this();
    }
}
