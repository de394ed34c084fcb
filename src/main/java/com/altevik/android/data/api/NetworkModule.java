/*
 * Builds the HTTP stack for the app's REST services: a plain OkHttp client, a derived client with
 * base-URL and token interceptors, optional TLS limits and a host check, and one Retrofit proxy
 * per service interface. The base URL and the TLS switch both come from SharedPrefsDataManager.
 * The builder from provideRetrofitBuilder carries the error-handling call adapter and that URL.
 * Each service provider gives a builder a client and a Gson converter, either the shared default
 * one or a Gson instance with entity deserializers registered, then builds it and creates the
 * interface. Admitad calls use their own builder, call adapter and host check.
 */
package com.altevik.android.data.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.R;
import com.altevik.android.data.api.adapter.RxAdmitadErrorHandlingCallAdapterFactory;
import com.altevik.android.data.api.adapter.RxErrorHandlingCallAdapterFactory;
import com.altevik.android.data.api.deserializer.AllOffersDeserializer;
import com.altevik.android.data.api.deserializer.CharityDeserializer;
import com.altevik.android.data.api.deserializer.FaqDeserializer;
import com.altevik.android.data.api.deserializer.OnlinePartnerDeserializer;
import com.altevik.android.data.api.deserializer.PartnerAddressDeserializer;
import com.altevik.android.data.api.deserializer.QuestionDeserializer;
import com.altevik.android.data.api.deserializer.UserDeserializer;
import com.altevik.android.data.api.interceptor.BaseUrlInterceptor;
import com.altevik.android.data.api.interceptor.TokenInterceptor;
import com.altevik.android.data.api.service.AdmitadService;
import com.altevik.android.data.api.service.AuthService;
import com.altevik.android.data.api.service.CharityService;
import com.altevik.android.data.api.service.DictionariesService;
import com.altevik.android.data.api.service.DiscountCardService;
import com.altevik.android.data.api.service.FaqService;
import com.altevik.android.data.api.service.FishkaCardService;
import com.altevik.android.data.api.service.FriendsService;
import com.altevik.android.data.api.service.FuelCouponsPaymentService;
import com.altevik.android.data.api.service.GoodsShopService;
import com.altevik.android.data.api.service.OffersService;
import com.altevik.android.data.api.service.PaymentService;
import com.altevik.android.data.api.service.PresentService;
import com.altevik.android.data.api.service.ProfileService;
import com.altevik.android.data.api.service.PromocodesService;
import com.altevik.android.data.api.service.QuestionsService;
import com.altevik.android.data.api.service.RewardService;
import com.altevik.android.data.api.service.TargetService;
import com.altevik.android.data.api.service.TransactionsService;
import com.altevik.android.data.api.service.UserService;
import com.altevik.android.data.api.servise_kt.NotificationService;
import com.altevik.android.data.entity.FaqEntity;
import com.altevik.android.data.entity.OnlinePartnerEntity;
import com.altevik.android.data.entity.PartnerAddressEntity;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.charity.CharityEntity;
import com.altevik.android.data.entity.offer.AllOffersEntity;
import com.altevik.android.data.entity.survey.QuestionEntity;
import com.altevik.android.data.models.VersionName;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class NetworkModule {
    
    /**
     * Read only in provideFishkaOkHttpClient, to get the isGoogle boolean resource.
     */
    private final Context context;
    
    @SuppressLint("ObsoleteSdkInt")
    public NetworkModule(Context context) {
        this.context = context;
    }
    
    /**
     * The same string is used as the Retrofit base URL in provideRetrofitBuilder and as the
     * allow-list in the Fishka client's hostname verifier, so both follow whatever the prefs hold
     * when they are provided.
     */
    public String provideBaseUrl(SharedPrefsDataManager prefsDataManager) {
        return prefsDataManager.getDefaultBaseUrl();
    }
    
    /**
     * Read when this method runs; a later change in prefs reaches only the clients that are built
     * afterwards.
     */
    public boolean providePinSslEnabled(SharedPrefsDataManager prefsDataManager) {
        return prefsDataManager.isPinSslEnabled();
    }
    
    /**
     * Sends each log line to Timber at debug level under the tag "OkHttp"; the BODY level writes
     * request and response headers and full bodies.
     */
    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(
                message -> Timber.tag("OkHttp").d(message));
        logging.level(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }
    
    /**
     * The cast narrows what create returns to the concrete factory type that Dagger binds; the
     * prefs manager is handed to the adapter factory.
     */
    public RxErrorHandlingCallAdapterFactory provideRxErrorHandlingCallAdapterFactory(SharedPrefsDataManager prefsDataManager) {
        return (RxErrorHandlingCallAdapterFactory) RxErrorHandlingCallAdapterFactory.create(prefsDataManager);
    }
    
    /**
     * A client with 60-second connect, read and write timeouts and no interceptors;
     * provideFishkaOkHttpClient takes a client of this kind as its base.
     */
    public OkHttpClient provideBaseOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }
    
    /**
     * Derives the main API client from baseClient: optional TLS limits, base-URL rewriting, token
     * headers and a hostname check tied to baseUrl.
     */
    public OkHttpClient provideFishkaOkHttpClient(VersionName versionName,
                                                  SharedPrefsDataManager prefsDataManager,
                                                  OkHttpClient baseClient,
                                                  String baseUrl,
                                                  boolean isPinSslEnabled) {
        // The isGoogle resource picks the store label that TokenInterceptor receives: "Android"
        // when true, "Huawei" when false.
        String store = context.getResources().getBoolean(R.bool.isGoogle) ? "Android" : "Huawei";
        // newBuilder copies the base settings and shares its connection pool and dispatcher, and
        // changes made here leave baseClient as it is.
        OkHttpClient.Builder builder = baseClient.newBuilder();
        // pinSsl replaces the connection specs only when the prefs flag is on; otherwise OkHttp's
        // default specs stay.
        if (isPinSslEnabled) {
            builder = pinSsl(builder);
        }
        // OkHttp runs application interceptors in the order they are added, so TokenInterceptor
        // sees the request after BaseUrlInterceptor. The verifier accepts a host only if its name
        // occurs as a substring of baseUrl and the platform verifier also accepts the certificate
        // for it. A request sent to a host not named in baseUrl fails the handshake with
        // SSLPeerUnverifiedException.
        return builder
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new BaseUrlInterceptor(prefsDataManager))
                .addInterceptor(new TokenInterceptor(prefsDataManager,
                        versionName.getVersionName(), store))
                .hostnameVerifier((h, session) -> baseUrl.contains(h)
                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(h, session))
                .build();
    }
    
    /**
     * Restricts the client to one connection spec: TLS 1.2 only, with the listed AES-128 ECDHE and
     * DHE suites taken from the MODERN_TLS template.
     */
    private OkHttpClient.Builder pinSsl(OkHttpClient.Builder builder) {
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256)
                .build();
        // connectionSpecs replaces the whole list and includes no cleartext spec, so plain HTTP
        // requests fail with UnknownServiceException, and servers that offer no listed suite over
        // TLS 1.2 fail the handshake.
        return builder.connectionSpecs(Collections.singletonList(spec));
    }
    
    /**
     * A converter on a default Gson with no custom adapters, for services whose responses map
     * field by field.
     */
    public GsonConverterFactory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }
    
    /**
     * Holds only the call adapter and base URL; each service provider adds the client and
     * converter before calling build.
     */
    public Retrofit.Builder provideRetrofitBuilder(RxErrorHandlingCallAdapterFactory factory,
                                                   String baseUrl) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(factory)
                .baseUrl(baseUrl);
    }
    
    /**
     * UserEntity values, nested ones too, are parsed through UserDeserializer, and other types use
     * Gson's reflection. A new Gson instance is built on each call.
     */
    public AuthService provideAuthApiService(Retrofit.Builder builder, OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(UserEntity.class, new UserDeserializer())
                .create();
        // Retrofit.Builder.client and addConverterFactory change the builder passed in and return
        // it, so the converter added here stays on that builder.
        return builder.client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(AuthService.class);
    }
    
    public DiscountCardService provideDiscountCardService(Retrofit.Builder builder,
                                                          OkHttpClient client,
                                                          GsonConverterFactory converterFactory) {
        return builder.client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(DiscountCardService.class);
    }
    
    public FishkaCardService provideFishkaCardApiService(Retrofit.Builder builder,
                                                         OkHttpClient client,
                                                         GsonConverterFactory converterFactory) {
        return builder.client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(FishkaCardService.class);
    }
    
    /**
     * Registers two deserializers so that PartnerAddressEntity and OnlinePartnerEntity are parsed
     * by custom code wherever they appear in a response, including inside lists.
     */
    public DictionariesService provideDictionariesService(Retrofit.Builder builder, OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(PartnerAddressEntity.class, new PartnerAddressDeserializer())
                .registerTypeAdapter(OnlinePartnerEntity.class, new OnlinePartnerDeserializer())
                .create();
        return builder.client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(DictionariesService.class);
    }
    
    public ProfileService provideProfileApiService(Retrofit.Builder builder, OkHttpClient client,
                                                   GsonConverterFactory converterFactory) {
        return builder.client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(ProfileService.class);
    }
    
    public TargetService provideTargetApiService(Retrofit.Builder builder, OkHttpClient client,
                                                 GsonConverterFactory converterFactory) {
        return builder.client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(TargetService.class);
    }
    
    /**
     * Same UserEntity handling as the auth service, with its own Gson instance.
     */
    public UserService provideUserService(Retrofit.Builder builder, OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(UserEntity.class, new UserDeserializer())
                .create();
        return builder.client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(UserService.class);
    }
    
    public FaqService provideFaqService(Retrofit.Builder builder, OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(FaqEntity.class, new FaqDeserializer())
                .create();
        return builder.client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(FaqService.class);
    }
    
    public QuestionsService provideQuestionsService(Retrofit.Builder builder, OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(QuestionEntity.class, new QuestionDeserializer())
                .create();
        return builder.client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(QuestionsService.class);
    }
    
    public RewardService provideRewardsService(Retrofit.Builder builder, OkHttpClient client,
                                               GsonConverterFactory converterFactory) {
        return builder.client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(RewardService.class);
    }
    
    /**
     * AllOffersEntity responses go through AllOffersDeserializer; every other type uses default
     * Gson mapping.
     */
    public OffersService provideOffersService(Retrofit.Builder builder, OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(AllOffersEntity.class, new AllOffersDeserializer())
                .create();
        return builder.client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(OffersService.class);
    }
    
    public PaymentService providePaymentService(Retrofit.Builder builder, OkHttpClient client,
                                                GsonConverterFactory converterFactory) {
        return builder.client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(PaymentService.class);
    }
    
    public GoodsShopService provideGoodsShopService(Retrofit.Builder builder, OkHttpClient client,
                                                    GsonConverterFactory converterFactory) {
        return builder.client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(GoodsShopService.class);
    }
    
    public TransactionsService provideTransactionService(Retrofit.Builder builder,
                                                         OkHttpClient client,
                                                         GsonConverterFactory converterFactory) {
        return builder.client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(TransactionsService.class);
    }
    
    /**
     * CharityEntity values are parsed by CharityDeserializer.
     */
    public CharityService provideCharityService(Retrofit.Builder builder, OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(CharityEntity.class, new CharityDeserializer())
                .create();
        return builder.client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CharityService.class);
    }
    
    /**
     * Uses the Admitad call adapter, which takes no prefs manager. Retrofit.Builder.build needs a
     * base URL ending in a slash, so a fixed one is set here.
     */
    public Retrofit.Builder provideAdmitadRetrofitBuilder() {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxAdmitadErrorHandlingCallAdapterFactory.create())
                .baseUrl("http://localhost/");
    }
    
    /**
     * Copies admitadClient with 60-second timeouts and a verifier that accepts only host names
     * containing "admitad" whose certificate the platform verifier also accepts. Any other host
     * fails the TLS handshake. A fresh default Gson converter is used instead of the injected one.
     */
    public AdmitadService provideAdmitadService(Retrofit.Builder builder, OkHttpClient admitadClient) {
        OkHttpClient client = admitadClient.newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .hostnameVerifier((h, session) -> h.contains("admitad")
                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(h, session))
                .build();
        return builder.client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AdmitadService.class);
    }
    
    public FriendsService provideFriendsService(Retrofit.Builder builder,
                                                OkHttpClient client,
                                                GsonConverterFactory converterFactory) {
        return builder.client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(FriendsService.class);
    }
    
    /**
     * Creates its own default converter; it parses the same way as the injected default factory.
     */
    public PresentService providePresentService(Retrofit.Builder builder, OkHttpClient client) {
        return builder.client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PresentService.class);
    }
    
    public PromocodesService providePromocodeService(Retrofit.Builder builder, OkHttpClient client,
                                                     GsonConverterFactory converterFactory) {
        return builder.client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(PromocodesService.class);
    }

    public NotificationService provideNotificationService(Retrofit.Builder builder,
                                                          OkHttpClient client,
                                                          GsonConverterFactory converterFactory) {
        return builder.client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(NotificationService.class);
    }
    
    /**
     * Rebuilds the given client with 60-second timeouts, keeping its interceptors and sharing its
     * connection pool, then builds the service with a fresh default Gson converter.
     */
    public FuelCouponsPaymentService provideFuelCouponsPaymentService(Retrofit.Builder builder,
                                                                      OkHttpClient client) {
        client = client.newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        return builder.client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(FuelCouponsPaymentService.class);
    }
}
