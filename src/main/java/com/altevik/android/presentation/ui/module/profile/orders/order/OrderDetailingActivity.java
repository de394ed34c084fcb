package com.altevik.android.presentation.ui.module.profile.orders.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.common.util.DateFormatUtil;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.OrderViewModel;

/**
 * Details of one ordered reward from the order history, passed in the "OrderViewModel" extra:
 * its image, name, order date, price and description. Links in the description open outside.
 */
public class OrderDetailingActivity extends AppCompatActivity {

    public static boolean onOrderLinkClick(TextView textView, String url) {
        return AppUtil.openLink(textView.getContext(), url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderViewModel order = getIntent().getParcelableExtra("OrderViewModel");
        if (order == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_order_detailing);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.initDefault(this, getString(R.string.title_order_details));

        ImageView imgOrder = findViewById(R.id.img_order_detailing_image);
        Glide.with(imgOrder)
                .load(order.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.img_placeholder_reward))
                .into(imgOrder);
        ((TextView) findViewById(R.id.txt_order_detailing_title)).setText(order.getName());
        ((TextView) findViewById(R.id.txt_order_detailing_date)).setText(DateFormatUtil.dateDMY.format(order.getOrderDate()));
        ((TextView) findViewById(R.id.txt_order_detailing_price)).setText(FormatUtils.formatRoundedValue(order.getPrice(), false));

        TextView txtDescription = findViewById(R.id.txt_order_detailing_description);
        if (TextUtils.isEmpty(order.getDescription())) {
            txtDescription.setVisibility(View.GONE);
        } else {
            txtDescription.setText(HtmlCompat.fromHtml(order.getDescription(), HtmlCompat.FROM_HTML_MODE_COMPACT));
            txtDescription.setMovementMethod(BetterLinkMovementMethod.getInstance().setOnLinkClickListener(OrderDetailingActivity::onOrderLinkClick));
        }
    }
}
