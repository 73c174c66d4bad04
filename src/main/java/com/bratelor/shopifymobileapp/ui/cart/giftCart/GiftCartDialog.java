/*
 * Shows a cancelable, title-less dialog that lists free-gift motivators through GiftCartAdapter,
 * with a themed add-to-cart button and a close icon. Callers set the click callback and the
 * motivator list, then call openDialog. The first show runs onCreate, which builds the binding and
 * hands the current list and callback to a new adapter. Product taps reach the ClickCallBack
 * through the adapter, the add-to-cart button fires clickAddToCart and then closes the dialog, and
 * notify refreshes one row after the caller changes its data.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftCart;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.DailogGiftCartBinding;
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.ui.account.ButtonTextColorHelper;
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper;

import java.util.ArrayList;

public class GiftCartDialog extends AppCompatDialog {

    private DailogGiftCartBinding binding;
    private GiftCartAdapter adapter;
    private ArrayList<FreeGiftMotivator> freeProducts;
    private ClickCallBack clickCallBack;
    /**
     * Read once when the dialog is constructed; a null value leaves both button colors null.
     */
    private final AppButton mAppButton = BaseApplication.Companion.getAppButton();
    private Activity activity;

    public GiftCartDialog(Activity activity) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        freeProducts = new ArrayList<>();
    }

    /**
     * Dismisses only when showing, so the close and add-to-cart handlers can call this without
     * checking state first.
     */
    private void finishDialog() {
        if (this.isShowing()) {
            dismiss();
        }
    }

    private void initComponents() {
        if (binding != null && binding.btnAddToCart != null){
            AppLanguage appLanguage = BaseApplication.Companion.getLanguage();
            // Uses the localized add-to-cart label when the app language provides one, and
            // otherwise the fixed text "ADD TO CART".
            binding.btnAddToCart.setText(appLanguage != null && appLanguage.getAddToCartButton()!= null ? appLanguage.getAddToCartButton() : "ADD TO CART");
        }

        if(binding != null && binding.btnAddToCart != null)
            ButtonBackgroundColorHelper.setButtonBackgroundColor(mAppButton == null ? null : mAppButton.getBgColor(), mAppButton == null ? null : mAppButton.getBgColor(), binding.btnAddToCart);

        if(binding != null && binding.btnAddToCart != null)
            ButtonTextColorHelper.setButtonTextColor(mAppButton == null ? null : mAppButton.getTextColor(), mAppButton == null ? null : mAppButton.getTextColor(), binding.btnAddToCart);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dailog_gift_cart, null,false);
        setContentView(this.binding.getRoot());
        initComponents();
        if(this.binding != null && this.binding.rvGiftCart != null){
            this.binding.rvGiftCart.setLayoutManager(new LinearLayoutManager(this.binding.getRoot().getContext()));
        }
        // The adapter keeps the list and callback held at this moment, so setClick and setData
        // need to run before the dialog is first shown.
        adapter = new GiftCartAdapter(freeProducts,clickCallBack);
        if(this.binding != null && this.binding.rvGiftCart != null)
            this.binding.rvGiftCart.setAdapter(adapter);

        binding.ivClose.setOnClickListener(view -> onViewClicked(this, view));

        if (binding != null && binding.btnAddToCart != null)
            binding.btnAddToCart.setOnClickListener(view -> addToCartOnClick(this, view));
    }

    public static void onViewClicked(GiftCartDialog dialog, View view) {
            dialog.finishDialog();
    }

    public static void addToCartOnClick(GiftCartDialog dialog, View view) {
                // The callback is optional; the dialog closes whether or not one is set.
                if(dialog.clickCallBack != null)
                    dialog.clickCallBack.clickAddToCart();
                dialog.finishDialog();
    }

    public void openDialog() {
        // Shows the dialog only when it is not already showing and a window exists. Either way,
        // once the adapter has been created it reloads all rows, so updated motivator data is
        // drawn.
        if (!isShowing()) {
            if (getWindow() != null) {
                show();
            }
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    public void setClick(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setData(ArrayList<FreeGiftMotivator> freeProducts) {
        this.freeProducts = freeProducts;
        // Before the first show there is no binding, so the scroll to the top is skipped.
        if(binding != null && binding.rvGiftCart!=null){
            binding.rvGiftCart.scrollToPosition(0);
        }
    }

    public void notify(int position) {
        // Does nothing until onCreate has built the adapter.
        if (adapter != null)
            adapter.notifyItemChanged(position);
    }

    public interface ClickCallBack {
        /**
         * main_pos is the motivator row position in GiftCartAdapter, and variant is the position
         * passed up by the nested GiftsVariantsAdapter.
         */
        void clickProduct(int main_pos, int variant);

        void clickAddToCart();
    }
}
