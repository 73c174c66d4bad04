/*
 * Builds a newsletter signup block, with an email field and a subscribe button, and appends it to
 * a shared container. The button style and the email label come from app-wide settings read once
 * when the section is created. Heading, subheading and button text come from each section's data,
 * and their views are hidden when the value is null or empty. A tap on subscribe trims the entered
 * email and validates it. Valid input is handed to the hosting activity for subscription; invalid
 * input shows an error that names the email field.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bratelor.shopifymobileapp.commons.extensions.StringExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.SectionNewsLetterBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.ui.account.ButtonBackgroundColorHelper;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;

import java.util.Objects;

public final class NewsLetterSection {
    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    private final LinearLayout mainView;
    /**
     * Snapshot of the app-wide button style and language, taken in the constructor; this section
     * never re-reads them, so later app-wide changes are not picked up.
     */
    private AppButton mAppButton;
    private AppLanguage mLanguage;

    public NewsLetterSection(AppCompatActivity context, LayoutInflater inflater,
                             LinearLayout mainView) {
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
        mAppButton = BaseApplication.Companion.getAppButton();
        mLanguage = BaseApplication.Companion.getLanguage();
    }

    public final void showNewsLetter(AppSectionData sectionData) {
        final SectionNewsLetterBinding sBinding =
                SectionNewsLetterBinding.inflate(this.inflater);
        this.mainView.addView(sBinding.getRoot());
        AppLanguage tempLanguage = this.mLanguage;
        // The localized email label serves as the field hint and, in onSubscribeClick, as the
        // field name in the error message; both fall back to "Email Address".
        if (tempLanguage != null) {
            String temp = tempLanguage.getEmail();
            if (temp != null) {
                sBinding.etEmail.setHint(temp);
            } else {
                sBinding.etEmail.setHint("Email Address");
            }
        } else {
            sBinding.etEmail.setHint("Email Address");
        }
        HulkButton hulkButton = sBinding.btnSubscribe;
        AppButton appButton = this.mAppButton;
        // With no app button the color is null, and the helper receives null for both arguments.
        String bgColor = appButton != null ? appButton.getBgColor() : null;
        ButtonBackgroundColorHelper.setButtonBackgroundColor(bgColor, bgColor, hulkButton);
        // A missing app button or text color leaves the default text color. A malformed color
        // throws IllegalArgumentException, which stops the section after its view has already
        // been added.
        String textColor = this.mAppButton != null ? mAppButton.getTextColor() : null;
        if (textColor != null) {
            sBinding.btnSubscribe.setTextColor(Color.parseColor(textColor));
        }

        String heading = sectionData.getHeading();
        if (heading != null) {
            sBinding.tvTitle.setText(heading);
            // Empty text is still set, but the view is hidden, so null and "" both remove the
            // heading; the same rule applies to the subheading and button text below.
            if (heading.equals(""))
            {
                HulkTextView view = sBinding.tvTitle;
                ViewExtKt.beGone(view);
            }
        } else {
            HulkTextView view = sBinding.tvTitle;
            ViewExtKt.beGone(view);
        }

        String subHeading = sectionData.getSubHeading();
        if (subHeading != null) {
            sBinding.tvSubTitle.setText(subHeading);
            if (subHeading.equals(""))
            {
                HulkTextView view = sBinding.tvSubTitle;
                ViewExtKt.beGone(view);
            }
        } else {
            HulkTextView view = sBinding.tvSubTitle;
            ViewExtKt.beGone(view);
        }

        String buttonText = sectionData.getButtonText();
        if (buttonText != null) {
            sBinding.btnSubscribe.setText(buttonText);
            if (buttonText.equals(""))
            {
                HulkButton view = sBinding.btnSubscribe;
                ViewExtKt.beGone(view);
            }
        } else {
            HulkButton view = sBinding.btnSubscribe;
            // With the button hidden there is no way to submit, although the email field stays
            // visible.
            ViewExtKt.beGone(view);
        }

        sBinding.btnSubscribe.setOnClickListener(v -> onSubscribeClick(sBinding, this, v));
    }

    /**
     * Only a dashboard or home activity acts on the tap; under any other host, valid and invalid
     * input both do nothing.
     */
    public static final void onSubscribeClick(SectionNewsLetterBinding sBinding,
                                                 NewsLetterSection section, View view) {
        String emailText = kotlin.text.StringsKt.trim(String.valueOf(sBinding.etEmail.getText())).toString();

        if (StringExtKt.isEmailValid(emailText)) {
            if (section.context instanceof DashboardActivity) {
                ((DashboardActivity) section.context).addSubscriberToNewsletter(emailText);
            } else if (section.context instanceof HomeActivity) {
                ((HomeActivity) section.context).addSubscriberToNewsletter(emailText);
            }
        } else {
            // For example, with the language email label set to "E-mail" the message reads "Please
            // enter valid E-mail"; without a label it reads "Please enter valid Email Address".
            if (section.context instanceof DashboardActivity) {
                ((DashboardActivity) section.context).showErrorSnack("Please enter valid " + (section.mLanguage != null && section.mLanguage.getEmail() != null ? section.mLanguage.getEmail() : "Email Address"));
            } else if (section.context instanceof HomeActivity) {
                ((HomeActivity) section.context).showErrorSnack("Please enter valid " + (section.mLanguage != null && section.mLanguage.getEmail() != null ? section.mLanguage.getEmail() : "Email Address"));
            }
        }
    }
}
