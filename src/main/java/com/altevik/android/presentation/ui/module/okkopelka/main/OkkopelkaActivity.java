/*
 * Runs the shake screen, where the user shakes the device to use an attempt and is shown
 * animations, sounds and bubble texts. showActivatedShake, showDeactivatedShake,
 * showCompletedShake, showPrizeResult and playCacheSequence pick a random Lottie file, bubble text
 * and sound from the lists they are given. Pressing the shake button while fuel is locked starts a
 * session that registers an accelerometer listener. The first reading strong enough ends the
 * session, hides the hint and reports the shake to the presenter. Shared flags decide what the
 * button does (fuelUnlocked), whether onResume re-registers the sensor (sensorActive), whether the
 * delayed hint still runs (shakeFinished) and whether greetings appear at once (hasChances).
 */
package com.altevik.android.presentation.ui.module.okkopelka.main;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.Glide;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.StringUtils;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.okkopelka.achievements.OkkopelkaAchievementsActivity;
import com.altevik.android.presentation.ui.module.okkopelka.rewards.OkkopelkaRewardsActivity;
import com.altevik.android.presentation.ui.module.okkopelka.rules.OkkopelkaRulesActivity;
import com.altevik.android.presentation.ui.widget.TooltipPopup;
import com.altevik.android.presentation.ui.widget.toolbar.OkkopelkaToolbar;

import java.util.List;
import java.util.Random;

import unnamed.BaseMvpActivity;
import unnamed.DrawableLoader;
import unnamed.EventTracker;
import unnamed.ImageOptions;
import unnamed.ViewClickBinder;

public class OkkopelkaActivity extends BaseMvpActivity<OkkopelkaPresenter> implements OkkopelkaView, View.OnClickListener, TooltipPopup.Listener, SensorEventListener {
    private OkkopelkaToolbar okkopelkaToolbar;

    private TextView shakeButton;
    private TextView attemptsText;
    private TextView bubbleText;
    private LottieAnimationView animationView;
    private ImageView shakeImage;
    private ImageView mascotImage;
    private TooltipPopup tipsPopup;
    private MediaPlayer player;
    private SensorManager sensorManager;
    /**
     * Time in milliseconds of the last accepted shake. It starts at 0, so the first reading always
     * passes the 500 ms gap check in onSensorChanged.
     */
    private long lastShakeTime;
    private View spaceView;
    /**
     * When true, the shake button opens fuel selection instead of starting a shake. onFuelUnlocked
     * sets it, and only a RESULT_OK for request code 41 clears it.
     */
    private boolean fuelUnlocked    = false;
    /**
     * True from registerSensor until onShakeDetected. onResume re-registers the accelerometer only
     * while a session is still open after a pause.
     */
    private boolean sensorActive    = false;

    /**
     * There is one prefix per playback path: index 0 for the cache sequence, 1 activated, 2
     * deactivated, 3 prize and 4 completed. The prefix is joined to the file name as the third
     * argument of LottieCompositionFactory.r, so one file gets a different key in each path.
     */
    private final String[] cacheKeyPrefixes = {
            "cache_",
            "cache1_",
            "cache2_",
            "cache3_",
            "cache4_"
    };
    /**
     * onShakeDetected sets this and onProceedClick resets it. The delayed showShakeHint checks it,
     * so the hint is skipped if a shake arrives within the 3-second delay.
     */
    private boolean shakeFinished = false;
    /**
     * Starts false and becomes true after the first detected shake. From then on, only later
     * proceed clicks save the greeting flag and show a greeting straight away.
     */
    private boolean hasChances = false;

    @Override
    protected void setupToolbar(View toolbar) {
        okkopelkaToolbar = (OkkopelkaToolbar) toolbar;
        okkopelkaToolbar.setButtonsOnClick(this);
        okkopelkaToolbar.setBackButton(this);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // The prize tip carries tag 0 and starts the tooltip chain that onTooltipAction walks
        // through.
        if (getPresenter().shouldShowPrizeTip()){
            showPrizeTip();
        }
        // Shows zero attempts until showAttempts supplies the real count.
        attemptsText.setText(getString(R.string.text_okkopelka_number_attempts, 0));
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        okkopelkaToolbar.setUnreadCount(unreadCount, false);
    }

