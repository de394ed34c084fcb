package com.altevik.android.eyeforaneye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.altevik.android.data.TestNetwork;
import com.altevik.android.data.api.sorce_kt.EyeForAnEyeRemoteSource;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign.CampaignAdditionalInfoResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign.CampaignResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details.CarDetailsResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details.CarDetailsSectionResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.game.GameResultResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.leader_board.LeaderBoardResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes.PrizeItemResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes.PrizesResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.rules.RuleItemResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.rules.RulesResponseMapper;
import com.altevik.android.data.repository_kt.EyeForAnEyeRepositoryImpl;
import com.altevik.android.domain.interactor.EyeForAnEyeInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel;
import com.altevik.android.domain.repository.FishkaCardRepository;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.eyeforaneye.analytics.Action;
import com.altevik.android.eyeforaneye.analytics.Click;
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics;
import com.altevik.android.eyeforaneye.analytics.Fail;
import com.altevik.android.eyeforaneye.analytics.Page;
import com.altevik.android.eyeforaneye.analytics.Report;
import com.altevik.android.eyeforaneye.analytics.Success;
import com.altevik.android.eyeforaneye.ui.EyeForAnEyeActivity;
import com.altevik.android.eyeforaneye.ui.EyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.base.BaseEyeForAnYueFragment;
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel_MembersInjector;
import com.altevik.android.eyeforaneye.ui.fragment.game.GameEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.game.GameEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.game.GameEyeForAnEyeViewModel_Factory;
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState;
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.Gift;
import com.altevik.android.eyeforaneye.ui.fragment.main.MainEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.main.MainEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.main.MainEyeForAnEyeViewModel_Factory;
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState;
import com.altevik.android.presentation.SignedInUser;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import stubs.backend.BackendServer;

