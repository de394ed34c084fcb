/*
 * Builds the driver-side networking stack from its parts. A base OkHttp client with 60-second
 * timeouts is wrapped into a driver client that adds token and signature interceptors and
 * restricts TLS hostname checks to the host of the configured base URL. A Retrofit builder bound
 * to that URL, with the Rx error-handling call adapter, then yields the driver service interfaces
 * through plain Gson converters. Each provider takes an earlier provider's output as input, so the
 * base URL and clients must exist before the call adapter, the builder and the APIs. The only
 * state kept is the context, read for a platform resource flag.
 */
package com.altevik.android.data.api

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.GsonBuilder
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.R
import com.altevik.android.data.api.adapter.RxErrorHandlingDriverCallAdapterFactory
import com.altevik.android.data.api.interceptor.DriverTokenInterceptor
import com.altevik.android.data.api.interceptor.SignatureInterceptor
import com.altevik.android.data.api.servise_kt.OkkoDriverApi
import com.altevik.android.data.api.servise_kt.OkkoDriverCrossSaleApi
import com.altevik.android.data.api.servise_kt.OkkoDriverPaymentApi
import com.altevik.android.data.api.servise_kt.OkkoDriverTokaApi
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource
import com.altevik.android.data.models.VersionName
import java.net.URI
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DriverNetworkModule @SuppressLint("ObsoleteSdkInt") constructor(private var context: Context) {


    /**
     * Sets the client and a plain Gson converter on the given builder, then builds and creates the
     * cross-sale service; build() throws if the builder has no base URL.
     */
    fun provideCrossSaleDriverApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient
    ): OkkoDriverCrossSaleApi {
        val gson = GsonBuilder().create()
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(OkkoDriverCrossSaleApi::class.java)
    }

    /**
     * Same steps as the cross-sale provider, but it yields the main driver service.
     */
    fun provideDriverApi(
        retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient
    ): OkkoDriverApi {
        val gson = GsonBuilder().create()
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(OkkoDriverApi::class.java)
    }

    /**
     * Only timeouts are configured here: connect, read and write each give up after 60 seconds.
     */
    fun provideDriverBaseOkHttpClient(loggingInterceptor: HttpLoggingInterceptor?): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        return builder
            .build()
    }


    /**
     * Reads the driver base URL from preferences; the value is used unchanged.
     */
    fun provideDriverBaseUrl(sharedPrefsDataManager: SharedPrefsDataManager): String =
        sharedPrefsDataManager.getDriverBaseUrl()

    fun provideDriverOkHttpClient(
        versionName: VersionName,
        sharedPrefsDataManager: SharedPrefsDataManager,
        signatureInterceptor: SignatureInterceptor,
        okHttpClient: OkHttpClient,
        hostname: String
    ): OkHttpClient {
        // The isGoogle resource flag picks the OS label handed to the token interceptor: true
        // gives "Android" and false gives "Huawei".
        val os = if (context.resources.getBoolean(R.bool.isGoogle)) "Android" else "Huawei"
        // If the hostname fails to parse, or has no scheme and so no authority, baseHost is null,
        // and then the verifier set below rejects every host.
        val baseHost = runCatching { URI(hostname).host }.getOrNull()

        // newBuilder keeps the passed client's connection pool and dispatcher. Application
        // interceptors run in the order they are added, so the signature interceptor sees whatever
        // the token interceptor passes on. A TLS host passes only if it equals baseHost, ignoring
        // case, and also passes the platform default verifier.
        return okHttpClient.newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(DriverTokenInterceptor(sharedPrefsDataManager, versionName.versionName, os))
            .addInterceptor(signatureInterceptor)
            // the verified host must be the host of the configured base URL
            .hostnameVerifier { verifiedHost, session ->
                verifiedHost != null && verifiedHost.equals(baseHost, ignoreCase = true) &&
                    HttpsURLConnection.getDefaultHostnameVerifier().verify(verifiedHost, session)
            }
            .build()
    }

    /**
     * Registers the error-handling call adapter factory and then sets the base URL; Retrofit
     * rejects a base URL that is invalid or whose path does not end in a slash.
     */
    fun provideDriverRetrofitBuilder(
        rxErrorHandlingCallAdapterFactory: RxErrorHandlingDriverCallAdapterFactory?,
        hostname: String
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .addCallAdapterFactory(rxErrorHandlingCallAdapterFactory)
            .baseUrl(hostname)
    }

    fun providePaymentDriverApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient
    ): OkkoDriverPaymentApi {
        // The GsonBuilder gets no adapters, so the converter uses Gson's default mapping, as in
        // the other driver providers.
        val gson = GsonBuilder()
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson.create())).build()
            .create(OkkoDriverPaymentApi::class.java)
    }


    /**
     * create is assigned to the driver factory type through a cast, which throws
     * ClassCastException if create returns any other implementation.
     */
    fun provideRxErrorHandlingDriverCallAdapterFactory(
        sharedPrefsDataManager: SharedPrefsDataManager?,
        okHttpClient: OkHttpClient?,
        dataBaseSource: OkkoDriverDbSource
    ): RxErrorHandlingDriverCallAdapterFactory =
        RxErrorHandlingDriverCallAdapterFactory.create(sharedPrefsDataManager, okHttpClient, dataBaseSource)
                as RxErrorHandlingDriverCallAdapterFactory

    /**
     * Builds the Toka driver service with the same client and plain Gson steps as the other driver
     * APIs.
     */
    fun provideTokaDriverApi(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient
    ): OkkoDriverTokaApi {
        val gson = GsonBuilder().create()
        return retrofitBuilder
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(OkkoDriverTokaApi::class.java)
    }

    companion object

}
