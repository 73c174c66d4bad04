/*
 * Builds a MaterialButton whose corner radius, background and text color come from XML attributes,
 * or else from BaseApplication.appButton, or else black and white. The secondary constructors read
 * those attributes only after the property initializers have run, so the fallback values already
 * exist when each backing field's setter applies its value to the view. Text color can also be
 * overridden at runtime without changing the stored value.
 */
package com.bratelor.shopifymobileapp.commons.hulkviews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import com.google.android.material.button.MaterialButton
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.controller.BaseApplication

class HulkButton : MaterialButton {

    /**
     * Reads no attributes, so the setters never fire and the button keeps MaterialButton's default
     * corners and colors.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        getAttrs(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        getAttrs(attributeSet, defStyleAttr)
    }

    private var btRadius: Int? = null
        set(value) {
            field = value
            updateButtonCorner()
        }
    private var btBGColor: String? = null
        set(value) {
            field = value
            updateButtonBGColor()
        }
    private var btTextColor: String? = null
        set(value) {
            field = value
            updateButtonTextColor()
        }
    /**
     * A null appButton gives a plain 5, while an appButton with no borderRadius passes 5f to
     * dpToPx.
     */
    private val hulkBtnRadius =
        BaseApplication.appButton?.let { dpToPx(context, it.borderRadius?.toFloat() ?: 5f) } ?: 5
    private val hulkBtnBGColor = BaseApplication.appButton?.bgColor ?: "#000000"
    private val hulkBtnTextColor = BaseApplication.appButton?.textColor ?: "#FFFFFF"

    init {
        this@HulkButton.run {
            gravity = Gravity.CENTER
            setButtonFontSize(context, BaseApplication.appSubHeadingFont)
        }
    }

    private fun getAttrs(set: AttributeSet) {
        val typeArray = context.obtainStyledAttributes(set, R.styleable.HulkButton)
        try {
            setTypeArray(typeArray)
        } finally {
            typeArray.recycle()
        }
    }

    private fun getAttrs(set: AttributeSet, i: Int) {
        val typeArray = context.obtainStyledAttributes(set, R.styleable.HulkButton, i, 0)
        try {
            setTypeArray(typeArray)
        } finally {
            typeArray.recycle()
        }
    }

    private fun setTypeArray(typeArray: TypedArray) {
        // Index 0 is the radius, 2 the background and 1 the text color. An attribute that is
        // present but yields a null string still falls back to the default when the update method
        // runs.
        btRadius = if (typeArray.hasValue(0)) typeArray.getInteger(0, hulkBtnRadius) else hulkBtnRadius
        btBGColor = if (typeArray.hasValue(2)) typeArray.getString(2) else hulkBtnBGColor
        btTextColor = if (typeArray.hasValue(1)) typeArray.getString(1) else hulkBtnTextColor
        print("ABC")
    }

    private fun updateButtonCorner() {
        cornerRadius = btRadius ?: hulkBtnRadius
    }

    private fun updateButtonBGColor() {
        setBackgroundColor(Color.parseColor(btBGColor ?: hulkBtnBGColor))
    }

    /**
     * A passed color applies for this call only and is not stored, so a later call with no
     * argument returns to btTextColor. Color.parseColor throws on an unparseable string.
     */
    fun updateButtonTextColor(color: String? = null) {
        setTextColor(Color.parseColor(color ?: btTextColor ?: hulkBtnTextColor))
    }

}
