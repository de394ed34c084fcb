package com.altevik.android.presentation.ui.module.base.view;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.altevik.android.data.exception.ApiException;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;

/**
 * The contract every screen exposes to its presenter. Activity is the concrete BaseActivity type
 * that getActivityContext returns.
 */
public interface BaseView<Activity extends BaseActivity> {

    /**
     * Returning activity context
     * @return {@link BaseActivity}
     */
    Activity getActivityContext();

    ViewGroup getRootView();

    /**
     * Returning {@link FragmentManager} implementation
     * @return {@link FragmentManager}
     */
    FragmentManager getViewFragmentManager();

    /**
     * Check for already have permission
     * @param permission
     * @return {@link Boolean}
     */
    boolean hasPermission(String... permission);

    /**
     * Initialize permission dialog for view
     * @param requestCode
     * @param permission
     */
    void requestPermissionsSafely(int requestCode, String... permission);

    /**
     * Displaying any {@link BaseDialogInterface} implementation
     * @param dialog
     */
    void showDialog(@NonNull BaseDialogInterface dialog);

    /**
     * Close keyboard
     */
    void hideKeyboard();

    /**
     * Start view for result
     * @param intent
     * @param requestCode
     */
    void startViewForResult(Intent intent, int requestCode);

    /**
     * Check state of view
     * @return {@link Boolean}
     */
    boolean isDead();

    void onNetworkStateChanged(@NonNull Boolean connected);

    /**
     * Takes only a message string, unlike showServerErrorDialog, which receives the whole
     * ApiException.
     */
    void showUnidentifiedServerErrorDialog(String errorMessage);

    void showServerErrorDialog(ApiException apiException);

    void showLostConnectionDialog();
}
