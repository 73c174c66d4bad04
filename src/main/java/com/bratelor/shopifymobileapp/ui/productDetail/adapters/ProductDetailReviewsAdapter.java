/*
 * Binds product reviews from one of four lists into a RecyclerView of large review cards, showing
 * at most five. The list is chosen by a fixed order: yotpoReviews, then judgeMeReview, then
 * stampedIOReview, then hulkReview. getItemCount and onBindViewHolder use the same order, so each
 * position always indexes into the same list. Most hulkReview display options are read once from
 * BaseApplication settings in the constructor, while the rating color and helpful label are read
 * again on every bind. Vote taps and media taps go to callbacks supplied by the caller, together
 * with the review's adapter position.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemProductDetailReviewLargeBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCustomField;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewDisplaySettings;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewLanguageResponse;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewSettings;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviews;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsHelpful;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewsMedia;
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReview;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Reviewer;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOResult;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SIOReview;
import com.bratelor.shopifymobileapp.repository.models.responseModel.User;
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReview;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Every item uses the same layout and holder type; the branch of onBindViewHolder chosen for the
 * active list decides which views of that layout are shown and filled.
 */
public final class ProductDetailReviewsAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemProductDetailReviewLargeBinding>> {
    /**
     * First in priority: when it is non-empty, the other three lists are ignored by both
     * getItemCount and onBindViewHolder.
     */
    private ArrayList<YotPoReview> yotpoReviews;
    /**
     * Used for dimension lookup and for the nested lists' layout managers; thumb drawables are
     * fetched from the item view's own context instead.
     */
    private Context context;
    /**
     * Used only when yotpoReviews is empty.
     */
    private ArrayList<JudgeMeReview> judgeMeReview;
    /**
     * Used only when both earlier lists are empty; an entry whose getReview() is null binds
     * nothing beyond the shared setup.
     */
    private ArrayList<SIOResult> stampedIOReview;
    /**
     * Used only when the other three lists are empty; only this list gets the configured rating
     * symbol and color, vote counters, media, custom blocks and the verified badge.
     */
    private ArrayList<HulkReviews> hulkReview;
    /**
     * Called with the tapped media index, the review's adapter position and the tapped view, in
     * that order.
     */
    private Function3<? super Integer, ? super Integer, ? super View, Unit> onHulkReviewMediaClick;
    /**
     * Receives the adapter position of the review whose helpful view was tapped, through
     * handleHelpfulClick; tvNotHelpful works the same way through handleNotHelpfulClick.
     */
    private Function1<? super Integer, Unit> tvHelpful;
    private Function1<? super Integer, Unit> tvNotHelpful;
    /**
     * True only when settings exist and enable helpful voting; decides whether the vote label and
     * both counters are shown for hulkReview items.
     */
    private final boolean displayHelpfulViews;
    /**
     * These three flags come from the settings' display block and are false whenever the settings
     * or that block are missing, so a missing configuration hides the date, shows Anonymous
     * instead of the author and hides the verified badge.
     */
    private final boolean displayDate;
    private final boolean displayName;
    private final boolean displayVerify;
    /**
     * Symbol name matched in onBindViewHolder against cupcake, heart, bell, star and shield.
     */
    private String ratingImage;
    /**
     * SimpleDateFormat pattern used only for hulkReview dates; the other lists use fixed
     * month/day/year output.
     */
    private String dateFormatSetting;

