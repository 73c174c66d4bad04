/*
 * View, EditText and Activity helpers for visibility, margins, dp conversion, input length and the
 * soft keyboard. viewVisibility and setupVisibility choose between VISIBLE and GONE, while
 * viewInvisibility keeps the view's space by using INVISIBLE. isKeyboardShowing infers keyboard
 * state from window geometry rather than from the input method.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

inline fun View.beGone() {
    visibility = View.GONE
}

inline fun View.beVisible() {
    visibility = View.VISIBLE
}

inline fun View.beInVisible() {
    visibility = View.INVISIBLE
}

inline fun getDp(dp: Float): Int {
    // Uses the system display metrics, not an Activity's, so no Context is needed.
    val r: Resources = Resources.getSystem()
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        r.displayMetrics
    )
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.625 gives
    // 26.25, then 26.75, then 26.
    return (px + 0.5f).toInt()
}

inline fun getDp(dp: kotlin.Int): Int {
    val r: Resources = Resources.getSystem()
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        r.displayMetrics
    )
    return (px + 0.5f).toInt()
}

inline val View.isHidden: Boolean
    get() = visibility == View.GONE

inline val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

inline fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Margins are only applied when the parent uses margin-capable params, otherwise the call does
    // nothing.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

inline fun EditText.setMaxLength(maxLength: Int) {
    // Replaces every existing input filter, not just an earlier length filter.
    filters = arrayOf<InputFilter>(
        InputFilter.LengthFilter(maxLength)
    )
}

inline fun View.viewInvisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
inline fun View.viewVisibility(visible: Boolean) = if (visible) this.beVisible() else this.beGone()

/**
 * Hides the soft keyboard from the focused view, or from a fresh view when nothing has focus.
 */
fun Activity.hideKeyboard() {
    // A new unattached View has no window token, so this path only works when something has focus.
    val view = currentFocus ?: View(this)
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.getColorRes(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Reports on every layout pass whether the keyboard covers more than 15 % of the root view.
 */
fun View.isKeyboardShowing(onChange: (Boolean) -> Unit) {
    // Each call registers another listener, which stays on the view tree observer.
    viewTreeObserver.addOnGlobalLayoutListener {
        val visible = Rect()
        getWindowVisibleDisplayFrame(visible)
        val screenHeight = rootView.height
        // For example, a root height of 2000 and a visible bottom of 1400 leave 600 px covered,
        // which exceeds 300, so the callback gets true.
        onChange(screenHeight - visible.bottom > screenHeight * 0.15)
    }
}

/**
 * Shows the view when the list has items and hides it (GONE) otherwise.
 */
fun View.setupVisibility(list: List<*>?) = viewVisibility(!list.isNullOrEmpty())
