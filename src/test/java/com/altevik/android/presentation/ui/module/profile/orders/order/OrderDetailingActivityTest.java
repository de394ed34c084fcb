package com.altevik.android.presentation.ui.module.profile.orders.order;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.R;
import com.altevik.android.common.util.DateFormatUtil;
import com.altevik.android.presentation.view_model.OrderViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The order history opens an order's details with the order in the "OrderViewModel" extra; the
 * screen shows its name, order date, price and description.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderDetailingActivityTest {

    @Test
    public void showsTheOrderFromTheHistory() {
        OrderViewModel order = new OrderViewModel();
        order.setName("Coffee cup");
        order.setOrderDate(1700000000000L);
        order.setPrice(150f);
        order.setDescription("Pick it up at the station");
        Application app = ApplicationProvider.getApplicationContext();

        OrderDetailingActivity activity = Robolectric.buildActivity(OrderDetailingActivity.class,
                new Intent(app, OrderDetailingActivity.class).putExtra("OrderViewModel", order)).setup().get();

        assertEquals("Coffee cup", ((TextView) activity.findViewById(R.id.txt_order_detailing_title)).getText().toString());
        assertEquals(DateFormatUtil.dateDMY.format(1700000000000L),
                ((TextView) activity.findViewById(R.id.txt_order_detailing_date)).getText().toString());
        assertEquals("150", ((TextView) activity.findViewById(R.id.txt_order_detailing_price)).getText().toString());
        assertEquals("Pick it up at the station",
                ((TextView) activity.findViewById(R.id.txt_order_detailing_description)).getText().toString());
    }
}
