/*
 * Gives the item_free_cart layout a typed handle. Five of its views are exposed as final fields,
 * and static methods either inflate the layout or wrap a view already inflated from it. The three
 * short factories fill in DataBindingUtil's default component and pass to the deprecated
 * overloads. Those overloads hand R.layout.item_free_cart to ViewDataBinding.inflateInternal or
 * bind, and the data binding library builds the subclass registered for that layout id, which
 * fills the fields through this constructor. The fields are final and set once, so a holder can
 * keep the binding and reach the delete icon, image and three texts directly.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public abstract class ItemFreeCartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDeleteItem;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final HulkTextView tvProductPrice;

    @NonNull
    public final HulkTextView tvProductTitle;

    @NonNull
    public final HulkTextView tvProductVariant;

    /**
     * Called by the concrete subclass with views it has already located. _localFieldCount tells
     * the parent how many observable fields to track; the subclass shown passes 0.
     */
    public ItemFreeCartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeleteItem, ImageView ivProductImage, HulkTextView tvProductPrice, HulkTextView tvProductTitle, HulkTextView tvProductVariant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeleteItem = ivDeleteItem;
        this.ivProductImage = ivProductImage;
        this.tvProductPrice = tvProductPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductVariant = tvProductVariant;
    }

    /**
     * With a non-null root, the new view takes its layout params from root, and it is added to
     * root only when attachToRoot is true. The default component is whatever
     * DataBindingUtil.setDefaultComponent last stored, which may be null.
     */
    @NonNull
    public static ItemFreeCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the root element's layout_ attributes are ignored
     * and the caller must add the view to a container itself.
     */
    @NonNull
    public static ItemFreeCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view inflated from item_free_cart by other means. Returns its binding using the
     * default component.
     */
    public static ItemFreeCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFreeCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal's generic result come back as this
        // class without a separate cast.
        return ViewDataBinding.<ItemFreeCartBinding>inflateInternal(inflater, R.layout.item_free_cart, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFreeCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFreeCartBinding>inflateInternal(inflater, R.layout.item_free_cart, null, false, component);
    }

    @Deprecated
    public static ItemFreeCartBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library knows which binding class to build for the view. The
        // cast narrows the ViewDataBinding result to this type.
        return (ItemFreeCartBinding)bind(component, view, R.layout.item_free_cart);
    }
}
