/*
 * Logs analytics for a server-error dialog. sendViewEvent fills the shared params map with the
 * error details and with device and app data, then logs a page view. The close and send click
 * events reuse that same map, so they carry those details only after sendViewEvent has run.
 * Sending also saves a per-reason report time in shared preferences, which isReportedLastHour
 * reads back, and one second later the attached view is told the error was sent.
 */
package com.altevik.android.okko_driver.ui.dialog.server_error;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.models.VersionName;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.okko_driver.R;
import com.altevik.android.okko_driver.analytics.Click;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.analytics.Page;
import com.altevik.android.okko_driver.ui.base.BaseErrorPresenter;
import com.altevik.android.okko_driver.ui.base.BaseErrorPresenterImpl;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ServerDriverErrorPresenter extends BaseErrorPresenterImpl<ServerDriverErrorContract.View> implements BaseErrorPresenter<ServerDriverErrorContract.View> {

    /**
     * Holds the data of the latest sendViewEvent call; every later click event sends this same
     * map.
     */
    private final HashMap<String, Object> params = new HashMap<>();
    private final SharedPrefsDataManager sharedPrefsDataManager;
    private final OkkoDriverAnalytics analytics;
    private final VersionName versionName;


    public ServerDriverErrorPresenter(UserInteractor userInteractor, SharedPrefsDataManager sharedPrefsDataManager, OkkoDriverAnalytics analytics, VersionName versionName) {
        super(userInteractor);
        this.sharedPrefsDataManager = sharedPrefsDataManager;
        this.analytics = analytics;
        this.versionName = versionName;
    }

    /**
     * Example: "/api/v1/orders/?id=5#top" loses "#top", then "?id=5", then its trailing slash,
     * giving "/api/v1/orders", and the text after the last slash gives "orders"; a null, empty or
     * all-slash input gives null.
     */
    private static String extractLastSegment(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }

        String lastSegment = str.split("#", 2)[0]
                .split("\\?", 2)[0]
                .replaceAll("/+$", "");

        if (lastSegment.isEmpty()) {
            return null;
        }

        int slashIndex = lastSegment.lastIndexOf('/');
        if (slashIndex != -1 && slashIndex != lastSegment.length() - 1) {
            lastSegment = lastSegment.substring(slashIndex + 1);
        }

        return lastSegment;
    }

    /**
     * Turns an SDK level into a release label; S and S_V2 both give "12", and any level not
     * listed, older or newer, gives "Unknown version".
     */
    public static String getAndroidVersion(int sdk) {
        switch (sdk) {
            case Build.VERSION_CODES.LOLLIPOP:
                return "5.0";
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                return "5.1";
            case Build.VERSION_CODES.M:
                return "6.0";
            case Build.VERSION_CODES.N:
                return "7.0";
            case Build.VERSION_CODES.N_MR1:
                return "7.1";
            case Build.VERSION_CODES.O:
                return "8.0";
            case Build.VERSION_CODES.O_MR1:
                return "8.1";
            case Build.VERSION_CODES.P:
                return "9.0";
            case Build.VERSION_CODES.Q:
                return "10";
            case Build.VERSION_CODES.R:
                return "11";
            case Build.VERSION_CODES.S:
            case Build.VERSION_CODES.S_V2:
                return "12";
            case Build.VERSION_CODES.TIRAMISU:
                return "13";
            default:
                return "Unknown version";
        }
    }

    /**
     * Overwrites the shared map, so only the latest dialog's data is kept; this needs an attached
     * view, since the platform label is read from a boolean resource through the view's context.
     */
    private void initParams(String reason, String host, String endpoint, int statusCode, String errorCode, boolean sendButtonHidden) {
        params.put("reason", reason);
        params.put("host", host);
        params.put("endpoint", endpoint);
        params.put("last_segment", extractLastSegment(endpoint));
        params.put("statusCode", statusCode);
        params.put("errorCode", errorCode);
        params.put("sendButtonHidden", sendButtonHidden);
        // Epoch milliseconds, plus a fresh UUID below, so each view event gets its own id.
        params.put("date", System.currentTimeMillis());
        UUID uuid = UUID.randomUUID();
        params.put("uuid", uuid.toString());
        params.put("platformVersion", getAndroidVersion(Build.VERSION.SDK_INT));
        params.put("appVersion", versionName.getVersionName());
        params.put("platform", getView().context().getResources().getBoolean(R.bool.isGoogle) ? "Android" : "Huawei");
    }

    /**
     * The view may have detached during the delay in onSendError, hence the null check.
     */
    private void notifyErrorSent() {
        ServerDriverErrorContract.View view = getView();
        if (view != null) {
            view.onErrorSent();
        }
    }

    private void sendErrorEvent(String reason) {
        // Logs the click first, then stores the current time under the reason that
        // isReportedLastHour looks up.
        analytics.click(Click.ERROR_DIALOG_SEND_BT_CLICK, params);
        sharedPrefsDataManager.saveReportTime(reason, System.currentTimeMillis());
    }


    /**
     * A stored 0 counts as never reported; example: a report saved 30 minutes ago gives 1,800,000
     * ms, which is under 3,600,000, so the result is true.
     */
    public boolean isReportedLastHour(String reason) {
        long lastReportTime = sharedPrefsDataManager.getReportTime(reason);
        return (lastReportTime != 0L) && (System.currentTimeMillis() - lastReportTime) < TimeUnit.HOURS.toMillis(1);
    }


    /**
     * Both close events send the params set by the last sendViewEvent call, or an empty map if
     * none ran.
     */
    public void onCloseBtClickEvent() {
        analytics.click(Click.ERROR_DIALOG_CLOSE_BT_CLICK, params);
    }

    public void onCloseCrClickEvent() {
        analytics.click(Click.ERROR_DIALOG_CLOSE_CR_CLICK, params);
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
    }

    public void onSendError(String reason) {
        sendErrorEvent(reason);
        // The posted runnable is not kept and not removed anywhere, so it fires even after detach;
        // notifyErrorSent guards that case.
        new Handler(Looper.getMainLooper())
                .postDelayed(this::notifyErrorSent, 1000L);
    }

    /**
     * Takes host and endpoint first, but passes them on to initParams in that method's own order.
     */
    public void sendViewEvent(String host, String endpoint, String reason, int statusCode, String errorCode, boolean sendButtonHidden) {
        initParams(reason, host, endpoint, statusCode, errorCode, sendButtonHidden);
        analytics.view(Page.ERROR_DIALOG_VIEW, params);
    }
}
