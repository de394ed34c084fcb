package com.altevik.android.presentation.ui.module.settings.confirm_phone;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.R;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.mapper.AuthTwoFAEntityMapper;
import com.altevik.android.data.entity.mapper.BalanceTransferEntityDataMapper;
import com.altevik.android.data.entity.mapper.FeedbackEntityDataMapper;
import com.altevik.android.data.entity.mapper.FishkaCardEntityDataMapper;
import com.altevik.android.data.entity.mapper.TargetEntityDataMapper;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;
import com.altevik.android.data.repository.ProfileRepositoryImpl;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.observer.BaseCompletableObserver;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.data.models.VersionName;
import com.altevik.android.presentation.SignedInUser;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * A phone change: the new number gets a code by SMS (POST profile-service/profile/phone), the
 * confirmation screen sends the typed code (POST .../phone/confirmation_code), stores the number
 * for the signed-in user and closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConfirmPhoneActivityTest.ConfirmApp.class)
public class ConfirmPhoneActivityTest {

    /** An application that hands out the test's injector, as FishkaApp hands out the component's. */
    public static class ConfirmApp extends Application implements HasAndroidInjector {
        AndroidInjector<Object> injector;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }

    private final ConfirmApp app = ApplicationProvider.getApplicationContext();
    private String url;
    private UserDbDataSource users;
    private ProfileInteractor profile;

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = SignedInUser.network(app, url);
        DbSourceManager db = RealmTestData.openEmpty(UserEntity.class);
        users = new UserDbDataSource(MAIN_THREAD, db);
        UserEntity me = new UserEntity();
        me.setId(1001);
        me.setPhone("380671112233");
        users.saveAndRemoveOther(me).blockingAwait();
        UserRepository sessions = SignedInUser.session();
        ProfileRepositoryImpl repository = new ProfileRepositoryImpl(
                new ProfileApiDataSource(network.module.provideProfileApiService(network.builder(), network.client, network.gson())),
                users, new UserEntityDataMapper(new TargetEntityDataMapper(), new FishkaCardEntityDataMapper(), new AuthTwoFAEntityMapper()),
                network.prefs, new FeedbackEntityDataMapper(), new SharedPrefsPayments(app),
                new BalanceTransferEntityDataMapper(), new VersionName("8.8.93"));
        profile = new ProfileInteractor(repository, sessions, Runnable::run, MAIN_THREAD);
        app.injector = instance -> {
            ConfirmPhoneActivity activity = (ConfirmPhoneActivity) instance;
            ConfirmPhonePresenter presenter = new ConfirmPhonePresenter(null, () -> null, () -> profile);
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

    @Test
    public void theSmsCodeConfirmsTheNewPhone() throws Exception {
        // What ChangePhonePresenter sends before it opens this screen.
        AtomicReference<Object> sent = new AtomicReference<>();
        profile.changePhoneAndSendSms("+380937654321", new BaseCompletableObserver() {
            @Override
            public void onComplete() {
                sent.set(true);
            }

            @Override
            public void onError(Throwable e) {
                sent.set(e);
            }
        });
        SignedInUser.waitFor(() -> sent.get() != null);
        assertEquals(true, sent.get());
        String code = BackendServer.lastCode("380937654321");
        assertNotNull(code);

        Activity activity = Robolectric.buildActivity(ConfirmPhoneActivity.class,
                ConfirmPhoneActivity.getConfirmPhoneLaunchIntent(app, "+380937654321")).setup().get();
        ((InputWidget) activity.findViewById(R.id.iw_confirm_phone_sms_code)).setText(code);
        activity.findViewById(R.id.btn_confirm_phone).performClick();
        SignedInUser.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("+380937654321", users.getUser().blockingGet().getPhone());
    }
}
