/*
 * Carries one request outcome to CartFragment as a Runnable. Which constructor overload is chosen
 * sets the action, and run() casts the stored result back to that type. An Exception or a
 * Throwable goes to a message helper in CheckVariantsAvailableOrNotKt. A retrofit Response goes to
 * showVariantResponse, and a CheckOutResponse goes to showCheckoutError.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse;

import retrofit2.Response;

/**
 * Hands a request result or error to the matching CartFragment callback.
 */
public final class CartFragmentResultRunnable implements Runnable {
    public final int action;
    public final CartFragment fragment;
    /**
     * Declared as Object so one field can serve all four overloads. Each cast in run() holds only
     * because every constructor sets action and result together.
     */
    public final Object result;

    /**
     * The overload is chosen from the argument's static type at compile time. A variable declared
     * as Exception picks this constructor (action 0). A variable declared as Throwable picks
     * action 2, even if it holds an Exception.
     */
    public CartFragmentResultRunnable(CartFragment cartFragment, Exception exc) {
        this.action = 0;
        this.fragment = cartFragment;
        this.result = exc;
    }

    /**
     * Holds the variant-check response, with no type argument.
     */
    public CartFragmentResultRunnable(CartFragment cartFragment, Response response) {
        this.action = 1;
        this.fragment = cartFragment;
        this.result = response;
    }

    public CartFragmentResultRunnable(CartFragment cartFragment, Throwable th) {
        this.action = 2;
        this.fragment = cartFragment;
        this.result = th;
    }

    public CartFragmentResultRunnable(CartFragment cartFragment, CheckOutResponse checkOutResponse) {
        this.action = 3;
        this.fragment = cartFragment;
        this.result = checkOutResponse;
    }

    @Override
    public final void run() {
        // Each branch casts to the type its constructor stored, so the action and result type must
        // stay matched.
        switch (this.action) {
            case 0:
                CheckVariantsAvailableOrNotKt.showExceptionMessage(this.fragment, (Exception) this.result);
                return;
            case 1:
                CheckVariantsAvailableOrNotKt.showVariantResponse(this.fragment, (Response) this.result);
                return;
            case 2:
                CheckVariantsAvailableOrNotKt.showThrowableMessage(this.fragment, (Throwable) this.result);
                return;
            // Reached only through the CheckOutResponse constructor, which sets action 3.
            default:
                CartFragmentCheckOutRequestKt.showCheckoutError(this.fragment, (CheckOutResponse) this.result);
                return;
        }
    }
}
