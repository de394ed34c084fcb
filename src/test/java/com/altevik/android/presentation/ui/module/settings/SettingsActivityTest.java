package com.altevik.android.presentation.ui.module.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.R;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.faq.HostFaqActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The settings hub: its presenter shows the build version, "cards management" returns to the card
 * holder of the main screen and "FAQ" opens the questions and answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SettingsActivityTest.SettingsApp.class)
public class SettingsActivityTest {

    /** An application that hands out the test's injector, as FishkaApp hands out the component's. */
    public static class SettingsApp extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                SettingsActivity activity = (SettingsActivity) instance;
                SettingsPresenter presenter = new SettingsPresenter(null);
                BasePresenterImpl_MembersInjector.injectLogoutListener(presenter, new LogoutListener());
                BaseActivity_MembersInjector.injectPresenter(activity, presenter);
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
            };
        }
    }

    @Test
    public void showsTheVersionAndOpensCardsAndFaq() {
        Application app = ApplicationProvider.getApplicationContext();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertEquals("Version: 8.8.93(huawei)",
                ((TextView) activity.findViewById(R.id.txt_settings_build_version)).getText().toString());

        activity.findViewById(R.id.btn_settings_cards_management).performClick();
        Intent cards = shadowOf(app).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals("-1", cards.getStringExtra("card_number"));

        activity.findViewById(R.id.btn_settings_faq).performClick();
        assertEquals(HostFaqActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
