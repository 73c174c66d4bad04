/*
 * A no-title dialog with a title, a message and up to two buttons. It reports which button was
 * pressed to one callback and then closes itself. The texts and callback are fixed at construction
 * and applied in onCreate through a data-bound layout inflated from the held activity. Callers
 * show it with openDialog and close it with finishDialog; both calls do nothing when the dialog is
 * already in the target state.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.databinding.MediaDailogCommonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlertDialog extends AppCompatDialog 
{
    public static final Companion Companion = new Companion(null);

    /**
     * These codes are passed to the click callback, so its receiver can tell the buttons apart by
     * comparing with them.
     */
    public static final int NEGATIVE = 2;
    public static final int POSITIVE = 1;
    private Activity activity;
    private final Function1<Integer, Unit> click;
    private final String msg;
    private final String negative;
    private final String positive;
    private final String title;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AlertDialog(Activity activity, String title, String msg, String positive, String negative, Function1<? super Integer, Unit> click) {
        super(activity, R.style.AppTheme_ToastDialog);
        this.title = title;
        this.msg = msg;
        this.positive = positive;
        this.negative = negative;
        this.click = (Function1<Integer, Unit>) click;
        this.activity = activity;
    }

    // Uses an empty label or the no-op click handler for each argument flagged in defaults.
    public AlertDialog(Activity activity, String title, String msg, String positive, String negative, Function1 click, int defaults, DefaultConstructorMarker marker) {
        // defaults is a bitmask: 0x08 blanks positive, 0x10 blanks negative and 0x20 swaps in the
        // no-op handler; for example, 0x30 gives no cancel label and a callback that does nothing.
        this(activity, title, msg, (defaults & 8) != 0 ? "" : positive, (defaults & 0x10) != 0 ? "" : negative,
                (defaults & 0x20) != 0 ? AlertDialogDefaultClick.INSTANCE : click);
    }

    /**
     * The callback runs before the dismiss, so it still sees the dialog showing.
     */
    public static void onPositiveClick(AlertDialog alertDialog, View view) {
        alertDialog.click.invoke(Integer.valueOf(POSITIVE));
        alertDialog.finishDialog();
    }

    public static void onNegativeClick(AlertDialog alertDialog, View view) {
        alertDialog.click.invoke(Integer.valueOf(NEGATIVE));
        alertDialog.finishDialog();
    }

    public final void finishDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated from the activity field, which setActivity can replace before
        // this runs, and not from the context passed to the super constructor.
        MediaDailogCommonBinding bind = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.media_dailog_common, null, false);
        setContentView(bind.getRoot());
        bind.txtTitle.setText(this.title);
        bind.txtMsg.setText(this.msg);
        bind.ok.setText(this.positive);
        bind.cancel.setText(this.negative);
        HulkTextView hulkTextView = bind.cancel;
        // An empty negative label hides the cancel button, which makes a one-button dialog.
        ViewExtKt.viewVisibility(hulkTextView, this.negative.length() > 0);
        bind.ok.setOnClickListener(view -> onPositiveClick(this, view));
        bind.cancel.setOnClickListener(view -> onNegativeClick(this, view));
    }

    public final void openDialog() {
        // Showing is skipped when the dialog has no window, and a second call while it is visible
        // does nothing.
        if (!isShowing() && getWindow() != null) {
            show();
        }
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }
}
