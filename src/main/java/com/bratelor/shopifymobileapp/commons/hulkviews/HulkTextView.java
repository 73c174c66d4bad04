/*
 * A text view that styles itself from app-wide typography entries chosen by integer attributes in
 * XML. The constructors that receive an AttributeSet read the HulkTextView styleable into a
 * TypedArray. setTypeArray then reads up to seven integers in a fixed order, and each setter
 * stores its value and immediately runs a matching update method. Each update maps its value to
 * the heading, sub-heading or body entry held by BaseApplication and applies some of that entry's
 * weight, size and color. The updates run one after another on the same view, so an attribute
 * applied later overwrites the typeface, text size or color set by an earlier one.
 */
package com.bratelor.shopifymobileapp.commons.hulkviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import kotlin.text.StringsKt;

public final class HulkTextView extends AppCompatTextView {

    /**
     * Each field holds a raw attribute integer, or null when that attribute was absent. A null, or
     * any value other than 0 or 1, selects the body typography.
     */
    private Integer _color;
    private Integer _colorSize;
    private Integer _font;
    private Integer _fontColor;
    private Integer _fontSize;
    private Integer _fontSizeColor;
    private Integer _size;

    /**
     * Built from code with no AttributeSet, so no typography is read, every field stays null and
     * the view keeps plain AppCompatTextView styling.
     */
    public HulkTextView(Context context) {
        super(context);
    }