    @Override
    protected void findViews() {
        shakeButton     = findViewById(R.id.btn_okkopelka_shake);
        attemptsText    = findViewById(R.id.txt_okkopelka_attempts);
        bubbleText      = findViewById(R.id.txt_okkopelka_bubble);
        animationView   = findViewById(R.id.av_okkopelka);
        shakeImage      = findViewById(R.id.img_okkopelka_shake);
        mascotImage     = findViewById(R.id.iv_okkopelka);
        spaceView       = findViewById(R.id.space_okkopelka);
    }

    @Override
    public void showAttempts(int attempts) {
        // Both views are made visible at alpha 0 and faded to 1 over 1000 ms at the end of the
        // method, so they fade in instead of appearing at once.
        shakeButton.setAlpha(0);
        shakeButton.setVisibility(View.VISIBLE);
        attemptsText.setAlpha(0);
        attemptsText.setVisibility(View.VISIBLE);

        // A positive count shows the number and binds this activity as the click listener. Zero or
        // fewer gets the deactivated background and a null listener.
        if (attempts > 0) {
            attemptsText.setText(getString(R.string.text_okkopelka_number_attempts, attempts));
            shakeButton.setBackground(DrawableLoader.load(getResources(), R.drawable.bg_okkopelka_btn_activated, getApplicationContext().getTheme()));
            ViewClickBinder.bind(shakeButton, this);
        } else {
            attemptsText.setText(getString(R.string.text_okkopelka_number_attempts, 0));
            shakeButton.setBackground(DrawableLoader.load(getResources(), R.drawable.bg_okkopelka_btn_deactivated, getApplicationContext().getTheme()));
            ViewClickBinder.bind(shakeButton, null);
        }
        shakeButton.animate().setDuration(1000).alpha(1);
        attemptsText.animate().setDuration(1000).alpha(1);
    }

    @Override
    public void playCacheSequence(List<String> files, List<String> sounds) {
        playRandomCacheSequence(files, sounds);
    }

    @Override
    public void showActivatedShake(List<String> animationFiles, List<String> bubbleTexts, List<String> soundFiles, String title) {
        // The list must not be empty, because Random.nextInt throws IllegalArgumentException for a
        // bound of 0. With three files, nextInt(3) returns 0, 1 or 2.
        String animationFile = animationFiles.get(new Random().nextInt(animationFiles.size()));
        animationView.r();
        // Uses prefix index 1, and the loaded composition goes to playActivatedLoop.
        LottieCompositionFactory.r(this, animationFile, cacheKeyPrefixes[1] + animationFile)
                .f(this::playActivatedLoop);
        showBubbleText(bubbleTexts, title);
        playRandomSound(soundFiles, false);
        shakeButton.setBackground(DrawableLoader.load(getResources(), R.drawable.bg_okkopelka_btn_activated, getApplicationContext().getTheme()));
        ViewClickBinder.bind(shakeButton, OkkopelkaActivity.this);
    }

