/*
 * Wraps Retrofit's async RxJava2 call adapter so that failed Single and Completable calls are
 * turned into ApiException and then checked for an expired token. HTTP error bodies are read as
 * JSON with "message" and "code" fields; network, timeout and JSON failures get fixed codes, and
 * other errors pass through. Each mapped error goes through handleTokenError before it is
 * re-emitted, which reports TOKEN_EXPIRED responses with the stored user id. The factory passes
 * its SharedPrefsDataManager into every wrapper it creates.
 */
package com.altevik.android.data.api.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.data.exception.ApiException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory originalCallAdapterFactory;
    /**
     * Read only when a token-expired report is made, to attach the user id.
     */
    private final SharedPrefsDataManager sharedPrefsManager;

    private RxErrorHandlingCallAdapterFactory(SharedPrefsDataManager sharedPrefsManager) {
        this.sharedPrefsManager = sharedPrefsManager;
        originalCallAdapterFactory = RxJava2CallAdapterFactory.createAsync();
    }

    public static CallAdapter.Factory create(SharedPrefsDataManager sharedPrefsManager) {
        return new RxErrorHandlingCallAdapterFactory(sharedPrefsManager);
    }

    private static void logTokenExpired(Throwable e, SharedPrefsDataManager sharedPrefsManager) {
        String message;
        String method = "";

        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Failures of the refresh call itself are skipped, so only token expiry on ordinary
            // endpoints is reported; the match is a substring test on the request URL.
            if (apiException.code.equals("TOKEN_EXPIRED") && !apiException.method.contains("login_refresh_token")) {
                message = e.getMessage();
                method = apiException.method;
                // An empty server message is replaced so that the custom key is never blank.
                if (TextUtils.isEmpty(message)) message = "Token expired";

                Crashlytics.setCustomKey("userId", sharedPrefsManager.getUserId());
                Crashlytics.setCustomKey("message", message);
                Crashlytics.setCustomKey("code", apiException.code);
                Crashlytics.setCustomKey("preMethod", method);

                // The report does not alter the error; mapSingleError and mapCompletableError
                // still emit the same throwable afterwards.
                Crashlytics.recordException(new IllegalStateException("Token expired !!! need fix 2"));
            }
        }
    }

    /**
     * Public and static so other code can run the same token check on any throwable; values that
     * are not ApiException are ignored.
     */
    public static void handleTokenError(Throwable throwable, SharedPrefsDataManager sharedPrefsManager) {
        logTokenExpired(throwable, sharedPrefsManager);
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Null means the return type is not an Rx type, which lets Retrofit fall through to
        // another adapter factory.
        CallAdapter adapter = originalCallAdapterFactory.get(returnType, annotations, retrofit);
        if (adapter == null) return null;
        return new RxCallAdapterWrapper<>(adapter, sharedPrefsManager);
    }

    public static class RxCallAdapterWrapper<Entity> implements CallAdapter<Entity, Object> {

        private final CallAdapter<Entity, Object> wrappedCallAdapter;
        private final SharedPrefsDataManager sharedPrefsManager;

        public RxCallAdapterWrapper(CallAdapter<Entity, Object> wrappedCallAdapter, SharedPrefsDataManager sharedPrefsManager) {
            this.wrappedCallAdapter = wrappedCallAdapter;
            this.sharedPrefsManager = sharedPrefsManager;
        }

        @Override
        public Type responseType() {
            return wrappedCallAdapter.responseType();
        }

        @Override
        public Object adapt(@NonNull Call<Entity> call) {
            Object originalObject = wrappedCallAdapter.adapt(call);
            // Completable.complete().andThen keeps the result type: andThen with a Single returns
            // a Single, and with a Completable returns a Completable. The wrapped call is only
            // subscribed after the empty completable finishes.
            Completable startCompletable = Completable.complete();
            if (originalObject instanceof Single) {
                return startCompletable.andThen(((Single) originalObject).onErrorResumeNext(this::mapSingleError));
            } else if (originalObject instanceof Completable) {
                return startCompletable.andThen(((Completable) originalObject).onErrorResumeNext(this::mapCompletableError));
            }

            return originalObject;
        }

        private Object mapSingleError(Object source) throws Exception {
            // The error must be converted first, because the token check only recognises
            // ApiException.
            Throwable throwable = parseApiErrorException((Throwable) source);
            handleTokenError(throwable, sharedPrefsManager);
            return Single.error(throwable);
        }

        private CompletableSource mapCompletableError(Throwable throwable) throws Exception {
            throwable = parseApiErrorException(throwable);
            handleTokenError(throwable, sharedPrefsManager);
            return Completable.error(throwable);
        }

        private Throwable parseApiErrorException(Throwable throwable) {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                ResponseBody responseBody = httpException.response().errorBody();
                String method = httpException.response().raw().request().url().toString();
                String message = "";
                String code = "";
                String extraData = null;
                boolean transferPoints = false;
                String errorGroup = "";
                // Without a body, message and code stay empty strings and extraData stays null.
                if (responseBody != null) {
                    String source = null;
                    try {
                        source = responseBody.string();
                        JSONObject jsonObject = new JSONObject(source);
                        // Both "message" and "code" are required; if either is missing the catch
                        // replaces them, so a body with a message but no code still ends up as
                        // JSON_PARSE.
                        message = jsonObject.getString("message");
                        code = jsonObject.getString("code");
                        // extraData becomes an empty string when the field is absent, but stays
                        // null when parsing failed before this line.
                        extraData = jsonObject.optString("extraData");
                        errorGroup = jsonObject.optString("errorGroup", "UNKNOWN");
                        transferPoints = jsonObject.optBoolean("sendButtonHidden", false);
                    } catch (JSONException | IOException e) {
                        if (!TextUtils.isEmpty(source)) {
                            Crashlytics.setCustomKey("API errorBody", source);
                        }
                        message = e.getMessage();
                        code = "JSON_PARSE";
                    }
                }
                // Example: a 401 with {"message":"Expired","code":"TOKEN_EXPIRED"} from an
                // ordinary URL yields code TOKEN_EXPIRED, which logTokenExpired then reports.
                ApiException apiException = new ApiException(method, message, httpException.code(), code, extraData, transferPoints, errorGroup);
                apiException.setCrashlyticStackTrace();
                return apiException;
            }
            String code;
            // For non-HTTP failures, JSON errors, refused connections and timeouts become
            // ApiException with status -1 and an empty URL; anything else is returned as is and is
            // not reported by the token check.
            if (throwable instanceof JSONException || throwable instanceof JsonParseException) {
                code = "JSON_PARSE";
            } else if (throwable instanceof ConnectException) {
                code = "SERVER_NOT_RESPONDING";
            } else if (throwable instanceof SocketTimeoutException) {
                code = "SOCKET_TIMEOUT";
            } else {
                return throwable;
            }
            ApiException apiException = new ApiException("", throwable.getMessage(), -1, code, throwable, true, "");
            apiException.setCrashlyticStackTrace();
            return apiException;
        }
    }
}
