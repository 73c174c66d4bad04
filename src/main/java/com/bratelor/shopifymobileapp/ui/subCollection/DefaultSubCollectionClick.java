/*
 * Supplies one shared click handler for sub-collection links that only checks its argument is
 * non-null and does nothing else; SubCollectionsAdapter falls back to it when no handler is given.
 */
package com.bratelor.shopifymobileapp.ui.subCollection;

import kotlin.jvm.internal.Lambda;

import com.bratelor.shopifymobileapp.repository.models.responseModel.SubCollectionLink;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class DefaultSubCollectionClick extends Lambda<Unit> implements Function1<SubCollectionLink, Unit> {
    public static final DefaultSubCollectionClick INSTANCE = new DefaultSubCollectionClick();

    public DefaultSubCollectionClick() {
        // Arity 1 matches the single SubCollectionLink argument.
        super(1);
    }

    @Override
    public final Unit invoke(SubCollectionLink it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