    @Override
    public void showPrizeResult(String mascotImageUrl, String description, List<String> animationFiles, List<String> soundFiles, String title, int rewardId) {
        // Only onAnimationRepeat of this listener does work. It plays a sound, loads a random
        // prize file with prefix index 3 and attaches a second listener whose onAnimationEnd
        // reveals the prize.
        animationView.g(new Animator.AnimatorListener() {
            // A repeat count of 0 plays the prize composition once, and a max progress of 0.5
            // stops it at its midpoint.
            private void applyComposition(LottieComposition result) {
                animationView.setComposition(result);
                animationView.setRepeatCount(0);
                animationView.s();
                animationView.setMaxProgress(0.5f);
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                playRandomSound(soundFiles, false);
                Random rand = new Random();
                animationView.r();
                String animationFile = animationFiles.get(rand.nextInt(animationFiles.size()));
                LottieCompositionFactory.r(OkkopelkaActivity.this, animationFile, cacheKeyPrefixes[3] + animationFile)
                        .f(this::applyComposition);
                animationView.g(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The presenter is told first. Then the bubble fades in over 1000 ms, the
                        // mascot image is shown and the reward for rewardId is claimed last.
                        getPresenter().onAnimationFinished();
                        bubbleText.setAlpha(0);
                        bubbleText.setVisibility(View.VISIBLE);
                        bubbleText.animate().setDuration(1000).alpha(1);
                        // With no title, a non-empty description is shown alone; if both are
                        // empty, the old bubble text stays. Otherwise the title and its newline
                        // become bold at 22sp. For title "Gold" and description "Fuel", the text
                        // is "Gold\nFuel" and the spans run from 0 to 5.
                        if (StringUtils.isEmpty(title)) {
                            if (!StringUtils.isEmpty(description)) {
                                bubbleText.setText(description);
                            }
                        } else {
                            SpannableString sp = new SpannableString(title + "\n" + description);
                            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length() + 1, 0);
                            sp.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_22sp)), 0, title.length() + 1, 0);
                            bubbleText.setText(sp);
                        }
                        mascotImage.setVisibility(View.VISIBLE);
                        Glide.with(OkkopelkaActivity.this)
                                .w(mascotImageUrl).Q0(ImageOptions.defaults())
                                .G0(mascotImage);
                        animationView.t();
                        getPresenter().claimReward(rewardId);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
    }

    @Override
    public void showDeactivatedShake(List<String> animationFiles, List<String> bubbleTexts, List<String> soundFiles, String title) {
        String animationFile = animationFiles.get(new Random().nextInt(animationFiles.size()));
        animationView.r();
        LottieCompositionFactory.r(this, animationFile, cacheKeyPrefixes[2] + animationFile)
                .f(this::playDeactivatedLoop);
        showBubbleText(bubbleTexts, title);

        playRandomSound(soundFiles, false);
        // A deactivated shake leaves the button with the deactivated background and a null
        // listener, unlike showActivatedShake.
        shakeButton.setBackground(DrawableLoader.load(getResources(), R.drawable.bg_okkopelka_btn_deactivated, getApplicationContext().getTheme()));
        ViewClickBinder.bind(shakeButton, null);
    }

