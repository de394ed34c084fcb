package com.altevik.android.presentation.ui.module.profile;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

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
import com.altevik.android.presentation.SignedInUser;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The promo code list: its view model loads the free, available and bought promo codes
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
        TestNetwork network = SignedInUser.network(context, url);
        PromoCodesRepositoryImpl repository = new PromoCodesRepositoryImpl(
                new PromoCodeEntityDataMapper(new PromoCodeCategoryEntityDataMapper()),
                new PromoCodesApiDataSource(network.newModule.providePromoCodeService(network.builder(), network.client)),
                new PromoCodesDbDataSource(MAIN_THREAD, RealmTestData.openEmpty(PromocodeEntity.class)),
                network.prefs);
        UserRepository users = SignedInUser.session();
        viewModel = new PromoCodesViewModel(context,
                new PromoCodesInteractor(repository, Runnable::run, users, Schedulers::trampoline),
                network.prefs,
                new PromoCodesAnalyticsImpl(new FenronorManager(network.prefs, new FenronorLoggerImpl(network.prefs))));
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    private PromoCodesUiState await(Predicate<PromoCodesUiState> done) throws Exception {
        SignedInUser.waitFor(() -> done.test(viewModel.getUiState().getValue()));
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

    @Test
    public void theViewSwitchIsLoggedUnderItsOwnName() throws Exception {
        await(s -> !s.isLoading() && s.getSelectedTab() == PromoCodesTab.FREE);
        List<String> sent = SignedInUser.analyticsEvents();

        viewModel.onToggleView();

        assertEquals(Arrays.asList("a_promocode_sizechange_click"), sent);
    }
}
