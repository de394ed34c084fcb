/*
 * Stand-in for HMS Core's HmsInstanceId (push token; no registry here serves it). The token is
 * the setting stub.hms.push.token (a Java system property); without it getToken fails with an
 * ApiException, as when HMS can't give one.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        String token = System.getProperty("stub.hms.push.token");
        if (token == null || token.isEmpty()) {
            throw new ApiException(new Status(1, "no push token (stub.hms.push.token is not set)"));
        }
        return token;
    }
}