/**
 * The game from its activity: the main screen loads the dronopad campaign from the backend
 * stand-in, its shake button opens the game screen, and a shake of the phone plays one game there,
 * which spends a try on the server and rolls the prize that it won. The activity and its fragments
 * are injected here as the app's component injects them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EyeForAnEyeActivityTest.GameApp.class)
public class EyeForAnEyeActivityTest {

    /** An application that hands out the test's injector, as FishkaApp hands out the component's. */
    public static class GameApp extends Application implements HasAndroidInjector {
        AndroidInjector<Object> injector;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }

    private final GameApp app = ApplicationProvider.getApplicationContext();
    private String url;
    private EyeForAnEyeRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = SignedInUser.network(app, url);
        network.prefs.setFeature("dronopadGame", true);
        network.prefs.setGameOnboardingPassed();
        repository = new EyeForAnEyeRepositoryImpl(
                new EyeForAnEyeRemoteSource(network.newModule.provideEyeForAnEyeGameApi(network.builder(), network.client, network.gson())),
                new PrizesResponseMapper(new PrizeItemResponseMapper()),
                new CampaignResponseMapper(new CampaignAdditionalInfoResponseMapper()),
                new GameResultResponseMapper(), new LeaderBoardResponseMapper(),
                new CarDetailsResponseMapper(new CarDetailsSectionResponseMapper()),
                new RulesResponseMapper(new RuleItemResponseMapper()));

        UserRepository users = SignedInUser.session();
        FishkaCardModel card = new FishkaCardModel();
        card.setBalance(250f);
        FishkaCardRepository cards = proxy(FishkaCardRepository.class, "loadCard", Single.just(card));
        EyeForAnEyeInteractor interactor = new EyeForAnEyeInteractor(repository, cards, Runnable::run, users, Schedulers::trampoline);
        EyeForAnEyeAnalytics analytics = new NoAnalytics();
        FenronorLogger logger = proxy(FenronorLogger.class, "event", null);

        ViewModelProvider.Factory viewModels = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == MainEyeForAnEyeViewModel.class) {
                    return (T) MainEyeForAnEyeViewModel_Factory.create(() -> interactor, () -> network.prefs, () -> logger, () -> analytics).get();
                }
                if (modelClass == GameEyeForAnEyeViewModel.class) {
                    return (T) GameEyeForAnEyeViewModel_Factory.create(() -> interactor, () -> logger, () -> analytics).get();
                }
                EyeForAnEyeViewModel model = new EyeForAnEyeViewModel(interactor);
                BaseViewModel_MembersInjector.injectAnalytics(model, analytics);
                BaseViewModel_MembersInjector.injectFenronorLogger(model, logger);
                return (T) model;
            }
        };

        AndroidInjector.Factory<Object> fragmentInjector = fragment -> instance -> {
            BaseEyeForAnYueFragment<?, ?> gameFragment = (BaseEyeForAnYueFragment<?, ?>) instance;
            gameFragment.setViewModelFactory(viewModels);
            gameFragment.setAnalytics(analytics);
        };
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        fragments.put(MainEyeForAnEyeFragment.class, () -> fragmentInjector);
        fragments.put(GameEyeForAnEyeFragment.class, () -> fragmentInjector);
        DispatchingAndroidInjector<Object> activityInjector = DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap());

        app.injector = instance -> {
            EyeForAnEyeActivity activity = (EyeForAnEyeActivity) instance;
            activity.setViewModelFactory(viewModels);
            activity.setSharedPrefDataManager(network.prefs);
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, activityInjector);
        };

        // Frames come as the clock moves (the screens' clouds and spinners animate for ever), the
        // game's sounds play, and the phone has an accelerometer.
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    @Test
    public void aShakeOnTheGameScreenPlaysAGameOfTheCampaign() throws Exception {
        CampaignModel before = game();
        EyeForAnEyeActivity activity = Robolectric.buildActivity(EyeForAnEyeActivity.class,
                EyeForAnEyeActivity.Companion.getIntent(app, null, null)).setup().get();

        MainEyeForAnEyeFragment main = (MainEyeForAnEyeFragment) current(activity);
        assertTrue(SignedInUser.waitFor(() -> main.viewModel().getGameState().getValue() instanceof MainPageState.SpeechState.ReadyToGame));
        assertEquals(before.getAdditionalInfo().getTries(), main.viewModel().getGameState().getValue().getAttempts());

        main.onShakeButtonClick();
        assertTrue(SignedInUser.waitFor(() -> current(activity) instanceof GameEyeForAnEyeFragment));
        GameEyeForAnEyeFragment game = (GameEyeForAnEyeFragment) current(activity);
        assertTrue(SignedInUser.waitFor(() -> shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).getListeners().size() > 0));

        // Two readings of the accelerometer, 20 m/s² apart: a shake.
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.8f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{20f, 0f, 9.8f}).build());
        assertTrue(SignedInUser.waitFor(() -> game.viewModel().getGameState().getValue() instanceof GameState.RollOfTheDice));

        Gift gift = ((GameState.RollOfTheDice) game.viewModel().getGameState().getValue()).getGift();
        assertNotNull(gift);
        CampaignModel after = game();
        assertEquals(before.getAdditionalInfo().getTries() - 1, after.getAdditionalInfo().getTries());
        assertEquals(gift.name(), repository.getPrizes(before.getId()).blockingGet().getMyPrizes().get(0).getPrizeType().name());
    }

    private static Fragment current(EyeForAnEyeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.game_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private CampaignModel game() {
        for (CampaignModel c : repository.getFishkaGames().blockingGet()) if (c.getCode().equals("dronopad")) return c;
        throw new AssertionError("no dronopad campaign");
    }

    /** A collaborator that answers one method and refuses the others. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            if (m.getName().equals(method)) return answer;
            throw new AssertionError(type.getSimpleName() + "." + m.getName());
        });
    }

    private static final class NoAnalytics extends EyeForAnEyeAnalytics {
        @Override public void click(Click event, HashMap<String, Object> params) {}
        @Override public void click(Click event) {}
        @Override public void fail(Fail event) {}
        @Override public void report(Report report, String message) {}
        @Override public void success(Success event) {}
        @Override public void action(Action event) {}
        @Override public void view(Page page) {}
    }
}
