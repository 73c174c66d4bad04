/*
 * Builds a countdown deal banner from one section's data and appends it to a shared vertical
 * container, unless the deal has ended and auto-hide is on. showLightingDeal fills the labels,
 * colors and an optional button from the data. It then parses the end date and drives a one-second
 * timer that writes days, hours, minutes and seconds into the banner. The timer starts when the
 * banner is attached to a window and is cancelled when it is detached. Taps on the button, or on
 * the whole banner when no button is shown, pass the section's link to the hosting activity's
 * click handler.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.databinding.TimerView2Binding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class LightingDealWithoutImageSection {
    /**
     * Host activity; its runtime type decides which click handler receives deal links.
     */
    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    /**
     * Container the banner is appended to; whether the banner ever gets attached, and so whether
     * its timer runs, depends on this container.
     */
    private final LinearLayout mainView;

    public LightingDealWithoutImageSection(AppCompatActivity context, LayoutInflater inflater, LinearLayout mainView) {
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
    }

    private static final void onShopNowClicked(LightingDealWithoutImageSection section,
                                               AppSectionData data, View view) {
        section.onClickedLightningDeal(data);
    }

    private static final void onShopNowButtonClicked(LightingDealWithoutImageSection section,
                                                     AppSectionData data, View view) {
        section.onClickedLightningDeal(data);
    }

    /**
     * When a button is shown, the banner body ignores taps so only the button navigates; without a
     * button, the whole banner acts as the link.
     */
    private static final void onMainLayoutClicked(AppSectionData data,
                                                  LightingDealWithoutImageSection section, View view) {
        if (!data.isButton())
            section.onClickedLightningDeal(data);
    }

    /**
     * Forwards the section's link to the click handler of a dashboard or home activity; a null
     * link, or any other host type, makes the tap do nothing.
     */
    private final void onClickedLightningDeal(AppSectionData data) {
        AppSectionSliderLink link = data.getLink();

        if (link != null) {
            if (this.context instanceof DashboardActivity) {
                ((DashboardActivity) this.context).globalClickManager(link);
            } else if (this.context instanceof HomeActivity) {
                ((HomeActivity) this.context).globalClickManager(link);
            }
        }
    }

    /**
     * Each call inflates a fresh banner, so two calls with the same data append two banners, each
     * with its own timer.
     */
    public final void showLightingDeal(AppSectionData data) {
        final TimerView2Binding dealBinding = TimerView2Binding.inflate(this.inflater);

        String labelText = data.getTitle();
        if (labelText != null) {
            dealBinding.tvLabelSale.setText(labelText);
        } else {
            HulkTextView view = dealBinding.tvLabelSale;
            ViewExtKt.beGone(view);
        }

        String subTitleText = data.getSubTitle();

        if (subTitleText != null) {
            dealBinding.tvLabelDiscount.setText(subTitleText);
        } else {
            HulkTextView view = dealBinding.tvLabelDiscount;
            ViewExtKt.beGone(view);
        }

        // The button is shown only when the data asks for one, and is hidden again when it has no
        // text. A button flag with null text therefore leaves neither a button nor a tappable
        // body.
        if (data.isButton()) {
            HulkButton view = dealBinding.buttonShopNow;
            ViewExtKt.beVisible(view);

            String buttonText = data.getButtonText();

            if (buttonText != null) {
                dealBinding.buttonShopNow.setText(buttonText);
            } else {
                HulkButton buttonView = dealBinding.buttonShopNow;
                ViewExtKt.beGone(buttonView);
            }

            String buttonTextColor = data.getButtonTextColor();

            if (buttonTextColor != null) {
                // Color.parseColor throws IllegalArgumentException on a malformed string. That is
                // not the ParseException caught below, so it ends the method before the banner is
                // added.
                dealBinding.buttonShopNow.setTextColor(Color.parseColor(buttonTextColor));
            }

            String buttonBg = data.getButtonBGColor();
            if (buttonBg != null) {
                dealBinding.buttonShopNow.setBackgroundColor(Color.parseColor(buttonBg));
            }
        } else {
            HulkButton view = dealBinding.buttonShopNow;
            ViewExtKt.beGone(view);
        }

        dealBinding.buttonShopNow.setOnClickListener(v -> onShopNowClicked(this, data, v));

        String digitColor = data.getDigitColor();

        // The digit color goes to the four countdown numbers, while the text color below goes to
        // six labels, including the title and the discount line.
        if (digitColor != null) {
            dealBinding.tvDays.setTextColor(Color.parseColor(digitColor));
            dealBinding.tvHours.setTextColor(Color.parseColor(digitColor));
            dealBinding.tvMinutes.setTextColor(Color.parseColor(digitColor));
            dealBinding.tvSeconds.setTextColor(Color.parseColor(digitColor));
        }

        String textColor = data.getTextColor();

        if (textColor != null) {
            dealBinding.tvLabelSale.setTextColor(Color.parseColor(textColor));
            dealBinding.tvLabelDays.setTextColor(Color.parseColor(textColor));
            dealBinding.tvLabelHours.setTextColor(Color.parseColor(textColor));
            dealBinding.tvLabelMinutes.setTextColor(Color.parseColor(textColor));
            dealBinding.tvLabelSeconds.setTextColor(Color.parseColor(textColor));
            dealBinding.tvLabelDiscount.setTextColor(Color.parseColor(textColor));
        }

        String backgroundColor = data.getBgColor();
        if (backgroundColor != null) {
            dealBinding.mainLayout.setBackgroundColor(Color.parseColor(backgroundColor));
        }

        dealBinding.mainLayout.setOnClickListener(v -> onMainLayoutClicked(data, this, v));

        dealBinding.buttonShopNow.setOnClickListener(v -> onShopNowButtonClicked(this, data, v));

        try {
            // The end date is read in the device's default time zone, so the same string ends at
            // different instants on devices set to different zones.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String endDate = data.getEndDate();
            // A missing end date throws NullPointerException, which is not caught here, so no
            // banner is added and the exception leaves the method.
            Objects.requireNonNull(endDate);
            Date date = sdf.parse(endDate);

            // True here means the end date lies before now, so the deal has already ended.
            Boolean isValidDate = date != null ? date.before(new Date()) : null;

            Objects.requireNonNull(isValidDate);

            // An expired deal is only shown when auto-hide is off
            if (!isValidDate) {
                mainView.addView(dealBinding.getRoot());
            } else {
                if (!data.getAutoHide()) {
                    mainView.addView(dealBinding.getRoot());
                }
            }

            final long[] startTime = {System.currentTimeMillis()};

            final DecimalFormat numFormat = new DecimalFormat("00");

            long endTime = date.getTime();
            // The timer counts down from the end date's epoch time, so subtracting the start time leaves the time left
            final CountDownTimer timer = new CountDownTimer(endTime, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {

                    startTime[0] -= 1L;

                    // Worked example: 90061 seconds left gives 90061/86400 = 1 day with 3661 left
                    // over. That gives 1 hour with 61 left, then 1 minute and 1 second, shown as
                    // 01 01 01 01.
                    long totalSeconds = (millisUntilFinished - startTime[0]) / 1000;

                    String days = numFormat.format(totalSeconds / 86400);

                    // Once the deal has ended, totalSeconds is negative and integer division
                    // rounds toward zero. For example, -90061 gives days = -1, formatted as "-01";
                    // parsing it back exposes the sign, and the field is clamped to "00".
                    if (Integer.parseInt(days) < 0) {
                        dealBinding.tvDays.setText("00");
                    } else {
                        dealBinding.tvDays.setText(numFormat.format(totalSeconds / 86400));
                    }

                    // The remainder keeps the dividend's sign, so every later field of an ended
                    // deal is also zero or negative and is clamped the same way.
                    totalSeconds %= 86400;

                    String hours = numFormat.format(totalSeconds / 3600);

                    if (Integer.parseInt(hours) < 0) {
                        dealBinding.tvHours.setText("00");
                    } else {
                        dealBinding.tvHours.setText(numFormat.format(totalSeconds / 3600));
                    }

                    totalSeconds %= 3600;

                    String minutes = numFormat.format(totalSeconds / 60);

                    if (Integer.parseInt(minutes) < 0) {
                        dealBinding.tvMinutes.setText("00");
                    } else {
                        dealBinding.tvMinutes.setText(numFormat.format(totalSeconds / 60));
                    }

                    totalSeconds %= 60;

                    String seconds = numFormat.format(totalSeconds);

                    // For example, -30 seconds left formats as "-30", parses back to -30 and is
                    // shown as "00".
                    if (Integer.parseInt(seconds) < 0) {
                        dealBinding.tvSeconds.setText("00");
                    } else {
                        dealBinding.tvSeconds.setText(numFormat.format(totalSeconds));
                    }
                }

                @Override
                public void onFinish() {

                }
            };

            // The timer runs only while the banner is attached to a window.
            View dealRoot = dealBinding.getRoot();
            dealRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Resetting the start time on each attach keeps the countdown right after a
                    // detach and reattach, because start() restarts counting from the full
                    // end-date value.
                    startTime[0] = System.currentTimeMillis();
                    timer.start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Cancelling on detach stops ticks from writing into a banner that is no
                    // longer on screen.
                    timer.cancel();
                }
            });
            // The listener is registered after addView, so if the container was already attached,
            // the attach callback has already passed and the timer is started here instead. An
            // ended, auto-hidden banner is never added, so its timer never starts.
            if (dealRoot.isAttachedToWindow()) {
                timer.start();
            }
        } catch (ParseException e) {
            // A malformed end date is only logged; parsing comes before addView, so no banner is
            // added.
            e.printStackTrace();
        }
    }
}
