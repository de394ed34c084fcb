/*
 * Lets the user edit three server base URLs and an SSL pinning flag, checks them, saves them and
 * then restarts the app process from the splash screen. onCreate runs initUI and then configure,
 * which loads the stored values into two copies: the originals, and the modified copies that later
 * edits overwrite. Each input widget reports its text to onHandleValidation, and each edit or
 * checkbox change leads to onValidate, which enables saving only when all URLs are valid and
 * something differs from the originals. Saving locks every control and writes the settings on a
 * background thread, optionally clearing stored data and logging out. It then restarts whether the
 * work succeeds or fails.
 */
package com.altevik.android.presentation.ui.module.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.altevik.android.R;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.HttpUrl;

public class ConfigureBaseUrlsActivity
        extends DaggerAppCompatActivity
        implements InputWidget.OnValidateListener,
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Filled by the Dagger injection that DaggerAppCompatActivity runs inside super.onCreate, so
     * it and the other injected fields can only be read after that call.
     */
    @Inject
    SharedPrefsDataManager sharedPrefsDataManager;

    @Inject
    SharedPrefsPayments sharedPrefsPayments;

    @Inject
    DbSourceManager dbSourceManager;

    private InputWidget iwBase;
    private InputWidget iwDriver;
    private InputWidget iwPayLink;

    private View btnBaseChoose;
    private View btnDriverMoreChoose;
    private View btnPayLinkMoreChoose;

    private AppCompatCheckBox cbPinSsl;
    private AppCompatCheckBox cbLogout;
    private LoadingButton btnSave;

    /**
     * Values read from storage when the screen opens; onValidate compares them with the modified
     * copies to tell whether anything changed.
     */
    private String baseUrl;
    private String baseDriverUrl;
    private String payLinkUrl;
    private boolean pinSSl;

    /**
     * Latest user input, updated on every validation or checkbox change, including invalid text;
     * writeSettings saves these.
     */
    private String modifiedBaseUrl;
    private String modifiedBaseDriverUrl;
    private String modifiedPayLinkUrl;
    private boolean modifiedPinSSL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must stay first so the injected fields are set before configure reads preferences.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configure_base_urls);
        // initUI has to run before configure, because configure uses the view fields that initUI
        // looks up.
        initUI();
        configure();
    }

    private void configure() {
        iwBase.setOnValidateListener(this);
        iwBase.setValidateAppearType(7);
        cbPinSsl.setOnCheckedChangeListener(this);
        iwDriver.setOnValidateListener(this);
        iwDriver.setValidateAppearType(7);
        iwPayLink.setOnValidateListener(this);
        iwPayLink.setValidateAppearType(7);

        btnBaseChoose.setOnClickListener(this);
        btnDriverMoreChoose.setOnClickListener(this);
        btnPayLinkMoreChoose.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        // Both copies start equal, so onValidate reports no change until the user edits a value.
        baseUrl = modifiedBaseUrl = sharedPrefsDataManager.getBaseUrl();
        baseDriverUrl = modifiedBaseDriverUrl = sharedPrefsDataManager.getDriverBaseUrl();
        payLinkUrl = modifiedPayLinkUrl = sharedPrefsDataManager.getPayLinkBaseUrl();
        pinSSl = modifiedPinSSL = sharedPrefsDataManager.isPinSslEnabled();

        iwBase.setText(baseUrl);
        iwDriver.setText(baseDriverUrl);
        iwPayLink.setText(payLinkUrl);
        // CompoundButton.setChecked calls onCheckedChanged when the state changes. This only sets
        // modifiedPinSSL to the value it already holds and re-runs onValidate.
        cbPinSsl.setChecked(pinSSl);
    }

    private void initUI() {
        iwBase = findViewById(R.id.iw_configure_url_base);
        btnBaseChoose = findViewById(R.id.btn_configure_url_base_choose);
        cbPinSsl = findViewById(R.id.cb_configure_url_pin_ssl);
        iwDriver = findViewById(R.id.iw_configure_url_driver);
        btnDriverMoreChoose = findViewById(R.id.btn_configure_url_driver_choose);
        iwPayLink = findViewById(R.id.iw_configure_url_paylink);
        btnPayLinkMoreChoose = findViewById(R.id.btn_configure_url_paylink_choose);
        cbLogout = findViewById(R.id.cb_configure_url_logout);
        btnSave = findViewById(R.id.btn_configure_url_save);
    }

    private void writeSettings() {
        sharedPrefsDataManager.setBaseUrl(modifiedBaseUrl, true);
        sharedPrefsDataManager.setDriverBaseUrl(modifiedBaseDriverUrl, true);
        sharedPrefsDataManager.setPayLinkBaseUrl(modifiedPayLinkUrl, true);
        sharedPrefsDataManager.setPinSslEnabled(modifiedPinSSL, true);
        // Stored payment preferences are wiped on every save, whether or not logout is chosen.
        sharedPrefsPayments.clear(true);
    }

    private void clearSharedPrefs() {
        sharedPrefsDataManager.clear();
    }

    private void restartApp() {
        // ProcessPhoenix kills the current process and starts a new one at SplashActivity, so the
        // app starts over and reads the newly saved values.
        ProcessPhoenix.triggerRebirth(this, new Intent(this, SplashActivity.class));
    }

    /**
     * Builds a popup anchored to the widget with one item per option. Choosing an item copies its
     * title into the widget's text; returning false leaves the menu click unconsumed.
     */
    private void showMenu(InputWidget inputWidget, @NonNull String... options) {
        PopupMenu popupMenu = new PopupMenu(this, inputWidget);
        for (String option : options) {
            popupMenu.getMenu().add(option);
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            inputWidget.setText((String) item.getTitle());
            return false;
        });
        popupMenu.show();
    }

    private String validateUrl(String text, boolean isBaseUrl) {
        if (TextUtils.isEmpty(text)) {
            return "Base url can't be empty";
        }
        try {
            HttpUrl url = HttpUrl.get(text);
            if (isBaseUrl) {
                // A base url must end with an empty path segment, i.e. with "/"
                List<String> segments = url.pathSegments();
                // OkHttp's pathSegments list is never empty, so the index here is never negative.
                String lastSegment = segments.get(segments.size() - 1);
                if (!"".equals(lastSegment)) {
                    return "BaseUrl must end in / ";
                }
            }
            return null;
        } catch (IllegalArgumentException e) {
            return "Url is incorrect";
        }
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String text) {
        int id = inputWidget.getId();
        String errorMessage = null;
        if (id == R.id.iw_configure_url_base) {
            modifiedBaseUrl = text;
            errorMessage = validateUrl(text, true);
        } else if (id == R.id.iw_configure_url_driver) {
            modifiedBaseDriverUrl = text;
            errorMessage = validateUrl(text, false);
        } else if (id == R.id.iw_configure_url_paylink) {
            modifiedPayLinkUrl = text;
            errorMessage = validateUrl(text, true);
        }
        // A null message clears any error shown earlier.
        inputWidget.setError(errorMessage);
        return errorMessage == null;
    }

    /**
     * The widget argument is ignored, which is why onCheckedChanged can pass null.
     */
    @Override
    public void onValidate(InputWidget inputWidget) {
        // Saving is allowed only when all urls are valid and something has changed
        boolean enabled = iwBase.isValid() && iwDriver.isValid() && iwPayLink.isValid();
        // Stays true only if at least one of the four values differs. Typing the original URL back
        // in makes all four equal again and disables saving.
        enabled = enabled && (!(Objects.equals(baseUrl, modifiedBaseUrl)
                && Objects.equals(baseDriverUrl, modifiedBaseDriverUrl)
                && Objects.equals(payLinkUrl, modifiedPayLinkUrl) && this.pinSSl == this.modifiedPinSSL));

        btnSave.setEnabled(enabled);
        // The logout checkbox can only be used while there is something to save.
        cbLogout.setEnabled(btnSave.isEnabled());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        modifiedPinSSL = checked;
        onValidate(null);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_configure_url_base_choose) {
            showMenu(iwBase, "https://app.example/",
                    "https://test.app.example/",
                    "http://local.example:8080/",
                    "https://test-pay2.app.example/");
        } else if (id == R.id.btn_configure_url_driver_choose) {
            showMenu(iwDriver, "https://app.example/", "https://test.app.example/");
        } else if (id == R.id.btn_configure_url_paylink_choose) {
            showMenu(iwPayLink, "https://exec.taslink.com.ua", "https://paylink.taslink.com.ua/");
        } else if (id == R.id.btn_configure_url_save) {
            // Locks every control so the values cannot change and save cannot be pressed again
            // while the background work runs. Nothing re-enables them, because both outcomes
            // restart the app.
            cbPinSsl.setEnabled(false);
            cbLogout.setEnabled(false);
            iwBase.setEnabled(false);
            iwPayLink.setEnabled(false);
            iwDriver.setEnabled(false);
            btnBaseChoose.setEnabled(false);
            btnDriverMoreChoose.setEnabled(false);
            btnPayLinkMoreChoose.setEnabled(false);
            btnSave.setEnabled(false);
            Completable completable = Completable.fromAction(ConfigureBaseUrlsActivity.this::writeSettings);
            // With logout checked, clearing preferences and the database logout run only after
            // writeSettings has finished, in that order.
            if (cbLogout.isChecked()) {
                completable = completable.andThen(
                        Completable.fromAction(ConfigureBaseUrlsActivity.this::clearSharedPrefs)
                                .andThen(new UserDbDataSource(null, dbSourceManager).logout(true))
                );
            }
            // The writes and logout run on the IO scheduler, and the callbacks return to the main
            // thread. An error also restarts the app, so a failed logout still ends with a
            // restart.
            completable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BasePresentationCompletableObserver() {
                        @Override
                        public void onComplete() {
                            restartApp();
                        }

                        @Override
                        public void onError(Throwable th) {
                            restartApp();
                        }
                    });
        }
    }

}
