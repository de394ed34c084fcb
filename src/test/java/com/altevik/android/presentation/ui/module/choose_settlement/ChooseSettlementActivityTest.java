package com.altevik.android.presentation.ui.module.choose_settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.R;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.repository.SettlementsRepositoryImpl;
import com.altevik.android.domain.interactor.SettlementInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.SignedInUser;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.BackendServer;

/**
 * The settlement picker of the profile and map filter: it lists the towns of the caller's region
 * from the backend stand-in (GET dictionaries-service/district/{id}/towns) with the caller's town
 * checked, the typed text narrows the list, and a tap returns the tapped town.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChooseSettlementActivityTest.SettlementApp.class)
public class ChooseSettlementActivityTest {

    /** An application that hands out the test's injector, as FishkaApp hands out the component's. */
    public static class SettlementApp extends Application implements HasAndroidInjector {
        AndroidInjector<Object> injector;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }

    private final SettlementApp app = ApplicationProvider.getApplicationContext();
    private String url;

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = SignedInUser.network(app, url);
        UserRepository users = SignedInUser.session();
        SettlementInteractor interactor = new SettlementInteractor(new SettlementsRepositoryImpl(
                new DictionariesApiDataSource(network.module.provideDictionariesService(network.builder(), network.client))),
                Runnable::run, users, Schedulers::trampoline);
        app.injector = instance -> {
            ChooseSettlementActivity activity = (ChooseSettlementActivity) instance;
            ChooseSettlementPresenter presenter = new ChooseSettlementPresenter(null, interactor);
            BasePresenterImpl_MembersInjector.injectLogoutListener(presenter, new LogoutListener());
            BaseActivity_MembersInjector.injectPresenter(activity, presenter);
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
        };
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    private static void waitFor(ListView list, int count) throws InterruptedException {
        SignedInUser.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
    }

    @Test
    public void returnsTheTappedSettlementOfTheRegion() throws Exception {
        String region = app.getResources().getStringArray(R.array.regions)[2];
        ChooseSettlementActivity activity = Robolectric.buildActivity(ChooseSettlementActivity.class,
                new Intent(app, ChooseSettlementActivity.class).putExtra("region", region)
                        .putExtra("settlement", "Stryi")).setup().get();

        ListView list = activity.findViewById(R.id.lv_choose_settlement);
        waitFor(list, 4);
        assertEquals("Drohobych", list.getItemAtPosition(0));
        assertEquals("Stryi", list.getItemAtPosition(list.getCheckedItemPosition()));

        ((EditText) activity.findViewById(R.id.et_choose_settlement_search)).setText("dro");
        waitFor(list, 1);
        assertEquals("Drohobych", list.getItemAtPosition(0));
        shadowOf(list).performItemClick(0);

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Drohobych", shadow.getResultIntent().getStringExtra("settlement"));
    }
}
