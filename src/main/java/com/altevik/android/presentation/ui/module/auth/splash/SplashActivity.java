/*
 * Runs the splash screen: it builds a browser-style device fingerprint for the presenter, plays an
 * entrance animation, and then handles the notification-permission step before it tells the
 * presenter the splash is done. finishThisActivity is reached from two places: the end of the
 * animation and permissionProcessed. It forwards to SplashPresenter.splashActivityFinished only
 * once isPermissionsProcessed is set, and the presenter's nextScreenOpened flag limits navigation
 * to one screen. The permission state is checked in onResume, so it is checked again whenever the
 * screen returns to the foreground, for example after the user comes back from app settings.
 * Dialog buttons and the system permission result all end in permissionProcessed.
 */
package com.altevik.android.presentation.ui.module.auth.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.data.fenronor.FenronorListenerKt;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.presentation.dialog.notificatin_perm.AskNotificationPermissionDialog;
import com.altevik.android.presentation.dialog.notificatin_perm.NotificationPermissionHelperKt;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Загрузочный экран приложения.
 */
public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View, BaseDialogInterface.OnDialogClickListener {

    /**
     * The two logo halves and their circle backgrounds. initView binds them and configureView
     * animates them.
     */
    private ImageView ivTop;
    private ImageView ivBottom;
    private View topCircle;
    private View bottomCircle;
    /**
     * Set once the notification-permission step has ended in any way. finishThisActivity does
     * nothing until it is true.
     */
    private boolean isPermissionsProcessed;

    /**
     * Receives the page-view and first-open events in onResume. Its SPLASH listener is removed in
     * onDestroy.
     */
    @Inject
    protected FenronorManager fenronorManager;

    @Inject
    protected SharedPrefsDataManager sharedPrefsDataManager;

    @Override
    public int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        ivTop = findViewById(R.id.iv_splash_top);
        topCircle = findViewById(R.id.splash_top_circle);

        ivBottom = findViewById(R.id.iv_splash_bottom);
        bottomCircle = findViewById(R.id.splash_bottom_circle);
    }

    @Override
    public boolean lightStatusBarIcons() {
        return true;
    }

    @Override
    public void configureView(Bundle extras) {
        // The fingerprint is computed before the animation is set up.
        getWebclientFingerprint();

        // One fade-in instance is shared by all four views, so they fade in together over 800 ms.
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(800);

        // Start positions: the top pair is pushed left and the bottom pair right, by dp values
        // converted to pixels. The property animations below slide each view back to translation
        // 0, its layout position.
        ivTop.setTranslationX(-DeviceUtil.dp2px(82));
        topCircle.setTranslationX(-DeviceUtil.dp2px(41));

        ivBottom.setTranslationX(DeviceUtil.dp2px(100));
        bottomCircle.setTranslationX(DeviceUtil.dp2px(120));

        ivTop.startAnimation(animation);
        topCircle.startAnimation(animation);

        ivBottom.startAnimation(animation);
        bottomCircle.startAnimation(animation);

        // The overshoot interpolator makes each slide pass its target slightly before it settles.
        OvershootInterpolator overshootInterpolator = new OvershootInterpolator();

        ivTop.animate()
                .translationX(0)
                .setInterpolator(overshootInterpolator)
                .setDuration(800);
        topCircle.animate()
                .translationX(0)
                .setInterpolator(overshootInterpolator)
                .setDuration(800);

        ivBottom.animate()
                .translationX(0)
                .setInterpolator(overshootInterpolator)
                .setDuration(800);

        // The bottom circle starts 200 ms later and ends last, after 200 + 800 ms. Its end
        // listener is the only trigger for the permission request.
        bottomCircle.animate()
                .setStartDelay(200)
                .translationX(0)
                .setInterpolator(overshootInterpolator)
                .setDuration(800)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // isDead stops the permission request if the activity was closed during
                        // the animation. The callback reports noRequestPermission for SPLASH and
                        // then calls finishThisActivity, which still waits for
                        // isPermissionsProcessed. Returning null satisfies the Kotlin
                        // Unit-returning function type.
                        if (!isDead()) {
                            FenronorPermissionsHelperKt.requestNeededPermission(() -> {
                                FenronorListenerKt.noRequestPermission(Source.SPLASH);
                                finishThisActivity();
                                return null;
                            });
                        }
                    }
                });
    }

    /**
     * Builds a JSON object of browser-style values and passes its text to the presenter. Any
     * exception, including JSONException from put, is only printed, so the splash continues
     * without a saved fingerprint.
     */
    private void getWebclientFingerprint() {
        try {
            // The application context is used when present, and the activity is the fallback.
            Context context = this;
            if (getApplicationContext() != null) {
                context = getApplicationContext();
            }
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            if (manager != null) {
                Display display = manager.getDefaultDisplay();

                if (display != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    // getRealMetrics includes the system bars, so the values cover the full
                    // physical screen.
                    display.getRealMetrics(displayMetrics);

                    float density = displayMetrics.density;
                    // A density of 0 would divide by zero below, so it is forced to 1.
                    if (density == 0) {
                        density = 1;
                    }

                    // Pixels become dp, rounded up. Example: 2340 px tall at density 2.75 gives
                    // 850.9, which becomes 851.
                    int height = (int) Math.ceil(displayMetrics.heightPixels / density);
                    int width = (int) Math.ceil(displayMetrics.widthPixels / density);
                    String userAgent = getUserAgent(context);
                    if (userAgent == null) {
                        userAgent = "";
                    }

                    boolean javaEnabled = false;

                    // The offset is in minutes with the sign flipped, the same convention as
                    // JavaScript Date.getTimezoneOffset. Example: a zone three hours ahead of UTC
                    // gives 10800000 ms, which is 180 minutes, stored as -180.
                    TimeZone timeZone = TimeZone.getDefault();
                    int offset = 0;
                    if (timeZone != null) {
                        int currentOffset = timeZone.getOffset(new Date().getTime());
                        offset = -(currentOffset / (60 * 1000));
                    }

                    // en-US is kept only when no default locale is returned. Otherwise
                    // toLanguageTag supplies a BCP 47 tag such as de-DE.
                    String language = "en-US";
                    Locale locale = Locale.getDefault();
                    if (locale != null) {
                        language = locale.toLanguageTag();
                    }

                    // Every value except javaEnabled is stored as a string. colorDepth and
                    // javaEnabled are fixed values.
                    JSONObject fingerprint = new JSONObject();
                    fingerprint.put("colorDepth", "24");
                    fingerprint.put("screenHeight", String.valueOf(height));
                    fingerprint.put("screenWidth", String.valueOf(width));
                    fingerprint.put("language", language);
                    fingerprint.put("javaEnabled", javaEnabled);
                    fingerprint.put("timeZone", String.valueOf(offset));
                    fingerprint.put("userAgent", userAgent);
                    String webclientFingerprint = String.valueOf(fingerprint);

                    if (webclientFingerprint != null) {
                        // Android's org.json writes each forward slash as \/. This replace turns
                        // them back, so a user agent such as Mozilla/5.0 is saved as written.
                        webclientFingerprint = webclientFingerprint.replace("\\/", "/");

                        if (webclientFingerprint != null && !webclientFingerprint.isEmpty()) {
                            // If getPresenter returns null here, the fingerprint is dropped.
                            if (getPresenter() != null) {
                                getPresenter().saveWebclientFingerprint(webclientFingerprint);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Получение User Agent
     */
    private String getUserAgent(Context context) {
        // If WebSettings.getDefaultUserAgent throws, the http.agent system property is used
        // instead. That property can be null, which the caller turns into an empty string.
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return System.getProperty("http.agent");
        }
    }

    //Проверка на наличие разрешений для Notification
    private void onPermissionStateChecked(int permissionState) {
        // Only states 987946 and 456373 show AskNotificationPermissionDialog, with the state
        // passed to newInstance. onDialogClick later compares the dialog's request code against
        // these same two values. State 456234 is logged as a skip and ends the step. Every other
        // state ends the permission step at once.
        if (permissionState == 987946 || permissionState == 456373)  {
            sendAnalyticsEvent("e_notif_permission_dialog_view");
            showDialog(AskNotificationPermissionDialog.newInstance(permissionState));
        } else {
            if (permissionState == 456234) {
                sendAnalyticsEvent("e_notif_permission_skip_dialog_by_time");
            }
            permissionProcessed();             //завершить splash на данном этапе
        }
    }

    //Завершение отображения splash
    private void finishThisActivity() {
        // The presenter is told only after the permission step has ended. The enabled event is
        // logged only if notifications are granted at that moment.
        if (isPermissionsProcessed) {
            if (NotificationPermissionHelperKt.isPermissionGranted(SplashActivity.this)) {
                sendAnalyticsEvent("e_notif_permission_enabled");  //отправка аналитики
            }
            getPresenter().splashActivityFinished();
        }
    }

    //Пользователь выбрал в диалоге опцию запроса на получение разрешений и (возможно) принял ответ системного разрешения
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Analytics and saveIfDeniedForever run only on API 33 (TIRAMISU) and above, where
        // notifications need a runtime grant. An empty grantResults, as after an interrupted
        // request, logs no choice. Whatever the result or API level, the permission step ends
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (grantResults.length > 0) {
                // Only the first result entry is read.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendAnalyticsEvent("a_notif_permission_system_dialog_accept");    //пользователь принял разрешения
                } else {
                    sendAnalyticsEvent("a_notif_permission_system_dialog_decline"); //пользователь не принял разрешения
                }
            }
            NotificationPermissionHelperKt.saveIfDeniedForever(SplashActivity.this, grantResults);
        }

        permissionProcessed();
    }

    //Разрешения обработаны, завершение отображения splash
    private void permissionProcessed()
    {
        // The flag must be set before finishThisActivity runs, because that method checks it.
        isPermissionsProcessed = true;
        finishThisActivity();
    }

    //Отправка аналитик
    private void sendAnalyticsEvent(String eventName) {
        AnalyticUtilsImpl.getInstance().sendEvent(eventName);
    }

    //Обработка результата диалога-запроса на получение разрешения
    @Override
    public void onDialogClick(@NonNull BaseDialogInterface dialog, View v, int id) {
        // For either notification dialog, the time of asking is recorded before the switch,
        // whatever button was pressed.
        if (dialog.getRequestCode() == 987946 || dialog.getRequestCode() == 456373)
            NotificationPermissionHelperKt.setLastAskedTime(SplashActivity.this);

        switch (id) {
            // Button 1 depends on the dialog. Code 241 calls AppUtil.openFishkaAppOnMarket and
            // closes the splash. 987946 on API 33+ starts the system request, whose answer arrives
            // in onRequestPermissionsResult. 456373 opens app settings, and onResume checks the
            // state again on return. Anything else, including 987946 below API 33, ends the
            // permission step.
            case 1:     //первая кнопка диалога
                if(dialog.getRequestCode() == 241) {            //диалог обновления приложения
                    AppUtil.openFishkaAppOnMarket(this);
                    finish();
                }
                else if (dialog.getRequestCode() == 987946 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    sendAnalyticsEvent("e_notif_permission_system_dialog_view");         //запрос на получение системного разрешения
                    NotificationPermissionHelperKt.requestPermission(SplashActivity.this);
                }
                else if (dialog.getRequestCode() == 456373) {
                    sendAnalyticsEvent("e_notif_permission_settings_view");           //если разрешение уже заблокировано -> отправить в апп-сеттингс
                    NotificationPermissionHelperKt.moveToSettings(SplashActivity.this);
                } else
                    permissionProcessed();                          //завершить splash на данном этапе
                break;
            // Buttons 2 and 12 both end the permission step and differ only in the logged event.
            // Other ids are ignored.
            case 2:     //вторая кнопка диалога
                sendAnalyticsEvent("a_notif_permission_dialog_decline"); //пользователь отказался от запроса на разрешения в окне диалога
                permissionProcessed();                           //завершить splash на данном этапе
                break;
            case 12:    //закрытие диалога
                sendAnalyticsEvent("a_notif_permission_dialog_close"); //пользователь закрыл окно диалога
                permissionProcessed();                          //завершить splash на данном этапе
                break;
            default:
                break;
        }
    }

    /**
     * These public static methods forward to the private ones, so code that holds a SplashActivity
     * can trigger them. onResume itself uses the second one.
     */
    public static void finishSplashScreen(SplashActivity splashActivity) {
        splashActivity.finishThisActivity();
    }

    public static void onPermissionStateChecked(SplashActivity splashActivity, int permissionState) {
        splashActivity.onPermissionStateChecked(permissionState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reports a SPLASH page view and a first-open event.
        fenronorManager.viewPage(Source.SPLASH.getEventName());
        fenronorManager.firstOpenedMS(Source.SPLASH);

        // The permission state arrives through this callback and goes to onPermissionStateChecked.
        // Returning null satisfies the Kotlin Unit-returning function type.
        NotificationPermissionHelperKt.checkNotificationPermissionState(SplashActivity.this, (state) -> {
            onPermissionStateChecked(SplashActivity.this, state);
            return null;
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent. SplashPresenter.openFishka reads
        // that intent for the openScan action.
        setIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener that fenronorManager holds under SPLASH.
        fenronorManager.removeEventListener(Source.SPLASH);
    }
}
