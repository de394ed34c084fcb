/*
 * Builds a receipt-style check screen by adding rows, one after another, to a single vertical root
 * layout through chained calls. Builder(Context) must be called first: it stores the context and
 * creates the root that every add method writes into, and build() returns that root. Views appear
 * on screen in the order the add methods are called, and most add methods finish their section
 * with a dashed divider. Private helpers create the shared parts: key/value rows with a 16dp side
 * inset, styled text views, and a contact card.
 */
package com.altevik.android.presentation.ui.module.goods.check;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.common.models.FuelTypeDefiner;
import com.altevik.android.common.util.DateFormatUtil;
import com.altevik.android.presentation.toolbox.util.DecimalFormatUtil;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.ui.widget.ConfirmFuelTransferLayout;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;
import com.rey.material.util.ThemeUtil;

import java.util.Date;
import java.util.List;

import unnamed.SpacerHelper;

/**
 * The instance holds the state of one screen being built. Calling Builder again replaces both
 * fields, which starts a new root and leaves views already added in the old one.
 */
public class GoodsCheckViewBuilder {
    /**
     * Receives every section the add methods create. It is null until Builder runs, so calling an
     * add method first throws a NullPointerException.
     */
    private ConfirmFuelTransferLayout rootLayout;
    /**
     * Used to create views and to resolve strings, colours, fonts and dimensions. It is also set
     * only by Builder.
     */
    private Context context;

    /**
     * Shortcut for a key/value row that has no points icon next to the value.
     */
    private LinearLayout createKeyValueBlock(String key, String value, float topMarginDp) {
        return createKeyValueBlock(key, value, false, topMarginDp);
    }

    /**
     * Stamps the moment of the call, formatted with DateFormatUtil.dateTime2, and shows it as the
     * centred footer.
     */
    public GoodsCheckViewBuilder addFooterDateBlock() {
        return addFooterDateBlock(DateFormatUtil.dateTime2.format(new Date()));
    }

    /**
     * Returns a horizontal row whose params are LinearLayout.LayoutParams. Callers rely on this
     * type when they cast getLayoutParams() to add a bottom margin before the row is added to the
     * root.
     */
    private LinearLayout createKeyValueBlock(
        String key,
        String value,
        boolean addPoints,
        float topMarginDp
    ){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        int margins = DeviceUtil.dp2px(16f);
        lp.leftMargin = margins;
        lp.rightMargin = margins;
        // The top margin is chosen per call. Sections use 16dp for the first row and 8dp for the
        // rows under it.
        lp.topMargin = DeviceUtil.dp2px(topMarginDp);
        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setLayoutParams(lp);
        TextView txtKey = getKeyTextView(key);
        // The key keeps its text width and the value takes the remaining width, right-aligned. For
        // example, "Fuel" sits at the left edge and its value sits at the right edge, with at
        // least 12dp between them.
        TextView txtValue = getValueTextView(value, addPoints);
        mainLayout.addView(txtKey);
        mainLayout.addView(txtValue);
        return mainLayout;
    }

