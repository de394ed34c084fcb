package com.altevik.android.eyeforaneye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.Fragment;

import com.altevik.android.domain.model_kt.eye_for_an_eye.leader_board.LeaderBoardModel;
import com.altevik.android.eyeforaneye.ui.EyeForAnEyeActivity;
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.AutoChancesEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.game.GameEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.game.GameEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.game.enam.GameState;
import com.altevik.android.eyeforaneye.ui.fragment.main.MainEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.main.MainEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.main.enam.MainPageState;
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.TypeOfPresentsEyeForAnEyeFragment;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The game (job: the shake game): the main screen, which stores the server's features, lets the
 * game open; its main page shows the stand-in's campaign with the user's tries, the onboarding
 * leads to the shake button, and a shake of the phone plays a game at the stand-in, whose prize
 * rolls (its placeholder animation) and shows, and is the user's at the stand-in.
 */
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp", instrumentedPackages = "com.altevik.android.eyeforaneye")
public class EyeForAnEyeActivityTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    @Test
    @Config(instrumentedPackages = "sandbox.EyeForAnEyeActivityTest.aShakeWinsAPrizeOfTheCampaign")
    public void aShakeWinsAPrizeOfTheCampaign() throws Exception {
        MainScreen.start(user.app);
        // Frames come as the clock moves (the game's clouds animate for ever), the game's sounds
        // play for a second, and the phone has an accelerometer.
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SensorManager sensors = (SensorManager) user.app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        EyeForAnEyeActivity activity = Robolectric.buildActivity(EyeForAnEyeActivity.class,
                EyeForAnEyeActivity.Companion.getIntent(user.app, null, null)).setup().get();

        // The seed's user has three tries and has not seen the game's onboarding.
        MainEyeForAnEyeViewModel main = ((MainEyeForAnEyeFragment) current(activity)).viewModel();
        assertTrue(SignedInUser.waitFor(() -> main.getGameState().getValue() instanceof MainPageState.Onboarding1));
        for (int page = 0; page < 3; page++) main.onBoardingClick(main.getGameState().getValue());
        assertTrue(main.getGameState().getValue() instanceof MainPageState.SpeechState.ReadyToGame);
        assertEquals(3, main.getGameState().getValue().getAttempts());
        ((MainEyeForAnEyeFragment) current(activity)).onShakeButtonClick();
        assertTrue(SignedInUser.waitFor(() -> current(activity) instanceof GameEyeForAnEyeFragment));
        GameEyeForAnEyeViewModel game = ((GameEyeForAnEyeFragment) current(activity)).viewModel();
        assertTrue(SignedInUser.waitFor(() -> !shadowOf(sensors).getListeners().isEmpty()));

        // Two readings of the accelerometer, 20 m/s² apart: a shake. The roll ends in the won prize.
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.8f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{20f, 0f, 9.8f}).build());
        assertTrue(SignedInUser.waitFor(() -> game.getGameState().getValue() instanceof GameState.RollOfTheDice));
        assertTrue(SignedInUser.waitFor(() -> game.getGameState().getValue() instanceof GameState.WinSpeechFinished));
        GameState.WinSpeechFinished won = (GameState.WinSpeechFinished) game.getGameState().getValue();
        assertTrue(MainScreen.texts(activity.getWindow().getDecorView()).contains(won.getText()));
        JsonArray prizes = MainScreen.get(user.url, "fishkaplay-service/api/v2/fishkaplays/7/prizes").getAsJsonObject().getAsJsonArray("prizes");
        assertEquals(won.getGift().name(), prizes.get(0).getAsJsonObject().get("prize").getAsString());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.EyeForAnEyeActivityTest.theCarChancesShowTheUsersChances")
    public void theCarChancesShowTheUsersChances() throws Exception {
        EyeForAnEyeActivity activity = atTheOnboarding();
        MainEyeForAnEyeViewModel main = ((MainEyeForAnEyeFragment) current(activity)).viewModel();

        // The presents (the header's gift) offer the car's chances, which the stand-in counts.
        activity.showPresents(null, null);
        assertTrue(SignedInUser.waitFor(() -> current(activity) instanceof TypeOfPresentsEyeForAnEyeFragment));
        ((TypeOfPresentsEyeForAnEyeFragment) current(activity)).showAutoChances(null, null);
        assertTrue(SignedInUser.waitFor(() -> current(activity) instanceof AutoChancesEyeForAnEyeFragment));
        AutoChancesEyeForAnEyeFragment chances = (AutoChancesEyeForAnEyeFragment) current(activity);
        assertTrue(SignedInUser.waitFor(() -> chances.viewModel().getLeaderBoard().getValue() != null));
        LeaderBoardModel board = chances.viewModel().getLeaderBoard().getValue();
        JsonObject atServer = MainScreen.get(user.url, "fishkaplay-service/api/v2/fishkaplays/7/leaderboard").getAsJsonObject();
        assertEquals(atServer.get("myChances").getAsInt(), (int) board.getMyChances());
        assertEquals(atServer.get("numberOfParticipants").getAsInt(), (int) board.getNumberOfParticipants());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.EyeForAnEyeActivityTest.aPullDownBeforeTheOnboardingStopsRefreshingOnceLoaded")
    public void aPullDownBeforeTheOnboardingStopsRefreshingOnceLoaded() throws Exception {
        EyeForAnEyeActivity activity = atTheOnboarding();
        MainEyeForAnEyeViewModel main = ((MainEyeForAnEyeFragment) current(activity)).viewModel();

        // The main page pulled down while its onboarding shows: the card and campaign load again, the refresh ends.
        main.onRefresh();
        assertTrue(main.getRefreshState().getValue());
        assertTrue(SignedInUser.waitFor(() -> !main.getRefreshState().getValue()));
        assertTrue(main.getGameState().getValue() instanceof MainPageState.Onboarding1);
    }

    /** The game opened from the main screen, its main page showing the seed's user the onboarding. */
    private EyeForAnEyeActivity atTheOnboarding() throws Exception {
        MainScreen.start(user.app);
        ShadowChoreographer.setPaused(true);
        EyeForAnEyeActivity activity = Robolectric.buildActivity(EyeForAnEyeActivity.class,
                EyeForAnEyeActivity.Companion.getIntent(user.app, null, null)).setup().get();
        MainEyeForAnEyeViewModel main = ((MainEyeForAnEyeFragment) current(activity)).viewModel();
        assertTrue(SignedInUser.waitFor(() -> main.getGameState().getValue() instanceof MainPageState.Onboarding1));
        return activity;
    }

    private static Fragment current(EyeForAnEyeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.game_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
