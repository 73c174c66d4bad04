/*
 * Shows a dialog where a shopper asks to be told when a sold-out product variant is back. onCreate
 * inflates the data-binding layout into binding, runs initComponents, and then attaches the close
 * and notify click handlers. initComponents reads the popup settings from notifyMeDialogDesign to
 * reveal fields and set their texts and colors. It also fills the variant spinner with variants
 * that are not for sale and loads the product image, while changeVariant keeps the price label in
 * step with the chosen variant. submitNotifyRequest checks the entered contact details, builds a
 * NotifyMe, hands it to onNotifyClick and dismisses the dialog.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.dialogs;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.StringExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.views.powerSpinner.PowerSpinnerView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.DialogEmailNotifyBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe;
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeDialogDesign;
import com.bratelor.shopifymobileapp.repository.models.responseModel.PopupJson;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyImageEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyImageNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyImages;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariants;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductVariantsAdapter;
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Every view access goes through binding, which stays null until onCreate inflates the layout. The
 * constructors only store their arguments and create the two empty variant lists.
 */
public final class DialogEmailNotify extends AppCompatDialog {

    /**
     * Assigned once in onCreate before initComponents runs. Each step copies it to a local and
     * null-checks both the binding and the view, so a missing binding or view skips only that
     * step.
     */
    private DialogEmailNotifyBinding binding;

    /**
     * Titles of the variants not available for sale, in product order. initComponents fills it
     * only when the product info part of the popup is enabled, and the list becomes the spinner's
     * items.
     */
    private final ArrayList<String> variants;

    /**
     * Ids of the same variants, appended in step with variants so that index i in both lists names
     * one variant. A missing id is stored as "".
     */
    private final ArrayList<String> variantsId;

    /**
     * Used as the context for inflating the layout, for Glide loads and for the validation toasts.
     */
    private final Activity activity;

    private final ShopifyProductNode productData;

    /**
     * Its option list gives the current selection when variantType is "dropdown". If it is null,
     * no preselected title is built.
     */
    private final ProductVariantsAdapter variantsAdapter;

    /**
     * Its option list gives the current selection when variantType is "radio". If it is null, no
     * preselected title is built.
     */
    private final QuickViewOptionsAdapter variantsDDAdapter;

    /**
     * Holds the PopupJson that decides which fields show, their texts and colors, and which inputs
     * submitNotifyRequest checks. A null PopupJson leaves the layout as inflated, apart from the
     * product title and image.
     */
    private final NotifyMeDialogDesign notifyMeDialogDesign;

    private final String qty;

    /**
     * Picks the adapter for the preselected variant, "radio" or "dropdown". Any other value, null
     * included, means no preselection.
     */
    private final String variantType;

    /**
     * Receives the finished NotifyMe. It is called once per submit that passes validation, just
     * before the dialog is dismissed.
     */
    private Function1<? super NotifyMe, Unit> onNotifyClick;

    public DialogEmailNotify(Activity activity, ShopifyProductNode productData, ProductVariantsAdapter variantsAdapter,
            QuickViewOptionsAdapter variantsDDAdapter, NotifyMeDialogDesign notifyMeDialogDesign, String qty,
            String variantType, Function1<? super NotifyMe, Unit> onNotifyClick) {
        // The dialog takes the CustomDialog style from resources. Both variant lists start empty
        // and are filled only in initComponents.
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        this.productData = productData;
        this.variantsAdapter = variantsAdapter;
        this.variantsDDAdapter = variantsDDAdapter;
        this.notifyMeDialogDesign = notifyMeDialogDesign;
        this.qty = qty;
        this.variantType = variantType;
        this.onNotifyClick = onNotifyClick;
        variants = new ArrayList<>();
        variantsId = new ArrayList<>();
    }

    // Callers that leave qty out get "1"
    public DialogEmailNotify(Activity activity, ShopifyProductNode productData, ProductVariantsAdapter variantsAdapter,
            QuickViewOptionsAdapter variantsDDAdapter, NotifyMeDialogDesign notifyMeDialogDesign, String qty,
            String variantType, Function1<? super NotifyMe, Unit> onNotifyClick, int mask,
            DefaultConstructorMarker marker) {
        // Bit 0x20 of mask stands for qty, the sixth parameter. With mask 0x20 the passed qty is
        // dropped and "1" is used; with mask 0 the passed qty is kept. No other bit changes
        // anything, and marker is not read.
        this(activity, productData, variantsAdapter, variantsDDAdapter, notifyMeDialogDesign,
                (mask & 0x20) != 0 ? "1" : qty, variantType, onNotifyClick);
    }

