/*
 * A card that shows one promo code from a PromoCodeModel: days until expiry, a barcode image or
 * the code as text, a description with clickable links, and a partner logo. The constructor calls
 * init, which inflates the layout into this card and caches the five child views. setPromocode
 * writes into those cached views, so it can only be called after construction, and it can be
 * called again to refill the same card.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel;

import java.util.concurrent.TimeUnit;

import unnamed.SpacerHelper;

public class PromocodeView extends CardView {

    private TextView txtDescription;
    private TextView txtExpireDate;
    private ImageView ivBarCode;
    private TextView txtPromo;
    private ImageView ivLogo;

    /**
     * Built once per view and reused for every logo load in setPromocode, so each load gets the
     * same partner placeholder.
     */
    private final RequestOptions partnerRequestOptions = SpacerHelper.placeholderOptions(R.drawable.ic_placeholder_partner);

    public void setPromocode(PromoCodeModel promocode) {
        // Defaults to preferring the customer's own name over the system description.
        setPromocode(promocode, false);
    }

    public void setPromocode(PromoCodeModel promocode, boolean ignoreCustomerMessage) {
        //Выставляем дату истечения срока действия, если срок действия не предусмотрен, то прячем ее.
        if (promocode.getExpireDate() == 0) {
            ((ViewGroup) txtExpireDate.getParent()).setVisibility(GONE);
        } else {
            ((ViewGroup) txtExpireDate.getParent()).setVisibility(VISIBLE);
            // TimeUnit.convert truncates toward zero, so an expiry 36 hours away shows 1 day. A
            // past date gives a negative count, which the next line clamps to 0.
            int days = (int) TimeUnit.DAYS.convert(promocode.getExpireDate() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (days < 0) days = 0;
            // The days value both selects the plural form and fills the number into the string.
            txtExpireDate.setText(getResources().getQuantityString(R.plurals.plurals_day, days, days));
        }

        //Выставляем бар-код, если он предусмотрен, если нет - то показываем промо текст.
        if (promocode.getBarcodeBitmap() != null) {
            ivBarCode.setVisibility(VISIBLE);
            txtPromo.setVisibility(GONE);

            final Bitmap barCodeImage = promocode.getBarcodeBitmap();
            if (barCodeImage != null) {
                // Padding is cleared only when a bitmap is shown.
                ivBarCode.setPadding(0, 0, 0, 0);
                Glide.with(getContext()).load(barCodeImage).into(ivBarCode);
            }
        } else {
            ivBarCode.setVisibility(GONE);
            txtPromo.setVisibility(VISIBLE);
            // With no bitmap, the raw barcode string is shown as the promo text instead.
            txtPromo.setText(promocode.getBarcode());
        }

        String description = null;
        //Выставляем описание.  Берем описание, которое выставил сам пользователь, если его нет, то берем системное описание.
        if (ignoreCustomerMessage || TextUtils.isEmpty(promocode.getCustomerName()))
            description = promocode.getDescription();
        else
            description = promocode.getCustomerName();

        if (!TextUtils.isEmpty(description)) {
            // Parsing the HTML keeps any anchor tags as URLSpans in text.
            SpannableString text = new SpannableString(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
            // This plain copy has the same characters as text, so span offsets found in it line up
            // with text.
            SpannableString plain = new SpannableString(text.toString());
            // Linkify finds bare web URLs that the HTML did not mark up as links.
            Linkify.addLinks(plain, Linkify.WEB_URLS);
            for (URLSpan span : plain.getSpans(0, plain.length(), URLSpan.class)) {
                int start = plain.getSpanStart(span);
                int end = plain.getSpanEnd(span);
                // A URL is copied over only where text has no URLSpan in that range, so HTML
                // anchors are not linked twice.
                if (text.getSpans(start, end, URLSpan.class).length == 0) {
                    text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            txtDescription.setText(text);
            // Without this movement method, the URLSpans would render but not respond to taps.
            txtDescription.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Clearing the text stops a description from an earlier call from staying visible on a
            // reused card.
            txtDescription.setText(null);
        }

        if (TextUtils.isEmpty(promocode.getLogo())) {
            ivLogo.setVisibility(GONE);
        } else {
            ivLogo.setVisibility(VISIBLE);
            Glide.with(getContext()).load(promocode.getLogo()).apply(partnerRequestOptions).into(ivLogo);
        }
    }

    public PromocodeView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the parent attaches the inflated layout, so the findViewById calls below
        // search inside it.
        View.inflate(context, R.layout.layout_promocode, this);
        ivBarCode = (ImageView) findViewById(R.id.img_item_promocode_barcode);
        txtPromo = (TextView) findViewById(R.id.txt_item_promocode_default_promo);
        txtExpireDate = (TextView) findViewById(R.id.txt_item_promocode_days_to_expiration);
        txtDescription = (TextView) findViewById(R.id.txt_item_promocode_description);
        ivLogo = (ImageView) findViewById(R.id.img_item_promocode_partner_logo);
    }
}
