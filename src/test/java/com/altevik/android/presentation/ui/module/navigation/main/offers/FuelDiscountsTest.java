package com.altevik.android.presentation.ui.module.navigation.main.offers;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.TestRoom;
import com.altevik.android.data.api.sorce_kt.OfferRemoteSource;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.source.OfferOnlineDbDataSource;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.db.source.PresentDbDateSource;
import com.altevik.android.data.db_kt.offer.OfferDbSource;
import com.altevik.android.data.entity.mapper.PresentEntityDataMapper;
import com.altevik.android.data.entity.mapper.offer.OfferOnlineEntityDataMapper;
import com.altevik.android.data.api.source.OffersApiDataSource;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.db.source.FuelDiscountDbDataSource;
import com.altevik.android.data.entity.mapper.offer.fuel.FuelDiscountExtendedDataMapper;
import com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.data.repository.OffersRepositoryImpl;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.fenronor_logger.FenronorLoggerImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details.DiscountDetailsContract$View;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details.DiscountDetailsPresenter;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.AdditionalFuelDiscountViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.FuelDiscountViewModelMapper;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;
import com.altevik.android.presentation.SignedInUser;
import com.fenronor.jedai.fenronor_api.fenronor_initializer.FenronorInitializerNoDependencies;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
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
 * A personal fuel discount (job C3): the discount screen's presenter finds the discount of its "id"
 * extra among those loaded from the backend stand-in (GET offers-service/api/v6/personal_discounts)
 * through the app's interactor, repository and Realm store, and hands the view its card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FuelDiscountsTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private DiscountDetailsPresenter presenter;

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = SignedInUser.network(context, url);
        DbSourceManager db = RealmTestData.openEmpty(PersonalDiscountEntity.class);
        OffersRepositoryImpl repository = new OffersRepositoryImpl(
                new OffersApiDataSource(network.module.provideOffersService(network.builder(), network.client)),
                new FuelDiscountDbDataSource(MAIN_THREAD, db), new PartnerDbDataSource(MAIN_THREAD, db),
                new OfferOnlineDbDataSource(MAIN_THREAD, db), new PresentDbDateSource(MAIN_THREAD, db),
                new OfferOnlineEntityDataMapper(), new FuelDiscountExtendedDataMapper(), new PresentEntityDataMapper(),
                new OfferRemoteSource(network.newModule.provideNewOfferApi(network.builder(), network.client, network.gson())),
                new OfferDbSource(TestRoom.open(context)));
        UserRepository users = SignedInUser.session();
        // The page events go to the SDK, started as the app starts it.
        AppInitializer.getInstance(context).initializeComponent(FenronorInitializerNoDependencies.class);
        SharedPrefsDataManager prefs = new SharedPrefsDataManager(context);
        FenronorManager fenronor = new FenronorManager(prefs, new FenronorLoggerImpl(prefs));
        fenronor.initialize(Source.APPLICATION, null);

        presenter = new DiscountDetailsPresenter(null,
                new OffersInteractor(repository, Runnable::run, users, Schedulers::trampoline),
                new FuelDiscountViewModelMapper(), new AdditionalFuelDiscountViewModelMapper(), fenronor);
        BasePresenterImpl_MembersInjector.injectLogoutListener(presenter, new LogoutListener());
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    public void theDiscountOfTheIdIsShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<FuelDiscountView> shown = new AtomicReference<>();
        DiscountDetailsContract$View view = (DiscountDetailsContract$View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DiscountDetailsContract$View.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "showDiscount": shown.set((FuelDiscountView) args[0]); return null;
                        case "getActivityContext": return activity;
                        default: return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        Bundle extras = new Bundle();
        extras.putString("id", "pd-1");

        presenter.onAttach(view);
        presenter.obtainTransaction(extras);
        presenter.onPostAttach();
        SignedInUser.waitFor(() -> shown.get() != null);

        FuelDiscountView discount = shown.get();
        assertNotNull(discount);
        assertEquals("pd-1", discount.getId());
        assertEquals("-1.50 UAH/l", discount.getTitle().getText());
        assertEquals("PUSH_OFFERS", discount.getRedirect().getTypeSection());
    }
}
