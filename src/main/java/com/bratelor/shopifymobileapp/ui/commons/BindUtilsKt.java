/*
 * Supplies data-binding adapters that style TextViews, MaterialButtons, Buttons and
 * TextInputLayouts from app-wide typography settings. Each adapter takes an Integer level and
 * picks the heading, subheading or body AppTypographyContent from BaseApplication's companion. It
 * then applies the steps its name covers, in the order weight, size, colour. Weight strings map to
 * bundled Open Sans font resources. Size strings are parsed as numbers after "px" is removed, and
 * colour strings go through Color.parseColor. A missing typography entry, or a null property on
 * it, skips that step and leaves the view's current value in place instead of resetting it.
 */
package com.bratelor.shopifymobileapp.ui.commons;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import kotlin.text.StringsKt;

/**
 * Has no state of its own: each adapter calls the BaseApplication companion getters every time
 * data binding runs it.
 */
public final class BindUtilsKt {
    /**
     * Level codes for the Integer argument that all nine adapters take. The adapters test only for
     * 0 and 1, so 2, any other number and null all select the body style.
     */
    public static final int bodyFont = 2;
    public static final int headingFont = 0;
    public static final int subHeadingFont = 1;

    /**
     * Data binding calls this for a setTextFont attribute in a layout, and it changes only the
     * typeface.
     */
    @BindingAdapter({"setTextFont"})
    public static final void setTextFont(TextView tv, Integer num) {
        AppTypographyContent appHeadingFont;
        // Level selection, repeated in every adapter: 0 reads the heading entry, 1 reads the
        // subheading entry, and anything else reads the body entry. For example, a level of 2, 7
        // or null all call getAppBodyFont().
        if (num != null && num.intValue() == 0) {
            appHeadingFont = BaseApplication.Companion.getAppHeadingFont();
        } else if (num != null && num.intValue() == 1) {
            appHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        } else {
            appHeadingFont = BaseApplication.Companion.getAppBodyFont();
        }
        // The null check on the entry comes before getWeight, so an unloaded typography entry
        // yields a null weight instead of an exception.
        String weight = appHeadingFont == null ? null : appHeadingFont.getWeight();
        // With no weight the method returns here and the view keeps the typeface it already had.
        if (weight == null) {
            return;
        }
        // A switch on a String compares with equals, so matching is case-sensitive: "Bold" or
        // "extrabold" reach default and change nothing.
        switch (weight) {
            // "normal" and "regular" both select the regular face.
            case "normal":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                return;
            case "regular":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                return;
            case "bold":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_bold));
                return;
            case "semibold":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_semibold));
                return;
            case "extraBold":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                return;
            case "light":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_light));
                return;
            // "black" has no separate font resource here and reuses the extra-bold face.
            case "black":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                return;
            // An unrecognised weight leaves the typeface untouched rather than falling back to
            // regular.
            default:
                return;
        }
    }

    /**
     * Applies weight first, with the same mapping as setTextFont, and then size. A missing or
     * unknown weight only skips the typeface and does not stop the size step.
     */
    @BindingAdapter({"setTextFontSize"})
    public static final void setTextFontSize(TextView tv, Integer num) {
        AppTypographyContent appHeadingFont;
        if (num != null && num.intValue() == 0) {
            appHeadingFont = BaseApplication.Companion.getAppHeadingFont();
        } else if (num != null && num.intValue() == 1) {
            appHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        } else {
            appHeadingFont = BaseApplication.Companion.getAppBodyFont();
        }
        // Same level selection and weight mapping as setTextFont, but each case uses break instead
        // of return so execution continues to the size step.
        String weight = appHeadingFont == null ? null : appHeadingFont.getWeight();
        if (weight != null) {
            switch (weight) {
                case "normal":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                    break;
                case "regular":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                    break;
                case "bold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_bold));
                    break;
                case "semibold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_semibold));
                    break;
                case "extraBold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                    break;
                case "light":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_light));
                    break;
                case "black":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                    break;
            }
        }
        // Size comes from the same entry chosen above. For example, "18px" becomes "18", parses to
        // 18.0f and is applied as 18sp.
        String size = appHeadingFont == null ? null : appHeadingFont.getSize();
        if (size == null) {
            return;
        }
        // The size string has "px" removed by StringsKt.replace before parsing. Float.parseFloat
        // throws NumberFormatException if the result is not a number. setTextSize(float) treats
        // the value as sp, whatever unit the config string names.
        tv.setTextSize(Float.parseFloat(StringsKt.replace(size, "px", "", false)));
    }

    /**
     * Applies weight, size and text colour in turn. A null size skips only the size step, and a
     * null colour ends the method after the other two have run.
     */
    @BindingAdapter({"setTextFontSizeColor"})
    public static final void setTextFontSizeColor(TextView tv, Integer num) {
        AppTypographyContent appHeadingFont;
        if (num != null && num.intValue() == 0) {
            appHeadingFont = BaseApplication.Companion.getAppHeadingFont();
        } else if (num != null && num.intValue() == 1) {
            appHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        } else {
            appHeadingFont = BaseApplication.Companion.getAppBodyFont();
        }
        String weight = appHeadingFont == null ? null : appHeadingFont.getWeight();
        if (weight != null) {
            switch (weight) {
                case "normal":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                    break;
                case "regular":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                    break;
                case "bold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_bold));
                    break;
                case "semibold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_semibold));
                    break;
                case "extraBold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                    break;
                case "light":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_light));
                    break;
                case "black":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                    break;
            }
        }
        String size = appHeadingFont == null ? null : appHeadingFont.getSize();
        if (size != null) {
            // Same px-stripping parse as setTextFontSize. A value such as "large" throws
            // NumberFormatException before the colour step is reached.
            tv.setTextSize(Float.parseFloat(StringsKt.replace(size, "px", "", false)));
        }
        // Colour is read last, so a null colour returns only after typeface and size are already
        // applied.
        String color = appHeadingFont != null ? appHeadingFont.getColor() : null;
        if (color == null) {
            return;
        }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        tv.setTextColor(Color.parseColor(color));
    }

    /**
     * Sets colour only. Typeface and size stay as they are.
     */
    @BindingAdapter({"setTextColor"})
    public static final void setTextColor(TextView tv, Integer num) {
        AppTypographyContent appHeadingFont;
        if (num != null && num.intValue() == 0) {
            appHeadingFont = BaseApplication.Companion.getAppHeadingFont();
        } else if (num != null && num.intValue() == 1) {
            appHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        } else {
            appHeadingFont = BaseApplication.Companion.getAppBodyFont();
        }
        String color = appHeadingFont == null ? null : appHeadingFont.getColor();
        if (color == null) {
            return;
        }
        tv.setTextColor(Color.parseColor(color));
    }

    /**
     * Applies size and then text colour, with no weight step.
     */
    @BindingAdapter({"setTextColorSize"})
    public static final void setTextColorSize(TextView tv, Integer num) {
        AppTypographyContent appHeadingFont;
        if (num != null && num.intValue() == 0) {
            appHeadingFont = BaseApplication.Companion.getAppHeadingFont();
        } else if (num != null && num.intValue() == 1) {
            appHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        } else {
            appHeadingFont = BaseApplication.Companion.getAppBodyFont();
        }
        // The size is parsed the same way as in the other adapters, so "14px" gives 14sp. A null
        // size still lets the colour step run.
        String size = appHeadingFont == null ? null : appHeadingFont.getSize();
        if (size != null) {
            tv.setTextSize(Float.parseFloat(StringsKt.replace(size, "px", "", false)));
        }
        String color = appHeadingFont == null ? null : appHeadingFont.getColor();
        if (color == null) {
            return;
        }
        tv.setTextColor(Color.parseColor(color));
    }

    /**
     * Weight only, for a MaterialButton. This switch has no "extraBold" or "black" case, so those
     * two weights reach default and leave the button's typeface unchanged.
     */
    @BindingAdapter({"setButtonFont"})
    public static final void setButtonFont(MaterialButton tv, Integer num) {
        AppTypographyContent appHeadingFont;
        if (num != null && num.intValue() == 0) {
            appHeadingFont = BaseApplication.Companion.getAppHeadingFont();
        } else if (num != null && num.intValue() == 1) {
            appHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        } else {
            appHeadingFont = BaseApplication.Companion.getAppBodyFont();
        }
        String weight = appHeadingFont == null ? null : appHeadingFont.getWeight();
        if (weight == null) {
            return;
        }
        // Cases return directly because nothing follows the typeface step in this adapter.
        switch (weight) {
            case "normal":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                return;
            case "regular":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                return;
            case "bold":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_bold));
                return;
            case "semibold":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_semibold));
                return;
            case "light":
                tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_light));
                return;
            default:
                return;
        }
    }

    /**
     * Applies weight and then size to a MaterialButton, using the full mapping that includes
     * "extraBold" and "black" as in setTextFontSize.
     */
    @BindingAdapter({"setButtonFontSize"})
    public static final void setButtonFontSize(MaterialButton tv, Integer num) {
        AppTypographyContent appHeadingFont;
        if (num != null && num.intValue() == 0) {
            appHeadingFont = BaseApplication.Companion.getAppHeadingFont();
        } else if (num != null && num.intValue() == 1) {
            appHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        } else {
            appHeadingFont = BaseApplication.Companion.getAppBodyFont();
        }
        String weight = appHeadingFont == null ? null : appHeadingFont.getWeight();
        if (weight != null) {
            switch (weight) {
                case "normal":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                    break;
                case "regular":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                    break;
                case "bold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_bold));
                    break;
                case "semibold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_semibold));
                    break;
                case "extraBold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                    break;
                case "light":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_light));
                    break;
                case "black":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                    break;
            }
        }
        String size = appHeadingFont == null ? null : appHeadingFont.getSize();
        if (size == null) {
            return;
        }
        tv.setTextSize(Float.parseFloat(StringsKt.replace(size, "px", "", false)));
    }

    /**
     * Takes a plain Button, so a MaterialButton, which extends Button, is accepted too. Applies
     * weight, size and text colour in the same order and with the same null handling as
     * setTextFontSizeColor.
     */
    @BindingAdapter({"setButtonFontSizeColor"})
    public static final void setButtonFontSizeColor(Button tv, Integer num) {
        AppTypographyContent appHeadingFont;
        if (num != null && num.intValue() == 0) {
            appHeadingFont = BaseApplication.Companion.getAppHeadingFont();
        } else if (num != null && num.intValue() == 1) {
            appHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        } else {
            appHeadingFont = BaseApplication.Companion.getAppBodyFont();
        }
        String weight = appHeadingFont == null ? null : appHeadingFont.getWeight();
        if (weight != null) {
            switch (weight) {
                case "normal":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                    break;
                case "regular":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                    break;
                case "bold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_bold));
                    break;
                case "semibold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_semibold));
                    break;
                case "extraBold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                    break;
                case "light":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_light));
                    break;
                case "black":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                    break;
            }
        }
        String size = appHeadingFont == null ? null : appHeadingFont.getSize();
        if (size != null) {
            tv.setTextSize(Float.parseFloat(StringsKt.replace(size, "px", "", false)));
        }
        String color = appHeadingFont == null ? null : appHeadingFont.getColor();
        if (color == null) {
            return;
        }
        tv.setTextColor(Color.parseColor(color));
    }

    /**
     * Styles a TextInputLayout. The weight goes to its typeface, and the colour, made partly
     * transparent, goes to the hint instead of the text. There is no size step.
     */
    @BindingAdapter({"setTextFontColor"})
    public static final void setTextFontColor(TextInputLayout tv, Integer num) {
        AppTypographyContent appHeadingFont;
        if (num != null && num.intValue() == 0) {
            appHeadingFont = BaseApplication.Companion.getAppHeadingFont();
        } else if (num != null && num.intValue() == 1) {
            appHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
        } else {
            appHeadingFont = BaseApplication.Companion.getAppBodyFont();
        }
        String weight = appHeadingFont == null ? null : appHeadingFont.getWeight();
        if (weight != null) {
            switch (weight) {
                case "normal":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                    break;
                case "regular":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_regular));
                    break;
                case "bold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_bold));
                    break;
                case "semibold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_semibold));
                    break;
                case "extraBold":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                    break;
                case "light":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_light));
                    break;
                case "black":
                    tv.setTypeface(ResourcesCompat.getFont(tv.getContext(), R.font.open_sans_extra_bold));
                    break;
            }
        }
        // The hint colour expects a "#RRGGBB" value. For example, "#1A2B3C" with "BF" inserted at
        // length minus six becomes "#BF1A2B3C", and alpha 0xBF is 191 of 255, about 75% opacity. A
        // string shorter than six characters makes insert throw. An eight-digit "#AARRGGBB" value
        // turns into ten digits, which parseColor rejects.
        String color = appHeadingFont != null ? appHeadingFont.getColor() : null;
        if (color == null) {
            return;
        }
        // Insert an alpha component "BF" before the last six (RGB) hex digits for the hint colour
        tv.setHintTextColor(ColorStateList.valueOf(Color.parseColor(new StringBuffer(color).insert(color.length() - 6, "BF").toString())));
    }
}