    /**
     * Stores the lists and callbacks as given and copies the display settings into fields once, so
     * settings changed afterwards don't alter this adapter's flags, symbol or date pattern.
     */
    public ProductDetailReviewsAdapter(Context context, ArrayList<YotPoReview> yotpoReviews,
            ArrayList<JudgeMeReview> judgeMeReview,
            ArrayList<SIOResult> stampedIOReview, ArrayList<HulkReviews> hulkReview,
            Function3<? super Integer, ? super Integer, ? super View, Unit> onHulkReviewMediaClick,
            Function1<? super Integer, Unit> tvHelpful, Function1<? super Integer, Unit> tvNotHelpful) {
        this.context = context;
        this.yotpoReviews = yotpoReviews;
        this.judgeMeReview = judgeMeReview;
        this.stampedIOReview = stampedIOReview;
        this.hulkReview = hulkReview;
        this.onHulkReviewMediaClick = onHulkReviewMediaClick;
        this.tvHelpful = tvHelpful;
        this.tvNotHelpful = tvNotHelpful;

        // Hulk review display options, read from the application-wide settings
        BaseApplication.Companion companion = BaseApplication.Companion;
        // Each setting re-reads getHulkReviewDisplaySettings() and checks it for null on its own,
        // so a null result leaves every flag false and every string at its default.
        HulkReviewSettings helpfulSettings = companion.getHulkReviewDisplaySettings();
        this.displayHelpfulViews = helpfulSettings != null && helpfulSettings.isHelpfulEnabled();

        HulkReviewSettings dateSettings = companion.getHulkReviewDisplaySettings();
        HulkReviewDisplaySettings dateDisplaySettings;
        if (dateSettings != null) {
            dateDisplaySettings = dateSettings.getDisplaySettings();
        } else {
            dateDisplaySettings = null;
        }
        this.displayDate = dateDisplaySettings != null && dateDisplaySettings.getDate();

        HulkReviewSettings nameSettings = companion.getHulkReviewDisplaySettings();
        HulkReviewDisplaySettings nameDisplaySettings;
        if (nameSettings != null) {
            nameDisplaySettings = nameSettings.getDisplaySettings();
        } else {
            nameDisplaySettings = null;
        }
        this.displayName = nameDisplaySettings != null && nameDisplaySettings.getName();

        HulkReviewSettings verifySettings = companion.getHulkReviewDisplaySettings();
        this.displayVerify = verifySettings != null && verifySettings.isVerifiedEnabled();

        HulkReviewSettings symbolSettings = companion.getHulkReviewDisplaySettings();
        // Kept when the settings or their configured symbol are null.
        String ratingSymbol = "star";
        if (symbolSettings != null) {
            String configuredSymbol = symbolSettings.getRatingSymbol();
            if (configuredSymbol != null) {
                ratingSymbol = configuredSymbol;
            }
        }
        this.ratingImage = ratingSymbol;

        HulkReviewSettings formatSettings = companion.getHulkReviewDisplaySettings();
        // Kept when the settings, their display block or the configured format are null.
        String dateFormat = "MMM dd, yyy";
        if (formatSettings != null) {
            HulkReviewDisplaySettings formatDisplaySettings = formatSettings.getDisplaySettings();
            if (formatDisplaySettings != null) {
                String configuredFormat = formatDisplaySettings.getDateFormat();
                if (configuredFormat != null) {
                    dateFormat = configuredFormat;
                }
            }
        }
        this.dateFormatSetting = dateFormat;
    }

