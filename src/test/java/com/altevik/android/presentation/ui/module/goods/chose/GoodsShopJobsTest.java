package com.altevik.android.presentation.ui.module.goods.chose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.goods.coupones.MyGoodsCouponsActivity;
import com.altevik.android.presentation.ui.module.goods.payment.GoodsPaymentActivity;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The goods shop: the goods coupons' "buy" opens the shop with the stand-in's goods by
 * category; a chosen item goes on to the payment screen.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.presentation.ui.module.goods")
public class GoodsShopJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.GoodsShopJobsTest.buyShowsTheShopAndAChosenItemGoesToPayment")
    public void buyShowsTheShopAndAChosenItemGoesToPayment() throws Exception {
        MainScreen.start(user.app);
        MyGoodsCouponsActivity coupons = Robolectric.buildActivity(MyGoodsCouponsActivity.class,
                MyGoodsCouponsActivity.getLaunchIntent(user.app, true)).setup().get();
        SignedInUser.run(20);
        shadowOf(user.app).clearNextStartedActivities();
        coupons.findViewById(R.id.btn_goods_coupons_buy).performClick();
        Intent shopIntent = shadowOf(user.app).getNextStartedActivity();
        assertEquals(GoodsShopActivity.class.getName(), shopIntent.getComponent().getClassName());

        GoodsShopActivity shop = Robolectric.buildActivity(GoodsShopActivity.class, shopIntent).setup().get();
        SignedInUser.run(30);
        assertFalse(shop.isFinishing());
        RecyclerView goods = shop.findViewById(R.id.rv_choose_goods_coupon_volume);
        goods.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1000, 3000);
        List<String> categories = MainScreen.texts(goods);
        assertTrue(categories.toString(), categories.contains("Food") && categories.contains("Drinks"));

        // The food category opens on a tap; one hot dog is chosen and the order goes on.
        ViewGroup food = (ViewGroup) goods.getChildAt(0);
        food.findViewById(R.id.ll_category).performClick();
        assertTrue(MainScreen.texts(food).toString(), MainScreen.texts(food).contains("Hot dog"));
        food.findViewById(R.id.bt_goods_plus).performClick();
        SignedInUser.run(5);
        shop.findViewById(R.id.btn_choose_goods_coupon_volume_next_2).performClick();
        Intent paymentIntent = shadowOf(shop).getNextStartedActivityForResult().intent;
        assertEquals(GoodsPaymentActivity.class.getName(), paymentIntent.getComponent().getClassName());

        GoodsPaymentActivity payment = Robolectric.buildActivity(GoodsPaymentActivity.class, paymentIntent).setup().get();
        SignedInUser.run(20);
        assertFalse(payment.isFinishing());
        List<String> order = MainScreen.texts(payment.findViewById(R.id.details_items));
        assertTrue(order.toString(), order.contains("Hot dog") && order.contains("1"));
    }
}
