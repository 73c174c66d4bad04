/*
 * An AppCompatEditText whose typeface, text colour and text size come from app-wide typography
 * settings rather than fixed values. When the view is inflated from XML, the constructors read
 * seven integer attributes. For each attribute that is present, its setter stores the value and
 * immediately calls the matching update method. Each update method turns the stored integer into a
 * heading, subheading or body typography entry held by BaseApplication. It then applies whichever
 * of weight, colour and size it handles, and because attributes are applied in sequence, a later
 * one overwrites properties an earlier one already set.
 */
package com.bratelor.shopifymobileapp.commons.hulkviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import kotlin.text.StringsKt;

public final class HulkEditText extends AppCompatEditText {
    /**
     * Built from code alone: no attributes are read and the private setters are never reached, so
     * the text keeps the inherited AppCompatEditText styling.
     */
    public HulkEditText(Context context) {
        super(context);
    }

    /**
     * XML inflation path without a default style attribute; it reads through the HulkTextView
     * styleable, so the index positions used in setTypeArray refer to that array.
     */
    public HulkEditText(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        getAttrs(attributeSet);
        }

    /**
     * Reads through the HulkEditText styleable with defStyleAttr as the default style attribute,
     * so theme values can supply attributes the XML omits; setTypeArray uses the same index
     * positions.
     */
    public HulkEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
            super(context, attributeSet, defStyleAttr);
        getAttrs(attributeSet, defStyleAttr);
        }

    /**
     * Maps a selector to a typography entry: 0 gives the heading font and 1 the subheading font.
     * Every other value, including null and the -1 fallback from setTypeArray, gives the body
     * font; for example, 7 resolves to getAppBodyFont(). The returned entry may be null, and every
     * caller checks for that.
     */
    private final AppTypographyContent getAppTypographyContent(Integer type) {
        AppTypographyContent typographyContent;
        if ((type != null) && (type == 0))
            typographyContent =  BaseApplication.Companion.getAppHeadingFont();
        else if ((type != null) && (type == 1))
            typographyContent =  BaseApplication.Companion.getAppSubHeadingFont();
        else if (type != null)
             typographyContent = BaseApplication.Companion.getAppBodyFont();
        else
            typographyContent = BaseApplication.Companion.getAppBodyFont();
        return typographyContent;    }



    /**
     * Obtains the typed values, applies them, and recycles the TypedArray in finally so it is
     * released even if parsing a colour or size throws inside setTypeArray.
     */
    private final void getAttrs(AttributeSet attributeSet) {
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.HulkTextView);

        try {
            setTypeArray(typedArray);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Same flow as the two-argument overload, but passes defStyle with no default style resource,
     * so values may also come from the theme attribute.
     */
    private final void getAttrs(AttributeSet attributeSet, int defStyle) {
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.HulkEditText, defStyle, 0);
        try {
            setTypeArray(typedArray);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * These getters return the raw selector; each field is null until its attribute has been
     * applied.
     */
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

   /**
    * Each setter stores the selector and restyles the view at once, so the order of calls decides
    * which value wins for text colour, size and typeface.
    */
   private final void setColor(Integer i) {
        this._color = i;
        this.updateColor();
    }

    private final void setColorSize(Integer i) {
        this._colorSize = i;
        this.updateColorSize();
    }

    private final void setFont(Integer i) {
        this._font = i;
        this.updateFont();
    }

    private final void setFontColor(Integer i) {
        this._fontColor = i;
        this.updateFontColor();
    }

    private final void setFontSize(Integer i) {
        this._fontSize = i;
        this.updateFontSize();
    }

    private final void setFontSizeColor(Integer i) {
        this._fontSizeColor = i;
        this.updateFontSizeColor();
    }

    private final void setSize(Integer i) {
        this._size = i;
        this.updateSize();
    }

    /**
     * Applies attributes in the fixed order 5, 3, 4, 1, 2, 0, 6 rather than by index. By the
     * setters called, the mapping is 0 color, 1 colorSize, 2 font, 3 fontColor, 4 fontSize, 5
     * fontSizeColor and 6 size. Absent attributes are skipped and leave the view untouched.
     * Example: if attribute 5 selects 0 and attribute 6 selects 1, the heading size from 5 is
     * replaced by the subheading size from 6.
     */
    private final void setTypeArray(TypedArray typedArray) {
        if (typedArray.hasValue(5)) {
            Integer fontSizeColor = getFontSizeColor();
            // Each index is read once per construction, so the field is still null here and the
            // fallback passed to getInteger is -1, which resolves to the body font.
            this.setFontSizeColor(typedArray.getInteger(5, fontSizeColor ==
                    null ? -1 : fontSizeColor));
        }

        if (typedArray.hasValue(3)) {
            Integer fontColor = getFontColor();
            this.setFontColor(typedArray.getInteger(3, fontColor ==
                    null ? -1 : fontColor));
        }

        if (typedArray.hasValue(4)) {
            Integer fontSize = getFontSize();
            this.setFontSize(typedArray.getInteger(4, fontSize == null ? -1 : fontSize));
        }

        if (typedArray.hasValue(1)) {
            Integer colorSize = getColorSize();
            this.setColorSize(typedArray.getInteger(1, colorSize == null ? -1 : colorSize));
        }

        if (typedArray.hasValue(2)) {
            Integer font = getFont();
            this.setFont(typedArray.getInteger(2, font == null ? -1 : font));
        }

        // Plain colour is applied near the end, so it overrides any text colour set by attributes
        // 5, 3 or 1.
        if (typedArray.hasValue(0)) {
            Integer color = getColor();
            this.setColor(typedArray.getInteger(0, color == null ? -1 : color));
        }

        // Size is applied last, so it overrides any text size set by attributes 5, 4 or 1.
        if (typedArray.hasValue(6)) {
            Integer size = getSize();
            this.setSize(typedArray.getInteger(6, size == null ? -1 : size));
        }
    }

    /**
     * Applies only the entry's colour. Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB
     * or a known colour name and throws IllegalArgumentException otherwise; a null colour leaves
     * the current text colour as it is.
     */
    private final void updateColor() {
        AppTypographyContent appTypographyContent = this.getAppTypographyContent(this.getColor());

        String colorvalue;
        if (appTypographyContent != null) {
            colorvalue= appTypographyContent.getColor();
            if (colorvalue != null) {
                this.setTextColor(Color.parseColor(colorvalue));
            }
        }
    }

    /**
     * Applies colour and then size from the same entry, but never touches the typeface.
     */
    private final void updateColorSize() {
        AppTypographyContent appTypographyContent = this.getAppTypographyContent(this.getColorSize());
        String colorvalue;
        String sizevalue;
        String numericSize;
        if (appTypographyContent != null) {
            colorvalue = appTypographyContent.getColor();
            if (colorvalue != null) {
                this.setTextColor(Color.parseColor(colorvalue));
            }
        }

        float textSize;
        if (appTypographyContent != null) {
            sizevalue=appTypographyContent.getSize();
            if (sizevalue != null) {
                // Only a lowercase "px" suffix is removed because ignoreCase is false: "18px"
                // becomes 18f, while "18PX" reaches parseFloat unchanged and throws
                // NumberFormatException.
                numericSize = StringsKt.replace(sizevalue, "px", "", false);
                textSize = Float.parseFloat(numericSize);
               // setTextSize(float) treats the number as scaled pixels (sp), so "18px" is drawn as
               // 18sp, scaled by screen density and the user's font scale rather than as 18
               // physical pixels.
               this.setTextSize(textSize);
            }
        }

    }

    /**
     * Applies only the typeface chosen from the entry's weight. Matching is case-sensitive:
     * "normal" and "regular" share the regular face, and "extraBold" and "black" share the
     * extra-bold face.
     */
    private final void updateFont() {
        AppTypographyContent appTypographyContent = this.getAppTypographyContent(this.getFont());;
        String weight;
        Typeface font;
            if (appTypographyContent == null) {
                weight=null;
            } else {
                weight=appTypographyContent.getWeight();
            }
            // The null check is needed because switching on a null String throws
            // NullPointerException.
            if (weight != null) {
                switch (weight) {
                    case "light":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_light);
                        break;
                    case "normal":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                        break;
                    case "bold":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_bold);
                        break;
                    case "semibold":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_semibold);
                        break;
                    case "regular":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                        break;
                    case "extraBold":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                        break;
                    case "black":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                        break;
                    default:
                        // An unrecognised weight, such as "Bold" with a capital letter, returns
                        // early and leaves the existing typeface in place.
                        return;
                }
                this.setTypeface(font);
            }
        }

    /**
     * Applies the typeface and then the colour. Unlike updateFont, an unknown weight only falls
     * out of the switch, so the colour step still runs.
     */
    private final void updateFontColor() {
        AppTypographyContent appTypographyContent = this.getAppTypographyContent(this.getFontColor());
        String weight;
        String colorvalue;
        Typeface font;
            if (appTypographyContent == null) {
                weight=null;
            } else {
                weight=appTypographyContent.getWeight();
            }
            if (weight != null) {
                switch (weight) {
                    case "light":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_light);
                        this.setTypeface(font);
                        break;
                    case "normal":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                        this.setTypeface(font);
                        break;
                    case "bold":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_bold);
                        this.setTypeface(font);
                        break;
                    case "semibold":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_semibold);
                        this.setTypeface(font);
                        break;
                    case "regular":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                        this.setTypeface(font);
                        break;
                    case "extraBold":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                        this.setTypeface(font);
                        break;
                    case "black":
                        font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                        this.setTypeface(font);
                        break;
                }
            }
            // The colour comes after the typeface, so if parseColor throws, the new typeface has
            // already been applied.
            if (appTypographyContent != null) {
                colorvalue = appTypographyContent.getColor();
                if (colorvalue != null) {
                    this.setTextColor(Color.parseColor(colorvalue));
                }
            }
         }

    /**
     * Applies the typeface and then the text size, leaving the colour unchanged; an unmatched
     * weight skips the switch but the size step still runs.
     */
    private final void updateFontSize() {
         AppTypographyContent appTypographyContent = this.getAppTypographyContent(this.getFontSize());
    String weight;
    String sizevalue;
    float textSize;
    String numericSize;
    Typeface font;

                if (appTypographyContent == null) {
                    weight=null;
                } else {
                    weight=appTypographyContent.getWeight();
                }
                if (weight != null) {
                    switch (weight) {
                        case "light":
                            font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_light);
                            this.setTypeface(font);
                            break;
                        case "normal":
                            font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                            this.setTypeface(font);
                            break;
                        case "bold":
                            font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_bold);
                            this.setTypeface(font);
                            break;
                        case "semibold":
                            font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_semibold);
                            this.setTypeface(font);
                            break;
                        case "regular":
                            font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                            this.setTypeface(font);
                            break;
                        case "extraBold":
                            font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                            this.setTypeface(font);
                            break;
                        case "black":
                            font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                            this.setTypeface(font);
                            break;
                    }
                }
                // Example: an entry with weight "bold" and size "20px" leaves the view with the
                // bold face at 20sp.
                if (appTypographyContent != null) {
                    sizevalue=(appTypographyContent.getSize());
                    if (sizevalue != null) {
                        numericSize = StringsKt.replace(sizevalue, "px", "", false);
                        textSize = Float.parseFloat(numericSize);
                        this.setTextSize(textSize);
                    }
                }
            }

    /**
     * Applies all three properties from one entry: typeface, then size, then colour. If
     * Float.parseFloat throws on the size, the colour step is never reached, although the typeface
     * has already changed.
     */
    private final void updateFontSizeColor() {
        AppTypographyContent appTypographyContent = this.getAppTypographyContent(this.getFontSizeColor());
        String weight;
        String colorvalue;
        float textSize;
        String numericSize;
        String sizevalue;
        Typeface font;
                if (appTypographyContent == null) {
                    weight=null;
                } else {
                    weight=appTypographyContent.getWeight();
                }
                if (weight != null) {
                    switch (weight) {
                        case "light":
                             font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_light);
                            this.setTypeface(font);
                            break;
                        case "normal":
                             font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                            this.setTypeface(font);
                            break;
                        case "bold":
                             font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_bold);
                            this.setTypeface(font);
                            break;
                        case "semibold":
                             font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_semibold);
                            this.setTypeface(font);
                            break;
                        case "regular":
                             font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_regular);
                            this.setTypeface(font);
                            break;
                        case "extraBold":
                             font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                            this.setTypeface(font);
                            break;
                        case "black":
                             font = ResourcesCompat.getFont(this.getContext(), R.font.open_sans_extra_bold);
                            this.setTypeface(font);
                            break;
                    }
                }
                if (appTypographyContent != null) {
                    sizevalue=appTypographyContent.getSize();
                    if (sizevalue != null) {
                        numericSize = StringsKt.replace(sizevalue, "px", "", false);
                        textSize = Float.parseFloat(numericSize);
                        this.setTextSize(textSize);
                    }
                }
                if (appTypographyContent != null) {
                    colorvalue=appTypographyContent.getColor();
                    if (colorvalue != null) {

                        // A parse failure here surfaces only after the typeface and size have
                        // already been set.
                        this.setTextColor(Color.parseColor(colorvalue));
                    }
                }
            }

    /**
     * Applies only the text size and leaves the typeface and colour as they were.
     */
    private final void updateSize() {
            String sizevalue;
            String numericSize;
            float textSize;
        AppTypographyContent appTypographyContent = this.getAppTypographyContent(this.getSize());

        if (appTypographyContent != null) {
            sizevalue=appTypographyContent.getSize();
            if (sizevalue != null) {
                // strip the "px" unit before parsing the number
                numericSize = StringsKt.replace(sizevalue, "px", "", false);
                textSize = Float.parseFloat(numericSize);
                this.setTextSize(textSize);
            }
        }
       }

    /**
     * One selector per attribute kind, each passed to getAppTypographyContent by its update
     * method; null means the attribute was never applied, and a null selector is treated like any
     * value other than 0 or 1.
     */
    private Integer _color;
    private Integer _colorSize;
    private Integer _font;
    private Integer _fontColor;
    private Integer _fontSize;
    private Integer _fontSizeColor;
    private Integer _size;
    }
