/*
 * Assembles a receipt screen in code rather than from XML: Builder(Context) creates a vertical
 * CheckLayout root, each add* call appends one section of rows to it in call order, and build
 * returns that root. Most sections are lists of horizontal rows made by createKeyValueBlock, with
 * a grey label on the left and a right-aligned value on the right. Most add methods close their
 * section with addDivider, so sections come out separated by a dashed line. The context and
 * rootLayout fields are shared by every method, which is why Builder has to run before anything
 * else.
 */
package com.altevik.android.presentation.ui.module.check_activity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.common.util.DateFormatUtil;
import com.altevik.android.presentation.toolbox.util.DecimalFormatUtil;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.ui.widget.CheckLayout;
import com.altevik.android.presentation.ui.widget.RoundedImageView;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.goods.ReceiptItem;

import java.util.Date;

/**
 * Each builder owns one root layout and never resets it, so a single instance produces one
 * receipt. The add methods return this so calls can be chained, and the on-screen order of
 * sections is exactly the order of the calls.
 */
public class CheckViewBuilder {

    /**
     * Assigned only in Builder and used to construct every view, string and resource lookup here,
     * so it must be set before any add call.
     */
    private Context context;
    /**
     * The single container that every section is appended to. build returns this same instance, so
     * views added after build still appear in the returned layout.
     */
    private CheckLayout rootLayout;

    /**
     * Shorthand for a row whose value has no trailing icon. For example,
     * createKeyValueBlock(label, "5", 8) behaves like the four-argument form with plus set to
     * false.
     */
    private LinearLayout createKeyValueBlock(String key, String keyValue, float topMarginDp) {
        return createKeyValueBlock(key, keyValue, false, topMarginDp);
    }

