/*
 * Builds a receipt-style confirmation view for a fuel transfer entirely in code. Builder(Context)
 * stores the context and creates a vertical ConfirmFuelTransferLayout root, and both of these are
 * shared by every other method. Each add* method appends its rows to that root in call order and
 * returns this for chaining, so the order of calls is the order on screen. Most blocks are
 * key/value rows made by createKeyValueBlock from getKeyTextView and getValueTextView, and most
 * blocks end with a dashed divider. build() hands back the root.
 */
package com.altevik.android.presentation.ui.module.confirm_fuel_transfer;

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

import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.common.models.FuelTypeDefiner;
import com.altevik.android.common.util.DateFormatUtil;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.DecimalFormatUtil;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.ui.widget.ConfirmFuelTransferLayout;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;
import com.rey.material.util.ThemeUtil;

import java.util.Date;
import java.util.List;

import unnamed.SpacerHelper;

public class CheckFuelToFriendViewBuilder {
    /**
     * Set only by Builder(Context); every other method reads it, so Builder must be called before
     * any add* method.
     */
    private Context context;
    /**
     * Vertical container that all blocks are appended to; it stays null until Builder runs.
     */
    private ConfirmFuelTransferLayout rootLayout;

    /**
     * Overload for rows without the end icon; marginTop is in dp and is converted by the
     * four-argument version.
     */
    private LinearLayout createKeyValueBlock(String key, String value, float marginTop) {
        return createKeyValueBlock(key, value, false, marginTop);
    }

