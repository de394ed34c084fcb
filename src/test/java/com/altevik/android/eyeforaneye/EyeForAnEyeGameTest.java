package com.altevik.android.eyeforaneye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;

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
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.data.repository_kt.EyeForAnEyeRepositoryImpl;
import com.altevik.android.domain.interactor.EyeForAnEyeInteractor;
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel;
import com.altevik.android.domain.model_kt.eye_for_an_eye.game.GameResultModel;
import com.altevik.android.domain.model_kt.eye_for_an_eye.leader_board.LeaderBoardModel;
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizesModel;
import com.altevik.android.domain.repository.FishkaCardRepository;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.eyeforaneye.analytics.Action;
import com.altevik.android.eyeforaneye.analytics.Click;
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics;
import com.altevik.android.eyeforaneye.analytics.Fail;
import com.altevik.android.eyeforaneye.analytics.Page;
import com.altevik.android.eyeforaneye.analytics.Report;
import com.altevik.android.eyeforaneye.analytics.Success;
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel_MembersInjector;
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.AutoChancesEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.Gift;
import com.altevik.android.presentation.SignedInUser;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The shake game (job: the game's campaign, games, prizes and leaderboard) through the app's
 * repository and Retrofit service against the backend stand-in's fishkaplay routes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EyeForAnEyeGameTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private String url;
    private EyeForAnEyeRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        url = BackendServer.start(0);
        TestNetwork network = SignedInUser.network(context, url);
        repository = new EyeForAnEyeRepositoryImpl(
                new EyeForAnEyeRemoteSource(network.newModule.provideEyeForAnEyeGameApi(network.builder(), network.client, network.gson())),
                new PrizesResponseMapper(new PrizeItemResponseMapper()),
                new CampaignResponseMapper(new CampaignAdditionalInfoResponseMapper()),
                new GameResultResponseMapper(), new LeaderBoardResponseMapper(),
                new CarDetailsResponseMapper(new CarDetailsSectionResponseMapper()),
                new RulesResponseMapper(new RuleItemResponseMapper()));
    }

    @After
    public void tearDown() {
        BackendServer.stop(url);
    }

    private CampaignModel game() {
        for (CampaignModel c : repository.getFishkaGames().blockingGet()) if (c.getCode().equals("dronopad")) return c;
        throw new AssertionError("no dronopad campaign");
    }

    @Test
    public void eachGameSpendsATryAndWinsAPrizeUntilNoneAreLeft() {
        CampaignModel game = game();
        int tries = game.getAdditionalInfo().getTries();
        int chances = game.getAdditionalInfo().getChances();
        assertEquals(3, tries);

        int carChances = 0;
        for (int i = 0; i < tries; i++) {
            GameResultModel result = repository.playGame(game.getId()).blockingGet();
            assertNotNull(result.getGameWonText());
            if (Gift.valueOf(result.getPrize()) == Gift.CAR_CHANCE) carChances++;
        }
        try {
            repository.playGame(game.getId()).blockingGet();
            fail("a game without tries was played");
        } catch (ApiException e) {
            assertEquals("FISHKAPLAY_OUT_OF_TRIES", e.code);
        }

        assertEquals(0, game().getAdditionalInfo().getTries());
        MyPrizesModel prizes = repository.getPrizes(game.getId()).blockingGet();
        assertEquals(tries, prizes.getMyPrizes().size());
        assertEquals(Integer.valueOf(game.getId()), prizes.getMyPrizes().get(0).getGameId());
        LeaderBoardModel board = repository.leaderBoard(game.getId()).blockingGet();
        assertEquals(Integer.valueOf(chances + carChances), board.getMyChances());
        // User 1002 holds 5 chances.
        assertEquals(Integer.valueOf(Math.max(5, chances + carChances)), board.getLeaderChances());
        assertEquals(Integer.valueOf(2), board.getNumberOfParticipants());
    }

    /** The car chances page: its view model finds the game's campaign and loads the leaderboard and the car's details. */
    @Test
    public void theAutoChancesPageShowsTheLeaderboardAndTheCar() throws Exception {
        UserRepository users = SignedInUser.session();
        FishkaCardRepository cards = (FishkaCardRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FishkaCardRepository.class}, (proxy, method, args) -> {
                    throw new AssertionError("FishkaCardRepository." + method.getName());
                });
        AutoChancesEyeForAnEyeViewModel viewModel = new AutoChancesEyeForAnEyeViewModel(
                new EyeForAnEyeInteractor(repository, cards, Runnable::run, users, Schedulers::trampoline));
        List<String> events = new ArrayList<>();
        BaseViewModel_MembersInjector.injectAnalytics(viewModel, new RecordingAnalytics(events));

        viewModel.loadData();
        SignedInUser.waitFor(() -> viewModel.getLeaderBoard().getValue() != null && viewModel.getCarDetailsSections().getValue() != null);

        LeaderBoardModel board = viewModel.getLeaderBoard().getValue();
        assertEquals(Integer.valueOf(2), board.getMyChances());
        assertEquals(Integer.valueOf(5), board.getLeaderChances());
        assertEquals(1, viewModel.getCarDetailsSections().getValue().size());
        assertFalse(events.toString(), events.contains("fail"));
    }

    /** Records the kinds of analytics events that a view model sends. */
    private static final class RecordingAnalytics extends EyeForAnEyeAnalytics {
        private final List<String> events;

        RecordingAnalytics(List<String> events) { this.events = events; }

        @Override public void click(Click event, HashMap<String, Object> params) { events.add("click"); }
        @Override public void click(Click event) { events.add("click"); }
        @Override public void fail(Fail event) { events.add("fail"); }
        @Override public void report(Report report, String message) { events.add("report"); }
        @Override public void success(Success event) { events.add("success"); }
        @Override public void action(Action event) { events.add("action"); }
        @Override public void view(Page page) { events.add("view"); }
    }
}
