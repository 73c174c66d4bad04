/*
 * Holds typed references to the views of the country_province_view layout, looked up by id without
 * data binding. inflate creates the view tree and hands it to bind, which finds each required
 * child in turn. bind builds the binding only if every child is present; otherwise it throws with
 * the name of the first id it could not find. getRoot returns the top ConstraintLayout, which is
 * also exposed as mainLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class CountryProvinceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText autoSearch;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listCountries;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout relativeLayoutCountry;

  @NonNull
  public final HulkTextView textViewHeaderTitle;

  @NonNull
  public final HulkTextView textViewNoData;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null.
   */
  private CountryProvinceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText autoSearch, @NonNull ConstraintLayout constraintSearch,
      @NonNull ImageView imageViewClose, @NonNull ImageView ivClose,
      @NonNull RecyclerView listCountries, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout relativeLayoutCountry, @NonNull HulkTextView textViewHeaderTitle,
      @NonNull HulkTextView textViewNoData) {
    this.rootView = rootView;
    this.autoSearch = autoSearch;
    this.constraintSearch = constraintSearch;
    this.imageViewClose = imageViewClose;
    this.ivClose = ivClose;
    this.listCountries = listCountries;
    this.mainLayout = mainLayout;
    this.relativeLayoutCountry = relativeLayoutCountry;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewNoData = textViewNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryProvinceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryProvinceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added by hand, which keeps the
    // parent's layout params and hands the same root to bind either way. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.country_province_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryProvinceViewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup fails the error names exactly that
    // view.
    int id;
    // Any break leaves this labeled block and falls through to the throw below. Only a lookup that
    // finds every view reaches the return.
    missingId: {
      id = R.id.auto_search;
      AppCompatEditText autoSearch = ViewBindings.findChildViewById(rootView, id);
      if (autoSearch == null) {
        break missingId;
      }

      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listCountries;
      RecyclerView listCountries = ViewBindings.findChildViewById(rootView, id);
      if (listCountries == null) {
        break missingId;
      }

      // mainLayout is not looked up, because it is the root itself. The cast requires the layout's
      // top element to be a ConstraintLayout, or it throws ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.relativeLayoutCountry;
      RelativeLayout relativeLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCountry == null) {
        break missingId;
      }

      id = R.id.textViewHeaderTitle;
      HulkTextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.textViewNoData;
      HulkTextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      return new CountryProvinceViewBinding((ConstraintLayout) rootView, autoSearch,
          constraintSearch, imageViewClose, ivClose, listCountries, mainLayout,
          relativeLayoutCountry, textViewHeaderTitle, textViewNoData);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing iv_close
    // child ends the block with id set to R.id.iv_close, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