    /**
     * Builds the right-hand value of a key/value row in the standard 14sp regular font and
     * gunmetal colour. When plus is true, an icon is drawn after the text.
     */
    private TextView getValueTextView(String value, boolean plus) {

        LinearLayout.LayoutParams valueLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView valueTextView = new TextView(this.context);
        valueTextView.setText(value);
        // With MATCH_PARENT width, the view spans whatever space the key leaves in the row, and
        // END gravity pushes the text to the right edge of that space.
        valueTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        valueTextView.setTextColor(this.context.getResources().getColor(R.color.gunmetal));
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(R.dimen.text_14sp));
        valueTextView.setTypeface(ResourcesCompat.getFont(this.context, R.font.plumb_regular));
        if (plus) {
            // The icon sits at the end (right) position of the compound drawables, and the 2dp
            // padding keeps it from touching the number.
            valueTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fishka_12, 0);
            valueTextView.setCompoundDrawablePadding(DeviceUtil.dp2px(2.0f));
        }
        valueTextView.setLayoutParams(valueLayoutParams);
        return valueTextView;
    }

    /**
     * Stamps the footer with the moment of the call, formatted by DateFormatUtil.dateTime2, and
     * then delegates to the String overload.
     */
    public CheckViewBuilder addFooterDateBlock() {
        return addFooterDateBlock(DateFormatUtil.dateTime2.format(new Date()));
    }

    /**
     * Adds only the receiver side: a "receiver" caption followed by the contact card from
     * createPhoneContactView, then a divider.
     */
    public CheckViewBuilder addSenderReceiverBlock(PhoneContactViewModel p) {
        TextView receiverTextView = getTextView(
                context.getString(R.string.title_receiver),
                context.getResources().getColor(R.color.blue_grey),
                context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                ResourcesCompat.getFont(context, R.font.plumb_regular),
                16, 16, 16, 0);

        LinearLayout phoneContactView = createPhoneContactView(p);
        // The cast holds because createPhoneContactView gives its root LinearLayout.LayoutParams.
        // The margin is changed on that same params object before the view is attached, so the
        // 20dp gap is already in place at first layout.
        LinearLayout.LayoutParams phoneContactViewLp = (LinearLayout.LayoutParams) phoneContactView.getLayoutParams();
        phoneContactViewLp.bottomMargin = DeviceUtil.dp2px(20.0f);

        rootLayout.addView(receiverTextView);
        rootLayout.addView(phoneContactView);

        addDivider();

        return this;
    }

    /**
     * Builds one key/value row with 16dp side margins and a top margin chosen by the caller.
     * Callers use 16 for the first row of a section and 8 for the rows after it. No bottom margin
     * is set here; callers add one to the last row of a section.
     */
    private LinearLayout createKeyValueBlock(String key, String value, boolean plus, float topMarginDp) {
        LinearLayout.LayoutParams goodItemMetrics = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        int padding16 = DeviceUtil.dp2px(16.0f);
        goodItemMetrics.leftMargin = padding16;
        goodItemMetrics.topMargin = DeviceUtil.dp2px(topMarginDp);
        goodItemMetrics.rightMargin = padding16;

        // No orientation is set, so the row keeps LinearLayout's default horizontal orientation
        // and places the key and value side by side in the order they are added.
        LinearLayout goodItemLayout = new LinearLayout(context);
        goodItemLayout.setLayoutParams(goodItemMetrics);

        TextView keyView = getKeyTextView(key);
        TextView valueView = getValueTextView(value, plus);

        goodItemLayout.addView(keyView);
        goodItemLayout.addView(valueView);

        return goodItemLayout;
    }

    /**
     * Adds a centred date line with 20dp on every side and no divider, so it reads as a footer
     * rather than a section.
     */
    public CheckViewBuilder addFooterDateBlock(String date) {

        LinearLayout.LayoutParams tvMetrics = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        int margins = DeviceUtil.dp2px(20);
        tvMetrics.weight = 1.0f;
        tvMetrics.gravity = Gravity.CENTER;
        tvMetrics.topMargin = margins;
        tvMetrics.bottomMargin = margins;
        tvMetrics.leftMargin = margins;
        tvMetrics.rightMargin = margins;

        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_14sp));
        tv.setTextColor(context.getResources().getColor(R.color.gunmetal));
        tv.setTypeface(ResourcesCompat.getFont(context, R.font.plumb_regular));
        tv.setText(date);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(tvMetrics);

        rootLayout.addView(tv);

        return this;
    }

    /**
     * Adds sender and receiver as four stacked plain text lines with top margins of 16, 8, 12 and
     * 8dp. Only the last line gets a 20dp bottom margin, which gives the gap before the divider.
     */
    public CheckViewBuilder addSenderReceiverBlock(String senderName,
                                                   String receiverName) {

        TextView senderTextView = getTextView(
                context.getString(R.string.title_sender),
                context.getResources().getColor(R.color.blue_grey),
                context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                ResourcesCompat.getFont(context, R.font.plumb_regular),
                16, 16, 16, 0);

        TextView senderNameTextView = getTextView(
                senderName,
                context.getResources().getColor(R.color.gunmetal),
                context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                ResourcesCompat.getFont(context, R.font.plumb_regular),
                16, 8, 16, 0);

        TextView receiverTextView = getTextView(
                context.getString(R.string.title_receiver),
                context.getResources().getColor(R.color.blue_grey),
                context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                ResourcesCompat.getFont(context, R.font.plumb_regular),
                16, 12, 16, 0);

        TextView receiverNameTextView = getTextView(
                receiverName,
                context.getResources().getColor(R.color.gunmetal),
                context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                ResourcesCompat.getFont(context, R.font.plumb_regular),
                16, 8, 16, 20);

        rootLayout.addView(senderTextView);
        rootLayout.addView(senderNameTextView);
        rootLayout.addView(receiverTextView);
        rootLayout.addView(receiverNameTextView);

        addDivider();

        return this;
    }

    /**
     * A variant of the value view that takes its text size and font as resource ids and never
     * shows an icon. Its colour and right alignment match the other variant.
     */
    private TextView getValueTextView(String value, int sizeId, int fontId) {

        LinearLayout.LayoutParams valueLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView valueTextView = new TextView(this.context);
        valueTextView.setText(value);
        valueTextView.setTextColor(this.context.getResources().getColor(R.color.gunmetal));
        // getDimensionPixelSize already resolves the dimension to whole pixels, so the size is
        // applied with the pixel unit to avoid scaling it twice.
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(sizeId));
        valueTextView.setTypeface(ResourcesCompat.getFont(this.context, fontId));
        valueTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        valueTextView.setLayoutParams(valueLayoutParams);
        return valueTextView;
    }

    private void addDivider() {
        ViewGroup.LayoutParams dividerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.dp2px(1.0f));

        View divider = new View(context);
        divider.setBackground(context.getResources().getDrawable(R.drawable.dash_divider_horizontal));
        divider.setLayoutParams(dividerParams);

        rootLayout.addView(divider);
    }

    /**
     * Same layout as createKeyValueBlock with no icon, but the value is recoloured red_pink after
     * creation. The goods item discount row uses this.
     */
    private LinearLayout createKeyValueBlock2(String key, String value, float topMarginDp) {
        LinearLayout.LayoutParams goodItemMetrics = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        int padding16 = DeviceUtil.dp2px(16.0f);
        goodItemMetrics.leftMargin = padding16;
        goodItemMetrics.topMargin = DeviceUtil.dp2px(topMarginDp);
        goodItemMetrics.rightMargin = padding16;

        LinearLayout goodItemLayout = new LinearLayout(context);
        goodItemLayout.setLayoutParams(goodItemMetrics);

        TextView keyView = getKeyTextView(key);
        TextView valueView = getValueTextView(value, false);
        valueView.setTextColor(context.getResources().getColor(R.color.red_pink));

        goodItemLayout.addView(keyView);
        goodItemLayout.addView(valueView);

        return goodItemLayout;
    }

    /**
     * Builds a contact card: a round 52dp avatar on the left and, to its right, a vertical column
     * with an optional name above the phone number.
     */
    private LinearLayout createPhoneContactView(PhoneContactViewModel p) {

        LinearLayout.LayoutParams phoneContactMetrics = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        phoneContactMetrics.topMargin = DeviceUtil.dp2px(10);
        int padding = DeviceUtil.dp2px(16);
        phoneContactMetrics.leftMargin = padding;
        phoneContactMetrics.rightMargin = padding;

        LinearLayout phoneContactLayout = new LinearLayout(context);
        phoneContactLayout.setLayoutParams(phoneContactMetrics);

        int avatarSize = DeviceUtil.dp2px(52);

        FrameLayout.LayoutParams avatarMetrics = new FrameLayout.LayoutParams(avatarSize, avatarSize);

        RoundedImageView avatar = new RoundedImageView(context);
        avatar.setLayoutParams(avatarMetrics);
        // A corner radius of half the side length, together with setCircular, turns the square
        // avatar into a circle.
        avatar.setCornerRadius(avatarSize / 2.0f);
        avatar.setBorderSize(DeviceUtil.dp2px(1.0f));
        avatar.setCircular(true);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatar.setBorderColor(context.getResources().getColor(R.color.dark));

        // Glide shows the user placeholder until the image from getImageUrl is loaded into the
        // view, with centre cropping to fill the circle.
        RequestOptions rOptions = new RequestOptions()
                .placeholder(R.drawable.img_placeholder_user_avatar)
                .centerCrop();

        Glide.with(avatar)
                .load(p.getImageUrl())
                .apply(rOptions)
                .into(avatar);

        LinearLayout.LayoutParams phoneContactInfoLayoutMetrics = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        phoneContactInfoLayoutMetrics.leftMargin = DeviceUtil.dp2px(20.0f);
        phoneContactInfoLayoutMetrics.gravity = Gravity.CENTER_VERTICAL;

        LinearLayout phoneContactInfoLayout = new LinearLayout(context);

        phoneContactInfoLayout.setOrientation(LinearLayout.VERTICAL);
        phoneContactInfoLayout.setLayoutParams(phoneContactInfoLayoutMetrics);

        // An id of -1 is treated as a contact without a name line, so only the phone number is
        // shown. For any other id, the name goes first with an 8dp gap below it.
        if (p.getId() != -1) {
            TextView name = getTextView(
                    p.getName(),
                    context.getResources().getColor(R.color.dark),
                    context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                    ResourcesCompat.getFont(context, R.font.plumb_regular),
                    0, 0, 0, 8);

            phoneContactInfoLayout.addView(name);
        }

        TextView phoneNumber = getTextView(
                p.getPhoneNumber(),
                context.getResources().getColor(R.color.blue_grey),
                context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                ResourcesCompat.getFont(context, R.font.plumb_regular),
                0, 0, 0, 0);

        phoneContactInfoLayout.addView(phoneNumber);

        // The avatar is added first, so it sits at the left of the horizontal card, with the info
        // column following 20dp after it.
        phoneContactLayout.addView(avatar);
        phoneContactLayout.addView(phoneContactInfoLayout);

        return phoneContactLayout;
    }

    /**
     * Builds the left-hand label of a row in blue_grey. It wraps its content and keeps a 12dp gap
     * on its right so it never touches the value.
     */
    private TextView getKeyTextView(String key) {

        LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        keyLayoutParams.rightMargin = DeviceUtil.dp2px(12);

        TextView keyTextView = new TextView(this.context);
        keyTextView.setText(key);
        keyTextView.setTextColor(this.context.getResources().getColor(R.color.blue_grey));
        keyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(R.dimen.text_14sp));
        keyTextView.setTypeface(ResourcesCompat.getFont(this.context, R.font.plumb_regular));
        keyTextView.setLayoutParams(keyLayoutParams);

        return keyTextView;
    }

    /**
     * Generic text view factory. The four margin arguments are dp counts passed through
     * DeviceUtil.dp2px, and the params are LinearLayout ones, so callers that place the view in
     * another parent replace them.
     */
    private TextView getTextView(String text, int color, float sizeDp, Typeface font, int pL, int pT, int pR, int pB) {

        LinearLayout.LayoutParams textViewLayoutMetrics = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        textViewLayoutMetrics.leftMargin = DeviceUtil.dp2px(pL);
        textViewLayoutMetrics.topMargin = DeviceUtil.dp2px(pT);
        textViewLayoutMetrics.rightMargin = DeviceUtil.dp2px(pR);
        textViewLayoutMetrics.bottomMargin = DeviceUtil.dp2px(pB);

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        // The size is applied as raw pixels, so every caller passes a getDimensionPixelSize result
        // rather than a dp number.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeDp);
        textView.setTypeface(font);
        textView.setLayoutParams(textViewLayoutMetrics);
        return textView;
    }

    /**
     * Must be the first call on an instance. Until it runs, context and rootLayout are null, and
     * every other method would fail with a NullPointerException. Calling it again starts a fresh
     * root and drops the earlier one from this builder.
     */
    public CheckViewBuilder Builder(Context context) {

        this.context = context;

        rootLayout = new CheckLayout(this.context);
        LinearLayout.LayoutParams metrics = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(metrics);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        return this;
    }

    /**
     * Adds the product name, count and price rows. A discount row is appended only when
     * goodDiscount is non-zero, and whichever row ends up last gets the 20dp bottom margin.
     */
    public CheckViewBuilder addCoffeeBlock(String productName,
                                           float quantity,
                                           float price,
                                           float goodDiscount) {

        LinearLayout productNameBlock = createKeyValueBlock(
                context.getString(R.string.text_check_product_name),
                productName, 16);

        LinearLayout productCountBlock = createKeyValueBlock(
                context.getString(R.string.text_check_product_count),
                DecimalFormatUtil.fmtNonZero.format(quantity), 8);

        LinearLayout productPriceBlock = createKeyValueBlock(
                context.getString(R.string.text_check_price),
                DecimalFormatUtil.fmt00.format(price), 8);

        rootLayout.addView(productNameBlock);
        rootLayout.addView(productCountBlock);

        // A zero discount takes the else branch, so price becomes the last row. A negative value
        // still counts as a discount here, because the test is != 0.
        if (goodDiscount != 0) {
            rootLayout.addView(productPriceBlock);

            LinearLayout productDiscountBlock = createKeyValueBlock(
                    context.getString(R.string.text_check_product_discount),
                    DecimalFormatUtil.fmt00.format(goodDiscount / 100), 8);
            ((LinearLayout.LayoutParams) productDiscountBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(20);

            rootLayout.addView(productDiscountBlock);
        } else {
            ((LinearLayout.LayoutParams) productPriceBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(20);
            rootLayout.addView(productPriceBlock);
        }

        addDivider();

        return this;
    }

    /**
     * Adds fuel name, litres and sum. When reward is non-zero, an extra reward row with the
     * trailing icon follows the sum and takes the bottom margin; otherwise the sum row is last.
     */
    public CheckViewBuilder addFuelBlock(String fuelName,
                                         float quantity,
                                         float sum,
                                         float reward) {

        LinearLayout fuelNameBlock = createKeyValueBlock(
                context.getString(R.string.title_fuel),
                fuelName, 16);

        LinearLayout volumeBlock = createKeyValueBlock(
                context.getString(R.string.text_check_liters),
                DecimalFormatUtil.fmt.format(quantity), 8);

        // Declared as View, but createKeyValueBlock sets LinearLayout.LayoutParams, so the later
        // cast of its params still holds.
        View sumBlock = createKeyValueBlock(
                context.getString(R.string.text_check_sum),
                DecimalFormatUtil.fmt00.format(sum), 8);

        rootLayout.addView(fuelNameBlock);
        rootLayout.addView(volumeBlock);

        if (reward != 0) {
            rootLayout.addView(sumBlock);

            LinearLayout rewardBlock = createKeyValueBlock(
                    context.getString(R.string.title_reward_goal_saved),
                    DecimalFormatUtil.fmt00.format(reward), true, 8);

            ((LinearLayout.LayoutParams) rewardBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(20);
            rootLayout.addView(rewardBlock);

        } else {
            ((LinearLayout.LayoutParams) sumBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(20);
            rootLayout.addView(sumBlock);
        }

        addDivider();

        return this;
    }

    /**
     * Like addFuelBlock, except the sum row is always present, the reward row sits between sum and
     * the coupons row, and the coupons row with the fixed by_litres text always ends the section.
     */
    public CheckViewBuilder addFuelBlock2(String fuelName,
                                          float quantity,
                                          float sum,
                                          float reward) {

        LinearLayout fuelNameBlock = createKeyValueBlock(
                context.getString(R.string.title_fuel),
                fuelName, 16);

        LinearLayout volumeBlock = createKeyValueBlock(
                context.getString(R.string.text_check_liters),
                DecimalFormatUtil.fmt.format(quantity), 8);

        LinearLayout sumBlock = createKeyValueBlock(
                context.getString(R.string.text_check_sum),
                DecimalFormatUtil.fmt00.format(sum), 8);

        View additionalBlock = createKeyValueBlock(
                context.getString(R.string.payment_coupons_title),
                context.getString(R.string.by_litres), 8);

        ((LinearLayout.LayoutParams) additionalBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(20);

        rootLayout.addView(fuelNameBlock);
        rootLayout.addView(volumeBlock);
        rootLayout.addView(sumBlock);

        if (reward != 0) {
            LinearLayout rewardBlock = createKeyValueBlock(
                    context.getString(R.string.title_reward_goal_saved),
                    DecimalFormatUtil.fmt00.format(reward),
                    true, 8);
            rootLayout.addView(rewardBlock);
        }

        rootLayout.addView(additionalBlock);

        addDivider();

        return this;
    }

    /**
     * Adds a receipt line item: name, quantity and total price, then a red minus-prefixed discount
     * row when the item has a positive discount.
     */
    public CheckViewBuilder addGoodsItemBlock(ReceiptItem receiptItem) {

        LinearLayout nameBlock = createKeyValueBlock(context.getString(R.string.title_good_name), receiptItem.getName(), 16);

        // The quantity is formatted as a decimal, so a fractional quantity keeps its fraction.
        LinearLayout quantityBlock = createKeyValueBlock(context.getString(R.string.text_quantity), DecimalFormatUtil.fmt.format(receiptItem.getQuantity()), 8);

        // Amounts are stored in hundredths and divided by 100.0 before formatting. For example, a
        // total amount of 12345 passes 123.45 to fmt00.
        LinearLayout sumBlock = createKeyValueBlock(context.getString(R.string.text_check_price), DecimalFormatUtil.fmt00.format(receiptItem.getTotalAmount() / 100.0), 8);

        LinearLayout discountBlock = null;
        // The null check comes first because getTotalDiscount may return null, and comparing a
        // null value with > would throw while unboxing. A zero discount is treated the same as no
        // discount.
        if (receiptItem.getTotalDiscount() != null && receiptItem.getTotalDiscount() > 0) {
            discountBlock = createKeyValueBlock2(context.getString(R.string.discount), "-" + DecimalFormatUtil.fmt00.format(receiptItem.getTotalDiscount() / 100.0), 8);
            ((LinearLayout.LayoutParams) discountBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(16);
        } else {
            ((LinearLayout.LayoutParams) sumBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(16);
        }

        // The views are added only after the bottom-margin decision. That margin sits on the
        // discount row when one exists and on the sum row otherwise.
        rootLayout.addView(nameBlock);
        rootLayout.addView(quantityBlock);
        rootLayout.addView(sumBlock);

        if (discountBlock != null) {
            rootLayout.addView(discountBlock);
        }

        addDivider();

        return this;
    }

    /**
     * Adds a header bar: a title in 16sp bold centred in a FrameLayout, and a 48dp close button
     * pinned to the right edge and vertically centred.
     */
    public CheckViewBuilder addHeaderView(String title) {

        FrameLayout headerLayout = new FrameLayout(context);

        FrameLayout.LayoutParams headerLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        headerLayoutParams.gravity = Gravity.CENTER;
        // The 48dp side margins match the close button's 48dp width, so a long title cannot run
        // underneath the button.
        headerLayoutParams.setMargins(DeviceUtil.dp2px(48), 0, DeviceUtil.dp2px(48), 0);

        TextView headerMessageView = getTextView(
                title,
                context.getResources().getColor(R.color.dark),
                context.getResources().getDimensionPixelSize(R.dimen.text_16sp),
                ResourcesCompat.getFont(context, R.font.rotondac_bold),
                48, 0, 48, 0);

        ((LinearLayout.LayoutParams) headerMessageView.getLayoutParams()).gravity = Gravity.CENTER;

        FrameLayout.LayoutParams closeLayoutParams = new FrameLayout.LayoutParams(
                DeviceUtil.dp2px(48),
                DeviceUtil.dp2px(48));
        closeLayoutParams.setMargins(
                0,
                DeviceUtil.dp2px(12),
                0,
                DeviceUtil.dp2px(12));
        closeLayoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        ImageView closeButton = new ImageView(context);
        // No click listener is attached here, so this id is the only handle for reacting to the
        // close button once the layout is built.
        closeButton.setId(R.id.btn_check_activity_close);
        closeButton.setClickable(true);
        closeButton.setImageResource(R.drawable.ic_close_gray);
        closeButton.setBackground(context.getResources().getDrawable(R.drawable.bg_icon_ripple));
        int closeBtnPadding = DeviceUtil.dp2px(12);
        // The 12dp padding on every side leaves a 24dp icon area inside the 48dp touch target.
        closeButton.setPadding(closeBtnPadding, closeBtnPadding, closeBtnPadding, closeBtnPadding);

        headerMessageView.setLayoutParams(headerLayoutParams);
        closeButton.setLayoutParams(closeLayoutParams);

        headerLayout.addView(headerMessageView);
        headerLayout.addView(closeButton);

        rootLayout.addView(headerLayout);

        addDivider();

        return this;
    }

    /**
     * Adds payment metadata: an RRN row when rrn is non-empty, the masked card row, and a request
     * row with a literal label when origin is non-empty.
     */
    public CheckViewBuilder addMetadataBlock(String rrn, String cardNumber, String origin) {

        LinearLayout rrnBlock = null;
        // This row is built with a 16dp top margin because it is meant to open the section. When
        // rrn is empty, the section starts with the card row at 8dp instead.
        if (!TextUtils.isEmpty(rrn)) {
            rrnBlock = createKeyValueBlock(
                    context.getString(R.string.text_check_rrn),
                    rrn, 16);
        }

        LinearLayout cardNumberBlock = createKeyValueBlock(
                context.getString(R.string.text_check_masked_card_number),
                cardNumber,
                8);

        // The bottom margin decides which row is last: the request row when origin is set,
        // otherwise the card row if it has a value. With neither of those, no row gets the extra
        // margin.
        LinearLayout originNumberBlock = null;
        if (!TextUtils.isEmpty(origin)) {
            originNumberBlock = createKeyValueBlock(
                    "Запит",
                    origin,
                    8);
            ((LinearLayout.LayoutParams) originNumberBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(20);
        } else {
            if (!TextUtils.isEmpty(cardNumber)) {
                ((LinearLayout.LayoutParams) cardNumberBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(20);
            }
        }

        // Views are added in the order RRN, card, request, independent of the order they were
        // built in above.
        if (rrnBlock != null) {
            rootLayout.addView(rrnBlock);
        }

        // the card row is shown with the request row, or alone when it has a value
        if (originNumberBlock != null || !TextUtils.isEmpty(cardNumber)) {
            rootLayout.addView(cardNumberBlock);
        }

        if (originNumberBlock != null) {
            rootLayout.addView(originNumberBlock);
        }

        addDivider();

        return this;
    }

    /**
     * Adds only the non-empty rows out of RRN, authorisation code and acquirer. Each row is
     * attached as soon as it is built, and hasData records whether a row is already shown.
     */
    public CheckViewBuilder addMetadataBlock3(String rrn, String authCode, String equaer) {

        boolean hasData = false;

        LinearLayout rrnBlock = null;
        if (!TextUtils.isEmpty(rrn)) {
            rrnBlock = createKeyValueBlock(context.getString(R.string.text_rrn), rrn, 16);
            rootLayout.addView(rrnBlock);
            hasData = true;
        }

        // the first row shown gets the larger top margin
        LinearLayout authCodeBlock = null;
        if (!TextUtils.isEmpty(authCode)) {
            authCodeBlock = createKeyValueBlock(context.getString(R.string.text_autorization_code), authCode, hasData ? 8 : 16);
            rootLayout.addView(authCodeBlock);
            hasData = true;
        }

        LinearLayout equaerBlock = null;
        if (!TextUtils.isEmpty(equaer)) {
            equaerBlock = createKeyValueBlock(context.getString(R.string.text_equaer), equaer, hasData ? 8 : 16);
            rootLayout.addView(equaerBlock);
            hasData = true;
        }

        // The nested ternary picks the last row shown: acquirer first, then authorisation code,
        // then RRN. For example, with rrn and authCode set and equaer empty, the 16dp margin lands
        // on the authCode row. When every argument is empty, nothing is added, not even a divider.
        if (hasData) {
            ((LinearLayout.LayoutParams)
                    (equaerBlock != null ? equaerBlock : authCodeBlock != null ? authCodeBlock : rrnBlock).getLayoutParams()).bottomMargin = DeviceUtil.dp2px(16);
            addDivider();
        }

        return this;
    }

    /**
     * Adds commission, payment and top-up sum as three plain rows. The last row carries the 20dp
     * bottom margin, and nothing here is conditional.
     */
    public CheckViewBuilder addP2PBlock(float commission, float payment, float refillingSum) {

        LinearLayout commissionBlock = createKeyValueBlock(
                context.getString(R.string.text_check_commission),
                DecimalFormatUtil.fmt00.format(commission), 16);

        LinearLayout paymentBlock = createKeyValueBlock(
                context.getString(R.string.text_check_payment),
                DecimalFormatUtil.fmt00.format(payment), 8);

        View refillingSumBlock = createKeyValueBlock(
                context.getString(R.string.text_check_refilling_sum),
                DecimalFormatUtil.fmt00.format(refillingSum), 8);

        ((LinearLayout.LayoutParams) refillingSumBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(20.0f);

        rootLayout.addView(commissionBlock);
        rootLayout.addView(paymentBlock);
        rootLayout.addView(refillingSumBlock);

        addDivider();

        return this;
    }

    /**
     * Adds transfer amount, commission and total, each with the trailing icon, in fixed order. The
     * total row takes the bottom margin.
     */
    public CheckViewBuilder addPointsTransferBlock(float amount, float commission, float total) {

        LinearLayout amountBlock = createKeyValueBlock(
                context.getString(R.string.title_transfer_sum),
                DecimalFormatUtil.fmt00.format(amount), true, 16);

        LinearLayout commissionBlock = createKeyValueBlock(
                context.getString(R.string.title_transfer_commission),
                DecimalFormatUtil.fmt00.format(commission), true, 8);

        View totalBlock = createKeyValueBlock(
                context.getString(R.string.title_transfer_total),
                DecimalFormatUtil.fmt00.format(total), true, 8);

        ((LinearLayout.LayoutParams) totalBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(20.0f);

        rootLayout.addView(amountBlock);
        rootLayout.addView(commissionBlock);
        rootLayout.addView(totalBlock);

        addDivider();

        return this;
    }

    /**
     * Adds the total, the part left to pay, and the part paid by points. Every row uses a 16dp top
     * margin rather than the usual 8dp after the first.
     */
    public CheckViewBuilder addRestaurantQrBlock(float total, float sumByPoint) {

        rootLayout.addView(createKeyValueBlock(context.getString(R.string.text_check_sum),
                DecimalFormatUtil.fmt00.format(total), 16));

        rootLayout.addView(createKeyValueBlock(context.getString(R.string.title_remained_for_payment_uan),
                DecimalFormatUtil.fmt00.format(total - sumByPoint), 16));

        LinearLayout sumByFishkaBlock = createKeyValueBlock(context.getString(R.string.title_transaction_check_by_points2),
                DecimalFormatUtil.fmt00.format(sumByPoint), true, 16);

        ((LinearLayout.LayoutParams) sumByFishkaBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(20.0f);
        rootLayout.addView(sumByFishkaBlock);

        addDivider();

        return this;
    }

    /**
     * Adds a titled paragraph: a blue_grey caption over a gunmetal description 8dp below, wrapped
     * in a vertical container with 16dp sides and top and a 20dp bottom.
     */
    public CheckViewBuilder addTitleDescriptionBlock(String title, String description) {

        LinearLayout.LayoutParams blockParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int margin16 = DeviceUtil.dp2px(16);

        blockParams.rightMargin = margin16;
        blockParams.leftMargin = margin16;
        blockParams.topMargin = margin16;
        blockParams.bottomMargin = DeviceUtil.dp2px(20);

        LinearLayout block = new LinearLayout(context);
        block.setOrientation(LinearLayout.VERTICAL);

        TextView titleTv = getTextView(title,
                context.getResources().getColor(R.color.blue_grey),
                context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                ResourcesCompat.getFont(context, R.font.plumb_regular),
                0, 0, 0, 0);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DeviceUtil.dp2px(8);

        TextView descriptionTv = getTextView(description,
                context.getResources().getColor(R.color.gunmetal),
                context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                ResourcesCompat.getFont(context, R.font.plumb_regular),
                0, 8, 0, 0);

        block.setLayoutParams(blockParams);
        block.addView(titleTv);
        block.addView(descriptionTv);

        rootLayout.addView(block);

        addDivider();

        return this;
    }

    /**
     * Same titled paragraph as addTitleDescriptionBlock, followed by a card number row with a 16dp
     * bottom margin, with one divider closing both.
     */
    public CheckViewBuilder addTitleDescriptionBlock2(String title, String description, String cardNumber) {

        LinearLayout.LayoutParams blockParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int margin16 = DeviceUtil.dp2px(16);

        blockParams.rightMargin = margin16;
        blockParams.leftMargin = margin16;
        blockParams.topMargin = margin16;
        // This value is assigned directly without DeviceUtil.dp2px, unlike the other margins in
        // this method.
        blockParams.bottomMargin = 8;

        LinearLayout block = new LinearLayout(context);
        block.setOrientation(LinearLayout.VERTICAL);

        TextView titleTv = getTextView(title,
                context.getResources().getColor(R.color.blue_grey),
                context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                ResourcesCompat.getFont(context, R.font.plumb_regular),
                0, 0, 0, 0);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DeviceUtil.dp2px(8);

        TextView descriptionTv = getTextView(description,
                context.getResources().getColor(R.color.gunmetal),
                context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                ResourcesCompat.getFont(context, R.font.plumb_regular),
                0, 8, 0, 0);

        block.setLayoutParams(blockParams);
        block.addView(titleTv);
        block.addView(descriptionTv);


        rootLayout.addView(block);

        View cardNumberBlock = createKeyValueBlock(
                context.getString(R.string.title_card_number),
                cardNumber,
                false,
                8f);

        ((LinearLayout.LayoutParams) cardNumberBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(16);

        rootLayout.addView(cardNumberBlock);


        addDivider();

        return this;
    }

    /**
     * Adds the totals section: an optional points row with the trailing icon, an optional discount
     * row, and a final total row whose value uses 18sp bold.
     */
    public CheckViewBuilder addTotalAmountBlock(float pointsAmount, float discount, float total) {

        int margin16 = DeviceUtil.dp2px(16.0f);

        // Any non-zero points amount shows its row, including a negative one, while the discount
        // row below needs a strictly positive value.
        if (pointsAmount != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.leftMargin = margin16;
            layoutParams.topMargin = DeviceUtil.dp2px(8);
            layoutParams.rightMargin = margin16;

            LinearLayout pointsAmountLayout = new LinearLayout(context);
            pointsAmountLayout.setLayoutParams(layoutParams);

            TextView keyTextView = getKeyTextView(context.getString(R.string.text_check_payment_by_points));
            TextView valueTextView = getValueTextView(DecimalFormatUtil.fmt00.format(pointsAmount), true);

            pointsAmountLayout.addView(keyTextView);
            pointsAmountLayout.addView(valueTextView);

            // CENTER_VERTICAL lines the key up with the value, which matters here because the
            // value can be taller once its icon is drawn.
            pointsAmountLayout.setGravity(Gravity.CENTER_VERTICAL);

            rootLayout.addView(pointsAmountLayout);
        }

        if (discount > 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.leftMargin = margin16;
            layoutParams.topMargin = DeviceUtil.dp2px(8);
            layoutParams.rightMargin = margin16;

            LinearLayout discountAmountLayout = new LinearLayout(context);
            discountAmountLayout.setLayoutParams(layoutParams);

            TextView keyTextView = getKeyTextView(context.getString(R.string.title_discount_uan));
            TextView valueTextView = getValueTextView(DecimalFormatUtil.fmt00.format(discount), false);

            discountAmountLayout.addView(keyTextView);
            discountAmountLayout.addView(valueTextView);

            discountAmountLayout.setGravity(Gravity.CENTER_VERTICAL);

            rootLayout.addView(discountAmountLayout);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.leftMargin = margin16;
        layoutParams.topMargin = DeviceUtil.dp2px(8);
        layoutParams.rightMargin = margin16;
        layoutParams.bottomMargin = DeviceUtil.dp2px(8);

        LinearLayout totalAmountBlock = new LinearLayout(context);
        totalAmountBlock.setLayoutParams(layoutParams);

        TextView keyTextView = getKeyTextView(context.getString(R.string.text_check_total_amount));
        // The size and font id variant of getValueTextView is used so that only the total stands
        // out. This row also gets an 8dp bottom margin before the divider.
        TextView valueTextView = getValueTextView(DecimalFormatUtil.fmt00.format(total), R.dimen.text_18sp, R.font.plumb_bold);

        totalAmountBlock.addView(keyTextView);
        totalAmountBlock.addView(valueTextView);

        totalAmountBlock.setGravity(Gravity.CENTER_VERTICAL);

        rootLayout.addView(totalAmountBlock);

        addDivider();

        return this;
    }

    /**
     * Adds what the customer saved and the points they kept. Both arguments are in hundredths and
     * may be null. For example, savedAmount 1550 shows 15.5 and balls 300 shows 3.0 before fmt00
     * formatting.
     */
    public CheckViewBuilder addTotalPerksBlock(Integer savedAmount, Integer balls) {

        // Returns before adding anything, even the divider, only when both are null. When either
        // is non-null but neither is positive, no rows are added yet the divider still is.
        if (savedAmount == null && balls == null) {
            return this;
        }

        if (savedAmount != null && savedAmount > 0) {
            View savedBlock = createKeyValueBlock(
                    context.getString(R.string.you_save_grn_2),
                    DecimalFormatUtil.fmt00.format(savedAmount / 100.),
                    false,
                    16);

            // The saved row takes the bottom margin only when no points row will follow it.
            if (balls == null || balls <= 0) {
                ((LinearLayout.LayoutParams) savedBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(16);
            }

            rootLayout.addView(savedBlock);
        }

        if (balls != null && balls > 0) {
            View ballsBlock = createKeyValueBlock(
                    context.getString(R.string.you_keep_balls_2),
                    DecimalFormatUtil.fmt00.format(balls / 100.),
                    true,
                    savedAmount != null && savedAmount > 0 ? 8 : 16);

            ((LinearLayout.LayoutParams) ballsBlock.getLayoutParams()).bottomMargin = DeviceUtil.dp2px(16);

            rootLayout.addView(ballsBlock);
        }

        addDivider();

        return this;
    }

    /**
     * Returns the live root rather than a copy, so the caller attaches it to the screen. Further
     * add calls on this builder keep changing it.
     */
    public CheckLayout build() {
        return rootLayout;
    }

}
