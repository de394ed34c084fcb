/*
 * Shows one product row: an image, the name, the price with a currency sign, and a count with
 * minus and plus buttons. setProduct binds a model and ends by calling setCount. setCount updates
 * the count text, its color and the minus button's state, writes the count back to the model and
 * notifies the listener. Button clicks change the model count by one, go through setCount and send
 * an analytics event, so both binding and clicks reach the listener.
 */
package com.altevik.android.presentation.ui.widget.products;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DecimalFormatUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;

import java.util.HashMap;

import unnamed.SpacerHelper;

public class ProductView extends FrameLayout implements View.OnClickListener {

    public interface OnProductCountChangeListener {

        void onProductCountChanged(ProductView view, OpOrderProductViewModel newView);
    }

    private ImageView icon;
    private ImageView btnMinus;
    private ImageView btnCountPlus;

    private TextView txtName;
    private TextView txtPrice;
    private TextView txtCount;

    private int enabledTintColor;
    private int disabledTintColor;

    private int notZeroColor;
    private int zeroColor;

    private boolean changeEnabled = true;

    private OpOrderProductViewModel product;
    private OnProductCountChangeListener changeListener;

    /**
     * Glide options for the product image, circle-cropped.
     */
    private final RequestOptions requestOptions = SpacerHelper.placeholderOptions(R.drawable.ic_placeholder_product).circleCrop();

    public ProductView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ProductView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Analytics parameters holding the product's article code and name.
     */
    private HashMap<String, Object> getProductParams(OpOrderProductViewModel p) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("article_code", p.product.getArticleCode());
        params.put("article_name", p.product.getArticleName());
        return params;
    }

    private void init(@NonNull Context context) {
        final int paddingHorizontal = getResources().getDimensionPixelOffset(R.dimen.offset_12dp);
        final int paddingVertical = getResources().getDimensionPixelOffset(R.dimen.offset_16dp);

        inflate(context, R.layout.layout_product_view, this);

        // This default padding is overwritten by ProductSectionView when it binds the row.
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        icon = findViewById(R.id.iv_product_icon);

        txtName = findViewById(R.id.txt_product_name);
        txtPrice = findViewById(R.id.txt_product_price);
        btnMinus = findViewById(R.id.btn_product_count_minus);
        btnMinus.setOnClickListener(this);
        txtCount = findViewById(R.id.txt_product_count);
        btnCountPlus = findViewById(R.id.btn_product_count_plus);
        btnCountPlus.setOnClickListener(this);

        zeroColor = ContextCompat.getColor(context, R.color.battleship_grey);
        notZeroColor = ContextCompat.getColor(context, R.color.dark);

        disabledTintColor = ContextCompat.getColor(context, R.color.cloudy_blue);
        enabledTintColor = ContextCompat.getColor(context, R.color.red_pink);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while changes are disabled or no product is bound. Minus at zero does
        // nothing, so the buttons never take a count below zero; plus has no upper bound.
        if (!changeEnabled || product == null) return;
        if (v.getId() == R.id.btn_product_count_minus) {
            if (product.getCount() == 0) return;
            product.setCount(product.getCount() - 1);

            setCount(product.getCount());

            AnalyticUtilsImpl.getInstance().sendEvent("a_cross_discardgoods_click", getProductParams(product));
        } else if (v.getId() == R.id.btn_product_count_plus) {
            product.setCount(product.getCount() + 1);

            setCount(product.getCount());

            AnalyticUtilsImpl.getInstance().sendEvent("a_cross_addgoods_click", getProductParams(product));
        }
    }

    public void setChangeCountEnable(boolean changeEnable) {
        changeEnabled = changeEnable;
    }

    public void setCount(int count) {
        // Zero shows "0" in the muted color and disables and tints the minus button; any other
        // count enables it.
        if (count == 0) {
            btnMinus.setEnabled(false);
            txtCount.setText("0");
            txtCount.setTextColor(zeroColor);
            btnMinus.setColorFilter(disabledTintColor);
        } else {
            btnMinus.setEnabled(true);
            txtCount.setText(String.valueOf(count));
            txtCount.setTextColor(notZeroColor);
            btnMinus.setColorFilter(enabledTintColor);
        }

        // Writing back to the model lets external callers update the model through this method as
        // well.
        product.setCount(count);

        // Every call notifies the listener, including the one made while binding in setProduct.
        if (changeListener != null) changeListener.onProductCountChanged(this, product);
    }

    public void setOnProductCountChangeListener(OnProductCountChangeListener listener) {
        changeListener = listener;
    }

    public void setProduct(OpOrderProductViewModel model) {
        product = model;

        // An empty or null image path shows the placeholder directly, without a Glide request.
        if (!TextUtils.isEmpty(model.product.getImage()))
            Glide.with(getContext())
                    .load(model.product.getImage())
                    .apply(requestOptions)
                    .into(icon);
        else icon.setImageResource(R.drawable.ic_placeholder_product);

        txtName.setMaxLines(10);

        txtName.setText(model.product.getArticleName());

        // The formatted price is followed by a space and one currency character, so the span below
        // covers exactly the last character.
        String priceString = DecimalFormatUtil.fmt00.format(model.price) + " ₴";

        Spannable priceSpan = new SpannableString(priceString);

        // currency sign is drawn in a muted color
        priceSpan.setSpan(new ForegroundColorSpan(0xFF919EAB),
                priceString.length() - 1, priceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtPrice.setText(priceSpan);

        // Binding goes through setCount, so the listener is notified with the model's current
        // count.
        setCount(model.getCount());
    }
}
