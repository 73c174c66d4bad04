/*
 * Plain view binding for the product_image_viewer layout, keeping only its ConstraintLayout root
 * and no child views. Both inflate forms end in bind, which checks for null and wraps the root;
 * getRoot returns that same view.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;

public final class ProductImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ProductImageViewerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.product_image_viewer, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageViewerBinding bind(@NonNull View rootView) {
    // Explicit check, since @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ProductImageViewerBinding((ConstraintLayout) rootView);
  }
}