    public HulkTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Styling runs after super has applied the standard XML text attributes, so a typography
        // color or size replaces any android:textColor or android:textSize given on the same tag.
        getAttrs(attributeSet);
    }

    public HulkTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Passing defStyleAttr lets a theme style supply these attributes too; defStyleRes is 0,
        // so no fallback style resource is consulted.
        getAttrs(attributeSet, defStyleAttr);
    }


    // 0 = heading font, 1 = sub-heading font, anything else (including null) = body font
    private final AppTypographyContent getAppTypographyContent(Integer valueFont) {
        AppTypographyContent appContent;
        if(valueFont != null && valueFont == 0) {
            appContent = BaseApplication.Companion.getAppHeadingFont();
        } else if(valueFont != null && valueFont == 1) {
            appContent = BaseApplication.Companion.getAppSubHeadingFont();
        } else {
            appContent = BaseApplication.Companion.getAppBodyFont();
        }
    return appContent;
    }

    private final void getAttrs(AttributeSet attributeSet) {

    TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.HulkTextView);

    // recycle sits in finally, so the TypedArray is returned even when parsing a typography color
    // or size throws out of the constructor.
    try {
        setTypeArray(typedArray);
    } finally {
        typedArray.recycle();
    }
    }

    private final void getAttrs(AttributeSet attributeSet, int defStyleAttr) {

        // Same flow as the two-argument overload; only the obtainStyledAttributes call differs.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.HulkTextView, defStyleAttr, 0);

            try {
                setTypeArray(typedArray);
            } finally {
                typedArray.recycle();
            }
    }

    private final Integer getColor() {
        return this._color;
    }

    private final Integer getColorSize() {
        return this._colorSize;
    }

    private final Integer getFont() {
        return this._font;
    }

    private final Integer getFontColor() {
        return this._fontColor;
    }

    private final Integer getFontSize() {
        return this._fontSize;
    }

    private final Integer getFontSizeColor() {
        return this._fontSizeColor;
    }

    private final Integer getSize() {
        return this._size;
    }

    private final void setColor(Integer value) {
        // Each setter is called only from setTypeArray. The update method reads the value back
        // through the getter, so the field must be stored before the update runs.
        this._color = value;
        this.updateColor();
    }

    private final void setColorSize(Integer value) {
        this._colorSize = value;
        this.updateColorSize();
    }

    private final void setFont(Integer value) {
        this._font = value;
        this.updateFont();
    }

    private final void setFontColor(Integer value) {
        this._fontColor = value;
        this.updateFontColor();
    }

    private final void setFontSize(Integer value) {
        this._fontSize = value;
        this.updateFontSize();
    }

    private final void setFontSizeColor(Integer value) {
        this._fontSizeColor = value;
        this.updateFontSizeColor();
    }

    private final void setSize(Integer value) {
        this._size = value;
        this.updateSize();
    }

    private final void setTypeArray(TypedArray typedArray) {

        // Numbers are positions in the HulkTextView styleable array, not attribute ids. The order
        // of these blocks sets precedence. Text color is written by indices 5, 3, 1 and 0, so
        // index 0 wins when several are set. Text size is written by 5, 4, 1 and 6, so index 6
        // wins. The typeface is written by 5, 3, 4 and 2, so index 2 wins.
        if(typedArray.hasValue(5)) {
            // The value is read as a plain integer and passed straight to the setter; 0 picks
            // heading, 1 sub-heading, anything else body.
            setFontSizeColor(typedArray.getInteger(5, this.getFontSizeColor() != null ? getFontSizeColor() : -1));
        }
        if(typedArray.hasValue(3)) {
            setFontColor(typedArray.getInteger(3, this.getFontColor() != null ? getFontColor() : -1));
        }
        if(typedArray.hasValue(4)) {
            setFontSize(typedArray.getInteger(4, this.getFontSize() != null ? getFontSize() : -1));
        }
        if(typedArray.hasValue(1)) {
            setColorSize(typedArray.getInteger(1, this.getColorSize() != null ? getColorSize() : -1));
        }
        if(typedArray.hasValue(2)) {
            setFont(typedArray.getInteger(2, this.getFont() != null ? getFont() : -1));
        }
        if(typedArray.hasValue(0)) {
            setColor(typedArray.getInteger(0, this.getColor() != null ? getColor() : -1));
        }
        if(typedArray.hasValue(6)) {
            setSize(typedArray.getInteger(6, this.getSize() != null ? getSize() : -1));
        }
    }

    private final void updateColor() {

        // Only the entry's color is used; its weight and size are ignored. Color.parseColor
        // accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException for a
        // string it cannot read, which escapes the constructor.
        AppTypographyContent data = this.getAppTypographyContent(this.getColor());
        if(data != null && data.getColor() != null) {
            setTextColor(Color.parseColor(data.getColor()));
        }
    }

    private final void updateColorSize() {

        // Applies color first and then size from the same entry; the weight is ignored.
        AppTypographyContent data = this.getAppTypographyContent(this.getColorSize());

        if(data != null && data.getColor() != null) {
            setTextColor(Color.parseColor(data.getColor()));
        }

        if(data != null && data.getSize() != null) {
            // Example: "14px" becomes "14" and then 14f, which setTextSize(float) treats as scaled
            // pixels (sp), not raw pixels. The replace is case-sensitive, so "14PX" stays unparsed
            // and Float.parseFloat throws NumberFormatException, as it does for any other
            // non-numeric text.
            float fontSize = Float.parseFloat(StringsKt.replace(data.getSize(), "px", "", false));
            setTextSize(fontSize);
        }
    }

    private final void updateFont() {

        AppTypographyContent data = this.getAppTypographyContent(this.getFont());

        String weight = data == null ? null : data.getWeight();
        // With no entry or no weight the current typeface is left unchanged.
        if(weight == null) return;

        Typeface typeface = null;
        // Matching is exact and case-sensitive. "black" and "extraBold" share the extra-bold font,
        // and "normal" and "regular" share the regular one. Any other string, such as "Bold",
        // returns without touching the typeface.
        switch (weight) {
            case "bold":
                typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_bold);
                break;
            case "semibold":
                typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_semibold);
                break;
            case "black":
                typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                break;
            case "extraBold":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                    break;
            case "normal":
                typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                break;
            case "light":
                typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_light);
                break;
            case "regular":
                typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                break;
            default:
                return;
        }
        // Reached only after one of the listed weights has loaded its font resource.
        setTypeface(typeface);
    }

    private final void updateFontColor() {

        // Uses the same weight-to-font table as updateFont, followed by the entry's color; the
        // size is ignored.
        AppTypographyContent data = this.getAppTypographyContent(this.getFontColor());

        String weight = data == null ? null : data.getWeight();
        // Unlike updateFont, an unknown or missing weight does not return early, so the color step
        // below still runs.
        if(weight != null) {

            Typeface typeface = null;
            switch (weight) {
                case "bold":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_bold);
                    setTypeface(typeface);
                    break;
                case "semibold":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_semibold);
                    setTypeface(typeface);
                    break;
                case "black":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                    setTypeface(typeface);
                    break;
                case "extraBold":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                    setTypeface(typeface);
                    break;
                case "normal":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                    setTypeface(typeface);
                    break;
                case "light":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_light);
                    setTypeface(typeface);
                    break;
                case "regular":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                    setTypeface(typeface);
                    break;
            }
        }
        // Color is applied after the typeface and parsed exactly as in updateColor.
        if(data != null && data.getColor() != null) {
            setTextColor(Color.parseColor(data.getColor()));
        }

    }

    private final void updateFontSize() {
        // Combines the typeface from the weight with the text size; the entry's color is ignored.
        AppTypographyContent data = this.getAppTypographyContent(this.getFontSize());
        String weight = data == null ? null : data.getWeight();

        if(weight != null) {
            Typeface typeface = null;
            switch (weight) {
                case "bold":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_bold);
                    setTypeface(typeface);
                    break;
                case "semibold":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_semibold);
                    setTypeface(typeface);
                    break;
                case "black":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                    setTypeface(typeface);
                    break;
                case "extraBold":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                    setTypeface(typeface);
                    break;
                case "normal":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                    setTypeface(typeface);
                    break;
                case "light":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_light);
                    setTypeface(typeface);
                    break;
                case "regular":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                    setTypeface(typeface);
                    break;
            }
        }

        // Size parsing matches updateColorSize: "16px" gives 16sp.
        if(data != null && data.getSize() != null) {
            float fontSize = Float.parseFloat(StringsKt.replace(data.getSize(), "px", "", false));
            setTextSize(fontSize);
        }
    }

    private final void updateFontSizeColor() {
        // Applies all three properties in order: typeface, then size, then color.
        AppTypographyContent data = this.getAppTypographyContent(this.getFontSizeColor());
        String weight = data == null ? null : data.getWeight();
        if(weight != null) {

            Typeface typeface = null;
            switch (weight) {
                case "bold":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_bold);
                    setTypeface(typeface);
                    break;
                case "semibold":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_semibold);
                    setTypeface(typeface);
                    break;
                case "black":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                    setTypeface(typeface);
                    break;
                case "extraBold":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                    setTypeface(typeface);
                    break;
                case "normal":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                    setTypeface(typeface);
                    break;
                case "light":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_light);
                    setTypeface(typeface);
                    break;
                case "regular":
                    typeface = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                    setTypeface(typeface);
                    break;
            }
        }

        // Each step tests only its own field, so an entry with a size but no weight still resizes
        // the text.
        if(data != null && data.getSize() != null) {
            float fontSize = Float.parseFloat(StringsKt.replace(data.getSize(), "px", "", false));
            setTextSize(fontSize);
        }

        // Color goes last; a parse failure here comes after the typeface and size have already
        // changed.
        if(data != null && data.getColor() != null) {
            setTextColor(Color.parseColor(data.getColor()));
        }

    }

    private final void updateSize() {

        // Size only; for example, an entry size of "18px" yields setTextSize(18f). A missing entry
        // or size leaves the current text size in place.
        AppTypographyContent data = this.getAppTypographyContent(this.getSize());
        if(data != null && data.getSize() != null) {
            float fontSize = Float.parseFloat(StringsKt.replace(data.getSize(), "px", "", false));
            setTextSize(fontSize);
        }
    }
}
