/*
 * Gives the add-address screen typed access to the views of the activity_add_address layout. It
 * also offers static ways to get that access, either by inflating the layout or by wrapping a view
 * already inflated from it. Every inflate and bind overload passes the same layout id to the
 * data-binding library. A concrete subclass then hands each view to the constructor, which stores
 * it in a final field, and callers read the fields directly.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Abstract because finding the views and running bindings happen in the subclass; the fields here
 * are final, so each reference stays fixed for the life of the binding.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final HulkButton btnAddress;

  /**
   * Holds a nested binding object rather than a view; the views inside that nested layout are
   * reached through its own fields.
   */
  @NonNull
  public final CountryProvinceViewBinding constrainLayoutCountry;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The first address line is an AppCompatAutoCompleteTextView, unlike the other inputs, which are
   * HulkEditText, so it can show a drop-down of suggestions.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etAddress1;

  @NonNull
  public final HulkEditText etAddress2;

  @NonNull
  public final HulkEditText etCity;

  @NonNull
  public final HulkEditText etCompany;

  @NonNull
  public final HulkEditText etContact;

  @NonNull
  public final HulkEditText etCountry;

  @NonNull
  public final HulkEditText etEmail;

  @NonNull
  public final HulkEditText etFirstName;

  @NonNull
  public final HulkEditText etLastName;

  @NonNull
  public final HulkEditText etState;

  @NonNull
  public final HulkEditText etZip;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView imageViewToolbar;

  @NonNull
  public final TextInputLayout labelAddress1;

  @NonNull
  public final TextInputLayout labelAddress2;

  @NonNull
  public final TextInputLayout labelCity;

  @NonNull
  public final TextInputLayout labelCompany;

  @NonNull
  public final TextInputLayout labelContact;

  @NonNull
  public final TextInputLayout labelCountry;

  @NonNull
  public final TextInputLayout labelEmail;

  @NonNull
  public final TextInputLayout labelFirstName;

  @NonNull
  public final TextInputLayout labelLastName;

  @NonNull
  public final TextInputLayout labelState;

  @NonNull
  public final TextInputLayout labelZip;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HulkTextView textViewToolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The first three arguments go to ViewDataBinding and the rest are stored one-to-one in the
   * fields of the same name, so adding a view needs both a parameter and a matching assignment.
   */
  public ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HulkButton btnAddress, CountryProvinceViewBinding constrainLayoutCountry,
      ConstraintLayout constraintLayout, AppCompatAutoCompleteTextView etAddress1,
      HulkEditText etAddress2, HulkEditText etCity, HulkEditText etCompany, HulkEditText etContact,
      HulkEditText etCountry, HulkEditText etEmail, HulkEditText etFirstName,
      HulkEditText etLastName, HulkEditText etState, HulkEditText etZip, ImageView imageLeftMenu,
      ImageView imageViewToolbar, TextInputLayout labelAddress1, TextInputLayout labelAddress2,
      TextInputLayout labelCity, TextInputLayout labelCompany, TextInputLayout labelContact,
      TextInputLayout labelCountry, TextInputLayout labelEmail, TextInputLayout labelFirstName,
      TextInputLayout labelLastName, TextInputLayout labelState, TextInputLayout labelZip,
      NestedScrollView scrollView, HulkTextView textViewToolBarTitle, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots to track; the add-address
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddress = btnAddress;
    this.constrainLayoutCountry = constrainLayoutCountry;
    this.constraintLayout = constraintLayout;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etCompany = etCompany;
    this.etContact = etContact;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etState = etState;
    this.etZip = etZip;
    this.imageLeftMenu = imageLeftMenu;
    this.imageViewToolbar = imageViewToolbar;
    this.labelAddress1 = labelAddress1;
    this.labelAddress2 = labelAddress2;
    this.labelCity = labelCity;
    this.labelCompany = labelCompany;
    this.labelContact = labelContact;
    this.labelCountry = labelCountry;
    this.labelEmail = labelEmail;
    this.labelFirstName = labelFirstName;
    this.labelLastName = labelLastName;
    this.labelState = labelState;
    this.labelZip = labelZip;
    this.scrollView = scrollView;
    this.textViewToolBarTitle = textViewToolBarTitle;
    this.toolbar = toolbar;
  }

  /**
   * The default component is whatever DataBindingUtil.setDefaultComponent last set, and it may be
   * null.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object.
   * This is deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone view tree with no parent layout
    // params, which the caller must place, for example with setContentView.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object.
   * This is deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  /**
   * Wraps views that already exist instead of creating new ones; the view must come from
   * activity_add_address so the lookup finds the views it expects.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object.
   * This is deprecated.
   */
  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
