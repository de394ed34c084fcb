/*
 * Builds the app's VersionName by joining a fixed version string and a builder tag in the form
 * version(builder); for example, "1.2" and "x" give "1.2(x)".
 */
package com.altevik.android.presentation.di.base.module.data;

import com.altevik.android.data.models.VersionName;

public abstract class VersionNameModule {
    public static VersionName provideVersionName() {
        String version = "8.8.93";
        String builder = "huawei";

        return new VersionName(version + "("+builder+")");
    }
}
