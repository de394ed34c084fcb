package com.altevik.android.presentation.di.base;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.altevik.android.common.analytics.ServerErrorAnalytics;
import com.altevik.android.common.analytics.ServerErrorAnalytics_Factory;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsDataManager_Factory;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.prefs.SharedPrefsPayments_Factory;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.common.util.TrustedDeviceUtil_Factory;
import com.altevik.android.data.api.DriverNetworkModule;
import com.altevik.android.data.api.DriverNetworkModule_ProvideDriverApiFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideDriverBaseOkHttpClientFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideDriverBaseUrlFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideDriverOkHttpClientFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideDriverRetrofitBuilderFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideRxErrorHandlingDriverCallAdapterFactoryFactory;
import com.altevik.android.data.api.NetworkModule;
import com.altevik.android.data.api.NetworkModule_ProvideAdmitadRetrofitBuilderFactory;
import com.altevik.android.data.api.NetworkModule_ProvideAdmitadServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideAuthApiServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideBaseOkHttpClientFactory;
import com.altevik.android.data.api.NetworkModule_ProvideBaseUrlFactory;
import com.altevik.android.data.api.NetworkModule_ProvideDictionariesServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideFishkaCardApiServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideFishkaOkHttpClientFactory;
import com.altevik.android.data.api.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.altevik.android.data.api.NetworkModule_ProvideLoggingInterceptorFactory;
import com.altevik.android.data.api.NetworkModule_ProvideNotificationServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvidePinSslEnabledFactory;
import com.altevik.android.data.api.NetworkModule_ProvideProfileApiServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideRetrofitBuilderFactory;
import com.altevik.android.data.api.NetworkModule_ProvideRxErrorHandlingCallAdapterFactoryFactory;
import com.altevik.android.data.api.NetworkModule_ProvideUserServiceFactory;
import com.altevik.android.data.api.NewNetworkModule;
import com.altevik.android.data.api.NewNetworkModule_ProvideAuthV2ApiFactory;
import com.altevik.android.data.api.NewNetworkModule_ProvideFenronorOfferApiFactory;
import com.altevik.android.data.api.NewNetworkModule_ProviderWidgetsApiFactory;
import com.altevik.android.data.api.adapter.RxErrorHandlingCallAdapterFactory;
import com.altevik.android.data.api.adapter.RxErrorHandlingDriverCallAdapterFactory;
import com.altevik.android.data.api.interceptor.SignatureInterceptor;
import com.altevik.android.data.api.interceptor.SignatureInterceptor_Factory;
import com.altevik.android.data.api.service.AdmitadService;
import com.altevik.android.data.api.service.AuthService;
import com.altevik.android.data.api.service.DictionariesService;
import com.altevik.android.data.api.service.FishkaCardService;
import com.altevik.android.data.api.service.ProfileService;
import com.altevik.android.data.api.service.UserService;
import com.altevik.android.data.api.servise_kt.AuthV2Api;
import com.altevik.android.data.api.servise_kt.FenronorApi;
import com.altevik.android.data.api.servise_kt.NotificationService;
import com.altevik.android.data.api.servise_kt.OkkoDriverApi;
import com.altevik.android.data.api.servise_kt.WidgetsApi;
import com.altevik.android.data.api.sorce_kt.AuthV2RemoteSource;
import com.altevik.android.data.api.sorce_kt.AuthV2RemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.FenronorRemoteSource;
import com.altevik.android.data.api.sorce_kt.FenronorRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.NotificationsApiDataSource;
import com.altevik.android.data.api.sorce_kt.NotificationsApiDataSource_Factory;
import com.altevik.android.data.api.sorce_kt.OkkoDriverRemoteSource;
import com.altevik.android.data.api.sorce_kt.OkkoDriverRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.WidgetsRemoteSource;
import com.altevik.android.data.api.source.AdmitadApiDataSource;
import com.altevik.android.data.api.source.AuthApiDataSource;
import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.api.source.FishkaCardApiDataSource;
import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.api.source.ProfileApiDataSource_Factory;
import com.altevik.android.data.api.source.UserApiDataSource;
import com.altevik.android.data.api.source.UserApiDataSource_Factory;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.DbSourceManager_Factory;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource_Factory;
import com.altevik.android.data.db.source.OnlinePartnerCategoryDbDataSource;
import com.altevik.android.data.db.source.OnlinePartnerCategoryDbDataSource_Factory;
import com.altevik.android.data.db.source.OnlinePartnerDbDataSource;
import com.altevik.android.data.db.source.OnlinePartnerDbDataSource_Factory;
import com.altevik.android.data.db.source.PartnerAddressDbDataSource;
import com.altevik.android.data.db.source.PartnerAddressDbDataSource_Factory;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.db.source.PartnerDbDataSource_Factory;
import com.altevik.android.data.db.source.SectionsDbDataSource;
import com.altevik.android.data.db.source.SectionsDbDataSource_Factory;
import com.altevik.android.data.db.source.TargetDbDataSource;
import com.altevik.android.data.db.source.TargetDbDataSource_Factory;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.db_kt.AppDatabase;
import com.altevik.android.data.db_kt.RoomDBModule;
import com.altevik.android.data.db_kt.base.DaoFactoryProvider;
import com.altevik.android.data.db_kt.base.DatabaseDaoMarker;
import com.altevik.android.data.db_kt.chatbot.AzkLocationDao;
import com.altevik.android.data.db_kt.notifications.NotificationsDbDataSource;
import com.altevik.android.data.db_kt.offer.OfferDao;
import com.altevik.android.data.db_kt.offer.OfferDbSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDao;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;
import com.altevik.android.data.db_kt.widgets.WidgetsDbSource;
import com.altevik.android.data.db_kt.widgets.WidgetsDbSource_Factory;
import com.altevik.android.data.db_kt.widgets.dao.WidgetsDao;
import com.altevik.android.data.entity.mapper.AuthTwoFAEntityMapper;
import com.altevik.android.data.entity.mapper.AuthTwoFAEntityMapper_Factory;
import com.altevik.android.data.entity.mapper.FishkaCardEntityDataMapper;
import com.altevik.android.data.entity.mapper.FishkaCardEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.NotificationsEntityDataMapper;
import com.altevik.android.data.entity.mapper.NotificationsEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.OnlinePartnerCategoryEntityDataMapper;
import com.altevik.android.data.entity.mapper.OnlinePartnerCategoryEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.OnlinePartnerEntityDataMapper;
import com.altevik.android.data.entity.mapper.OnlinePartnerEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.PartnerAddressDataMapper;
import com.altevik.android.data.entity.mapper.PartnerAddressDataMapper_Factory;
import com.altevik.android.data.entity.mapper.PartnerEntityDataMapper;
import com.altevik.android.data.entity.mapper.PartnerEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.SectionsEntityDataMapper;
import com.altevik.android.data.entity.mapper.SectionsEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.TargetEntityDataMapper;
import com.altevik.android.data.entity.mapper.TargetEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.UnreadMessagesEntityDataMapper;
import com.altevik.android.data.entity.mapper.UnreadMessagesEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.fenronor.FenronorSegmentBeanMapper;
import com.altevik.android.data.entity.mapper.fenronor.FenronorSegmentBeanMapper_Factory;
import com.altevik.android.data.entity.mapper.fenronor.PushDeliveredBeanMapper;
import com.altevik.android.data.entity.mapper.fenronor.PushDeliveredBeanMapper_Factory;
import com.altevik.android.data.entity.mapper.notifications.NotificationTagResponseMapper;
import com.altevik.android.data.entity.mapper.notifications.NotificationTagResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLogin2FAResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLogin2FAResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLoginResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLoginResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.OkkoDriverUserEntityMapper;
import com.altevik.android.data.entity.mapper.okko_driver.OkkoDriverUserEntityMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.QrCodeResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.QrCodeResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.TransactionDtoResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TransactionDtoResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.card.CardDataMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.CardDataMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.card.CardsResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.CardsResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.card.LimitDataResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.LimitDataResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.card.UahBalanceResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.UahBalanceResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponDataResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponDataResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponsResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponsResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.widgets.WidgetEntityMapper;
import com.altevik.android.data.entity.mapper.widgets.WidgetEntityMapper_Factory;
import com.altevik.android.data.entity.mapper.widgets.WidgetFuelResponseMapper;
import com.altevik.android.data.entity.mapper.widgets.WidgetFuelResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.widgets.WidgetResponseMapper;
import com.altevik.android.data.entity.mapper.widgets.WidgetResponseMapper_Factory;
import com.altevik.android.data.executor.JobExecutor;
import com.altevik.android.data.fenronor.FenronorCallbacks;
import com.altevik.android.data.fenronor.FenronorCallbacks_Factory;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.FenronorManager_Factory;
import com.altevik.android.data.models.VersionName;
import com.altevik.android.data.repository.AuthV2RepositoryImpl;
import com.altevik.android.data.repository.AuthV2RepositoryImpl_Factory;
import com.altevik.android.data.repository.ConfigureRepositoryImpl;
import com.altevik.android.data.repository.ConfigureRepositoryImpl_Factory;
import com.altevik.android.data.repository.FenronorRepositoryImpl;
import com.altevik.android.data.repository.FenronorRepositoryImpl_Factory;
import com.altevik.android.data.repository.FishkaCardRepositoryImpl;
import com.altevik.android.data.repository.FishkaCardRepositoryImpl_Factory;
import com.altevik.android.data.repository.OnlinePartnersRepositoryImpl;
import com.altevik.android.data.repository.OnlinePartnersRepositoryImpl_Factory;
import com.altevik.android.data.repository.PartnersAddressesRepositoryImpl;
import com.altevik.android.data.repository.PartnersAddressesRepositoryImpl_Factory;
import com.altevik.android.data.repository.PartnersRepositoryImpl;
import com.altevik.android.data.repository.PartnersRepositoryImpl_Factory;
import com.altevik.android.data.repository.PushRepositoryImpl;
import com.altevik.android.data.repository.PushRepositoryImpl_Factory;
import com.altevik.android.data.repository.SectionsRepositoryImpl;
import com.altevik.android.data.repository.SectionsRepositoryImpl_Factory;
import com.altevik.android.data.repository.UserRepositoryImpl;
import com.altevik.android.data.repository.UserRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.NotificationRepositoryImpl;
import com.altevik.android.data.repository_kt.NotificationRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.WidgetsRepositoryImpl;
import com.altevik.android.data.repository_kt.WidgetsRepositoryImpl_Factory;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.AuthV2Interactor_Factory;
import com.altevik.android.domain.interactor.ConfigureInteractor;
import com.altevik.android.domain.interactor.ConfigureInteractor_Factory;
import com.altevik.android.domain.interactor.FenronorInteractor_Factory;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor_Factory;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.NotificationInteractor_Factory;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor_Factory;
import com.altevik.android.domain.interactor.PushInteractor;
import com.altevik.android.domain.interactor.PushInteractor_Factory;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor_Factory;
import com.altevik.android.domain.interactor.SyncInteractor;
import com.altevik.android.domain.interactor.SyncInteractor_Factory;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.UserInteractor_Factory;
import com.altevik.android.domain.interactor.WidgetsInteractor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.interactor.base.LogoutListener_Factory;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaApp_MembersInjector;
import com.altevik.android.presentation.analytics.AnalyticsDataImpl;
import com.altevik.android.presentation.analytics.AnalyticsDataImpl_Factory;
import com.altevik.android.presentation.analytics.AnalyticsDomainImpl;
import com.altevik.android.presentation.analytics.AnalyticsDomainImpl_Factory;
import com.altevik.android.presentation.analytics.PresentationAppVersionProvider;
import com.altevik.android.presentation.analytics.PresentationAppVersionProvider_Factory;
import com.altevik.android.presentation.analytics.PresentationServerErrorAnalyticsReporter;
import com.altevik.android.presentation.analytics.PresentationServerErrorAnalyticsReporter_Factory;
import com.altevik.android.presentation.analytics.WidgetsAnalyticsImpl;
import com.altevik.android.presentation.analytics.WidgetsAnalyticsImpl_Factory;
import com.altevik.android.presentation.app_widgets.BarcodeFishkaAppWidget;
import com.altevik.android.presentation.app_widgets.BarcodeFishkaAppWidget_MembersInjector;
import com.altevik.android.presentation.app_widgets.base.BaseAppWidget_MembersInjector;
import com.altevik.android.presentation.app_widgets.prices.BasePricesAppWidget_MembersInjector;
import com.altevik.android.presentation.app_widgets.prices.sizes.PricesAppWidgetLarge;
import com.altevik.android.presentation.app_widgets.prices.sizes.PricesAppWidgetMedium;
import com.altevik.android.presentation.app_widgets.prices.sizes.PricesAppWidgetSmall;
import com.altevik.android.presentation.deeplink.AdjustHelper;
import com.altevik.android.presentation.deeplink.AdjustHelper_Factory;
import com.altevik.android.presentation.deeplink.AppsFlyer;
import com.altevik.android.presentation.deeplink.AppsFlyer_Factory;
import com.altevik.android.presentation.di.base.module.data.VersionNameModule_ProvideVersionNameFactory;
import com.altevik.android.presentation.executor.UiExecutionThread;
import com.altevik.android.presentation.executor.UiExecutionThread_Factory;
import com.altevik.android.presentation.fenronor_logger.FenronorLoggerImpl;
import com.altevik.android.presentation.fenronor_logger.FenronorLoggerImpl_Factory;
import com.altevik.android.presentation.interactor.FenronorInteractor;
import com.altevik.android.presentation.service.push.FishkaPushManager;
import com.altevik.android.presentation.service.push.FishkaPushManager_Factory;
import com.altevik.android.presentation.service.push.FishkaPushService;
import com.altevik.android.presentation.service.push.FishkaPushService_MembersInjector;
import com.altevik.android.presentation.service.sync.ChildWorkerFactory;
import com.altevik.android.presentation.service.sync.DaggerAwareWorkerFactory;
import com.altevik.android.presentation.service.sync.PeriodicSyncWorker;
import com.altevik.android.presentation.service.sync.PeriodicSyncWorker_Factory_Factory;
import com.altevik.android.presentation.service.sync.PushConfirmationWorker;
import com.altevik.android.presentation.service.sync.PushConfirmationWorker_Factory_Factory;
import com.altevik.android.presentation.service.sync.fenronor.GetFenronorSegmentsWorker;
import com.altevik.android.presentation.service.sync.fenronor.GetFenronorSegmentsWorker_Factory_Factory;
import com.altevik.android.presentation.service.sync.fenronor.OnPushDeliveredWorker;
import com.altevik.android.presentation.service.sync.fenronor.OnPushDeliveredWorker_Factory_Factory;
import com.altevik.android.presentation.service.sync.fenronor.SendMicroMomentWorker;
import com.altevik.android.presentation.service.sync.fenronor.SendMicroMomentWorker_Factory_Factory;
import com.altevik.android.presentation.service.sync.fenronor.SendStaticReportWorker;
import com.altevik.android.presentation.service.sync.fenronor.SendStaticReportWorker_Factory_Factory;
import com.altevik.android.presentation.toolbox.helper.NotificationsManagerImpl;
import com.altevik.android.presentation.toolbox.helper.NotificationsManagerImpl_Factory;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper_Factory;
import com.altevik.android.presentation.ui.module.auth.onboarding.OnboardingActivity;
import com.altevik.android.presentation.ui.module.auth.onboarding.OnboardingActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.auth.onboarding.OnboardingPresenter;
import com.altevik.android.presentation.ui.module.auth.onboarding.OnboardingPresenter_Factory;
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity;
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.auth.splash.SplashPresenter;
import com.altevik.android.presentation.ui.module.auth.splash.SplashPresenter_Factory;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity_MembersInjector;
import com.altevik.android.presentation.util.SoundPlayer;
import com.altevik.android.presentation.util.SoundPlayer_Factory;
import com.altevik.android.presentation.view_model.mapper.NotificationViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.NotificationViewModelMapper_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's object graph, written out in the form of a generated component: it builds the app's
 * classes through the factories and members injectors in the tree, keeps the app-wide objects
 * (network, database, repositories, data managers) as one instance each, and serves
 * dagger-android's injectors to the activities, fragments, dialogs and services that ask for one.
 * A screen is joined by its subcomponent pair, its line in the injector map and the bindings it
 * needs; view models join the view-model map, workers the worker map.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(FishkaApp app, NetworkModule networkModule,
        NewNetworkModule newNetworkModule, DriverNetworkModule driverNetworkModule) {
      Preconditions.checkNotNull(app);
      Preconditions.checkNotNull(networkModule);
      Preconditions.checkNotNull(newNetworkModule);
      Preconditions.checkNotNull(driverNetworkModule);
      return new AppComponentImpl(networkModule, newNetworkModule, driverNetworkModule, app);
    }
  }

  // ---- presentation.auth

  private static final class OnboardingActivitySubcomponentFactory implements AndroidInjector.Factory<OnboardingActivity> {
    private final AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<OnboardingActivity> create(OnboardingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OnboardingActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class OnboardingActivitySubcomponentImpl implements AndroidInjector<OnboardingActivity> {
    private final AppComponentImpl appComponentImpl;

    private OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OnboardingActivity arg0) {
      injectOnboardingActivity(arg0);
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.onboardingPresenterProvider.get());
      OnboardingActivity_MembersInjector.injectFenronorManager(instance, appComponentImpl.fenronorManagerProvider.get());
      return instance;
    }
  }

  private static final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory<SplashActivity> {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class SplashActivitySubcomponentImpl implements AndroidInjector<SplashActivity> {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.splashPresenterProvider.get());
      SplashActivity_MembersInjector.injectFenronorManager(instance, appComponentImpl.fenronorManagerProvider.get());
      SplashActivity_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  // ---- presentation.service

  private static final class FishkaPushServiceSubcomponentFactory implements AndroidInjector.Factory<FishkaPushService> {
    private final AppComponentImpl appComponentImpl;

    private FishkaPushServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FishkaPushService> create(FishkaPushService arg0) {
      Preconditions.checkNotNull(arg0);
      return new FishkaPushServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FishkaPushServiceSubcomponentImpl implements AndroidInjector<FishkaPushService> {
    private final AppComponentImpl appComponentImpl;

    private FishkaPushServiceSubcomponentImpl(AppComponentImpl appComponentImpl, FishkaPushService arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FishkaPushService arg0) {
      injectFishkaPushService(arg0);
    }

    private FishkaPushService injectFishkaPushService(FishkaPushService instance) {
      FishkaPushService_MembersInjector.injectFcmInteractor(instance, appComponentImpl.pushInteractorProvider.get());
      FishkaPushService_MembersInjector.injectNotificationInteractor(instance, appComponentImpl.notificationInteractorProvider.get());
      FishkaPushService_MembersInjector.injectUserInteractor(instance, appComponentImpl.userInteractorProvider.get());
      FishkaPushService_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      FishkaPushService_MembersInjector.injectNotificationsManager(instance, appComponentImpl.notificationsManagerImplProvider.get());
      return instance;
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final FishkaApp app;

    private final NetworkModule networkModule;

    private final NewNetworkModule newNetworkModule;

    private final DriverNetworkModule driverNetworkModule;

    private final AppComponentImpl appComponentImpl = this;

    private Provider<AndroidInjector.Factory<FishkaPushService>> fishkaPushServiceSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<OnboardingActivity>> onboardingActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SplashActivity>> splashActivitySubcomponentFactoryProvider;

    private Provider<JobExecutor> jobExecutorProvider;

    private Provider<UiExecutionThread> uiExecutionThreadProvider;

    private Provider<TargetEntityDataMapper> targetEntityDataMapperProvider;

    private Provider<FishkaCardEntityDataMapper> fishkaCardEntityDataMapperProvider;

    private Provider<AuthTwoFAEntityMapper> authTwoFAEntityMapperProvider;

    private Provider<UserEntityDataMapper> userEntityDataMapperProvider;

    private Provider<Context> appProvider;

    private Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

    private Provider<RxErrorHandlingCallAdapterFactory> provideRxErrorHandlingCallAdapterFactoryProvider;

    private Provider<String> provideBaseUrlProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<VersionName> provideVersionNameProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

    private Provider<Boolean> providePinSslEnabledProvider;

    private Provider<OkHttpClient> provideFishkaOkHttpClientProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<UserApiDataSource> userApiDataSourceProvider;

    private Provider<DbSourceManager> dbSourceManagerProvider;

    private Provider<UserDbDataSource> userDbDataSourceProvider;

    private Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider;

    private Provider<FishkaCardDbDataSource> fishkaCardDbDataSourceProvider;

    private Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<OfferDao> offerDaoProvider;

    private Provider<AzkLocationDao> azkLocationDaoProvider;

    private Provider<OkkoDriverDao> okkoDriverDaoProvider;

    private Provider<WidgetsDao> widgetsDaoProvider;

    private Provider<Map<Class<? extends DatabaseDaoMarker>, Provider<DatabaseDaoMarker>>> mapOfClassOfAndProviderOfDatabaseDaoMarkerProvider;

    private Provider<DaoFactoryProvider> daoFactoryProviderProvider;

    private Provider<OfferDbSource> offerDbSourceProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<AuthService> provideAuthApiServiceProvider;

    private Provider<AuthApiDataSource> authApiDataSourceProvider;

    private Provider<PushRepositoryImpl> pushRepositoryImplProvider;

    private Provider<AuthV2Api> provideAuthV2ApiProvider;

    private Provider<AuthV2RemoteSource> authV2RemoteSourceProvider;

    private Provider<TargetDbDataSource> targetDbDataSourceProvider;

    private Provider<AuthV2RepositoryImpl> authV2RepositoryImplProvider;

    private Provider<LogoutListener> logoutListenerProvider;

    private Provider<PushInteractor> pushInteractorProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<NotificationService> provideNotificationServiceProvider;

    private Provider<NotificationsApiDataSource> notificationsApiDataSourceProvider;

    private Provider<NotificationsDbDataSource> notificationsDbDataSourceProvider;

    private Provider<NotificationsEntityDataMapper> notificationsEntityDataMapperProvider;

    private Provider<UnreadMessagesDbDataSource> unreadMessagesDbDataSourceProvider;

    private Provider<UnreadMessagesEntityDataMapper> unreadMessagesEntityDataMapperProvider;

    private Provider<NotificationViewModelMapper> notificationViewModelMapperProvider;

    private Provider<NotificationsManagerImpl> notificationsManagerImplProvider;

    private Provider<NotificationTagResponseMapper> notificationTagResponseMapperProvider;

    private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    private Provider<NotificationInteractor> notificationInteractorProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<ConfigureRepositoryImpl> configureRepositoryImplProvider;

    private Provider<ConfigureInteractor> configureInteractorProvider;

    private Provider<PermissionsHelper> permissionsHelperProvider;

    private Provider<OnboardingPresenter> onboardingPresenterProvider;

    private Provider<FenronorLoggerImpl> fenronorLoggerImplProvider;

    private Provider<FenronorManager> fenronorManagerProvider;

    private Provider<SectionsEntityDataMapper> sectionsEntityDataMapperProvider;

    private Provider<ProfileService> provideProfileApiServiceProvider;

    private Provider<ProfileApiDataSource> profileApiDataSourceProvider;

    private Provider<SectionsDbDataSource> sectionsDbDataSourceProvider;

    private Provider<SectionsRepositoryImpl> sectionsRepositoryImplProvider;

    private Provider<SectionsInteractor> sectionsInteractorProvider;

    private Provider<SignatureInterceptor> signatureInterceptorProvider;

    private Provider<OkHttpClient> provideDriverBaseOkHttpClientProvider;

    private Provider<String> provideDriverBaseUrlProvider;

    private Provider<OkHttpClient> provideDriverOkHttpClientProvider;

    private Provider<OkkoDriverDbSource> okkoDriverDbSourceProvider;

    private Provider<RxErrorHandlingDriverCallAdapterFactory> provideRxErrorHandlingDriverCallAdapterFactoryProvider;

    private Provider<Retrofit.Builder> provideDriverRetrofitBuilderProvider;

    private Provider<OkkoDriverApi> provideDriverApiProvider;

    private Provider<OkkoDriverRemoteSource> okkoDriverRemoteSourceProvider;

    private Provider<OkkoDriverUserEntityMapper> okkoDriverUserEntityMapperProvider;

    private Provider<DriverLoginResponseMapper> driverLoginResponseMapperProvider;

    private Provider<DriverLogin2FAResponseMapper> driverLogin2FAResponseMapperProvider;

    private Provider<UahBalanceResponseMapper> uahBalanceResponseMapperProvider;

    private Provider<LimitDataResponseMapper> limitDataResponseMapperProvider;

    private Provider<CardDataMapper> cardDataMapperProvider;

    private Provider<CardsResponseMapper> cardsResponseMapperProvider;

    private Provider<QrCodeResponseMapper> qrCodeResponseMapperProvider;

    private Provider<CouponDataResponseMapper> couponDataResponseMapperProvider;

    private Provider<CouponsResponseMapper> couponsResponseMapperProvider;

    private Provider<TransactionDtoResponseMapper> transactionDtoResponseMapperProvider;

    private Provider<AnalyticsDataImpl> analyticsDataImplProvider;

    private Provider<OkkoDriverRepositoryImpl> okkoDriverRepositoryImplProvider;

    private Provider<AnalyticsDomainImpl> analyticsDomainImplProvider;

    private Provider<OkkoDriverInteractor> okkoDriverInteractorProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    private Provider<AdjustHelper> adjustHelperProvider;

    private Provider<PushDeliveredBeanMapper> pushDeliveredBeanMapperProvider;

    private Provider<FenronorCallbacks> fenronorCallbacksProvider;

    private Provider<FenronorInteractor> fenronorInteractorProvider;

    private Provider<AppsFlyer> appsFlyerProvider;

    private Provider<FishkaPushManager> fishkaPushManagerProvider;

    private Provider<SoundPlayer> soundPlayerProvider;

    private Provider<WidgetsAnalyticsImpl> widgetsAnalyticsImplProvider;

    private Provider<FishkaCardService> provideFishkaCardApiServiceProvider;

    private Provider<FishkaCardApiDataSource> fishkaCardApiDataSourceProvider;

    private Provider<FishkaCardRepositoryImpl> fishkaCardRepositoryImplProvider;

    private Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

    private Provider<WidgetsApi> providerWidgetsApiProvider;

    private Provider<WidgetsRemoteSource> widgetsRemoteSourceProvider;

    private Provider<WidgetsDbSource> widgetsDbSourceProvider;

    private Provider<WidgetFuelResponseMapper> widgetFuelResponseMapperProvider;

    private Provider<WidgetResponseMapper> widgetResponseMapperProvider;

    private Provider<WidgetEntityMapper> widgetEntityMapperProvider;

    private Provider<WidgetsRepositoryImpl> widgetsRepositoryImplProvider;

    private Provider<WidgetsInteractor> widgetsInteractorProvider;

    private Provider<PresentationAppVersionProvider> presentationAppVersionProviderProvider;

    private Provider<PresentationServerErrorAnalyticsReporter> presentationServerErrorAnalyticsReporterProvider;

    private Provider<ServerErrorAnalytics> serverErrorAnalyticsProvider;

    private Provider<PartnerEntityDataMapper> partnerEntityDataMapperProvider;

    private Provider<DictionariesService> provideDictionariesServiceProvider;

    private Provider<DictionariesApiDataSource> dictionariesApiDataSourceProvider;

    private Provider<PartnerDbDataSource> partnerDbDataSourceProvider;

    private Provider<PartnersRepositoryImpl> partnersRepositoryImplProvider;

    private Provider<OnlinePartnerEntityDataMapper> onlinePartnerEntityDataMapperProvider;

    private Provider<OnlinePartnerDbDataSource> onlinePartnerDbDataSourceProvider;

    private Provider<OnlinePartnerCategoryDbDataSource> onlinePartnerCategoryDbDataSourceProvider;

    private Provider<OnlinePartnerCategoryEntityDataMapper> onlinePartnerCategoryEntityDataMapperProvider;

    private Provider<Retrofit.Builder> provideAdmitadRetrofitBuilderProvider;

    private Provider<AdmitadService> provideAdmitadServiceProvider;

    private Provider<AdmitadApiDataSource> admitadApiDataSourceProvider;

    private Provider<OnlinePartnersRepositoryImpl> onlinePartnersRepositoryImplProvider;

    private Provider<PartnerAddressDataMapper> partnerAddressDataMapperProvider;

    private Provider<PartnerAddressDbDataSource> partnerAddressDbDataSourceProvider;

    private Provider<PartnersAddressesRepositoryImpl> partnersAddressesRepositoryImplProvider;

    private Provider<SyncInteractor> syncInteractorProvider;

    private Provider<PeriodicSyncWorker.Factory> periodicSyncWorkerFactoryProvider;

    private Provider<AuthV2Interactor> authV2InteractorProvider;

    private Provider<PushConfirmationWorker.Factory> pushConfirmationWorkerFactoryProvider;

    private Provider<FenronorApi> provideFenronorOfferApiProvider;

    private Provider<FenronorRemoteSource> fenronorRemoteSourceProvider;

    private Provider<FenronorSegmentBeanMapper> fenronorSegmentBeanMapperProvider;

    private Provider<FenronorRepositoryImpl> fenronorRepositoryImplProvider;

    private Provider<com.altevik.android.domain.interactor.FenronorInteractor> fenronorInteractorProvider2;

    private Provider<GetFenronorSegmentsWorker.Factory> getFenronorSegmentsWorkerFactoryProvider;

    private Provider<OnPushDeliveredWorker.Factory> onPushDeliveredWorkerFactoryProvider;

    private Provider<SendMicroMomentWorker.Factory> sendMicroMomentWorkerFactoryProvider;

    private Provider<SendStaticReportWorker.Factory> sendStaticReportWorkerFactoryProvider;

    private Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<? extends ListenableWorker>>>> mapOfClassOfAndProviderOfChildWorkerFactoryOfProvider;

    private Provider<DaggerAwareWorkerFactory> daggerAwareWorkerFactoryProvider;

    private AppComponentImpl(NetworkModule networkModuleParam, NewNetworkModule newNetworkModuleParam,
        DriverNetworkModule driverNetworkModuleParam, FishkaApp appParam) {
      this.app = appParam;
      this.networkModule = networkModuleParam;
      this.newNetworkModule = newNetworkModuleParam;
      this.driverNetworkModule = driverNetworkModuleParam;
      initialize();
      initialize2();
      initialize3();
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
          // presentation.auth
          .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          // presentation.service
          .put(FishkaPushService.class, (Provider) fishkaPushServiceSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.fishkaPushServiceSubcomponentFactoryProvider = () -> new FishkaPushServiceSubcomponentFactory(appComponentImpl);
      this.onboardingActivitySubcomponentFactoryProvider = () -> new OnboardingActivitySubcomponentFactory(appComponentImpl);
      this.splashActivitySubcomponentFactoryProvider = () -> new SplashActivitySubcomponentFactory(appComponentImpl);
      this.jobExecutorProvider = DoubleCheck.provider(new SwitchingProvider<JobExecutor>(appComponentImpl, 0));
      this.uiExecutionThreadProvider = UiExecutionThread_Factory.create();
      this.targetEntityDataMapperProvider = DoubleCheck.provider(TargetEntityDataMapper_Factory.create());
      this.fishkaCardEntityDataMapperProvider = DoubleCheck.provider(FishkaCardEntityDataMapper_Factory.create());
      this.authTwoFAEntityMapperProvider = DoubleCheck.provider(AuthTwoFAEntityMapper_Factory.create());
      this.userEntityDataMapperProvider = DoubleCheck.provider(UserEntityDataMapper_Factory.create(targetEntityDataMapperProvider, fishkaCardEntityDataMapperProvider, authTwoFAEntityMapperProvider));
      this.appProvider = InstanceFactory.create(app);
      this.sharedPrefsDataManagerProvider = DoubleCheck.provider(SharedPrefsDataManager_Factory.create(appProvider));
      this.provideRxErrorHandlingCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideRxErrorHandlingCallAdapterFactoryFactory.create(networkModule, sharedPrefsDataManagerProvider));
      this.provideBaseUrlProvider = NetworkModule_ProvideBaseUrlFactory.create(networkModule, sharedPrefsDataManagerProvider);
      this.provideRetrofitBuilderProvider = NetworkModule_ProvideRetrofitBuilderFactory.create(networkModule, provideRxErrorHandlingCallAdapterFactoryProvider, provideBaseUrlProvider);
      this.provideVersionNameProvider = VersionNameModule_ProvideVersionNameFactory.create();
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModule));
      this.provideBaseOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideBaseOkHttpClientFactory.create(networkModule, provideLoggingInterceptorProvider));
      this.providePinSslEnabledProvider = NetworkModule_ProvidePinSslEnabledFactory.create(networkModule, sharedPrefsDataManagerProvider);
      this.provideFishkaOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideFishkaOkHttpClientFactory.create(networkModule, provideVersionNameProvider, sharedPrefsDataManagerProvider, provideBaseOkHttpClientProvider, provideBaseUrlProvider, providePinSslEnabledProvider));
      this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider));
      this.userApiDataSourceProvider = DoubleCheck.provider(UserApiDataSource_Factory.create(provideUserServiceProvider, sharedPrefsDataManagerProvider, appProvider));
      this.dbSourceManagerProvider = DoubleCheck.provider(DbSourceManager_Factory.create(appProvider));
      this.userDbDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserDbDataSource>(appComponentImpl, 1));
      this.sharedPrefsPaymentsProvider = DoubleCheck.provider(SharedPrefsPayments_Factory.create(appProvider));
      this.fishkaCardDbDataSourceProvider = DoubleCheck.provider(FishkaCardDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.trustedDeviceUtilProvider = DoubleCheck.provider(TrustedDeviceUtil_Factory.create(appProvider, sharedPrefsDataManagerProvider));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponentImpl, 2));
      this.offerDaoProvider = DoubleCheck.provider(new SwitchingProvider<OfferDao>(appComponentImpl, 3));
      this.azkLocationDaoProvider = DoubleCheck.provider(new SwitchingProvider<AzkLocationDao>(appComponentImpl, 4));
      this.okkoDriverDaoProvider = DoubleCheck.provider(new SwitchingProvider<OkkoDriverDao>(appComponentImpl, 5));
      this.widgetsDaoProvider = DoubleCheck.provider(new SwitchingProvider<WidgetsDao>(appComponentImpl, 6));
      this.mapOfClassOfAndProviderOfDatabaseDaoMarkerProvider = MapProviderFactory.<Class<? extends DatabaseDaoMarker>, DatabaseDaoMarker>builder(4)
          .put(OfferDao.class, (Provider) offerDaoProvider)
          .put(AzkLocationDao.class, (Provider) azkLocationDaoProvider)
          .put(OkkoDriverDao.class, (Provider) okkoDriverDaoProvider)
          .put(WidgetsDao.class, (Provider) widgetsDaoProvider)
          .build();
      this.daoFactoryProviderProvider = DoubleCheck.provider(new SwitchingProvider<DaoFactoryProvider>(appComponentImpl, 7));
      this.offerDbSourceProvider = DoubleCheck.provider(new SwitchingProvider<OfferDbSource>(appComponentImpl, 8));
      this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(userEntityDataMapperProvider, userApiDataSourceProvider, userDbDataSourceProvider, sharedPrefsDataManagerProvider, sharedPrefsPaymentsProvider, fishkaCardDbDataSourceProvider, trustedDeviceUtilProvider, offerDbSourceProvider));
      this.provideAuthApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthApiServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider));
      this.authApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiDataSource>(appComponentImpl, 9));
      this.pushRepositoryImplProvider = DoubleCheck.provider(PushRepositoryImpl_Factory.create(sharedPrefsDataManagerProvider, authApiDataSourceProvider, provideVersionNameProvider));
      this.provideAuthV2ApiProvider = DoubleCheck.provider(NewNetworkModule_ProvideAuthV2ApiFactory.create(newNetworkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider));
      this.authV2RemoteSourceProvider = DoubleCheck.provider(AuthV2RemoteSource_Factory.create(provideAuthV2ApiProvider, sharedPrefsDataManagerProvider, trustedDeviceUtilProvider, appProvider));
      this.targetDbDataSourceProvider = DoubleCheck.provider(TargetDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.authV2RepositoryImplProvider = DoubleCheck.provider(AuthV2RepositoryImpl_Factory.create(authV2RemoteSourceProvider, userEntityDataMapperProvider, userDbDataSourceProvider, targetDbDataSourceProvider, sharedPrefsDataManagerProvider, fishkaCardDbDataSourceProvider));
      this.logoutListenerProvider = LogoutListener_Factory.create();
      this.pushInteractorProvider = PushInteractor_Factory.create((Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) userRepositoryImplProvider, (Provider) pushRepositoryImplProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModule));
      this.provideNotificationServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.notificationsApiDataSourceProvider = DoubleCheck.provider(NotificationsApiDataSource_Factory.create(provideNotificationServiceProvider, appProvider));
      this.notificationsDbDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsDbDataSource>(appComponentImpl, 10));
      this.notificationsEntityDataMapperProvider = DoubleCheck.provider(NotificationsEntityDataMapper_Factory.create());
      this.unreadMessagesDbDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UnreadMessagesDbDataSource>(appComponentImpl, 11));
      this.unreadMessagesEntityDataMapperProvider = DoubleCheck.provider(UnreadMessagesEntityDataMapper_Factory.create());
      this.notificationViewModelMapperProvider = NotificationViewModelMapper_Factory.create();
      this.notificationsManagerImplProvider = NotificationsManagerImpl_Factory.create(appProvider, notificationViewModelMapperProvider, sharedPrefsDataManagerProvider);
      this.notificationTagResponseMapperProvider = DoubleCheck.provider(NotificationTagResponseMapper_Factory.create());
      this.notificationRepositoryImplProvider = DoubleCheck.provider(NotificationRepositoryImpl_Factory.create(notificationsApiDataSourceProvider, notificationsDbDataSourceProvider, notificationsEntityDataMapperProvider, unreadMessagesDbDataSourceProvider, unreadMessagesEntityDataMapperProvider, (Provider) notificationsManagerImplProvider, fishkaCardDbDataSourceProvider, notificationTagResponseMapperProvider));
      this.notificationInteractorProvider = NotificationInteractor_Factory.create((Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) userRepositoryImplProvider, (Provider) notificationRepositoryImplProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.userInteractorProvider = UserInteractor_Factory.create((Provider) userRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.configureRepositoryImplProvider = DoubleCheck.provider(ConfigureRepositoryImpl_Factory.create(sharedPrefsDataManagerProvider, userDbDataSourceProvider));
      this.configureInteractorProvider = ConfigureInteractor_Factory.create((Provider) configureRepositoryImplProvider, (Provider) userRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider);
      this.permissionsHelperProvider = PermissionsHelper_Factory.create(appProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2() {
      this.onboardingPresenterProvider = OnboardingPresenter_Factory.create(userInteractorProvider, configureInteractorProvider, trustedDeviceUtilProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fenronorLoggerImplProvider = FenronorLoggerImpl_Factory.create(sharedPrefsDataManagerProvider);
      this.fenronorManagerProvider = DoubleCheck.provider(FenronorManager_Factory.create(sharedPrefsDataManagerProvider, (Provider) fenronorLoggerImplProvider));
      this.sectionsEntityDataMapperProvider = DoubleCheck.provider(SectionsEntityDataMapper_Factory.create());
      this.provideProfileApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideProfileApiServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.profileApiDataSourceProvider = DoubleCheck.provider(ProfileApiDataSource_Factory.create(provideProfileApiServiceProvider, appProvider));
      this.sectionsDbDataSourceProvider = DoubleCheck.provider(SectionsDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.sectionsRepositoryImplProvider = DoubleCheck.provider(SectionsRepositoryImpl_Factory.create(sectionsEntityDataMapperProvider, profileApiDataSourceProvider, sectionsDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.sectionsInteractorProvider = SectionsInteractor_Factory.create((Provider) sectionsRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.signatureInterceptorProvider = DoubleCheck.provider(SignatureInterceptor_Factory.create(sharedPrefsDataManagerProvider));
      this.provideDriverBaseOkHttpClientProvider = DoubleCheck.provider(DriverNetworkModule_ProvideDriverBaseOkHttpClientFactory.create(driverNetworkModule, provideLoggingInterceptorProvider));
      this.provideDriverBaseUrlProvider = DriverNetworkModule_ProvideDriverBaseUrlFactory.create(driverNetworkModule, sharedPrefsDataManagerProvider);
      this.provideDriverOkHttpClientProvider = DoubleCheck.provider(DriverNetworkModule_ProvideDriverOkHttpClientFactory.create(driverNetworkModule, provideVersionNameProvider, sharedPrefsDataManagerProvider, signatureInterceptorProvider, provideDriverBaseOkHttpClientProvider, provideDriverBaseUrlProvider));
      this.okkoDriverDbSourceProvider = DoubleCheck.provider(new SwitchingProvider<OkkoDriverDbSource>(appComponentImpl, 12));
      this.provideRxErrorHandlingDriverCallAdapterFactoryProvider = DoubleCheck.provider(DriverNetworkModule_ProvideRxErrorHandlingDriverCallAdapterFactoryFactory.create(driverNetworkModule, sharedPrefsDataManagerProvider, provideDriverOkHttpClientProvider, okkoDriverDbSourceProvider));
      this.provideDriverRetrofitBuilderProvider = DriverNetworkModule_ProvideDriverRetrofitBuilderFactory.create(driverNetworkModule, provideRxErrorHandlingDriverCallAdapterFactoryProvider, provideDriverBaseUrlProvider);
      this.provideDriverApiProvider = DoubleCheck.provider(DriverNetworkModule_ProvideDriverApiFactory.create(driverNetworkModule, provideDriverRetrofitBuilderProvider, provideDriverOkHttpClientProvider));
      this.okkoDriverRemoteSourceProvider = DoubleCheck.provider(OkkoDriverRemoteSource_Factory.create(provideDriverApiProvider, trustedDeviceUtilProvider, appProvider));
      this.okkoDriverUserEntityMapperProvider = DoubleCheck.provider(OkkoDriverUserEntityMapper_Factory.create());
      this.driverLoginResponseMapperProvider = DoubleCheck.provider(DriverLoginResponseMapper_Factory.create());
      this.driverLogin2FAResponseMapperProvider = DoubleCheck.provider(DriverLogin2FAResponseMapper_Factory.create());
      this.uahBalanceResponseMapperProvider = DoubleCheck.provider(UahBalanceResponseMapper_Factory.create());
      this.limitDataResponseMapperProvider = DoubleCheck.provider(LimitDataResponseMapper_Factory.create());
      this.cardDataMapperProvider = DoubleCheck.provider(CardDataMapper_Factory.create(uahBalanceResponseMapperProvider, limitDataResponseMapperProvider));
      this.cardsResponseMapperProvider = DoubleCheck.provider(CardsResponseMapper_Factory.create(cardDataMapperProvider));
      this.qrCodeResponseMapperProvider = DoubleCheck.provider(QrCodeResponseMapper_Factory.create());
      this.couponDataResponseMapperProvider = DoubleCheck.provider(CouponDataResponseMapper_Factory.create());
      this.couponsResponseMapperProvider = DoubleCheck.provider(CouponsResponseMapper_Factory.create(couponDataResponseMapperProvider));
      this.transactionDtoResponseMapperProvider = DoubleCheck.provider(TransactionDtoResponseMapper_Factory.create());
      this.analyticsDataImplProvider = DoubleCheck.provider(AnalyticsDataImpl_Factory.create());
      this.okkoDriverRepositoryImplProvider = DoubleCheck.provider(OkkoDriverRepositoryImpl_Factory.create(okkoDriverRemoteSourceProvider, okkoDriverDbSourceProvider, sharedPrefsDataManagerProvider, okkoDriverUserEntityMapperProvider, driverLoginResponseMapperProvider, driverLogin2FAResponseMapperProvider, cardsResponseMapperProvider, qrCodeResponseMapperProvider, couponsResponseMapperProvider, transactionDtoResponseMapperProvider, (Provider) analyticsDataImplProvider));
      this.analyticsDomainImplProvider = DoubleCheck.provider(AnalyticsDomainImpl_Factory.create());
      this.okkoDriverInteractorProvider = OkkoDriverInteractor_Factory.create((Provider) okkoDriverRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) analyticsDomainImplProvider);
      this.splashPresenterProvider = SplashPresenter_Factory.create(configureInteractorProvider, userInteractorProvider, sectionsInteractorProvider, trustedDeviceUtilProvider, okkoDriverInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.adjustHelperProvider = DoubleCheck.provider(AdjustHelper_Factory.create(appProvider));
      this.pushDeliveredBeanMapperProvider = DoubleCheck.provider(PushDeliveredBeanMapper_Factory.create());
      this.fenronorCallbacksProvider = DoubleCheck.provider(FenronorCallbacks_Factory.create(sharedPrefsDataManagerProvider, (Provider) fenronorLoggerImplProvider, pushDeliveredBeanMapperProvider, fenronorManagerProvider));
      this.fenronorInteractorProvider = DoubleCheck.provider(new SwitchingProvider<FenronorInteractor>(appComponentImpl, 13));
      this.appsFlyerProvider = DoubleCheck.provider(AppsFlyer_Factory.create(appProvider, sharedPrefsDataManagerProvider, userInteractorProvider));
      this.fishkaPushManagerProvider = DoubleCheck.provider(FishkaPushManager_Factory.create(appProvider));
      this.soundPlayerProvider = DoubleCheck.provider(SoundPlayer_Factory.create(appProvider));
      this.widgetsAnalyticsImplProvider = DoubleCheck.provider(WidgetsAnalyticsImpl_Factory.create());
      this.provideFishkaCardApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFishkaCardApiServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.fishkaCardApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FishkaCardApiDataSource>(appComponentImpl, 14));
      this.fishkaCardRepositoryImplProvider = DoubleCheck.provider(FishkaCardRepositoryImpl_Factory.create(fishkaCardEntityDataMapperProvider, fishkaCardApiDataSourceProvider, fishkaCardDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.fishkaCardInteractorProvider = FishkaCardInteractor_Factory.create((Provider) fishkaCardRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.providerWidgetsApiProvider = DoubleCheck.provider(new SwitchingProvider<WidgetsApi>(appComponentImpl, 15));
      this.widgetsRemoteSourceProvider = DoubleCheck.provider(new SwitchingProvider<WidgetsRemoteSource>(appComponentImpl, 16));
      this.widgetsDbSourceProvider = DoubleCheck.provider(WidgetsDbSource_Factory.create(daoFactoryProviderProvider));
      this.widgetFuelResponseMapperProvider = DoubleCheck.provider(WidgetFuelResponseMapper_Factory.create());
      this.widgetResponseMapperProvider = DoubleCheck.provider(WidgetResponseMapper_Factory.create(widgetFuelResponseMapperProvider));
      this.widgetEntityMapperProvider = DoubleCheck.provider(WidgetEntityMapper_Factory.create());
      this.widgetsRepositoryImplProvider = DoubleCheck.provider(WidgetsRepositoryImpl_Factory.create(widgetsRemoteSourceProvider, widgetsDbSourceProvider, widgetResponseMapperProvider, widgetEntityMapperProvider, sharedPrefsDataManagerProvider));
      this.widgetsInteractorProvider = new SwitchingProvider<WidgetsInteractor>(appComponentImpl, 17);
      this.presentationAppVersionProviderProvider = DoubleCheck.provider(PresentationAppVersionProvider_Factory.create(provideVersionNameProvider));
      this.presentationServerErrorAnalyticsReporterProvider = DoubleCheck.provider(PresentationServerErrorAnalyticsReporter_Factory.create());
      this.serverErrorAnalyticsProvider = DoubleCheck.provider(ServerErrorAnalytics_Factory.create(userInteractorProvider, sharedPrefsDataManagerProvider, (Provider) presentationAppVersionProviderProvider, (Provider) presentationServerErrorAnalyticsReporterProvider));
      this.partnerEntityDataMapperProvider = DoubleCheck.provider(PartnerEntityDataMapper_Factory.create());
      this.provideDictionariesServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDictionariesServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider));
      this.dictionariesApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DictionariesApiDataSource>(appComponentImpl, 18));
    }

    @SuppressWarnings("unchecked")
    private void initialize3() {
      this.partnerDbDataSourceProvider = DoubleCheck.provider(PartnerDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.partnersRepositoryImplProvider = DoubleCheck.provider(PartnersRepositoryImpl_Factory.create(partnerEntityDataMapperProvider, dictionariesApiDataSourceProvider, partnerDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.onlinePartnerEntityDataMapperProvider = DoubleCheck.provider(OnlinePartnerEntityDataMapper_Factory.create());
      this.onlinePartnerDbDataSourceProvider = DoubleCheck.provider(OnlinePartnerDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.onlinePartnerCategoryDbDataSourceProvider = DoubleCheck.provider(OnlinePartnerCategoryDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.onlinePartnerCategoryEntityDataMapperProvider = DoubleCheck.provider(OnlinePartnerCategoryEntityDataMapper_Factory.create());
      this.provideAdmitadRetrofitBuilderProvider = NetworkModule_ProvideAdmitadRetrofitBuilderFactory.create(networkModule);
      this.provideAdmitadServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAdmitadServiceFactory.create(networkModule, provideAdmitadRetrofitBuilderProvider, provideBaseOkHttpClientProvider));
      this.admitadApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AdmitadApiDataSource>(appComponentImpl, 19));
      this.onlinePartnersRepositoryImplProvider = DoubleCheck.provider(OnlinePartnersRepositoryImpl_Factory.create(onlinePartnerEntityDataMapperProvider, dictionariesApiDataSourceProvider, onlinePartnerDbDataSourceProvider, sharedPrefsDataManagerProvider, onlinePartnerCategoryDbDataSourceProvider, onlinePartnerCategoryEntityDataMapperProvider, admitadApiDataSourceProvider));
      this.partnerAddressDataMapperProvider = DoubleCheck.provider(PartnerAddressDataMapper_Factory.create());
      this.partnerAddressDbDataSourceProvider = DoubleCheck.provider(PartnerAddressDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.partnersAddressesRepositoryImplProvider = DoubleCheck.provider(PartnersAddressesRepositoryImpl_Factory.create(partnerAddressDataMapperProvider, dictionariesApiDataSourceProvider, partnerAddressDbDataSourceProvider, sharedPrefsDataManagerProvider, partnerDbDataSourceProvider));
      this.syncInteractorProvider = SyncInteractor_Factory.create((Provider) partnersRepositoryImplProvider, (Provider) onlinePartnersRepositoryImplProvider, (Provider) partnersAddressesRepositoryImplProvider, (Provider) userRepositoryImplProvider, (Provider) configureRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.periodicSyncWorkerFactoryProvider = PeriodicSyncWorker_Factory_Factory.create(appProvider, syncInteractorProvider);
      this.authV2InteractorProvider = AuthV2Interactor_Factory.create((Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.pushConfirmationWorkerFactoryProvider = PushConfirmationWorker_Factory_Factory.create(appProvider, notificationInteractorProvider, userInteractorProvider, authV2InteractorProvider, sharedPrefsDataManagerProvider);
      this.provideFenronorOfferApiProvider = DoubleCheck.provider(NewNetworkModule_ProvideFenronorOfferApiFactory.create(newNetworkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.fenronorRemoteSourceProvider = DoubleCheck.provider(FenronorRemoteSource_Factory.create(provideFenronorOfferApiProvider, appProvider));
      this.fenronorSegmentBeanMapperProvider = DoubleCheck.provider(FenronorSegmentBeanMapper_Factory.create());
      this.fenronorRepositoryImplProvider = DoubleCheck.provider(FenronorRepositoryImpl_Factory.create(fenronorRemoteSourceProvider, pushDeliveredBeanMapperProvider, fenronorSegmentBeanMapperProvider));
      this.fenronorInteractorProvider2 = FenronorInteractor_Factory.create((Provider) fenronorRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.getFenronorSegmentsWorkerFactoryProvider = GetFenronorSegmentsWorker_Factory_Factory.create(appProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider2, sharedPrefsDataManagerProvider, fenronorManagerProvider);
      this.onPushDeliveredWorkerFactoryProvider = OnPushDeliveredWorker_Factory_Factory.create(appProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider2, (Provider) notificationRepositoryImplProvider, sharedPrefsDataManagerProvider);
      this.sendMicroMomentWorkerFactoryProvider = SendMicroMomentWorker_Factory_Factory.create(appProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider2, sharedPrefsDataManagerProvider);
      this.sendStaticReportWorkerFactoryProvider = SendStaticReportWorker_Factory_Factory.create(appProvider, userInteractorProvider, authV2InteractorProvider, fenronorInteractorProvider2, sharedPrefsDataManagerProvider);
      this.mapOfClassOfAndProviderOfChildWorkerFactoryOfProvider = MapProviderFactory.<Class<? extends ListenableWorker>, ChildWorkerFactory<? extends ListenableWorker>>builder(6)
          .put(PeriodicSyncWorker.class, (Provider) periodicSyncWorkerFactoryProvider)
          .put(PushConfirmationWorker.class, (Provider) pushConfirmationWorkerFactoryProvider)
          .put(GetFenronorSegmentsWorker.class, (Provider) getFenronorSegmentsWorkerFactoryProvider)
          .put(OnPushDeliveredWorker.class, (Provider) onPushDeliveredWorkerFactoryProvider)
          .put(SendMicroMomentWorker.class, (Provider) sendMicroMomentWorkerFactoryProvider)
          .put(SendStaticReportWorker.class, (Provider) sendStaticReportWorkerFactoryProvider)
          .build();
      this.daggerAwareWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DaggerAwareWorkerFactory>(appComponentImpl, 20));
    }

    @Override
    public void inject(FishkaApp arg0) {
      injectFishkaApp(arg0);
    }

    @Override
    public void inject(BarcodeFishkaAppWidget instance) {
      BaseAppWidget_MembersInjector.injectWidgetsAnalytics(instance, widgetsAnalyticsImplProvider.get());
      BaseAppWidget_MembersInjector.injectUserInteractor(instance, userInteractorProvider.get());
      BarcodeFishkaAppWidget_MembersInjector.injectFishkaCardInteractor(instance, fishkaCardInteractorProvider.get());
    }

    @Override
    public void inject(PricesAppWidgetLarge instance) {
      BaseAppWidget_MembersInjector.injectWidgetsAnalytics(instance, widgetsAnalyticsImplProvider.get());
      BaseAppWidget_MembersInjector.injectUserInteractor(instance, userInteractorProvider.get());
      BasePricesAppWidget_MembersInjector.injectWidgetsInteractor(instance, widgetsInteractorProvider.get());
    }

    @Override
    public void inject(PricesAppWidgetMedium instance) {
      BaseAppWidget_MembersInjector.injectWidgetsAnalytics(instance, widgetsAnalyticsImplProvider.get());
      BaseAppWidget_MembersInjector.injectUserInteractor(instance, userInteractorProvider.get());
      BasePricesAppWidget_MembersInjector.injectWidgetsInteractor(instance, widgetsInteractorProvider.get());
    }

    @Override
    public void inject(PricesAppWidgetSmall instance) {
      BaseAppWidget_MembersInjector.injectWidgetsAnalytics(instance, widgetsAnalyticsImplProvider.get());
      BaseAppWidget_MembersInjector.injectUserInteractor(instance, userInteractorProvider.get());
      BasePricesAppWidget_MembersInjector.injectWidgetsInteractor(instance, widgetsInteractorProvider.get());
    }

    @Override
    public ServerErrorAnalytics serverErrorAnalytics() {
      return serverErrorAnalyticsProvider.get();
    }

    @Override
    public DaggerAwareWorkerFactory daggerAwareWorkerFactory() {
      return daggerAwareWorkerFactoryProvider.get();
    }

    private FishkaApp injectFishkaApp(FishkaApp instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FishkaApp_MembersInjector.injectSetAdjust(instance, adjustHelperProvider.get());
      FishkaApp_MembersInjector.injectSetFenronorInteractor(instance, fenronorInteractorProvider.get());
      FishkaApp_MembersInjector.injectSetFenronorManager(instance, fenronorManagerProvider.get());
      FishkaApp_MembersInjector.injectSetAppsFlyer(instance, appsFlyerProvider.get());
      FishkaApp_MembersInjector.injectSetDbSourceManager(instance, dbSourceManagerProvider.get());
      FishkaApp_MembersInjector.injectSetFishkaPushManager(instance, fishkaPushManagerProvider.get());
      FishkaApp_MembersInjector.injectSetSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      FishkaApp_MembersInjector.injectSetSoundPlayer(instance, soundPlayerProvider.get());
      return instance;
    }

    private AuthApiDataSource injectAuthApiDataSource(AuthApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private FenronorInteractor injectFenronorInteractor(FenronorInteractor instance) {
      BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryImplProvider.get());
      BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private FishkaCardApiDataSource injectFishkaCardApiDataSource(FishkaCardApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private WidgetsRemoteSource injectWidgetsRemoteSource(WidgetsRemoteSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private DictionariesApiDataSource injectDictionariesApiDataSource(DictionariesApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private AdmitadApiDataSource injectAdmitadApiDataSource(AdmitadApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // JobExecutor
          return (T) new JobExecutor();

          case 1: // UserDbDataSource
          return (T) new UserDbDataSource(appComponentImpl.uiExecutionThreadProvider.get(), appComponentImpl.dbSourceManagerProvider.get());

          case 2: // AppDatabase
          return (T) RoomDBModule.Companion.appDatabase(appComponentImpl.appProvider.get());

          case 3: // OfferDao
          return (T) RoomDBModule.Companion.offerDao(appComponentImpl.appDatabaseProvider.get());

          case 4: // AzkLocationDao
          return (T) RoomDBModule.Companion.azkLocationDao(appComponentImpl.appDatabaseProvider.get());

          case 5: // OkkoDriverDao
          return (T) RoomDBModule.Companion.okkoDriverDao(appComponentImpl.appDatabaseProvider.get());

          case 6: // WidgetsDao
          return (T) RoomDBModule.Companion.widgetsDao(appComponentImpl.appDatabaseProvider.get());

          case 7: // DaoFactoryProvider
          return (T) RoomDBModule.Companion.daoFactoryProvider(appComponentImpl.mapOfClassOfAndProviderOfDatabaseDaoMarkerProvider.get());

          case 8: // OfferDbSource
          return (T) new OfferDbSource(appComponentImpl.daoFactoryProviderProvider.get());

          case 9: // AuthApiDataSource
          return (T) appComponentImpl.injectAuthApiDataSource(new AuthApiDataSource(appComponentImpl.provideAuthApiServiceProvider.get()));

          case 10: // NotificationsDbDataSource
          return (T) new NotificationsDbDataSource(appComponentImpl.uiExecutionThreadProvider.get(), appComponentImpl.dbSourceManagerProvider.get());

          case 11: // UnreadMessagesDbDataSource
          return (T) new UnreadMessagesDbDataSource(appComponentImpl.uiExecutionThreadProvider.get(), appComponentImpl.dbSourceManagerProvider.get());

          case 12: // OkkoDriverDbSource
          return (T) new OkkoDriverDbSource(appComponentImpl.daoFactoryProviderProvider.get());

          case 13: // FenronorInteractor
          return (T) appComponentImpl.injectFenronorInteractor(new FenronorInteractor(appComponentImpl.appProvider.get(), appComponentImpl.fenronorCallbacksProvider.get(), appComponentImpl.jobExecutorProvider.get(), appComponentImpl.userRepositoryImplProvider.get(), appComponentImpl.uiExecutionThreadProvider.get()));

          case 14: // FishkaCardApiDataSource
          return (T) appComponentImpl.injectFishkaCardApiDataSource(new FishkaCardApiDataSource(appComponentImpl.provideFishkaCardApiServiceProvider.get()));

          case 15: // WidgetsApi
          return (T) NewNetworkModule_ProviderWidgetsApiFactory.providerWidgetsApi(appComponentImpl.newNetworkModule, appComponentImpl.provideRetrofitBuilderProvider.get(), appComponentImpl.provideFishkaOkHttpClientProvider.get(), appComponentImpl.provideGsonConverterFactoryProvider.get());

          case 16: // WidgetsRemoteSource
          return (T) appComponentImpl.injectWidgetsRemoteSource(new WidgetsRemoteSource(appComponentImpl.providerWidgetsApiProvider.get()));

          case 17: // WidgetsInteractor
          return (T) new WidgetsInteractor(appComponentImpl.widgetsRepositoryImplProvider.get(), appComponentImpl.jobExecutorProvider.get(), appComponentImpl.userRepositoryImplProvider.get(), appComponentImpl.uiExecutionThreadProvider.get());

          case 18: // DictionariesApiDataSource
          return (T) appComponentImpl.injectDictionariesApiDataSource(new DictionariesApiDataSource(appComponentImpl.provideDictionariesServiceProvider.get()));

          case 19: // AdmitadApiDataSource
          return (T) appComponentImpl.injectAdmitadApiDataSource(new AdmitadApiDataSource(appComponentImpl.provideAdmitadServiceProvider.get()));

          case 20: // DaggerAwareWorkerFactory
          return (T) new DaggerAwareWorkerFactory(appComponentImpl.mapOfClassOfAndProviderOfChildWorkerFactoryOfProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
