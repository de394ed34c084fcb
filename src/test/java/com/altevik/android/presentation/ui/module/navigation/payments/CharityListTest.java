package com.altevik.android.presentation.ui.module.navigation.payments;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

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
import com.altevik.android.domain.model.charity.CharitiesModel;
import com.altevik.android.domain.model.charity.CharityModel;
import com.altevik.android.domain.observer.BaseObserver;
import com.altevik.android.domain.observer.BaseSingleObserver;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityContract;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityPresenter;
import com.altevik.android.presentation.view_model.CharitiesViewModel;
import com.altevik.android.presentation.view_model.mapper.CharitiesViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.CharityViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.ParticipantViewModelMapper;
import com.altevik.android.presentation.SignedInUser;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The charity projects list: its presenter loads GET offers-service/charity through the
 * app's interactor and repository from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CharityListTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private CharityPresenter presenter;
    private CharityInteractor interactor;
    private final AtomicReference<CharitiesViewModel> shown = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = SignedInUser.network(context, url);
        DbSourceManager db = RealmTestData.openEmpty(CharitiesEntity.class, CharityEntity.class);
        CharityRepositoryImpl repository = new CharityRepositoryImpl(
                new CharityEntityDataMapper(new ParticipantEntityDataMapper()),
                new CharitiesEntityDataMapper(), new ParticipantEntityDataMapper(),
                new CharityApiDataSource(network.module.provideCharityService(network.builder(), network.client)),
                new CharityDbDataSource(MAIN_THREAD, db), network.prefs, new CharityCounterEntityDataMapper());
        UserRepository users = SignedInUser.session();
        interactor = new CharityInteractor(repository, Runnable::run, users, Schedulers::trampoline);
        presenter = new CharityPresenter(null, interactor,
                new CharitiesViewModelMapper(new CharityViewModelMapper(new ParticipantViewModelMapper())));
        BasePresenterImpl_MembersInjector.injectLogoutListener(presenter, new LogoutListener());

        CharityContract.View view = (CharityContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CharityContract.View.class}, (proxy, method, args) -> {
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

    @Test
    public void theProjectsAreListed() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("SOURCE", "list");
        presenter.obtainTransaction(extras);
        presenter.onPostAttach();
        SignedInUser.waitFor(() -> shown.get() != null && shown.get().getCharities() != null
                && !shown.get().getCharities().isEmpty());

        CharitiesViewModel charities = shown.get();
        assertEquals(2, charities.getCharities().size());
        assertEquals("Books for schools", charities.getCharities().get(0).getName());
        assertEquals(4120, charities.getParticipants());
    }

    /** A project opened by its code shows the stored entry, then the loaded one (with its participants), then ends. */
    @Test
    public void aProjectFoundByCodeIsLoadedBeforeItsEnd() throws Exception {
        List<Object> events = new CopyOnWriteArrayList<>();
        interactor.loadCharities(new BaseSingleObserver<CharitiesModel>() {
            @Override public void onSuccess(CharitiesModel charities) { events.add("stored"); }
            @Override public void onError(Throwable e) { events.add(e); }
        });
        SignedInUser.waitFor(() -> !events.isEmpty());
        events.clear();

        interactor.getCharityByCode("SCHOOL", new BaseObserver<CharityModel>() {
            @Override public void onNext(CharityModel charity) {
                events.add(charity.getParticipants() == null || charity.getParticipants().isEmpty() ? "stored" : "loaded");
            }
            @Override public void onError(Throwable e) { events.add(e); }
            @Override public void onComplete() { events.add("end"); }
        });
        SignedInUser.waitFor(() -> events.contains("end"));
        SignedInUser.run(3);

        assertEquals(Arrays.asList("stored", "loaded", "end"), events);
    }
}
