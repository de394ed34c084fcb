package com.altevik.android.presentation.ui.module.profile;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.common.util.EncodeUtil;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.api.sorce_kt.PromoCodesApiDataSource;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db_kt.promo_codes.PromoCodesDbDataSource;
import com.altevik.android.data.entity.mapper.promo_codes.PromoCodeCategoryEntityDataMapper;
import com.altevik.android.data.entity.mapper.promo_codes.PromoCodeEntityDataMapper;
import com.altevik.android.data.entity.promo_codes.PromocodeEntity;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.repository_kt.PromoCodesRepositoryImpl;
import com.altevik.android.domain.interactor.PromoCodesInteractor;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.analytics.PromoCodesAnalyticsImpl;
import com.altevik.android.presentation.fenronor_logger.FenronorLoggerImpl;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesViewModel;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.Predicate;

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
 * The promo code list (job E1): its view model loads the free, available and bought promo codes
 * through the app's interactor, repository and Retrofit service from the backend stand-in, and
 * shows the tabs that have codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromoCodesListTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private PromoCodesViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = new TestNetwork(context, url);
        network.prefs.setToken(signIn());
        PromoCodesRepositoryImpl repository = new PromoCodesRepositoryImpl(
                new PromoCodeEntityDataMapper(new PromoCodeCategoryEntityDataMapper()),
                new PromoCodesApiDataSource(network.newModule.providePromoCodeService(network.builder(), network.client)),
                new PromoCodesDbDataSource(MAIN_THREAD, RealmTestData.openEmpty(PromocodeEntity.class)),
                network.prefs);
        // The session is held, so the interactor only asks whether the token is still valid.
        UserRepository users = (UserRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("isUserAuthorizedTokenValid")) return true;
                    throw new AssertionError("UserRepository." + method.getName());
                });
        viewModel = new PromoCodesViewModel(context,
                new PromoCodesInteractor(repository, Runnable::run, users, Schedulers::trampoline),
                network.prefs,
                new PromoCodesAnalyticsImpl(new FenronorManager(network.prefs, new FenronorLoggerImpl(network.prefs))));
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

    private PromoCodesUiState await(Predicate<PromoCodesUiState> done) throws Exception {
        for (int i = 0; i < 100 && !done.test(viewModel.getUiState().getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return viewModel.getUiState().getValue();
    }

    @Test
    public void theFreeTabOpensFirstAndTheAvailableCodesShowTheirPrice() throws Exception {
        PromoCodesUiState state = await(s -> !s.isLoading() && s.getSelectedTab() == PromoCodesTab.FREE);

        assertEquals(Arrays.asList(PromoCodesTab.FREE, PromoCodesTab.AVAILABLE, PromoCodesTab.BOUGHT), state.getVisibleTabs());
        assertEquals(1, state.getFreeItems().size());
        assertEquals("Car wash -20%", state.getFreeItems().get(0).getName());

        viewModel.onTabSelected(PromoCodesTab.AVAILABLE);
        state = await(s -> s.getSelectedTab() == PromoCodesTab.AVAILABLE && s.getAvailableItems().size() == 2);

        assertEquals(2, state.getAvailableItems().size());
        assertEquals(Float.valueOf(150f), state.getAvailableItems().get(0).getPrice());
        assertFalse(state.isCurrentListEmpty());
    }
}