    /**
     * Appends one centered text line with 20dp margins on every side; weight 1 lets it take the
     * spare height of the vertical root, which is MATCH_PARENT, and the view's own center gravity
     * keeps the text in the middle of that space.
     */
    public CheckFuelToFriendViewBuilder addFooterDateBlock(String text) {

        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int p = DeviceUtil.dp2px(20);
        footerParams.weight = 1;
        footerParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        footerParams.topMargin = p;
        footerParams.bottomMargin = p;
        footerParams.leftMargin = p;
        footerParams.rightMargin = p;

        TextView footerDateTextView = new TextView(context);
        // getDimensionPixelSize already returns pixels, so the unit is COMPLEX_UNIT_PX to keep the
        // size from being scaled a second time.
        footerDateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_14sp));
        footerDateTextView.setTextColor(context.getResources().getColor(R.color.gunmetal));
        footerDateTextView.setTypeface(ResourcesCompat.getFont(context, R.font.plumb_regular));
        footerDateTextView.setText(text);
        footerDateTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        footerDateTextView.setLayoutParams(footerParams);

        rootLayout.addView(footerDateTextView);

        return this;
    }

    /**
     * Adds one name/volume row per coupon to the container's items_container and then a total row
     * holding the sum of all volumes. For example, volumes 10 and 5.5 give a total of 15.5, passed
     * through FormatUtils.formatRoundedValue. An empty list yields only the total row, with a sum
     * of 0.
     */
    public CheckFuelToFriendViewBuilder addFuelTransferBlock(List<FuelCouponViewModel> coupons) {
        LayoutInflater inflater = LayoutInflater.from(context);
        NestedScrollView scrollView = (NestedScrollView) inflater.inflate(R.layout.container_fuel_items, null);

        ViewGroup layoutNestedContainer = scrollView.findViewById(R.id.items_container);
        View fuelView;

        TextView txtFuelName;
        TextView txtConfirmFuelTransferSum;
        double totalSum = 0;
        for (FuelCouponViewModel coupon : coupons) {
            // Inflating with a null parent means the XML root's layout attributes are not turned
            // into LayoutParams; the container supplies its defaults on addView.
            fuelView = inflater.inflate(R.layout.item_fuel, null);
            txtFuelName = fuelView.findViewById(R.id.txt_fuel_name);
            txtConfirmFuelTransferSum = fuelView.findViewById(R.id.txt_confirm_fuel_transfer_sum);
            txtFuelName.setText(FuelTypeDefiner.INSTANCE.getFuelName(context, coupon.getType()));
            // Coupon rows show the volume through String.valueOf without formatting; only the
            // total row is formatted.
            txtConfirmFuelTransferSum.setText(String.valueOf(coupon.getVolume()));

            layoutNestedContainer.addView(fuelView);

            totalSum += coupon.getVolume();
        }

        // With more than 8 coupons the scroll container is fixed at 260dp, so the list scrolls
        // inside the receipt instead of stretching it. With 8 or fewer it takes the root's default
        // params when added. For example, 9 coupons give 10 rows, total included, inside the 260dp
        // box.
        if (coupons.size() > 8){
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.height = ThemeUtil.dpToPx(context, 260);

            scrollView.setLayoutParams(layoutParams);
        }

        // The total row reuses the coupon row layout so its columns line up, and because it goes
        // into the same container it scrolls with the coupons once the height cap applies.
        fuelView = inflater.inflate(R.layout.item_fuel,null,false);
        txtFuelName = fuelView.findViewById(R.id.txt_fuel_name);
        txtConfirmFuelTransferSum = fuelView.findViewById(R.id.txt_confirm_fuel_transfer_sum);

        txtFuelName.setText(R.string.title_transfer_fuel_total);
        txtConfirmFuelTransferSum.setText(FormatUtils.formatRoundedValue(totalSum, false, true));

        layoutNestedContainer.addView(fuelView);

        // The block is added to the root only after all rows are in place; the divider follows it.
        rootLayout.addView(scrollView);

        addDivider();

        return this;
    }

    /**
     * Creates a horizontal row with 16dp side margins, marginTop in dp and no bottom margin. The
     * key keeps its own width and the value fills the rest with end gravity, so values are
     * right-aligned. Because these are LinearLayout.LayoutParams, callers can cast
     * getLayoutParams() to set a bottom margin on the last row of a block.
     */
    private LinearLayout createKeyValueBlock(String key, String value, boolean hasIcon, float marginTop){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int p = DeviceUtil.dp2px(16.0F);

        layoutParams.leftMargin = p;
        layoutParams.topMargin = DeviceUtil.dp2px(marginTop);
        layoutParams.rightMargin = p;

        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(layoutParams);

        TextView keyTextView = getKeyTextView(key);
        TextView valueTextView = getValueTextView(value, hasIcon);

        layout.addView(keyTextView);
        layout.addView(valueTextView);

        return layout;
    }

    /**
     * Single-fuel variant of the block above. It adds a fuel-name row with a 16dp top margin and a
     * litres row with an 8dp top and a 16dp bottom margin to the same scroll container. totalFuel
     * arrives already formatted, and no height cap is needed.
     */
    public CheckFuelToFriendViewBuilder addFuelTransferBlock(String fuelName, String totalFuel) {
        LayoutInflater inflater = LayoutInflater.from(context);
        NestedScrollView scrollView = (NestedScrollView) inflater.inflate(R.layout.container_fuel_items, null);

        ViewGroup layoutNestedContainer = scrollView.findViewById(R.id.items_container);

        LinearLayout fuel = createKeyValueBlock(context.getString(R.string.title_fuel), fuelName, 16);
        View litres = createKeyValueBlock(context.getString(R.string.text_check_liters), totalFuel, 8);

        // The margin is changed on the very params object the row already holds, and it takes
        // effect because the row is added afterwards.
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) litres.getLayoutParams());
        layoutParams.bottomMargin = DeviceUtil.dp2px(16.0F);

        layoutNestedContainer.addView(fuel);
        layoutNestedContainer.addView(litres);

        rootLayout.addView(scrollView);

        addDivider();

        return this;
    }

    /**
     * Wraps the inflated contact item in a full-width LinearLayout, so addSenderReceiverBlock can
     * cast its params to LinearLayout.LayoutParams. Glide loads the image URL into the photo view
     * with a center crop and shows the placeholder avatar while it loads.
     */
    private LinearLayout createPhoneContactView(PhoneContactViewModel contact){

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout parentLayout = new LinearLayout(context);
        parentLayout.setLayoutParams(linearParams);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The null parent leaves layout params to the wrapper; the annotation only silences the
        // lint warning about inflating without a parent.
        @SuppressLint("InflateParams") View inflate = inflater.inflate(R.layout.item_contact_2, null, false);

        ImageView imgItemContactPhoto = inflate.findViewById(R.id.img_item_contact_photo);
        TextView txtItemContactName = inflate.findViewById(R.id.txt_item_contact_name);
        TextView txtItemContactPhoneNumber = inflate.findViewById(R.id.txt_item_contact_phone_number);

        RequestOptions requestOptions = SpacerHelper.placeholderOptions(R.drawable.img_placeholder_user_avatar).centerCrop();
        Glide.with(imgItemContactPhoto).load(contact.getImageUrl()).apply(requestOptions).into(imgItemContactPhoto);

        parentLayout.addView(inflate);

        txtItemContactName.setText(contact.getName());
        txtItemContactPhoneNumber.setText(contact.getPhoneNumber());

        return parentLayout;
    }

    /**
     * Builds the left-hand label of a key/value row: blue_grey, 14sp regular font, its own width
     * and a 12dp gap before the value.
     */
    private TextView getKeyTextView(String key){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.rightMargin = DeviceUtil.dp2px(12);

        TextView context_check_liters = new TextView(context);

        context_check_liters.setText(key);
        context_check_liters.setTextColor(context.getResources().getColor(R.color.blue_grey));
        context_check_liters.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_14sp));
        context_check_liters.setTypeface(ResourcesCompat.getFont(context, R.font.plumb_regular));
        context_check_liters.setLayoutParams(layoutParams);

        return context_check_liters;

    }

    /**
     * General text factory; the four margins are given in dp and converted here, while textSize is
     * already in pixels and is applied as COMPLEX_UNIT_PX. Used for the header status and the
     * sender/receiver caption.
     */
    private TextView getTextView(String value, int textColor, float textSize, Typeface textTypeface, int leftMargin, int topMargin, int rightMargin, int bottomMargin){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.leftMargin = DeviceUtil.dp2px(leftMargin);
        layoutParams.topMargin = DeviceUtil.dp2px(topMargin);
        layoutParams.rightMargin = DeviceUtil.dp2px(rightMargin);
        layoutParams.bottomMargin = DeviceUtil.dp2px(bottomMargin);

        TextView context_check_liters = new TextView(context);

        context_check_liters.setText(value);
        context_check_liters.setTextColor(textColor);
        context_check_liters.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        context_check_liters.setTypeface(textTypeface);
        context_check_liters.setLayoutParams(layoutParams);

        return context_check_liters;

    }


    /**
     * The value fills whatever width the key leaves, which is why END gravity pushes the text to
     * the right edge. With hasIcon the cashback/points drawable is placed after the text with 4dp
     * padding.
     */
    private TextView getValueTextView(String value, boolean hasIcon){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView context_check_litres = new TextView(context);
        context_check_litres.setText(value);
        context_check_litres.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        context_check_litres.setTextColor(context.getResources().getColor(R.color.gunmetal));
        context_check_litres.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.text_14sp));
        context_check_litres.setTypeface(ResourcesCompat.getFont(context, R.font.plumb_regular));

        if (hasIcon) {
            // The arguments are start/left, top, end/right and bottom resources, and 0 means no
            // drawable on that side, so only the right-hand icon is set.
            context_check_litres.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_uah_points_fishka_16, 0);
            context_check_litres.setCompoundDrawablePadding(DeviceUtil.dp2px(4.0F));
        }

        context_check_litres.setLayoutParams(layoutParams);

        return context_check_litres;
    }

    /**
     * Acts as the initializer despite its name: it must be called first on each instance. Calling
     * it again creates a new root, so rows added earlier are no longer part of what build()
     * returns.
     */
    public CheckFuelToFriendViewBuilder Builder(Context context) {
        this.context = context;

        rootLayout = new ConfirmFuelTransferLayout(context);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        rootLayout.setLayoutParams(linearParams);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        return this;
    }

    /**
     * Stamps the footer with the current time, formatted by DateFormatUtil.dateTime2.
     */
    public CheckFuelToFriendViewBuilder addFooterDateBlock(){
        return addFooterDateBlock(DateFormatUtil.dateTime2.format(new Date()));
    }

    /**
     * A 1dp-high, full-width view whose dashed drawable is the visible line. Most add* methods
     * call this themselves, and it is public so callers can insert extra separators.
     */
    public CheckFuelToFriendViewBuilder addDivider(){
        ViewGroup.LayoutParams dividerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtil.dp2px(1.0F));

        View divider = new View(context);
        divider.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.drawable.dash_divider_horizontal, null));

        divider.setLayoutParams(dividerParams);

        rootLayout.addView(divider);

        return this;

    }

    /**
     * Adds fuel, litres and sum rows, plus a cashback row with the icon when cashBack is non-zero.
     * Litres use DecimalFormatUtil.fmt and money values use fmt00. Whichever row comes last gets a
     * 20dp bottom margin. For example, cashBack 0 gives three rows with the margin on the sum row,
     * while cashBack 12.5 gives four rows with the margin on the cashback row.
     */
    public CheckFuelToFriendViewBuilder addFuelBlock(String fuelName, float totalFuel, float fuelSum, float cashBack){
        LinearLayout fuel = createKeyValueBlock(context.getString(R.string.title_fuel), fuelName, 16);
        LinearLayout litres = createKeyValueBlock(context.getString(R.string.text_check_liters), DecimalFormatUtil.fmt.format(totalFuel), 8);
        View sum = createKeyValueBlock(context.getString(R.string.text_check_sum), DecimalFormatUtil.fmt00.format(fuelSum), 8);

        rootLayout.addView(fuel);
        rootLayout.addView(litres);

        // This is an exact float comparison, so any non-zero value, negative ones included, shows
        // the cashback row.
        if (cashBack != 0){
            rootLayout.addView(sum);
            View cashbackView = createKeyValueBlock(context.getString(R.string.title_reward_goal_saved), DecimalFormatUtil.fmt00.format(cashBack), true, 8);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cashbackView.getLayoutParams();
            layoutParams.bottomMargin = DeviceUtil.dp2px(20);

            rootLayout.addView(cashbackView);
        }else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sum.getLayoutParams();
            layoutParams.bottomMargin = DeviceUtil.dp2px(20);

            rootLayout.addView(sum);
        }

        addDivider();

        return this;
    }

    /**
     * Header built as a FrameLayout: the status text is centered, and a 48dp close icon sits at
     * the end, vertically centered. The text's 48dp side margins keep long statuses from running
     * under the icon.
     */
    public CheckFuelToFriendViewBuilder addHeaderView(String transactionStatus){
        ViewGroup viewGroup = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams1.gravity= Gravity.CENTER;
        layoutParams1.setMargins(DeviceUtil.dp2px(48), 0, DeviceUtil.dp2px(48), 0);

        TextView textView = getTextView(transactionStatus,
                context.getResources().getColor(R.color.dark),
                context.getResources().getDimensionPixelSize(R.dimen.text_16sp),
                ResourcesCompat.getFont(context, R.font.rotondac_bold), 48, 0, 48, 0
        );
        ((LinearLayout.LayoutParams) textView.getLayoutParams()).gravity = Gravity.CENTER;
        // Centers each wrapped line within the text view, in addition to centering the view itself
        // in the frame.
        textView.setGravity(Gravity.CENTER);
        // A 1.5 line-spacing multiplier spreads out statuses that wrap onto several lines.
        textView.setLineSpacing(0, 1.5f);

        // A 48dp square with 12dp padding leaves a 24dp area for the image, and the 12dp margins
        // above and below make the header at least 72dp tall.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DeviceUtil.dp2px(48), DeviceUtil.dp2px(48));
        layoutParams.setMargins(0, DeviceUtil.dp2px(12), 0, DeviceUtil.dp2px(12));
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        ImageView imageView = new ImageView(context);
        // The fixed id lets code holding the built layout find the close button and attach its
        // click handling.
        imageView.setId(R.id.btn_check_activity_close);
        imageView.setClickable(true);
        imageView.setImageResource(R.drawable.ic_close_gray);
        imageView.setBackground(context.getResources().getDrawable(R.drawable.bg_icon_ripple));

        int p = DeviceUtil.dp2px(12);
        imageView.setPadding(p, p, p, p);

        // The text's LinearLayout params from getTextView are replaced here because its parent is
        // a FrameLayout, which needs FrameLayout.LayoutParams; the margins and gravity are
        // therefore repeated in layoutParams1.
        textView.setLayoutParams(layoutParams1);
        imageView.setLayoutParams(layoutParams);

        viewGroup.addView(textView);
        viewGroup.addView(imageView);

        rootLayout.addView(viewGroup);

        addDivider();

        return this;
    }

    /**
     * Shows a row only for each non-empty value, in the order rrn, authorization code, equaer. The
     * first row shown gets a 16dp top margin and later ones 8dp, and the last row shown gets a
     * 16dp bottom margin followed by a divider. For example, an empty rrn with authCode and equaer
     * set gives authCode at 16dp and equaer at 8dp with the bottom margin. If all three are empty,
     * nothing is added.
     */
    public CheckFuelToFriendViewBuilder addMetadataBlock3(String rrn, String authCode, String equaer) {
        if (!TextUtils.isEmpty(rrn) || !TextUtils.isEmpty(authCode) || !TextUtils.isEmpty(equaer)) {
            LinearLayout rrnView = null,authCodeView = null,equaerView = null;
            boolean hasFirst = false;

            if (!TextUtils.isEmpty(rrn)){
                rrnView = createKeyValueBlock(context.getString(R.string.text_rrn), rrn, 16);
                rootLayout.addView(rrnView);
                hasFirst = true;
            }

            // The first row shown gets the larger top margin
            if (!TextUtils.isEmpty(authCode)){
                int pAuth = hasFirst ? 8 : 16;
                authCodeView = createKeyValueBlock(context.getString(R.string.text_autorization_code), authCode, pAuth);
                rootLayout.addView(authCodeView);
                hasFirst = true;
            }

            if (!TextUtils.isEmpty(equaer)){
                int pEqu = hasFirst ? 8 : 16;
                equaerView = createKeyValueBlock(context.getString(R.string.text_equaer), equaer, pEqu);
                rootLayout.addView(equaerView);
            }

            // Picks the last row in reverse order of addition. The outer check guarantees at least
            // one row exists, so last is never null here.
            View last = null;

            if (equaerView!=null)
                last = equaerView;
            else if (authCodeView!=null)
                last = authCodeView;
            else if (rrnView!=null)
                last = rrnView;

            if (last!=null){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) last.getLayoutParams();
                layoutParams.bottomMargin = DeviceUtil.dp2px(16);
                addDivider();
            }
        }

        return this;
    }

    /**
     * Different layout rules from addMetadataBlock3. A non-empty operation adds both the
     * masked-number row, even if that value is empty, and the operation row, with the 20dp bottom
     * margin on the operation row. Otherwise a non-empty maskedNumber adds only its own row with
     * that margin. With only rrn, its row gets no bottom margin. The divider is added whenever any
     * value is non-empty.
     */
    public CheckFuelToFriendViewBuilder addMetadataBlock(String rrn, String maskedNumber, String operation) {
        if (!TextUtils.isEmpty(rrn) || !TextUtils.isEmpty(maskedNumber) || !TextUtils.isEmpty(operation)) {
            if (!TextUtils.isEmpty(rrn)){
                LinearLayout rrnView = createKeyValueBlock(context.getString(R.string.text_check_rrn), rrn, 16);
                rootLayout.addView(rrnView);
            }

            if (!TextUtils.isEmpty(operation)){
                LinearLayout maskedNumberView = createKeyValueBlock(context.getString(R.string.text_check_masked_card_number), maskedNumber, 8);
                // The operation row's label is a literal in the code rather than a string
                // resource, so it is not localized with the other labels.
                View operationView = createKeyValueBlock("Запит", operation, 8);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) operationView.getLayoutParams();
                layoutParams.bottomMargin = DeviceUtil.dp2px(20);

                rootLayout.addView(maskedNumberView);
                rootLayout.addView(operationView);
            }else if (!TextUtils.isEmpty(maskedNumber)){
                LinearLayout maskedNumberView = createKeyValueBlock(context.getString(R.string.text_check_masked_card_number), maskedNumber, 8);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) maskedNumberView.getLayoutParams();
                layoutParams.bottomMargin = DeviceUtil.dp2px(20);

                rootLayout.addView(maskedNumberView);
            }

            addDivider();
        }

        return this;
    }

    /**
     * Adds a caption from stringRes with 16dp left, top and right margins, then the contact row
     * with a 20dp bottom margin; no divider is appended.
     */
    public CheckFuelToFriendViewBuilder addSenderReceiverBlock(PhoneContactViewModel contact, @StringRes int stringRes){
        TextView textView = getTextView(context.getString(stringRes),
                context.getResources().getColor(R.color.blue_grey),
                context.getResources().getDimensionPixelSize(R.dimen.text_14sp),
                ResourcesCompat.getFont(context, R.font.plumb_regular), 16, 16, 16, 0
        );

        View phoneContactView = createPhoneContactView(contact);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) phoneContactView.getLayoutParams();
        layoutParams.bottomMargin = DeviceUtil.dp2px(20.0F);

        rootLayout.addView(textView);
        rootLayout.addView(phoneContactView);

        return this;
    }

    /**
     * Adds up to two rows with 8dp top and 16dp side margins. There is a points row, with the
     * icon, when totalWriteOffPoints is non-zero, and a discount row when totalDiscount is
     * positive. If neither applies, nothing is added, and no divider follows either way.
     */
    public CheckFuelToFriendViewBuilder addTotalAmountBlock(float totalWriteOffPoints, float totalDiscount, float total){
        int p = DeviceUtil.dp2px(16.0F);
        if (totalWriteOffPoints != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = p;
            layoutParams.topMargin = DeviceUtil.dp2px(8);
            layoutParams.rightMargin = p;

            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(layoutParams);

            TextView keyTextView = getKeyTextView(context.getString(R.string.text_check_payment_by_points));
            TextView valueTextView = getValueTextView(DecimalFormatUtil.fmt00.format(totalWriteOffPoints), true);

            layout.addView(keyTextView);
            layout.addView(valueTextView);
            // Vertical centering keeps the label aligned with the icon-bearing value, which can be
            // taller than plain text.
            layout.setGravity(Gravity.CENTER_VERTICAL);
            rootLayout.addView(layout);
        }

        if (totalDiscount > 0) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = p;
            layoutParams.topMargin = DeviceUtil.dp2px(8);
            layoutParams.rightMargin = p;

            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(layoutParams);

            TextView keyTextView = getKeyTextView(context.getString(R.string.title_discount_uan));
            TextView valueTextView = getValueTextView(DecimalFormatUtil.fmt00.format(totalDiscount), false);

            layout.addView(keyTextView);
            layout.addView(valueTextView);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            rootLayout.addView(layout);
        }

        return this;
    }

    /**
     * Returns the same root the builder keeps, so any add* call made after build() still changes
     * the returned layout.
     */
    public ConfirmFuelTransferLayout build(){
        return rootLayout;
    }
}
