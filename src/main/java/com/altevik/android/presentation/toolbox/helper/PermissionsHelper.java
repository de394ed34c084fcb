package com.altevik.android.presentation.toolbox.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.altevik.android.common.prefs.SharedPrefsHelper;

public class PermissionsHelper {

    private final SharedPrefsHelper sharedPrefsHelper;

    public PermissionsHelper(Context context) {
        this.sharedPrefsHelper = SharedPrefsHelper.get(context, "Permissions");
    }

    private boolean isFirstTimeAskingPermission(String permission) {
        return sharedPrefsHelper.getBoolean(permission, true);
    }

    private void setIsNotFirstTimeAskingPermission(String permission) {
        sharedPrefsHelper.putBoolean(permission, false, false);
    }

    /**
     *  Overrides denied results for which no rationale should be shown, depending on
     *  whether it's the first time the permission is asked.
     *
     *  @param activity the activity that requested the permissions
     *  @param permissions passed from {@link Activity#onRequestPermissionsResult(int, String[], int[])}
     *  @param grantResults passed from {@link Activity#onRequestPermissionsResult(int, String[], int[])}
     */
    public void modifyGrantedResult(Activity activity,
                                    @NonNull String[] permissions,
                                    @NonNull int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED &&
                    !activity.shouldShowRequestPermissionRationale(permissions[i])) {
                if (isFirstTimeAskingPermission(permissions[i])) {
                    // first time asking the permission. Mark it as not first time anymore and ignore
                    setIsNotFirstTimeAskingPermission(permissions[i]);
                } else {
                    // not the first time asking it: override the denied result
                    grantResults[i] = 1;
                }
            }
        }
    }
}
