/*
 * Holds typed references to the views of the activity_login layout and finds them by searching the
 * inflated tree for each required ID. inflate creates the tree and hands the root to bind. bind
 * looks up the views one at a time, and builds the included login and register sections through
 * their own bind methods. It throws as soon as any lookup fails. Nothing is looked up again after
 * construction: the fields are final, and the root is kept for getRoot.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Unlike the data-binding classes beside it, this one keeps no dirty state and never rebinds; it
 * only holds references.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton buttonLogin;

  @NonNull
  public final HulkButton buttonRegister;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The binding of the included login section, built from the include's root view.
   */
  @NonNull
  public final LoginViewBinding layoutLogin;

  @NonNull
  public final RegisterViewBinding layoutRegister;

  /**
   * The same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TabItem tabCreate;

  @NonNull
  public final TabItem tabLogin;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialCardView top;

  @NonNull
  public final HulkTextView tvRegister;

  @NonNull
  public final HulkTextView tvSignIn;

  /**
   * Private, so every instance comes from bind and every argument has already passed its null
   * check.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull HulkButton buttonLogin,
      @NonNull HulkButton buttonRegister, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageLeftMenu, @NonNull ImageView ivLogo,
      @NonNull LoginViewBinding layoutLogin, @NonNull RegisterViewBinding layoutRegister,
      @NonNull ConstraintLayout mainLayout, @NonNull TabItem tabCreate, @NonNull TabItem tabLogin,
      @NonNull TabLayout tabs, @NonNull MaterialCardView top, @NonNull HulkTextView tvRegister,
      @NonNull HulkTextView tvSignIn) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.constraintLayout = constraintLayout;
    this.imageLeftMenu = imageLeftMenu;
    this.ivLogo = ivLogo;
    this.layoutLogin = layoutLogin;
    this.layoutRegister = layoutRegister;
    this.mainLayout = mainLayout;
    this.tabCreate = tabCreate;
    this.tabLogin = tabLogin;
    this.tabs = tabs;
    this.top = top;
    this.tvRegister = tvRegister;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params,
    // and the view is added by hand below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing, the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: the first failed lookup breaks out, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.buttonLogin;
      HulkButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      HulkButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image_left_menu;
      ImageView imageLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftMenu == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_login;
      // Looked up as a plain View because it is the include's root; LoginViewBinding.bind then
      // builds that section's binding from it.
      View layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }
      LoginViewBinding binding_layoutLogin = LoginViewBinding.bind(layoutLogin);

      id = R.id.layout_register;
      View layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }
      RegisterViewBinding binding_layoutRegister = RegisterViewBinding.bind(layoutRegister);

      // The root itself serves as the main layout, so it needs no lookup or null check; the cast
      // throws if the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tab_create;
      TabItem tabCreate = ViewBindings.findChildViewById(rootView, id);
      if (tabCreate == null) {
        break missingId;
      }

      id = R.id.tab_login;
      TabItem tabLogin = ViewBindings.findChildViewById(rootView, id);
      if (tabLogin == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.top;
      MaterialCardView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_register;
      HulkTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      HulkTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // mainLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, buttonLogin, buttonRegister,
          constraintLayout, imageLeftMenu, ivLogo, binding_layoutLogin, binding_layoutRegister,
          mainLayout, tabCreate, tabLogin, tabs, top, tvRegister, tvSignIn);
    }
    // Example: if tab_login is absent, id holds R.id.tab_login here, and the message ends with its
    // full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
