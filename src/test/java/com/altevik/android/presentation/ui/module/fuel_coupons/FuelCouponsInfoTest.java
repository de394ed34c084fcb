package com.altevik.android.presentation.ui.module.fuel_coupons;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.R;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.fuel_coupons.how_use.HowUseFuelCouponsActivity;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The fuel wallet's info button opens the "how to use the fuel coupons" screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FuelCouponsInfoTest {

    @Test
    public void theInfoButtonOpensHowToUseTheCoupons() {
        Application context = ApplicationProvider.getApplicationContext();
        // The wallet screen itself hosts the presenter (not created, so nothing is injected).
        FuelCouponsActivity host = Robolectric.buildActivity(FuelCouponsActivity.class).get();
        FuelCouponsPresenter presenter = new FuelCouponsPresenter(null, null, null, null, null, null, null);
        BasePresenterImpl_MembersInjector.injectLogoutListener(presenter, new LogoutListener());
        presenter.onAttach((FuelCouponsContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FuelCouponsContract.View.class},
                (proxy, method, args) -> method.getName().equals("getActivityContext") ? host : null));

        presenter.infoClicked();

        Intent next = shadowOf(context).getNextStartedActivity();
        assertEquals(HowUseFuelCouponsActivity.class.getName(), next.getComponent().getClassName());
        Activity howUse = Robolectric.buildActivity(HowUseFuelCouponsActivity.class, next).setup().get();
        assertEquals(context.getString(R.string.title_how_use_fuel_coupons),
                ((TextView) howUse.findViewById(R.id.txt_how_to_use_header)).getText().toString());
    }
}
