/*
 * Binds fuel offer cards, each showing a title, an expiry date, an optional icon and up to three
 * fuel discounts. convert first sizes the row, then styles it by the offer's type, then counts the
 * discounts to decide which of two discount containers are shown, and fills each slot through
 * bindDiscount. The colour fields it reads are resolved in onAttachedToRecyclerView, so the
 * adapter must be attached before rows are bound; until then every colour is 0. With the
 * no-argument constructor the row keeps whatever width its layout gives it.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AmountFormatter;
import com.altevik.android.presentation.toolbox.util.DateFormats;
import com.altevik.android.presentation.ui.widget.aspect_ratio.AspectRatioLinearLayout;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.Objects;

public class FuelDiscountAdapter extends BaseQuickAdapter<OfferViewModel, BaseViewHolder> {

    /**
     * True only for the no-argument constructor; then fullWidth and multiItemWidth stay 0 and
     * convert never touches the row width.
     */
    private final boolean autoWidthDisabled;

    /**
     * Row widths in pixels used when auto width is on: fullWidth when the list holds a single
     * offer, multiItemWidth when it holds more than one.
     */
    private int fullWidth;
    private int multiItemWidth;

    /**
     * Colour ints filled in onAttachedToRecyclerView from the attaching RecyclerView's context.
     */
    private int whiteColor;
    private int darkColor;
    private int redPinkColor;
    private int greyColor;

    /**
     * Turns auto width on, so every bound row is set to one of the two given widths depending on
     * the list size.
     */
    public FuelDiscountAdapter(int fullWidth, int multiItemWidth) {
        super(R.layout.item_fuel_offer);
        autoWidthDisabled = false;

        this.fullWidth = fullWidth;
        this.multiItemWidth = multiItemWidth;
    }

    public FuelDiscountAdapter() {
        super(R.layout.item_fuel_offer);
        autoWidthDisabled = true;
    }

    @Override
    protected void convert(BaseViewHolder holder, OfferViewModel model) {
        // The model is kept as the row's tag so it can be read back from the row view.
        holder.itemView.setTag(model);

        if (!autoWidthDisabled) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // The list size is read at bind time. Example: with three offers each row gets
            // multiItemWidth, with one offer it gets fullWidth; rows bound before the list changed
            // size keep their width until rebound.
            int width = mData.size() > 1 ? multiItemWidth : fullWidth;
            // Layout is requested only when the width actually differs, so binding an already
            // sized row does not force a relayout.
            if (params.width != width) {
                params.width = width;
                holder.itemView.requestLayout();
            }
        }

        ImageView iconView = holder.getView(R.id.iv_fuel_offer_icon);
        // The icon shows only for type 2 offers with a non-empty icon URL; in every other case it
        // is GONE and takes no space.
        if (model.getType() == 2
                && !TextUtils.isEmpty(model.getIconUrl())) {
            iconView.setVisibility(View.VISIBLE);
            Glide.with(iconView).load(model.getIconUrl())
                    .into(iconView);
        } else {
            iconView.setVisibility(View.GONE);
        }
        // setGone takes a visible flag here, so the label shows only when getItemType() is 2 and
        // is gone otherwise.
        holder.setGone(R.id.txt_fuel_offer_label, model.getItemType() == 2);

        // Each branch sets every colour and background the card uses, because a recycled row still
        // carries the previous offer's styling; a type outside 1 to 3 changes none of these views.
        switch (model.getType()) {
            // Type 1: the row's first child gets the red gradient, texts are white, price
            // containers transparent, and the discount circles white with red-pink figures and
            // units.
            case 1:
                ((ViewGroup) holder.itemView).getChildAt(0)
                        .setBackgroundResource(R.drawable.bg_gradient_red_top);

                holder.setTextColor(R.id.txt_fuel_offer_title, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_expire_date, whiteColor)
                        .setTextColor(R.id.btn_fuel_offer_details, whiteColor)
                        .setText(R.id.btn_fuel_offer_details, R.string.title_details)
                        .setBackgroundRes(R.id.fuel_offer_first_container,
                                R.drawable.bg_fuel_offer_price_transparent)
                        .setBackgroundRes(R.id.fuel_offer_second_container,
                                R.drawable.bg_fuel_offer_price_transparent);

                //region fuel discount
                ((ViewGroup) holder.getView(R.id.txt_fuel_offer_first_discount).getParent())
                        .setBackgroundResource(R.drawable.bg_white_circle);
                ((ViewGroup) holder.getView(R.id.txt_fuel_offer_second_discount).getParent())
                        .setBackgroundResource(R.drawable.bg_white_circle);
                ((ViewGroup) holder.getView(R.id.txt_fuel_offer_third_discount).getParent())
                        .setBackgroundResource(R.drawable.bg_white_circle);

                holder.setTextColor(R.id.txt_fuel_offer_first_discount, redPinkColor)
                        .setTextColor(R.id.txt_fuel_offer_second_discount, redPinkColor)
                        .setTextColor(R.id.txt_fuel_offer_third_discount, redPinkColor)
                        .setTextColor(R.id.txt_fuel_offer_first_units, redPinkColor)
                        .setTextColor(R.id.txt_fuel_offer_second_units, redPinkColor)
                        .setTextColor(R.id.txt_fuel_offer_third_units, redPinkColor)
                        .setTextColor(R.id.txt_fuel_offer_first_container_title_1, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_first_container_title_2, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_first_container_title_3, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_second_container_title, whiteColor);
                //endregion
                break;
            // Type 2: dark first child, white texts, transparent price containers, and red circles
            // with white figures and units.
            case 2:
                ((ViewGroup) holder.itemView).getChildAt(0).setBackgroundColor(darkColor);

                holder.setTextColor(R.id.txt_fuel_offer_title, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_expire_date, whiteColor)
                        .setTextColor(R.id.btn_fuel_offer_details, whiteColor)
                        .setText(R.id.btn_fuel_offer_details, R.string.title_details)
                        .setBackgroundRes(R.id.fuel_offer_first_container,
                                R.drawable.bg_fuel_offer_price_transparent)
                        .setBackgroundRes(R.id.fuel_offer_second_container,
                                R.drawable.bg_fuel_offer_price_transparent);

                //region fuel discount
                ((ViewGroup) holder.getView(R.id.txt_fuel_offer_first_discount).getParent())
                        .setBackgroundResource(R.drawable.bg_red_circle);
                ((ViewGroup) holder.getView(R.id.txt_fuel_offer_second_discount).getParent())
                        .setBackgroundResource(R.drawable.bg_red_circle);
                ((ViewGroup) holder.getView(R.id.txt_fuel_offer_third_discount).getParent())
                        .setBackgroundResource(R.drawable.bg_red_circle);

                holder.setTextColor(R.id.txt_fuel_offer_first_discount, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_second_discount, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_third_discount, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_first_units, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_second_units, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_third_units, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_first_container_title_1, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_first_container_title_2, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_first_container_title_3, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_second_container_title, whiteColor);
                //endregion
                break;
            // Type 3: white first child, dark title, grey date, a red-pink details button using
            // the title_more string, grey price containers, red circles with white figures, and
            // dark container titles.
            case 3:
                ((ViewGroup) holder.itemView).getChildAt(0).setBackgroundColor(whiteColor);

                holder.setTextColor(R.id.txt_fuel_offer_title, darkColor)
                        .setTextColor(R.id.txt_fuel_offer_expire_date, greyColor)
                        .setTextColor(R.id.btn_fuel_offer_details, redPinkColor)
                        .setText(R.id.btn_fuel_offer_details, R.string.title_more)
                        .setBackgroundRes(R.id.fuel_offer_first_container,
                                R.drawable.bg_fuel_offer_price_grey)
                        .setBackgroundRes(R.id.fuel_offer_second_container,
                                R.drawable.bg_fuel_offer_price_grey);

                //region fuel discount
                ((ViewGroup) holder.getView(R.id.txt_fuel_offer_first_discount).getParent())
                        .setBackgroundResource(R.drawable.bg_red_circle);
                ((ViewGroup) holder.getView(R.id.txt_fuel_offer_second_discount).getParent())
                        .setBackgroundResource(R.drawable.bg_red_circle);
                ((ViewGroup) holder.getView(R.id.txt_fuel_offer_third_discount).getParent())
                        .setBackgroundResource(R.drawable.bg_red_circle);

                holder.setTextColor(R.id.txt_fuel_offer_first_discount, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_second_discount, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_third_discount, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_first_units, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_second_units, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_third_units, whiteColor)
                        .setTextColor(R.id.txt_fuel_offer_first_container_title_1, darkColor)
                        .setTextColor(R.id.txt_fuel_offer_first_container_title_2, darkColor)
                        .setTextColor(R.id.txt_fuel_offer_first_container_title_3, darkColor)
                        .setTextColor(R.id.txt_fuel_offer_second_container_title, darkColor);
                //endregion
                break;
        }

        // the second discount only counts when a first one is present
        int discountsCount = 0;
        OfferViewModel.OfferDiscount firstDiscount = model.getFirstDiscount();
        OfferViewModel.OfferDiscount secondDiscount = model.getSecondDiscount();
        OfferViewModel.OfferDiscount thirdDiscount = model.getThirdDiscount();
        // Examples: first and second give 2, with the third as well 3; first and third give 2;
        // third alone gives 1; second alone gives 0, so it is never shown.
        if (firstDiscount != null) discountsCount += secondDiscount != null ? 2 : 1;
        if (thirdDiscount != null) discountsCount += 1;

        // The first container is visible only with two or more discounts, the second whenever
        // there is at least one, so a single discount always lands in the second container.
        holder.setGone(R.id.fuel_offer_first_container, discountsCount > 1);
        holder.setGone(R.id.fuel_offer_second_container, discountsCount != 0);

        if (discountsCount > 0) {
            // The second container takes the title of the discount it shows: the third when there
            // is one, otherwise the second with two discounts, or the first alone. The divider
            // appears only when both containers are visible.
            holder.setText(R.id.txt_fuel_offer_second_container_title,
                    (thirdDiscount != null ? thirdDiscount
                            : (discountsCount > 1 ? secondDiscount : firstDiscount)).title)
                    .setGone(R.id.fuel_offer_discount_divider, discountsCount > 1);
        }

        // A count of 0 binds nothing; both containers were hidden above.
        switch (discountsCount) {
            case 1: {
                // The lone discount is the first or, when there is no first, the third; it goes
                // into the second container, whose resize mode is set to 2.
                AspectRatioLinearLayout discountContainer
                        = holder.getView(R.id.fuel_offer_second_container);
                discountContainer.setResizeMode(2);

                bindDiscount((firstDiscount != null ? firstDiscount : thirdDiscount)
                        , (ViewGroup) discountContainer.getChildAt(0));
                break;
            }
            case 2:
            case 3: {
                // With three discounts the first container holds two of them, and the second
                // discount goes into its inner second slot.
                if (discountsCount == 3) {
                    bindDiscount(secondDiscount, (ViewGroup) holder.getView(R.id.fuel_offer_second_discount_container));
                }

                LinearLayout firstDiscountContainer
                        = holder.getView(R.id.fuel_offer_first_container);

                // Weight 2 when the first container holds two discounts, 1 when it holds one;
                // layout is requested only when the weight changes.
                float weight = discountsCount == 3 ? 2 : 1;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstDiscountContainer.getLayoutParams();
                if (params.weight != weight) {
                    params.weight = weight;
                    firstDiscountContainer.requestLayout();
                }

                LinearLayout secondDiscountContainer = holder.getView(R.id.fuel_offer_second_container);
                // The inner second slot is visible only when all three discounts are present.
                holder.setGone(R.id.fuel_offer_second_discount_container, discountsCount == 3);

                bindDiscount(firstDiscount, (ViewGroup) holder.getView(R.id.fuel_offer_fuel_first_discount_container));
                // The second container always shows the last discount present. Example: first and
                // third give first then third; first and second give first then second; all three
                // give first and second on the left, third on the right.
                bindDiscount(thirdDiscount != null ? thirdDiscount : secondDiscount, (ViewGroup) secondDiscountContainer.getChildAt(0));
                break;
            }
        }

        // A count above 2 means all three discounts exist, so getFirstDiscount() and
        // getSecondDiscount() are non-null here, and Objects.equals also copes with null titles.
        // Differing titles get a title view each; matching titles fall to the branch below and
        // share one title.
        if (discountsCount > 2 && !Objects.equals(model.getFirstDiscount().title, model.getSecondDiscount().title)) {
            ViewGroup firstContainer = holder.getView(R.id.fuel_offer_first_container);
            TextView title1 = holder.getView(R.id.txt_fuel_offer_first_container_title_1);
            title1.setVisibility(View.VISIBLE);
            TextView title2 = holder.getView(R.id.txt_fuel_offer_first_container_title_2);
            title2.setVisibility(View.VISIBLE);
            holder.setGone(R.id.txt_fuel_offer_first_container_title_3, false);

            title1.setText(model.getFirstDiscount().title);
            title2.setText(model.getSecondDiscount().title);

            // The widths depend on the container's measured size, so they are set just before the
            // next draw rather than during binding.
            firstContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the listener runs once for this binding instead of on every
                    // frame.
                    firstContainer.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Each title gets half the container width minus half the first child's left
                    // offset. Example: width 600 and left offset 40 give 300 - 20 = 280 pixels;
                    // integer division drops any odd pixel.
                    int targetWidth = (firstContainer.getWidth() / 2
                            - firstContainer.getChildAt(0).getLeft() / 2);

                    // Layout is requested only when the width differs, so a rebind with the same
                    // size does not trigger another pass.
                    if (title1.getLayoutParams().width != targetWidth) {
                        title1.getLayoutParams().width = targetWidth;
                        title1.requestLayout();
                    }

                    if (title2.getLayoutParams().width != targetWidth) {
                        title2.getLayoutParams().width = targetWidth;
                        title2.requestLayout();
                    }

                    // Returning true lets this draw go ahead.
                    return true;
                }
            });
        } else if (discountsCount > 1) {
            // Two discounts, or three whose first two titles match: the two separate title views
            // are hidden and the third title view shows the first discount's title for the whole
            // container.
            holder.setGone(R.id.txt_fuel_offer_first_container_title_1, false)
                    .setGone(R.id.txt_fuel_offer_first_container_title_2, false)
                    .setGone(R.id.txt_fuel_offer_first_container_title_3, true)
                    .setText(R.id.txt_fuel_offer_first_container_title_3, model.getFirstDiscount().title);
        }

        // The expiry date is formatted with DateFormats.expireDate and inserted into the
        // title_offer_active_till string.
        holder.setText(R.id.txt_fuel_offer_title, model.getTitle())
                .setText(R.id.txt_fuel_offer_expire_date, mContext.getString(R.string.title_offer_active_till, DateFormats.expireDate.format(model.getExpireDate())));
    }

    /**
     * Fills one discount slot; discount must be non-null. The container's child 0 must be a
     * ViewGroup holding the amount text at index 0 and the unit text at index 1, and its child 1
     * must be the minimum-volume text, or the casts fail.
     */
    private void bindDiscount(OfferViewModel.OfferDiscount discount, ViewGroup container) {
        TextView discountView = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(discountView, 1);
        // Values below 1 are multiplied by 100 and paired with title_cent_per_liter; 1 and above
        // are shown as they are with title_uan_per_liter. Example: 0.45 becomes 45 with the cent
        // unit, 3 stays 3 with the other unit.
        discountView.setText(AmountFormatter.format(discount.value < 1 ? AmountFormatter.toDouble(discount.value) * 100.0 : AmountFormatter.toDouble(discount.value), false));

        TextView units = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(1);
        units.setText(mContext.getString(discount.value < 1 ?
                R.string.title_cent_per_liter : R.string.title_uan_per_liter));

        TextView unitsFromVolume = (TextView) container.getChildAt(1);
        // The minimum volume is formatted by AmountFormatter and inserted into the
        // title_from_x_liter string.
        unitsFromVolume.setText(mContext.getString(R.string.title_from_x_liter,
                AmountFormatter.format(discount.minVolume, false)));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Colours are resolved again each time the adapter is attached, using the RecyclerView's
        // context.
        whiteColor = ContextCompat.getColor(recyclerView.getContext(), R.color.white);
        darkColor = ContextCompat.getColor(recyclerView.getContext(), R.color.dark);
        redPinkColor = ContextCompat.getColor(recyclerView.getContext(), R.color.red_pink);
        greyColor = ContextCompat.getColor(recyclerView.getContext(), R.color.battleship_grey);
    }
}
