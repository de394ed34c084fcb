package com.altevik.android.presentation.ui.module.navigation.payments;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.common.util.EncodeUtil;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.api.source.CharityApiDataSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.CharityDbDataSource;
import com.altevik.android.data.entity.charity.CharitiesEntity;
import com.altevik.android.data.entity.charity.CharityEntity;
import com.altevik.android.data.entity.mapper.charity.CharitiesEntityDataMapper;
import com.altevik.android.data.entity.mapper.charity.CharityEntityDataMapper;
import com.altevik.android.data.entity.mapper.ParticipantEntityDataMapper;
import com.altevik.android.data.entity.mapper.charity.CharityCounterEntityDataMapper;
import com.altevik.android.data.repository.CharityRepositoryImpl;
import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityContract$View;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityPresenter;
import com.altevik.android.presentation.view_model.CharitiesViewModel;
import com.altevik.android.presentation.view_model.mapper.CharitiesViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.CharityViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.ParticipantViewModelMapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The charity projects list (job K1): its presenter loads GET offers-service/charity through the
 * app's interactor and repository from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CharityListTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private CharityPresenter presenter;
    private final AtomicReference<CharitiesViewModel> shown = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = new TestNetwork(context, url);
        network.prefs.setToken(signIn());
        DbSourceManager db = RealmTestData.openEmpty(CharitiesEntity.class, CharityEntity.class);
        CharityRepositoryImpl repository = new CharityRepositoryImpl(
                new CharityEntityDataMapper(new ParticipantEntityDataMapper()),
                new CharitiesEntityDataMapper(), new ParticipantEntityDataMapper(),
                new CharityApiDataSource(network.module.provideCharityService(network.builder(), network.client)),
                new CharityDbDataSource(MAIN_THREAD, db), network.prefs, new CharityCounterEntityDataMapper());
        // The session is held, so the interactor only asks whether the token is still valid.
        UserRepository users = (UserRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("isUserAuthorizedTokenValid")) return true;
                    throw new AssertionError("UserRepository." + method.getName());
                });
        presenter = new CharityPresenter(null,
                new CharityInteractor(repository, Runnable::run, users, Schedulers::trampoline),
                new CharitiesViewModelMapper(new CharityViewModelMapper(new ParticipantViewModelMapper())));
        BasePresenterImpl_MembersInjector.injectLogoutListener(presenter, new LogoutListener());

        CharityContract$View view = (CharityContract$View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CharityContract$View.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "setCharities": shown.set((CharitiesViewModel) args[0]); return null;
                        default: return null;
                    }
                });
        presenter.onAttach(view);
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    /** User 1001's session token, straight from the stand-in's PIN login. */
    private String signIn() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("login", "380671112233");
        body.addProperty("password", EncodeUtil.encodeSHA256("1234"));
        Request request = new Request.Builder().url(url + "auth-service/api/v2/login")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("accessToken").getAsString();
        }
    }

    @Test
    public void theProjectsAreListed() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("SOURCE", "list");
        presenter.obtainTransaction(extras);
        presenter.onPostAttach();
        for (int i = 0; i < 100 && (shown.get() == null || shown.get().getCharities() == null
                || shown.get().getCharities().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        CharitiesViewModel charities = shown.get();
        assertEquals(2, charities.getCharities().size());
        assertEquals("Books for schools", charities.getCharities().get(0).getName());
        assertEquals(4120, charities.getParticipants());
    }
}