    @Override
    public void onFuelUnlocked() {
        fuelUnlocked = true;
        shakeButton.setBackground(DrawableLoader.load(getResources(), R.drawable.bg_okkopelka_btn_activated, getApplicationContext().getTheme()));
        ViewClickBinder.bind(shakeButton, OkkopelkaActivity.this);
        shakeButton.setText(getString(R.string.text_okkopelka_choose_fuel_btn1));
        // After 6000 ms, showChooseFuelHint checks fuelUnlocked again, because a fuel choice may
        // have cleared it during the delay.
        bubbleText.postDelayed(() -> showChooseFuelHint(), 6 * 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 41 with RESULT_OK resets the screen: the button goes back to shaking,
        // the mascot hides and the presenter is told fuel was chosen. Any other result leaves fuel
        // unlocked.
        if (requestCode == 41 && resultCode == RESULT_OK) {
            fuelUnlocked = false;
            mascotImage.setVisibility(View.INVISIBLE);
            shakeButton.setText(getString(R.string.text_okkopelka_shake));
            getPresenter().onFuelChosen();
        }
    }

    @Override
    public void onTooltipDismissed(TooltipPopup view, boolean byUser) {

    }

    @Override
    public void onTooltipAction(TooltipPopup view) {
        // Tags link the tips. Tag 0 (the prize tip) opens the star tip with tag 1, tag 1 opens the
        // info tip with tag 2, and tag 2 ends the chain and notifies the presenter. A tooltip
        // without an Integer tag would fail this cast.
        int tag = (int) view.getTag();
        switch (tag) {
            case 0:
                TooltipPopup.Builder star = TooltipPopup.create(okkopelkaToolbar.getBtnStar());
                star.setArrow(R.drawable.ic_tips_shape_arrow_5);
                star.setText(getString(R.string.text_tips_okkopelka_star));
                star.setListener(this);
                tipsPopup = star.build();
                tipsPopup.setTag(1);
                break;
            case 1:
                TooltipPopup.Builder info = TooltipPopup.create(okkopelkaToolbar.getBtnInfo());
                info.setArrow(R.drawable.ic_tips_shape_arrow_4);
                info.setText(getString(R.string.text_tips_okkopelka_info));
                info.setListener(this);
                tipsPopup = info.build();
                tipsPopup.setTag(2);
                break;
            case 2:
                tipsPopup = null;
                getPresenter().onInfoTipDismissed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When this activity is the task root, the affinity is finished and NavigationActivity is
        // started. super.onBackPressed still runs afterwards in either case.
        if (isTaskRoot()) {
            finishAffinity();
            BaseMvpActivity.navigateTo(this, NavigationActivity.class);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_okkopelka_star:
                EventTracker.getInstance().logEvent("e_okkopelka_menu_leagues");
                BaseMvpActivity.navigateTo(this, OkkopelkaAchievementsActivity.class);
                break;
            case R.id.btn_toolbar_okkopelka_info:
                EventTracker.getInstance().logEvent("e_okkopelka_menu_rules");
                BaseMvpActivity.navigateTo(this, OkkopelkaRulesActivity.class);
                break;
            case R.id.btn_toolbar_okkopelka_prize:
                getPresenter().onPrizeClicked();
                EventTracker.getInstance().logEvent("e_okkopelka_menu_prizes");
                BaseMvpActivity.navigateTo(this, OkkopelkaRewardsActivity.class);
                break;
            case R.id.btn_okkopelka_shake:
                // The same button has two roles: with fuel unlocked it asks the presenter for fuel
                // selection, otherwise it starts a shake session.
                if (fuelUnlocked) {
                    getPresenter().onChooseFuelRequested();
                } else {
                    onProceedClick();
                }
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_okkopelka;
    }

    @Override
    protected boolean showsToolbar() {
        return true;
    }


    private void onProceedClick() {
        EventTracker.getInstance().logEvent("e_okkopelka_click_on_proceed");
        // Resetting the flag lets the hint scheduled below fire unless a shake comes first.
        shakeFinished = false;
        shakeButton.setVisibility(View.GONE);
        attemptsText.setVisibility(View.GONE);
        mascotImage.setVisibility(View.INVISIBLE);
        spaceView.setVisibility(View.GONE);
        shakeImage.setVisibility(View.VISIBLE);
        if (hasChances) {
            getPresenter().saveFlag("GREETINGS_HAS_CHANCES");
            showBubbleText(getPresenter().getGreetingTexts(), null);
        }
        // The hint is scheduled before the sensor is registered, and a shake within 3000 ms
        // cancels it through shakeFinished.
        shakeImage.postDelayed(this::showShakeHint, 3 * 1000);
        registerSensor();
    }

    private void showChooseFuelHint() {
        if (fuelUnlocked) {
            bubbleText.setText(getString(R.string.okkopelka_text_choose_fuel));
        }
    }

    private void playActivatedLoop(LottieComposition result) {
        animationView.setComposition(result);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the composition loops until another
        // one replaces it. playDeactivatedLoop does the same.
        animationView.setRepeatCount(-1);
        animationView.s();
    }

    private void playDeactivatedLoop(LottieComposition result) {
        animationView.setComposition(result);
        animationView.setRepeatCount(-1);
        animationView.s();
    }

    private void showShakeHint() {
        if (!shakeFinished) {
            showBubbleText(getPresenter().getGreetingTexts(), null);
            shakeImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.img_shake));
        }
    }

    private void registerSensor() {
        sensorActive = true;
        // sensorManager is kept in a field so onPause and onShakeDetected can unregister this
        // listener. Without an accelerometer nothing is registered, so onShakeDetected is never
        // reached.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void playRandomCacheSequence(List<String> files, List<String> sounds) {
        Random rand = new Random();

        // An empty list attaches nothing. Otherwise only onAnimationRepeat does work: on each
        // repeat it swaps in a random file with prefix index 0 and starts a looping sound.
        if (files.size() > 0) {
            animationView.g(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    String animationFile = files.get(rand.nextInt(files.size()));
                    animationView.r();
                    LottieCompositionFactory.r(OkkopelkaActivity.this, animationFile, cacheKeyPrefixes[0] + animationFile)
                            .f(this::applyComposition);
                    playRandomSound(sounds, true);
                }

                private void applyComposition(LottieComposition result) {
                    animationView.setComposition(result);
                    animationView.setRepeatCount(-1);
                    animationView.s();
                    animationView.t();
                }

            });
        }
    }

    private void playRandomSound(List<String> fileNames, boolean repeat) {
        // Any earlier player is stopped and released first, so each call replaces the previous
        // sound and at most one plays.
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
        // A null or empty list, or a muted sound setting from the presenter, leaves player null
        // and plays nothing.
        if (fileNames != null && fileNames.size() > 0 && !getPresenter().isSoundMuted()) {
            player = new MediaPlayer();
            Random rand = new Random();
            try {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // The entry is used directly as the data source path, and prepare runs
                // synchronously. Any exception during setup is caught and dropped, so playback
                // simply doesn't happen and player stays assigned for the next release.
                player.setDataSource(fileNames.get(rand.nextInt(fileNames.size())));
                player.setLooping(repeat);
                player.prepare();
                player.start();
            } catch (Exception e) {
            }
        }
    }

    private void showBubbleText(List<String> strings, String title) {
        bubbleText.setVisibility(View.VISIBLE);
        Random random = new Random();

        // Without a title, one random message is parsed as HTML and all of it is set bold at 20sp.
        // An empty list keeps the previous text but still makes the bubble visible.
        if (StringUtils.isEmpty(title)) {
            if (strings.size() > 0) {
                String msg = strings.get(random.nextInt(strings.size()));
                SpannableString sp = new SpannableString(Html.fromHtml(msg));
                sp.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_20sp)), 0, Html.fromHtml(msg).length(), 0);
                sp.setSpan(new StyleSpan(Typeface.BOLD), 0, Html.fromHtml(msg).length(), 0);
                bubbleText.setText(sp);
            }
        } else {
            // With a title, the description is a random parsed message, or an empty string when
            // the list is empty.
            Spanned descString = new SpannedString("");
            if (strings.size() > 0) {
                String msg = strings.get(random.nextInt(strings.size()));
                descString = Html.fromHtml(msg);
            }
            Spanned description = descString;
            // String concatenation keeps only plain text, so the only styling is from the spans
            // set here. The title span ends one past the parsed title to include the newline. For
            // title "<b>Hi</b>", the parsed length is 2, so the bold 22sp span covers 0 to 3.
            SpannableString sp = new SpannableString(Html.fromHtml(title) + "\n" + description);
            sp.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_22sp)), 0, Html.fromHtml(title).length() + 1, 0);
            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, Html.fromHtml(title).length() + 1, 0);
            // A non-empty description gets a normal style starting at the newline.
            if (!StringUtils.isEmpty(description.toString())) {
                sp.setSpan(new StyleSpan(Typeface.NORMAL), Html.fromHtml(title).length(), sp.length(), 0);
            }
            // These checks use title.length(), the raw HTML length, but the spans use the parsed
            // length. A 30-character title gets a 16sp span on top of the 22sp one. Above 45
            // characters, a 14sp span is added as well.
            if (title.length() > 25) {
                sp.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_16sp)), 0, Html.fromHtml(title).length() + 1, 0);
            }
            if (title.length() > 45) {
                sp.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_14sp)), 0, Html.fromHtml(title).length() + 1, 0);
            }
            // Description checks use the parsed length. Over 45 characters adds a 12sp span, and
            // over 85 also adds a 10sp span, both from the newline to the end.
            if (description.length() > 45) {
                sp.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_12sp)), Html.fromHtml(title).length(), sp.length(), 0);
            }
            if (description.length() > 85) {
                sp.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_10sp)), Html.fromHtml(title).length(), sp.length(), 0);
            }
            bubbleText.setText(sp);

        }
    }

    @Override
    protected void onPause() {
        // The player is released without calling stop, and the listener is unregistered on every
        // pause. sensorActive is left unchanged so onResume can restart an open session.
        if (player != null) {
            player.release();
            player = null;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (sensorActive) {
            registerSensor();
        }

        super.onResume();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            long currentTime = System.currentTimeMillis();

            // Readings within 500 ms of the last accepted shake are dropped, so one shake gives
            // one event.
            if ((currentTime - lastShakeTime) > 500) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                // acceleration beyond gravity
                double acceleration = Math.sqrt(Math.pow(x, 2) +
                        Math.pow(y, 2) +
                        Math.pow(z, 2)) - SensorManager.GRAVITY_EARTH;

                // At rest the result is close to 0. A reading of (8, 8, 6) has magnitude sqrt(164)
                // ≈ 12.81, giving about 3.00, which is too low. A reading of (9, 8, 6) gives
                // sqrt(181) ≈ 13.45, about 3.65, which counts as a shake.
                if (acceleration > 3.25) {
                    lastShakeTime = currentTime;
                    onShakeDetected();
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void showCompletedShake(List<String> animationFiles, List<String> bubbleTexts, List<String> soundFiles, String title) {
        animationView.g(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Runs on a repeat: it tells the presenter, fades in a random bubble text, plays a
                // sound once and swaps in a random file with prefix index 4.
                getPresenter().onAnimationFinished();
                bubbleText.setAlpha(0);
                bubbleText.setVisibility(View.VISIBLE);
                bubbleText.animate().setDuration(1000).alpha(1);
                showBubbleText(bubbleTexts, title);
                playRandomSound(soundFiles, false);

                Random rand = new Random();
                animationView.r();
                String animationFile = animationFiles.get(rand.nextInt(animationFiles.size()));
                LottieCompositionFactory.r(OkkopelkaActivity.this, animationFile, cacheKeyPrefixes[4] + animationFile)
                        .f(this::applyComposition);
            }

            private void applyComposition(LottieComposition result) {
                animationView.setComposition(result);
                animationView.s();
                animationView.t();
            }
        });
    }

    private void onShakeDetected() {
        shakeImage.clearAnimation();
        shakeImage.setVisibility(View.GONE);
        spaceView.setVisibility(View.VISIBLE);
        bubbleText.setVisibility(View.GONE);
        getPresenter().recordShake();
        // sensorManager is set here, because this method is reached only from events received
        // after registerSensor. Clearing sensorActive ends the session, so neither shakes nor
        // onResume register anything until the next proceed click.
        sensorManager.unregisterListener(this);
        hasChances = true;
        shakeFinished = true;
        sensorActive = false;
    }

    private void showPrizeTip() {
        // Builds the first tip of the chain on the prize button. Its tag 0 makes onTooltipAction
        // open the star tip next.
        TooltipPopup.Builder star = TooltipPopup.create(okkopelkaToolbar.getBtnPrize());
        star.setArrow(R.drawable.ic_tips_shape_arrow_5);
        star.setText(getString(R.string.text_tips_okkopelka_prize));
        star.setListener(this);
        tipsPopup = star.build();
        tipsPopup.setTag(0);
    }
}
