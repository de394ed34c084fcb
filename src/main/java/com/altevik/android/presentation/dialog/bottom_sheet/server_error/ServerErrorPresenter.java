/*
 * Drives the server error dialog: it records analytics events for the dialog and limits repeat
 * reports per error key. sendViewEvent must run first, since it reads the view's context and fills
 * the shared params map that every later event sends. Sending a report logs the event and stores
 * the report time under the error key in shared preferences. A second later it calls onErrorSent
 * on the view if one is still attached. isReportedLastHour reads the stored time back so the
 * dialog can hide the send action.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.server_error;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.altevik.android.R;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.models.VersionName;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.error.BaseErrorPresenter;
import com.altevik.android.presentation.ui.module.base.presenter.error.BaseErrorPresenterImpl;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ServerErrorPresenter extends BaseErrorPresenterImpl<ServerErrorContractView> implements BaseErrorPresenter {

    private final String versionName;
    private final SharedPrefsDataManager sharedPrefsDataManager;

    /**
     * Shared payload for every event this presenter sends; initParams fills it and userId is added
     * once the user loads.
     */
    HashMap<String, Object> params = new HashMap<>();


    public ServerErrorPresenter(UserInteractor userInteractor, SharedPrefsDataManager sharedPrefsDataManager, VersionName versionName) {
        super(userInteractor);
        this.sharedPrefsDataManager = sharedPrefsDataManager;
        this.versionName = versionName.getVersionName();
    }

    /**
     * Maps an SDK level to a release label; S and S_V2 both give "12", and any level not listed,
     * older or newer, gives "Unknown version".
     */
    public static String getAndroidVersion(int sdkVersion) {
        switch (sdkVersion) {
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

    private void initParams(String content, String endpoint, int statusCode, String errorCode, boolean isSendBtHidden) {
        params.put("reason", content);
        params.put("endpoint", endpoint);
        params.put("statusCode", statusCode);
        params.put("errorCode", errorCode);
        params.put("sendButtonHidden", isSendBtHidden);
        // date and uuid are fixed when the view event is prepared, so later click events repeat
        // the same values.
        params.put("date", System.currentTimeMillis());
        params.put("uuid", UUID.randomUUID().toString());
        params.put("platformVersion", getAndroidVersion(Build.VERSION.SDK_INT));
        params.put("appVersion", versionName);

        // The isGoogle resource picks the platform label; getView() must return an attached view
        // here.
        boolean platform = getView().context().getResources().getBoolean(R.bool.isGoogle);
        params.put("platform", platform ? "Android" : "Huawei");
    }

    private void sendErrorEvent(String errorKey) {
        AnalyticUtilsImpl.getInstance().sendEvent("send_error_dialog_send_click", params);

        // Saving after logging starts the one-hour cooldown that isReportedLastHour checks.
        sharedPrefsDataManager.saveReportTime(errorKey, System.currentTimeMillis());
    }

    public boolean isReportedLastHour(String errorKey) {
        long reportTime = sharedPrefsDataManager.getReportTime(errorKey);
        // A stored 0 counts as never reported. Example: saved at T and checked at T plus 30
        // minutes gives 1,800,000 ms, under 3,600,000, so true; at T plus 61 minutes it is false.
        return reportTime != 0 && (System.currentTimeMillis() - reportTime < TimeUnit.HOURS.toMillis(1));
    }

    public void onCloseBtClickEvent() {
        AnalyticUtilsImpl.getInstance().sendEvent("send_error_dialog_close_bt_click", params);
    }

    public void onCloseCrClickEvent() {
        AnalyticUtilsImpl.getInstance().sendEvent("send_error_dialog_close_cr_click", params);
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
    }

    public void onSendError(String errorKey) {
        sendErrorEvent(errorKey);

        // delay the action for 1 second
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // getView() is read again when the delay ends; the null check skips the callback if no
            // view is attached by then.
            ServerErrorContractView view = getView();
            if (view != null) {
                view.onErrorSent();
            }
        }, 1000);
    }

    public void sendViewEvent(String endpoint, String content, int statusCode, String errorCode, boolean isSendBtHidden) {
        initParams(content, endpoint, statusCode, errorCode, isSendBtHidden);

        // The view event is sent both when the user loads and on a DB error, in the latter case
        // without userId.
        userInteractor.getUser(new BasePresentationSingleObserver<UserModel>() {
            @Override
            public void onDBError(DBException e) {
                super.onDBError(e);
                AnalyticUtilsImpl.getInstance().sendEvent("send_error_dialog_view", params);
            }

            @Override
            public void onSuccess(UserModel userModel) {
                // userId goes into the shared map, so click events sent after this point carry it
                // too.
                params.put("userId", userModel.getId());
                AnalyticUtilsImpl.getInstance().sendEvent("send_error_dialog_view", params);
            }
        });

    }
}