    /**
     * Runs shared setup, then at most one list branch, chosen in the same order as getItemCount. A
     * branch may end by choosing a text and a target view that are applied at the very end, while
     * its early returns skip that step. Exceptions from any step, including ParseException from
     * the fixed date parsers, reach the outer catch and are rethrown unchanged.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(BindingHolder<? extends ItemProductDetailReviewLargeBinding> holder, int position) {
        try {
            // Margins are adjusted only when the item sits in a FlexboxLayoutManager; under any
            // other layout manager the params are left alone.
            ViewGroup.LayoutParams layoutParams = holder.getBinding().getRoot().getLayoutParams();
            if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams flexParams = (FlexboxLayoutManager.LayoutParams) layoutParams;
                // Flex grow 0 keeps the card at its measured size instead of stretching into spare
                // line space; the bottom margin is the _10sdp dimension rounded to whole pixels.
                flexParams.setFlexGrow(0.0F);
                flexParams.bottomMargin = MathKt.roundToInt(this.context.getResources().getDimension(R.dimen._10sdp));
                flexParams.setAlignSelf(0);
            }

            // Listeners are rebuilt on every bind so that they carry the current position; the
            // helpful view gets 0 and the not-helpful view gets 1.
            holder.getBinding().tvHelpful.setOnClickListener(new ReviewVoteClickListener(this, position, 0));
            holder.getBinding().tvNotHelpful.setOnClickListener(new ReviewVoteClickListener(this, position, 1));
            String ratingImage = this.ratingImage;
            // Only Hulk reviews use the configured rating symbol and color
            if (this.yotpoReviews.isEmpty() && this.judgeMeReview.isEmpty() && this.stampedIOReview.isEmpty() && !this.hulkReview.isEmpty()) {
                ImageView imageViewStar = holder.getBinding().imageViewStar;
                HulkReviewSettings colorSettings = BaseApplication.Companion.getHulkReviewDisplaySettings();
                String ratingColor;
                if (colorSettings != null) {
                    ratingColor = colorSettings.getRatingColor();
                } else {
                    ratingColor = null;
                }
                // Color.parseColor takes the configured color string, or "#FFFF00" when there is
                // none; a string it can't parse throws IllegalArgumentException and ends the bind.
                ImageViewCompat.setImageTintList(imageViewStar, ColorStateList.valueOf(Color.parseColor(ratingColor != null ? ratingColor : "#FFFF00")));
                // A symbol outside these five names leaves whatever image the view already had.
                switch (ratingImage) {
                    case "cupcake":
                        holder.getBinding().imageViewStar.setImageResource(R.drawable.ic_rating_cupcake);
                        break;
                    case "heart":
                        holder.getBinding().imageViewStar.setImageResource(R.drawable.ic_rating_heart);
                        break;
                    case "bell":
                        holder.getBinding().imageViewStar.setImageResource(R.drawable.ic_rating_bell);
                        break;
                    case "star":
                        holder.getBinding().imageViewStar.setImageResource(R.drawable.ic_rating_star);
                        break;
                    case "shield":
                        holder.getBinding().imageViewStar.setImageResource(R.drawable.ic_rating_shield);
                        break;
                    default:
                        break;
                }
            }

            // The text and view that receive the last value of each branch
            TextView targetView;
            String text;
            // yotpoReviews branch: the date, image and custom-block views are hidden first, and
            // tvDate is shown again only once a creation time exists.
            if (!this.yotpoReviews.isEmpty()) {
                ViewExtKt.beGone(holder.getBinding().tvDate);
                ViewExtKt.beGone(holder.getBinding().rvReviewImages);
                ViewExtKt.beGone(holder.getBinding().rvCustomBlocks);
                YotPoReview review = this.yotpoReviews.get(position);
                // Rating text is the score's string form followed by " / 5".
                holder.getBinding().tvRating.setText(review.getScore() + " / 5");
                TextView tvTitle = holder.getBinding().tvTitle;
                String title = review.getTitle();
                if (title == null) {
                    title = "";
                }
                tvTitle.setText(title);
                TextView tvDescription = holder.getBinding().tvDescription;
                String content = review.getContent();
                if (content == null) {
                    content = "";
                }
                tvDescription.setText(content);
                TextView tvName = holder.getBinding().tvName;
                User user = review.getUser();
                String displayName;
                if (user != null) {
                    displayName = user.getDisplayName();
                } else {
                    displayName = null;
                }

                if (displayName == null) {
                    displayName = "";
                }

                tvName.setText(displayName);
                String createdAt = review.getCreatedAt();
                if (createdAt == null) {
                    // A missing creation time returns before the shared setText, so tvDate stays
                    // hidden.
                    return;
                }
                ViewExtKt.beVisible(holder.getBinding().tvDate);
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                // The ".000Z" suffix is removed before parsing against a pattern with no zone
                // field, so the time is read in the default time zone.
                Date date = parser.parse(StringsKt.replace(createdAt, ".000Z", "", false));
                if (date == null) {
                    return;
                }
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                // The parsed date is reformatted as month/day/year and handed to the shared
                // setText below.
                text = formatter.format(date);
                targetView = holder.getBinding().tvDate;
            } else if (!this.judgeMeReview.isEmpty()) {
                ViewExtKt.beGone(holder.getBinding().rvReviewImages);
                ViewExtKt.beGone(holder.getBinding().rvCustomBlocks);
                JudgeMeReview review = this.judgeMeReview.get(position);
                holder.getBinding().tvRating.setText(review.getRating() + " / 5");
                String title = review.getTitle();
                // Blank means null or whitespace only, so a title of "  " hides tvTitle.
                boolean titleBlank = title == null || StringsKt.isBlank(title);

                TextView tvTitle = holder.getBinding().tvTitle;
                if (titleBlank) {
                    ViewExtKt.beGone(tvTitle);
                } else {
                    String reviewTitle = review.getTitle();
                    if (reviewTitle == null) {
                        reviewTitle = "";
                    }
                    tvTitle.setText(reviewTitle);
                }
                TextView tvDescription = holder.getBinding().tvDescription;
                String body = review.getBody();
                if (body == null) {
                    body = "";
                }
                tvDescription.setText(body);
                TextView tvName = holder.getBinding().tvName;
                Reviewer reviewer = review.getReviewer();
                String reviewerName;
                if (reviewer != null) {
                    reviewerName = reviewer.getName();
                } else {
                    reviewerName = null;
                }

                if (reviewerName == null) {
                    reviewerName = "";
                }

                tvName.setText(reviewerName);
                String createdAt = review.getCreatedAt();
                if (createdAt == null) {
                    return;
                }

                ViewExtKt.beVisible(holder.getBinding().tvDate);
                // The creation time is parsed as given, with no suffix removed, against a pattern
                // that ends in a literal plus sign; input that doesn't match throws ParseException
                // to the outer catch.
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+SS:SS", Locale.US);
                Date date = parser.parse(createdAt);
                if (date == null) {
                    return;
                }

                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                text = formatter.format(date);
                targetView = holder.getBinding().tvDate;
            } else if (this.stampedIOReview.isEmpty()) {
                if (this.hulkReview.isEmpty()) {
                    // With all four lists empty nothing is bound; getItemCount is 0 in that case,
                    // so normal binding doesn't reach this line.
                    return;
                }

                // The label text is looked up on each bind through settings, language and reviews
                // list, any of which may be null, with a fixed English fallback.
                if (this.displayHelpfulViews) {
                    ViewExtKt.beVisible(holder.getBinding().labelSuccess);
                    ViewExtKt.beVisible(holder.getBinding().tvHelpful);
                    ViewExtKt.beVisible(holder.getBinding().tvNotHelpful);
                    HulkReviewSettings labelSettings = BaseApplication.Companion.getHulkReviewDisplaySettings();
                    HulkReviewLanguageResponse language;
                    if (labelSettings != null) {
                        language = labelSettings.getLanguage();
                    } else {
                        language = null;
                    }

                    HulkReviewLanguage reviewsList;
                    if (language != null) {
                        reviewsList = language.getReviewsList();
                    } else {
                        reviewsList = null;
                    }

                    String helpfulLabel;
                    if (reviewsList != null) {
                        helpfulLabel = reviewsList.isHelpfulLabel();
                    } else {
                        helpfulLabel = null;
                    }

                    if (helpfulLabel == null) {
                        helpfulLabel = "Was this review helpful?";
                    }

                    holder.getBinding().labelSuccess.setText(helpfulLabel);
                } else {
                    ViewExtKt.beGone(holder.getBinding().labelSuccess);
                    ViewExtKt.beGone(holder.getBinding().tvHelpful);
                    ViewExtKt.beGone(holder.getBinding().tvNotHelpful);
                }

                // position stays below both 5 and the list size because getItemCount caps the
                // count for this same list, so get stays in range.
                HulkReviews reviews = this.hulkReview.get(position);
                ArrayList<HulkReviewCustomField> customFields = reviews.getCustomFields();
                // A new custom-block adapter and a vertical LinearLayoutManager are set on each
                // bind; null or empty custom fields hide the list.
                if (customFields == null || customFields.isEmpty()) {
                    ViewExtKt.beGone(holder.getBinding().rvCustomBlocks);
                } else {
                    ViewExtKt.beVisible(holder.getBinding().rvCustomBlocks);
                    ArrayList<HulkReviewCustomField> fields = reviews.getCustomFields();
                    // The second getCustomFields() call is checked on its own because the earlier
                    // null check applied to a separate read.
                    Intrinsics.checkNotNull(fields);
                    HulkReviewsCustomBlocksAdapter customBlocksAdapter = new HulkReviewsCustomBlocksAdapter(fields);
                    holder.getBinding().rvCustomBlocks.setAdapter(customBlocksAdapter);
                    holder.getBinding().rvCustomBlocks.setLayoutManager(new LinearLayoutManager(this.context));
                }

                TextView tvHelpful = holder.getBinding().tvHelpful;
                // Counts are shown as plain numbers; with no helpfuls object both counters get
                // empty text.
                HulkReviewsHelpful positiveHelpfuls = reviews.getHelpfuls();
                String positiveCount;
                if (positiveHelpfuls != null) {
                    positiveCount = Long.valueOf(positiveHelpfuls.getPositive()).toString();
                } else {
                    positiveCount = null;
                }

                if (positiveCount == null) {
                    positiveCount = "";
                }

                tvHelpful.setText(positiveCount);
                TextView tvNotHelpful = holder.getBinding().tvNotHelpful;
                HulkReviewsHelpful negativeHelpfuls = reviews.getHelpfuls();
                String negativeCount;
                if (negativeHelpfuls != null) {
                    negativeCount = Long.valueOf(negativeHelpfuls.getNegative()).toString();
                } else {
                    negativeCount = null;
                }

                if (negativeCount == null) {
                    negativeCount = "";
                }

                tvNotHelpful.setText(negativeCount);
                // Both icons start as outlines; a customer response of TRUE swaps in the filled
                // thumb-up, FALSE the filled thumb-down, and null keeps both outlined.
                Drawable thumbUp = ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), R.drawable.ic_thumb_up_outline);
                Drawable thumbDown = ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), R.drawable.ic_unlike_outline);
                // Highlight the vote the customer already gave
                HulkReviewsHelpful helpfuls = reviews.getHelpfuls();
                if (helpfuls != null && Intrinsics.areEqual(helpfuls.getCustomerResponse(), Boolean.TRUE)) {
                    thumbUp = ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), R.drawable.ic_thumb_up_fill);
                } else {
                    HulkReviewsHelpful currentHelpfuls = reviews.getHelpfuls();
                    if (currentHelpfuls != null && Intrinsics.areEqual(currentHelpfuls.getCustomerResponse(), Boolean.FALSE)) {
                        thumbDown = ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), R.drawable.ic_unlike_fill);
                    }
                }

                // setCompoundDrawables draws each drawable within its own bounds, so each icon
                // gets a 60 by 60 pixel box before it is attached; getDrawable may return null,
                // hence the checks.
                if (thumbUp != null) {
                    thumbUp.setBounds(0, 0, 60, 60);
                }

                if (thumbDown != null) {
                    thumbDown.setBounds(0, 0, 60, 60);
                }

                holder.getBinding().tvHelpful.setCompoundDrawables(thumbUp, null, null, null);
                holder.getBinding().tvNotHelpful.setCompoundDrawables(thumbDown, null, null, null);
                // Hulk dates are parsed after removing the ".000000Z" suffix and formatted with
                // dateFormatSetting. Parse errors and an invalid configured pattern are caught
                // here and only printed, leaving tvDate visible with whatever text it had.
                if (this.displayDate) {
                    ViewExtKt.beVisible(holder.getBinding().tvDate);

                    try {
                        String createdAt = reviews.getCreatedAt();
                        if (createdAt != null) {
                            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                            Date date = parser.parse(StringsKt.replace(createdAt, ".000000Z", "", false));
                            if (date != null) {
                                SimpleDateFormat formatter = new SimpleDateFormat(this.dateFormatSetting, Locale.US);
                                String formattedDate = formatter.format(date);
                                holder.getBinding().tvDate.setText(formattedDate);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ViewExtKt.beGone(holder.getBinding().tvDate);
                }

                // A null title leaves tvTitle unchanged, while an empty or null body hides
                // tvDescription.
                holder.getBinding().tvRating.setText(reviews.getRating() + " / 5");
                String title = reviews.getTitle();
                if (title != null) {
                    holder.getBinding().tvTitle.setText(title);
                }

                String body = reviews.getBody();
                if (body != null) {
                    if (body.length() > 0) {
                        holder.getBinding().tvDescription.setText(body);
                    } else {
                        ViewExtKt.beGone(holder.getBinding().tvDescription);
                    }
                } else {
                    ViewExtKt.beGone(holder.getBinding().tvDescription);
                }

                ArrayList<HulkReviewsMedia> media = reviews.getMedia();
                // The media click lambda adds this review's position, so the outer callback
                // receives the media index, the review position and the view; the image list
                // scrolls horizontally and is hidden when there is no media.
                if (media != null && !media.isEmpty()) {
                    Function2<Integer, View, Unit> onMediaClick = (mediaIndex, view) -> {
                        this.onHulkReviewMediaClick.invoke(mediaIndex, position, view);
                        return Unit.INSTANCE;
                    };
                    ReviewImagesAdapter imagesAdapter = new ReviewImagesAdapter(this.context, media, onMediaClick);
                    holder.getBinding().rvReviewImages.setAdapter(imagesAdapter);
                    // Review images scroll sideways.
                    holder.getBinding().rvReviewImages.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
                    ViewExtKt.beVisible(holder.getBinding().rvReviewImages);
                } else {
                    ViewExtKt.beGone(holder.getBinding().rvReviewImages);
                }

                // The badge needs both the setting and the review's own verified flag.
                if (this.displayVerify && reviews.getVerified()) {
                    ViewExtKt.beVisible(holder.getBinding().ivCertifiedBuyer);
                } else {
                    ViewExtKt.beGone(holder.getBinding().ivCertifiedBuyer);
                }

                // With names turned off, the author is replaced by Anonymous and the badge is
                // hidden even for verified reviews; the method returns here, before the shared
                // setText.
                if (!this.displayName) {
                    holder.getBinding().tvName.setText("Anonymous");
                    ViewExtKt.beGone(holder.getBinding().ivCertifiedBuyer);
                    return;
                }

                String author = reviews.getAuthor();
                // A null author returns without touching tvName.
                if (author == null) {
                    return;
                }

                // The author becomes the text that the shared setText applies to tvName at the
                // end.
                text = author;
                targetView = holder.getBinding().tvName;
            } else {
                ViewExtKt.beGone(holder.getBinding().rvReviewImages);
                ViewExtKt.beGone(holder.getBinding().rvCustomBlocks);
                SIOReview review = this.stampedIOReview.get(position).getReview();
                if (review == null) {
                    return;
                }

                holder.getBinding().tvRating.setText(review.getRating() + " / 5");
                TextView tvTitle = holder.getBinding().tvTitle;
                String title = review.getTitle();
                if (title == null) {
                    title = "";
                }
                tvTitle.setText(title);
                TextView tvDescription = holder.getBinding().tvDescription;
                String body = review.getBody();
                if (body == null) {
                    body = "";
                }
                tvDescription.setText(body);
                TextView tvName = holder.getBinding().tvName;
                String author = review.getAuthor();
                if (author == null) {
                    author = "";
                }
                tvName.setText(author);
                String dateCreated = review.getDateCreated();
                if (dateCreated == null) {
                    return;
                }

                ViewExtKt.beVisible(holder.getBinding().tvDate);
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                // Same suffix removal and month/day/year output as the yotpoReviews branch.
                Date date = parser.parse(StringsKt.replace(dateCreated, ".000Z", "", false));
                if (date == null) {
                    return;
                }

                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                text = formatter.format(date);
                targetView = holder.getBinding().tvDate;
            }

            // Reached only when a branch has assigned both values; every path that leaves them
            // unset returns earlier.
            targetView.setText(text);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw in front of it only marks this path as
            // ending the method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public BindingHolder<ItemProductDetailReviewLargeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the large review item layout against parent; all items share this single holder
        // type.
        ItemProductDetailReviewLargeBinding binding = (ItemProductDetailReviewLargeBinding) BindingInflater.inflate(parent,
                "parent", R.layout.item_product_detail_review_large, parent, false,
                "inflate(\n               …      false\n            )");
        return new BindingHolder<>(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 1, so all items share one pool of holders.
        return 1;
    }

    // Shows the first non-empty provider's reviews, at most five of them
    @Override
    public int getItemCount() {
        // Example: 8 yotpoReviews give 5; with yotpoReviews empty and 2 judgeMeReview items the
        // result is 2, whatever the later lists hold.
        ArrayList<?> reviews;
        if (!this.yotpoReviews.isEmpty()) {
            if (this.yotpoReviews.size() > 5) {
                return 5;
            }

            reviews = this.yotpoReviews;
        } else if (!this.judgeMeReview.isEmpty()) {
            if (this.judgeMeReview.size() > 5) {
                return 5;
            }

            reviews = this.judgeMeReview;
        } else if (!this.stampedIOReview.isEmpty()) {
            if (this.stampedIOReview.size() > 5) {
                return 5;
            }

            reviews = this.stampedIOReview;
        } else {
            // Only this last case can give 0, and only when all four lists are empty.
            if (this.hulkReview.isEmpty()) {
                return 0;
            }

            if (this.hulkReview.size() > 5) {
                return 5;
            }

            reviews = this.hulkReview;
        }

        return reviews.size();
    }

    /**
     * The view argument is unused; only the position reaches the caller's callback.
     */
    private static final void handleHelpfulClick(ProductDetailReviewsAdapter adapter, int position, View view) {
        adapter.tvHelpful.invoke(position);
    }