    /**
     * Adds the footer text with a 20dp margin on every side and no divider after it.
     */
    public GoodsCheckViewBuilder addFooterDateBlock(String value) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        int margins = DeviceUtil.dp2px(20);
        // With weight 1 in the vertical root, which itself fills its parent's height, the date
        // takes the height left over. Centre gravity then places the text in the middle of that
        // free space.
        lp.weight = 1.0f;
        lp.gravity = Gravity.CENTER;
        lp.topMargin = margins;
        lp.bottomMargin = margins;
        lp.leftMargin = margins;
        lp.rightMargin = margins;
        TextView txtDate = new TextView(context);
        txtDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_14sp));
        txtDate.setTextColor(context.getResources().getColor(R.color.gunmetal));
        txtDate.setTypeface(ResourcesCompat.getFont(context, R.font.plumb_regular));
        txtDate.setText(value);
        txtDate.setGravity(Gravity.CENTER);
        txtDate.setLayoutParams(lp);

        rootLayout.addView(txtDate);
        return this;
    }

    /**
     * The card is inflated without a parent, so its XML root gets no layout params from the file.
     * It is wrapped in a LinearLayout that has explicit MATCH_PARENT × WRAP_CONTENT params, so
     * callers can cast those params and set a bottom margin.
     */
    private LinearLayout createPhoneContactView(PhoneContactViewModel contactViewModel) {
        LinearLayout.LayoutParams linearLayoutParamsTexts =
            new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        LinearLayout contactLayout = new LinearLayout(context);
        contactLayout.setLayoutParams(linearLayoutParamsTexts);

        View contactItemView = LayoutInflater.from(context).inflate(R.layout.item_contact_2,
                null, false);
        ImageView photoImageView = contactItemView.findViewById(R.id.img_item_contact_photo);
        TextView nameTextView = contactItemView.findViewById(R.id.txt_item_contact_name);
        TextView phoneTextView = contactItemView.findViewById(R.id.txt_item_contact_phone_number);
        RequestOptions glideOptions =
            SpacerHelper.placeholderOptions(R.drawable.img_placeholder_user_avatar).centerCrop();
        // Glide ties the load to the image view. The placeholder avatar is shown while the image
        // loads, and centre-crop fills the photo frame.
        Glide.with(photoImageView).load(contactViewModel.getImageUrl()).apply(glideOptions).into(photoImageView);

        contactLayout.addView(contactItemView);
        nameTextView.setText(contactViewModel.getName());
        phoneTextView.setText(contactViewModel.getPhoneNumber());
        return contactLayout;
    }

    private TextView getKeyTextView(String key) {
        LinearLayout.LayoutParams linearLayoutParamsTextKey =
            new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // This 12dp right margin is the smallest gap between a key and its value in every
        // key/value row.
        int rightMargin = DeviceUtil.dp2px(12);
        linearLayoutParamsTextKey.rightMargin = rightMargin;
        TextView txtKey = new TextView(context);
        txtKey.setText(key);
        txtKey.setTextColor(context.getResources().getColor(R.color.blue_grey));
        txtKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_14sp));
        txtKey.setTypeface(ResourcesCompat.getFont(context, R.font.plumb_regular));
        txtKey.setLayoutParams(linearLayoutParamsTextKey);
        return txtKey;
    }

    /**
     * General text factory. The colour is a resolved colour value, not a resource id, and the text
     * size is in pixels. The four margins are given in dp and converted here.
     */
    private TextView getTextView(
        String text,
        int color,
        float textSize,
        Typeface typeface,
        int leftMarginDp, int topMarginDp, int rightMarginDp, int bottomMarginDp
    ){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        lp.leftMargin = DeviceUtil.dp2px(leftMarginDp);
        lp.topMargin = DeviceUtil.dp2px(topMarginDp);
        lp.rightMargin = DeviceUtil.dp2px(rightMarginDp);
        lp.bottomMargin = DeviceUtil.dp2px(bottomMarginDp);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTypeface(typeface);
        textView.setLayoutParams(lp);
        return textView;
    }

    /**
     * The value is right-aligned and vertically centred within the row, in the width left after
     * the key.
     */
    private TextView getValueTextView(String value, boolean addPoints) {
        LinearLayout.LayoutParams linearLayoutParamsTextValue =
            new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        TextView txtValue = new TextView(context);
        txtValue.setText(value);
        txtValue.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        txtValue.setTextColor(context.getResources().getColor(R.color.gunmetal));
        txtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_14sp));
        txtValue.setTypeface(ResourcesCompat.getFont(context, R.font.plumb_regular));
        // With addPoints, a 16dp points icon is drawn after the text with a 4dp gap. Points rows
        // use it, and plain money rows do not.
        if (addPoints) {
            txtValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_uah_points_fishka_16, 0);
            txtValue.setCompoundDrawablePadding(DeviceUtil.dp2px(4f));
        }
        txtValue.setLayoutParams(linearLayoutParamsTextValue);
        return txtValue;
    }

    /**
     * Named like a constructor but is an ordinary method that must be the first call in every
     * chain. It sets up the root as MATCH_PARENT in both directions with vertical orientation,
     * which the weighted footer and the stacked sections depend on.
     */
    public GoodsCheckViewBuilder Builder(Context context) {
        this.context = context;
        this.rootLayout = new ConfirmFuelTransferLayout(context);
        LinearLayout.LayoutParams rootLL = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        this.rootLayout.setLayoutParams(rootLL);
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        return this;
    }

    public GoodsCheckViewBuilder addDivider() {
        ViewGroup.LayoutParams dividerLayout =
            new ViewGroup.LayoutParams(MATCH_PARENT,DeviceUtil.dp2px(1f));
        View dividerView = new View(context);
        dividerView.setBackground(ResourcesCompat
                .getDrawable(context.getResources(), R.drawable.dash_divider_horizontal,null)
        );
        dividerView.setLayoutParams(dividerLayout);
        rootLayout.addView(dividerView);
        return this;
    }

    /**
     * Shows fuel name, litres and sum, plus a points row when pointsSum is not zero. Litres use
     * DecimalFormatUtil.fmt, while the money amounts use fmt00.
     */
    public GoodsCheckViewBuilder addFuelBlock(
        String fuelName,
        float liters,
        float sum,
        float pointsSum
    ){
        LinearLayout lFuel = createKeyValueBlock(
            context.getString(R.string.title_fuel),
            fuelName,
            16f
        );
        LinearLayout lLiters = createKeyValueBlock(
            context.getString(R.string.text_check_liters),
            DecimalFormatUtil.fmt.format(liters),
            8f
        );
        LinearLayout lSum = createKeyValueBlock(
            context.getString(R.string.text_check_sum),
            DecimalFormatUtil.fmt00.format(sum),
            8f
        );
        // The points row exists only when pointsSum is non-zero, and that includes negative
        // values. The same test below decides whether it is added.
        LinearLayout lPoints = null;
        if (pointsSum != 0) {
            lPoints = createKeyValueBlock(
                context.getString(R.string.title_reward_goal_saved),
                DecimalFormatUtil.fmt00.format(pointsSum),
                true,
                8f
            );
            LinearLayout.LayoutParams lPoints_lp = (LinearLayout.LayoutParams)  lPoints.getLayoutParams();
            // The 20dp gap before the divider goes on whichever row ends the section. That is the
            // points row here, or the sum row in the else branch.
            lPoints_lp.bottomMargin = DeviceUtil.dp2px(20);
        }
        rootLayout.addView(lFuel);
        rootLayout.addView(lLiters);
        if (pointsSum != 0) {
            rootLayout.addView(lSum);
            rootLayout.addView(lPoints);
        } else {
            LinearLayout.LayoutParams lSum_lp = (LinearLayout.LayoutParams)  lSum.getLayoutParams();
            lSum_lp.bottomMargin = DeviceUtil.dp2px(20);
            rootLayout.addView(lSum);
        }
        addDivider();
        return this;
    }

    /**
     * Lists each fuel coupon by type name and volume inside a scroll container, then adds a total
     * row and a divider.
     */
    @SuppressLint("SetTextI18n")
    public GoodsCheckViewBuilder addFuelTransferBlock(List<FuelCouponViewModel> list) {
        int itemResLayout = R.layout.item_fuel;
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated without a parent, so the container gets the root's default layout params when
        // added, unless the height cap below sets them.
        NestedScrollView nestedScrollView = (NestedScrollView) inflater.inflate(R.layout.container_fuel_items, null);
        LinearLayout itemsContainer = nestedScrollView.findViewById(R.id.items_container);

        double summ = 0;

        for (FuelCouponViewModel item: list) {
            View fuelView = inflater.inflate(itemResLayout, null);
            TextView fuelTitle = fuelView.findViewById(R.id.txt_fuel_name);
            TextView fuelSumm = fuelView.findViewById(R.id.txt_confirm_fuel_transfer_sum);

            // The coupon type is mapped to a readable name for the current context through
            // FuelTypeDefiner.
            fuelTitle.setText(FuelTypeDefiner.INSTANCE.getFuelName(context, item.getType()));
            fuelSumm.setText(DecimalFormatUtil.fmt.format(item.getVolume()));

            itemsContainer.addView(fuelView);
            // Volumes are summed in a double and printed through DecimalFormatUtil.fmt, so binary
            // rounding in the sum does not show in the total.
            summ += item.getVolume();
        }

        // The cap applies only to lists of more than 8 coupons. With 9 items the container is
        // 260dp tall and scrolls, while 8 items keep their natural height.
        if (list.size() > 8) {
            ViewGroup.LayoutParams scrollViewLayoutParams = new ViewGroup.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            );
            scrollViewLayoutParams.height = ThemeUtil.dpToPx(context, 260);
            nestedScrollView.setLayoutParams(scrollViewLayoutParams);
        }

        // Total row
        View fuelView = inflater.inflate(itemResLayout, null, false);
        TextView fuelTitle = fuelView.findViewById(R.id.txt_fuel_name);
        TextView fuelSumm = fuelView.findViewById(R.id.txt_confirm_fuel_transfer_sum);

        // The total row uses the same item layout as the coupons, so its columns line up with
        // theirs.
        fuelTitle.setText(R.string.title_transfer_fuel_total);
        fuelSumm.setText(DecimalFormatUtil.fmt.format(summ));

        // The total row goes inside the scrolling container, so with the capped height it scrolls
        // out of view together with the items. An empty list still gets this row, showing zero.
        itemsContainer.addView(fuelView);

        rootLayout.addView(nestedScrollView);
        addDivider();
        return this;
    }

    /**
     * Adds a title centred in a FrameLayout, with a 48dp close button pinned to the right edge,
     * followed by a divider.
     */
    public GoodsCheckViewBuilder addHeaderView(String title) {
        FrameLayout headerLayout = new FrameLayout(context);
        FrameLayout.LayoutParams headerLayout_lp =
            new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        headerLayout_lp.gravity = Gravity.CENTER;
        // Side margins of 48dp match the close button's width, so a long centred title wraps
        // before it runs under the button.
        headerLayout_lp.setMargins(DeviceUtil.dp2px(48), 0, DeviceUtil.dp2px(48), 0);

        TextView headerTv = getTextView(
            title,
            context.getResources().getColor(R.color.dark),
            context.getResources().getDimensionPixelSize(R.dimen.text_16sp),
            ResourcesCompat.getFont(context, R.font.rotondac_bold),
            48,
            0,
            48,
            0
        );
        LinearLayout.LayoutParams headerTv_lp = (LinearLayout.LayoutParams) headerTv.getLayoutParams();
        headerTv_lp.gravity = Gravity.CENTER;
        headerTv.setGravity(Gravity.CENTER);
        headerTv.setLineSpacing(0f, 1.5f);

        FrameLayout.LayoutParams headerCloseTv_lp =
            new FrameLayout.LayoutParams(DeviceUtil.dp2px(48), DeviceUtil.dp2px(48));
        headerCloseTv_lp.setMargins(
            0,
            DeviceUtil.dp2px(12),
            0,
            DeviceUtil.dp2px(12)
        );
        headerCloseTv_lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        ImageView headerCloseImage = new ImageView(context);
        // Screens find the close button by the id btn_check_activity_close and attach their own
        // click handling.
        headerCloseImage.setId(R.id.btn_check_activity_close);
        headerCloseImage.setClickable(true);
        headerCloseImage.setImageResource(R.drawable.ic_close_gray);
        headerCloseImage.setBackground(context.getResources().getDrawable(R.drawable.bg_icon_ripple));
        int _12px = DeviceUtil.dp2px(12);
        // 12dp padding on each side of a 48dp box leaves a 24dp area for the icon, and the ripple
        // background covers the full 48dp touch target.
        headerCloseImage.setPadding(_12px,_12px,_12px,_12px);

        // The FrameLayout params assigned here replace the LinearLayout params that getTextView
        // created, which is what centres the title inside its FrameLayout parent.
        headerTv.setLayoutParams(headerLayout_lp);
        headerCloseImage.setLayoutParams(headerCloseTv_lp);

        headerLayout.addView(headerTv);
        headerLayout.addView(headerCloseImage);

        rootLayout.addView(headerLayout);
        addDivider();
        return this;
    }

    /**
     * Does nothing when all three values are empty. Otherwise it adds the rows that apply and
     * always ends with a divider.
     */
    public GoodsCheckViewBuilder addMetadataBlock(String rrn, String maskedPayCardNumber, String randomKey) {
        if (
            TextUtils.isEmpty(rrn) &&
            TextUtils.isEmpty(maskedPayCardNumber) &&
            TextUtils.isEmpty(randomKey)
        ) {
            return this;
        }

        // The RRN row is first when present, so it gets the 16dp top margin.
        if (!TextUtils.isEmpty(rrn)) {
            LinearLayout lRrn = createKeyValueBlock(
                context.getString(R.string.text_check_rrn),
                rrn,
                16f
            );
            rootLayout.addView(lRrn);
        }

        // A non-empty randomKey adds both the masked card row and the key row, with the 20dp
        // closing margin on the key row. This happens whether maskedPayCardNumber is empty or not.
        if (!TextUtils.isEmpty(randomKey)) {
            LinearLayout lMaskedPayCardNumber = createKeyValueBlock(
                context.getString(R.string.text_check_masked_card_number),
                maskedPayCardNumber,
                8f
            );
            // This label is written as a literal in the code, while the other labels come from
            // string resources.
            LinearLayout lRandomKey = createKeyValueBlock("Запит", randomKey,8f);
            LinearLayout.LayoutParams lRandomKey_layoutParams =
                (LinearLayout.LayoutParams) lRandomKey.getLayoutParams();
            lRandomKey_layoutParams.bottomMargin = DeviceUtil.dp2px(20);

            rootLayout.addView(lMaskedPayCardNumber);
            rootLayout.addView(lRandomKey);
        } else if (!TextUtils.isEmpty(maskedPayCardNumber)) {
            LinearLayout lMaskedPayCardNumber = createKeyValueBlock(
                context.getString(R.string.text_check_masked_card_number),
                maskedPayCardNumber,
                8f
            );

            LinearLayout.LayoutParams lMaskedPayCardNumber_layoutParams =
                (LinearLayout.LayoutParams) lMaskedPayCardNumber.getLayoutParams();
            lMaskedPayCardNumber_layoutParams.bottomMargin = DeviceUtil.dp2px(20);

            rootLayout.addView(lMaskedPayCardNumber);
        }
        addDivider();
        return this;
    }

    /**
     * Shows each non-empty value as a row, in the order RRN, authorisation code, then the last
     * value. Nothing is added when all three are empty.
     */
    public GoodsCheckViewBuilder addMetadataBlock3(String rrn, String code, String equaer) {
        if (
                TextUtils.isEmpty(rrn) &&
                TextUtils.isEmpty(code) &&
                TextUtils.isEmpty(equaer)
        ) {
            return this;
        }

        // The first shown row gets the larger top margin
        boolean hasFirst = false;
        // Tracks the most recently added row so the section's bottom margin can go on whichever
        // row ended up last.
        LinearLayout last = null;
        if (!TextUtils.isEmpty(rrn)) {
            last = createKeyValueBlock(
                context.getString(R.string.text_rrn),
                rrn,
                16f
            );
            rootLayout.addView(last);
            hasFirst = true;
        }

        // For example, with rrn empty, code "123" and the last value "X", the code row gets a 16dp
        // top margin, the "X" row gets 8dp, and the "X" row also receives the 16dp bottom margin.
        if (!TextUtils.isEmpty(code)) {
            last = createKeyValueBlock(
                    context.getString(R.string.text_autorization_code),
                    code,
                    hasFirst ? 8f : 16f
            );
            rootLayout.addView(last);
            hasFirst = true;
        }

        if (!TextUtils.isEmpty(equaer)) {
            last = createKeyValueBlock(
                    context.getString(R.string.text_equaer),
                    equaer,
                    hasFirst ? 8f : 16f
            );
            rootLayout.addView(last);
        }

        // last is non-null whenever the early return was skipped. The divider is added only inside
        // this branch.
        if (last != null) {
            LinearLayout.LayoutParams lMaskedPayCardNumber_layoutParams =
                    (LinearLayout.LayoutParams) last.getLayoutParams();
            lMaskedPayCardNumber_layoutParams.bottomMargin = DeviceUtil.dp2px(16);
            addDivider();
        }
        return this;
    }

    /**
     * title is a string resource id. It appears as a small grey label above the contact card.
     */
    public GoodsCheckViewBuilder addSenderReceiverBlock(PhoneContactViewModel contactViewModel, int title) {
        TextView txtSenderReceiver = getTextView(
            context.getString(title),
            context.getResources().getColor(R.color.blue_grey),
            context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
            ResourcesCompat.getFont(context, R.font.plumb_regular),
            16,
            16,
            16,
            0
        );
        LinearLayout lSenderReceiver = createPhoneContactView(contactViewModel);
        LinearLayout.LayoutParams lSenderReceiver_layout =
            (LinearLayout.LayoutParams) lSenderReceiver.getLayoutParams();
        // The 20dp bottom margin ends the section. No divider is added, so the next section begins
        // right after this gap.
        lSenderReceiver_layout.bottomMargin = DeviceUtil.dp2px(20f);
        rootLayout.addView(txtSenderReceiver);
        rootLayout.addView(lSenderReceiver);
        return this;
    }

    /**
     * Adds up to two amount rows: points paid when pointsSum is not zero, and discount when
     * discountSum is greater than zero. Neither row gets a divider or a closing bottom margin.
     */
    public GoodsCheckViewBuilder addTotalAmountBlock(float pointsSum, float discountSum, float randomValue) {
        int margins = DeviceUtil.dp2px(16f);

        if (pointsSum != 0) {
            LinearLayout.LayoutParams linearLayoutParamsMain =
                    new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            linearLayoutParamsMain.leftMargin = margins;
            linearLayoutParamsMain.topMargin = DeviceUtil.dp2px(8);
            linearLayoutParamsMain.rightMargin = margins;
            LinearLayout mainLayout = new LinearLayout(context);
            mainLayout.setLayoutParams(linearLayoutParamsMain);
            TextView txtKeyPayments = getKeyTextView(
                context.getString(R.string.text_check_payment_by_points)
            );
            TextView txtValuePayments =
                getValueTextView(
                    DecimalFormatUtil.fmt00.format(pointsSum),
                    true
            );
            mainLayout.addView(txtKeyPayments);
            mainLayout.addView(txtValuePayments);
            // Centring the row's children vertically lines up the key with the value, whose height
            // includes the points icon.
            mainLayout.setGravity(Gravity.CENTER_VERTICAL);
            rootLayout.addView(mainLayout);
        }

        // Unlike the points test, this one needs a positive amount. A zero or negative discount
        // adds no row.
        if (discountSum > 0) {
            LinearLayout.LayoutParams linearLayoutParamsMain =
                new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            linearLayoutParamsMain.leftMargin = margins;
            linearLayoutParamsMain.topMargin = DeviceUtil.dp2px(8);
            linearLayoutParamsMain.rightMargin = margins;
            LinearLayout mainLayout = new LinearLayout(context);
            mainLayout.setLayoutParams(linearLayoutParamsMain);
            TextView txtKeyDiscount = getKeyTextView(
                context.getString(R.string.title_discount_uan)
            );
            TextView txtValueDiscount =
                getValueTextView(
                    DecimalFormatUtil.fmt00.format(discountSum),
                    false
                );
            mainLayout.addView(txtKeyDiscount);
            mainLayout.addView(txtValueDiscount);
            mainLayout.setGravity(Gravity.CENTER_VERTICAL);
            rootLayout.addView(mainLayout);
        }
        return this;
    }

    /**
     * Returns the same root instance on each call. Views added after build() still appear in the
     * layout that was already returned.
     */
    public ConfirmFuelTransferLayout build() {
        return this.rootLayout;
    }
}