    /**
     * Called from onCreate after binding is set. It works in order: popup-driven visibility,
     * variant preselection and spinner setup, texts and colors, then product title and first
     * image. The title and image are applied even when there is no PopupJson.
     */
    private final void initComponents() {
        PowerSpinnerView txtVariants;
        ImageView ivProductImage;
        HulkTextView tvProductTitle;
        HulkTextView tvProductPrice;
        HulkTextView txtReqQty;
        HulkEditText txtQty;
        HulkTextView txtSelectVariants;
        PowerSpinnerView txtVariants2;
        ArrayList<ShopifyOptions> options;
        TextView tvDescription;
        CheckBox newsLatter;
        Button btnNotify;
        TextView tvProductTitle1;
        ViewGroup constraintLayout;
        MaterialButton btnNotify1;
        Button btnNotify2;
        TextView tvDescription1;
        TextView tvProductTitle2;
        TextView tvProductPrice2;
        TextView txtSelectVariants1;
        TextView txtVariants3;
        TextView txtReqQty1;
        EditText txtQty1;
        TextView txtEmail;
        EditText etEmail;
        CheckBox newsLatter1;
        TextView txtPhone;
        CountryCodePicker countryCodePicker;
        EditText editText;
        TextView txtTitle;
        DialogEmailNotifyBinding binding = this.binding;
        // Made focusable whether or not the spinner is revealed further down.
        if (!(binding == null || (txtVariants = binding.txtVariants) == null)) {
            txtVariants.setIsFocusable(true);
        }
        PopupJson popupJson = notifyMeDialogDesign.getPopupJson();
        ImageView productImageView = null;
        if (popupJson != null) {
            // The product info flag reveals the image, title, price and the quantity label and
            // field. The variant preselection and spinner setup below also run only under this
            // flag.
            if (popupJson.getProductInfoPopup()) {
                DialogEmailNotifyBinding binding2 = this.binding;
                if (!(binding2 == null || (ivProductImage = binding2.ivProductImage) == null)) {
                    ViewExtKt.beVisible(ivProductImage);
                }
                DialogEmailNotifyBinding binding3 = this.binding;
                if (!(binding3 == null || (tvProductTitle = binding3.tvProductTitle) == null)) {
                    ViewExtKt.beVisible(tvProductTitle);
                }
                DialogEmailNotifyBinding binding4 = this.binding;
                if (!(binding4 == null || (tvProductPrice = binding4.tvProductPrice) == null)) {
                    ViewExtKt.beVisible(tvProductPrice);
                }
                DialogEmailNotifyBinding binding5 = this.binding;
                if (!(binding5 == null || (txtReqQty = binding5.txtReqQty) == null)) {
                    ViewExtKt.beVisible(txtReqQty);
                }
                DialogEmailNotifyBinding binding6 = this.binding;
                if (!(binding6 == null || (txtQty = binding6.txtQty) == null)) {
                    ViewExtKt.beVisible(txtQty);
                }
                ShopifyVariants variants = productData.getVariants();
                // The variant label and spinner are revealed only when the product has at least
                // one variant and the first one is not titled "Default Title". Otherwise this code
                // leaves them as the layout sets them.
                if (!(variants == null || variants.getEdges() == null)) {
                    ArrayList<ShopifyVariantEdge> edges3 = variants.getEdges();
                    Objects.requireNonNull(edges3);
                    if (edges3.size() > 0) {
                        ArrayList<ShopifyVariantEdge> edges4 = variants.getEdges();
                        Objects.requireNonNull(edges4);
                        ShopifyVariantNode node2 = edges4.get(0).getNode();
                        if (!Objects.equals(node2 == null ? null : node2.getTitle(), "Default Title")) {
                            DialogEmailNotifyBinding binding7 = this.binding;
                            if (!(binding7 == null || (txtSelectVariants = binding7.txtSelectVariants) == null)) {
                                ViewExtKt.beVisible(txtSelectVariants);
                            }
                            DialogEmailNotifyBinding binding8 = this.binding;
                            if (!(binding8 == null || (txtVariants2 = binding8.txtVariants) == null)) {
                                ViewExtKt.beVisible(txtVariants2);
                            }
                        }
                    }
                }
                // The current selection is rebuilt from the adapter that matches variantType. For
                // example, options with selected values "M" and "Red" give "M / Red", which is
                // then compared with variant titles.
                String selectedVariant;
                if (Objects.equals(variantType, "radio")) {
                    QuickViewOptionsAdapter quickViewOptionsAdapter = this.variantsDDAdapter;
                    if (quickViewOptionsAdapter == null || (options = quickViewOptionsAdapter.getList()) == null) {
                        selectedVariant = null;
                    } else {
                        selectedVariant = joinSelectedValues(options);
                    }
                } else if (Objects.equals(variantType, "dropdown")) {
                    ProductVariantsAdapter productVariantsAdapter = this.variantsAdapter;
                    if (productVariantsAdapter == null || (options = productVariantsAdapter.getList()) == null) {
                        selectedVariant = null;
                    } else {
                        selectedVariant = joinSelectedValues(options);
                    }
                } else {
                    selectedVariant = null;
                }
                // Sets the price label for the preselected title before the spinner is filled.
                // With a null or unmatched title, changeVariant shows the first variant's price.
                changeVariant(selectedVariant);
                ShopifyVariants variants2 = productData.getVariants();
                ArrayList<ShopifyVariantEdge> variantEdges;
                if (!(variants2 == null || (variantEdges = variants2.getEdges()) == null)) {
                    // Only variants that are not available for sale can be picked for a notification
                    ArrayList<ShopifyVariantEdge> soldOutEdges = new ArrayList<>();
                    for (ShopifyVariantEdge variantEdge : variantEdges) {
                        ShopifyVariantNode node3 = variantEdge.getNode();
                        // A variant without a node counts as not available, so it is listed with
                        // an empty title and id.
                        if (!(node3 == null ? false : node3.isAvailableForSale())) {
                            soldOutEdges.add(variantEdge);
                        }
                    }
                    for (ShopifyVariantEdge shopifyVariantEdge2 : soldOutEdges) {
                        ArrayList<String> arrayList = this.variants;
                        ShopifyVariantNode node4 = shopifyVariantEdge2.getNode();
                        String title;
                        if (node4 == null || (title = node4.getTitle()) == null) {
                            title = "";
                        }
                        arrayList.add(title);
                        ArrayList<String> arrayList2 = this.variantsId;
                        ShopifyVariantNode node5 = shopifyVariantEdge2.getNode();
                        String id;
                        if (node5 == null || (id = node5.getId()) == null) {
                            id = "";
                        }
                        arrayList2.add(id);
                    }
                }
                // With no sold-out variant, the spinner gets no items and no selection.
                if (this.variants.size() > 0) {
                    DialogEmailNotifyBinding binding9 = this.binding;
                    if (!(binding9 == null || (txtVariants = binding9.txtVariants) == null)) {
                        txtVariants.setItems(this.variants);
                    }
                    DialogEmailNotifyBinding binding10 = this.binding;
                    if (!(binding10 == null || (txtVariants = binding10.txtVariants) == null)) {
                        // indexOf returns -1 when the preselected title is not one of the sold-out
                        // titles, for example when that variant is still for sale or when no
                        // selection was built.
                        txtVariants.selectItemByIndex(this.variants.indexOf(selectedVariant));
                    }
                }
                DialogEmailNotifyBinding binding11 = this.binding;
                if (!(binding11 == null || (txtVariants = binding11.txtVariants) == null)) {
                    // Picking another item only refreshes the price. The chosen title itself is
                    // read back from the view in submitNotifyRequest.
                    txtVariants.setOnSpinnerItemSelectedListener(
                            (int oldIndex, String oldItem, int newIndex, String newItem) -> changeVariant(newItem));
                }
            }
            // These flags only reveal fields. submitNotifyRequest requires email and phone input
            // under the same isEmail and getPhoneNo flags.
            if (popupJson.isEmail()) {
                DialogEmailNotifyBinding binding12 = this.binding;
                if (!(binding12 == null || (txtEmail = binding12.txtEmail) == null)) {
                    ViewExtKt.beVisible(txtEmail);
                }
                DialogEmailNotifyBinding binding13 = this.binding;
                if (!(binding13 == null || (etEmail = binding13.etEmail) == null)) {
                    ViewExtKt.beVisible(etEmail);
                }
            }
            if (popupJson.getShowSubscription()) {
                DialogEmailNotifyBinding binding14 = this.binding;
                if (!(binding14 == null || (newsLatter1 = binding14.newsLatter) == null)) {
                    ViewExtKt.beVisible(newsLatter1);
                }
            }
            if (popupJson.getPhoneNo()) {
                DialogEmailNotifyBinding binding15 = this.binding;
                if (!(binding15 == null || (txtPhone = binding15.txtPhone) == null)) {
                    ViewExtKt.beVisible(txtPhone);
                }
                DialogEmailNotifyBinding binding16 = this.binding;
                if (!(binding16 == null || (countryCodePicker = binding16.etCode) == null)) {
                    ViewExtKt.beVisible(countryCodePicker);
                }
                DialogEmailNotifyBinding binding17 = this.binding;
                if (!(binding17 == null || (editText = binding17.etNumber) == null)) {
                    ViewExtKt.beVisible(editText);
                }
            }
            // Texts and colors below are applied to every listed view, whether or not it was
            // revealed above.
            DialogEmailNotifyBinding binding18 = this.binding;
            if (!(binding18 == null || (txtTitle = binding18.txtTitle) == null)) {
                txtTitle.setText(popupJson.getPopupTitle());
            }
            DialogEmailNotifyBinding binding19 = this.binding;
            if (!(binding19 == null || (tvDescription = binding19.tvDescription) == null)) {
                tvDescription.setText(popupJson.getPopupDescription());
            }
            DialogEmailNotifyBinding binding20 = this.binding;
            if (!(binding20 == null || (newsLatter = binding20.newsLatter) == null)) {
                newsLatter.setText(popupJson.getPopupSubscribeText());
            }
            DialogEmailNotifyBinding binding21 = this.binding;
            if (!(binding21 == null || (btnNotify = binding21.btnNotify) == null)) {
                btnNotify.setText(popupJson.getPopupBtnText());
            }
            DialogEmailNotifyBinding binding22 = this.binding;
            if (!(binding22 == null || (txtReqQty1 = binding22.txtReqQty) == null)) {
                txtReqQty1.setText(popupJson.getPopupQtyText());
            }
            DialogEmailNotifyBinding binding23 = this.binding;
            if (!(binding23 == null || (txtSelectVariants1 = binding23.txtSelectVariants) == null)) {
                txtSelectVariants1.setText(popupJson.getPopupVariantText());
            }
            DialogEmailNotifyBinding binding24 = this.binding;
            if (!(binding24 == null || (constraintLayout = binding24.constraintLayout) == null)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so each color in PopupJson must be a valid color string such as "#FF0000" for
                // the dialog to finish opening.
                constraintLayout.setBackgroundColor(Color.parseColor(popupJson.getPopupColor()));
            }
            DialogEmailNotifyBinding binding25 = this.binding;
            if (!(binding25 == null || (btnNotify1 = binding25.btnNotify) == null)) {
                btnNotify1.setBackgroundColor(Color.parseColor(popupJson.getBtnBgColor()));
            }
            DialogEmailNotifyBinding binding26 = this.binding;
            if (!(binding26 == null || (btnNotify2 = binding26.btnNotify) == null)) {
                btnNotify2.setTextColor(Color.parseColor(popupJson.getPopupBtnTextColor()));
            }
            DialogEmailNotifyBinding binding27 = this.binding;
            if (!(binding27 == null || (tvDescription1 = binding27.tvDescription) == null)) {
                // The popup text color is applied to every remaining label, to both input fields,
                // to the checkbox and to the country picker content; only the button keeps its own
                // text color.
                tvDescription1.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding28 = this.binding;
            if (!(binding28 == null || (tvProductTitle2 = binding28.tvProductTitle) == null)) {
                tvProductTitle2.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding29 = this.binding;
            if (!(binding29 == null || (tvProductPrice2 = binding29.tvProductPrice) == null)) {
                tvProductPrice2.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding30 = this.binding;
            if (!(binding30 == null || (txtSelectVariants1 = binding30.txtSelectVariants) == null)) {
                txtSelectVariants1.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding31 = this.binding;
            if (!(binding31 == null || (txtVariants3 = binding31.txtVariants) == null)) {
                txtVariants3.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding32 = this.binding;
            if (!(binding32 == null || (txtReqQty1 = binding32.txtReqQty) == null)) {
                txtReqQty1.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding33 = this.binding;
            if (!(binding33 == null || (txtQty1 = binding33.txtQty) == null)) {
                txtQty1.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding34 = this.binding;
            if (!(binding34 == null || (txtEmail = binding34.txtEmail) == null)) {
                txtEmail.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding35 = this.binding;
            if (!(binding35 == null || (etEmail = binding35.etEmail) == null)) {
                etEmail.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding36 = this.binding;
            if (!(binding36 == null || (newsLatter1 = binding36.newsLatter) == null)) {
                newsLatter1.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding37 = this.binding;
            if (!(binding37 == null || (txtPhone = binding37.txtPhone) == null)) {
                txtPhone.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding38 = this.binding;
            if (!(binding38 == null || (countryCodePicker = binding38.etCode) == null)) {
                countryCodePicker.setContentColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding39 = this.binding;
            if (!(binding39 == null || (editText = binding39.etNumber) == null)) {
                editText.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
            DialogEmailNotifyBinding binding40 = this.binding;
            if (!(binding40 == null || (txtTitle = binding40.txtTitle) == null)) {
                txtTitle.setTextColor(Color.parseColor(popupJson.getPopupTextColor()));
            }
        }
        // Set outside the PopupJson block, so the title shows even without popup settings.
        String title1 = productData.getTitle();
        if (title1 != null) {
            DialogEmailNotifyBinding binding41 = this.binding;
            if (!(binding41 == null || (tvProductTitle1 = binding41.tvProductTitle) == null)) {
                tvProductTitle1.setText(title1);
            }
        }
        ShopifyImages images = productData.getImages();
        if (images != null && images.getEdges() != null) {
            ArrayList<ShopifyImageEdge> edges5 = images.getEdges();
            Objects.requireNonNull(edges5);
            if (!edges5.isEmpty()) {
                ArrayList<ShopifyImageEdge> edges6 = images.getEdges();
                Objects.requireNonNull(edges6);
                // Only the first product image is loaded. A missing node or originalSrc leaves the
                // image view untouched.
                ShopifyImageNode node3 = edges6.get(0).getNode();
                if (!(node3 == null || node3.getOriginalSrc() == null)) {
                    String originalSrc = node3.getOriginalSrc();
                    RequestBuilder<Drawable> requestBuilder = Glide.with(activity).asDrawable().load(originalSrc);
                    RequestBuilder placeholderRequest = GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder,
                            Glide.with(activity), requestBuilder);
                    DialogEmailNotifyBinding binding42 = this.binding;
                    if (binding42 != null) {
                        productImageView = binding42.ivProductImage;
                    }
                    // requireNonNull throws NullPointerException if binding is not yet set;
                    // initComponents runs only after onCreate assigns it.
                    Objects.requireNonNull(productImageView);
                    placeholderRequest.into(productImageView);
                }
            }
        }
    }

    // Builds the variant title from the selected option values, separated by " / "
    private static String joinSelectedValues(List<ShopifyOptions> options) {
        // The separator goes before every value but the first. ["S"] gives "S", ["S", "Blue"]
        // gives "S / Blue", an empty list gives "", and a null selected value is appended as
        // "null".
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (ShopifyOptions option : options) {
            if (++count > 1) {
                builder.append(" / ");
            }
            builder.append(option.getSelectedValue());
        }
        return builder.toString();
    }

    /**
     * Shows the price of the first variant whose title equals variantTitle, formatted by
     * BaseApplication.Companion.getFormattedPrice. It is called with the preselected title and
     * from the spinner listener. When nothing matches, a null title included, the first variant's
     * price is shown instead.
     */
    private final void changeVariant(String variantTitle) {
        ShopifyVariants variants = productData.getVariants();
        TextView textView = null;
        ArrayList<ShopifyVariantEdge> edges4;
        ArrayList<ShopifyVariantEdge> list;
        if (variants != null && (edges4 = variants.getEdges()) != null) {
            list = new ArrayList<>();
            for (ShopifyVariantEdge shopifyVariantEdge2 : edges4) {
                ShopifyVariantNode node4 = shopifyVariantEdge2.getNode();
                if (Objects.equals(node4 == null ? null : node4.getTitle(), variantTitle)) {
                    list.add(shopifyVariantEdge2);
                }
            }
        } else {
            list = null;
        }
        String price;
        DialogEmailNotifyBinding binding;
        if (!(list == null || list.isEmpty())) {
            ShopifyVariantNode node5 = list.get(0).getNode();
            // A matched variant with no price leaves the label unchanged; it does not fall back to
            // the first variant.
            if (node5 == null || (price = node5.getPrice()) == null) {
                return;
            }
            binding = this.binding;
            if (binding != null) {
                textView = binding.tvProductPrice;
            }
            if (textView == null) {
                return;
            }
        } else {
            // No variant matches the title, so the first variant's price is shown
            ShopifyVariants variants1 = productData.getVariants();
            ArrayList<ShopifyVariantEdge> edges2;
            ShopifyVariantEdge shopifyVariantEdge;
            ShopifyVariantNode node2;
            if (variants1 == null || (edges2 = variants1.getEdges()) == null
                    || (shopifyVariantEdge = edges2.get(0)) == null || (node2 = shopifyVariantEdge.getNode()) == null
                    || (price = node2.getPrice()) == null) {
                return;
            }
            binding = this.binding;
            if (binding != null) {
                textView = binding.tvProductPrice;
            }
            if (textView == null) {
                return;
            }
        }
        textView.setText(BaseApplication.Companion.getFormattedPrice(price));
    }

    /**
     * Dismisses only while showing, so a second call after dismissal does nothing.
     */
    public final void finishDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Runs from the notify button. Validation comes first, in a fixed order: phone if required,
     * then email emptiness, then email format. The first failure shows a toast and returns with
     * the dialog still open and no callback; otherwise the variant is resolved from the spinner
     * text and the NotifyMe is filled and passed on.
     */
    public void submitNotifyRequest() {
        PopupJson popupJson = notifyMeDialogDesign.getPopupJson();
        boolean mailingList = false;
        Editable phoneNumber = null;
        if (popupJson != null) {
            if (popupJson.getPhoneNo()) {
                DialogEmailNotifyBinding binding = this.binding;
                Editable text;
                AppCompatEditText etNumber;
                if (binding != null && (etNumber = binding.etNumber) != null) {
                    text = etNumber.getText();
                } else {
                    text = null;
                }
                // String.valueOf turns a null Editable into "null", so only an existing but empty
                // field fails this check.
                if (String.valueOf(text).length() == 0) {
                    Toast.makeText(activity, "Please enter phone number", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            if (popupJson.isEmail()) {
                DialogEmailNotifyBinding binding = this.binding;
                Editable text;
                AppCompatEditText etEmail;
                if (binding != null && (etEmail = binding.etEmail) != null) {
                    text = etEmail.getText();
                } else {
                    text = null;
                }
                if (String.valueOf(text).length() == 0) {
                    Toast.makeText(activity, "Please enter email", Toast.LENGTH_LONG).show();
                    return;
                }
                // The format is checked against Android's Patterns.EMAIL_ADDRESS, after reading
                // the field again from the binding.
                Pattern pattern = Patterns.EMAIL_ADDRESS;
                DialogEmailNotifyBinding binding1 = this.binding;
                Editable text1;
                AppCompatEditText etEmail1;
                if (binding1 != null && (etEmail1 = binding1.etEmail) != null) {
                    text1 = etEmail1.getText();
                } else {
                    text1 = null;
                }
                if (!pattern.matcher(String.valueOf(text1)).matches()) {
                    Toast.makeText(activity, "Please enter valid email", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
        DialogEmailNotifyBinding binding = this.binding;
        CharSequence selectedText;
        AppCompatTextView txtVariants;
        // The spinner's displayed text names the chosen variant and is compared with variant
        // titles below.
        if (binding != null && (txtVariants = binding.txtVariants) != null) {
            selectedText = txtVariants.getText();
        } else {
            selectedText = null;
        }
        String title;
        String sku;
        String id;
        // The text is null only when binding or the spinner view is missing; in that case the
        // first variant's title, SKU and id are used.
        if (selectedText == null) {
            ShopifyVariants variants = productData.getVariants();
            ArrayList<ShopifyVariantEdge> edges;
            ShopifyVariantEdge edge;
            ShopifyVariantNode node;
            if (variants != null && (edges = variants.getEdges()) != null && (edge = edges.get(0)) != null
                    && (node = edge.getNode()) != null) {
                title = node.getTitle();
            } else {
                title = null;
            }
            // requireNonNull throws NullPointerException when the chosen variant has no title, and
            // likewise for its SKU, so a variant that can be submitted needs both.
            Objects.requireNonNull(title);
            ShopifyVariants variants1 = productData.getVariants();
            ArrayList<ShopifyVariantEdge> edges1;
            ShopifyVariantEdge edge1;
            ShopifyVariantNode node1;
            if (variants1 != null && (edges1 = variants1.getEdges()) != null && (edge1 = edges1.get(0)) != null
                    && (node1 = edge1.getNode()) != null) {
                sku = node1.getSku();
            } else {
                sku = null;
            }
            Objects.requireNonNull(sku);
            ShopifyVariants variants2 = productData.getVariants();
            ArrayList<ShopifyVariantEdge> edges2;
            ShopifyVariantEdge edge2;
            ShopifyVariantNode node2;
            if (variants2 != null && (edges2 = variants2.getEdges()) != null && (edge2 = edges2.get(0)) != null
                    && (node2 = edge2.getNode()) != null) {
                id = node2.getId();
            } else {
                id = null;
            }
        } else {
            ShopifyVariants variants = productData.getVariants();
            ArrayList<ShopifyVariantEdge> matchingEdges;
            ArrayList<ShopifyVariantEdge> edges;
            if (variants != null && (edges = variants.getEdges()) != null) {
                matchingEdges = new ArrayList<>();
                for (ShopifyVariantEdge variantEdge : edges) {
                    ShopifyVariantNode variantNode = variantEdge.getNode();
                    // Objects.equals compares each variant title with the spinner text; the first
                    // equal one supplies title, SKU and id.
                    if (Objects.equals(variantNode == null ? null : variantNode.getTitle(), selectedText)) {
                        matchingEdges.add(variantEdge);
                    }
                }
            } else {
                matchingEdges = null;
            }
            if (matchingEdges != null && !matchingEdges.isEmpty()) {
                ShopifyVariantNode node1 = matchingEdges.get(0).getNode();
                if (node1 == null) {
                    title = null;
                } else {
                    title = node1.getTitle();
                }
                Objects.requireNonNull(title);
                ShopifyVariantNode node2 = matchingEdges.get(0).getNode();
                if (node2 == null) {
                    sku = null;
                } else {
                    sku = node2.getSku();
                }
                Objects.requireNonNull(sku);
                ShopifyVariantNode node3 = matchingEdges.get(0).getNode();
                if (node3 != null) {
                    id = node3.getId();
                } else {
                    id = null;
                }
            } else {
                // Same fallback as the null-text case: when no title matches, the title, SKU and
                // id come from the first variant.
                ShopifyVariants variants1 = productData.getVariants();
                ArrayList<ShopifyVariantEdge> edges1;
                ShopifyVariantEdge edge;
                ShopifyVariantNode node1;
                if (variants1 != null && (edges1 = variants1.getEdges()) != null && (edge = edges1.get(0)) != null
                        && (node1 = edge.getNode()) != null) {
                    title = node1.getTitle();
                } else {
                    title = null;
                }
                Objects.requireNonNull(title);
                ShopifyVariants variants2 = productData.getVariants();
                ArrayList<ShopifyVariantEdge> edges2;
                ShopifyVariantEdge edge1;
                ShopifyVariantNode node2;
                if (variants2 != null && (edges2 = variants2.getEdges()) != null && (edge1 = edges2.get(0)) != null
                        && (node2 = edge1.getNode()) != null) {
                    sku = node2.getSku();
                } else {
                    sku = null;
                }
                Objects.requireNonNull(sku);
                ShopifyVariants variants3 = productData.getVariants();
                ArrayList<ShopifyVariantEdge> edges3;
                ShopifyVariantEdge edge2;
                ShopifyVariantNode node3;
                if (variants3 != null && (edges3 = variants3.getEdges()) != null && (edge2 = edges3.get(0)) != null
                        && (node3 = edge2.getNode()) != null) {
                    id = node3.getId();
                } else {
                    id = null;
                }
            }
        }
        // The variant id must be present; after decoding it is cut after its last '/' in the same
        // way as the product id.
        Objects.requireNonNull(id);
        NotifyMe notifyMe = new NotifyMe();
        String productId = productData.getId();
        String productIdPart;
        String decodedProductId;
        // The ids are kept only by their last path segment after decoding
        if (productId != null && (decodedProductId = StringExtKt.decode(productId)) != null) {
            productIdPart = decodedProductId.substring(decodedProductId.lastIndexOf('/') + 1);
        } else {
            productIdPart = null;
        }
        Objects.requireNonNull(productIdPart);
        notifyMe.setProductId(productIdPart);
        notifyMe.setProductName(productData.getTitle());
        // The domain is built from the store name; a store name "demo" gives "demo.myshopify.com".
        notifyMe.setShopifyDomain(BaseApplication.Companion.getSTORE_NAME() + ".myshopify.com");
        notifyMe.setVariantName(title);
        notifyMe.setVariantSku(sku);
        String decodedVariantId = StringExtKt.decode(id);
        notifyMe.setVariantId(decodedVariantId.substring(decodedVariantId.lastIndexOf('/') + 1));
        DialogEmailNotifyBinding binding1 = this.binding;
        String quantity;
        AppCompatEditText txtQty;
        Editable quantityText;
        // The quantity is passed as typed, with no check, and is null when the field or its text
        // is missing.
        if (binding1 != null && (txtQty = binding1.txtQty) != null && (quantityText = txtQty.getText()) != null) {
            quantity = quantityText.toString();
        } else {
            quantity = null;
        }
        notifyMe.setVariantQty(quantity);
        DialogEmailNotifyBinding binding2 = this.binding;
        Editable emailText;
        AppCompatEditText etEmail;
        if (binding2 != null && (etEmail = binding2.etEmail) != null) {
            emailText = etEmail.getText();
        } else {
            emailText = null;
        }
        // Email and phone are sent even when their fields were hidden, as whatever text they hold;
        // String.valueOf turns a null Editable into "null".
        notifyMe.setEmail(String.valueOf(emailText));
        DialogEmailNotifyBinding binding3 = this.binding;
        String selectedCountryCode;
        CountryCodePicker etCode;
        if (binding3 != null && (etCode = binding3.etCode) != null) {
            selectedCountryCode = etCode.getSelectedCountryCode();
        } else {
            selectedCountryCode = null;
        }
        // The dial code comes from the picker whether or not the phone fields were shown.
        notifyMe.setDialCode(selectedCountryCode);
        DialogEmailNotifyBinding binding4 = this.binding;
        if (binding4 != null) {
            CheckBox newsLatter = binding4.newsLatter;
            if (newsLatter != null) {
                mailingList = newsLatter.isChecked();
            }
        }
        // Stays false unless the checkbox exists and is ticked.
        notifyMe.setMailingList(mailingList);
        DialogEmailNotifyBinding binding5 = this.binding;
        if (binding5 != null) {
            AppCompatEditText etNumber = binding5.etNumber;
            if (etNumber != null) {
                phoneNumber = etNumber.getText();
            }
        }
        notifyMe.setPhoneNo(String.valueOf(phoneNumber));
        notifyMe.setDevice("mobile");
        // The callback runs before dismissal, so the dialog is still showing while it runs.
        onNotifyClick.invoke(notifyMe);
        finishDialog();
    }

    /**
     * Shows only when the dialog is not already showing and a window exists, so repeated calls
     * show it once.
     */
    public final void openDialog() {
        if (!isShowing() && getWindow() != null) {
            show();
        }
    }

    /**
     * Order matters here: the title-bar feature is requested before setContentView, binding is
     * assigned before initComponents reads it, and the click handlers are attached after the views
     * are configured.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ImageView ivClose = null;
        Button btnNotify;
        // Feature 1 is Window.FEATURE_NO_TITLE; Android requires window features to be requested
        // before content is added.
        requestWindowFeature(1);
        setCancelable(true);
        // Inflated with no parent and attachToParent false; setContentView then attaches the root
        // view to the dialog window.
        this.binding = (DialogEmailNotifyBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_email_notify, null, false);
        DialogEmailNotifyBinding binding = this.binding;
        Objects.requireNonNull(binding);
        setContentView(binding.getRoot());
        initComponents();
        DialogEmailNotifyBinding binding2 = this.binding;
        if (binding2 != null) {
            ivClose = binding2.ivClose;
        }
        Objects.requireNonNull(ivClose);
        // ivClose must exist, or requireNonNull throws. Closing only dismisses the dialog and
        // never calls onNotifyClick.
        ivClose.setOnClickListener(view -> finishDialog());
        DialogEmailNotifyBinding binding3 = this.binding;
        if (!(binding3 == null || (btnNotify = binding3.btnNotify) == null)) {
            // The notify button runs validation and submission. The dialog closes only when every
            // check passes.
            btnNotify.setOnClickListener(view -> submitNotifyRequest());
        }
    }
}
