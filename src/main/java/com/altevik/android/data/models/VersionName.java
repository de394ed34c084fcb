package com.altevik.android.data.models;

/**
 * The app's version label ("1.2.3(45)"). It is sent in the X-App-Version header and with the push
 * token, and shown in server-error reports.
 */
public class VersionName {

    private final String versionName;

    public VersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }
}