    private static final void handleNotHelpfulClick(ProductDetailReviewsAdapter adapter, int position, View view) {
        adapter.tvNotHelpful.invoke(position);
    }

    // Bits 0x40 and 0x80 of the mask replace the vote callbacks with no-ops
    public ProductDetailReviewsAdapter(Context context, ArrayList yotpoReviews,
            ArrayList judgeMeReview,
            ArrayList stampedIOReview, ArrayList hulkReview,
            Function3 onHulkReviewMediaClick, Function1 tvHelpful,
            Function1 tvNotHelpful, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored here and those arguments pass through as given; each set bit
        // substitutes a callback that ignores the position it receives.
        this(context, yotpoReviews, judgeMeReview, stampedIOReview, hulkReview, onHulkReviewMediaClick,
                (mask & 0x40) != 0 ? (Function1<Integer, Unit>) position -> Unit.INSTANCE : tvHelpful,
                (mask & 0x80) != 0 ? (Function1<Integer, Unit>) position -> Unit.INSTANCE : tvNotHelpful);
    }

    /**
     * Public entry points that forward to the private handlers without changing the arguments.
     */
    public static void onHelpfulClick(ProductDetailReviewsAdapter adapter, int position, View view) {
        handleHelpfulClick(adapter, position, view);
    }

    public static void onNotHelpfulClick(ProductDetailReviewsAdapter adapter, int position, View view) {
        handleNotHelpfulClick(adapter, position, view);
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable is thrown as it is,
        // whatever its type.
        throw (T) thrown;
    }
}
