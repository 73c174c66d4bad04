/*
 * A shared no-argument callback that does nothing and returns Unit, used when no load-more action
 * is supplied.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyLoadMoreAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyLoadMoreAction INSTANCE = new EmptyLoadMoreAction();

    public EmptyLoadMoreAction() {
        // Arity 0 matches Function0: the lambda takes no arguments.
        super(0);
    }

    @Override
    public Unit invoke() {
      invokeVoid();
      return Unit.INSTANCE;
    }

    public final void invokeVoid() {
    }
  }
