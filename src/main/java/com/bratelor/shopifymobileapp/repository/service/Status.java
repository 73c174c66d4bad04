package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.repository.service.Status.Error;
import com.bratelor.shopifymobileapp.repository.service.Status.Success;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Success and Error are singletons compared by identity; the constructor's DefaultConstructorMarker
 * argument is ignored.
 */
public abstract class Status {
    public static final class Success extends Status {
        public static final Status.Success INSTANCE = Status.Success instanceof Status.Success ? (Status.Success) Status.Success : new Status.Success();

        private Success() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Error extends Status {
        public static final Status.Error INSTANCE = new Status.Error();

        private Error() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * The same singletons as values, so Kotlin callers can write Status.Success and Status.Error.
     */
    public static final Status Success = StatusValues.SUCCESS != null ? StatusValues.SUCCESS : new Status.Success();

    public static final Status Error = StatusValues.ERROR;

    private Status() {
    }

    public Status(DefaultConstructorMarker marker) {
        this();
    }
}

/**
 * Reaches the singletons through the imported class names, which inside Status would mean the fields.
 */
final class StatusValues {
    static final Status SUCCESS = Success.INSTANCE;

    static final Status ERROR = Error.INSTANCE;
}
