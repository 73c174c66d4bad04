/*
 * Keeps the item texts and the selected index. A click toggles a modal ListPopupWindow built
 * afresh from the current items. Picking a row goes through selectItemByIndex, which sets the text
 * and then tells the listener the old and new index and item. setItems replaces the list and
 * forgets the selection, but leaves the shown text as it is.
 */
package com.bratelor.shopifymobileapp.commons.views.powerSpinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A text view that shows the selected item and, on a click, drops down the list of items to pick
 * from (the variant picker of dialog_email_notify).
 */
public class PowerSpinnerView extends AppCompatTextView {

    public interface OnSpinnerItemSelectedListener<T> {
        void onItemSelected(int oldIndex, @Nullable T oldItem, int newIndex, T newItem);
    }

    private final List<String> items = new ArrayList<>();
    /**
     * -1 means nothing is selected, so the first selection reports a null old item.
     */
    private int selectedIndex = -1;
    @Nullable
    private OnSpinnerItemSelectedListener<String> listener;
    @Nullable
    private ListPopupWindow popup;

    public PowerSpinnerView(Context context) {
        this(context, null);
    }

    public PowerSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clicking is wired here, so a later setOnClickListener call would replace the popup
        // toggle.
        setOnClickListener(view -> onSpinnerClick(this, view));
    }

    public static void onSpinnerClick(PowerSpinnerView spinner, View view) {
        // popup keeps the last window shown, so a click while it is up closes it instead of
        // opening another.
        if (spinner.popup != null && spinner.popup.isShowing()) {
            spinner.popup.dismiss();
        } else {
            spinner.show();
        }
    }

    public void setIsFocusable(boolean isFocusable) {
        setFocusable(isFocusable);
        setFocusableInTouchMode(isFocusable);
    }

    public void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        selectedIndex = -1;
    }

    public void selectItemByIndex(int index) {
        // An index outside the list is ignored without telling the listener; choosing the already
        // selected index still notifies it.
        if (index < 0 || index >= items.size()) {
            return;
        }
        int oldIndex = selectedIndex;
        selectedIndex = index;
        setText(items.get(index));
        if (listener != null) {
            listener.onItemSelected(oldIndex, oldIndex >= 0 ? items.get(oldIndex) : null, index, items.get(index));
        }
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener<String> listener) {
        this.listener = listener;
    }

    private void show() {
        // With no items, no popup opens.
        if (items.isEmpty()) {
            return;
        }
        ListPopupWindow window = new ListPopupWindow(getContext());
        window.setAnchorView(this);
        window.setModal(true);
        window.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        window.setOnItemClickListener((parent, view, position, id) -> {
            selectItemByIndex(position);
            window.dismiss();
        });
        popup = window;
        window.show();
    }
}
