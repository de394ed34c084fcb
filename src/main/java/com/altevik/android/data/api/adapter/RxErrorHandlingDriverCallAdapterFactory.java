/*
 * Wraps the RxJava2 call adapter that Retrofit would otherwise use, so that each Single or
 * Completable an API call returns turns its error into an ApiException before subscribers see it.
 * get asks the inner async factory for an adapter and wraps it. adapt then attaches
 * onErrorResumeNext, which runs parseApiErrorException and then handleExpiredToken on the result.
 * HTTP errors become an ApiException built from the JSON error body, parse, connect and timeout
 * failures get fixed codes, and other errors pass through unchanged.
 */
package com.altevik.android.data.api.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;
import com.altevik.android.data.exception.ApiException;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Адаптер для оборачивания ошибок
 */
public class RxErrorHandlingDriverCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory originalCallAdapterFactory;

    private final OkkoDriverDbSource dataBaseSource;

    private final SharedPrefsDataManager sharedPrefsDataManager;

    private final OkHttpClient okHttpClient;

    private RxErrorHandlingDriverCallAdapterFactory(SharedPrefsDataManager sharedPrefsDataManager, OkHttpClient okHttpClient,
                                                    OkkoDriverDbSource dataBaseSource) {
        this.dataBaseSource = dataBaseSource;
        // createAsync makes the inner adapters run calls with Call.enqueue on OkHttp's threads
        // rather than blocking the subscribing thread.
        originalCallAdapterFactory = RxJava2CallAdapterFactory.createAsync();
        this.sharedPrefsDataManager = sharedPrefsDataManager;
        this.okHttpClient = okHttpClient;
    }

    public static CallAdapter.Factory create(SharedPrefsDataManager sharedPrefsDataManager, OkHttpClient okHttpClient,
                                             OkkoDriverDbSource dataBaseSource) {
        return new RxErrorHandlingDriverCallAdapterFactory(sharedPrefsDataManager, okHttpClient,
                dataBaseSource);
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        CallAdapter<?, ?> originalCallAdapter = originalCallAdapterFactory.get(returnType, annotations, retrofit);
        // Returning null follows the CallAdapter.Factory contract, so Retrofit tries its next
        // factory for return types RxJava2 cannot adapt.
        if (originalCallAdapter == null) {
            return null;
        }
        // The raw cast drops the wildcard types so the wrapper can hold the adapter as
        // CallAdapter<Entity, Object>.
        return new RxCallAdapterWrapper<>((CallAdapter) originalCallAdapter, retrofit,
                okHttpClient, sharedPrefsDataManager, dataBaseSource);
    }


    /**
     * Only logs. It neither refreshes the token nor changes the throwable, which the caller still
     * emits as the error.
     */
    public static void handleExpiredToken(@NonNull Throwable throwable,
                                          SharedPrefsDataManager sharedPrefsDataManager) {
        logTokenExpired(throwable, sharedPrefsDataManager);
    }

    private static void logTokenExpired(Throwable throwable,
                                        SharedPrefsDataManager sharedPrefsDataManager) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;

            // Fires only for an ApiException whose code is exactly TOKEN_EXPIRED and whose method
            // is not exactly e_b2b_login_refresh_token. Errors that did not pass through
            // parseApiErrorException as an ApiException are ignored.
            if (apiException.code.equals("TOKEN_EXPIRED") && !apiException.method.equals("e_b2b_login_refresh_token")) {

                String errorMessage = throwable.getMessage();

                // Falls back to a fixed text so the message key is never blank.
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = "Token expired";
                }

                Crashlytics.setCustomKey("userId", sharedPrefsDataManager.getUserId());
                Crashlytics.setCustomKey("message", errorMessage);
                Crashlytics.setCustomKey("code", apiException.code);
                Crashlytics.setCustomKey("preMethod", apiException.method);
                // The recorded exception has a fixed text, so the user id, message, code and
                // method in the custom keys above are what tell one report from another.
                Crashlytics.recordException(new IllegalStateException("Token expired !!! need fix 2"));
            }
        }
    }

    /**
     * Per-call wrapper that keeps the inner adapter's response type and result, adding only the
     * error mapping in adapt.
     */
    public static class RxCallAdapterWrapper<Entity> implements CallAdapter<Entity, Object> {

        private final CallAdapter<Entity, Object> wrappedCallAdapter;

        private final OkkoDriverDbSource wrappedDataBaseSource;

        private static final AtomicInteger refreshTokenLock = new AtomicInteger(0);

        private final SharedPrefsDataManager sharedPrefsDataManager;

        public RxCallAdapterWrapper(CallAdapter<Entity, Object> wrappedCallAdapter, Retrofit retrofit, OkHttpClient okHttpClient,
                                    SharedPrefsDataManager sharedPrefsDataManager, OkkoDriverDbSource wrappedDataBaseSource) {
            this.sharedPrefsDataManager = sharedPrefsDataManager;
            this.wrappedCallAdapter = wrappedCallAdapter;
            this.wrappedDataBaseSource = wrappedDataBaseSource;
        }

        /**
         * Maps a network or parse failure to an ApiException, or returns it unchanged. Only HTTP
         * errors carry a method (the full request URL) and a real status code. The other handled
         * cases use an empty method, -1, sendButtonHidden true and the original throwable.
         */
        private Throwable parseApiErrorException(Throwable throwable) {
            String message = "";
            String errorBody = null;
            String method = null;
            String errorCode = "";
            String errorGroup = "";
            boolean sendButtonHidden = false;
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                // errorBody() may be null. In that case message, code and errorGroup stay empty
                // strings and errorBody stays null.
                ResponseBody responseBody = httpException.response().errorBody();

                // Восстановим запрос, чтобы значение query передать в ошибке
                method = httpException.response().raw().request().url().toString();

                try {
                    if (responseBody != null) {
                        // string() reads and consumes the body, so it can be read only once. The
                        // text is kept in errorBody so the catch block can log it.
                        errorBody = responseBody.string();
                        JSONObject jsonObject = new JSONObject(errorBody);
                        message = jsonObject.getString("message");
                        // getString throws JSONException when a key is absent. For example, a body
                        // of {"message":"x"} with no code goes to the catch block and ends as
                        // JSON_PARSE with the exception's message.
                        errorCode = jsonObject.getString("code");

                        //принимаем от бекэнда в параметре extraData доп инфу
                        errorBody = jsonObject.optString("extraData");
                        errorGroup = jsonObject.optString("errorGroup", "UNKNOWN");
                        sendButtonHidden = jsonObject.optBoolean("sendButtonHidden", false);
                    }
                } catch (JSONException | IOException e) {
                    // errorBody still holds the raw text only if string() succeeded and the JSON
                    // parse then failed. If string() threw IOException, it is null and nothing is
                    // logged.
                    errorCode = "JSON_PARSE";

                    if (!TextUtils.isEmpty(errorBody)) {
                        Crashlytics.setCustomKey("API errorBody", errorBody);
                    }
                    // сырое тело ответа в ошибку не передаётся
                    errorBody = null;
                    message = e.getMessage();
                }

                // The HTTP status comes from the exception, for example 401, while errorCode is
                // the backend's own code string.
                ApiException apiException = new ApiException(method, message, httpException.code(), errorCode, errorBody, sendButtonHidden, errorGroup);
                apiException.setCrashlyticStackTrace();

                return apiException;
            } else if (throwable instanceof JSONException
                    || throwable instanceof JsonParseException) {

                errorCode = "JSON_PARSE";
                // Here the original throwable is passed in place of an error body, and the send
                // button is hidden.
                ApiException apiException = new ApiException("", throwable.getMessage(), -1, errorCode, throwable, true, errorGroup);
                apiException.setCrashlyticStackTrace();

                return apiException;
            } else if (throwable instanceof ConnectException) {
                errorCode = "SERVER_NOT_RESPONDING";
                ApiException apiException = new ApiException("", throwable.getMessage(), -1, errorCode, throwable, true, errorGroup);
                apiException.setCrashlyticStackTrace();

                return apiException;
            } else if (throwable instanceof SocketTimeoutException) {
                errorCode = "SOCKET_TIMEOUT";
                ApiException apiException = new ApiException("", throwable.getMessage(), -1, errorCode, throwable, true, errorGroup);
                apiException.setCrashlyticStackTrace();

                return apiException;
            } else {
                // Other errors, such as an UnknownHostException, stay as they are, so
                // handleExpiredToken takes no action on them.
                return throwable;
            }
        }

        @Override
        @NonNull
        public Type responseType() {
            return wrappedCallAdapter.responseType();
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Object adapt(@NonNull final Call<Entity> call) {
            // The inner adapter yields Single, Completable, Observable, Flowable or Maybe,
            // depending on the service method's declared return type.
            Object obj = wrappedCallAdapter.adapt(call);

            // An already-completed Completable, so andThen subscribes straight to the wrapped
            // source and changes neither its values nor its timing.
            final Completable errorHandler = Completable.complete();

            if (obj instanceof Single<?>) {
                return errorHandler.andThen(((Single<?>) obj).onErrorResumeNext(throwable -> {
                    Throwable parsedThrowable = parseApiErrorException(throwable);
                    // Logging runs before the mapped error is re-emitted, and it sees the parsed
                    // exception, not the raw one.
                    handleExpiredToken(parsedThrowable, sharedPrefsDataManager);
                    return Single.error(parsedThrowable);
                }));
            } else if (obj instanceof Completable) {
                return errorHandler.andThen(((Completable) obj).onErrorResumeNext(throwable -> {
                    Throwable parsedThrowable = parseApiErrorException(throwable);
                    handleExpiredToken(parsedThrowable, sharedPrefsDataManager);
                    return Completable.error(parsedThrowable);
                }));
            } else {
                // Observable, Flowable, Maybe and any other result are returned without error
                // mapping.
                return obj;
            }
        }
    }
}
