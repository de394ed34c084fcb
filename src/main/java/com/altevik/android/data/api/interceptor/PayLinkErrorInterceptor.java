/*
 * OkHttp interceptor that reads each response body and, when the body is a JSON object whose
 * resultCode is 100, 101, 102, 400 or 401, changes the status to 400. The body is kept unchanged,
 * and all other responses keep their original code.
 */
package com.altevik.android.data.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PayLinkErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        okhttp3.Response response = chain.proceed(chain.request());
        // string() consumes the body stream, so the text is kept in json and rebuilt into a new
        // body below.
        String json = response.body().string();
        boolean needError = false;

        try {
            // Only text beginning with "{" is parsed, so arrays, plain text or leading whitespace
            // skip the check.
            if (json.startsWith("{")) {
                JSONObject object = new JSONObject(json);
                String resultCode = object.optString("resultCode");
                if ("100".equals(resultCode) || "101".equals(resultCode) || "102".equals(resultCode) || "400".equals(resultCode) || "401".equals(resultCode)) {
                    needError = true;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Example: a 200 response carrying {"resultCode":"101"} comes out as 400 with the same
        // body.
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), json))
                .code(needError ? 400 : response.code())
                .build();
    }
}
