package com.altevik.android.presentation.di.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import com.altevik.android.chatbot.di.ChatBotContributesModule_ContributeApplicationSuccessActivity$ApplicationSuccessActivitySubcomponent;
import com.altevik.android.chatbot.di.ChatBotContributesModule_ContributeChatBotActivity$ChatBotActivitySubcomponent;
import com.altevik.android.chatbot.di.ChatBotContributesModule_ContributeServiceDescActivity$ServiceDescActivitySubcomponent;
import com.altevik.android.chatbot.di.ChatBotFeatureViewModelModule_ProvideViewModelFactoryFactory;
import com.altevik.android.chatbot.di.ViewModelFactory;
import com.altevik.android.chatbot.ui.ChatBotActivity;
import com.altevik.android.chatbot.ui.ChatBotActivityViewModel;
import com.altevik.android.chatbot.ui.ChatBotActivityViewModel_Factory;
import com.altevik.android.chatbot.ui.application.ApplicationFragmentViewModel;
import com.altevik.android.chatbot.ui.application.ApplicationFragmentViewModel_Factory;
import com.altevik.android.chatbot.ui.application.dialog.attach.AttachDialogViewModel;
import com.altevik.android.chatbot.ui.application.dialog.attach.AttachDialogViewModel_Factory;
import com.altevik.android.chatbot.ui.application.dialog.categories.CategoriesDialogViewModel;
import com.altevik.android.chatbot.ui.application.dialog.categories.CategoriesDialogViewModel_Factory;
import com.altevik.android.chatbot.ui.application.dialog.voice.VoiceMessageDialogViewModel;
import com.altevik.android.chatbot.ui.application.dialog.voice.VoiceMessageDialogViewModel_Factory;
import com.altevik.android.chatbot.ui.azkmap.AzkMapViewModel;
import com.altevik.android.chatbot.ui.azkmap.AzkMapViewModel_Factory;
import com.altevik.android.chatbot.ui.base.activity.BaseActKt_MembersInjector;
import com.altevik.android.chatbot.ui.chat.ChatBotFragmentViewModel;
import com.altevik.android.chatbot.ui.chat.ChatBotFragmentViewModel_Factory;
import com.altevik.android.chatbot.ui.servicedesk.ServiceDescActivity;
import com.altevik.android.chatbot.ui.servicedesk.ServiceDescActivityViewModel;
import com.altevik.android.chatbot.ui.servicedesk.ServiceDescActivityViewModel_Factory;
import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.category.ServiceDescCategoryViewModel_Factory;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.AttributeSelectionViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.AttributeSelectionViewModel_Factory;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.CategorySelectionViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.CategorySelectionViewModel_Factory;
import com.altevik.android.chatbot.ui.servicedesk.route.input.ServiceDescInputViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.input.ServiceDescInputViewModel_Factory;
import com.altevik.android.chatbot.ui.servicedesk.route.input.mapper.ServiceDeskAutofillUiMapper;
import com.altevik.android.chatbot.ui.servicedesk.route.input.mapper.ServiceDeskAutofillUiMapper_Factory;
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDescMapViewModel;
import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDescMapViewModel_Factory;
import com.altevik.android.chatbot.ui.servicedesk.route.map.mapper.ServiceDeskLocationUiMapper;
import com.altevik.android.chatbot.ui.servicedesk.route.map.mapper.ServiceDeskLocationUiMapper_Factory;
import com.altevik.android.chatbot.ui.success.ApplicationSuccessActivity;
import com.altevik.android.chatbot.ui.success.ApplicationSuccessViewModel;
import com.altevik.android.chatbot.ui.success.ApplicationSuccessViewModel_Factory;
import com.altevik.android.common.analytics.ServerErrorAnalytics;
import com.altevik.android.common.analytics.ServerErrorAnalytics_Factory;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsDataManager_Factory;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.prefs.SharedPrefsPayments_Factory;
import com.altevik.android.common.ui.error.CoroutineErrorHandler;
import com.altevik.android.common.ui.error.CoroutineErrorHandler_Factory;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.common.util.TrustedDeviceUtil_Factory;
import com.altevik.android.data.api.DriverNetworkModule;
import com.altevik.android.data.api.DriverNetworkModule_ProvideCrossSaleDriverApiFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideDriverApiFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideDriverBaseOkHttpClientFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideDriverBaseUrlFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideDriverOkHttpClientFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideDriverRetrofitBuilderFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvidePaymentDriverApiFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideRxErrorHandlingDriverCallAdapterFactoryFactory;
import com.altevik.android.data.api.DriverNetworkModule_ProvideTokaDriverApiFactory;
import com.altevik.android.data.api.NetworkModule;
import com.altevik.android.data.api.NetworkModule_ProvideAdmitadRetrofitBuilderFactory;
import com.altevik.android.data.api.NetworkModule_ProvideAdmitadServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideAuthApiServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideBaseOkHttpClientFactory;
import com.altevik.android.data.api.NetworkModule_ProvideBaseUrlFactory;
import com.altevik.android.data.api.NetworkModule_ProvideCharityServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideDictionariesServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideDiscountCardServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideFaqServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideFishkaCardApiServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideFishkaOkHttpClientFactory;
import com.altevik.android.data.api.NetworkModule_ProvideFriendsServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideFuelCouponsPaymentServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideGoodsShopServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.altevik.android.data.api.NetworkModule_ProvideLoggingInterceptorFactory;
import com.altevik.android.data.api.NetworkModule_ProvideNotificationServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideOffersServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvidePaymentServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvidePinSslEnabledFactory;
import com.altevik.android.data.api.NetworkModule_ProvidePresentServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideProfileApiServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvidePromocodeServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideQuestionsServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideRetrofitBuilderFactory;
import com.altevik.android.data.api.NetworkModule_ProvideRewardsServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideRxErrorHandlingCallAdapterFactoryFactory;
import com.altevik.android.data.api.NetworkModule_ProvideTargetApiServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideTransactionServiceFactory;
import com.altevik.android.data.api.NetworkModule_ProvideUserServiceFactory;
import com.altevik.android.data.api.NewNetworkModule;
import com.altevik.android.data.api.NewNetworkModule_ProvideAuthV2ApiFactory;
import com.altevik.android.data.api.NewNetworkModule_ProvideChatBotApiFactory;
import com.altevik.android.data.api.NewNetworkModule_ProvideEyeForAnEyeGameApiFactory;
import com.altevik.android.data.api.NewNetworkModule_ProvideFenronorOfferApiFactory;
import com.altevik.android.data.api.NewNetworkModule_ProvideInfoMessagesApiFactory;
import com.altevik.android.data.api.NewNetworkModule_ProvideJacksonConverterFactoryFactory;
import com.altevik.android.data.api.NewNetworkModule_ProvideNewOfferApiFactory;
import com.altevik.android.data.api.NewNetworkModule_ProvidePromoCodeServiceFactory;
import com.altevik.android.data.api.NewNetworkModule_ProvideTransferPointsApiFactory;
import com.altevik.android.data.api.NewNetworkModule_ProviderWidgetsApiFactory;
import com.altevik.android.data.api.adapter.RxErrorHandlingCallAdapterFactory;
import com.altevik.android.data.api.adapter.RxErrorHandlingDriverCallAdapterFactory;
import com.altevik.android.data.api.interceptor.SignatureInterceptor;
import com.altevik.android.data.api.interceptor.SignatureInterceptor_Factory;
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
import com.altevik.android.data.api.servise_kt.AuthV2Api;
import com.altevik.android.data.api.servise_kt.ChatBotApi;
import com.altevik.android.data.api.servise_kt.EyeForAnEyeApi;
import com.altevik.android.data.api.servise_kt.FenronorApi;
import com.altevik.android.data.api.servise_kt.InfoMessagesApi;
import com.altevik.android.data.api.servise_kt.NewOfferApi;
import com.altevik.android.data.api.servise_kt.NotificationService;
import com.altevik.android.data.api.servise_kt.OkkoDriverApi;
import com.altevik.android.data.api.servise_kt.OkkoDriverCrossSaleApi;
import com.altevik.android.data.api.servise_kt.OkkoDriverPaymentApi;
import com.altevik.android.data.api.servise_kt.OkkoDriverTokaApi;
import com.altevik.android.data.api.servise_kt.PromoCodesApi;
import com.altevik.android.data.api.servise_kt.TransferPointsApi;
import com.altevik.android.data.api.servise_kt.WidgetsApi;
import com.altevik.android.data.api.sorce_kt.AuthV2RemoteSource;
import com.altevik.android.data.api.sorce_kt.AuthV2RemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.ChatBotRemoteSource;
import com.altevik.android.data.api.sorce_kt.ChatBotRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.EyeForAnEyeRemoteSource;
import com.altevik.android.data.api.sorce_kt.EyeForAnEyeRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.FenronorRemoteSource;
import com.altevik.android.data.api.sorce_kt.FenronorRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.InfoMessagesRemoteSource;
import com.altevik.android.data.api.sorce_kt.InfoMessagesRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.NotificationsApiDataSource;
import com.altevik.android.data.api.sorce_kt.NotificationsApiDataSource_Factory;
import com.altevik.android.data.api.sorce_kt.OfferRemoteSource;
import com.altevik.android.data.api.sorce_kt.OfferRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.OkkoDriverCrossSaleRemoteSource;
import com.altevik.android.data.api.sorce_kt.OkkoDriverCrossSaleRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.OkkoDriverPaymentRemoteSource;
import com.altevik.android.data.api.sorce_kt.OkkoDriverPaymentRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.OkkoDriverRemoteSource;
import com.altevik.android.data.api.sorce_kt.OkkoDriverRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.OkkoDriverTokaRemoteSource;
import com.altevik.android.data.api.sorce_kt.OkkoDriverTokaRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.PromoCodesApiDataSource;
import com.altevik.android.data.api.sorce_kt.PromoCodesApiDataSource_Factory;
import com.altevik.android.data.api.sorce_kt.TransferPointsRemoteSource;
import com.altevik.android.data.api.sorce_kt.TransferPointsRemoteSource_Factory;
import com.altevik.android.data.api.sorce_kt.WidgetsRemoteSource;
import com.altevik.android.data.api.source.AdmitadApiDataSource;
import com.altevik.android.data.api.source.AuthApiDataSource;
import com.altevik.android.data.api.source.CharityApiDataSource;
import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.api.source.DiscountCardApiDataSource;
import com.altevik.android.data.api.source.FaqApiDataSource;
import com.altevik.android.data.api.source.FishkaCardApiDataSource;
import com.altevik.android.data.api.source.FriendsApiDataSource;
import com.altevik.android.data.api.source.FuelCouponsPaymentApiDataSource;
import com.altevik.android.data.api.source.FuelTypesApiDataSource;
import com.altevik.android.data.api.source.GoodsShopApiDataSource;
import com.altevik.android.data.api.source.OffersApiDataSource;
import com.altevik.android.data.api.source.PaymentApiDataSource;
import com.altevik.android.data.api.source.PaymentApiDataSource_Factory;
import com.altevik.android.data.api.source.PresentApiDataSource;
import com.altevik.android.data.api.source.PresentApiDataSource_Factory;
import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.api.source.ProfileApiDataSource_Factory;
import com.altevik.android.data.api.source.PromocodeApiDataSource;
import com.altevik.android.data.api.source.PromocodeApiDataSource_Factory;
import com.altevik.android.data.api.source.QuestionsApiDataSource;
import com.altevik.android.data.api.source.QuestionsApiDataSource_Factory;
import com.altevik.android.data.api.source.RewardApiDataSource;
import com.altevik.android.data.api.source.RewardApiDataSource_Factory;
import com.altevik.android.data.api.source.TargetApiDataSource;
import com.altevik.android.data.api.source.TargetApiDataSource_Factory;
import com.altevik.android.data.api.source.TransactionApiDataSource;
import com.altevik.android.data.api.source.TransactionApiDataSource_Factory;
import com.altevik.android.data.api.source.UserApiDataSource;
import com.altevik.android.data.api.source.UserApiDataSource_Factory;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.DbSourceManager_Factory;
import com.altevik.android.data.db.source.CharityDbDataSource;
import com.altevik.android.data.db.source.CharityDbDataSource_Factory;
import com.altevik.android.data.db.source.DiscountCardDbDataSource;
import com.altevik.android.data.db.source.DiscountCardDbDataSource_Factory;
import com.altevik.android.data.db.source.FaqDbDataSource;
import com.altevik.android.data.db.source.FaqDbDataSource_Factory;
import com.altevik.android.data.db.source.FillingPaymentDataDbDataSource;
import com.altevik.android.data.db.source.FillingPaymentDataDbDataSource_Factory;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource_Factory;
import com.altevik.android.data.db.source.FuelCouponDbDataSource;
import com.altevik.android.data.db.source.FuelCouponDbDataSource_Factory;
import com.altevik.android.data.db.source.FuelDiscountDbDataSource;
import com.altevik.android.data.db.source.FuelDiscountDbDataSource_Factory;
import com.altevik.android.data.db.source.FuelLimitDbDataSource;
import com.altevik.android.data.db.source.FuelLimitDbDataSource_Factory;
import com.altevik.android.data.db.source.FuelTypesDbDataSource;
import com.altevik.android.data.db.source.FuelTypesDbDataSource_Factory;
import com.altevik.android.data.db.source.GoodsCouponDbDataSource;
import com.altevik.android.data.db.source.GoodsCouponDbDataSource_Factory;
import com.altevik.android.data.db.source.InfoMessageStatusDbDataSource;
import com.altevik.android.data.db.source.InfoMessageStatusDbDataSource_Factory;
import com.altevik.android.data.db.source.OfferOnlineDbDataSource;
import com.altevik.android.data.db.source.OfferOnlineDbDataSource_Factory;
import com.altevik.android.data.db.source.OnlinePartnerCategoryDbDataSource;
import com.altevik.android.data.db.source.OnlinePartnerCategoryDbDataSource_Factory;
import com.altevik.android.data.db.source.OnlinePartnerDbDataSource;
import com.altevik.android.data.db.source.OnlinePartnerDbDataSource_Factory;
import com.altevik.android.data.db.source.OrderDbDataSource;
import com.altevik.android.data.db.source.OrderDbDataSource_Factory;
import com.altevik.android.data.db.source.PartnerAddressDbDataSource;
import com.altevik.android.data.db.source.PartnerAddressDbDataSource_Factory;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.db.source.PartnerDbDataSource_Factory;
import com.altevik.android.data.db.source.PhoneContactDbDataSource;
import com.altevik.android.data.db.source.PhoneContactDbDataSource_Factory;
import com.altevik.android.data.db.source.PresentDbDateSource;
import com.altevik.android.data.db.source.PresentDbDateSource_Factory;
import com.altevik.android.data.db.source.PromocodeDbDataSource;
import com.altevik.android.data.db.source.PromocodeDbDataSource_Factory;
import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource;
import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource_Factory;
import com.altevik.android.data.db.source.RewardDbDataSource;
import com.altevik.android.data.db.source.RewardDbDataSource_Factory;
import com.altevik.android.data.db.source.RewardPriceRangeDbDataSource;
import com.altevik.android.data.db.source.RewardPriceRangeDbDataSource_Factory;
import com.altevik.android.data.db.source.SectionsDbDataSource;
import com.altevik.android.data.db.source.SectionsDbDataSource_Factory;
import com.altevik.android.data.db.source.TargetDbDataSource;
import com.altevik.android.data.db.source.TargetDbDataSource_Factory;
import com.altevik.android.data.db.source.TransactionDbDataSource;
import com.altevik.android.data.db.source.TransactionDbDataSource_Factory;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.db_kt.AppDatabase;
import com.altevik.android.data.db_kt.RoomDBModule;
import com.altevik.android.data.db_kt.base.DaoFactoryProvider;
import com.altevik.android.data.db_kt.base.DatabaseDaoMarker;
import com.altevik.android.data.db_kt.chatbot.AzkLocationDao;
import com.altevik.android.data.db_kt.chatbot.AzkLocationDbSource;
import com.altevik.android.data.db_kt.notifications.NotificationsDbDataSource;
import com.altevik.android.data.db_kt.offer.OfferDao;
import com.altevik.android.data.db_kt.offer.OfferDbSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDao;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;
import com.altevik.android.data.db_kt.promo_codes.PromoCodesDbDataSource;
import com.altevik.android.data.db_kt.widgets.WidgetsDbSource;
import com.altevik.android.data.db_kt.widgets.WidgetsDbSource_Factory;
import com.altevik.android.data.db_kt.widgets.dao.WidgetsDao;
import com.altevik.android.data.entity.mapper.AnswerEntityDataMapper;
import com.altevik.android.data.entity.mapper.AnswerEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.AuthTwoFAEntityMapper;
import com.altevik.android.data.entity.mapper.AuthTwoFAEntityMapper_Factory;
import com.altevik.android.data.entity.mapper.AuthorizedDeviceEntityDataMapper;
import com.altevik.android.data.entity.mapper.AuthorizedDeviceEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.BalanceTransferEntityDataMapper;
import com.altevik.android.data.entity.mapper.BalanceTransferEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.DiscountCardEntityDataMapper;
import com.altevik.android.data.entity.mapper.DiscountCardEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.DiscountPartnerEntityDataMapper;
import com.altevik.android.data.entity.mapper.DiscountPartnerEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.FeedbackEntityDataMapper;
import com.altevik.android.data.entity.mapper.FeedbackEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.FishkaCardEntityDataMapper;
import com.altevik.android.data.entity.mapper.FishkaCardEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.FuelCouponEntityDataMapper;
import com.altevik.android.data.entity.mapper.FuelCouponEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.FuelCouponFiscalEntityDataMapper;
import com.altevik.android.data.entity.mapper.FuelCouponFiscalEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.FuelCouponInfoEntityDataMapper;
import com.altevik.android.data.entity.mapper.FuelCouponInfoEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.FuelCouponOrderEntityDataMapper;
import com.altevik.android.data.entity.mapper.FuelCouponOrderEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.FuelLimitEntityDataMapper;
import com.altevik.android.data.entity.mapper.FuelLimitEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.GoodsCouponEntityDataMapper;
import com.altevik.android.data.entity.mapper.GoodsCouponEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.GoodsCouponInfoEntityDataMapper;
import com.altevik.android.data.entity.mapper.GoodsCouponInfoEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.NotificationsEntityDataMapper;
import com.altevik.android.data.entity.mapper.NotificationsEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.OnlinePartnerCategoryEntityDataMapper;
import com.altevik.android.data.entity.mapper.OnlinePartnerCategoryEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.OnlinePartnerEntityDataMapper;
import com.altevik.android.data.entity.mapper.OnlinePartnerEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.OrderEntityDataMapper;
import com.altevik.android.data.entity.mapper.OrderEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.ParticipantEntityDataMapper;
import com.altevik.android.data.entity.mapper.ParticipantEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.PartnerAddressDataMapper;
import com.altevik.android.data.entity.mapper.PartnerAddressDataMapper_Factory;
import com.altevik.android.data.entity.mapper.PartnerEntityDataMapper;
import com.altevik.android.data.entity.mapper.PartnerEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.PhoneContactEntityDataMapper;
import com.altevik.android.data.entity.mapper.PhoneContactEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.PresentEntityDataMapper;
import com.altevik.android.data.entity.mapper.PresentEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.PromocodeEntityDataMapper;
import com.altevik.android.data.entity.mapper.PromocodeEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.QuestionEntityDataMapper;
import com.altevik.android.data.entity.mapper.QuestionEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.RelatedFishkaCardEntityDataMapper;
import com.altevik.android.data.entity.mapper.RelatedFishkaCardEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.SectionsEntityDataMapper;
import com.altevik.android.data.entity.mapper.SectionsEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.SurveyEntityDataMapper;
import com.altevik.android.data.entity.mapper.SurveyEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.TargetEntityDataMapper;
import com.altevik.android.data.entity.mapper.TargetEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.TransactionEntityDataMapper;
import com.altevik.android.data.entity.mapper.TransactionEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.TwoFactorEntityDataMapper;
import com.altevik.android.data.entity.mapper.TwoFactorEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.TwoFactorResponseEntityDataMapper;
import com.altevik.android.data.entity.mapper.TwoFactorResponseEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.UnreadMessagesEntityDataMapper;
import com.altevik.android.data.entity.mapper.UnreadMessagesEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.charity.CharitiesEntityDataMapper;
import com.altevik.android.data.entity.mapper.charity.CharitiesEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.charity.CharityCounterEntityDataMapper;
import com.altevik.android.data.entity.mapper.charity.CharityCounterEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.charity.CharityEntityDataMapper;
import com.altevik.android.data.entity.mapper.charity.CharityEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.chatbot.AzkLocationCacheMapper;
import com.altevik.android.data.entity.mapper.chatbot.AzkLocationCacheMapper_Factory;
import com.altevik.android.data.entity.mapper.chatbot.category.CategoryAttributeResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.CategoryAttributeResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.chatbot.category.CategoryAttributeValueResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.CategoryAttributeValueResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.chatbot.category.ChatBotCategoryResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ChatBotCategoryResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.chatbot.category.ChatBotMapResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ChatBotMapResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskAutofillResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskAutofillResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskTicketRequestMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskTicketRequestMapper_Factory;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskTicketResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskTicketResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.chatbot.category.SpeechToTextResponseMapper;
import com.altevik.android.data.entity.mapper.chatbot.category.SpeechToTextResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign.CampaignAdditionalInfoResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign.CampaignAdditionalInfoResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign.CampaignResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign.CampaignResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details.CarDetailsResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details.CarDetailsResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details.CarDetailsSectionResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details.CarDetailsSectionResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.game.GameResultResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.game.GameResultResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.leader_board.LeaderBoardResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.leader_board.LeaderBoardResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes.PrizeItemResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes.PrizeItemResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes.PrizesResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes.PrizesResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.rules.RuleItemResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.rules.RuleItemResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.rules.RulesResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.rules.RulesResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.faq.FaqAnswerEntityDataMapper;
import com.altevik.android.data.entity.mapper.faq.FaqAnswerEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.faq.FaqEntityDataMapper;
import com.altevik.android.data.entity.mapper.faq.FaqEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.fenronor.FenronorSegmentBeanMapper;
import com.altevik.android.data.entity.mapper.fenronor.FenronorSegmentBeanMapper_Factory;
import com.altevik.android.data.entity.mapper.fenronor.PushDeliveredBeanMapper;
import com.altevik.android.data.entity.mapper.fenronor.PushDeliveredBeanMapper_Factory;
import com.altevik.android.data.entity.mapper.goods_shop.GoodsShopCategoryResponseMapper;
import com.altevik.android.data.entity.mapper.goods_shop.GoodsShopCategoryResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.goods_shop.GoodsShopCouponResponseMapper;
import com.altevik.android.data.entity.mapper.goods_shop.GoodsShopCouponResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.goods_shop.GoodsShopResponseMapper;
import com.altevik.android.data.entity.mapper.goods_shop.GoodsShopResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.info.InfoMessageResponseMapper;
import com.altevik.android.data.entity.mapper.info.InfoMessageResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.info.InfoMessageStatusEntityDataMapper;
import com.altevik.android.data.entity.mapper.info.InfoMessageStatusEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.notifications.NotificationTagResponseMapper;
import com.altevik.android.data.entity.mapper.notifications.NotificationTagResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.offer.OfferOnlineEntityDataMapper;
import com.altevik.android.data.entity.mapper.offer.OfferOnlineEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.offer.fuel.FuelDiscountExtendedDataMapper;
import com.altevik.android.data.entity.mapper.offer.fuel.FuelDiscountExtendedDataMapper_Factory;
import com.altevik.android.data.entity.mapper.offer.fuel.FuelTypeEntityDataMapper;
import com.altevik.android.data.entity.mapper.offer.fuel.FuelTypeEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.AdditionalInfoResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.AdditionalInfoResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.CrossSaleTotalCheckResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.CrossSaleTotalCheckResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLogin2FAResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLogin2FAResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLoginResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.DriverLoginResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.FiscalResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.FiscalResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.FiscalsItemResponceMapper;
import com.altevik.android.data.entity.mapper.okko_driver.FiscalsItemResponceMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.InvoiceDetailsResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.InvoiceDetailsResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.InvoiceRefuelJobResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.InvoiceRefuelJobResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.InvoiceResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.InvoiceResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.ItemResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.ItemResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.OkkoDriverUserEntityMapper;
import com.altevik.android.data.entity.mapper.okko_driver.OkkoDriverUserEntityMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.PaymentPayCrossSaleResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.PaymentPayCrossSaleResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.PaymentPayResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.PaymentPayResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.PortResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.PortResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.QrCodeResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.QrCodeResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.RefuelJobResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.RefuelJobResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.ScanResultResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.ScanResultResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.StationPortDetailsResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.StationPortDetailsResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.TokaConnectDetailsResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TokaConnectDetailsResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.TokaConnectResultResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TokaConnectResultResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.TokaFiscalResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TokaFiscalResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.TokaInvoiceResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TokaInvoiceResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.TokaPriceListItemResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TokaPriceListItemResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.TokaStationResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TokaStationResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.TransactionDetailResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TransactionDetailResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.TransactionDtoResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TransactionDtoResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.TransactionMapper;
import com.altevik.android.data.entity.mapper.okko_driver.TransactionMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.UnpaidInvoiceItemResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.UnpaidInvoiceItemResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.UnpaidInvoiceResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.UnpaidInvoiceResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.basket.BasketItemMapper;
import com.altevik.android.data.entity.mapper.okko_driver.basket.BasketItemMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.basket.BasketResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.basket.BasketResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.card.CardDataMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.CardDataMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.card.CardsResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.CardsResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.card.LimitDataResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.LimitDataResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.card.UahBalanceResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.card.UahBalanceResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.check.ReceiptResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.check.ReceiptResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.check.TotalCheckResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.check.TotalCheckResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponDataResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponDataResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponsResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.coupon.CouponsResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.cross_sale.CategoryResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.cross_sale.CategoryResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.cross_sale.CrossSaleResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.cross_sale.CrossSaleResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.okko_driver.cross_sale.ProductResponseMapper;
import com.altevik.android.data.entity.mapper.okko_driver.cross_sale.ProductResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.payee.FillingPaymentDataMapper;
import com.altevik.android.data.entity.mapper.payee.FillingPaymentDataMapper_Factory;
import com.altevik.android.data.entity.mapper.payee.OpInvoiceMapper;
import com.altevik.android.data.entity.mapper.payee.OpInvoiceMapper_Factory;
import com.altevik.android.data.entity.mapper.payee.OpPayMapper;
import com.altevik.android.data.entity.mapper.payee.OpPayMapper_Factory;
import com.altevik.android.data.entity.mapper.payee.OpProductsMapper;
import com.altevik.android.data.entity.mapper.payee.OpProductsMapper_Factory;
import com.altevik.android.data.entity.mapper.payee.TransactionFiscalMapper;
import com.altevik.android.data.entity.mapper.payee.TransactionFiscalMapper_Factory;
import com.altevik.android.data.entity.mapper.promo_codes.PromoCodeCategoryEntityDataMapper;
import com.altevik.android.data.entity.mapper.promo_codes.PromoCodeCategoryEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.promo_codes.PromoCodeEntityDataMapper;
import com.altevik.android.data.entity.mapper.promo_codes.PromoCodeEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.receipt.ReceiptBeanMapper;
import com.altevik.android.data.entity.mapper.receipt.ReceiptBeanMapper_Factory;
import com.altevik.android.data.entity.mapper.receipt.ReceiptItemResponseMapper;
import com.altevik.android.data.entity.mapper.receipt.ReceiptItemResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.reward.RewardEntityDataMapper;
import com.altevik.android.data.entity.mapper.reward.RewardEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.reward.RewardMarkerAndTagsMapper;
import com.altevik.android.data.entity.mapper.reward.RewardMarkerAndTagsMapper_Factory;
import com.altevik.android.data.entity.mapper.reward.RewardOrderResponseEntityDataMapper;
import com.altevik.android.data.entity.mapper.reward.RewardOrderResponseEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.reward.RewardPriceRangeEntityDataMapper;
import com.altevik.android.data.entity.mapper.reward.RewardPriceRangeEntityDataMapper_Factory;
import com.altevik.android.data.entity.mapper.transfer_points.PointsPartnerDetailsResponseMapper;
import com.altevik.android.data.entity.mapper.transfer_points.PointsPartnerDetailsResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.transfer_points.PointsPartnerListResponseMapper;
import com.altevik.android.data.entity.mapper.transfer_points.PointsPartnerListResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.transfer_points.TransferPointsButtonResponseMapper;
import com.altevik.android.data.entity.mapper.transfer_points.TransferPointsButtonResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.transfer_points.TransferPointsResponseMapper;
import com.altevik.android.data.entity.mapper.transfer_points.TransferPointsResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.widgets.WidgetEntityMapper;
import com.altevik.android.data.entity.mapper.widgets.WidgetEntityMapper_Factory;
import com.altevik.android.data.entity.mapper.widgets.WidgetFuelResponseMapper;
import com.altevik.android.data.entity.mapper.widgets.WidgetFuelResponseMapper_Factory;
import com.altevik.android.data.entity.mapper.widgets.WidgetResponseMapper;
import com.altevik.android.data.entity.mapper.widgets.WidgetResponseMapper_Factory;
import com.altevik.android.data.error.DefaultThrowableMapper;
import com.altevik.android.data.error.DefaultThrowableMapper_Factory;
import com.altevik.android.data.executor.JobExecutor;
import com.altevik.android.data.fenronor.FenronorCallbacks;
import com.altevik.android.data.fenronor.FenronorCallbacks_Factory;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.FenronorManager_Factory;
import com.altevik.android.data.models.VersionName;
import com.altevik.android.data.repository.AuthRepositoryImpl;
import com.altevik.android.data.repository.AuthRepositoryImpl_Factory;
import com.altevik.android.data.repository.AuthV2RepositoryImpl;
import com.altevik.android.data.repository.AuthV2RepositoryImpl_Factory;
import com.altevik.android.data.repository.CharityRepositoryImpl;
import com.altevik.android.data.repository.CharityRepositoryImpl_Factory;
import com.altevik.android.data.repository.ConfigureRepositoryImpl;
import com.altevik.android.data.repository.ConfigureRepositoryImpl_Factory;
import com.altevik.android.data.repository.ContactBookRepositoryImpl;
import com.altevik.android.data.repository.ContactBookRepositoryImpl_Factory;
import com.altevik.android.data.repository.DiscountCardRepositoryImpl;
import com.altevik.android.data.repository.DiscountCardRepositoryImpl_Factory;
import com.altevik.android.data.repository.FaqRepositoryImpl;
import com.altevik.android.data.repository.FaqRepositoryImpl_Factory;
import com.altevik.android.data.repository.FenronorRepositoryImpl;
import com.altevik.android.data.repository.FenronorRepositoryImpl_Factory;
import com.altevik.android.data.repository.FishkaCardRepositoryImpl;
import com.altevik.android.data.repository.FishkaCardRepositoryImpl_Factory;
import com.altevik.android.data.repository.FuelCouponsPaymentRepositoryImpl;
import com.altevik.android.data.repository.FuelCouponsPaymentRepositoryImpl_Factory;
import com.altevik.android.data.repository.FuelCouponsRepositoryImpl;
import com.altevik.android.data.repository.FuelCouponsRepositoryImpl_Factory;
import com.altevik.android.data.repository.FuelLimitRepositoryImpl;
import com.altevik.android.data.repository.FuelLimitRepositoryImpl_Factory;
import com.altevik.android.data.repository.FuelTypesRepositoryImpl;
import com.altevik.android.data.repository.FuelTypesRepositoryImpl_Factory;
import com.altevik.android.data.repository.GoodsCouponsRepositoryImpl;
import com.altevik.android.data.repository.GoodsCouponsRepositoryImpl_Factory;
import com.altevik.android.data.repository.InfoMessageStatusRepositoryImpl;
import com.altevik.android.data.repository.InfoMessageStatusRepositoryImpl_Factory;
import com.altevik.android.data.repository.LocationRepositoryImpl;
import com.altevik.android.data.repository.LocationRepositoryImpl_Factory;
import com.altevik.android.data.repository.OffersRepositoryImpl;
import com.altevik.android.data.repository.OffersRepositoryImpl_Factory;
import com.altevik.android.data.repository.OnlinePartnersRepositoryImpl;
import com.altevik.android.data.repository.OnlinePartnersRepositoryImpl_Factory;
import com.altevik.android.data.repository.OrderHistoryRepositoryImpl;
import com.altevik.android.data.repository.OrderHistoryRepositoryImpl_Factory;
import com.altevik.android.data.repository.PartnersAddressesRepositoryImpl;
import com.altevik.android.data.repository.PartnersAddressesRepositoryImpl_Factory;
import com.altevik.android.data.repository.PartnersRepositoryImpl;
import com.altevik.android.data.repository.PartnersRepositoryImpl_Factory;
import com.altevik.android.data.repository.PaymentRepositoryImpl;
import com.altevik.android.data.repository.PaymentRepositoryImpl_Factory;
import com.altevik.android.data.repository.PresentsRepositoryImpl;
import com.altevik.android.data.repository.PresentsRepositoryImpl_Factory;
import com.altevik.android.data.repository.ProfileRepositoryImpl;
import com.altevik.android.data.repository.ProfileRepositoryImpl_Factory;
import com.altevik.android.data.repository.PromocodeRepositoryImpl;
import com.altevik.android.data.repository.PromocodeRepositoryImpl_Factory;
import com.altevik.android.data.repository.PushRepositoryImpl;
import com.altevik.android.data.repository.PushRepositoryImpl_Factory;
import com.altevik.android.data.repository.QuestionsRepositoryImpl;
import com.altevik.android.data.repository.QuestionsRepositoryImpl_Factory;
import com.altevik.android.data.repository.RelatedFishkaCardsRepositoryImpl;
import com.altevik.android.data.repository.RelatedFishkaCardsRepositoryImpl_Factory;
import com.altevik.android.data.repository.RewardRepositoryImpl;
import com.altevik.android.data.repository.RewardRepositoryImpl_Factory;
import com.altevik.android.data.repository.SectionsRepositoryImpl;
import com.altevik.android.data.repository.SectionsRepositoryImpl_Factory;
import com.altevik.android.data.repository.SettlementsRepositoryImpl;
import com.altevik.android.data.repository.SettlementsRepositoryImpl_Factory;
import com.altevik.android.data.repository.TargetRepositoryImpl;
import com.altevik.android.data.repository.TargetRepositoryImpl_Factory;
import com.altevik.android.data.repository.TransactionRepositoryImpl;
import com.altevik.android.data.repository.TransactionRepositoryImpl_Factory;
import com.altevik.android.data.repository.UnreadMessagesRepositoryImpl;
import com.altevik.android.data.repository.UnreadMessagesRepositoryImpl_Factory;
import com.altevik.android.data.repository.UserRepositoryImpl;
import com.altevik.android.data.repository.UserRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.ChatBotRepositoryImpl;
import com.altevik.android.data.repository_kt.ChatBotRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.EyeForAnEyeRepositoryImpl;
import com.altevik.android.data.repository_kt.EyeForAnEyeRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.InfoMessagesRepositoryImpl;
import com.altevik.android.data.repository_kt.InfoMessagesRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.NotificationRepositoryImpl;
import com.altevik.android.data.repository_kt.NotificationRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.OfferNewRepositoryImpl;
import com.altevik.android.data.repository_kt.OfferNewRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.OkkoDriverCrossSaleRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverCrossSaleRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.PromoCodesRepositoryImpl;
import com.altevik.android.data.repository_kt.PromoCodesRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.TransferPointsRepositoryImpl;
import com.altevik.android.data.repository_kt.TransferPointsRepositoryImpl_Factory;
import com.altevik.android.data.repository_kt.WidgetsRepositoryImpl;
import com.altevik.android.data.repository_kt.WidgetsRepositoryImpl_Factory;
import com.altevik.android.domain.interactor.AnalyticInteractor;
import com.altevik.android.domain.interactor.AnalyticInteractor_Factory;
import com.altevik.android.domain.interactor.AuthInteractor;
import com.altevik.android.domain.interactor.AuthInteractor_Factory;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.AuthV2Interactor_Factory;
import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.interactor.CharityInteractor_Factory;
import com.altevik.android.domain.interactor.ChatBotInteractor;
import com.altevik.android.domain.interactor.ChatBotInteractor_Factory;
import com.altevik.android.domain.interactor.ConfigureInteractor;
import com.altevik.android.domain.interactor.ConfigureInteractor_Factory;
import com.altevik.android.domain.interactor.ContactBookInteractor;
import com.altevik.android.domain.interactor.ContactBookInteractor_Factory;
import com.altevik.android.domain.interactor.DiscountCardInteractor;
import com.altevik.android.domain.interactor.DiscountCardInteractor_Factory;
import com.altevik.android.domain.interactor.EyeForAnEyeInteractor;
import com.altevik.android.domain.interactor.EyeForAnEyeInteractor_Factory;
import com.altevik.android.domain.interactor.FaqInteractor;
import com.altevik.android.domain.interactor.FaqInteractor_Factory;
import com.altevik.android.domain.interactor.FenronorInteractor_Factory;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor_Factory;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor_Factory;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.FuelInteractor_Factory;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.GoodsInteractor_Factory;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor_Factory;
import com.altevik.android.domain.interactor.LocationsInteractor;
import com.altevik.android.domain.interactor.LocationsInteractor_Factory;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.NotificationInteractor_Factory;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.OffersInteractor_Factory;
import com.altevik.android.domain.interactor.OkkoDriverCrossSaleInteractor;
import com.altevik.android.domain.interactor.OkkoDriverCrossSaleInteractor_Factory;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor_Factory;
import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor;
import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor_Factory;
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor_Factory;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor_Factory;
import com.altevik.android.domain.interactor.OrderHistoryInteractor;
import com.altevik.android.domain.interactor.OrderHistoryInteractor_Factory;
import com.altevik.android.domain.interactor.PartnerAddressesInteractor;
import com.altevik.android.domain.interactor.PartnerAddressesInteractor_Factory;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.PartnersInteractor_Factory;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor_Factory;
import com.altevik.android.domain.interactor.PresentsInteractor;
import com.altevik.android.domain.interactor.PresentsInteractor_Factory;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor_Factory;
import com.altevik.android.domain.interactor.PromoCodesInteractor;
import com.altevik.android.domain.interactor.PromoCodesInteractor_Factory;
import com.altevik.android.domain.interactor.PromocodesInteractor;
import com.altevik.android.domain.interactor.PushInteractor;
import com.altevik.android.domain.interactor.PushInteractor_Factory;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.QuestionsInteractor_Factory;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor_Factory;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.RewardInteractor_Factory;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor_Factory;
import com.altevik.android.domain.interactor.SettlementInteractor;
import com.altevik.android.domain.interactor.SettlementInteractor_Factory;
import com.altevik.android.domain.interactor.SyncInteractor;
import com.altevik.android.domain.interactor.SyncInteractor_Factory;
import com.altevik.android.domain.interactor.TargetInteractor;
import com.altevik.android.domain.interactor.TargetInteractor_Factory;
import com.altevik.android.domain.interactor.TransactionsInteractor;
import com.altevik.android.domain.interactor.TransactionsInteractor_Factory;
import com.altevik.android.domain.interactor.TransferPointsInteractor;
import com.altevik.android.domain.interactor.TransferPointsInteractor_Factory;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor_Factory;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor_Factory;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.UserInteractor_Factory;
import com.altevik.android.domain.interactor.WidgetsInteractor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor_MembersInjector;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.domain.interactor.base.LogoutListener_Factory;
import com.altevik.android.domain.usecase.OfferNewUseCase;
import com.altevik.android.domain.usecase.OfferNewUseCase_Factory;
import com.altevik.android.eyeforaneye.ui.EyeForAnEyeActivity;
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.AutoChancesEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.AutoChancesEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.auto_chances.AutoChancesEyeForAnEyeViewModel_Factory;
import com.altevik.android.eyeforaneye.ui.fragment.game.GameEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.game.GameEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.game.GameEyeForAnEyeViewModel_Factory;
import com.altevik.android.eyeforaneye.ui.fragment.main.MainEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.main.MainEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.main.MainEyeForAnEyeViewModel_Factory;
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.MyPresentsEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.MyPresentsEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.my_presents.MyPresentsEyeForAnEyeViewModel_Factory;
import com.altevik.android.eyeforaneye.ui.fragment.present_details.PresentDetailsEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.present_details.PresentDetailsEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.present_details.PresentDetailsEyeForAnEyeViewModel_Factory;
import com.altevik.android.eyeforaneye.ui.fragment.rules.RulesEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.rules.RulesEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.rules.RulesEyeForAnEyeViewModel_Factory;
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.TypeOfPresentsEyeForAnEyeFragment;
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.TypeOfPresentsEyeForAnEyeViewModel;
import com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.TypeOfPresentsEyeForAnEyeViewModel_Factory;
import com.altevik.android.okko_driver.ui.auth.AuthOkkoDriverActivity;
import com.altevik.android.okko_driver.ui.auth.AuthOkkoDriverActivity_MembersInjector;
import com.altevik.android.okko_driver.ui.auth.AuthOkkoDriverViewModel;
import com.altevik.android.okko_driver.ui.auth.AuthOkkoDriverViewModel_Factory;
import com.altevik.android.okko_driver.ui.auth.fragment.enter_login.EnterLoginFragment;
import com.altevik.android.okko_driver.ui.auth.fragment.enter_login.EnterLoginViewModel;
import com.altevik.android.okko_driver.ui.auth.fragment.enter_login.EnterLoginViewModel_Factory;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginOkkoDriverFragment;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginOkkoDriverFragment_MembersInjector;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginViewModel;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginViewModel_Factory;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginFragment;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginFragment_MembersInjector;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginViewModel;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginViewModel_Factory;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordFragment;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordViewModel;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordViewModel_Factory;
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpFragment;
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpViewModel;
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpViewModel_Factory;
import com.altevik.android.okko_driver.ui.base.BaseBottomSheetDialogKt_MembersInjector;
import com.altevik.android.okko_driver.ui.base.BaseErrorBottomSheetDialog_MembersInjector;
import com.altevik.android.okko_driver.ui.base.BaseFragment_MembersInjector;
import com.altevik.android.okko_driver.ui.cards.CardsActivity;
import com.altevik.android.okko_driver.ui.cards.CardsActivityViewModel;
import com.altevik.android.okko_driver.ui.cards.CardsActivityViewModel_Factory;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverFragment;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverViewModel;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverViewModel_Factory;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsFragment;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsViewModel;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsViewModel_Factory;
import com.altevik.android.okko_driver.ui.cashbox.CashBoxPaymentActivity;
import com.altevik.android.okko_driver.ui.cashbox.CashBoxPaymentActivityViewModel;
import com.altevik.android.okko_driver.ui.cashbox.CashBoxPaymentActivityViewModel_Factory;
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardFragment;
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardViewModel;
import com.altevik.android.okko_driver.ui.cashbox.fragment.card.CashBoxPaymentCardViewModel_Factory;
import com.altevik.android.okko_driver.ui.cashbox.fragment.payment.CashBoxPaymentProcessFragment;
import com.altevik.android.okko_driver.ui.cashbox.fragment.payment.CashBoxPaymentProcessViewModel;
import com.altevik.android.okko_driver.ui.cashbox.fragment.payment.CashBoxPaymentProcessViewModel_Factory;
import com.altevik.android.okko_driver.ui.cashbox.fragment.type.CashBoxPaymentTypeFragment;
import com.altevik.android.okko_driver.ui.cashbox.fragment.type.CashBoxPaymentTypeViewModel;
import com.altevik.android.okko_driver.ui.cashbox.fragment.type.CashBoxPaymentTypeViewModel_Factory;
import com.altevik.android.okko_driver.ui.coupons.CouponsActivity;
import com.altevik.android.okko_driver.ui.coupons.CouponsActivityViewModel;
import com.altevik.android.okko_driver.ui.coupons.CouponsActivityViewModel_Factory;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsFragment;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsViewModel;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsViewModel_Factory;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverFragment;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverViewModel;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverViewModel_Factory;
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivity;
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivityViewModel;
import com.altevik.android.okko_driver.ui.crossale.DriverCrossSaleActivityViewModel_Factory;
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.DriverCrossSaleCardsFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.DriverCrossSaleCardsViewModel;
import com.altevik.android.okko_driver.ui.crossale.fragment.cards.DriverCrossSaleCardsViewModel_Factory;
import com.altevik.android.okko_driver.ui.crossale.fragment.payment.DriverCrossSalePaymentProcessFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.payment.DriverCrossSalePaymentProcessViewModel;
import com.altevik.android.okko_driver.ui.crossale.fragment.payment.DriverCrossSalePaymentProcessViewModel_Factory;
import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.DriverCrossSalePrePaymentFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.DriverCrossSalePrePaymentViewModel;
import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.DriverCrossSalePrePaymentViewModel_Factory;
import com.altevik.android.okko_driver.ui.crossale.fragment.receipt.DriverCrossSaleReceiptFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.receipt.DriverCrossSaleReceiptViewModel;
import com.altevik.android.okko_driver.ui.crossale.fragment.receipt.DriverCrossSaleReceiptViewModel_Factory;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopFragment;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopViewModel;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopViewModel_Factory;
import com.altevik.android.okko_driver.ui.dialog.account.ChoseAccountDialog;
import com.altevik.android.okko_driver.ui.dialog.account.ChoseAccountDialogViewModel;
import com.altevik.android.okko_driver.ui.dialog.account.ChoseAccountDialogViewModel_Factory;
import com.altevik.android.okko_driver.ui.dialog.back_to_fishka.BackToFishkaDialog;
import com.altevik.android.okko_driver.ui.dialog.crosssale.CrossSaleDialog;
import com.altevik.android.okko_driver.ui.dialog.logout.LogoutDialog;
import com.altevik.android.okko_driver.ui.dialog.new_password.InfoDialog;
import com.altevik.android.okko_driver.ui.dialog.server_error.ServerDriverErrorDialog;
import com.altevik.android.okko_driver.ui.dialog.server_error.ServerDriverErrorPresenter;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity_MembersInjector;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverViewModel;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverViewModel_Factory;
import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverFragment;
import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverViewModel;
import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverViewModel_Factory;
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverFragment;
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverViewModel;
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverViewModel_Factory;
import com.altevik.android.okko_driver.ui.main.fragment.scann.ScanDriverFragment;
import com.altevik.android.okko_driver.ui.main.fragment.scann.ScanDriverViewModel;
import com.altevik.android.okko_driver.ui.main.fragment.scann.ScanDriverViewModel_Factory;
import com.altevik.android.okko_driver.ui.payment.PaymentActivity;
import com.altevik.android.okko_driver.ui.payment.PaymentActivityViewModel;
import com.altevik.android.okko_driver.ui.payment.PaymentActivityViewModel_Factory;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardViewModel_Factory;
import com.altevik.android.okko_driver.ui.payment.fragment.card.delegate.PaymentCardViewModelDelegate;
import com.altevik.android.okko_driver.ui.payment.fragment.card.delegate.PaymentCardViewModelDelegate_Factory;
import com.altevik.android.okko_driver.ui.payment.fragment.check.PaymentCheckFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.check.PaymentCheckViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.check.PaymentCheckViewModel_Factory;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.PaymentCouponFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.PaymentCouponViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.PaymentCouponViewModel_Factory;
import com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check.CrossSaleCheckFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check.CrossSaleCheckViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check.CrossSaleCheckViewModel_Factory;
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessViewModel_Factory;
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckViewModel_Factory;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeFragment;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeViewModel;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeViewModel_Factory;
import com.altevik.android.okko_driver.ui.toka.charging.TokaChargingActivity;
import com.altevik.android.okko_driver.ui.toka.charging.TokaChargingActivityViewModel;
import com.altevik.android.okko_driver.ui.toka.charging.TokaChargingActivityViewModel_Factory;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessFragment;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessViewModel;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.TokaChargingProcessViewModel_Factory;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success.TokaPaymentSuccessFragment;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success.TokaPaymentSuccessViewModel;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success.TokaPaymentSuccessViewModel_Factory;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt.TokaReceiptFragment;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt.TokaReceiptViewModel;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt.TokaReceiptViewModel_Factory;
import com.altevik.android.okko_driver.ui.toka.payment.TokaPaymentActivity;
import com.altevik.android.okko_driver.ui.toka.payment.TokaPaymentActivityViewModel;
import com.altevik.android.okko_driver.ui.toka.payment.TokaPaymentActivityViewModel_Factory;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.TokaCardPaymentFragment;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.TokaCardPaymentViewModel;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment.TokaCardPaymentViewModel_Factory;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorFragment;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorViewModel;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorViewModel_Factory;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process.TokaPaymentProcessFragment;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process.TokaPaymentProcessViewModel;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.payment_process.TokaPaymentProcessViewModel_Factory;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.TokaCardSelectionFragment;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.TokaCardSelectionViewModel;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.TokaCardSelectionViewModel_Factory;
import com.altevik.android.okko_driver.ui.transactions.TransactionsActivity;
import com.altevik.android.okko_driver.ui.transactions.TransactionsActivityViewModel;
import com.altevik.android.okko_driver.ui.transactions.TransactionsActivityViewModel_Factory;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsFragment;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsViewModel;
import com.altevik.android.okko_driver.ui.transactions.fragment.details.TransactionsDetailsViewModel_Factory;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsFragment;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsViewModel;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsViewModel_Factory;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaApp_MembersInjector;
import com.altevik.android.presentation.analytics.AnalyticsDataImpl;
import com.altevik.android.presentation.analytics.AnalyticsDataImpl_Factory;
import com.altevik.android.presentation.analytics.AnalyticsDomainImpl;
import com.altevik.android.presentation.analytics.AnalyticsDomainImpl_Factory;
import com.altevik.android.presentation.analytics.AuthAnalytics;
import com.altevik.android.presentation.analytics.AuthAnalytics_Factory;
import com.altevik.android.presentation.analytics.ExchangePointsAnalyticsImpl;
import com.altevik.android.presentation.analytics.ExchangePointsAnalyticsImpl_Factory;
import com.altevik.android.presentation.analytics.EyeForAnEyeAnalyticsImpl;
import com.altevik.android.presentation.analytics.EyeForAnEyeAnalyticsImpl_Factory;
import com.altevik.android.presentation.analytics.FuelAnalyticsImpl;
import com.altevik.android.presentation.analytics.FuelAnalyticsImpl_Factory;
import com.altevik.android.presentation.analytics.GoodsAnalyticsImpl;
import com.altevik.android.presentation.analytics.GoodsAnalyticsImpl_Factory;
import com.altevik.android.presentation.analytics.MainAnalyticsImpl;
import com.altevik.android.presentation.analytics.OkkoDriverAnalyticsImpl;
import com.altevik.android.presentation.analytics.OkkoDriverAnalyticsImpl_Factory;
import com.altevik.android.presentation.analytics.PresentationAppVersionProvider;
import com.altevik.android.presentation.analytics.PresentationAppVersionProvider_Factory;
import com.altevik.android.presentation.analytics.PresentationServerErrorAnalyticsReporter;
import com.altevik.android.presentation.analytics.PresentationServerErrorAnalyticsReporter_Factory;
import com.altevik.android.presentation.analytics.PromoCodesAnalyticsImpl;
import com.altevik.android.presentation.analytics.PromoCodesAnalyticsImpl_Factory;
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
import com.altevik.android.presentation.di.base.module.data.PeriodicSyncModule;
import com.altevik.android.presentation.di.base.module.data.VersionNameModule_ProvideVersionNameFactory;
import com.altevik.android.presentation.di.base.module.viewmodel.AddPhoneViewModelModule_ViewModelFactoryFactory;
import com.altevik.android.presentation.di.base.module.viewmodel.AddPromocodeDialogViewModelModule_ViewModelFactoryFactory;
import com.altevik.android.presentation.di.base.module.viewmodel.AuthNewViewModelModule_ViewModelFactoryFactory;
import com.altevik.android.presentation.di.base.module.viewmodel.ChangePointsProcessViewModelModule_ViewModelFactoryFactory;
import com.altevik.android.presentation.di.base.module.viewmodel.ChangePointsSuccessViewModelModule_ViewModelFactoryFactory;
import com.altevik.android.presentation.di.base.module.viewmodel.ChoosePartnerViewModelModule_ViewModelFactoryFactory;
import com.altevik.android.presentation.di.base.module.viewmodel.GetPointsDialogViewModelModule_ViewModelFactoryFactory;
import com.altevik.android.presentation.di.base.module.viewmodel.InsuranceChooserViewModelModule_ViewModelFactoryFactory;
import com.altevik.android.presentation.di.base.module.viewmodel.LetsMeetViewModelModule_ViewModelFactoryFactory;
import com.altevik.android.presentation.di.base.module.viewmodel.PulstroneDonateDialogViewModelModule;
import com.altevik.android.presentation.di.base.module.viewmodel.QuestionViewModelModule;
import com.altevik.android.presentation.di.base.module.viewmodel.ReloginPinCodeViewModule;
import com.altevik.android.presentation.di.base.module.viewmodel.SmsViewModelModule;
import com.altevik.android.presentation.di.base.module.viewmodel.SurveySuccessViewModelModule;
import com.altevik.android.presentation.di.base.module.viewmodel.YourFishkaFoundViewModelModule;
import com.altevik.android.presentation.di.eyeforeye.contribute.EyeForAnEyeContributesModule_ContributedAutoChancesEyeForAnEyeFragment$AutoChancesEyeForAnEyeFragmentSubcomponent;
import com.altevik.android.presentation.di.eyeforeye.contribute.EyeForAnEyeContributesModule_ContributedEyeForAnEyeActivity$EyeForAnEyeActivitySubcomponent;
import com.altevik.android.presentation.di.eyeforeye.contribute.EyeForAnEyeContributesModule_ContributedGameEyeForAnEyeFragment$GameEyeForAnEyeFragmentSubcomponent;
import com.altevik.android.presentation.di.eyeforeye.contribute.EyeForAnEyeContributesModule_ContributedMainEyeForAnEyeFragment$MainEyeForAnEyeFragmentSubcomponent;
import com.altevik.android.presentation.di.eyeforeye.contribute.EyeForAnEyeContributesModule_ContributedMyPresentsEyeForAnEyeFragment$MyPresentsEyeForAnEyeFragmentSubcomponent;
import com.altevik.android.presentation.di.eyeforeye.contribute.EyeForAnEyeContributesModule_ContributedPresentDetailsEyeForAnEyeFragment$PresentDetailsEyeForAnEyeFragmentSubcomponent;
import com.altevik.android.presentation.di.eyeforeye.contribute.EyeForAnEyeContributesModule_ContributedRulesEyeForAnEyeFragment$RulesEyeForAnEyeFragmentSubcomponent;
import com.altevik.android.presentation.di.eyeforeye.contribute.EyeForAnEyeContributesModule_ContributedTypeOfPresentsEyeForAnEyeFragment$TypeOfPresentsEyeForAnEyeFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.PaymentActivityContributeModule_ContributedPaymentCouponFragment$PaymentCouponFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.PaymentActivityContributeModule_ContributedPaymentProcessFragment$PaymentProcessFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.PaymentActivityContributeModule_ContributedPaymentTypeFragment$PaymentTypeFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.PaymentActivityContributeModule_ContributedTotalCheckFragment$TotalCheckFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TokaContributeModule_ContributedCashBoxPaymentCardFragment$TokaPaymentProcessFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TokaContributeModule_ContributedCashBoxPaymentProcessFragment$TokaReceiptFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TokaContributeModule_ContributedCashBoxPaymentTypeFragment$TokaCardSelectionFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TokaContributeModule_ContributedPaymentCardFragment$TokaCardPaymentFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TokaContributeModule_ContributedPaymentCouponFragment$TokaChargingProcessFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TokaContributeModule_ContributedPaymentProcessFragment$TokaPaymentSuccessFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TokaContributeModule_ContributedPaymentTypeFragment$TokaChoseConnectorFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TokaContributeModule_ContributedTokaChargingActivity$TokaChargingActivitySubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TokaContributeModule_ContributedTokaPaymentActivity$TokaPaymentActivitySubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TransactionsActivityContributeModule_ContributedTransactionsActivity$TransactionsActivitySubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TransactionsActivityContributeModule_ContributedTransactionsDetailsFragment$TransactionsDetailsFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.contribute.TransactionsActivityContributeModule_ContributedTransactionsFragment$TransactionsFragmentSubcomponent;
import com.altevik.android.presentation.di.okko_driver.viewmodel.ViewModuleFactoryModule;
import com.altevik.android.presentation.di.okko_driver.viewmodel.ViewModuleFactoryModule_ViewModelFactoryFactory;
import com.altevik.android.presentation.di.ui.auth_new.AuthNewContributesModule_ContributedAuthNewActivity$AuthNewActivitySubcomponent;
import com.altevik.android.presentation.di.ui.auth_new.AuthNewContributesModule_ContributedCollectPhoneFragment$AddPhoneFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.auth_new.AuthNewContributesModule_ContributedLetsMeetFragment$LetsMeetFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.auth_new.AuthNewContributesModule_ContributedPhoneNumberFragment$LoginPhoneFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.auth_new.AuthNewContributesModule_ContributedPinCodeFragment$PinCodeFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.auth_new.AuthNewContributesModule_ContributedReloginPinCodeFragment$ReloginPinCodeFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.auth_new.AuthNewContributesModule_ContributedSmsFragment$SmsFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.auth_new.AuthNewContributesModule_ContributedYouFishkaFoundFragment$YourFishkaFoundFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.entry.LogoutDialogModule;
import com.altevik.android.presentation.di.ui.entry.LogoutDialogModule_ProvideLogoutPresenterFactory;
import com.altevik.android.presentation.di.ui.entry.SocialsActivityModule;
import com.altevik.android.presentation.di.ui.entry.SocialsActivityModule_ProvideSocialsPresenterFactory;
import com.altevik.android.presentation.di.ui.faq.FaqHostFragmentContributesModule_ContributeFaqFragment$FaqFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.goods.dialog.ConfirmGoodsPaymentDialogModule;
import com.altevik.android.presentation.di.ui.goods.dialog.ConfirmGoodsPaymentDialogModule_ProvideConfirmPaymentPresenterFactory;
import com.altevik.android.presentation.di.ui.goods.dialog.GoodsSendingActivityDialogsContributeModule_ContributesConfirmGoodsTransferDialog$ConfirmGoodsSendingDialogSubcomponent;
import com.altevik.android.presentation.di.ui.info_message.InfoMessageDialogModule;
import com.altevik.android.presentation.di.ui.info_message.InfoMessageDialogModule_ProvideInfoMessageContractPresenterFactory;
import com.altevik.android.presentation.di.ui.message.MessagesActivityFragmentsContributesModule_ContributesNotificationsListFragment$NotificationsListFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.message.questions_list.QuestionsListFragmentsContributesModule_ContributesAnswerInputQuestionFragment$AnswerInputQuestionFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.message.questions_list.QuestionsListFragmentsContributesModule_ContributesBirthdayFragment$BirthdayFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.message.questions_list.QuestionsListFragmentsContributesModule_ContributesChoosePhotoQuestionFragment$ChoosePhotoQuestionFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.message.questions_list.QuestionsListFragmentsContributesModule_ContributesChooseVariantQuestionFragment$ChooseVariantQuestionFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.message.questions_list.QuestionsListFragmentsContributesModule_ContributesFillUserInfoFragment$FillUserInfoFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.message.questions_list.QuestionsListFragmentsContributesModule_ContributesFioQuestionFragment$FioQuestionFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.message.questions_list.QuestionsListFragmentsContributesModule_ContributesGeneralQuestionFragment$GeneralQuestionFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.message.questions_list.QuestionsListFragmentsContributesModule_ContributesRateQuestionFragment$RateQuestionFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.message.questions_list.QuestionsListFragmentsContributesModule_ContributesSurveyFragment$SurveyFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.message.questions_list.QuestionsListFragmentsContributesModule_ContributesSurveyWelcomeFragment$SurveyWelcomeFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.NavigationActivityFragmentsContributesModule_ContributesCardHolderFragment$CardHolderFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.NavigationActivityFragmentsContributesModule_ContributesFishkaOnlineFragment$FishkaOnlineFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.NavigationActivityFragmentsContributesModule_ContributesMainFragment$MainFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.NavigationActivityFragmentsContributesModule_ContributesMapFragment$MapFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.NavigationActivityFragmentsContributesModule_ContributesPaymentsFragment$PaymentsFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.card.card_holder.CardHolderFragmentsContributesModule_ContributesAttachedCardsFragment$RelatedFishkaCardsFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.card.card_holder.CardHolderFragmentsContributesModule_ContributesDiscountCardsFragment$DiscountCardsFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.fishka_online.FishkaOnlineFragmentChildFragmentContributesModule_ContributesFishkaOnlineListFragment$FishkaOnlineListFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.main.MainFragmentChildFragmentsContributesModule_ContributesPreviewOffersFragment$PreviewOffersFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.main.MainFragmentChildFragmentsContributesModule_ContributesPreviewRewardsFragment$PreviewRewardsFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.main.offers.OffersAllActivityFragmentsContributesModule_ContributesOffersFilterDialog$OffersFilterDialogSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.main.rewards.RewardsAllActivityFragmentsContributesModule_ContributesRewardsFilterDialog$RewardFilterDialogSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.main.rewards.RewardsAllActivityFragmentsContributesModule_ContributesRewardsFragment$RewardsFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.navigation.payments.choose_credit_card.ChooseCreditCardDialogModule;
import com.altevik.android.presentation.di.ui.navigation.payments.choose_credit_card.ChooseCreditCardDialogModule_ProvideChooseCreditCardPresenterFactory;
import com.altevik.android.presentation.di.ui.navigation.payments.confirm_payment.ConfirmPaymentDialogModule;
import com.altevik.android.presentation.di.ui.navigation.payments.confirm_payment.ConfirmPaymentDialogModule_ProvideConfirmPaymentPresenterFactory;
import com.altevik.android.presentation.di.ui.navigation.payments.fuel_transfer.confirm.FuelTransferSendingActivityDialogsContributeModule_ContributesConfirmTransferFuelDialog$ConfirmTransferFuelDialogSubcomponent;
import com.altevik.android.presentation.di.ui.profile.orders.order_reward.choose_azk.ChooseAZKActivityFragmentsContributesModule_ContributesChooseAZKListFragment$ChooseAZKListFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.profile.orders.order_reward.choose_azk.ChooseAZKActivityFragmentsContributesModule_ContributesChooseAZKMapFragment$ChooseAZKMapFragmentSubcomponent;
import com.altevik.android.presentation.di.ui.settings.SettingsActivityDialogsContributesModule_ContributesLogoutDialog$LogoutDialogSubcomponent;
import com.altevik.android.presentation.di.ui.transactions.transactions_history.TransactionsHistoryDialogsContributesModule_ContributesTransactionsFilterDialog$TransactionsFilterDialogSubcomponent;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog_MembersInjector;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeViewModel;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeViewModel_Factory;
import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypeContract;
import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypeDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypePresenter;
import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypePresenter_Factory;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentContract;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentPresenter;
import com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog.ConfirmPaymentPresenter_Factory;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageContract;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog_MembersInjector;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessagePresenter;
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessagePresenter_Factory;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutContract;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog_MembersInjector;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutPresenter;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutPresenter_Factory;
import com.altevik.android.presentation.dialog.bottom_sheet.offer_filter.OffersFilterDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.offer_filter.OffersFilterPresenter;
import com.altevik.android.presentation.dialog.bottom_sheet.offer_filter.OffersFilterPresenter_Factory;
import com.altevik.android.presentation.dialog.bottom_sheet.pulstrone_donate.PulstroneDonateDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.pulstrone_donate.PulstroneDonateViewModel;
import com.altevik.android.presentation.dialog.bottom_sheet.pulstrone_donate.PulstroneDonateViewModel_Factory;
import com.altevik.android.presentation.dialog.bottom_sheet.rate.RateFishkaDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.rate.RateFishkaPresenter;
import com.altevik.android.presentation.dialog.bottom_sheet.rate.RateFishkaPresenter_Factory;
import com.altevik.android.presentation.dialog.bottom_sheet.reward_filter.RewardFilterDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.reward_filter.RewardFilterDialogPresenter;
import com.altevik.android.presentation.dialog.bottom_sheet.reward_filter.RewardFilterDialogPresenter_Factory;
import com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter.TransactionFilterPresenter;
import com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter.TransactionFilterPresenter_Factory;
import com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter.TransactionsFilterDialog;
import com.altevik.android.presentation.dialog.get_points.GetPointsDialog;
import com.altevik.android.presentation.dialog.get_points.GetPointsDialogViewModel;
import com.altevik.android.presentation.dialog.get_points.GetPointsDialogViewModel_Factory;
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
import com.altevik.android.presentation.toolbox.helper.GoogleAuthHelper;
import com.altevik.android.presentation.toolbox.helper.NotificationsManagerImpl;
import com.altevik.android.presentation.toolbox.helper.NotificationsManagerImpl_Factory;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper_Factory;
import com.altevik.android.presentation.ui.module.auth.onboarding.OnboardingActivity;
import com.altevik.android.presentation.ui.module.auth.onboarding.OnboardingActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.auth.onboarding.OnboardingPresenter;
import com.altevik.android.presentation.ui.module.auth.onboarding.OnboardingPresenter_Factory;
import com.altevik.android.presentation.ui.module.auth.registration.terms_conditions.TermsAndConditionsActivity;
import com.altevik.android.presentation.ui.module.auth.registration.terms_conditions.TermsAndConditionsActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.auth.registration.terms_conditions.TermsAndConditionsPresenter;
import com.altevik.android.presentation.ui.module.auth.registration.terms_conditions.TermsAndConditionsPresenter_Factory;
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity;
import com.altevik.android.presentation.ui.module.auth.splash.SplashActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.auth.splash.SplashPresenter;
import com.altevik.android.presentation.ui.module.auth.splash.SplashPresenter_Factory;
import com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices.TrustedDevicesActivity;
import com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices.TrustedDevicesActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices.TrustedDevicesPresenter;
import com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices.TrustedDevicesPresenter_Factory;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog_MembersInjector;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragmentKt_MembersInjector;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.check_activity.CheckActivity;
import com.altevik.android.presentation.ui.module.check_activity.CheckActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.check_activity.CheckPresenter;
import com.altevik.android.presentation.ui.module.check_activity.CheckPresenter_Factory;
import com.altevik.android.presentation.ui.module.choose_settlement.ChooseSettlementActivity;
import com.altevik.android.presentation.ui.module.choose_settlement.ChooseSettlementPresenter;
import com.altevik.android.presentation.ui.module.confirm_fuel_transfer.CheckFuelToFriendActivity;
import com.altevik.android.presentation.ui.module.confirm_fuel_transfer.CheckFuelToFriendPresenter;
import com.altevik.android.presentation.ui.module.confirm_fuel_transfer.CheckFuelToFriendPresenter_Factory;
import com.altevik.android.presentation.ui.module.faq.FaqFragment;
import com.altevik.android.presentation.ui.module.faq.FaqPresenter;
import com.altevik.android.presentation.ui.module.faq.FaqPresenter_Factory;
import com.altevik.android.presentation.ui.module.faq.HostFaqActivity;
import com.altevik.android.presentation.ui.module.faq.HostFaqPresenter;
import com.altevik.android.presentation.ui.module.faq.HostFaqPresenter_Factory;
import com.altevik.android.presentation.ui.module.faq.answer.FaqAnswerActivity;
import com.altevik.android.presentation.ui.module.faq.answer.FaqAnswerPresenter;
import com.altevik.android.presentation.ui.module.faq.answer.FaqAnswerPresenter_Factory;
import com.altevik.android.presentation.ui.module.fuel_coupons.FuelCouponsActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.FuelCouponsActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.fuel_coupons.FuelCouponsPresenter;
import com.altevik.android.presentation.ui.module.fuel_coupons.FuelCouponsPresenter_Factory;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentPresenter;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentPresenter_Factory;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumePresenter;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumePresenter_Factory;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.fuel_3ds.FuelCoupon3dsActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.fuel_3ds.FuelCoupon3dsPresenter;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.fuel_3ds.FuelCoupon3dsPresenter_Factory;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopActivity;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopPresenter;
import com.altevik.android.presentation.ui.module.goods.chose.GoodsShopPresenter_Factory;
import com.altevik.android.presentation.ui.module.goods.contacts.GoodsContactsActivity;
import com.altevik.android.presentation.ui.module.goods.contacts.GoodsContactsPresenter;
import com.altevik.android.presentation.ui.module.goods.contacts.GoodsContactsPresenter_Factory;
import com.altevik.android.presentation.ui.module.goods.coupones.MyGoodsCouponsActivity;
import com.altevik.android.presentation.ui.module.goods.coupones.MyGoodsCouponsActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.goods.coupones.MyGoodsCouponsPresenter;
import com.altevik.android.presentation.ui.module.goods.coupones.MyGoodsCouponsPresenter_Factory;
import com.altevik.android.presentation.ui.module.goods.payment.GoodsPaymentActivity;
import com.altevik.android.presentation.ui.module.goods.payment.GoodsPaymentActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.goods.payment.GoodsPaymentPresenter;
import com.altevik.android.presentation.ui.module.goods.payment.GoodsPaymentPresenter_Factory;
import com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog.ConfirmGoodsPaymentContract;
import com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog.ConfirmGoodsPaymentDialog;
import com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog.ConfirmGoodsPaymentPresenter;
import com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog.ConfirmGoodsPaymentPresenter_Factory;
import com.altevik.android.presentation.ui.module.goods.transfer.GoodsSendingActivity;
import com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog.ConfirmGoodsSendingDialog;
import com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog.ConfirmGoodsSendingPresenter;
import com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog.ConfirmGoodsSendingPresenter_MembersInjector;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.MessagesPresenter;
import com.altevik.android.presentation.ui.module.messages.notifications_list.NotificationsListFragment;
import com.altevik.android.presentation.ui.module.messages.notifications_list.NotificationsListFragment_MembersInjector;
import com.altevik.android.presentation.ui.module.messages.notifications_list.NotificationsListPresenter;
import com.altevik.android.presentation.ui.module.messages.notifications_list.NotificationsListPresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListFragment;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListViewModel;
import com.altevik.android.presentation.ui.module.messages.polls_list.PollsListViewModel_Factory;
import com.altevik.android.presentation.ui.module.messages.questions_list.QuestionsListFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.QuestionsListPresenter;
import com.altevik.android.presentation.ui.module.messages.questions_list.QuestionsListPresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoPresenter;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoPresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.birthday_question.BirthdayFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.birthday_question.BirthdayPresenter;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.birthday_question.BirthdayPresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.fio_question.FioQuestionFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.fio_question.FioQuestionPresenter;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.fio_question.FioQuestionPresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyPresenter;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyPresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_photo_question.ChoosePhotoQuestionFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_photo_question.ChoosePhotoQuestionPresenter;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_photo_question.ChoosePhotoQuestionPresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_variant_question.ChooseVariantQuestionFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_variant_question.ChooseVariantQuestionPresenter;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_variant_question.ChooseVariantQuestionPresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.general_question.GeneralQuestionFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.general_question.GeneralQuestionPresenter;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.general_question.GeneralQuestionPresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.input_answer.AnswerInputQuestionFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.input_answer.AnswerInputQuestionPresenter;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.input_answer.AnswerInputQuestionPresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.rate_question.RateQuestionFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.rate_question.RateQuestionPresenter;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.rate_question.RateQuestionPresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.survey_welcome.SurveyWelcomeFragment;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.survey_welcome.SurveyWelcomePresenter;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.survey_welcome.SurveyWelcomePresenter_Factory;
import com.altevik.android.presentation.ui.module.messages.survey.SurveyQuestionsActivity;
import com.altevik.android.presentation.ui.module.messages.survey.SurveyQuestionsViewModel;
import com.altevik.android.presentation.ui.module.messages.survey.SurveyQuestionsViewModel_Factory;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionFragment;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionViewModel;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.QuestionViewModel_Factory;
import com.altevik.android.presentation.ui.module.messages.survey_success.SurveySuccessActivity;
import com.altevik.android.presentation.ui.module.messages.survey_success.SurveySuccessViewModel;
import com.altevik.android.presentation.ui.module.messages.survey_success.SurveySuccessViewModel_Factory;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.NavigationPresenter;
import com.altevik.android.presentation.ui.module.navigation.NavigationPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.card_holder.CardHolderFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.CardHolderPresenter;
import com.altevik.android.presentation.ui.module.navigation.card_holder.add_bonus_program.AddBonusProgramActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.add_bonus_program.AddBonusProgramPresenter;
import com.altevik.android.presentation.ui.module.navigation.card_holder.create_card.CreateCardActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.create_card.CreateCardPresenter;
import com.altevik.android.presentation.ui.module.navigation.card_holder.create_card.CreateCardPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.DiscountCardsFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.DiscountCardsPresenter;
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.DiscountCardsPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.discount_card_details.DiscountCardDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.discount_card_details.DiscountCardDetailsPresenter;
import com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details.FishkaCardDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details.FishkaCardDetailsActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details.FishkaCardDetailsPresenter;
import com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards.RelatedFishkaCardsFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards.RelatedFishkaCardsPresenter;
import com.altevik.android.presentation.ui.module.navigation.card_holder.related_cards.RelatedFishkaCardsPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.FishkaOnlineFragment;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.FishkaOnlinePresenter;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.FishkaOnlinePresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.info.FishkaOnlineInfoActivity;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.info.FishkaOnlineInfoPresenter;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.info.FishkaOnlineInfoPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details.FishkaOnlineDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details.FishkaOnlineDetailsPresenter;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details.FishkaOnlineDetailsPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_list.FishkaOnlineListFragment;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_list.FishkaOnlineListPresenter;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_list.FishkaOnlineListPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.search.FishkaOnlineSearchActivity;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.search.FishkaOnlineSearchPresenter;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.search.FishkaOnlineSearchPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.main.MainFragment;
import com.altevik.android.presentation.ui.module.navigation.main.MainFragment_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.main.MainPresenter;
import com.altevik.android.presentation.ui.module.navigation.main.MainPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllViewModel;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllViewModel_Factory;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.AllFuelDiscountsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.AllFuelDiscountsPresenter;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details.DiscountDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details.DiscountDetailsPresenter;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details.DiscountDetailsPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersFragment;
import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersFragment_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersPresenter;
import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.main.presents.PresentsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.presents.PresentsPresenter;
import com.altevik.android.presentation.ui.module.navigation.main.presents.PresentsPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.main.redirect.RedirectUtil;
import com.altevik.android.presentation.ui.module.navigation.main.redirect.RedirectUtil_Factory;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.RewardsFragment;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.RewardsFragmentPresenter;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.RewardsFragmentPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.RewardsFragment_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsPresenter;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.preview.PreviewRewardsFragment;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.preview.PreviewRewardsFragment_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.preview.PreviewRewardsPresenter;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.preview.PreviewRewardsPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing.RewardDetailingActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing.RewardDetailingPresenter;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing.RewardDetailingPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;
import com.altevik.android.presentation.ui.module.navigation.map.MapPresenter;
import com.altevik.android.presentation.ui.module.navigation.map.MapPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.map.filter.MapFilterActivity;
import com.altevik.android.presentation.ui.module.navigation.map.filter.MapFilterPresenter;
import com.altevik.android.presentation.ui.module.navigation.map.filter.MapFilterPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.map_search.MapSearchActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsFragment;
import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsFragment_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details.CharityDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details.CharityDetailsPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details.CharityDetailsPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessViewModel;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessViewModel_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerViewModel;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerViewModel_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules.PartnerRulesActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules.PartnerRulesActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules.PartnerRulesViewModel;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules.PartnerRulesViewModel_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success.ChangePointsSuccessActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success.ChangePointsSuccessActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success.ChangePointsSuccessViewModel;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success.ChangePointsSuccessViewModel_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.filling_in_the_process.FillingInProcessActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.filling_in_the_process.FillingInProcessPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment.FuelInvoiceForPaymentActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment.FuelInvoiceForPaymentPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment.FuelInvoiceForPaymentPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters.NumberOfLitersActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters.NumberOfLitersPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters.NumberOfLitersPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel.PrepayFuelActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel.PrepayFuelPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel.PrepayFuelPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer.FuelContactsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer.FuelContactsActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer.FuelContactsPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer.FuelContactsPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.FuelTransferSendingActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.FuelTransferSendingActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.FuelTransferSendingPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelDialog;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelPresenter_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserViewModel;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserViewModel_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.okko_pay_info.OkkoPayInfoActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.okko_pay_info.OkkoPayInfoPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.okko_pay_info.OkkoPayInfoPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.philanthropists.PhilanthropistsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.philanthropists.PhilanthropistsPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.philanthropists.PhilanthropistsPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer.PointsTransferActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer.PointsTransferPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer_send.PointsTransferSendingActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer_send.PointsTransferSendingPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer_send.PointsTransferSendingPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.products.ProductsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.products.ProductsPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.products.ProductsPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.payments.products.payment.ProductsPaymentActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.products.payment.ProductsPaymentPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.products.payment.ProductsPaymentPresenter_Factory;
import com.altevik.android.presentation.ui.module.navigation.web.WebViewActivity;
import com.altevik.android.presentation.ui.module.navigation.web.WebViewModel;
import com.altevik.android.presentation.ui.module.navigation.web.WebViewModel_Factory;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewViewModel;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewViewModel_Factory;
import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper;
import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper_Factory;
import com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone.AddPhoneFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone.AddPhoneViewModel;
import com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone.AddPhoneViewModel_Factory;
import com.altevik.android.presentation.ui.module.new_auth.fragments.found.YourFishkaFoundFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.found.YourFishkaFoundViewModel;
import com.altevik.android.presentation.ui.module.new_auth.fragments.found.YourFishkaFoundViewModel_Factory;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneFragment_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneViewModel;
import com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone.LoginPhoneViewModel_Factory;
import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetViewModel;
import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetViewModel_Factory;
import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinCodeFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinCodeViewModel;
import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinCodeViewModel_Factory;
import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeFragment_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeViewModel;
import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeViewModel_Factory;
import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsFragment;
import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsViewModel;
import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsViewModel_Factory;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.DescriptionFragment;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.DescriptionViewModel;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.DescriptionViewModel_Factory;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferNewViewModel;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferNewViewModel_Factory;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.TabsFragment;
import com.altevik.android.presentation.ui.module.partners.partner_detailing.PartnerDetailingActivity;
import com.altevik.android.presentation.ui.module.partners.partner_detailing.PartnerDetailingPresenter;
import com.altevik.android.presentation.ui.module.partners.partner_detailing.PartnerDetailingPresenter_Factory;
import com.altevik.android.presentation.ui.module.partners.partners.PartnersActivity;
import com.altevik.android.presentation.ui.module.partners.partners.PartnersPresenter;
import com.altevik.android.presentation.ui.module.partners.partners.PartnersPresenter_Factory;
import com.altevik.android.presentation.ui.module.profile.edit_profile.EditProfileActivity;
import com.altevik.android.presentation.ui.module.profile.edit_profile.EditProfilePresenter;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.OrderRewardActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.OrderRewardPresenter;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.OrderRewardPresenter_Factory;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.ChooseAZKActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.ChooseAZKPresenter;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list.ChooseAZKListFragment;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list.ChooseAZKListPresenter;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list.ChooseAZKListPresenter_Factory;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapFragment;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapPresenter;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapPresenter_Factory;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.lifecell.OrderLifecellActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.lifecell.OrderLifecellPresenter;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.OrderRewardSuccessActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.OrderRewardSuccessViewModel;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.OrderRewardSuccessViewModel_Factory;
import com.altevik.android.presentation.ui.module.profile.orders.orders_history.OrdersHistoryActivity;
import com.altevik.android.presentation.ui.module.profile.orders.orders_history.OrdersHistoryPresenter;
import com.altevik.android.presentation.ui.module.profile.orders.orders_history.OrdersHistoryPresenter_Factory;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsViewModel;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsViewModel_Factory;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesActivity;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesViewModel;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesViewModel_Factory;
import com.altevik.android.presentation.ui.module.profile.promocode_details.PromocodeDetailsViewModel;
import com.altevik.android.presentation.ui.module.profile.promocode_details.PromocodeDetailsViewModel_Factory;
import com.altevik.android.presentation.ui.module.profile.support.SupportActivity;
import com.altevik.android.presentation.ui.module.profile.support.SupportPresenter;
import com.altevik.android.presentation.ui.module.profile.support.SupportPresenter_Factory;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfileActivity;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfileActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfilePresenter;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfilePresenter_Factory;
import com.altevik.android.presentation.ui.module.settings.ConfigureBaseUrlsActivity;
import com.altevik.android.presentation.ui.module.settings.ConfigureBaseUrlsActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.settings.SettingsActivity;
import com.altevik.android.presentation.ui.module.settings.SettingsPresenter;
import com.altevik.android.presentation.ui.module.settings.SettingsPresenter_Factory;
import com.altevik.android.presentation.ui.module.settings.attach_plastic_card.AttachPlasticCardActivity;
import com.altevik.android.presentation.ui.module.settings.attach_plastic_card.AttachPlasticCardPresenter;
import com.altevik.android.presentation.ui.module.settings.attach_plastic_card.AttachPlasticCardPresenter_Factory;
import com.altevik.android.presentation.ui.module.settings.beta_testing.BetaTestingActivity;
import com.altevik.android.presentation.ui.module.settings.beta_testing.BetaTestingPresenter;
import com.altevik.android.presentation.ui.module.settings.beta_testing.BetaTestingPresenter_Factory;
import com.altevik.android.presentation.ui.module.settings.change_phone.ChangePhoneActivity;
import com.altevik.android.presentation.ui.module.settings.change_phone.ChangePhoneActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.settings.change_phone.ChangePhonePresenter;
import com.altevik.android.presentation.ui.module.settings.change_phone.ChangePhonePresenter_Factory;
import com.altevik.android.presentation.ui.module.settings.change_pincode.ChangePincodeActivity;
import com.altevik.android.presentation.ui.module.settings.change_pincode.ChangePincodePresenter;
import com.altevik.android.presentation.ui.module.settings.confirm_phone.ConfirmPhoneActivity;
import com.altevik.android.presentation.ui.module.settings.confirm_phone.ConfirmPhonePresenter;
import com.altevik.android.presentation.ui.module.settings.confirm_phone.ConfirmPhonePresenter_Factory;
import com.altevik.android.presentation.ui.module.settings.security_settings.SecuritySettingsActivity;
import com.altevik.android.presentation.ui.module.settings.security_settings.SecuritySettingsActivity_MembersInjector;
import com.altevik.android.presentation.ui.module.settings.security_settings.SecuritySettingsPresenter;
import com.altevik.android.presentation.ui.module.settings.security_settings.SecuritySettingsPresenter_Factory;
import com.altevik.android.presentation.ui.module.settings.socials.SocialsActivity;
import com.altevik.android.presentation.ui.module.settings.socials.SocialsContract;
import com.altevik.android.presentation.ui.module.settings.socials.SocialsPresenter;
import com.altevik.android.presentation.ui.module.settings.socials.SocialsPresenter_Factory;
import com.altevik.android.presentation.ui.module.transactions.analytics.AnalyticsActivity;
import com.altevik.android.presentation.ui.module.transactions.analytics.AnalyticsPresenter;
import com.altevik.android.presentation.ui.module.transactions.analytics.AnalyticsPresenter_Factory;
import com.altevik.android.presentation.ui.module.transactions.transaction_details.TransactionsDetailsActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_details.TransactionsDetailsPresenter;
import com.altevik.android.presentation.ui.module.transactions.transaction_details.TransactionsDetailsPresenter_Factory;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryPresenter;
import com.altevik.android.presentation.util.SoundPlayer;
import com.altevik.android.presentation.util.SoundPlayer_Factory;
import com.altevik.android.presentation.view_model.mapper.CharitiesViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.CharitiesViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.CharityViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.CharityViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.DiscountPartnerViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.DiscountPartnerViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.FishkaCardViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.FishkaCardViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.FuelCouponInfoViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.FuelCouponInfoViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.NotificationViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.NotificationViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.OnlinePartnerCategoryViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.OnlinePartnerCategoryViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.OnlinePartnerViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.OnlinePartnerViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.OpPayViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.OpPayViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.OpProductViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.OpProductViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.OrderViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.OrderViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.ParticipantViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.ParticipantViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.PartnerAddressViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PartnerAddressViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.PartnerViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PartnerViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.PersonalFuelLimitModelMapper;
import com.altevik.android.presentation.view_model.mapper.PersonalFuelLimitModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.PhoneContactViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PhoneContactViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.PointSchemaViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PointSchemaViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.PointsTransferViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PointsTransferViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.PresentsViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PresentsViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.PromocodeViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PromocodeViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.QuestionViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.RelatedFishkaCardViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.RelatedFishkaCardViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.SurveyViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.SurveyViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.TargetViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.TargetViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.TransactionFiscalViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.TransactionFiscalViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.TransactionViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.TransactionViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.UserViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.UserViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.discount_card.DiscountCardViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.discount_card.DiscountCardViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.faq.FaqAnswerViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.faq.FaqAnswerViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.faq.FaqViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.faq.FaqViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelTypeViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelTypeViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.offer.OfferViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.offer.OfferViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.AdditionalFuelDiscountViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.AdditionalFuelDiscountViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.FuelDiscountViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.FuelDiscountViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.reward.RewardFilterViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.reward.RewardFilterViewModelMapper_Factory;
import com.altevik.android.presentation.view_model.mapper.reward.RewardViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.reward.RewardViewModelMapper_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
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
import retrofit2.converter.jackson.JacksonConverterFactory;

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

  // ---- chatbot

  private static final class ApplicationSuccessActivitySubcomponentFactory implements ChatBotContributesModule_ContributeApplicationSuccessActivity$ApplicationSuccessActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ApplicationSuccessActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ApplicationSuccessActivity> create(ApplicationSuccessActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ApplicationSuccessActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ApplicationSuccessActivitySubcomponentImpl implements ChatBotContributesModule_ContributeApplicationSuccessActivity$ApplicationSuccessActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ApplicationSuccessActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ApplicationSuccessActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ApplicationSuccessActivity arg0) {
      injectApplicationSuccessActivity(arg0);
    }

    private ApplicationSuccessActivity injectApplicationSuccessActivity(ApplicationSuccessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActKt_MembersInjector.injectViewModelFactory(instance, ChatBotFeatureViewModelModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class ChatBotActivitySubcomponentFactory implements ChatBotContributesModule_ContributeChatBotActivity$ChatBotActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChatBotActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChatBotActivity> create(ChatBotActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChatBotActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChatBotActivitySubcomponentImpl implements ChatBotContributesModule_ContributeChatBotActivity$ChatBotActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ChatBotActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChatBotActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChatBotActivity arg0) {
      injectChatBotActivity(arg0);
    }

    private ChatBotActivity injectChatBotActivity(ChatBotActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActKt_MembersInjector.injectViewModelFactory(instance, ChatBotFeatureViewModelModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class ServiceDescActivitySubcomponentFactory implements ChatBotContributesModule_ContributeServiceDescActivity$ServiceDescActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ServiceDescActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ServiceDescActivity> create(ServiceDescActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ServiceDescActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ServiceDescActivitySubcomponentImpl implements ChatBotContributesModule_ContributeServiceDescActivity$ServiceDescActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ServiceDescActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ServiceDescActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ServiceDescActivity arg0) {
      injectServiceDescActivity(arg0);
    }

    private ServiceDescActivity injectServiceDescActivity(ServiceDescActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActKt_MembersInjector.injectViewModelFactory(instance, ChatBotFeatureViewModelModule_ProvideViewModelFactoryFactory.provideViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  // ---- eyeforaneye

  private static final class AutoChancesEyeForAnEyeFragmentSubcomponentFactory implements EyeForAnEyeContributesModule_ContributedAutoChancesEyeForAnEyeFragment$AutoChancesEyeForAnEyeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutoChancesEyeForAnEyeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<AutoChancesEyeForAnEyeFragment> create(AutoChancesEyeForAnEyeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AutoChancesEyeForAnEyeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class AutoChancesEyeForAnEyeFragmentSubcomponentImpl implements EyeForAnEyeContributesModule_ContributedAutoChancesEyeForAnEyeFragment$AutoChancesEyeForAnEyeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AutoChancesEyeForAnEyeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AutoChancesEyeForAnEyeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AutoChancesEyeForAnEyeFragment arg0) {
      injectAutoChancesEyeForAnEyeFragment(arg0);
    }

    private AutoChancesEyeForAnEyeFragment injectAutoChancesEyeForAnEyeFragment(AutoChancesEyeForAnEyeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      instance.setViewModelFactory(new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      instance.setAnalytics(appComponentImpl.eyeForAnEyeAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class EyeForAnEyeActivitySubcomponentFactory implements EyeForAnEyeContributesModule_ContributedEyeForAnEyeActivity$EyeForAnEyeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EyeForAnEyeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<EyeForAnEyeActivity> create(EyeForAnEyeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EyeForAnEyeActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class EyeForAnEyeActivitySubcomponentImpl implements EyeForAnEyeContributesModule_ContributedEyeForAnEyeActivity$EyeForAnEyeActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private EyeForAnEyeActivitySubcomponentImpl(AppComponentImpl appComponentImpl, EyeForAnEyeActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EyeForAnEyeActivity arg0) {
      injectEyeForAnEyeActivity(arg0);
    }

    private EyeForAnEyeActivity injectEyeForAnEyeActivity(EyeForAnEyeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      instance.setViewModelFactory(new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      instance.setSharedPrefDataManager(appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  private static final class GameEyeForAnEyeFragmentSubcomponentFactory implements EyeForAnEyeContributesModule_ContributedGameEyeForAnEyeFragment$GameEyeForAnEyeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GameEyeForAnEyeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<GameEyeForAnEyeFragment> create(GameEyeForAnEyeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GameEyeForAnEyeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class GameEyeForAnEyeFragmentSubcomponentImpl implements EyeForAnEyeContributesModule_ContributedGameEyeForAnEyeFragment$GameEyeForAnEyeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private GameEyeForAnEyeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GameEyeForAnEyeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GameEyeForAnEyeFragment arg0) {
      injectGameEyeForAnEyeFragment(arg0);
    }

    private GameEyeForAnEyeFragment injectGameEyeForAnEyeFragment(GameEyeForAnEyeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      instance.setViewModelFactory(new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      instance.setAnalytics(appComponentImpl.eyeForAnEyeAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class MainEyeForAnEyeFragmentSubcomponentFactory implements EyeForAnEyeContributesModule_ContributedMainEyeForAnEyeFragment$MainEyeForAnEyeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainEyeForAnEyeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<MainEyeForAnEyeFragment> create(MainEyeForAnEyeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainEyeForAnEyeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class MainEyeForAnEyeFragmentSubcomponentImpl implements EyeForAnEyeContributesModule_ContributedMainEyeForAnEyeFragment$MainEyeForAnEyeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private MainEyeForAnEyeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainEyeForAnEyeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainEyeForAnEyeFragment arg0) {
      injectMainEyeForAnEyeFragment(arg0);
    }

    private MainEyeForAnEyeFragment injectMainEyeForAnEyeFragment(MainEyeForAnEyeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      instance.setViewModelFactory(new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      instance.setAnalytics(appComponentImpl.eyeForAnEyeAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class MyPresentsEyeForAnEyeFragmentSubcomponentFactory implements EyeForAnEyeContributesModule_ContributedMyPresentsEyeForAnEyeFragment$MyPresentsEyeForAnEyeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyPresentsEyeForAnEyeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<MyPresentsEyeForAnEyeFragment> create(MyPresentsEyeForAnEyeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyPresentsEyeForAnEyeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class MyPresentsEyeForAnEyeFragmentSubcomponentImpl implements EyeForAnEyeContributesModule_ContributedMyPresentsEyeForAnEyeFragment$MyPresentsEyeForAnEyeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private MyPresentsEyeForAnEyeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyPresentsEyeForAnEyeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyPresentsEyeForAnEyeFragment arg0) {
      injectMyPresentsEyeForAnEyeFragment(arg0);
    }

    private MyPresentsEyeForAnEyeFragment injectMyPresentsEyeForAnEyeFragment(MyPresentsEyeForAnEyeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      instance.setViewModelFactory(new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      instance.setAnalytics(appComponentImpl.eyeForAnEyeAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class PresentDetailsEyeForAnEyeFragmentSubcomponentFactory implements EyeForAnEyeContributesModule_ContributedPresentDetailsEyeForAnEyeFragment$PresentDetailsEyeForAnEyeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PresentDetailsEyeForAnEyeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PresentDetailsEyeForAnEyeFragment> create(PresentDetailsEyeForAnEyeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PresentDetailsEyeForAnEyeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PresentDetailsEyeForAnEyeFragmentSubcomponentImpl implements EyeForAnEyeContributesModule_ContributedPresentDetailsEyeForAnEyeFragment$PresentDetailsEyeForAnEyeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PresentDetailsEyeForAnEyeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PresentDetailsEyeForAnEyeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PresentDetailsEyeForAnEyeFragment arg0) {
      injectPresentDetailsEyeForAnEyeFragment(arg0);
    }

    private PresentDetailsEyeForAnEyeFragment injectPresentDetailsEyeForAnEyeFragment(PresentDetailsEyeForAnEyeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      instance.setViewModelFactory(new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      instance.setAnalytics(appComponentImpl.eyeForAnEyeAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class RulesEyeForAnEyeFragmentSubcomponentFactory implements EyeForAnEyeContributesModule_ContributedRulesEyeForAnEyeFragment$RulesEyeForAnEyeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RulesEyeForAnEyeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<RulesEyeForAnEyeFragment> create(RulesEyeForAnEyeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RulesEyeForAnEyeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class RulesEyeForAnEyeFragmentSubcomponentImpl implements EyeForAnEyeContributesModule_ContributedRulesEyeForAnEyeFragment$RulesEyeForAnEyeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private RulesEyeForAnEyeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RulesEyeForAnEyeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RulesEyeForAnEyeFragment arg0) {
      injectRulesEyeForAnEyeFragment(arg0);
    }

    private RulesEyeForAnEyeFragment injectRulesEyeForAnEyeFragment(RulesEyeForAnEyeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      instance.setViewModelFactory(new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      instance.setAnalytics(appComponentImpl.eyeForAnEyeAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class TypeOfPresentsEyeForAnEyeFragmentSubcomponentFactory implements EyeForAnEyeContributesModule_ContributedTypeOfPresentsEyeForAnEyeFragment$TypeOfPresentsEyeForAnEyeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TypeOfPresentsEyeForAnEyeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TypeOfPresentsEyeForAnEyeFragment> create(TypeOfPresentsEyeForAnEyeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TypeOfPresentsEyeForAnEyeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TypeOfPresentsEyeForAnEyeFragmentSubcomponentImpl implements EyeForAnEyeContributesModule_ContributedTypeOfPresentsEyeForAnEyeFragment$TypeOfPresentsEyeForAnEyeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TypeOfPresentsEyeForAnEyeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TypeOfPresentsEyeForAnEyeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TypeOfPresentsEyeForAnEyeFragment arg0) {
      injectTypeOfPresentsEyeForAnEyeFragment(arg0);
    }

    private TypeOfPresentsEyeForAnEyeFragment injectTypeOfPresentsEyeForAnEyeFragment(TypeOfPresentsEyeForAnEyeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      instance.setViewModelFactory(new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      instance.setAnalytics(appComponentImpl.eyeForAnEyeAnalyticsImplProvider.get());
      return instance;
    }
  }

  // ---- okko_driver

  private static final class AuthOkkoDriverActivitySubcomponentFactory implements AndroidInjector.Factory<AuthOkkoDriverActivity> {
    private final AppComponentImpl appComponentImpl;

    private AuthOkkoDriverActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<AuthOkkoDriverActivity> create(AuthOkkoDriverActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AuthOkkoDriverActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class AuthOkkoDriverActivitySubcomponentImpl implements AndroidInjector<AuthOkkoDriverActivity> {
    private final AppComponentImpl appComponentImpl;

    private AuthOkkoDriverActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AuthOkkoDriverActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AuthOkkoDriverActivity arg0) {
      injectAuthOkkoDriverActivity(arg0);
    }

    private AuthOkkoDriverActivity injectAuthOkkoDriverActivity(AuthOkkoDriverActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      AuthOkkoDriverActivity_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  private static final class BackToFishkaDialogSubcomponentFactory implements AndroidInjector.Factory<BackToFishkaDialog> {
    private final AppComponentImpl appComponentImpl;

    private BackToFishkaDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<BackToFishkaDialog> create(BackToFishkaDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new BackToFishkaDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class BackToFishkaDialogSubcomponentImpl implements AndroidInjector<BackToFishkaDialog> {
    private final AppComponentImpl appComponentImpl;

    private BackToFishkaDialogSubcomponentImpl(AppComponentImpl appComponentImpl, BackToFishkaDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BackToFishkaDialog arg0) {
      injectBackToFishkaDialog(arg0);
    }

    private BackToFishkaDialog injectBackToFishkaDialog(BackToFishkaDialog instance) {
      BaseBottomSheetDialogKt_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseBottomSheetDialogKt_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class CardDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<CardDetailsFragment> {
    private final AppComponentImpl appComponentImpl;

    private CardDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CardDetailsFragment> create(CardDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CardDetailsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CardDetailsFragmentSubcomponentImpl implements AndroidInjector<CardDetailsFragment> {
    private final AppComponentImpl appComponentImpl;

    private CardDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CardDetailsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CardDetailsFragment arg0) {
      injectCardDetailsFragment(arg0);
    }

    private CardDetailsFragment injectCardDetailsFragment(CardDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class CardsActivitySubcomponentFactory implements AndroidInjector.Factory<CardsActivity> {
    private final AppComponentImpl appComponentImpl;

    private CardsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CardsActivity> create(CardsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CardsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CardsActivitySubcomponentImpl implements AndroidInjector<CardsActivity> {
    private final AppComponentImpl appComponentImpl;

    private CardsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CardsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CardsActivity arg0) {
      injectCardsActivity(arg0);
    }

    private CardsActivity injectCardsActivity(CardsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class CardsDriverFragmentSubcomponentFactory implements AndroidInjector.Factory<CardsDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private CardsDriverFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CardsDriverFragment> create(CardsDriverFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CardsDriverFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CardsDriverFragmentSubcomponentImpl implements AndroidInjector<CardsDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private CardsDriverFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CardsDriverFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CardsDriverFragment arg0) {
      injectCardsDriverFragment(arg0);
    }

    private CardsDriverFragment injectCardsDriverFragment(CardsDriverFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class CashBoxPaymentActivitySubcomponentFactory implements AndroidInjector.Factory<CashBoxPaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private CashBoxPaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CashBoxPaymentActivity> create(CashBoxPaymentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CashBoxPaymentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CashBoxPaymentActivitySubcomponentImpl implements AndroidInjector<CashBoxPaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private CashBoxPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CashBoxPaymentActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CashBoxPaymentActivity arg0) {
      injectCashBoxPaymentActivity(arg0);
    }

    private CashBoxPaymentActivity injectCashBoxPaymentActivity(CashBoxPaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class CashBoxPaymentCardFragmentSubcomponentFactory implements AndroidInjector.Factory<CashBoxPaymentCardFragment> {
    private final AppComponentImpl appComponentImpl;

    private CashBoxPaymentCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CashBoxPaymentCardFragment> create(CashBoxPaymentCardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CashBoxPaymentCardFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CashBoxPaymentCardFragmentSubcomponentImpl implements AndroidInjector<CashBoxPaymentCardFragment> {
    private final AppComponentImpl appComponentImpl;

    private CashBoxPaymentCardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CashBoxPaymentCardFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CashBoxPaymentCardFragment arg0) {
      injectCashBoxPaymentCardFragment(arg0);
    }

    private CashBoxPaymentCardFragment injectCashBoxPaymentCardFragment(CashBoxPaymentCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class CashBoxPaymentProcessFragmentSubcomponentFactory implements AndroidInjector.Factory<CashBoxPaymentProcessFragment> {
    private final AppComponentImpl appComponentImpl;

    private CashBoxPaymentProcessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CashBoxPaymentProcessFragment> create(CashBoxPaymentProcessFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CashBoxPaymentProcessFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CashBoxPaymentProcessFragmentSubcomponentImpl implements AndroidInjector<CashBoxPaymentProcessFragment> {
    private final AppComponentImpl appComponentImpl;

    private CashBoxPaymentProcessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CashBoxPaymentProcessFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CashBoxPaymentProcessFragment arg0) {
      injectCashBoxPaymentProcessFragment(arg0);
    }

    private CashBoxPaymentProcessFragment injectCashBoxPaymentProcessFragment(CashBoxPaymentProcessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class CashBoxPaymentTypeFragmentSubcomponentFactory implements AndroidInjector.Factory<CashBoxPaymentTypeFragment> {
    private final AppComponentImpl appComponentImpl;

    private CashBoxPaymentTypeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CashBoxPaymentTypeFragment> create(CashBoxPaymentTypeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CashBoxPaymentTypeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CashBoxPaymentTypeFragmentSubcomponentImpl implements AndroidInjector<CashBoxPaymentTypeFragment> {
    private final AppComponentImpl appComponentImpl;

    private CashBoxPaymentTypeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CashBoxPaymentTypeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CashBoxPaymentTypeFragment arg0) {
      injectCashBoxPaymentTypeFragment(arg0);
    }

    private CashBoxPaymentTypeFragment injectCashBoxPaymentTypeFragment(CashBoxPaymentTypeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class ChoseAccountDialogSubcomponentFactory implements AndroidInjector.Factory<ChoseAccountDialog> {
    private final AppComponentImpl appComponentImpl;

    private ChoseAccountDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChoseAccountDialog> create(ChoseAccountDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoseAccountDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChoseAccountDialogSubcomponentImpl implements AndroidInjector<ChoseAccountDialog> {
    private final AppComponentImpl appComponentImpl;

    private ChoseAccountDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ChoseAccountDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChoseAccountDialog arg0) {
      injectChoseAccountDialog(arg0);
    }

    private ChoseAccountDialog injectChoseAccountDialog(ChoseAccountDialog instance) {
      BaseBottomSheetDialogKt_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseBottomSheetDialogKt_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class CouponDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<CouponDetailsFragment> {
    private final AppComponentImpl appComponentImpl;

    private CouponDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CouponDetailsFragment> create(CouponDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CouponDetailsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CouponDetailsFragmentSubcomponentImpl implements AndroidInjector<CouponDetailsFragment> {
    private final AppComponentImpl appComponentImpl;

    private CouponDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CouponDetailsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CouponDetailsFragment arg0) {
      injectCouponDetailsFragment(arg0);
    }

    private CouponDetailsFragment injectCouponDetailsFragment(CouponDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class CouponsActivitySubcomponentFactory implements AndroidInjector.Factory<CouponsActivity> {
    private final AppComponentImpl appComponentImpl;

    private CouponsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CouponsActivity> create(CouponsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CouponsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CouponsActivitySubcomponentImpl implements AndroidInjector<CouponsActivity> {
    private final AppComponentImpl appComponentImpl;

    private CouponsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CouponsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CouponsActivity arg0) {
      injectCouponsActivity(arg0);
    }

    private CouponsActivity injectCouponsActivity(CouponsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class CrossSaleCheckFragmentSubcomponentFactory implements AndroidInjector.Factory<CrossSaleCheckFragment> {
    private final AppComponentImpl appComponentImpl;

    private CrossSaleCheckFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CrossSaleCheckFragment> create(CrossSaleCheckFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CrossSaleCheckFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CrossSaleCheckFragmentSubcomponentImpl implements AndroidInjector<CrossSaleCheckFragment> {
    private final AppComponentImpl appComponentImpl;

    private CrossSaleCheckFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CrossSaleCheckFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CrossSaleCheckFragment arg0) {
      injectCrossSaleCheckFragment(arg0);
    }

    private CrossSaleCheckFragment injectCrossSaleCheckFragment(CrossSaleCheckFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class CrossSaleDialogSubcomponentFactory implements AndroidInjector.Factory<CrossSaleDialog> {
    private final AppComponentImpl appComponentImpl;

    private CrossSaleDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CrossSaleDialog> create(CrossSaleDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new CrossSaleDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CrossSaleDialogSubcomponentImpl implements AndroidInjector<CrossSaleDialog> {
    private final AppComponentImpl appComponentImpl;

    private CrossSaleDialogSubcomponentImpl(AppComponentImpl appComponentImpl, CrossSaleDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CrossSaleDialog arg0) {
      injectCrossSaleDialog(arg0);
    }

    private CrossSaleDialog injectCrossSaleDialog(CrossSaleDialog instance) {
      BaseBottomSheetDialogKt_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseBottomSheetDialogKt_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class DriverCrossSaleActivitySubcomponentFactory implements AndroidInjector.Factory<DriverCrossSaleActivity> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSaleActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<DriverCrossSaleActivity> create(DriverCrossSaleActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DriverCrossSaleActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DriverCrossSaleActivitySubcomponentImpl implements AndroidInjector<DriverCrossSaleActivity> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSaleActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DriverCrossSaleActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DriverCrossSaleActivity arg0) {
      injectDriverCrossSaleActivity(arg0);
    }

    private DriverCrossSaleActivity injectDriverCrossSaleActivity(DriverCrossSaleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class DriverCrossSaleCardsFragmentSubcomponentFactory implements AndroidInjector.Factory<DriverCrossSaleCardsFragment> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSaleCardsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<DriverCrossSaleCardsFragment> create(DriverCrossSaleCardsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DriverCrossSaleCardsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DriverCrossSaleCardsFragmentSubcomponentImpl implements AndroidInjector<DriverCrossSaleCardsFragment> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSaleCardsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DriverCrossSaleCardsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DriverCrossSaleCardsFragment arg0) {
      injectDriverCrossSaleCardsFragment(arg0);
    }

    private DriverCrossSaleCardsFragment injectDriverCrossSaleCardsFragment(DriverCrossSaleCardsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class DriverCrossSalePaymentProcessFragmentSubcomponentFactory implements AndroidInjector.Factory<DriverCrossSalePaymentProcessFragment> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSalePaymentProcessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<DriverCrossSalePaymentProcessFragment> create(DriverCrossSalePaymentProcessFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DriverCrossSalePaymentProcessFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DriverCrossSalePaymentProcessFragmentSubcomponentImpl implements AndroidInjector<DriverCrossSalePaymentProcessFragment> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSalePaymentProcessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DriverCrossSalePaymentProcessFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DriverCrossSalePaymentProcessFragment arg0) {
      injectDriverCrossSalePaymentProcessFragment(arg0);
    }

    private DriverCrossSalePaymentProcessFragment injectDriverCrossSalePaymentProcessFragment(DriverCrossSalePaymentProcessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class DriverCrossSalePrePaymentFragmentSubcomponentFactory implements AndroidInjector.Factory<DriverCrossSalePrePaymentFragment> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSalePrePaymentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<DriverCrossSalePrePaymentFragment> create(DriverCrossSalePrePaymentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DriverCrossSalePrePaymentFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DriverCrossSalePrePaymentFragmentSubcomponentImpl implements AndroidInjector<DriverCrossSalePrePaymentFragment> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSalePrePaymentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DriverCrossSalePrePaymentFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DriverCrossSalePrePaymentFragment arg0) {
      injectDriverCrossSalePrePaymentFragment(arg0);
    }

    private DriverCrossSalePrePaymentFragment injectDriverCrossSalePrePaymentFragment(DriverCrossSalePrePaymentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class DriverCrossSaleReceiptFragmentSubcomponentFactory implements AndroidInjector.Factory<DriverCrossSaleReceiptFragment> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSaleReceiptFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<DriverCrossSaleReceiptFragment> create(DriverCrossSaleReceiptFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DriverCrossSaleReceiptFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DriverCrossSaleReceiptFragmentSubcomponentImpl implements AndroidInjector<DriverCrossSaleReceiptFragment> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSaleReceiptFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DriverCrossSaleReceiptFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DriverCrossSaleReceiptFragment arg0) {
      injectDriverCrossSaleReceiptFragment(arg0);
    }

    private DriverCrossSaleReceiptFragment injectDriverCrossSaleReceiptFragment(DriverCrossSaleReceiptFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class DriverCrossSaleShopFragmentSubcomponentFactory implements AndroidInjector.Factory<DriverCrossSaleShopFragment> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSaleShopFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<DriverCrossSaleShopFragment> create(DriverCrossSaleShopFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DriverCrossSaleShopFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DriverCrossSaleShopFragmentSubcomponentImpl implements AndroidInjector<DriverCrossSaleShopFragment> {
    private final AppComponentImpl appComponentImpl;

    private DriverCrossSaleShopFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DriverCrossSaleShopFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DriverCrossSaleShopFragment arg0) {
      injectDriverCrossSaleShopFragment(arg0);
    }

    private DriverCrossSaleShopFragment injectDriverCrossSaleShopFragment(DriverCrossSaleShopFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class EnterLoginFragmentSubcomponentFactory implements AndroidInjector.Factory<EnterLoginFragment> {
    private final AppComponentImpl appComponentImpl;

    private EnterLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<EnterLoginFragment> create(EnterLoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EnterLoginFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class EnterLoginFragmentSubcomponentImpl implements AndroidInjector<EnterLoginFragment> {
    private final AppComponentImpl appComponentImpl;

    private EnterLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, EnterLoginFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EnterLoginFragment arg0) {
      injectEnterLoginFragment(arg0);
    }

    private EnterLoginFragment injectEnterLoginFragment(EnterLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class InfoDialogSubcomponentFactory implements AndroidInjector.Factory<InfoDialog> {
    private final AppComponentImpl appComponentImpl;

    private InfoDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<InfoDialog> create(InfoDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new InfoDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class InfoDialogSubcomponentImpl implements AndroidInjector<InfoDialog> {
    private final AppComponentImpl appComponentImpl;

    private InfoDialogSubcomponentImpl(AppComponentImpl appComponentImpl, InfoDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(InfoDialog arg0) {
      injectInfoDialog(arg0);
    }

    private InfoDialog injectInfoDialog(InfoDialog instance) {
      return instance;
    }
  }

  private static final class LoginOkkoDriverFragmentSubcomponentFactory implements AndroidInjector.Factory<LoginOkkoDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private LoginOkkoDriverFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<LoginOkkoDriverFragment> create(LoginOkkoDriverFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginOkkoDriverFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class LoginOkkoDriverFragmentSubcomponentImpl implements AndroidInjector<LoginOkkoDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private LoginOkkoDriverFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LoginOkkoDriverFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LoginOkkoDriverFragment arg0) {
      injectLoginOkkoDriverFragment(arg0);
    }

    private LoginOkkoDriverFragment injectLoginOkkoDriverFragment(LoginOkkoDriverFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      LoginOkkoDriverFragment_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  private static final class LogoutDialogSubcomponentFactory implements AndroidInjector.Factory<LogoutDialog> {
    private final AppComponentImpl appComponentImpl;

    private LogoutDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<LogoutDialog> create(LogoutDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new LogoutDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class LogoutDialogSubcomponentImpl implements AndroidInjector<LogoutDialog> {
    private final AppComponentImpl appComponentImpl;

    private LogoutDialogSubcomponentImpl(AppComponentImpl appComponentImpl, LogoutDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LogoutDialog arg0) {
      injectLogoutDialog(arg0);
    }

    private LogoutDialog injectLogoutDialog(LogoutDialog instance) {
      BaseBottomSheetDialogKt_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseBottomSheetDialogKt_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class MainDriverFragmentSubcomponentFactory implements AndroidInjector.Factory<MainDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private MainDriverFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<MainDriverFragment> create(MainDriverFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainDriverFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class MainDriverFragmentSubcomponentImpl implements AndroidInjector<MainDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private MainDriverFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainDriverFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainDriverFragment arg0) {
      injectMainDriverFragment(arg0);
    }

    private MainDriverFragment injectMainDriverFragment(MainDriverFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class MenuDriverFragmentSubcomponentFactory implements AndroidInjector.Factory<MenuDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private MenuDriverFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<MenuDriverFragment> create(MenuDriverFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MenuDriverFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class MenuDriverFragmentSubcomponentImpl implements AndroidInjector<MenuDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private MenuDriverFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MenuDriverFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MenuDriverFragment arg0) {
      injectMenuDriverFragment(arg0);
    }

    private MenuDriverFragment injectMenuDriverFragment(MenuDriverFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class MyCouponsDriverFragmentSubcomponentFactory implements AndroidInjector.Factory<MyCouponsDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private MyCouponsDriverFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<MyCouponsDriverFragment> create(MyCouponsDriverFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyCouponsDriverFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class MyCouponsDriverFragmentSubcomponentImpl implements AndroidInjector<MyCouponsDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private MyCouponsDriverFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MyCouponsDriverFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyCouponsDriverFragment arg0) {
      injectMyCouponsDriverFragment(arg0);
    }

    private MyCouponsDriverFragment injectMyCouponsDriverFragment(MyCouponsDriverFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class NavigationOkkoDriverActivitySubcomponentFactory implements AndroidInjector.Factory<NavigationOkkoDriverActivity> {
    private final AppComponentImpl appComponentImpl;

    private NavigationOkkoDriverActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<NavigationOkkoDriverActivity> create(NavigationOkkoDriverActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NavigationOkkoDriverActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class NavigationOkkoDriverActivitySubcomponentImpl implements AndroidInjector<NavigationOkkoDriverActivity> {
    private final AppComponentImpl appComponentImpl;

    private NavigationOkkoDriverActivitySubcomponentImpl(AppComponentImpl appComponentImpl, NavigationOkkoDriverActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NavigationOkkoDriverActivity arg0) {
      injectNavigationOkkoDriverActivity(arg0);
    }

    private NavigationOkkoDriverActivity injectNavigationOkkoDriverActivity(NavigationOkkoDriverActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      NavigationOkkoDriverActivity_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  private static final class NewLoginFragmentSubcomponentFactory implements AndroidInjector.Factory<NewLoginFragment> {
    private final AppComponentImpl appComponentImpl;

    private NewLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<NewLoginFragment> create(NewLoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewLoginFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class NewLoginFragmentSubcomponentImpl implements AndroidInjector<NewLoginFragment> {
    private final AppComponentImpl appComponentImpl;

    private NewLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, NewLoginFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NewLoginFragment arg0) {
      injectNewLoginFragment(arg0);
    }

    private NewLoginFragment injectNewLoginFragment(NewLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      NewLoginFragment_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  private static final class NewPasswordFragmentSubcomponentFactory implements AndroidInjector.Factory<NewPasswordFragment> {
    private final AppComponentImpl appComponentImpl;

    private NewPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<NewPasswordFragment> create(NewPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewPasswordFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class NewPasswordFragmentSubcomponentImpl implements AndroidInjector<NewPasswordFragment> {
    private final AppComponentImpl appComponentImpl;

    private NewPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, NewPasswordFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NewPasswordFragment arg0) {
      injectNewPasswordFragment(arg0);
    }

    private NewPasswordFragment injectNewPasswordFragment(NewPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class OtpFragmentSubcomponentFactory implements AndroidInjector.Factory<OtpFragment> {
    private final AppComponentImpl appComponentImpl;

    private OtpFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<OtpFragment> create(OtpFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OtpFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class OtpFragmentSubcomponentImpl implements AndroidInjector<OtpFragment> {
    private final AppComponentImpl appComponentImpl;

    private OtpFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OtpFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OtpFragment arg0) {
      injectOtpFragment(arg0);
    }

    private OtpFragment injectOtpFragment(OtpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class PaymentActivitySubcomponentFactory implements AndroidInjector.Factory<PaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private PaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PaymentActivity> create(PaymentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PaymentActivitySubcomponentImpl implements AndroidInjector<PaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private PaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PaymentActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PaymentActivity arg0) {
      injectPaymentActivity(arg0);
    }

    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class PaymentCardFragmentSubcomponentFactory implements AndroidInjector.Factory<PaymentCardFragment> {
    private final AppComponentImpl appComponentImpl;

    private PaymentCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PaymentCardFragment> create(PaymentCardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentCardFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PaymentCardFragmentSubcomponentImpl implements AndroidInjector<PaymentCardFragment> {
    private final AppComponentImpl appComponentImpl;

    private PaymentCardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PaymentCardFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PaymentCardFragment arg0) {
      injectPaymentCardFragment(arg0);
    }

    private PaymentCardFragment injectPaymentCardFragment(PaymentCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class PaymentCheckFragmentSubcomponentFactory implements AndroidInjector.Factory<PaymentCheckFragment> {
    private final AppComponentImpl appComponentImpl;

    private PaymentCheckFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PaymentCheckFragment> create(PaymentCheckFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentCheckFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PaymentCheckFragmentSubcomponentImpl implements AndroidInjector<PaymentCheckFragment> {
    private final AppComponentImpl appComponentImpl;

    private PaymentCheckFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PaymentCheckFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PaymentCheckFragment arg0) {
      injectPaymentCheckFragment(arg0);
    }

    private PaymentCheckFragment injectPaymentCheckFragment(PaymentCheckFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class PaymentCouponFragmentSubcomponentFactory implements PaymentActivityContributeModule_ContributedPaymentCouponFragment$PaymentCouponFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentCouponFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PaymentCouponFragment> create(PaymentCouponFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentCouponFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PaymentCouponFragmentSubcomponentImpl implements PaymentActivityContributeModule_ContributedPaymentCouponFragment$PaymentCouponFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PaymentCouponFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PaymentCouponFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PaymentCouponFragment arg0) {
      injectPaymentCouponFragment(arg0);
    }

    private PaymentCouponFragment injectPaymentCouponFragment(PaymentCouponFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class PaymentProcessFragmentSubcomponentFactory implements PaymentActivityContributeModule_ContributedPaymentProcessFragment$PaymentProcessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentProcessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PaymentProcessFragment> create(PaymentProcessFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentProcessFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PaymentProcessFragmentSubcomponentImpl implements PaymentActivityContributeModule_ContributedPaymentProcessFragment$PaymentProcessFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PaymentProcessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PaymentProcessFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PaymentProcessFragment arg0) {
      injectPaymentProcessFragment(arg0);
    }

    private PaymentProcessFragment injectPaymentProcessFragment(PaymentProcessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class PaymentTypeFragmentSubcomponentFactory implements PaymentActivityContributeModule_ContributedPaymentTypeFragment$PaymentTypeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentTypeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PaymentTypeFragment> create(PaymentTypeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentTypeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PaymentTypeFragmentSubcomponentImpl implements PaymentActivityContributeModule_ContributedPaymentTypeFragment$PaymentTypeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PaymentTypeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PaymentTypeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PaymentTypeFragment arg0) {
      injectPaymentTypeFragment(arg0);
    }

    private PaymentTypeFragment injectPaymentTypeFragment(PaymentTypeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class ScanDriverFragmentSubcomponentFactory implements AndroidInjector.Factory<ScanDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private ScanDriverFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ScanDriverFragment> create(ScanDriverFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScanDriverFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ScanDriverFragmentSubcomponentImpl implements AndroidInjector<ScanDriverFragment> {
    private final AppComponentImpl appComponentImpl;

    private ScanDriverFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ScanDriverFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScanDriverFragment arg0) {
      injectScanDriverFragment(arg0);
    }

    private ScanDriverFragment injectScanDriverFragment(ScanDriverFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class ServerDriverErrorDialogSubcomponentFactory implements AndroidInjector.Factory<ServerDriverErrorDialog> {
    private final AppComponentImpl appComponentImpl;

    private ServerDriverErrorDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ServerDriverErrorDialog> create(ServerDriverErrorDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ServerDriverErrorDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ServerDriverErrorDialogSubcomponentImpl implements AndroidInjector<ServerDriverErrorDialog> {
    private final AppComponentImpl appComponentImpl;

    private ServerDriverErrorDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ServerDriverErrorDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ServerDriverErrorDialog arg0) {
      injectServerDriverErrorDialog(arg0);
    }

    private ServerDriverErrorDialog injectServerDriverErrorDialog(ServerDriverErrorDialog instance) {
      BaseErrorBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.serverDriverErrorPresenterProvider.get());
      return instance;
    }
  }

  private static final class TokaCardPaymentFragmentSubcomponentFactory implements TokaContributeModule_ContributedPaymentCardFragment$TokaCardPaymentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TokaCardPaymentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TokaCardPaymentFragment> create(TokaCardPaymentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TokaCardPaymentFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TokaCardPaymentFragmentSubcomponentImpl implements TokaContributeModule_ContributedPaymentCardFragment$TokaCardPaymentFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TokaCardPaymentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TokaCardPaymentFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TokaCardPaymentFragment arg0) {
      injectTokaCardPaymentFragment(arg0);
    }

    private TokaCardPaymentFragment injectTokaCardPaymentFragment(TokaCardPaymentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TokaCardSelectionFragmentSubcomponentFactory implements TokaContributeModule_ContributedCashBoxPaymentTypeFragment$TokaCardSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TokaCardSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TokaCardSelectionFragment> create(TokaCardSelectionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TokaCardSelectionFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TokaCardSelectionFragmentSubcomponentImpl implements TokaContributeModule_ContributedCashBoxPaymentTypeFragment$TokaCardSelectionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TokaCardSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TokaCardSelectionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TokaCardSelectionFragment arg0) {
      injectTokaCardSelectionFragment(arg0);
    }

    private TokaCardSelectionFragment injectTokaCardSelectionFragment(TokaCardSelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TokaChargingActivitySubcomponentFactory implements TokaContributeModule_ContributedTokaChargingActivity$TokaChargingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TokaChargingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TokaChargingActivity> create(TokaChargingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TokaChargingActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TokaChargingActivitySubcomponentImpl implements TokaContributeModule_ContributedTokaChargingActivity$TokaChargingActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TokaChargingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TokaChargingActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TokaChargingActivity arg0) {
      injectTokaChargingActivity(arg0);
    }

    private TokaChargingActivity injectTokaChargingActivity(TokaChargingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TokaChargingProcessFragmentSubcomponentFactory implements TokaContributeModule_ContributedPaymentCouponFragment$TokaChargingProcessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TokaChargingProcessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TokaChargingProcessFragment> create(TokaChargingProcessFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TokaChargingProcessFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TokaChargingProcessFragmentSubcomponentImpl implements TokaContributeModule_ContributedPaymentCouponFragment$TokaChargingProcessFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TokaChargingProcessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TokaChargingProcessFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TokaChargingProcessFragment arg0) {
      injectTokaChargingProcessFragment(arg0);
    }

    private TokaChargingProcessFragment injectTokaChargingProcessFragment(TokaChargingProcessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TokaChoseConnectorFragmentSubcomponentFactory implements TokaContributeModule_ContributedPaymentTypeFragment$TokaChoseConnectorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TokaChoseConnectorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TokaChoseConnectorFragment> create(TokaChoseConnectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TokaChoseConnectorFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TokaChoseConnectorFragmentSubcomponentImpl implements TokaContributeModule_ContributedPaymentTypeFragment$TokaChoseConnectorFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TokaChoseConnectorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TokaChoseConnectorFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TokaChoseConnectorFragment arg0) {
      injectTokaChoseConnectorFragment(arg0);
    }

    private TokaChoseConnectorFragment injectTokaChoseConnectorFragment(TokaChoseConnectorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TokaPaymentActivitySubcomponentFactory implements TokaContributeModule_ContributedTokaPaymentActivity$TokaPaymentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TokaPaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TokaPaymentActivity> create(TokaPaymentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TokaPaymentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TokaPaymentActivitySubcomponentImpl implements TokaContributeModule_ContributedTokaPaymentActivity$TokaPaymentActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TokaPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TokaPaymentActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TokaPaymentActivity arg0) {
      injectTokaPaymentActivity(arg0);
    }

    private TokaPaymentActivity injectTokaPaymentActivity(TokaPaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TokaPaymentProcessFragmentSubcomponentFactory implements TokaContributeModule_ContributedCashBoxPaymentCardFragment$TokaPaymentProcessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TokaPaymentProcessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TokaPaymentProcessFragment> create(TokaPaymentProcessFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TokaPaymentProcessFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TokaPaymentProcessFragmentSubcomponentImpl implements TokaContributeModule_ContributedCashBoxPaymentCardFragment$TokaPaymentProcessFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TokaPaymentProcessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TokaPaymentProcessFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TokaPaymentProcessFragment arg0) {
      injectTokaPaymentProcessFragment(arg0);
    }

    private TokaPaymentProcessFragment injectTokaPaymentProcessFragment(TokaPaymentProcessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TokaPaymentSuccessFragmentSubcomponentFactory implements TokaContributeModule_ContributedPaymentProcessFragment$TokaPaymentSuccessFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TokaPaymentSuccessFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TokaPaymentSuccessFragment> create(TokaPaymentSuccessFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TokaPaymentSuccessFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TokaPaymentSuccessFragmentSubcomponentImpl implements TokaContributeModule_ContributedPaymentProcessFragment$TokaPaymentSuccessFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TokaPaymentSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TokaPaymentSuccessFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TokaPaymentSuccessFragment arg0) {
      injectTokaPaymentSuccessFragment(arg0);
    }

    private TokaPaymentSuccessFragment injectTokaPaymentSuccessFragment(TokaPaymentSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TokaReceiptFragmentSubcomponentFactory implements TokaContributeModule_ContributedCashBoxPaymentProcessFragment$TokaReceiptFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TokaReceiptFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TokaReceiptFragment> create(TokaReceiptFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TokaReceiptFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TokaReceiptFragmentSubcomponentImpl implements TokaContributeModule_ContributedCashBoxPaymentProcessFragment$TokaReceiptFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TokaReceiptFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TokaReceiptFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TokaReceiptFragment arg0) {
      injectTokaReceiptFragment(arg0);
    }

    private TokaReceiptFragment injectTokaReceiptFragment(TokaReceiptFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TotalCheckFragmentSubcomponentFactory implements PaymentActivityContributeModule_ContributedTotalCheckFragment$TotalCheckFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TotalCheckFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TotalCheckFragment> create(TotalCheckFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TotalCheckFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TotalCheckFragmentSubcomponentImpl implements PaymentActivityContributeModule_ContributedTotalCheckFragment$TotalCheckFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TotalCheckFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TotalCheckFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TotalCheckFragment arg0) {
      injectTotalCheckFragment(arg0);
    }

    private TotalCheckFragment injectTotalCheckFragment(TotalCheckFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TransactionsActivitySubcomponentFactory implements TransactionsActivityContributeModule_ContributedTransactionsActivity$TransactionsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransactionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TransactionsActivity> create(TransactionsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TransactionsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TransactionsActivitySubcomponentImpl implements TransactionsActivityContributeModule_ContributedTransactionsActivity$TransactionsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TransactionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TransactionsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransactionsActivity arg0) {
      injectTransactionsActivity(arg0);
    }

    private TransactionsActivity injectTransactionsActivity(TransactionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      com.altevik.android.okko_driver.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TransactionsDetailsFragmentSubcomponentFactory implements TransactionsActivityContributeModule_ContributedTransactionsDetailsFragment$TransactionsDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransactionsDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TransactionsDetailsFragment> create(TransactionsDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TransactionsDetailsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TransactionsDetailsFragmentSubcomponentImpl implements TransactionsActivityContributeModule_ContributedTransactionsDetailsFragment$TransactionsDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TransactionsDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TransactionsDetailsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransactionsDetailsFragment arg0) {
      injectTransactionsDetailsFragment(arg0);
    }

    private TransactionsDetailsFragment injectTransactionsDetailsFragment(TransactionsDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TransactionsFragmentSubcomponentFactory implements TransactionsActivityContributeModule_ContributedTransactionsFragment$TransactionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransactionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TransactionsFragment> create(TransactionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TransactionsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TransactionsFragmentSubcomponentImpl implements TransactionsActivityContributeModule_ContributedTransactionsFragment$TransactionsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TransactionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TransactionsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransactionsFragment arg0) {
      injectTransactionsFragment(arg0);
    }

    private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.okkoDriverAnalyticsImplProvider.get());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, ViewModuleFactoryModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.viewModuleFactoryModule, appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  // ---- presentation.auth

  private static final class TermsAndConditionsActivitySubcomponentFactory implements AndroidInjector.Factory<TermsAndConditionsActivity> {
    private final AppComponentImpl appComponentImpl;

    private TermsAndConditionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TermsAndConditionsActivity> create(TermsAndConditionsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TermsAndConditionsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TermsAndConditionsActivitySubcomponentImpl implements AndroidInjector<TermsAndConditionsActivity> {
    private final AppComponentImpl appComponentImpl;

    private TermsAndConditionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TermsAndConditionsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TermsAndConditionsActivity arg0) {
      injectTermsAndConditionsActivity(arg0);
    }

    private TermsAndConditionsActivity injectTermsAndConditionsActivity(TermsAndConditionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.termsAndConditionsPresenterProvider.get());
      TermsAndConditionsActivity_MembersInjector.injectFenronorManager(instance, appComponentImpl.fenronorManagerProvider.get());
      return instance;
    }
  }

  private static final class TrustedDevicesActivitySubcomponentFactory implements AndroidInjector.Factory<TrustedDevicesActivity> {
    private final AppComponentImpl appComponentImpl;

    private TrustedDevicesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TrustedDevicesActivity> create(TrustedDevicesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TrustedDevicesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TrustedDevicesActivitySubcomponentImpl implements AndroidInjector<TrustedDevicesActivity> {
    private final AppComponentImpl appComponentImpl;

    private TrustedDevicesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TrustedDevicesActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TrustedDevicesActivity arg0) {
      injectTrustedDevicesActivity(arg0);
    }

    private TrustedDevicesActivity injectTrustedDevicesActivity(TrustedDevicesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.trustedDevicesPresenterProvider.get());
      TrustedDevicesActivity_MembersInjector.injectFenronorManager(instance, appComponentImpl.fenronorManagerProvider.get());
      return instance;
    }
  }

  // ---- presentation.check_activity

  private static final class CheckActivitySubcomponentFactory implements AndroidInjector.Factory<CheckActivity> {
    private final AppComponentImpl appComponentImpl;

    private CheckActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CheckActivity> create(CheckActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CheckActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CheckActivitySubcomponentImpl implements AndroidInjector<CheckActivity> {
    private final AppComponentImpl appComponentImpl;

    private CheckActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CheckActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CheckActivity arg0) {
      injectCheckActivity(arg0);
    }

    private CheckActivity injectCheckActivity(CheckActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.checkPresenterProvider.get());
      CheckActivity_MembersInjector.injectFuelAnalytics(instance, appComponentImpl.fuelAnalyticsImplProvider.get());
      CheckActivity_MembersInjector.injectGoodsAnalytics(instance, appComponentImpl.goodsAnalyticsImplProvider.get());
      return instance;
    }
  }

  // ---- presentation.choose_settlement

  private static final class ChooseSettlementActivitySubcomponentFactory implements AndroidInjector.Factory<ChooseSettlementActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChooseSettlementActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChooseSettlementActivity> create(ChooseSettlementActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChooseSettlementActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChooseSettlementActivitySubcomponentImpl implements AndroidInjector<ChooseSettlementActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChooseSettlementActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChooseSettlementActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseSettlementActivity arg0) {
      injectChooseSettlementActivity(arg0);
    }

    private ChooseSettlementActivity injectChooseSettlementActivity(ChooseSettlementActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.chooseSettlementPresenterProvider.get());
      return instance;
    }
  }

  // ---- presentation.confirm_fuel_transfer

  private static final class CheckFuelToFriendActivitySubcomponentFactory implements AndroidInjector.Factory<CheckFuelToFriendActivity> {
    private final AppComponentImpl appComponentImpl;

    private CheckFuelToFriendActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CheckFuelToFriendActivity> create(CheckFuelToFriendActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CheckFuelToFriendActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CheckFuelToFriendActivitySubcomponentImpl implements AndroidInjector<CheckFuelToFriendActivity> {
    private final AppComponentImpl appComponentImpl;

    private CheckFuelToFriendActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CheckFuelToFriendActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CheckFuelToFriendActivity arg0) {
      injectCheckFuelToFriendActivity(arg0);
    }

    private CheckFuelToFriendActivity injectCheckFuelToFriendActivity(CheckFuelToFriendActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.checkFuelToFriendPresenterProvider.get());
      return instance;
    }
  }

  // ---- presentation.dialog

  private static final class AddPromocodeDialogSubcomponentFactory implements AndroidInjector.Factory<AddPromocodeDialog> {
    private final AppComponentImpl appComponentImpl;

    private AddPromocodeDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<AddPromocodeDialog> create(AddPromocodeDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddPromocodeDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class AddPromocodeDialogSubcomponentImpl implements AndroidInjector<AddPromocodeDialog> {
    private final AppComponentImpl appComponentImpl;

    private AddPromocodeDialogSubcomponentImpl(AppComponentImpl appComponentImpl, AddPromocodeDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddPromocodeDialog arg0) {
      injectAddPromocodeDialog(arg0);
    }

    private AddPromocodeDialog injectAddPromocodeDialog(AddPromocodeDialog instance) {
      com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt.BaseBottomSheetDialogKt_MembersInjector.injectViewModelFactory(instance, AddPromocodeDialogViewModelModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      AddPromocodeDialog_MembersInjector.injectPromoCodesAnalytics(instance, appComponentImpl.promoCodesAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class ChoosePaymentTypeDialogSubcomponentFactory implements AndroidInjector.Factory<ChoosePaymentTypeDialog> {
    private final AppComponentImpl appComponentImpl;

    private ChoosePaymentTypeDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChoosePaymentTypeDialog> create(ChoosePaymentTypeDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoosePaymentTypeDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChoosePaymentTypeDialogSubcomponentImpl implements AndroidInjector<ChoosePaymentTypeDialog> {
    private final AppComponentImpl appComponentImpl;

    private ChoosePaymentTypeDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ChoosePaymentTypeDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChoosePaymentTypeDialog arg0) {
      injectChoosePaymentTypeDialog(arg0);
    }

    private ChoosePaymentTypeDialog injectChoosePaymentTypeDialog(ChoosePaymentTypeDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.provideChooseCreditCardPresenterProvider.get());
      return instance;
    }
  }

  private static final class ConfirmPaymentDialogSubcomponentFactory implements AndroidInjector.Factory<ConfirmPaymentDialog> {
    private final AppComponentImpl appComponentImpl;

    private ConfirmPaymentDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ConfirmPaymentDialog> create(ConfirmPaymentDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmPaymentDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ConfirmPaymentDialogSubcomponentImpl implements AndroidInjector<ConfirmPaymentDialog> {
    private final AppComponentImpl appComponentImpl;

    private ConfirmPaymentDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ConfirmPaymentDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ConfirmPaymentDialog arg0) {
      injectConfirmPaymentDialog(arg0);
    }

    private ConfirmPaymentDialog injectConfirmPaymentDialog(ConfirmPaymentDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.provideConfirmPaymentPresenterProvider.get());
      return instance;
    }
  }

  private static final class GetPointsDialogSubcomponentFactory implements AndroidInjector.Factory<GetPointsDialog> {
    private final AppComponentImpl appComponentImpl;

    private GetPointsDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<GetPointsDialog> create(GetPointsDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new GetPointsDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class GetPointsDialogSubcomponentImpl implements AndroidInjector<GetPointsDialog> {
    private final AppComponentImpl appComponentImpl;

    private GetPointsDialogSubcomponentImpl(AppComponentImpl appComponentImpl, GetPointsDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GetPointsDialog arg0) {
      injectGetPointsDialog(arg0);
    }

    private GetPointsDialog injectGetPointsDialog(GetPointsDialog instance) {
      com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt.BaseBottomSheetDialogKt_MembersInjector.injectViewModelFactory(instance, GetPointsDialogViewModelModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class InfoMessageDialogSubcomponentFactory implements AndroidInjector.Factory<InfoMessageDialog> {
    private final AppComponentImpl appComponentImpl;

    private InfoMessageDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<InfoMessageDialog> create(InfoMessageDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new InfoMessageDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class InfoMessageDialogSubcomponentImpl implements AndroidInjector<InfoMessageDialog> {
    private final AppComponentImpl appComponentImpl;

    private InfoMessageDialogSubcomponentImpl(AppComponentImpl appComponentImpl, InfoMessageDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(InfoMessageDialog arg0) {
      injectInfoMessageDialog(arg0);
    }

    private InfoMessageDialog injectInfoMessageDialog(InfoMessageDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.provideInfoMessageContractPresenterProvider.get());
      InfoMessageDialog_MembersInjector.injectAnalytics(instance, appComponentImpl.authAnalyticsProvider.get());
      return instance;
    }
  }

  private static final class LogoutDialog2SubcomponentFactory implements SettingsActivityDialogsContributesModule_ContributesLogoutDialog$LogoutDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LogoutDialog2SubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog> create(com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new LogoutDialog2SubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class LogoutDialog2SubcomponentImpl implements SettingsActivityDialogsContributesModule_ContributesLogoutDialog$LogoutDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private LogoutDialog2SubcomponentImpl(AppComponentImpl appComponentImpl, com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog arg0) {
      injectLogoutDialog2(arg0);
    }

    private com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog injectLogoutDialog2(com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.provideLogoutPresenterProvider.get());
      LogoutDialog_MembersInjector.injectAnalytics(instance, appComponentImpl.authAnalyticsProvider.get());
      return instance;
    }
  }

  private static final class OffersFilterDialogSubcomponentFactory implements OffersAllActivityFragmentsContributesModule_ContributesOffersFilterDialog$OffersFilterDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OffersFilterDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<OffersFilterDialog> create(OffersFilterDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new OffersFilterDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class OffersFilterDialogSubcomponentImpl implements OffersAllActivityFragmentsContributesModule_ContributesOffersFilterDialog$OffersFilterDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private OffersFilterDialogSubcomponentImpl(AppComponentImpl appComponentImpl, OffersFilterDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OffersFilterDialog arg0) {
      injectOffersFilterDialog(arg0);
    }

    private OffersFilterDialog injectOffersFilterDialog(OffersFilterDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.offersFilterPresenterProvider.get());
      return instance;
    }
  }

  private static final class PulstroneDonateDialogSubcomponentFactory implements AndroidInjector.Factory<PulstroneDonateDialog> {
    private final AppComponentImpl appComponentImpl;

    private PulstroneDonateDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PulstroneDonateDialog> create(PulstroneDonateDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new PulstroneDonateDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PulstroneDonateDialogSubcomponentImpl implements AndroidInjector<PulstroneDonateDialog> {
    private final AppComponentImpl appComponentImpl;

    private PulstroneDonateDialogSubcomponentImpl(AppComponentImpl appComponentImpl, PulstroneDonateDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PulstroneDonateDialog arg0) {
      injectPulstroneDonateDialog(arg0);
    }

    private PulstroneDonateDialog injectPulstroneDonateDialog(PulstroneDonateDialog instance) {
      com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt.BaseBottomSheetDialogKt_MembersInjector.injectViewModelFactory(instance, PulstroneDonateDialogViewModelModule.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class RateFishkaDialogSubcomponentFactory implements AndroidInjector.Factory<RateFishkaDialog> {
    private final AppComponentImpl appComponentImpl;

    private RateFishkaDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<RateFishkaDialog> create(RateFishkaDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new RateFishkaDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class RateFishkaDialogSubcomponentImpl implements AndroidInjector<RateFishkaDialog> {
    private final AppComponentImpl appComponentImpl;

    private RateFishkaDialogSubcomponentImpl(AppComponentImpl appComponentImpl, RateFishkaDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RateFishkaDialog arg0) {
      injectRateFishkaDialog(arg0);
    }

    private RateFishkaDialog injectRateFishkaDialog(RateFishkaDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.rateFishkaPresenterProvider.get());
      return instance;
    }
  }

  private static final class RewardFilterDialogSubcomponentFactory implements RewardsAllActivityFragmentsContributesModule_ContributesRewardsFilterDialog$RewardFilterDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RewardFilterDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<RewardFilterDialog> create(RewardFilterDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new RewardFilterDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class RewardFilterDialogSubcomponentImpl implements RewardsAllActivityFragmentsContributesModule_ContributesRewardsFilterDialog$RewardFilterDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private RewardFilterDialogSubcomponentImpl(AppComponentImpl appComponentImpl, RewardFilterDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RewardFilterDialog arg0) {
      injectRewardFilterDialog(arg0);
    }

    private RewardFilterDialog injectRewardFilterDialog(RewardFilterDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.rewardFilterDialogPresenterProvider.get());
      return instance;
    }
  }

  private static final class TransactionsFilterDialogSubcomponentFactory implements TransactionsHistoryDialogsContributesModule_ContributesTransactionsFilterDialog$TransactionsFilterDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransactionsFilterDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TransactionsFilterDialog> create(TransactionsFilterDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new TransactionsFilterDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TransactionsFilterDialogSubcomponentImpl implements TransactionsHistoryDialogsContributesModule_ContributesTransactionsFilterDialog$TransactionsFilterDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TransactionsFilterDialogSubcomponentImpl(AppComponentImpl appComponentImpl, TransactionsFilterDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransactionsFilterDialog arg0) {
      injectTransactionsFilterDialog(arg0);
    }

    private TransactionsFilterDialog injectTransactionsFilterDialog(TransactionsFilterDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.transactionFilterPresenterProvider.get());
      return instance;
    }
  }

  // ---- presentation.faq

  private static final class FaqAnswerActivitySubcomponentFactory implements AndroidInjector.Factory<FaqAnswerActivity> {
    private final AppComponentImpl appComponentImpl;

    private FaqAnswerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FaqAnswerActivity> create(FaqAnswerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FaqAnswerActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FaqAnswerActivitySubcomponentImpl implements AndroidInjector<FaqAnswerActivity> {
    private final AppComponentImpl appComponentImpl;

    private FaqAnswerActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FaqAnswerActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FaqAnswerActivity arg0) {
      injectFaqAnswerActivity(arg0);
    }

    private FaqAnswerActivity injectFaqAnswerActivity(FaqAnswerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.faqAnswerPresenterProvider.get());
      return instance;
    }
  }

  private static final class FaqFragmentSubcomponentFactory implements FaqHostFragmentContributesModule_ContributeFaqFragment$FaqFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FaqFragment> create(FaqFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FaqFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FaqFragmentSubcomponentImpl implements FaqHostFragmentContributesModule_ContributeFaqFragment$FaqFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private FaqFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FaqFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FaqFragment arg0) {
      injectFaqFragment(arg0);
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.faqPresenterProvider.get());
      return instance;
    }
  }

  private static final class HostFaqActivitySubcomponentFactory implements AndroidInjector.Factory<HostFaqActivity> {
    private final AppComponentImpl appComponentImpl;

    private HostFaqActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<HostFaqActivity> create(HostFaqActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HostFaqActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class HostFaqActivitySubcomponentImpl implements AndroidInjector<HostFaqActivity> {
    private final AppComponentImpl appComponentImpl;

    private HostFaqActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HostFaqActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(HostFaqActivity arg0) {
      injectHostFaqActivity(arg0);
    }

    private HostFaqActivity injectHostFaqActivity(HostFaqActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.hostFaqPresenterProvider.get());
      return instance;
    }
  }

  // ---- presentation.fuel_coupons

  private static final class ChooseFuelCouponVolumeActivitySubcomponentFactory implements AndroidInjector.Factory<ChooseFuelCouponVolumeActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChooseFuelCouponVolumeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChooseFuelCouponVolumeActivity> create(ChooseFuelCouponVolumeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChooseFuelCouponVolumeActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChooseFuelCouponVolumeActivitySubcomponentImpl implements AndroidInjector<ChooseFuelCouponVolumeActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChooseFuelCouponVolumeActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChooseFuelCouponVolumeActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseFuelCouponVolumeActivity arg0) {
      injectChooseFuelCouponVolumeActivity(arg0);
    }

    private ChooseFuelCouponVolumeActivity injectChooseFuelCouponVolumeActivity(ChooseFuelCouponVolumeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.chooseFuelCouponVolumePresenterProvider.get());
      ChooseFuelCouponVolumeActivity_MembersInjector.injectFuelAnalytics(instance, appComponentImpl.fuelAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class FuelCoupon3dsActivitySubcomponentFactory implements AndroidInjector.Factory<FuelCoupon3dsActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelCoupon3dsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FuelCoupon3dsActivity> create(FuelCoupon3dsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FuelCoupon3dsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FuelCoupon3dsActivitySubcomponentImpl implements AndroidInjector<FuelCoupon3dsActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelCoupon3dsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FuelCoupon3dsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FuelCoupon3dsActivity arg0) {
      injectFuelCoupon3dsActivity(arg0);
    }

    private FuelCoupon3dsActivity injectFuelCoupon3dsActivity(FuelCoupon3dsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.fuelCoupon3dsPresenterProvider.get());
      return instance;
    }
  }

  private static final class FuelCouponPaymentActivitySubcomponentFactory implements AndroidInjector.Factory<FuelCouponPaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelCouponPaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FuelCouponPaymentActivity> create(FuelCouponPaymentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FuelCouponPaymentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FuelCouponPaymentActivitySubcomponentImpl implements AndroidInjector<FuelCouponPaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelCouponPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FuelCouponPaymentActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FuelCouponPaymentActivity arg0) {
      injectFuelCouponPaymentActivity(arg0);
    }

    private FuelCouponPaymentActivity injectFuelCouponPaymentActivity(FuelCouponPaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.fuelCouponPaymentPresenterProvider.get());
      FuelCouponPaymentActivity_MembersInjector.injectFuelAnalytics(instance, appComponentImpl.fuelAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class FuelCouponsActivitySubcomponentFactory implements AndroidInjector.Factory<FuelCouponsActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelCouponsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FuelCouponsActivity> create(FuelCouponsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FuelCouponsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FuelCouponsActivitySubcomponentImpl implements AndroidInjector<FuelCouponsActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelCouponsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FuelCouponsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FuelCouponsActivity arg0) {
      injectFuelCouponsActivity(arg0);
    }

    private FuelCouponsActivity injectFuelCouponsActivity(FuelCouponsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.fuelCouponsPresenterProvider.get());
      FuelCouponsActivity_MembersInjector.injectFenronorManager(instance, appComponentImpl.fenronorManagerProvider.get());
      FuelCouponsActivity_MembersInjector.injectFuelAnalytics(instance, appComponentImpl.fuelAnalyticsImplProvider.get());
      return instance;
    }
  }

  // ---- presentation.goods

  private static final class ConfirmGoodsPaymentDialogSubcomponentFactory implements AndroidInjector.Factory<ConfirmGoodsPaymentDialog> {
    private final AppComponentImpl appComponentImpl;

    private ConfirmGoodsPaymentDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ConfirmGoodsPaymentDialog> create(ConfirmGoodsPaymentDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmGoodsPaymentDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ConfirmGoodsPaymentDialogSubcomponentImpl implements AndroidInjector<ConfirmGoodsPaymentDialog> {
    private final AppComponentImpl appComponentImpl;

    private ConfirmGoodsPaymentDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ConfirmGoodsPaymentDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ConfirmGoodsPaymentDialog arg0) {
      injectConfirmGoodsPaymentDialog(arg0);
    }

    private ConfirmGoodsPaymentDialog injectConfirmGoodsPaymentDialog(ConfirmGoodsPaymentDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.provideConfirmPaymentPresenterProvider2.get());
      return instance;
    }
  }

  private static final class ConfirmGoodsSendingDialogSubcomponentFactory implements GoodsSendingActivityDialogsContributeModule_ContributesConfirmGoodsTransferDialog$ConfirmGoodsSendingDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConfirmGoodsSendingDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ConfirmGoodsSendingDialog> create(ConfirmGoodsSendingDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmGoodsSendingDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ConfirmGoodsSendingDialogSubcomponentImpl implements GoodsSendingActivityDialogsContributeModule_ContributesConfirmGoodsTransferDialog$ConfirmGoodsSendingDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ConfirmGoodsSendingDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ConfirmGoodsSendingDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ConfirmGoodsSendingDialog arg0) {
      injectConfirmGoodsSendingDialog(arg0);
    }

    private ConfirmGoodsSendingDialog injectConfirmGoodsSendingDialog(ConfirmGoodsSendingDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.confirmGoodsSendingPresenterProvider.get());
      return instance;
    }
  }

  private static final class GoodsContactsActivitySubcomponentFactory implements AndroidInjector.Factory<GoodsContactsActivity> {
    private final AppComponentImpl appComponentImpl;

    private GoodsContactsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<GoodsContactsActivity> create(GoodsContactsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GoodsContactsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class GoodsContactsActivitySubcomponentImpl implements AndroidInjector<GoodsContactsActivity> {
    private final AppComponentImpl appComponentImpl;

    private GoodsContactsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, GoodsContactsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GoodsContactsActivity arg0) {
      injectGoodsContactsActivity(arg0);
    }

    private GoodsContactsActivity injectGoodsContactsActivity(GoodsContactsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.goodsContactsPresenterProvider.get());
      return instance;
    }
  }

  private static final class GoodsPaymentActivitySubcomponentFactory implements AndroidInjector.Factory<GoodsPaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private GoodsPaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<GoodsPaymentActivity> create(GoodsPaymentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GoodsPaymentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class GoodsPaymentActivitySubcomponentImpl implements AndroidInjector<GoodsPaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private GoodsPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, GoodsPaymentActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GoodsPaymentActivity arg0) {
      injectGoodsPaymentActivity(arg0);
    }

    private GoodsPaymentActivity injectGoodsPaymentActivity(GoodsPaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.goodsPaymentPresenterProvider.get());
      GoodsPaymentActivity_MembersInjector.injectGoodsAnalytics(instance, appComponentImpl.goodsAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class GoodsSendingActivitySubcomponentFactory implements AndroidInjector.Factory<GoodsSendingActivity> {
    private final AppComponentImpl appComponentImpl;

    private GoodsSendingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<GoodsSendingActivity> create(GoodsSendingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GoodsSendingActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class GoodsSendingActivitySubcomponentImpl implements AndroidInjector<GoodsSendingActivity> {
    private final AppComponentImpl appComponentImpl;

    private GoodsSendingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, GoodsSendingActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GoodsSendingActivity arg0) {
      injectGoodsSendingActivity(arg0);
    }

    private GoodsSendingActivity injectGoodsSendingActivity(GoodsSendingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.myGoodsCouponsPresenterProvider.get());
      return instance;
    }
  }

  private static final class GoodsShopActivitySubcomponentFactory implements AndroidInjector.Factory<GoodsShopActivity> {
    private final AppComponentImpl appComponentImpl;

    private GoodsShopActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<GoodsShopActivity> create(GoodsShopActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GoodsShopActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class GoodsShopActivitySubcomponentImpl implements AndroidInjector<GoodsShopActivity> {
    private final AppComponentImpl appComponentImpl;

    private GoodsShopActivitySubcomponentImpl(AppComponentImpl appComponentImpl, GoodsShopActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GoodsShopActivity arg0) {
      injectGoodsShopActivity(arg0);
    }

    private GoodsShopActivity injectGoodsShopActivity(GoodsShopActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.goodsShopPresenterProvider.get());
      GoodsShopActivity_MembersInjector.injectGoodsAnalytics(instance, appComponentImpl.goodsAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class MyGoodsCouponsActivitySubcomponentFactory implements AndroidInjector.Factory<MyGoodsCouponsActivity> {
    private final AppComponentImpl appComponentImpl;

    private MyGoodsCouponsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<MyGoodsCouponsActivity> create(MyGoodsCouponsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyGoodsCouponsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class MyGoodsCouponsActivitySubcomponentImpl implements AndroidInjector<MyGoodsCouponsActivity> {
    private final AppComponentImpl appComponentImpl;

    private MyGoodsCouponsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MyGoodsCouponsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyGoodsCouponsActivity arg0) {
      injectMyGoodsCouponsActivity(arg0);
    }

    private MyGoodsCouponsActivity injectMyGoodsCouponsActivity(MyGoodsCouponsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.myGoodsCouponsPresenterProvider.get());
      MyGoodsCouponsActivity_MembersInjector.injectGoodsAnalytics(instance, appComponentImpl.goodsAnalyticsImplProvider.get());
      return instance;
    }
  }

  // ---- presentation.messages

  private static final class AnswerInputQuestionFragmentSubcomponentFactory implements QuestionsListFragmentsContributesModule_ContributesAnswerInputQuestionFragment$AnswerInputQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AnswerInputQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<AnswerInputQuestionFragment> create(AnswerInputQuestionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AnswerInputQuestionFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class AnswerInputQuestionFragmentSubcomponentImpl implements QuestionsListFragmentsContributesModule_ContributesAnswerInputQuestionFragment$AnswerInputQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AnswerInputQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AnswerInputQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AnswerInputQuestionFragment arg0) {
      injectAnswerInputQuestionFragment(arg0);
    }

    private AnswerInputQuestionFragment injectAnswerInputQuestionFragment(AnswerInputQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.answerInputQuestionPresenterProvider.get());
      return instance;
    }
  }

  private static final class BirthdayFragmentSubcomponentFactory implements QuestionsListFragmentsContributesModule_ContributesBirthdayFragment$BirthdayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BirthdayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<BirthdayFragment> create(BirthdayFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BirthdayFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class BirthdayFragmentSubcomponentImpl implements QuestionsListFragmentsContributesModule_ContributesBirthdayFragment$BirthdayFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private BirthdayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BirthdayFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BirthdayFragment arg0) {
      injectBirthdayFragment(arg0);
    }

    private BirthdayFragment injectBirthdayFragment(BirthdayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.birthdayPresenterProvider.get());
      return instance;
    }
  }

  private static final class ChoosePhotoQuestionFragmentSubcomponentFactory implements QuestionsListFragmentsContributesModule_ContributesChoosePhotoQuestionFragment$ChoosePhotoQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChoosePhotoQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChoosePhotoQuestionFragment> create(ChoosePhotoQuestionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoosePhotoQuestionFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChoosePhotoQuestionFragmentSubcomponentImpl implements QuestionsListFragmentsContributesModule_ContributesChoosePhotoQuestionFragment$ChoosePhotoQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ChoosePhotoQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChoosePhotoQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChoosePhotoQuestionFragment arg0) {
      injectChoosePhotoQuestionFragment(arg0);
    }

    private ChoosePhotoQuestionFragment injectChoosePhotoQuestionFragment(ChoosePhotoQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.choosePhotoQuestionPresenterProvider.get());
      return instance;
    }
  }

  private static final class ChooseVariantQuestionFragmentSubcomponentFactory implements QuestionsListFragmentsContributesModule_ContributesChooseVariantQuestionFragment$ChooseVariantQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseVariantQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChooseVariantQuestionFragment> create(ChooseVariantQuestionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChooseVariantQuestionFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChooseVariantQuestionFragmentSubcomponentImpl implements QuestionsListFragmentsContributesModule_ContributesChooseVariantQuestionFragment$ChooseVariantQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ChooseVariantQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChooseVariantQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseVariantQuestionFragment arg0) {
      injectChooseVariantQuestionFragment(arg0);
    }

    private ChooseVariantQuestionFragment injectChooseVariantQuestionFragment(ChooseVariantQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.chooseVariantQuestionPresenterProvider.get());
      return instance;
    }
  }

  private static final class FillUserInfoFragmentSubcomponentFactory implements QuestionsListFragmentsContributesModule_ContributesFillUserInfoFragment$FillUserInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FillUserInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FillUserInfoFragment> create(FillUserInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FillUserInfoFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FillUserInfoFragmentSubcomponentImpl implements QuestionsListFragmentsContributesModule_ContributesFillUserInfoFragment$FillUserInfoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private FillUserInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FillUserInfoFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FillUserInfoFragment arg0) {
      injectFillUserInfoFragment(arg0);
    }

    private FillUserInfoFragment injectFillUserInfoFragment(FillUserInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.fillUserInfoPresenterProvider.get());
      return instance;
    }
  }

  private static final class FioQuestionFragmentSubcomponentFactory implements QuestionsListFragmentsContributesModule_ContributesFioQuestionFragment$FioQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FioQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FioQuestionFragment> create(FioQuestionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FioQuestionFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FioQuestionFragmentSubcomponentImpl implements QuestionsListFragmentsContributesModule_ContributesFioQuestionFragment$FioQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private FioQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FioQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FioQuestionFragment arg0) {
      injectFioQuestionFragment(arg0);
    }

    private FioQuestionFragment injectFioQuestionFragment(FioQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.fioQuestionPresenterProvider.get());
      return instance;
    }
  }

  private static final class GeneralQuestionFragmentSubcomponentFactory implements QuestionsListFragmentsContributesModule_ContributesGeneralQuestionFragment$GeneralQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GeneralQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<GeneralQuestionFragment> create(GeneralQuestionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GeneralQuestionFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class GeneralQuestionFragmentSubcomponentImpl implements QuestionsListFragmentsContributesModule_ContributesGeneralQuestionFragment$GeneralQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private GeneralQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GeneralQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GeneralQuestionFragment arg0) {
      injectGeneralQuestionFragment(arg0);
    }

    private GeneralQuestionFragment injectGeneralQuestionFragment(GeneralQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.generalQuestionPresenterProvider.get());
      return instance;
    }
  }

  private static final class MessagesActivitySubcomponentFactory implements AndroidInjector.Factory<MessagesActivity> {
    private final AppComponentImpl appComponentImpl;

    private MessagesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<MessagesActivity> create(MessagesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessagesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class MessagesActivitySubcomponentImpl implements AndroidInjector<MessagesActivity> {
    private final AppComponentImpl appComponentImpl;

    private MessagesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MessagesActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MessagesActivity arg0) {
      injectMessagesActivity(arg0);
    }

    private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.messagesPresenterProvider.get());
      return instance;
    }
  }

  private static final class NotificationsListFragmentSubcomponentFactory implements MessagesActivityFragmentsContributesModule_ContributesNotificationsListFragment$NotificationsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<NotificationsListFragment> create(NotificationsListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationsListFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class NotificationsListFragmentSubcomponentImpl implements MessagesActivityFragmentsContributesModule_ContributesNotificationsListFragment$NotificationsListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private NotificationsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, NotificationsListFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NotificationsListFragment arg0) {
      injectNotificationsListFragment(arg0);
    }

    private NotificationsListFragment injectNotificationsListFragment(NotificationsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.notificationsListPresenterProvider.get());
      NotificationsListFragment_MembersInjector.injectMainAnalytics(instance, appComponentImpl.mainAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class PollsListFragmentSubcomponentFactory implements AndroidInjector.Factory<PollsListFragment> {
    private final AppComponentImpl appComponentImpl;

    private PollsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PollsListFragment> create(PollsListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PollsListFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PollsListFragmentSubcomponentImpl implements AndroidInjector<PollsListFragment> {
    private final AppComponentImpl appComponentImpl;

    private PollsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PollsListFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PollsListFragment arg0) {
      injectPollsListFragment(arg0);
    }

    private PollsListFragment injectPollsListFragment(PollsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      BaseFragmentKt_MembersInjector.injectAnalytics(instance, appComponentImpl.authAnalyticsProvider.get());
      return instance;
    }
  }

  private static final class QuestionFragmentSubcomponentFactory implements AndroidInjector.Factory<QuestionFragment> {
    private final AppComponentImpl appComponentImpl;

    private QuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<QuestionFragment> create(QuestionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new QuestionFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class QuestionFragmentSubcomponentImpl implements AndroidInjector<QuestionFragment> {
    private final AppComponentImpl appComponentImpl;

    private QuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, QuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(QuestionFragment arg0) {
      injectQuestionFragment(arg0);
    }

    private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, QuestionViewModelModule.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      BaseFragmentKt_MembersInjector.injectAnalytics(instance, appComponentImpl.authAnalyticsProvider.get());
      return instance;
    }
  }

  private static final class QuestionsListFragmentSubcomponentFactory implements AndroidInjector.Factory<QuestionsListFragment> {
    private final AppComponentImpl appComponentImpl;

    private QuestionsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<QuestionsListFragment> create(QuestionsListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new QuestionsListFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class QuestionsListFragmentSubcomponentImpl implements AndroidInjector<QuestionsListFragment> {
    private final AppComponentImpl appComponentImpl;

    private QuestionsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, QuestionsListFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(QuestionsListFragment arg0) {
      injectQuestionsListFragment(arg0);
    }

    private QuestionsListFragment injectQuestionsListFragment(QuestionsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.questionsListPresenterProvider.get());
      return instance;
    }
  }

  private static final class RateQuestionFragmentSubcomponentFactory implements QuestionsListFragmentsContributesModule_ContributesRateQuestionFragment$RateQuestionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RateQuestionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<RateQuestionFragment> create(RateQuestionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RateQuestionFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class RateQuestionFragmentSubcomponentImpl implements QuestionsListFragmentsContributesModule_ContributesRateQuestionFragment$RateQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private RateQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RateQuestionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RateQuestionFragment arg0) {
      injectRateQuestionFragment(arg0);
    }

    private RateQuestionFragment injectRateQuestionFragment(RateQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.rateQuestionPresenterProvider.get());
      return instance;
    }
  }

  private static final class SurveyFragmentSubcomponentFactory implements QuestionsListFragmentsContributesModule_ContributesSurveyFragment$SurveyFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SurveyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<SurveyFragment> create(SurveyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SurveyFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class SurveyFragmentSubcomponentImpl implements QuestionsListFragmentsContributesModule_ContributesSurveyFragment$SurveyFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SurveyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SurveyFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SurveyFragment arg0) {
      injectSurveyFragment(arg0);
    }

    private SurveyFragment injectSurveyFragment(SurveyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.surveyPresenterProvider.get());
      return instance;
    }
  }

  private static final class SurveyQuestionsActivitySubcomponentFactory implements AndroidInjector.Factory<SurveyQuestionsActivity> {
    private final AppComponentImpl appComponentImpl;

    private SurveyQuestionsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<SurveyQuestionsActivity> create(SurveyQuestionsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SurveyQuestionsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class SurveyQuestionsActivitySubcomponentImpl implements AndroidInjector<SurveyQuestionsActivity> {
    private final AppComponentImpl appComponentImpl;

    private SurveyQuestionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SurveyQuestionsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SurveyQuestionsActivity arg0) {
      injectSurveyQuestionsActivity(arg0);
    }

    private SurveyQuestionsActivity injectSurveyQuestionsActivity(SurveyQuestionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class SurveySuccessActivitySubcomponentFactory implements AndroidInjector.Factory<SurveySuccessActivity> {
    private final AppComponentImpl appComponentImpl;

    private SurveySuccessActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<SurveySuccessActivity> create(SurveySuccessActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SurveySuccessActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class SurveySuccessActivitySubcomponentImpl implements AndroidInjector<SurveySuccessActivity> {
    private final AppComponentImpl appComponentImpl;

    private SurveySuccessActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SurveySuccessActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SurveySuccessActivity arg0) {
      injectSurveySuccessActivity(arg0);
    }

    private SurveySuccessActivity injectSurveySuccessActivity(SurveySuccessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, SurveySuccessViewModelModule.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class SurveyWelcomeFragmentSubcomponentFactory implements QuestionsListFragmentsContributesModule_ContributesSurveyWelcomeFragment$SurveyWelcomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SurveyWelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<SurveyWelcomeFragment> create(SurveyWelcomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SurveyWelcomeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class SurveyWelcomeFragmentSubcomponentImpl implements QuestionsListFragmentsContributesModule_ContributesSurveyWelcomeFragment$SurveyWelcomeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SurveyWelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SurveyWelcomeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SurveyWelcomeFragment arg0) {
      injectSurveyWelcomeFragment(arg0);
    }

    private SurveyWelcomeFragment injectSurveyWelcomeFragment(SurveyWelcomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.surveyWelcomePresenterProvider.get());
      return instance;
    }
  }

  // ---- presentation.navigation

  private static final class AddBonusProgramActivitySubcomponentFactory implements AndroidInjector.Factory<AddBonusProgramActivity> {
    private final AppComponentImpl appComponentImpl;

    private AddBonusProgramActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<AddBonusProgramActivity> create(AddBonusProgramActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddBonusProgramActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class AddBonusProgramActivitySubcomponentImpl implements AndroidInjector<AddBonusProgramActivity> {
    private final AppComponentImpl appComponentImpl;

    private AddBonusProgramActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AddBonusProgramActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddBonusProgramActivity arg0) {
      injectAddBonusProgramActivity(arg0);
    }

    private AddBonusProgramActivity injectAddBonusProgramActivity(AddBonusProgramActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.addBonusProgramPresenterProvider.get());
      return instance;
    }
  }

  private static final class AllFuelDiscountsActivitySubcomponentFactory implements AndroidInjector.Factory<AllFuelDiscountsActivity> {
    private final AppComponentImpl appComponentImpl;

    private AllFuelDiscountsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<AllFuelDiscountsActivity> create(AllFuelDiscountsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AllFuelDiscountsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class AllFuelDiscountsActivitySubcomponentImpl implements AndroidInjector<AllFuelDiscountsActivity> {
    private final AppComponentImpl appComponentImpl;

    private AllFuelDiscountsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AllFuelDiscountsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AllFuelDiscountsActivity arg0) {
      injectAllFuelDiscountsActivity(arg0);
    }

    private AllFuelDiscountsActivity injectAllFuelDiscountsActivity(AllFuelDiscountsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.allFuelDiscountsPresenterProvider.get());
      return instance;
    }
  }

  private static final class CardHolderFragmentSubcomponentFactory implements NavigationActivityFragmentsContributesModule_ContributesCardHolderFragment$CardHolderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CardHolderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CardHolderFragment> create(CardHolderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CardHolderFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CardHolderFragmentSubcomponentImpl implements NavigationActivityFragmentsContributesModule_ContributesCardHolderFragment$CardHolderFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private CardHolderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CardHolderFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CardHolderFragment arg0) {
      injectCardHolderFragment(arg0);
    }

    private CardHolderFragment injectCardHolderFragment(CardHolderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.cardHolderPresenterProvider.get());
      return instance;
    }
  }

  private static final class ChangePointsProcessActivitySubcomponentFactory implements AndroidInjector.Factory<ChangePointsProcessActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChangePointsProcessActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChangePointsProcessActivity> create(ChangePointsProcessActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePointsProcessActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChangePointsProcessActivitySubcomponentImpl implements AndroidInjector<ChangePointsProcessActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChangePointsProcessActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChangePointsProcessActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChangePointsProcessActivity arg0) {
      injectChangePointsProcessActivity(arg0);
    }

    private ChangePointsProcessActivity injectChangePointsProcessActivity(ChangePointsProcessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, ChangePointsProcessViewModelModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      ChangePointsProcessActivity_MembersInjector.injectExchangeAnalytics(instance, appComponentImpl.exchangePointsAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class ChangePointsSuccessActivitySubcomponentFactory implements AndroidInjector.Factory<ChangePointsSuccessActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChangePointsSuccessActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChangePointsSuccessActivity> create(ChangePointsSuccessActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePointsSuccessActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChangePointsSuccessActivitySubcomponentImpl implements AndroidInjector<ChangePointsSuccessActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChangePointsSuccessActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChangePointsSuccessActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChangePointsSuccessActivity arg0) {
      injectChangePointsSuccessActivity(arg0);
    }

    private ChangePointsSuccessActivity injectChangePointsSuccessActivity(ChangePointsSuccessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, ChangePointsSuccessViewModelModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      ChangePointsSuccessActivity_MembersInjector.injectExchangeAnalytics(instance, appComponentImpl.exchangePointsAnalyticsImplProvider.get());
      ChangePointsSuccessActivity_MembersInjector.injectSetSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  private static final class CharityActivitySubcomponentFactory implements AndroidInjector.Factory<CharityActivity> {
    private final AppComponentImpl appComponentImpl;

    private CharityActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CharityActivity> create(CharityActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CharityActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CharityActivitySubcomponentImpl implements AndroidInjector<CharityActivity> {
    private final AppComponentImpl appComponentImpl;

    private CharityActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CharityActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CharityActivity arg0) {
      injectCharityActivity(arg0);
    }

    private CharityActivity injectCharityActivity(CharityActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.charityPresenterProvider.get());
      return instance;
    }
  }

  private static final class CharityDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<CharityDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private CharityDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CharityDetailsActivity> create(CharityDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CharityDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CharityDetailsActivitySubcomponentImpl implements AndroidInjector<CharityDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private CharityDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CharityDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CharityDetailsActivity arg0) {
      injectCharityDetailsActivity(arg0);
    }

    private CharityDetailsActivity injectCharityDetailsActivity(CharityDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.charityDetailsPresenterProvider.get());
      return instance;
    }
  }

  private static final class ChoosePartnerActivitySubcomponentFactory implements AndroidInjector.Factory<ChoosePartnerActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChoosePartnerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChoosePartnerActivity> create(ChoosePartnerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChoosePartnerActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChoosePartnerActivitySubcomponentImpl implements AndroidInjector<ChoosePartnerActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChoosePartnerActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChoosePartnerActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChoosePartnerActivity arg0) {
      injectChoosePartnerActivity(arg0);
    }

    private ChoosePartnerActivity injectChoosePartnerActivity(ChoosePartnerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, ChoosePartnerViewModelModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      ChoosePartnerActivity_MembersInjector.injectExchangeAnalytics(instance, appComponentImpl.exchangePointsAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class ConfirmTransferFuelDialogSubcomponentFactory implements FuelTransferSendingActivityDialogsContributeModule_ContributesConfirmTransferFuelDialog$ConfirmTransferFuelDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConfirmTransferFuelDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ConfirmTransferFuelDialog> create(ConfirmTransferFuelDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmTransferFuelDialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ConfirmTransferFuelDialogSubcomponentImpl implements FuelTransferSendingActivityDialogsContributeModule_ContributesConfirmTransferFuelDialog$ConfirmTransferFuelDialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ConfirmTransferFuelDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ConfirmTransferFuelDialog arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ConfirmTransferFuelDialog arg0) {
      injectConfirmTransferFuelDialog(arg0);
    }

    private ConfirmTransferFuelDialog injectConfirmTransferFuelDialog(ConfirmTransferFuelDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectPresenter(instance, appComponentImpl.confirmTransferFuelPresenterProvider.get());
      return instance;
    }
  }

  private static final class CreateCardActivitySubcomponentFactory implements AndroidInjector.Factory<CreateCardActivity> {
    private final AppComponentImpl appComponentImpl;

    private CreateCardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<CreateCardActivity> create(CreateCardActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreateCardActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class CreateCardActivitySubcomponentImpl implements AndroidInjector<CreateCardActivity> {
    private final AppComponentImpl appComponentImpl;

    private CreateCardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CreateCardActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CreateCardActivity arg0) {
      injectCreateCardActivity(arg0);
    }

    private CreateCardActivity injectCreateCardActivity(CreateCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.createCardPresenterProvider.get());
      return instance;
    }
  }

  private static final class DiscountCardDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<DiscountCardDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private DiscountCardDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<DiscountCardDetailsActivity> create(DiscountCardDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DiscountCardDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DiscountCardDetailsActivitySubcomponentImpl implements AndroidInjector<DiscountCardDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private DiscountCardDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DiscountCardDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DiscountCardDetailsActivity arg0) {
      injectDiscountCardDetailsActivity(arg0);
    }

    private DiscountCardDetailsActivity injectDiscountCardDetailsActivity(DiscountCardDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.discountCardDetailsPresenterProvider.get());
      return instance;
    }
  }

  private static final class DiscountCardsFragmentSubcomponentFactory implements CardHolderFragmentsContributesModule_ContributesDiscountCardsFragment$DiscountCardsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DiscountCardsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<DiscountCardsFragment> create(DiscountCardsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DiscountCardsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DiscountCardsFragmentSubcomponentImpl implements CardHolderFragmentsContributesModule_ContributesDiscountCardsFragment$DiscountCardsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private DiscountCardsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DiscountCardsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DiscountCardsFragment arg0) {
      injectDiscountCardsFragment(arg0);
    }

    private DiscountCardsFragment injectDiscountCardsFragment(DiscountCardsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.discountCardsPresenterProvider.get());
      return instance;
    }
  }

  private static final class DiscountDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<DiscountDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private DiscountDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<DiscountDetailsActivity> create(DiscountDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DiscountDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DiscountDetailsActivitySubcomponentImpl implements AndroidInjector<DiscountDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private DiscountDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DiscountDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DiscountDetailsActivity arg0) {
      injectDiscountDetailsActivity(arg0);
    }

    private DiscountDetailsActivity injectDiscountDetailsActivity(DiscountDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.discountDetailsPresenterProvider.get());
      return instance;
    }
  }

  private static final class FillingInProcessActivitySubcomponentFactory implements AndroidInjector.Factory<FillingInProcessActivity> {
    private final AppComponentImpl appComponentImpl;

    private FillingInProcessActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FillingInProcessActivity> create(FillingInProcessActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FillingInProcessActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FillingInProcessActivitySubcomponentImpl implements AndroidInjector<FillingInProcessActivity> {
    private final AppComponentImpl appComponentImpl;

    private FillingInProcessActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FillingInProcessActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FillingInProcessActivity arg0) {
      injectFillingInProcessActivity(arg0);
    }

    private FillingInProcessActivity injectFillingInProcessActivity(FillingInProcessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.fillingInProcessPresenterProvider.get());
      return instance;
    }
  }

  private static final class FishkaCardDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<FishkaCardDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private FishkaCardDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FishkaCardDetailsActivity> create(FishkaCardDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FishkaCardDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FishkaCardDetailsActivitySubcomponentImpl implements AndroidInjector<FishkaCardDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private FishkaCardDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FishkaCardDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FishkaCardDetailsActivity arg0) {
      injectFishkaCardDetailsActivity(arg0);
    }

    private FishkaCardDetailsActivity injectFishkaCardDetailsActivity(FishkaCardDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.fishkaCardDetailsPresenterProvider.get());
      FishkaCardDetailsActivity_MembersInjector.injectFishkaCardInteractor(instance, appComponentImpl.fishkaCardInteractorProvider.get());
      return instance;
    }
  }

  private static final class FishkaOnlineDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<FishkaOnlineDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private FishkaOnlineDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FishkaOnlineDetailsActivity> create(FishkaOnlineDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FishkaOnlineDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FishkaOnlineDetailsActivitySubcomponentImpl implements AndroidInjector<FishkaOnlineDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private FishkaOnlineDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FishkaOnlineDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FishkaOnlineDetailsActivity arg0) {
      injectFishkaOnlineDetailsActivity(arg0);
    }

    private FishkaOnlineDetailsActivity injectFishkaOnlineDetailsActivity(FishkaOnlineDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.fishkaOnlineDetailsPresenterProvider.get());
      return instance;
    }
  }

  private static final class FishkaOnlineFragmentSubcomponentFactory implements NavigationActivityFragmentsContributesModule_ContributesFishkaOnlineFragment$FishkaOnlineFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FishkaOnlineFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FishkaOnlineFragment> create(FishkaOnlineFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FishkaOnlineFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FishkaOnlineFragmentSubcomponentImpl implements NavigationActivityFragmentsContributesModule_ContributesFishkaOnlineFragment$FishkaOnlineFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private FishkaOnlineFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FishkaOnlineFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FishkaOnlineFragment arg0) {
      injectFishkaOnlineFragment(arg0);
    }

    private FishkaOnlineFragment injectFishkaOnlineFragment(FishkaOnlineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.fishkaOnlinePresenterProvider.get());
      return instance;
    }
  }

  private static final class FishkaOnlineInfoActivitySubcomponentFactory implements AndroidInjector.Factory<FishkaOnlineInfoActivity> {
    private final AppComponentImpl appComponentImpl;

    private FishkaOnlineInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FishkaOnlineInfoActivity> create(FishkaOnlineInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FishkaOnlineInfoActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FishkaOnlineInfoActivitySubcomponentImpl implements AndroidInjector<FishkaOnlineInfoActivity> {
    private final AppComponentImpl appComponentImpl;

    private FishkaOnlineInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FishkaOnlineInfoActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FishkaOnlineInfoActivity arg0) {
      injectFishkaOnlineInfoActivity(arg0);
    }

    private FishkaOnlineInfoActivity injectFishkaOnlineInfoActivity(FishkaOnlineInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.fishkaOnlineInfoPresenterProvider.get());
      return instance;
    }
  }

  private static final class FishkaOnlineListFragmentSubcomponentFactory implements FishkaOnlineFragmentChildFragmentContributesModule_ContributesFishkaOnlineListFragment$FishkaOnlineListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FishkaOnlineListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FishkaOnlineListFragment> create(FishkaOnlineListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FishkaOnlineListFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FishkaOnlineListFragmentSubcomponentImpl implements FishkaOnlineFragmentChildFragmentContributesModule_ContributesFishkaOnlineListFragment$FishkaOnlineListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private FishkaOnlineListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FishkaOnlineListFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FishkaOnlineListFragment arg0) {
      injectFishkaOnlineListFragment(arg0);
    }

    private FishkaOnlineListFragment injectFishkaOnlineListFragment(FishkaOnlineListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.fishkaOnlineListPresenterProvider.get());
      return instance;
    }
  }

  private static final class FishkaOnlineSearchActivitySubcomponentFactory implements AndroidInjector.Factory<FishkaOnlineSearchActivity> {
    private final AppComponentImpl appComponentImpl;

    private FishkaOnlineSearchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FishkaOnlineSearchActivity> create(FishkaOnlineSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FishkaOnlineSearchActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FishkaOnlineSearchActivitySubcomponentImpl implements AndroidInjector<FishkaOnlineSearchActivity> {
    private final AppComponentImpl appComponentImpl;

    private FishkaOnlineSearchActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FishkaOnlineSearchActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FishkaOnlineSearchActivity arg0) {
      injectFishkaOnlineSearchActivity(arg0);
    }

    private FishkaOnlineSearchActivity injectFishkaOnlineSearchActivity(FishkaOnlineSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.fishkaOnlineSearchPresenterProvider.get());
      return instance;
    }
  }

  private static final class FuelContactsActivitySubcomponentFactory implements AndroidInjector.Factory<FuelContactsActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelContactsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FuelContactsActivity> create(FuelContactsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FuelContactsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FuelContactsActivitySubcomponentImpl implements AndroidInjector<FuelContactsActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelContactsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FuelContactsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FuelContactsActivity arg0) {
      injectFuelContactsActivity(arg0);
    }

    private FuelContactsActivity injectFuelContactsActivity(FuelContactsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.fuelContactsPresenterProvider.get());
      FuelContactsActivity_MembersInjector.injectFuelAnalytics(instance, appComponentImpl.fuelAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class FuelInvoiceForPaymentActivitySubcomponentFactory implements AndroidInjector.Factory<FuelInvoiceForPaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelInvoiceForPaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FuelInvoiceForPaymentActivity> create(FuelInvoiceForPaymentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FuelInvoiceForPaymentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FuelInvoiceForPaymentActivitySubcomponentImpl implements AndroidInjector<FuelInvoiceForPaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelInvoiceForPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FuelInvoiceForPaymentActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FuelInvoiceForPaymentActivity arg0) {
      injectFuelInvoiceForPaymentActivity(arg0);
    }

    private FuelInvoiceForPaymentActivity injectFuelInvoiceForPaymentActivity(FuelInvoiceForPaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.fuelInvoiceForPaymentPresenterProvider.get());
      return instance;
    }
  }

  private static final class FuelTransferSendingActivitySubcomponentFactory implements AndroidInjector.Factory<FuelTransferSendingActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelTransferSendingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<FuelTransferSendingActivity> create(FuelTransferSendingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FuelTransferSendingActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class FuelTransferSendingActivitySubcomponentImpl implements AndroidInjector<FuelTransferSendingActivity> {
    private final AppComponentImpl appComponentImpl;

    private FuelTransferSendingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FuelTransferSendingActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FuelTransferSendingActivity arg0) {
      injectFuelTransferSendingActivity(arg0);
    }

    private FuelTransferSendingActivity injectFuelTransferSendingActivity(FuelTransferSendingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.fuelTransferSendingPresenterProvider.get());
      FuelTransferSendingActivity_MembersInjector.injectFuelAnalytics(instance, appComponentImpl.fuelAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class InsuranceChooserActivitySubcomponentFactory implements AndroidInjector.Factory<InsuranceChooserActivity> {
    private final AppComponentImpl appComponentImpl;

    private InsuranceChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<InsuranceChooserActivity> create(InsuranceChooserActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InsuranceChooserActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class InsuranceChooserActivitySubcomponentImpl implements AndroidInjector<InsuranceChooserActivity> {
    private final AppComponentImpl appComponentImpl;

    private InsuranceChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl, InsuranceChooserActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(InsuranceChooserActivity arg0) {
      injectInsuranceChooserActivity(arg0);
    }

    private InsuranceChooserActivity injectInsuranceChooserActivity(InsuranceChooserActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, InsuranceChooserViewModelModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      InsuranceChooserActivity_MembersInjector.injectSetFenronorManager(instance, appComponentImpl.fenronorManagerProvider.get());
      return instance;
    }
  }

  private static final class MainFragmentSubcomponentFactory implements NavigationActivityFragmentsContributesModule_ContributesMainFragment$MainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<MainFragment> create(MainFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class MainFragmentSubcomponentImpl implements NavigationActivityFragmentsContributesModule_ContributesMainFragment$MainFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private MainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainFragment arg0) {
      injectMainFragment(arg0);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.mainPresenterProvider.get());
      MainFragment_MembersInjector.injectFenronorManager(instance, appComponentImpl.fenronorManagerProvider.get());
      MainFragment_MembersInjector.injectMainAnalytics(instance, appComponentImpl.mainAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class MapFilterActivitySubcomponentFactory implements AndroidInjector.Factory<MapFilterActivity> {
    private final AppComponentImpl appComponentImpl;

    private MapFilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<MapFilterActivity> create(MapFilterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MapFilterActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class MapFilterActivitySubcomponentImpl implements AndroidInjector<MapFilterActivity> {
    private final AppComponentImpl appComponentImpl;

    private MapFilterActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MapFilterActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MapFilterActivity arg0) {
      injectMapFilterActivity(arg0);
    }

    private MapFilterActivity injectMapFilterActivity(MapFilterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.mapFilterPresenterProvider.get());
      return instance;
    }
  }

  private static final class MapFragmentSubcomponentFactory implements NavigationActivityFragmentsContributesModule_ContributesMapFragment$MapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<MapFragment> create(MapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MapFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class MapFragmentSubcomponentImpl implements NavigationActivityFragmentsContributesModule_ContributesMapFragment$MapFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private MapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MapFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MapFragment arg0) {
      injectMapFragment(arg0);
    }

    private MapFragment injectMapFragment(MapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.mapPresenterProvider.get());
      return instance;
    }
  }

  private static final class MapSearchActivitySubcomponentFactory implements AndroidInjector.Factory<MapSearchActivity> {
    private final AppComponentImpl appComponentImpl;

    private MapSearchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<MapSearchActivity> create(MapSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MapSearchActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class MapSearchActivitySubcomponentImpl implements AndroidInjector<MapSearchActivity> {
    private final AppComponentImpl appComponentImpl;

    private MapSearchActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MapSearchActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MapSearchActivity arg0) {
      injectMapSearchActivity(arg0);
    }

    private MapSearchActivity injectMapSearchActivity(MapSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Presenter: no presenter of its own; BaseActivity runs without one
      return instance;
    }
  }

  private static final class NavigationActivitySubcomponentFactory implements AndroidInjector.Factory<NavigationActivity> {
    private final AppComponentImpl appComponentImpl;

    private NavigationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<NavigationActivity> create(NavigationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NavigationActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class NavigationActivitySubcomponentImpl implements AndroidInjector<NavigationActivity> {
    private final AppComponentImpl appComponentImpl;

    private NavigationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, NavigationActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NavigationActivity arg0) {
      injectNavigationActivity(arg0);
    }

    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.navigationPresenterProvider.get());
      NavigationActivity_MembersInjector.injectFenronorManager(instance, appComponentImpl.fenronorManagerProvider.get());
      NavigationActivity_MembersInjector.injectBiometryLoginHelper(instance, appComponentImpl.biometryLoginHelperProvider.get());
      NavigationActivity_MembersInjector.injectMainAnalytics(instance, appComponentImpl.mainAnalyticsImplProvider.get());
      NavigationActivity_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  private static final class NumberOfLitersActivitySubcomponentFactory implements AndroidInjector.Factory<NumberOfLitersActivity> {
    private final AppComponentImpl appComponentImpl;

    private NumberOfLitersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<NumberOfLitersActivity> create(NumberOfLitersActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NumberOfLitersActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class NumberOfLitersActivitySubcomponentImpl implements AndroidInjector<NumberOfLitersActivity> {
    private final AppComponentImpl appComponentImpl;

    private NumberOfLitersActivitySubcomponentImpl(AppComponentImpl appComponentImpl, NumberOfLitersActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NumberOfLitersActivity arg0) {
      injectNumberOfLitersActivity(arg0);
    }

    private NumberOfLitersActivity injectNumberOfLitersActivity(NumberOfLitersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.numberOfLitersPresenterProvider.get());
      return instance;
    }
  }

  private static final class OffersAllActivitySubcomponentFactory implements AndroidInjector.Factory<OffersAllActivity> {
    private final AppComponentImpl appComponentImpl;

    private OffersAllActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<OffersAllActivity> create(OffersAllActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OffersAllActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class OffersAllActivitySubcomponentImpl implements AndroidInjector<OffersAllActivity> {
    private final AppComponentImpl appComponentImpl;

    private OffersAllActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OffersAllActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OffersAllActivity arg0) {
      injectOffersAllActivity(arg0);
    }

    private OffersAllActivity injectOffersAllActivity(OffersAllActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class OkkoPayInfoActivitySubcomponentFactory implements AndroidInjector.Factory<OkkoPayInfoActivity> {
    private final AppComponentImpl appComponentImpl;

    private OkkoPayInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<OkkoPayInfoActivity> create(OkkoPayInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OkkoPayInfoActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class OkkoPayInfoActivitySubcomponentImpl implements AndroidInjector<OkkoPayInfoActivity> {
    private final AppComponentImpl appComponentImpl;

    private OkkoPayInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OkkoPayInfoActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OkkoPayInfoActivity arg0) {
      injectOkkoPayInfoActivity(arg0);
    }

    private OkkoPayInfoActivity injectOkkoPayInfoActivity(OkkoPayInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.okkoPayInfoPresenterProvider.get());
      return instance;
    }
  }

  private static final class PartnerRulesActivitySubcomponentFactory implements AndroidInjector.Factory<PartnerRulesActivity> {
    private final AppComponentImpl appComponentImpl;

    private PartnerRulesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PartnerRulesActivity> create(PartnerRulesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PartnerRulesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PartnerRulesActivitySubcomponentImpl implements AndroidInjector<PartnerRulesActivity> {
    private final AppComponentImpl appComponentImpl;

    private PartnerRulesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PartnerRulesActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PartnerRulesActivity arg0) {
      injectPartnerRulesActivity(arg0);
    }

    private PartnerRulesActivity injectPartnerRulesActivity(PartnerRulesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      PartnerRulesActivity_MembersInjector.injectExchangeAnalytics(instance, appComponentImpl.exchangePointsAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class PaymentsFragmentSubcomponentFactory implements NavigationActivityFragmentsContributesModule_ContributesPaymentsFragment$PaymentsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PaymentsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PaymentsFragment> create(PaymentsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PaymentsFragmentSubcomponentImpl implements NavigationActivityFragmentsContributesModule_ContributesPaymentsFragment$PaymentsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PaymentsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PaymentsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PaymentsFragment arg0) {
      injectPaymentsFragment(arg0);
    }

    private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.paymentsPresenterProvider.get());
      PaymentsFragment_MembersInjector.injectFenronorManager(instance, appComponentImpl.fenronorManagerProvider.get());
      PaymentsFragment_MembersInjector.injectExchangeAnalytics(instance, appComponentImpl.exchangePointsAnalyticsImplProvider.get());
      PaymentsFragment_MembersInjector.injectGoodsAnalytics(instance, appComponentImpl.goodsAnalyticsImplProvider.get());
      PaymentsFragment_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  private static final class PhilanthropistsActivitySubcomponentFactory implements AndroidInjector.Factory<PhilanthropistsActivity> {
    private final AppComponentImpl appComponentImpl;

    private PhilanthropistsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PhilanthropistsActivity> create(PhilanthropistsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhilanthropistsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PhilanthropistsActivitySubcomponentImpl implements AndroidInjector<PhilanthropistsActivity> {
    private final AppComponentImpl appComponentImpl;

    private PhilanthropistsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PhilanthropistsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PhilanthropistsActivity arg0) {
      injectPhilanthropistsActivity(arg0);
    }

    private PhilanthropistsActivity injectPhilanthropistsActivity(PhilanthropistsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.philanthropistsPresenterProvider.get());
      return instance;
    }
  }

  private static final class PointsTransferActivitySubcomponentFactory implements AndroidInjector.Factory<PointsTransferActivity> {
    private final AppComponentImpl appComponentImpl;

    private PointsTransferActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PointsTransferActivity> create(PointsTransferActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PointsTransferActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PointsTransferActivitySubcomponentImpl implements AndroidInjector<PointsTransferActivity> {
    private final AppComponentImpl appComponentImpl;

    private PointsTransferActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PointsTransferActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PointsTransferActivity arg0) {
      injectPointsTransferActivity(arg0);
    }

    private PointsTransferActivity injectPointsTransferActivity(PointsTransferActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.pointsTransferPresenterProvider.get());
      return instance;
    }
  }

  private static final class PointsTransferSendingActivitySubcomponentFactory implements AndroidInjector.Factory<PointsTransferSendingActivity> {
    private final AppComponentImpl appComponentImpl;

    private PointsTransferSendingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PointsTransferSendingActivity> create(PointsTransferSendingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PointsTransferSendingActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PointsTransferSendingActivitySubcomponentImpl implements AndroidInjector<PointsTransferSendingActivity> {
    private final AppComponentImpl appComponentImpl;

    private PointsTransferSendingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PointsTransferSendingActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PointsTransferSendingActivity arg0) {
      injectPointsTransferSendingActivity(arg0);
    }

    private PointsTransferSendingActivity injectPointsTransferSendingActivity(PointsTransferSendingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.pointsTransferSendingPresenterProvider.get());
      return instance;
    }
  }

  private static final class PrepayFuelActivitySubcomponentFactory implements AndroidInjector.Factory<PrepayFuelActivity> {
    private final AppComponentImpl appComponentImpl;

    private PrepayFuelActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PrepayFuelActivity> create(PrepayFuelActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrepayFuelActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PrepayFuelActivitySubcomponentImpl implements AndroidInjector<PrepayFuelActivity> {
    private final AppComponentImpl appComponentImpl;

    private PrepayFuelActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PrepayFuelActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PrepayFuelActivity arg0) {
      injectPrepayFuelActivity(arg0);
    }

    private PrepayFuelActivity injectPrepayFuelActivity(PrepayFuelActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.prepayFuelPresenterProvider.get());
      return instance;
    }
  }

  private static final class PresentsActivitySubcomponentFactory implements AndroidInjector.Factory<PresentsActivity> {
    private final AppComponentImpl appComponentImpl;

    private PresentsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PresentsActivity> create(PresentsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PresentsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PresentsActivitySubcomponentImpl implements AndroidInjector<PresentsActivity> {
    private final AppComponentImpl appComponentImpl;

    private PresentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PresentsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PresentsActivity arg0) {
      injectPresentsActivity(arg0);
    }

    private PresentsActivity injectPresentsActivity(PresentsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.presentsPresenterProvider.get());
      return instance;
    }
  }

  private static final class PreviewOffersFragmentSubcomponentFactory implements MainFragmentChildFragmentsContributesModule_ContributesPreviewOffersFragment$PreviewOffersFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PreviewOffersFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PreviewOffersFragment> create(PreviewOffersFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PreviewOffersFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PreviewOffersFragmentSubcomponentImpl implements MainFragmentChildFragmentsContributesModule_ContributesPreviewOffersFragment$PreviewOffersFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PreviewOffersFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PreviewOffersFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PreviewOffersFragment arg0) {
      injectPreviewOffersFragment(arg0);
    }

    private PreviewOffersFragment injectPreviewOffersFragment(PreviewOffersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.previewOffersPresenterProvider.get());
      PreviewOffersFragment_MembersInjector.injectMainAnalytics(instance, appComponentImpl.mainAnalyticsImplProvider.get());
      PreviewOffersFragment_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  private static final class PreviewRewardsFragmentSubcomponentFactory implements MainFragmentChildFragmentsContributesModule_ContributesPreviewRewardsFragment$PreviewRewardsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PreviewRewardsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PreviewRewardsFragment> create(PreviewRewardsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PreviewRewardsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PreviewRewardsFragmentSubcomponentImpl implements MainFragmentChildFragmentsContributesModule_ContributesPreviewRewardsFragment$PreviewRewardsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PreviewRewardsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PreviewRewardsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PreviewRewardsFragment arg0) {
      injectPreviewRewardsFragment(arg0);
    }

    private PreviewRewardsFragment injectPreviewRewardsFragment(PreviewRewardsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.previewRewardsPresenterProvider.get());
      PreviewRewardsFragment_MembersInjector.injectMainAnalytics(instance, appComponentImpl.mainAnalyticsImplProvider.get());
      return instance;
    }
  }

  private static final class ProductsActivitySubcomponentFactory implements AndroidInjector.Factory<ProductsActivity> {
    private final AppComponentImpl appComponentImpl;

    private ProductsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ProductsActivity> create(ProductsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProductsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ProductsActivitySubcomponentImpl implements AndroidInjector<ProductsActivity> {
    private final AppComponentImpl appComponentImpl;

    private ProductsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ProductsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProductsActivity arg0) {
      injectProductsActivity(arg0);
    }

    private ProductsActivity injectProductsActivity(ProductsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.productsPresenterProvider.get());
      return instance;
    }
  }

  private static final class ProductsPaymentActivitySubcomponentFactory implements AndroidInjector.Factory<ProductsPaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private ProductsPaymentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ProductsPaymentActivity> create(ProductsPaymentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProductsPaymentActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ProductsPaymentActivitySubcomponentImpl implements AndroidInjector<ProductsPaymentActivity> {
    private final AppComponentImpl appComponentImpl;

    private ProductsPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ProductsPaymentActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProductsPaymentActivity arg0) {
      injectProductsPaymentActivity(arg0);
    }

    private ProductsPaymentActivity injectProductsPaymentActivity(ProductsPaymentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.productsPaymentPresenterProvider.get());
      return instance;
    }
  }

  private static final class RelatedFishkaCardsFragmentSubcomponentFactory implements CardHolderFragmentsContributesModule_ContributesAttachedCardsFragment$RelatedFishkaCardsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RelatedFishkaCardsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<RelatedFishkaCardsFragment> create(RelatedFishkaCardsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RelatedFishkaCardsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class RelatedFishkaCardsFragmentSubcomponentImpl implements CardHolderFragmentsContributesModule_ContributesAttachedCardsFragment$RelatedFishkaCardsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private RelatedFishkaCardsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RelatedFishkaCardsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RelatedFishkaCardsFragment arg0) {
      injectRelatedFishkaCardsFragment(arg0);
    }

    private RelatedFishkaCardsFragment injectRelatedFishkaCardsFragment(RelatedFishkaCardsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.relatedFishkaCardsPresenterProvider.get());
      return instance;
    }
  }

  private static final class RewardDetailingActivitySubcomponentFactory implements AndroidInjector.Factory<RewardDetailingActivity> {
    private final AppComponentImpl appComponentImpl;

    private RewardDetailingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<RewardDetailingActivity> create(RewardDetailingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RewardDetailingActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class RewardDetailingActivitySubcomponentImpl implements AndroidInjector<RewardDetailingActivity> {
    private final AppComponentImpl appComponentImpl;

    private RewardDetailingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RewardDetailingActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RewardDetailingActivity arg0) {
      injectRewardDetailingActivity(arg0);
    }

    private RewardDetailingActivity injectRewardDetailingActivity(RewardDetailingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.rewardDetailingPresenterProvider.get());
      return instance;
    }
  }

  private static final class RewardsActivitySubcomponentFactory implements AndroidInjector.Factory<RewardsActivity> {
    private final AppComponentImpl appComponentImpl;

    private RewardsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<RewardsActivity> create(RewardsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RewardsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class RewardsActivitySubcomponentImpl implements AndroidInjector<RewardsActivity> {
    private final AppComponentImpl appComponentImpl;

    private RewardsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RewardsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RewardsActivity arg0) {
      injectRewardsActivity(arg0);
    }

    private RewardsActivity injectRewardsActivity(RewardsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.rewardsPresenterProvider.get());
      return instance;
    }
  }

  private static final class RewardsFragmentSubcomponentFactory implements RewardsAllActivityFragmentsContributesModule_ContributesRewardsFragment$RewardsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RewardsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<RewardsFragment> create(RewardsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RewardsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class RewardsFragmentSubcomponentImpl implements RewardsAllActivityFragmentsContributesModule_ContributesRewardsFragment$RewardsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private RewardsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RewardsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RewardsFragment arg0) {
      injectRewardsFragment(arg0);
    }

    private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.rewardsFragmentPresenterProvider.get());
      RewardsFragment_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  private static final class WebViewActivitySubcomponentFactory implements AndroidInjector.Factory<WebViewActivity> {
    private final AppComponentImpl appComponentImpl;

    private WebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<WebViewActivity> create(WebViewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WebViewActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class WebViewActivitySubcomponentImpl implements AndroidInjector<WebViewActivity> {
    private final AppComponentImpl appComponentImpl;

    private WebViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl, WebViewActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WebViewActivity arg0) {
      injectWebViewActivity(arg0);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  // ---- presentation.new_auth

  private static final class AddPhoneFragmentSubcomponentFactory implements AuthNewContributesModule_ContributedCollectPhoneFragment$AddPhoneFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddPhoneFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<AddPhoneFragment> create(AddPhoneFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddPhoneFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class AddPhoneFragmentSubcomponentImpl implements AuthNewContributesModule_ContributedCollectPhoneFragment$AddPhoneFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AddPhoneFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AddPhoneFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddPhoneFragment arg0) {
      injectAddPhoneFragment(arg0);
    }

    private AddPhoneFragment injectAddPhoneFragment(AddPhoneFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, AddPhoneViewModelModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      BaseFragmentKt_MembersInjector.injectAnalytics(instance, appComponentImpl.authAnalyticsProvider.get());
      return instance;
    }
  }

  private static final class AuthNewActivitySubcomponentFactory implements AuthNewContributesModule_ContributedAuthNewActivity$AuthNewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthNewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<AuthNewActivity> create(AuthNewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AuthNewActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class AuthNewActivitySubcomponentImpl implements AuthNewContributesModule_ContributedAuthNewActivity$AuthNewActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AuthNewActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AuthNewActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AuthNewActivity arg0) {
      injectAuthNewActivity(arg0);
    }

    private AuthNewActivity injectAuthNewActivity(AuthNewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, AuthNewViewModelModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class LetsMeetFragmentSubcomponentFactory implements AuthNewContributesModule_ContributedLetsMeetFragment$LetsMeetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LetsMeetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<LetsMeetFragment> create(LetsMeetFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LetsMeetFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class LetsMeetFragmentSubcomponentImpl implements AuthNewContributesModule_ContributedLetsMeetFragment$LetsMeetFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private LetsMeetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LetsMeetFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LetsMeetFragment arg0) {
      injectLetsMeetFragment(arg0);
    }

    private LetsMeetFragment injectLetsMeetFragment(LetsMeetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, LetsMeetViewModelModule_ViewModelFactoryFactory.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      BaseFragmentKt_MembersInjector.injectAnalytics(instance, appComponentImpl.authAnalyticsProvider.get());
      return instance;
    }
  }

  private static final class LoginPhoneFragmentSubcomponentFactory implements AuthNewContributesModule_ContributedPhoneNumberFragment$LoginPhoneFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginPhoneFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<LoginPhoneFragment> create(LoginPhoneFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginPhoneFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class LoginPhoneFragmentSubcomponentImpl implements AuthNewContributesModule_ContributedPhoneNumberFragment$LoginPhoneFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private LoginPhoneFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LoginPhoneFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LoginPhoneFragment arg0) {
      injectLoginPhoneFragment(arg0);
    }

    private LoginPhoneFragment injectLoginPhoneFragment(LoginPhoneFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      BaseFragmentKt_MembersInjector.injectAnalytics(instance, appComponentImpl.authAnalyticsProvider.get());
      LoginPhoneFragment_MembersInjector.injectBiometryLoginHelper(instance, appComponentImpl.biometryLoginHelperProvider.get());
      return instance;
    }
  }

  private static final class PinCodeFragmentSubcomponentFactory implements AuthNewContributesModule_ContributedPinCodeFragment$PinCodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PinCodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PinCodeFragment> create(PinCodeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PinCodeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PinCodeFragmentSubcomponentImpl implements AuthNewContributesModule_ContributedPinCodeFragment$PinCodeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PinCodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PinCodeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PinCodeFragment arg0) {
      injectPinCodeFragment(arg0);
    }

    private PinCodeFragment injectPinCodeFragment(PinCodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      BaseFragmentKt_MembersInjector.injectAnalytics(instance, appComponentImpl.authAnalyticsProvider.get());
      return instance;
    }
  }

  private static final class ReloginPinCodeFragmentSubcomponentFactory implements AuthNewContributesModule_ContributedReloginPinCodeFragment$ReloginPinCodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReloginPinCodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ReloginPinCodeFragment> create(ReloginPinCodeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReloginPinCodeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ReloginPinCodeFragmentSubcomponentImpl implements AuthNewContributesModule_ContributedReloginPinCodeFragment$ReloginPinCodeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ReloginPinCodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ReloginPinCodeFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ReloginPinCodeFragment arg0) {
      injectReloginPinCodeFragment(arg0);
    }

    private ReloginPinCodeFragment injectReloginPinCodeFragment(ReloginPinCodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, ReloginPinCodeViewModule.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      BaseFragmentKt_MembersInjector.injectAnalytics(instance, appComponentImpl.authAnalyticsProvider.get());
      ReloginPinCodeFragment_MembersInjector.injectBiometryLoginHelper(instance, appComponentImpl.biometryLoginHelperProvider.get());
      return instance;
    }
  }

  private static final class SmsFragmentSubcomponentFactory implements AuthNewContributesModule_ContributedSmsFragment$SmsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<SmsFragment> create(SmsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SmsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class SmsFragmentSubcomponentImpl implements AuthNewContributesModule_ContributedSmsFragment$SmsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SmsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SmsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SmsFragment arg0) {
      injectSmsFragment(arg0);
    }

    private SmsFragment injectSmsFragment(SmsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, SmsViewModelModule.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      BaseFragmentKt_MembersInjector.injectAnalytics(instance, appComponentImpl.authAnalyticsProvider.get());
      return instance;
    }
  }

  private static final class YourFishkaFoundFragmentSubcomponentFactory implements AuthNewContributesModule_ContributedYouFishkaFoundFragment$YourFishkaFoundFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YourFishkaFoundFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<YourFishkaFoundFragment> create(YourFishkaFoundFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new YourFishkaFoundFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class YourFishkaFoundFragmentSubcomponentImpl implements AuthNewContributesModule_ContributedYouFishkaFoundFragment$YourFishkaFoundFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private YourFishkaFoundFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, YourFishkaFoundFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(YourFishkaFoundFragment arg0) {
      injectYourFishkaFoundFragment(arg0);
    }

    private YourFishkaFoundFragment injectYourFishkaFoundFragment(YourFishkaFoundFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, YourFishkaFoundViewModelModule.viewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      BaseFragmentKt_MembersInjector.injectAnalytics(instance, appComponentImpl.authAnalyticsProvider.get());
      return instance;
    }
  }

  // ---- presentation.offer

  private static final class DescriptionFragmentSubcomponentFactory implements AndroidInjector.Factory<DescriptionFragment> {
    private final AppComponentImpl appComponentImpl;

    private DescriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<DescriptionFragment> create(DescriptionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DescriptionFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DescriptionFragmentSubcomponentImpl implements AndroidInjector<DescriptionFragment> {
    private final AppComponentImpl appComponentImpl;

    private DescriptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DescriptionFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DescriptionFragment arg0) {
      injectDescriptionFragment(arg0);
    }

    private DescriptionFragment injectDescriptionFragment(DescriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.base.BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class OfferActivitySubcomponentFactory implements AndroidInjector.Factory<OfferActivity> {
    private final AppComponentImpl appComponentImpl;

    private OfferActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<OfferActivity> create(OfferActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OfferActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class OfferActivitySubcomponentImpl implements AndroidInjector<OfferActivity> {
    private final AppComponentImpl appComponentImpl;

    private OfferActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OfferActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OfferActivity arg0) {
      injectOfferActivity(arg0);
    }

    private OfferActivity injectOfferActivity(OfferActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class TabsFragmentSubcomponentFactory implements AndroidInjector.Factory<TabsFragment> {
    private final AppComponentImpl appComponentImpl;

    private TabsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TabsFragment> create(TabsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TabsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TabsFragmentSubcomponentImpl implements AndroidInjector<TabsFragment> {
    private final AppComponentImpl appComponentImpl;

    private TabsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TabsFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TabsFragment arg0) {
      injectTabsFragment(arg0);
    }

    private TabsFragment injectTabsFragment(TabsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.base.BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // ---- presentation.partners

  private static final class PartnerDetailingActivitySubcomponentFactory implements AndroidInjector.Factory<PartnerDetailingActivity> {
    private final AppComponentImpl appComponentImpl;

    private PartnerDetailingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PartnerDetailingActivity> create(PartnerDetailingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PartnerDetailingActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PartnerDetailingActivitySubcomponentImpl implements AndroidInjector<PartnerDetailingActivity> {
    private final AppComponentImpl appComponentImpl;

    private PartnerDetailingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PartnerDetailingActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PartnerDetailingActivity arg0) {
      injectPartnerDetailingActivity(arg0);
    }

    private PartnerDetailingActivity injectPartnerDetailingActivity(PartnerDetailingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.partnerDetailingPresenterProvider.get());
      return instance;
    }
  }

  private static final class PartnersActivitySubcomponentFactory implements AndroidInjector.Factory<PartnersActivity> {
    private final AppComponentImpl appComponentImpl;

    private PartnersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PartnersActivity> create(PartnersActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PartnersActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PartnersActivitySubcomponentImpl implements AndroidInjector<PartnersActivity> {
    private final AppComponentImpl appComponentImpl;

    private PartnersActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PartnersActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PartnersActivity arg0) {
      injectPartnersActivity(arg0);
    }

    private PartnersActivity injectPartnersActivity(PartnersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.partnersPresenterProvider.get());
      return instance;
    }
  }

  // ---- presentation.profile

  private static final class ChooseAZKActivitySubcomponentFactory implements AndroidInjector.Factory<ChooseAZKActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChooseAZKActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChooseAZKActivity> create(ChooseAZKActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChooseAZKActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChooseAZKActivitySubcomponentImpl implements AndroidInjector<ChooseAZKActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChooseAZKActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChooseAZKActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseAZKActivity arg0) {
      injectChooseAZKActivity(arg0);
    }

    private ChooseAZKActivity injectChooseAZKActivity(ChooseAZKActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.chooseAZKPresenterProvider.get());
      return instance;
    }
  }

  private static final class ChooseAZKListFragmentSubcomponentFactory implements ChooseAZKActivityFragmentsContributesModule_ContributesChooseAZKListFragment$ChooseAZKListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseAZKListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChooseAZKListFragment> create(ChooseAZKListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChooseAZKListFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChooseAZKListFragmentSubcomponentImpl implements ChooseAZKActivityFragmentsContributesModule_ContributesChooseAZKListFragment$ChooseAZKListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ChooseAZKListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChooseAZKListFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseAZKListFragment arg0) {
      injectChooseAZKListFragment(arg0);
    }

    private ChooseAZKListFragment injectChooseAZKListFragment(ChooseAZKListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.chooseAZKListPresenterProvider.get());
      return instance;
    }
  }

  private static final class ChooseAZKMapFragmentSubcomponentFactory implements ChooseAZKActivityFragmentsContributesModule_ContributesChooseAZKMapFragment$ChooseAZKMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseAZKMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChooseAZKMapFragment> create(ChooseAZKMapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChooseAZKMapFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChooseAZKMapFragmentSubcomponentImpl implements ChooseAZKActivityFragmentsContributesModule_ContributesChooseAZKMapFragment$ChooseAZKMapFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ChooseAZKMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChooseAZKMapFragment arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChooseAZKMapFragment arg0) {
      injectChooseAZKMapFragment(arg0);
    }

    private ChooseAZKMapFragment injectChooseAZKMapFragment(ChooseAZKMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.fragment.BaseFragment_MembersInjector.injectPresenter(instance, appComponentImpl.chooseAZKMapPresenterProvider.get());
      return instance;
    }
  }

  private static final class EditProfileActivitySubcomponentFactory implements AndroidInjector.Factory<EditProfileActivity> {
    private final AppComponentImpl appComponentImpl;

    private EditProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<EditProfileActivity> create(EditProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditProfileActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class EditProfileActivitySubcomponentImpl implements AndroidInjector<EditProfileActivity> {
    private final AppComponentImpl appComponentImpl;

    private EditProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl, EditProfileActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EditProfileActivity arg0) {
      injectEditProfileActivity(arg0);
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.editProfilePresenterProvider.get());
      return instance;
    }
  }

  private static final class OrderLifecellActivitySubcomponentFactory implements AndroidInjector.Factory<OrderLifecellActivity> {
    private final AppComponentImpl appComponentImpl;

    private OrderLifecellActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<OrderLifecellActivity> create(OrderLifecellActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OrderLifecellActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class OrderLifecellActivitySubcomponentImpl implements AndroidInjector<OrderLifecellActivity> {
    private final AppComponentImpl appComponentImpl;

    private OrderLifecellActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OrderLifecellActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OrderLifecellActivity arg0) {
      injectOrderLifecellActivity(arg0);
    }

    private OrderLifecellActivity injectOrderLifecellActivity(OrderLifecellActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.orderLifecellPresenterProvider.get());
      return instance;
    }
  }

  private static final class OrderRewardActivitySubcomponentFactory implements AndroidInjector.Factory<OrderRewardActivity> {
    private final AppComponentImpl appComponentImpl;

    private OrderRewardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<OrderRewardActivity> create(OrderRewardActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OrderRewardActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class OrderRewardActivitySubcomponentImpl implements AndroidInjector<OrderRewardActivity> {
    private final AppComponentImpl appComponentImpl;

    private OrderRewardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OrderRewardActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OrderRewardActivity arg0) {
      injectOrderRewardActivity(arg0);
    }

    private OrderRewardActivity injectOrderRewardActivity(OrderRewardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.orderRewardPresenterProvider.get());
      return instance;
    }
  }

  private static final class OrderRewardSuccessActivitySubcomponentFactory implements AndroidInjector.Factory<OrderRewardSuccessActivity> {
    private final AppComponentImpl appComponentImpl;

    private OrderRewardSuccessActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<OrderRewardSuccessActivity> create(OrderRewardSuccessActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OrderRewardSuccessActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class OrderRewardSuccessActivitySubcomponentImpl implements AndroidInjector<OrderRewardSuccessActivity> {
    private final AppComponentImpl appComponentImpl;

    private OrderRewardSuccessActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OrderRewardSuccessActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OrderRewardSuccessActivity arg0) {
      injectOrderRewardSuccessActivity(arg0);
    }

    private OrderRewardSuccessActivity injectOrderRewardSuccessActivity(OrderRewardSuccessActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class OrdersHistoryActivitySubcomponentFactory implements AndroidInjector.Factory<OrdersHistoryActivity> {
    private final AppComponentImpl appComponentImpl;

    private OrdersHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<OrdersHistoryActivity> create(OrdersHistoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OrdersHistoryActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class OrdersHistoryActivitySubcomponentImpl implements AndroidInjector<OrdersHistoryActivity> {
    private final AppComponentImpl appComponentImpl;

    private OrdersHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OrdersHistoryActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OrdersHistoryActivity arg0) {
      injectOrdersHistoryActivity(arg0);
    }

    private OrdersHistoryActivity injectOrdersHistoryActivity(OrdersHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.ordersHistoryPresenterProvider.get());
      return instance;
    }
  }

  private static final class ProfileActivitySubcomponentFactory implements AndroidInjector.Factory<ProfileActivity> {
    private final AppComponentImpl appComponentImpl;

    private ProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ProfileActivity> create(ProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ProfileActivitySubcomponentImpl implements AndroidInjector<ProfileActivity> {
    private final AppComponentImpl appComponentImpl;

    private ProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ProfileActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProfileActivity arg0) {
      injectProfileActivity(arg0);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.profilePresenterProvider.get());
      ProfileActivity_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      return instance;
    }
  }

  private static final class PromoCodeDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<PromoCodeDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private PromoCodeDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PromoCodeDetailsActivity> create(PromoCodeDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PromoCodeDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PromoCodeDetailsActivitySubcomponentImpl implements AndroidInjector<PromoCodeDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private PromoCodeDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PromoCodeDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PromoCodeDetailsActivity arg0) {
      injectPromoCodeDetailsActivity(arg0);
    }

    private PromoCodeDetailsActivity injectPromoCodeDetailsActivity(PromoCodeDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class PromoCodesActivitySubcomponentFactory implements AndroidInjector.Factory<PromoCodesActivity> {
    private final AppComponentImpl appComponentImpl;

    private PromoCodesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<PromoCodesActivity> create(PromoCodesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PromoCodesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PromoCodesActivitySubcomponentImpl implements AndroidInjector<PromoCodesActivity> {
    private final AppComponentImpl appComponentImpl;

    private PromoCodesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PromoCodesActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PromoCodesActivity arg0) {
      injectPromoCodesActivity(arg0);
    }

    private PromoCodesActivity injectPromoCodesActivity(PromoCodesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      com.altevik.android.presentation.ui.module.base.activity.BaseActKt_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get()));
      return instance;
    }
  }

  private static final class SupportActivitySubcomponentFactory implements AndroidInjector.Factory<SupportActivity> {
    private final AppComponentImpl appComponentImpl;

    private SupportActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<SupportActivity> create(SupportActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SupportActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class SupportActivitySubcomponentImpl implements AndroidInjector<SupportActivity> {
    private final AppComponentImpl appComponentImpl;

    private SupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SupportActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SupportActivity arg0) {
      injectSupportActivity(arg0);
    }

    private SupportActivity injectSupportActivity(SupportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.supportPresenterProvider.get());
      return instance;
    }
  }

  // ---- presentation.settings

  private static final class AttachPlasticCardActivitySubcomponentFactory implements AndroidInjector.Factory<AttachPlasticCardActivity> {
    private final AppComponentImpl appComponentImpl;

    private AttachPlasticCardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<AttachPlasticCardActivity> create(AttachPlasticCardActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AttachPlasticCardActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class AttachPlasticCardActivitySubcomponentImpl implements AndroidInjector<AttachPlasticCardActivity> {
    private final AppComponentImpl appComponentImpl;

    private AttachPlasticCardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AttachPlasticCardActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AttachPlasticCardActivity arg0) {
      injectAttachPlasticCardActivity(arg0);
    }

    private AttachPlasticCardActivity injectAttachPlasticCardActivity(AttachPlasticCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.attachPlasticCardPresenterProvider.get());
      return instance;
    }
  }

  private static final class BetaTestingActivitySubcomponentFactory implements AndroidInjector.Factory<BetaTestingActivity> {
    private final AppComponentImpl appComponentImpl;

    private BetaTestingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<BetaTestingActivity> create(BetaTestingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BetaTestingActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class BetaTestingActivitySubcomponentImpl implements AndroidInjector<BetaTestingActivity> {
    private final AppComponentImpl appComponentImpl;

    private BetaTestingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, BetaTestingActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BetaTestingActivity arg0) {
      injectBetaTestingActivity(arg0);
    }

    private BetaTestingActivity injectBetaTestingActivity(BetaTestingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.betaTestingPresenterProvider.get());
      return instance;
    }
  }

  private static final class ChangePhoneActivitySubcomponentFactory implements AndroidInjector.Factory<ChangePhoneActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChangePhoneActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChangePhoneActivity> create(ChangePhoneActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePhoneActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChangePhoneActivitySubcomponentImpl implements AndroidInjector<ChangePhoneActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChangePhoneActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChangePhoneActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChangePhoneActivity arg0) {
      injectChangePhoneActivity(arg0);
    }

    private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.changePhonePresenterProvider.get());
      ChangePhoneActivity_MembersInjector.injectFenronorManager(instance, appComponentImpl.fenronorManagerProvider.get());
      return instance;
    }
  }

  private static final class ChangePincodeActivitySubcomponentFactory implements AndroidInjector.Factory<ChangePincodeActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChangePincodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ChangePincodeActivity> create(ChangePincodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChangePincodeActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ChangePincodeActivitySubcomponentImpl implements AndroidInjector<ChangePincodeActivity> {
    private final AppComponentImpl appComponentImpl;

    private ChangePincodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ChangePincodeActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChangePincodeActivity arg0) {
      injectChangePincodeActivity(arg0);
    }

    private ChangePincodeActivity injectChangePincodeActivity(ChangePincodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.changePincodePresenterProvider.get());
      return instance;
    }
  }

  private static final class ConfigureBaseUrlsActivitySubcomponentFactory implements AndroidInjector.Factory<ConfigureBaseUrlsActivity> {
    private final AppComponentImpl appComponentImpl;

    private ConfigureBaseUrlsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ConfigureBaseUrlsActivity> create(ConfigureBaseUrlsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfigureBaseUrlsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ConfigureBaseUrlsActivitySubcomponentImpl implements AndroidInjector<ConfigureBaseUrlsActivity> {
    private final AppComponentImpl appComponentImpl;

    private ConfigureBaseUrlsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ConfigureBaseUrlsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ConfigureBaseUrlsActivity arg0) {
      injectConfigureBaseUrlsActivity(arg0);
    }

    private ConfigureBaseUrlsActivity injectConfigureBaseUrlsActivity(ConfigureBaseUrlsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ConfigureBaseUrlsActivity_MembersInjector.injectSharedPrefsDataManager(instance, appComponentImpl.sharedPrefsDataManagerProvider.get());
      ConfigureBaseUrlsActivity_MembersInjector.injectSharedPrefsPayments(instance, appComponentImpl.sharedPrefsPaymentsProvider.get());
      ConfigureBaseUrlsActivity_MembersInjector.injectDbSourceManager(instance, appComponentImpl.dbSourceManagerProvider.get());
      return instance;
    }
  }

  private static final class ConfirmPhoneActivitySubcomponentFactory implements AndroidInjector.Factory<ConfirmPhoneActivity> {
    private final AppComponentImpl appComponentImpl;

    private ConfirmPhoneActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<ConfirmPhoneActivity> create(ConfirmPhoneActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmPhoneActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class ConfirmPhoneActivitySubcomponentImpl implements AndroidInjector<ConfirmPhoneActivity> {
    private final AppComponentImpl appComponentImpl;

    private ConfirmPhoneActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ConfirmPhoneActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ConfirmPhoneActivity arg0) {
      injectConfirmPhoneActivity(arg0);
    }

    private ConfirmPhoneActivity injectConfirmPhoneActivity(ConfirmPhoneActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.confirmPhonePresenterProvider.get());
      return instance;
    }
  }

  private static final class SecuritySettingsActivitySubcomponentFactory implements AndroidInjector.Factory<SecuritySettingsActivity> {
    private final AppComponentImpl appComponentImpl;

    private SecuritySettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<SecuritySettingsActivity> create(SecuritySettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SecuritySettingsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class SecuritySettingsActivitySubcomponentImpl implements AndroidInjector<SecuritySettingsActivity> {
    private final AppComponentImpl appComponentImpl;

    private SecuritySettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SecuritySettingsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SecuritySettingsActivity arg0) {
      injectSecuritySettingsActivity(arg0);
    }

    private SecuritySettingsActivity injectSecuritySettingsActivity(SecuritySettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.securitySettingsPresenterProvider.get());
      SecuritySettingsActivity_MembersInjector.injectBiometryLoginHelper(instance, appComponentImpl.biometryLoginHelperProvider.get());
      return instance;
    }
  }

  private static final class SettingsActivitySubcomponentFactory implements AndroidInjector.Factory<SettingsActivity> {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<SettingsActivity> create(SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class SettingsActivitySubcomponentImpl implements AndroidInjector<SettingsActivity> {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.settingsPresenterProvider.get());
      return instance;
    }
  }

  private static final class SocialsActivitySubcomponentFactory implements AndroidInjector.Factory<SocialsActivity> {
    private final AppComponentImpl appComponentImpl;

    private SocialsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<SocialsActivity> create(SocialsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SocialsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class SocialsActivitySubcomponentImpl implements AndroidInjector<SocialsActivity> {
    private final AppComponentImpl appComponentImpl;

    private SocialsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SocialsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SocialsActivity arg0) {
      injectSocialsActivity(arg0);
    }

    private SocialsActivity injectSocialsActivity(SocialsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.provideSocialsPresenterProvider.get());
      return instance;
    }
  }

  // ---- presentation.transactions

  private static final class AnalyticsActivitySubcomponentFactory implements AndroidInjector.Factory<AnalyticsActivity> {
    private final AppComponentImpl appComponentImpl;

    private AnalyticsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<AnalyticsActivity> create(AnalyticsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AnalyticsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class AnalyticsActivitySubcomponentImpl implements AndroidInjector<AnalyticsActivity> {
    private final AppComponentImpl appComponentImpl;

    private AnalyticsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AnalyticsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AnalyticsActivity arg0) {
      injectAnalyticsActivity(arg0);
    }

    private AnalyticsActivity injectAnalyticsActivity(AnalyticsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.analyticsPresenterProvider.get());
      return instance;
    }
  }

  private static final class TransactionHistoryActivitySubcomponentFactory implements AndroidInjector.Factory<TransactionHistoryActivity> {
    private final AppComponentImpl appComponentImpl;

    private TransactionHistoryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TransactionHistoryActivity> create(TransactionHistoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TransactionHistoryActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TransactionHistoryActivitySubcomponentImpl implements AndroidInjector<TransactionHistoryActivity> {
    private final AppComponentImpl appComponentImpl;

    private TransactionHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TransactionHistoryActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransactionHistoryActivity arg0) {
      injectTransactionHistoryActivity(arg0);
    }

    private TransactionHistoryActivity injectTransactionHistoryActivity(TransactionHistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.transactionHistoryPresenterProvider.get());
      return instance;
    }
  }

  private static final class TransactionsDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<TransactionsDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private TransactionsDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector<TransactionsDetailsActivity> create(TransactionsDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TransactionsDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class TransactionsDetailsActivitySubcomponentImpl implements AndroidInjector<TransactionsDetailsActivity> {
    private final AppComponentImpl appComponentImpl;

    private TransactionsDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TransactionsDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransactionsDetailsActivity arg0) {
      injectTransactionsDetailsActivity(arg0);
    }

    private TransactionsDetailsActivity injectTransactionsDetailsActivity(TransactionsDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectPresenter(instance, appComponentImpl.transactionsDetailsPresenterProvider.get());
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

    private final ViewModuleFactoryModule viewModuleFactoryModule = new ViewModuleFactoryModule();

    private final ChooseCreditCardDialogModule chooseCreditCardDialogModule = new ChooseCreditCardDialogModule();

    private final ConfirmPaymentDialogModule confirmPaymentDialogModule = new ConfirmPaymentDialogModule();

    private final InfoMessageDialogModule infoMessageDialogModule = new InfoMessageDialogModule();

    private final LogoutDialogModule logoutDialogModule = new LogoutDialogModule();

    private final ConfirmGoodsPaymentDialogModule confirmGoodsPaymentDialogModule = new ConfirmGoodsPaymentDialogModule();

    private final SocialsActivityModule socialsActivityModule = new SocialsActivityModule();

    private Provider<AndroidInjector.Factory<ChatBotActivity>> chatBotActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ServiceDescActivity>> serviceDescActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ApplicationSuccessActivity>> applicationSuccessActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<EyeForAnEyeActivity>> eyeForAnEyeActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AutoChancesEyeForAnEyeFragment>> autoChancesEyeForAnEyeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GameEyeForAnEyeFragment>> gameEyeForAnEyeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MainEyeForAnEyeFragment>> mainEyeForAnEyeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MyPresentsEyeForAnEyeFragment>> myPresentsEyeForAnEyeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PresentDetailsEyeForAnEyeFragment>> presentDetailsEyeForAnEyeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<RulesEyeForAnEyeFragment>> rulesEyeForAnEyeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TypeOfPresentsEyeForAnEyeFragment>> typeOfPresentsEyeForAnEyeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AuthOkkoDriverActivity>> authOkkoDriverActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<EnterLoginFragment>> enterLoginFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<LoginOkkoDriverFragment>> loginOkkoDriverFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<NewLoginFragment>> newLoginFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<NewPasswordFragment>> newPasswordFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<OtpFragment>> otpFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CardsActivity>> cardsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CardsDriverFragment>> cardsDriverFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CardDetailsFragment>> cardDetailsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CashBoxPaymentActivity>> cashBoxPaymentActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CashBoxPaymentCardFragment>> cashBoxPaymentCardFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CashBoxPaymentProcessFragment>> cashBoxPaymentProcessFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CashBoxPaymentTypeFragment>> cashBoxPaymentTypeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CouponsActivity>> couponsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CouponDetailsFragment>> couponDetailsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MyCouponsDriverFragment>> myCouponsDriverFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<DriverCrossSaleActivity>> driverCrossSaleActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<DriverCrossSaleCardsFragment>> driverCrossSaleCardsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<DriverCrossSalePaymentProcessFragment>> driverCrossSalePaymentProcessFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<DriverCrossSalePrePaymentFragment>> driverCrossSalePrePaymentFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<DriverCrossSaleReceiptFragment>> driverCrossSaleReceiptFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<DriverCrossSaleShopFragment>> driverCrossSaleShopFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChoseAccountDialog>> choseAccountDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<BackToFishkaDialog>> backToFishkaDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CrossSaleDialog>> crossSaleDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<LogoutDialog>> logoutDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<InfoDialog>> infoDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ServerDriverErrorDialog>> serverDriverErrorDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<NavigationOkkoDriverActivity>> navigationOkkoDriverActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MainDriverFragment>> mainDriverFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MenuDriverFragment>> menuDriverFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ScanDriverFragment>> scanDriverFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PaymentActivity>> paymentActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PaymentCardFragment>> paymentCardFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PaymentCheckFragment>> paymentCheckFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PaymentCouponFragment>> paymentCouponFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CrossSaleCheckFragment>> crossSaleCheckFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PaymentProcessFragment>> paymentProcessFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TotalCheckFragment>> totalCheckFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PaymentTypeFragment>> paymentTypeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TokaChargingActivity>> tokaChargingActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TokaChargingProcessFragment>> tokaChargingProcessFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TokaPaymentSuccessFragment>> tokaPaymentSuccessFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TokaReceiptFragment>> tokaReceiptFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TokaPaymentActivity>> tokaPaymentActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TokaCardPaymentFragment>> tokaCardPaymentFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TokaChoseConnectorFragment>> tokaChoseConnectorFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TokaPaymentProcessFragment>> tokaPaymentProcessFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TokaCardSelectionFragment>> tokaCardSelectionFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TransactionsActivity>> transactionsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TransactionsDetailsFragment>> transactionsDetailsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TransactionsFragment>> transactionsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AddPromocodeDialog>> addPromocodeDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChoosePaymentTypeDialog>> choosePaymentTypeDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ConfirmPaymentDialog>> confirmPaymentDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<InfoMessageDialog>> infoMessageDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog>> logoutDialog2SubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<OffersFilterDialog>> offersFilterDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PulstroneDonateDialog>> pulstroneDonateDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<RateFishkaDialog>> rateFishkaDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<RewardFilterDialog>> rewardFilterDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TransactionsFilterDialog>> transactionsFilterDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GetPointsDialog>> getPointsDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TermsAndConditionsActivity>> termsAndConditionsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TrustedDevicesActivity>> trustedDevicesActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CheckActivity>> checkActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChooseSettlementActivity>> chooseSettlementActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CheckFuelToFriendActivity>> checkFuelToFriendActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FaqFragment>> faqFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<HostFaqActivity>> hostFaqActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FaqAnswerActivity>> faqAnswerActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FuelCouponsActivity>> fuelCouponsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FuelCouponPaymentActivity>> fuelCouponPaymentActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChooseFuelCouponVolumeActivity>> chooseFuelCouponVolumeActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FuelCoupon3dsActivity>> fuelCoupon3dsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GoodsShopActivity>> goodsShopActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GoodsContactsActivity>> goodsContactsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MyGoodsCouponsActivity>> myGoodsCouponsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GoodsPaymentActivity>> goodsPaymentActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ConfirmGoodsPaymentDialog>> confirmGoodsPaymentDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GoodsSendingActivity>> goodsSendingActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ConfirmGoodsSendingDialog>> confirmGoodsSendingDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MessagesActivity>> messagesActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<NotificationsListFragment>> notificationsListFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PollsListFragment>> pollsListFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<QuestionsListFragment>> questionsListFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FillUserInfoFragment>> fillUserInfoFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<BirthdayFragment>> birthdayFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FioQuestionFragment>> fioQuestionFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SurveyFragment>> surveyFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChoosePhotoQuestionFragment>> choosePhotoQuestionFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChooseVariantQuestionFragment>> chooseVariantQuestionFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GeneralQuestionFragment>> generalQuestionFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AnswerInputQuestionFragment>> answerInputQuestionFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<RateQuestionFragment>> rateQuestionFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SurveyWelcomeFragment>> surveyWelcomeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SurveyQuestionsActivity>> surveyQuestionsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<QuestionFragment>> questionFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SurveySuccessActivity>> surveySuccessActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<NavigationActivity>> navigationActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CardHolderFragment>> cardHolderFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AddBonusProgramActivity>> addBonusProgramActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CreateCardActivity>> createCardActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<DiscountCardsFragment>> discountCardsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<DiscountCardDetailsActivity>> discountCardDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FishkaCardDetailsActivity>> fishkaCardDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<RelatedFishkaCardsFragment>> relatedFishkaCardsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FishkaOnlineFragment>> fishkaOnlineFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FishkaOnlineInfoActivity>> fishkaOnlineInfoActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FishkaOnlineDetailsActivity>> fishkaOnlineDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FishkaOnlineListFragment>> fishkaOnlineListFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FishkaOnlineSearchActivity>> fishkaOnlineSearchActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MainFragment>> mainFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<OffersAllActivity>> offersAllActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AllFuelDiscountsActivity>> allFuelDiscountsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<DiscountDetailsActivity>> discountDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PreviewOffersFragment>> previewOffersFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PresentsActivity>> presentsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<RewardsFragment>> rewardsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<RewardsActivity>> rewardsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PreviewRewardsFragment>> previewRewardsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<RewardDetailingActivity>> rewardDetailingActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MapFragment>> mapFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MapFilterActivity>> mapFilterActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MapSearchActivity>> mapSearchActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PaymentsFragment>> paymentsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CharityActivity>> charityActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CharityDetailsActivity>> charityDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChangePointsProcessActivity>> changePointsProcessActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChoosePartnerActivity>> choosePartnerActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PartnerRulesActivity>> partnerRulesActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChangePointsSuccessActivity>> changePointsSuccessActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FillingInProcessActivity>> fillingInProcessActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FuelInvoiceForPaymentActivity>> fuelInvoiceForPaymentActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<NumberOfLitersActivity>> numberOfLitersActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PrepayFuelActivity>> prepayFuelActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FuelContactsActivity>> fuelContactsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FuelTransferSendingActivity>> fuelTransferSendingActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ConfirmTransferFuelDialog>> confirmTransferFuelDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<InsuranceChooserActivity>> insuranceChooserActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<OkkoPayInfoActivity>> okkoPayInfoActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PhilanthropistsActivity>> philanthropistsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PointsTransferActivity>> pointsTransferActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PointsTransferSendingActivity>> pointsTransferSendingActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ProductsActivity>> productsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ProductsPaymentActivity>> productsPaymentActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<WebViewActivity>> webViewActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AuthNewActivity>> authNewActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AddPhoneFragment>> addPhoneFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<YourFishkaFoundFragment>> yourFishkaFoundFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<LoginPhoneFragment>> loginPhoneFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<LetsMeetFragment>> letsMeetFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PinCodeFragment>> pinCodeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ReloginPinCodeFragment>> reloginPinCodeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SmsFragment>> smsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<DescriptionFragment>> descriptionFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<OfferActivity>> offerActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TabsFragment>> tabsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PartnerDetailingActivity>> partnerDetailingActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PartnersActivity>> partnersActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<EditProfileActivity>> editProfileActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<OrderRewardActivity>> orderRewardActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChooseAZKActivity>> chooseAZKActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChooseAZKListFragment>> chooseAZKListFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChooseAZKMapFragment>> chooseAZKMapFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<OrderLifecellActivity>> orderLifecellActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<OrderRewardSuccessActivity>> orderRewardSuccessActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<OrdersHistoryActivity>> ordersHistoryActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PromoCodeDetailsActivity>> promoCodeDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PromoCodesActivity>> promoCodesActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SupportActivity>> supportActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ProfileActivity>> profileActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ConfigureBaseUrlsActivity>> configureBaseUrlsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SettingsActivity>> settingsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AttachPlasticCardActivity>> attachPlasticCardActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<BetaTestingActivity>> betaTestingActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChangePhoneActivity>> changePhoneActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChangePincodeActivity>> changePincodeActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ConfirmPhoneActivity>> confirmPhoneActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SecuritySettingsActivity>> securitySettingsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SocialsActivity>> socialsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AnalyticsActivity>> analyticsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TransactionsDetailsActivity>> transactionsDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TransactionHistoryActivity>> transactionHistoryActivitySubcomponentFactoryProvider;

    private Provider<ChatBotApi> provideChatBotApiProvider;

    private Provider<ChatBotRemoteSource> chatBotRemoteSourceProvider;

    private Provider<CategoryAttributeValueResponseMapper> categoryAttributeValueResponseMapperProvider;

    private Provider<CategoryAttributeResponseMapper> categoryAttributeResponseMapperProvider;

    private Provider<ChatBotCategoryResponseMapper> chatBotCategoryResponseMapperProvider;

    private Provider<ChatBotMapResponseMapper> chatBotMapResponseMapperProvider;

    private Provider<AzkLocationCacheMapper> azkLocationCacheMapperProvider;

    private Provider<AzkLocationDbSource> azkLocationDbSourceProvider;

    private Provider<ServiceDeskAutofillResponseMapper> serviceDeskAutofillResponseMapperProvider;

    private Provider<SpeechToTextResponseMapper> speechToTextResponseMapperProvider;

    private Provider<ServiceDeskTicketRequestMapper> serviceDeskTicketRequestMapperProvider;

    private Provider<ServiceDeskTicketResponseMapper> serviceDeskTicketResponseMapperProvider;

    private Provider<ChatBotRepositoryImpl> chatBotRepositoryImplProvider;

    private Provider<ChatBotInteractor> chatBotInteractorProvider;

    private Provider<DefaultThrowableMapper> defaultThrowableMapperProvider;

    private Provider<CoroutineErrorHandler> coroutineErrorHandlerProvider;

    private Provider<ChatBotActivityViewModel> chatBotActivityViewModelProvider;

    private Provider<ApplicationFragmentViewModel> applicationFragmentViewModelProvider;

    private Provider<AttachDialogViewModel> attachDialogViewModelProvider;

    private Provider<CategoriesDialogViewModel> categoriesDialogViewModelProvider;

    private Provider<VoiceMessageDialogViewModel> voiceMessageDialogViewModelProvider;

    private Provider<AzkMapViewModel> azkMapViewModelProvider;

    private Provider<ChatBotFragmentViewModel> chatBotFragmentViewModelProvider;

    private Provider<ServiceDescActivityViewModel> serviceDescActivityViewModelProvider;

    private Provider<LocationRepositoryImpl> locationRepositoryImplProvider;

    private Provider<LocationsInteractor> locationsInteractorProvider;

    private Provider<ServiceDescCategoryViewModel> serviceDescCategoryViewModelProvider;

    private Provider<AttributeSelectionViewModel> attributeSelectionViewModelProvider;

    private Provider<CategorySelectionViewModel> categorySelectionViewModelProvider;

    private Provider<ServiceDeskAutofillUiMapper> serviceDeskAutofillUiMapperProvider;

    private Provider<ServiceDescInputViewModel> serviceDescInputViewModelProvider;

    private Provider<ServiceDeskLocationUiMapper> serviceDeskLocationUiMapperProvider;

    private Provider<ServiceDescMapViewModel> serviceDescMapViewModelProvider;

    private Provider<ApplicationSuccessViewModel> applicationSuccessViewModelProvider;

    private Provider<EyeForAnEyeApi> provideEyeForAnEyeGameApiProvider;

    private Provider<EyeForAnEyeRemoteSource> eyeForAnEyeRemoteSourceProvider;

    private Provider<PrizeItemResponseMapper> prizeItemResponseMapperProvider;

    private Provider<PrizesResponseMapper> prizesResponseMapperProvider;

    private Provider<CampaignAdditionalInfoResponseMapper> campaignAdditionalInfoResponseMapperProvider;

    private Provider<CampaignResponseMapper> campaignResponseMapperProvider;

    private Provider<GameResultResponseMapper> gameResultResponseMapperProvider;

    private Provider<LeaderBoardResponseMapper> leaderBoardResponseMapperProvider;

    private Provider<CarDetailsSectionResponseMapper> carDetailsSectionResponseMapperProvider;

    private Provider<CarDetailsResponseMapper> carDetailsResponseMapperProvider;

    private Provider<RuleItemResponseMapper> ruleItemResponseMapperProvider;

    private Provider<RulesResponseMapper> rulesResponseMapperProvider;

    private Provider<EyeForAnEyeRepositoryImpl> eyeForAnEyeRepositoryImplProvider;

    private Provider<EyeForAnEyeInteractor> eyeForAnEyeInteractorProvider;

    private Provider<EyeForAnEyeAnalyticsImpl> eyeForAnEyeAnalyticsImplProvider;

    private Provider<GameEyeForAnEyeViewModel> gameEyeForAnEyeViewModelProvider;

    private Provider<MainEyeForAnEyeViewModel> mainEyeForAnEyeViewModelProvider;

    private Provider<MyPresentsEyeForAnEyeViewModel> myPresentsEyeForAnEyeViewModelProvider;

    private Provider<PresentDetailsEyeForAnEyeViewModel> presentDetailsEyeForAnEyeViewModelProvider;

    private Provider<RulesEyeForAnEyeViewModel> rulesEyeForAnEyeViewModelProvider;

    private Provider<AutoChancesEyeForAnEyeViewModel> autoChancesEyeForAnEyeViewModelProvider;

    private Provider<TypeOfPresentsEyeForAnEyeViewModel> typeOfPresentsEyeForAnEyeViewModelProvider;

    private Provider<AuthOkkoDriverViewModel> authOkkoDriverViewModelProvider;

    private Provider<OkkoDriverAnalyticsImpl> okkoDriverAnalyticsImplProvider;

    private Provider<EnterLoginViewModel> enterLoginViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<NewLoginViewModel> newLoginViewModelProvider;

    private Provider<NewPasswordViewModel> newPasswordViewModelProvider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<CardsActivityViewModel> cardsActivityViewModelProvider;

    private Provider<CardsDriverViewModel> cardsDriverViewModelProvider;

    private Provider<ChoseAccountDialogViewModel> choseAccountDialogViewModelProvider;

    private Provider<CardDetailsViewModel> cardDetailsViewModelProvider;

    private Provider<CashBoxPaymentActivityViewModel> cashBoxPaymentActivityViewModelProvider;

    private Provider<CashBoxPaymentCardViewModel> cashBoxPaymentCardViewModelProvider;

    private Provider<OkkoDriverPaymentApi> providePaymentDriverApiProvider;

    private Provider<OkkoDriverPaymentRemoteSource> okkoDriverPaymentRemoteSourceProvider;

    private Provider<ScanResultResponseMapper> scanResultResponseMapperProvider;

    private Provider<PaymentPayCrossSaleResponseMapper> paymentPayCrossSaleResponseMapperProvider;

    private Provider<PaymentPayResponseMapper> paymentPayResponseMapperProvider;

    private Provider<FiscalResponseMapper> fiscalResponseMapperProvider;

    private Provider<TransactionDetailResponseMapper> transactionDetailResponseMapperProvider;

    private Provider<ItemResponseMapper> itemResponseMapperProvider;

    private Provider<FiscalsItemResponceMapper> fiscalsItemResponceMapperProvider;

    private Provider<CrossSaleTotalCheckResponseMapper> crossSaleTotalCheckResponseMapperProvider;

    private Provider<ReceiptResponseMapper> receiptResponseMapperProvider;

    private Provider<TotalCheckResponseMapper> totalCheckResponseMapperProvider;

    private Provider<UnpaidInvoiceItemResponseMapper> unpaidInvoiceItemResponseMapperProvider;

    private Provider<UnpaidInvoiceResponseMapper> unpaidInvoiceResponseMapperProvider;

    private Provider<OkkoDriverPaymentRepositoryImpl> okkoDriverPaymentRepositoryImplProvider;

    private Provider<OkkoDriverPaymentInteractor> okkoDriverPaymentInteractorProvider;

    private Provider<CashBoxPaymentProcessViewModel> cashBoxPaymentProcessViewModelProvider;

    private Provider<CashBoxPaymentTypeViewModel> cashBoxPaymentTypeViewModelProvider;

    private Provider<CouponsActivityViewModel> couponsActivityViewModelProvider;

    private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    private Provider<MyCouponsDriverViewModel> myCouponsDriverViewModelProvider;

    private Provider<DriverCrossSaleActivityViewModel> driverCrossSaleActivityViewModelProvider;

    private Provider<DriverCrossSaleCardsViewModel> driverCrossSaleCardsViewModelProvider;

    private Provider<OkkoDriverCrossSaleApi> provideCrossSaleDriverApiProvider;

    private Provider<OkkoDriverCrossSaleRemoteSource> okkoDriverCrossSaleRemoteSourceProvider;

    private Provider<BasketItemMapper> basketItemMapperProvider;

    private Provider<BasketResponseMapper> basketResponseMapperProvider;

    private Provider<ProductResponseMapper> productResponseMapperProvider;

    private Provider<CategoryResponseMapper> categoryResponseMapperProvider;

    private Provider<CrossSaleResponseMapper> crossSaleResponseMapperProvider;

    private Provider<TransactionMapper> transactionMapperProvider;

    private Provider<OkkoDriverCrossSaleRepositoryImpl> okkoDriverCrossSaleRepositoryImplProvider;

    private Provider<OkkoDriverCrossSaleInteractor> okkoDriverCrossSaleInteractorProvider;

    private Provider<DriverCrossSalePaymentProcessViewModel> driverCrossSalePaymentProcessViewModelProvider;

    private Provider<DriverCrossSalePrePaymentViewModel> driverCrossSalePrePaymentViewModelProvider;

    private Provider<DriverCrossSaleReceiptViewModel> driverCrossSaleReceiptViewModelProvider;

    private Provider<DriverCrossSaleShopViewModel> driverCrossSaleShopViewModelProvider;

    private Provider<NavigationOkkoDriverViewModel> navigationOkkoDriverViewModelProvider;

    private Provider<OkkoDriverTokaApi> provideTokaDriverApiProvider;

    private Provider<OkkoDriverTokaRemoteSource> okkoDriverTokaRemoteSourceProvider;

    private Provider<TokaFiscalResponseMapper> tokaFiscalResponseMapperProvider;

    private Provider<TokaPriceListItemResponseMapper> tokaPriceListItemResponseMapperProvider;

    private Provider<TokaConnectDetailsResponseMapper> tokaConnectDetailsResponseMapperProvider;

    private Provider<TokaConnectResultResponseMapper> tokaConnectResultResponseMapperProvider;

    private Provider<PortResponseMapper> portResponseMapperProvider;

    private Provider<TokaStationResponseMapper> tokaStationResponseMapperProvider;

    private Provider<AdditionalInfoResponseMapper> additionalInfoResponseMapperProvider;

    private Provider<RefuelJobResponseMapper> refuelJobResponseMapperProvider;

    private Provider<InvoiceDetailsResponseMapper> invoiceDetailsResponseMapperProvider;

    private Provider<StationPortDetailsResponseMapper> stationPortDetailsResponseMapperProvider;

    private Provider<TokaInvoiceResponseMapper> tokaInvoiceResponseMapperProvider;

    private Provider<InvoiceRefuelJobResponseMapper> invoiceRefuelJobResponseMapperProvider;

    private Provider<InvoiceResponseMapper> invoiceResponseMapperProvider;

    private Provider<OkkoDriverTokaRepositoryImpl> okkoDriverTokaRepositoryImplProvider;

    private Provider<OkkoDriverTokaInteractor> okkoDriverTokaInteractorProvider;

    private Provider<MainDriverViewModel> mainDriverViewModelProvider;

    private Provider<MenuDriverViewModel> menuDriverViewModelProvider;

    private Provider<ScanDriverViewModel> scanDriverViewModelProvider;

    private Provider<PaymentActivityViewModel> paymentActivityViewModelProvider;

    private Provider<PaymentCardViewModelDelegate> paymentCardViewModelDelegateProvider;

    private Provider<PaymentCardViewModel> paymentCardViewModelProvider;

    private Provider<PaymentCheckViewModel> paymentCheckViewModelProvider;

    private Provider<PaymentCouponViewModel> paymentCouponViewModelProvider;

    private Provider<CrossSaleCheckViewModel> crossSaleCheckViewModelProvider;

    private Provider<PaymentProcessViewModel> paymentProcessViewModelProvider;

    private Provider<TotalCheckViewModel> totalCheckViewModelProvider;

    private Provider<PaymentTypeViewModel> paymentTypeViewModelProvider;

    private Provider<TokaChargingActivityViewModel> tokaChargingActivityViewModelProvider;

    private Provider<TokaChargingProcessViewModel> tokaChargingProcessViewModelProvider;

    private Provider<TokaPaymentSuccessViewModel> tokaPaymentSuccessViewModelProvider;

    private Provider<TokaReceiptViewModel> tokaReceiptViewModelProvider;

    private Provider<TokaPaymentActivityViewModel> tokaPaymentActivityViewModelProvider;

    private Provider<TokaCardPaymentViewModel> tokaCardPaymentViewModelProvider;

    private Provider<TokaChoseConnectorViewModel> tokaChoseConnectorViewModelProvider;

    private Provider<TokaPaymentProcessViewModel> tokaPaymentProcessViewModelProvider;

    private Provider<TokaCardSelectionViewModel> tokaCardSelectionViewModelProvider;

    private Provider<TransactionsActivityViewModel> transactionsActivityViewModelProvider;

    private Provider<TransactionsDetailsViewModel> transactionsDetailsViewModelProvider;

    private Provider<TransactionsViewModel> transactionsViewModelProvider;

    private Provider<PromoCodeCategoryEntityDataMapper> promoCodeCategoryEntityDataMapperProvider;

    private Provider<PromoCodeEntityDataMapper> promoCodeEntityDataMapperProvider;

    private Provider<PromoCodesApi> providePromoCodeServiceProvider;

    private Provider<PromoCodesApiDataSource> promoCodesApiDataSourceProvider;

    private Provider<PromoCodesDbDataSource> promoCodesDbDataSourceProvider;

    private Provider<PromoCodesRepositoryImpl> promoCodesRepositoryImplProvider;

    private Provider<PromoCodesInteractor> promoCodesInteractorProvider;

    private Provider<AddPromocodeViewModel> addPromocodeViewModelProvider;

    private Provider<ParticipantEntityDataMapper> participantEntityDataMapperProvider;

    private Provider<CharityEntityDataMapper> charityEntityDataMapperProvider;

    private Provider<CharitiesEntityDataMapper> charitiesEntityDataMapperProvider;

    private Provider<CharityService> provideCharityServiceProvider;

    private Provider<CharityApiDataSource> charityApiDataSourceProvider;

    private Provider<CharityDbDataSource> charityDbDataSourceProvider;

    private Provider<CharityCounterEntityDataMapper> charityCounterEntityDataMapperProvider;

    private Provider<CharityRepositoryImpl> charityRepositoryImplProvider;

    private Provider<CharityInteractor> charityInteractorProvider;

    private Provider<PulstroneDonateViewModel> pulstroneDonateViewModelProvider;

    private Provider<GetPointsDialogViewModel> getPointsDialogViewModelProvider;

    private Provider<SurveyEntityDataMapper> surveyEntityDataMapperProvider;

    private Provider<QuestionsService> provideQuestionsServiceProvider;

    private Provider<QuestionsApiDataSource> questionsApiDataSourceProvider;

    private Provider<QuestionEntityDataMapper> questionEntityDataMapperProvider;

    private Provider<AnswerEntityDataMapper> answerEntityDataMapperProvider;

    private Provider<QuestionsRepositoryImpl> questionsRepositoryImplProvider;

    private Provider<QuestionsInteractor> questionsInteractorProvider;

    private Provider<SurveyViewModelMapper> surveyViewModelMapperProvider;

    private Provider<PollsListViewModel> pollsListViewModelProvider;

    private Provider<SurveyQuestionsViewModel> surveyQuestionsViewModelProvider;

    private Provider<QuestionViewModel> questionViewModelProvider;

    private Provider<SurveySuccessViewModel> surveySuccessViewModelProvider;

    private Provider<OffersService> provideOffersServiceProvider;

    private Provider<OffersApiDataSource> offersApiDataSourceProvider;

    private Provider<FuelDiscountDbDataSource> fuelDiscountDbDataSourceProvider;

    private Provider<OfferOnlineDbDataSource> offerOnlineDbDataSourceProvider;

    private Provider<PresentDbDateSource> presentDbDateSourceProvider;

    private Provider<OfferOnlineEntityDataMapper> offerOnlineEntityDataMapperProvider;

    private Provider<FuelDiscountExtendedDataMapper> fuelDiscountExtendedDataMapperProvider;

    private Provider<PresentEntityDataMapper> presentEntityDataMapperProvider;

    private Provider<NewOfferApi> provideNewOfferApiProvider;

    private Provider<OfferRemoteSource> offerRemoteSourceProvider;

    private Provider<OffersRepositoryImpl> offersRepositoryImplProvider;

    private Provider<OffersInteractor> offersInteractorProvider;

    private Provider<OfferViewModelMapper> offerViewModelMapperProvider;

    private Provider<RedirectUtil> redirectUtilProvider;

    private Provider<OffersAllViewModel> offersAllViewModelProvider;

    private Provider<InfoMessageResponseMapper> infoMessageResponseMapperProvider;

    private Provider<JacksonConverterFactory> provideJacksonConverterFactoryProvider;

    private Provider<InfoMessagesApi> provideInfoMessagesApiProvider;

    private Provider<InfoMessagesRemoteSource> infoMessagesRemoteSourceProvider;

    private Provider<InfoMessagesRepositoryImpl> infoMessagesRepositoryImplProvider;

    private Provider<InfoMessageStatusEntityDataMapper> infoMessageStatusEntityDataMapperProvider;

    private Provider<InfoMessageStatusDbDataSource> infoMessageStatusDbDataSourceProvider;

    private Provider<InfoMessageStatusRepositoryImpl> infoMessageStatusRepositoryImplProvider;

    private Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;

    private Provider<FeedbackEntityDataMapper> feedbackEntityDataMapperProvider;

    private Provider<BalanceTransferEntityDataMapper> balanceTransferEntityDataMapperProvider;

    private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    private Provider<ProfileInteractor> profileInteractorProvider;

    private Provider<PointsPartnerListResponseMapper> pointsPartnerListResponseMapperProvider;

    private Provider<PointsPartnerDetailsResponseMapper> pointsPartnerDetailsResponseMapperProvider;

    private Provider<TransferPointsButtonResponseMapper> transferPointsButtonResponseMapperProvider;

    private Provider<TransferPointsResponseMapper> transferPointsResponseMapperProvider;

    private Provider<TransferPointsApi> provideTransferPointsApiProvider;

    private Provider<TransferPointsRemoteSource> transferPointsRemoteSourceProvider;

    private Provider<TransferPointsRepositoryImpl> transferPointsRepositoryImplProvider;

    private Provider<TransferPointsInteractor> transferPointsInteractorProvider;

    private Provider<ExchangePointsAnalyticsImpl> exchangePointsAnalyticsImplProvider;

    private Provider<ChangePointsProcessViewModel> changePointsProcessViewModelProvider;

    private Provider<ChoosePartnerViewModel> choosePartnerViewModelProvider;

    private Provider<PartnerRulesViewModel> partnerRulesViewModelProvider;

    private Provider<ChangePointsSuccessViewModel> changePointsSuccessViewModelProvider;

    private Provider<InsuranceChooserViewModel> insuranceChooserViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    private Provider<AuthNewViewModel> authNewViewModelProvider;

    private Provider<AddPhoneViewModel> addPhoneViewModelProvider;

    private Provider<YourFishkaFoundViewModel> yourFishkaFoundViewModelProvider;

    private Provider<LoginPhoneViewModel> loginPhoneViewModelProvider;

    private Provider<AuthAnalytics> authAnalyticsProvider;

    private Provider<LetsMeetViewModel> letsMeetViewModelProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<BiometryLoginHelper> biometryLoginHelperProvider;

    private Provider<ReloginPinCodeViewModel> reloginPinCodeViewModelProvider;

    private Provider<SmsViewModel> smsViewModelProvider;

    private Provider<PartnersInteractor> partnersInteractorProvider;

    private Provider<DescriptionViewModel> descriptionViewModelProvider;

    private Provider<OfferNewRepositoryImpl> offerNewRepositoryImplProvider;

    private Provider<OfferNewUseCase> offerNewUseCaseProvider;

    private Provider<OfferNewViewModel> offerNewViewModelProvider;

    private Provider<OrderRewardSuccessViewModel> orderRewardSuccessViewModelProvider;

    private Provider<RewardService> provideRewardsServiceProvider;

    private Provider<RewardApiDataSource> rewardApiDataSourceProvider;

    private Provider<RewardDbDataSource> rewardDbDataSourceProvider;

    private Provider<RewardPriceRangeDbDataSource> rewardPriceRangeDbDataSourceProvider;

    private Provider<RewardPriceRangeEntityDataMapper> rewardPriceRangeEntityDataMapperProvider;

    private Provider<RewardEntityDataMapper> rewardEntityDataMapperProvider;

    private Provider<RewardOrderResponseEntityDataMapper> rewardOrderResponseEntityDataMapperProvider;

    private Provider<RewardMarkerAndTagsMapper> rewardMarkerAndTagsMapperProvider;

    private Provider<RewardRepositoryImpl> rewardRepositoryImplProvider;

    private Provider<RewardInteractor> rewardInteractorProvider;

    private Provider<PromoCodesAnalyticsImpl> promoCodesAnalyticsImplProvider;

    private Provider<PromoCodeDetailsViewModel> promoCodeDetailsViewModelProvider;

    private Provider<PromoCodesViewModel> promoCodesViewModelProvider;

    private Provider<PromocodeEntityDataMapper> promocodeEntityDataMapperProvider;

    private Provider<PromocodesService> providePromocodeServiceProvider;

    private Provider<PromocodeApiDataSource> promocodeApiDataSourceProvider;

    private Provider<PromocodeDbDataSource> promocodeDbDataSourceProvider;

    private Provider<PromocodeRepositoryImpl> promocodeRepositoryImplProvider;

    private Provider<PromocodesInteractor> promocodesInteractorProvider;

    private Provider<PromocodeViewModelMapper> promocodeViewModelMapperProvider;

    private Provider<PromocodeDetailsViewModel> promocodeDetailsViewModelProvider;

    private Provider<ServerDriverErrorPresenter> serverDriverErrorPresenterProvider;

    private Provider<PaymentService> providePaymentServiceProvider;

    private Provider<PaymentApiDataSource> paymentApiDataSourceProvider;

    private Provider<FillingPaymentDataDbDataSource> fillingPaymentDataDbDataSourceProvider;

    private Provider<OpProductsMapper> opProductsMapperProvider;

    private Provider<FillingPaymentDataMapper> fillingPaymentDataMapperProvider;

    private Provider<OpInvoiceMapper> opInvoiceMapperProvider;

    private Provider<OpPayMapper> opPayMapperProvider;

    private Provider<FuelCouponOrderEntityDataMapper> fuelCouponOrderEntityDataMapperProvider;

    private Provider<FuelCouponFiscalEntityDataMapper> fuelCouponFiscalEntityDataMapperProvider;

    private Provider<TransactionFiscalMapper> transactionFiscalMapperProvider;

    private Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    private Provider<PaymentInteractor> paymentInteractorProvider;

    private Provider<ChoosePaymentTypePresenter> choosePaymentTypePresenterProvider;

    private Provider<ChoosePaymentTypeContract.Presenter> provideChooseCreditCardPresenterProvider;

    private Provider<ConfirmPaymentPresenter> confirmPaymentPresenterProvider;

    private Provider<ConfirmPaymentContract.Presenter> provideConfirmPaymentPresenterProvider;

    private Provider<InfoMessagePresenter> infoMessagePresenterProvider;

    private Provider<InfoMessageContract.Presenter> provideInfoMessageContractPresenterProvider;

    private Provider<GoogleAuthHelper> googleAuthHelperProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private Provider<LogoutContract.Presenter> provideLogoutPresenterProvider;

    private Provider<PartnerViewModelMapper> partnerViewModelMapperProvider;

    private Provider<OffersFilterPresenter> offersFilterPresenterProvider;

    private Provider<RateFishkaPresenter> rateFishkaPresenterProvider;

    private Provider<RewardFilterViewModelMapper> rewardFilterViewModelMapperProvider;

    private Provider<RewardFilterDialogPresenter> rewardFilterDialogPresenterProvider;

    private Provider<TransactionEntityDataMapper> transactionEntityDataMapperProvider;

    private Provider<TransactionsService> provideTransactionServiceProvider;

    private Provider<TransactionApiDataSource> transactionApiDataSourceProvider;

    private Provider<TransactionDbDataSource> transactionDbDataSourceProvider;

    private Provider<TransactionRepositoryImpl> transactionRepositoryImplProvider;

    private Provider<TransactionsInteractor> transactionsInteractorProvider;

    private Provider<RelatedFishkaCardEntityDataMapper> relatedFishkaCardEntityDataMapperProvider;

    private Provider<RelatedFishkaCardDbDataSource> relatedFishkaCardDbDataSourceProvider;

    private Provider<RelatedFishkaCardsRepositoryImpl> relatedFishkaCardsRepositoryImplProvider;

    private Provider<RelatedFishkaCardsInteractor> relatedFishkaCardsInteractorProvider;

    private Provider<TransactionFilterPresenter> transactionFilterPresenterProvider;

    private Provider<TermsAndConditionsPresenter> termsAndConditionsPresenterProvider;

    private Provider<AuthorizedDeviceEntityDataMapper> authorizedDeviceEntityDataMapperProvider;

    private Provider<TwoFactorEntityDataMapper> twoFactorEntityDataMapperProvider;

    private Provider<TwoFactorResponseEntityDataMapper> twoFactorResponseEntityDataMapperProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<AuthInteractor> authInteractorProvider;

    private Provider<TrustedDevicesPresenter> trustedDevicesPresenterProvider;

    private Provider<OpProductViewModelMapper> opProductViewModelMapperProvider;

    private Provider<FuelAnalyticsImpl> fuelAnalyticsImplProvider;

    private Provider<GoodsAnalyticsImpl> goodsAnalyticsImplProvider;

    private Provider<CheckPresenter> checkPresenterProvider;

    private Provider<SettlementsRepositoryImpl> settlementsRepositoryImplProvider;

    private Provider<SettlementInteractor> settlementInteractorProvider;

    private Provider<ChooseSettlementPresenter> chooseSettlementPresenterProvider;

    private Provider<CheckFuelToFriendPresenter> checkFuelToFriendPresenterProvider;

    private Provider<FaqAnswerViewModelMapper> faqAnswerViewModelMapperProvider;

    private Provider<FaqViewModelMapper> faqViewModelMapperProvider;

    private Provider<FaqAnswerEntityDataMapper> faqAnswerEntityDataMapperProvider;

    private Provider<FaqEntityDataMapper> faqEntityDataMapperProvider;

    private Provider<FaqService> provideFaqServiceProvider;

    private Provider<FaqApiDataSource> faqApiDataSourceProvider;

    private Provider<FaqDbDataSource> faqDbDataSourceProvider;

    private Provider<FaqRepositoryImpl> faqRepositoryImplProvider;

    private Provider<FaqInteractor> faqInteractorProvider;

    private Provider<FaqPresenter> faqPresenterProvider;

    private Provider<HostFaqPresenter> hostFaqPresenterProvider;

    private Provider<FaqAnswerPresenter> faqAnswerPresenterProvider;

    private Provider<FuelCouponDbDataSource> fuelCouponDbDataSourceProvider;

    private Provider<FuelCouponEntityDataMapper> fuelCouponEntityDataMapperProvider;

    private Provider<FuelCouponsRepositoryImpl> fuelCouponsRepositoryImplProvider;

    private Provider<FuelCouponsPaymentService> provideFuelCouponsPaymentServiceProvider;

    private Provider<FuelTypesApiDataSource> fuelTypesApiDataSourceProvider;

    private Provider<FuelTypesDbDataSource> fuelTypesDbDataSourceProvider;

    private Provider<FuelTypeEntityDataMapper> fuelTypeEntityDataMapperProvider;

    private Provider<FuelTypesRepositoryImpl> fuelTypesRepositoryImplProvider;

    private Provider<FuelLimitEntityDataMapper> fuelLimitEntityDataMapperProvider;

    private Provider<FuelLimitDbDataSource> fuelLimitDbDataSourceProvider;

    private Provider<FuelLimitRepositoryImpl> fuelLimitRepositoryImplProvider;

    private Provider<FuelCouponsPaymentApiDataSource> fuelCouponsPaymentApiDataSourceProvider;

    private Provider<FuelCouponInfoEntityDataMapper> fuelCouponInfoEntityDataMapperProvider;

    private Provider<ReceiptItemResponseMapper> receiptItemResponseMapperProvider;

    private Provider<ReceiptBeanMapper> receiptBeanMapperProvider;

    private Provider<FuelCouponsPaymentRepositoryImpl> fuelCouponsPaymentRepositoryImplProvider;

    private Provider<FuelInteractor> fuelInteractorProvider;

    private Provider<FuelCouponViewModelMapper> fuelCouponViewModelMapperProvider;

    private Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider;

    private Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider;

    private Provider<FuelCouponsPresenter> fuelCouponsPresenterProvider;

    private Provider<FuelCouponPaymentPresenter> fuelCouponPaymentPresenterProvider;

    private Provider<FuelTypeViewModelMapper> fuelTypeViewModelMapperProvider;

    private Provider<FuelCouponInfoViewModelMapper> fuelCouponInfoViewModelMapperProvider;

    private Provider<ChooseFuelCouponVolumePresenter> chooseFuelCouponVolumePresenterProvider;

    private Provider<FuelCoupon3dsPresenter> fuelCoupon3dsPresenterProvider;

    private Provider<GoodsShopService> provideGoodsShopServiceProvider;

    private Provider<GoodsShopApiDataSource> goodsShopApiDataSourceProvider;

    private Provider<GoodsCouponDbDataSource> goodsCouponDbDataSourceProvider;

    private Provider<GoodsCouponEntityDataMapper> goodsCouponEntityDataMapperProvider;

    private Provider<GoodsCouponInfoEntityDataMapper> goodsCouponInfoEntityDataMapperProvider;

    private Provider<GoodsShopCouponResponseMapper> goodsShopCouponResponseMapperProvider;

    private Provider<GoodsShopCategoryResponseMapper> goodsShopCategoryResponseMapperProvider;

    private Provider<GoodsShopResponseMapper> goodsShopResponseMapperProvider;

    private Provider<GoodsCouponsRepositoryImpl> goodsCouponsRepositoryImplProvider;

    private Provider<GoodsInteractor> goodsInteractorProvider;

    private Provider<GoodsShopPresenter> goodsShopPresenterProvider;

    private Provider<PhoneContactEntityDataMapper> phoneContactEntityDataMapperProvider;

    private Provider<FriendsService> provideFriendsServiceProvider;

    private Provider<FriendsApiDataSource> friendsApiDataSourceProvider;

    private Provider<PhoneContactDbDataSource> phoneContactDbDataSourceProvider;

    private Provider<ContactBookRepositoryImpl> contactBookRepositoryImplProvider;

    private Provider<ContactBookInteractor> contactBookInteractorProvider;

    private Provider<PhoneContactViewModelMapper> phoneContactViewModelMapperProvider;

    private Provider<GoodsContactsPresenter> goodsContactsPresenterProvider;

    private Provider<MyGoodsCouponsPresenter> myGoodsCouponsPresenterProvider;

    private Provider<GoodsPaymentPresenter> goodsPaymentPresenterProvider;

    private Provider<ConfirmGoodsPaymentPresenter> confirmGoodsPaymentPresenterProvider;

    private Provider<ConfirmGoodsPaymentContract.Presenter> provideConfirmPaymentPresenterProvider2;

    private Provider<ConfirmGoodsSendingPresenter> confirmGoodsSendingPresenterProvider;

    private Provider<MessagesPresenter> messagesPresenterProvider;

    private Provider<UnreadMessagesRepositoryImpl> unreadMessagesRepositoryImplProvider;

    private Provider<UnreadMessagesInteractor> unreadMessagesInteractorProvider;

    private Provider<NotificationsListPresenter> notificationsListPresenterProvider;

    private Provider<MainAnalyticsImpl> mainAnalyticsImplProvider;

    private Provider<QuestionsListPresenter> questionsListPresenterProvider;

    private Provider<FillUserInfoPresenter> fillUserInfoPresenterProvider;

    private Provider<BirthdayPresenter> birthdayPresenterProvider;

    private Provider<FioQuestionPresenter> fioQuestionPresenterProvider;

    private Provider<SurveyPresenter> surveyPresenterProvider;

    private Provider<QuestionViewModelMapper> questionViewModelMapperProvider;

    private Provider<ChoosePhotoQuestionPresenter> choosePhotoQuestionPresenterProvider;

    private Provider<ChooseVariantQuestionPresenter> chooseVariantQuestionPresenterProvider;

    private Provider<GeneralQuestionPresenter> generalQuestionPresenterProvider;

    private Provider<AnswerInputQuestionPresenter> answerInputQuestionPresenterProvider;

    private Provider<RateQuestionPresenter> rateQuestionPresenterProvider;

    private Provider<SurveyWelcomePresenter> surveyWelcomePresenterProvider;

    private Provider<TargetService> provideTargetApiServiceProvider;

    private Provider<TargetApiDataSource> targetApiDataSourceProvider;

    private Provider<TargetRepositoryImpl> targetRepositoryImplProvider;

    private Provider<UserAnalyticsInteractor> userAnalyticsInteractorProvider;

    private Provider<PeriodicWorkRequest> providePeriodicWorkRequestProvider;

    private Provider<NavigationPresenter> navigationPresenterProvider;

    private Provider<CardHolderPresenter> cardHolderPresenterProvider;

    private Provider<DiscountCardEntityDataMapper> discountCardEntityDataMapperProvider;

    private Provider<DiscountCardService> provideDiscountCardServiceProvider;

    private Provider<DiscountCardApiDataSource> discountCardApiDataSourceProvider;

    private Provider<DiscountCardDbDataSource> discountCardDbDataSourceProvider;

    private Provider<DiscountPartnerEntityDataMapper> discountPartnerEntityDataMapperProvider;

    private Provider<DiscountCardRepositoryImpl> discountCardRepositoryImplProvider;

    private Provider<DiscountCardInteractor> discountCardInteractorProvider;

    private Provider<DiscountPartnerViewModelMapper> discountPartnerViewModelMapperProvider;

    private Provider<AddBonusProgramPresenter> addBonusProgramPresenterProvider;

    private Provider<CreateCardPresenter> createCardPresenterProvider;

    private Provider<DiscountCardViewModelMapper> discountCardViewModelMapperProvider;

    private Provider<DiscountCardsPresenter> discountCardsPresenterProvider;

    private Provider<DiscountCardDetailsPresenter> discountCardDetailsPresenterProvider;

    private Provider<FishkaCardDetailsPresenter> fishkaCardDetailsPresenterProvider;

    private Provider<RelatedFishkaCardViewModelMapper> relatedFishkaCardViewModelMapperProvider;

    private Provider<RelatedFishkaCardsPresenter> relatedFishkaCardsPresenterProvider;

    private Provider<OnlinePartnerCategoryViewModelMapper> onlinePartnerCategoryViewModelMapperProvider;

    private Provider<OnlinePartnersInteractor> onlinePartnersInteractorProvider;

    private Provider<FishkaOnlinePresenter> fishkaOnlinePresenterProvider;

    private Provider<FishkaOnlineInfoPresenter> fishkaOnlineInfoPresenterProvider;

    private Provider<OnlinePartnerViewModelMapper> onlinePartnerViewModelMapperProvider;

    private Provider<FishkaOnlineDetailsPresenter> fishkaOnlineDetailsPresenterProvider;

    private Provider<FishkaOnlineListPresenter> fishkaOnlineListPresenterProvider;

    private Provider<FishkaOnlineSearchPresenter> fishkaOnlineSearchPresenterProvider;

    private Provider<FishkaCardViewModelMapper> fishkaCardViewModelMapperProvider;

    private Provider<TargetViewModelMapper> targetViewModelMapperProvider;

    private Provider<UserViewModelMapper> userViewModelMapperProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<FuelDiscountViewModelMapper> fuelDiscountViewModelMapperProvider;

    private Provider<AdditionalFuelDiscountViewModelMapper> additionalFuelDiscountViewModelMapperProvider;

    private Provider<AllFuelDiscountsPresenter> allFuelDiscountsPresenterProvider;

    private Provider<DiscountDetailsPresenter> discountDetailsPresenterProvider;

    private Provider<PresentsViewModelMapper> presentsViewModelMapperProvider;

    private Provider<PersonalFuelLimitModelMapper> personalFuelLimitModelMapperProvider;

    private Provider<PreviewOffersPresenter> previewOffersPresenterProvider;

    private Provider<PresentService> providePresentServiceProvider;

    private Provider<PresentApiDataSource> presentApiDataSourceProvider;

    private Provider<PresentsRepositoryImpl> presentsRepositoryImplProvider;

    private Provider<PresentsInteractor> presentsInteractorProvider;

    private Provider<PresentsPresenter> presentsPresenterProvider;

    private Provider<RewardsFragmentPresenter> rewardsFragmentPresenterProvider;

    private Provider<RewardsPresenter> rewardsPresenterProvider;

    private Provider<RewardViewModelMapper> rewardViewModelMapperProvider;

    private Provider<OrderEntityDataMapper> orderEntityDataMapperProvider;

    private Provider<OrderDbDataSource> orderDbDataSourceProvider;

    private Provider<OrderHistoryRepositoryImpl> orderHistoryRepositoryImplProvider;

    private Provider<OrderHistoryInteractor> orderHistoryInteractorProvider;

    private Provider<TargetInteractor> targetInteractorProvider;

    private Provider<PreviewRewardsPresenter> previewRewardsPresenterProvider;

    private Provider<RewardDetailingPresenter> rewardDetailingPresenterProvider;

    private Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider;

    private Provider<PartnerAddressViewModelMapper> partnerAddressViewModelMapperProvider;

    private Provider<MapPresenter> mapPresenterProvider;

    private Provider<MapFilterPresenter> mapFilterPresenterProvider;

    private Provider<PaymentsPresenter> paymentsPresenterProvider;

    private Provider<ParticipantViewModelMapper> participantViewModelMapperProvider;

    private Provider<CharityViewModelMapper> charityViewModelMapperProvider;

    private Provider<CharitiesViewModelMapper> charitiesViewModelMapperProvider;

    private Provider<CharityPresenter> charityPresenterProvider;

    private Provider<CharityDetailsPresenter> charityDetailsPresenterProvider;

    private Provider<FillingInProcessPresenter> fillingInProcessPresenterProvider;

    private Provider<OpPayViewModelMapper> opPayViewModelMapperProvider;

    private Provider<FuelInvoiceForPaymentPresenter> fuelInvoiceForPaymentPresenterProvider;

    private Provider<NumberOfLitersPresenter> numberOfLitersPresenterProvider;

    private Provider<PrepayFuelPresenter> prepayFuelPresenterProvider;

    private Provider<FuelContactsPresenter> fuelContactsPresenterProvider;

    private Provider<FuelTransferSendingPresenter> fuelTransferSendingPresenterProvider;

    private Provider<ConfirmTransferFuelPresenter> confirmTransferFuelPresenterProvider;

    private Provider<OkkoPayInfoPresenter> okkoPayInfoPresenterProvider;

    private Provider<PhilanthropistsPresenter> philanthropistsPresenterProvider;

    private Provider<PointsTransferPresenter> pointsTransferPresenterProvider;

    private Provider<PointsTransferViewModelMapper> pointsTransferViewModelMapperProvider;

    private Provider<PointsTransferSendingPresenter> pointsTransferSendingPresenterProvider;

    private Provider<ProductsPresenter> productsPresenterProvider;

    private Provider<ProductsPaymentPresenter> productsPaymentPresenterProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<PointSchemaViewModelMapper> pointSchemaViewModelMapperProvider;

    private Provider<PartnerDetailingPresenter> partnerDetailingPresenterProvider;

    private Provider<PartnersPresenter> partnersPresenterProvider;

    private Provider<EditProfilePresenter> editProfilePresenterProvider;

    private Provider<OrderRewardPresenter> orderRewardPresenterProvider;

    private Provider<ChooseAZKPresenter> chooseAZKPresenterProvider;

    private Provider<ChooseAZKListPresenter> chooseAZKListPresenterProvider;

    private Provider<ChooseAZKMapPresenter> chooseAZKMapPresenterProvider;

    private Provider<OrderLifecellPresenter> orderLifecellPresenterProvider;

    private Provider<OrderViewModelMapper> orderViewModelMapperProvider;

    private Provider<OrdersHistoryPresenter> ordersHistoryPresenterProvider;

    private Provider<SupportPresenter> supportPresenterProvider;

    private Provider<ProfilePresenter> profilePresenterProvider;

    private Provider<SettingsPresenter> settingsPresenterProvider;

    private Provider<AttachPlasticCardPresenter> attachPlasticCardPresenterProvider;

    private Provider<BetaTestingPresenter> betaTestingPresenterProvider;

    private Provider<ChangePhonePresenter> changePhonePresenterProvider;

    private Provider<ChangePincodePresenter> changePincodePresenterProvider;

    private Provider<ConfirmPhonePresenter> confirmPhonePresenterProvider;

    private Provider<SecuritySettingsPresenter> securitySettingsPresenterProvider;

    private Provider<SocialsPresenter> socialsPresenterProvider;

    private Provider<SocialsContract.Presenter> provideSocialsPresenterProvider;

    private Provider<AnalyticInteractor> analyticInteractorProvider;

    private Provider<AnalyticsPresenter> analyticsPresenterProvider;

    private Provider<TransactionViewModelMapper> transactionViewModelMapperProvider;

    private Provider<TransactionFiscalViewModelMapper> transactionFiscalViewModelMapperProvider;

    private Provider<TransactionsDetailsPresenter> transactionsDetailsPresenterProvider;

    private Provider<TransactionHistoryPresenter> transactionHistoryPresenterProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private AppComponentImpl(NetworkModule networkModuleParam, NewNetworkModule newNetworkModuleParam,
        DriverNetworkModule driverNetworkModuleParam, FishkaApp appParam) {
      this.app = appParam;
      this.networkModule = networkModuleParam;
      this.newNetworkModule = newNetworkModuleParam;
      this.driverNetworkModule = driverNetworkModuleParam;
      initialize();
      initialize2();
      initialize3();
      initialize4();
      initialize5();
      initialize6();
      initialize7();
      initialize8();
      initialize9();
      initialize10();
      initialize11();
      initialize12();
      initialize13();
      initialize14();
      initialize15();
      initialize16();
      initialize17();
      initialize18();
      initialize19();
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(198)
          // chatbot
          .put(ApplicationSuccessActivity.class, (Provider) applicationSuccessActivitySubcomponentFactoryProvider)
          .put(ChatBotActivity.class, (Provider) chatBotActivitySubcomponentFactoryProvider)
          .put(ServiceDescActivity.class, (Provider) serviceDescActivitySubcomponentFactoryProvider)
          // eyeforaneye
          .put(AutoChancesEyeForAnEyeFragment.class, (Provider) autoChancesEyeForAnEyeFragmentSubcomponentFactoryProvider)
          .put(EyeForAnEyeActivity.class, (Provider) eyeForAnEyeActivitySubcomponentFactoryProvider)
          .put(GameEyeForAnEyeFragment.class, (Provider) gameEyeForAnEyeFragmentSubcomponentFactoryProvider)
          .put(MainEyeForAnEyeFragment.class, (Provider) mainEyeForAnEyeFragmentSubcomponentFactoryProvider)
          .put(MyPresentsEyeForAnEyeFragment.class, (Provider) myPresentsEyeForAnEyeFragmentSubcomponentFactoryProvider)
          .put(PresentDetailsEyeForAnEyeFragment.class, (Provider) presentDetailsEyeForAnEyeFragmentSubcomponentFactoryProvider)
          .put(RulesEyeForAnEyeFragment.class, (Provider) rulesEyeForAnEyeFragmentSubcomponentFactoryProvider)
          .put(TypeOfPresentsEyeForAnEyeFragment.class, (Provider) typeOfPresentsEyeForAnEyeFragmentSubcomponentFactoryProvider)
          // okko_driver
          .put(AuthOkkoDriverActivity.class, (Provider) authOkkoDriverActivitySubcomponentFactoryProvider)
          .put(BackToFishkaDialog.class, (Provider) backToFishkaDialogSubcomponentFactoryProvider)
          .put(CardDetailsFragment.class, (Provider) cardDetailsFragmentSubcomponentFactoryProvider)
          .put(CardsActivity.class, (Provider) cardsActivitySubcomponentFactoryProvider)
          .put(CardsDriverFragment.class, (Provider) cardsDriverFragmentSubcomponentFactoryProvider)
          .put(CashBoxPaymentActivity.class, (Provider) cashBoxPaymentActivitySubcomponentFactoryProvider)
          .put(CashBoxPaymentCardFragment.class, (Provider) cashBoxPaymentCardFragmentSubcomponentFactoryProvider)
          .put(CashBoxPaymentProcessFragment.class, (Provider) cashBoxPaymentProcessFragmentSubcomponentFactoryProvider)
          .put(CashBoxPaymentTypeFragment.class, (Provider) cashBoxPaymentTypeFragmentSubcomponentFactoryProvider)
          .put(ChoseAccountDialog.class, (Provider) choseAccountDialogSubcomponentFactoryProvider)
          .put(CouponDetailsFragment.class, (Provider) couponDetailsFragmentSubcomponentFactoryProvider)
          .put(CouponsActivity.class, (Provider) couponsActivitySubcomponentFactoryProvider)
          .put(CrossSaleCheckFragment.class, (Provider) crossSaleCheckFragmentSubcomponentFactoryProvider)
          .put(CrossSaleDialog.class, (Provider) crossSaleDialogSubcomponentFactoryProvider)
          .put(DriverCrossSaleActivity.class, (Provider) driverCrossSaleActivitySubcomponentFactoryProvider)
          .put(DriverCrossSaleCardsFragment.class, (Provider) driverCrossSaleCardsFragmentSubcomponentFactoryProvider)
          .put(DriverCrossSalePaymentProcessFragment.class, (Provider) driverCrossSalePaymentProcessFragmentSubcomponentFactoryProvider)
          .put(DriverCrossSalePrePaymentFragment.class, (Provider) driverCrossSalePrePaymentFragmentSubcomponentFactoryProvider)
          .put(DriverCrossSaleReceiptFragment.class, (Provider) driverCrossSaleReceiptFragmentSubcomponentFactoryProvider)
          .put(DriverCrossSaleShopFragment.class, (Provider) driverCrossSaleShopFragmentSubcomponentFactoryProvider)
          .put(EnterLoginFragment.class, (Provider) enterLoginFragmentSubcomponentFactoryProvider)
          .put(InfoDialog.class, (Provider) infoDialogSubcomponentFactoryProvider)
          .put(LoginOkkoDriverFragment.class, (Provider) loginOkkoDriverFragmentSubcomponentFactoryProvider)
          .put(LogoutDialog.class, (Provider) logoutDialogSubcomponentFactoryProvider)
          .put(MainDriverFragment.class, (Provider) mainDriverFragmentSubcomponentFactoryProvider)
          .put(MenuDriverFragment.class, (Provider) menuDriverFragmentSubcomponentFactoryProvider)
          .put(MyCouponsDriverFragment.class, (Provider) myCouponsDriverFragmentSubcomponentFactoryProvider)
          .put(NavigationOkkoDriverActivity.class, (Provider) navigationOkkoDriverActivitySubcomponentFactoryProvider)
          .put(NewLoginFragment.class, (Provider) newLoginFragmentSubcomponentFactoryProvider)
          .put(NewPasswordFragment.class, (Provider) newPasswordFragmentSubcomponentFactoryProvider)
          .put(OtpFragment.class, (Provider) otpFragmentSubcomponentFactoryProvider)
          .put(PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider)
          .put(PaymentCardFragment.class, (Provider) paymentCardFragmentSubcomponentFactoryProvider)
          .put(PaymentCheckFragment.class, (Provider) paymentCheckFragmentSubcomponentFactoryProvider)
          .put(PaymentCouponFragment.class, (Provider) paymentCouponFragmentSubcomponentFactoryProvider)
          .put(PaymentProcessFragment.class, (Provider) paymentProcessFragmentSubcomponentFactoryProvider)
          .put(PaymentTypeFragment.class, (Provider) paymentTypeFragmentSubcomponentFactoryProvider)
          .put(ScanDriverFragment.class, (Provider) scanDriverFragmentSubcomponentFactoryProvider)
          .put(ServerDriverErrorDialog.class, (Provider) serverDriverErrorDialogSubcomponentFactoryProvider)
          .put(TokaCardPaymentFragment.class, (Provider) tokaCardPaymentFragmentSubcomponentFactoryProvider)
          .put(TokaCardSelectionFragment.class, (Provider) tokaCardSelectionFragmentSubcomponentFactoryProvider)
          .put(TokaChargingActivity.class, (Provider) tokaChargingActivitySubcomponentFactoryProvider)
          .put(TokaChargingProcessFragment.class, (Provider) tokaChargingProcessFragmentSubcomponentFactoryProvider)
          .put(TokaChoseConnectorFragment.class, (Provider) tokaChoseConnectorFragmentSubcomponentFactoryProvider)
          .put(TokaPaymentActivity.class, (Provider) tokaPaymentActivitySubcomponentFactoryProvider)
          .put(TokaPaymentProcessFragment.class, (Provider) tokaPaymentProcessFragmentSubcomponentFactoryProvider)
          .put(TokaPaymentSuccessFragment.class, (Provider) tokaPaymentSuccessFragmentSubcomponentFactoryProvider)
          .put(TokaReceiptFragment.class, (Provider) tokaReceiptFragmentSubcomponentFactoryProvider)
          .put(TotalCheckFragment.class, (Provider) totalCheckFragmentSubcomponentFactoryProvider)
          .put(TransactionsActivity.class, (Provider) transactionsActivitySubcomponentFactoryProvider)
          .put(TransactionsDetailsFragment.class, (Provider) transactionsDetailsFragmentSubcomponentFactoryProvider)
          .put(TransactionsFragment.class, (Provider) transactionsFragmentSubcomponentFactoryProvider)
          // presentation.auth
          .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsActivitySubcomponentFactoryProvider)
          .put(TrustedDevicesActivity.class, (Provider) trustedDevicesActivitySubcomponentFactoryProvider)
          // presentation.check_activity
          .put(CheckActivity.class, (Provider) checkActivitySubcomponentFactoryProvider)
          // presentation.choose_settlement
          .put(ChooseSettlementActivity.class, (Provider) chooseSettlementActivitySubcomponentFactoryProvider)
          // presentation.confirm_fuel_transfer
          .put(CheckFuelToFriendActivity.class, (Provider) checkFuelToFriendActivitySubcomponentFactoryProvider)
          // presentation.dialog
          .put(AddPromocodeDialog.class, (Provider) addPromocodeDialogSubcomponentFactoryProvider)
          .put(ChoosePaymentTypeDialog.class, (Provider) choosePaymentTypeDialogSubcomponentFactoryProvider)
          .put(ConfirmPaymentDialog.class, (Provider) confirmPaymentDialogSubcomponentFactoryProvider)
          .put(GetPointsDialog.class, (Provider) getPointsDialogSubcomponentFactoryProvider)
          .put(InfoMessageDialog.class, (Provider) infoMessageDialogSubcomponentFactoryProvider)
          .put(com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog.class, (Provider) logoutDialog2SubcomponentFactoryProvider)
          .put(OffersFilterDialog.class, (Provider) offersFilterDialogSubcomponentFactoryProvider)
          .put(PulstroneDonateDialog.class, (Provider) pulstroneDonateDialogSubcomponentFactoryProvider)
          .put(RateFishkaDialog.class, (Provider) rateFishkaDialogSubcomponentFactoryProvider)
          .put(RewardFilterDialog.class, (Provider) rewardFilterDialogSubcomponentFactoryProvider)
          .put(TransactionsFilterDialog.class, (Provider) transactionsFilterDialogSubcomponentFactoryProvider)
          // presentation.faq
          .put(FaqAnswerActivity.class, (Provider) faqAnswerActivitySubcomponentFactoryProvider)
          .put(FaqFragment.class, (Provider) faqFragmentSubcomponentFactoryProvider)
          .put(HostFaqActivity.class, (Provider) hostFaqActivitySubcomponentFactoryProvider)
          // presentation.fuel_coupons
          .put(ChooseFuelCouponVolumeActivity.class, (Provider) chooseFuelCouponVolumeActivitySubcomponentFactoryProvider)
          .put(FuelCoupon3dsActivity.class, (Provider) fuelCoupon3dsActivitySubcomponentFactoryProvider)
          .put(FuelCouponPaymentActivity.class, (Provider) fuelCouponPaymentActivitySubcomponentFactoryProvider)
          .put(FuelCouponsActivity.class, (Provider) fuelCouponsActivitySubcomponentFactoryProvider)
          // presentation.goods
          .put(ConfirmGoodsPaymentDialog.class, (Provider) confirmGoodsPaymentDialogSubcomponentFactoryProvider)
          .put(ConfirmGoodsSendingDialog.class, (Provider) confirmGoodsSendingDialogSubcomponentFactoryProvider)
          .put(GoodsContactsActivity.class, (Provider) goodsContactsActivitySubcomponentFactoryProvider)
          .put(GoodsPaymentActivity.class, (Provider) goodsPaymentActivitySubcomponentFactoryProvider)
          .put(GoodsSendingActivity.class, (Provider) goodsSendingActivitySubcomponentFactoryProvider)
          .put(GoodsShopActivity.class, (Provider) goodsShopActivitySubcomponentFactoryProvider)
          .put(MyGoodsCouponsActivity.class, (Provider) myGoodsCouponsActivitySubcomponentFactoryProvider)
          // presentation.messages
          .put(AnswerInputQuestionFragment.class, (Provider) answerInputQuestionFragmentSubcomponentFactoryProvider)
          .put(BirthdayFragment.class, (Provider) birthdayFragmentSubcomponentFactoryProvider)
          .put(ChoosePhotoQuestionFragment.class, (Provider) choosePhotoQuestionFragmentSubcomponentFactoryProvider)
          .put(ChooseVariantQuestionFragment.class, (Provider) chooseVariantQuestionFragmentSubcomponentFactoryProvider)
          .put(FillUserInfoFragment.class, (Provider) fillUserInfoFragmentSubcomponentFactoryProvider)
          .put(FioQuestionFragment.class, (Provider) fioQuestionFragmentSubcomponentFactoryProvider)
          .put(GeneralQuestionFragment.class, (Provider) generalQuestionFragmentSubcomponentFactoryProvider)
          .put(MessagesActivity.class, (Provider) messagesActivitySubcomponentFactoryProvider)
          .put(NotificationsListFragment.class, (Provider) notificationsListFragmentSubcomponentFactoryProvider)
          .put(PollsListFragment.class, (Provider) pollsListFragmentSubcomponentFactoryProvider)
          .put(QuestionFragment.class, (Provider) questionFragmentSubcomponentFactoryProvider)
          .put(QuestionsListFragment.class, (Provider) questionsListFragmentSubcomponentFactoryProvider)
          .put(RateQuestionFragment.class, (Provider) rateQuestionFragmentSubcomponentFactoryProvider)
          .put(SurveyFragment.class, (Provider) surveyFragmentSubcomponentFactoryProvider)
          .put(SurveyQuestionsActivity.class, (Provider) surveyQuestionsActivitySubcomponentFactoryProvider)
          .put(SurveySuccessActivity.class, (Provider) surveySuccessActivitySubcomponentFactoryProvider)
          .put(SurveyWelcomeFragment.class, (Provider) surveyWelcomeFragmentSubcomponentFactoryProvider)
          // presentation.navigation
          .put(AddBonusProgramActivity.class, (Provider) addBonusProgramActivitySubcomponentFactoryProvider)
          .put(AllFuelDiscountsActivity.class, (Provider) allFuelDiscountsActivitySubcomponentFactoryProvider)
          .put(CardHolderFragment.class, (Provider) cardHolderFragmentSubcomponentFactoryProvider)
          .put(ChangePointsProcessActivity.class, (Provider) changePointsProcessActivitySubcomponentFactoryProvider)
          .put(ChangePointsSuccessActivity.class, (Provider) changePointsSuccessActivitySubcomponentFactoryProvider)
          .put(CharityActivity.class, (Provider) charityActivitySubcomponentFactoryProvider)
          .put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider)
          .put(ChoosePartnerActivity.class, (Provider) choosePartnerActivitySubcomponentFactoryProvider)
          .put(ConfirmTransferFuelDialog.class, (Provider) confirmTransferFuelDialogSubcomponentFactoryProvider)
          .put(CreateCardActivity.class, (Provider) createCardActivitySubcomponentFactoryProvider)
          .put(DiscountCardDetailsActivity.class, (Provider) discountCardDetailsActivitySubcomponentFactoryProvider)
          .put(DiscountCardsFragment.class, (Provider) discountCardsFragmentSubcomponentFactoryProvider)
          .put(DiscountDetailsActivity.class, (Provider) discountDetailsActivitySubcomponentFactoryProvider)
          .put(FillingInProcessActivity.class, (Provider) fillingInProcessActivitySubcomponentFactoryProvider)
          .put(FishkaCardDetailsActivity.class, (Provider) fishkaCardDetailsActivitySubcomponentFactoryProvider)
          .put(FishkaOnlineDetailsActivity.class, (Provider) fishkaOnlineDetailsActivitySubcomponentFactoryProvider)
          .put(FishkaOnlineFragment.class, (Provider) fishkaOnlineFragmentSubcomponentFactoryProvider)
          .put(FishkaOnlineInfoActivity.class, (Provider) fishkaOnlineInfoActivitySubcomponentFactoryProvider)
          .put(FishkaOnlineListFragment.class, (Provider) fishkaOnlineListFragmentSubcomponentFactoryProvider)
          .put(FishkaOnlineSearchActivity.class, (Provider) fishkaOnlineSearchActivitySubcomponentFactoryProvider)
          .put(FuelContactsActivity.class, (Provider) fuelContactsActivitySubcomponentFactoryProvider)
          .put(FuelInvoiceForPaymentActivity.class, (Provider) fuelInvoiceForPaymentActivitySubcomponentFactoryProvider)
          .put(FuelTransferSendingActivity.class, (Provider) fuelTransferSendingActivitySubcomponentFactoryProvider)
          .put(InsuranceChooserActivity.class, (Provider) insuranceChooserActivitySubcomponentFactoryProvider)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
          .put(MapFilterActivity.class, (Provider) mapFilterActivitySubcomponentFactoryProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider)
          .put(MapSearchActivity.class, (Provider) mapSearchActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, (Provider) navigationActivitySubcomponentFactoryProvider)
          .put(NumberOfLitersActivity.class, (Provider) numberOfLitersActivitySubcomponentFactoryProvider)
          .put(OffersAllActivity.class, (Provider) offersAllActivitySubcomponentFactoryProvider)
          .put(OkkoPayInfoActivity.class, (Provider) okkoPayInfoActivitySubcomponentFactoryProvider)
          .put(PartnerRulesActivity.class, (Provider) partnerRulesActivitySubcomponentFactoryProvider)
          .put(PaymentsFragment.class, (Provider) paymentsFragmentSubcomponentFactoryProvider)
          .put(PhilanthropistsActivity.class, (Provider) philanthropistsActivitySubcomponentFactoryProvider)
          .put(PointsTransferActivity.class, (Provider) pointsTransferActivitySubcomponentFactoryProvider)
          .put(PointsTransferSendingActivity.class, (Provider) pointsTransferSendingActivitySubcomponentFactoryProvider)
          .put(PrepayFuelActivity.class, (Provider) prepayFuelActivitySubcomponentFactoryProvider)
          .put(PresentsActivity.class, (Provider) presentsActivitySubcomponentFactoryProvider)
          .put(PreviewOffersFragment.class, (Provider) previewOffersFragmentSubcomponentFactoryProvider)
          .put(PreviewRewardsFragment.class, (Provider) previewRewardsFragmentSubcomponentFactoryProvider)
          .put(ProductsActivity.class, (Provider) productsActivitySubcomponentFactoryProvider)
          .put(ProductsPaymentActivity.class, (Provider) productsPaymentActivitySubcomponentFactoryProvider)
          .put(RelatedFishkaCardsFragment.class, (Provider) relatedFishkaCardsFragmentSubcomponentFactoryProvider)
          .put(RewardDetailingActivity.class, (Provider) rewardDetailingActivitySubcomponentFactoryProvider)
          .put(RewardsActivity.class, (Provider) rewardsActivitySubcomponentFactoryProvider)
          .put(RewardsFragment.class, (Provider) rewardsFragmentSubcomponentFactoryProvider)
          .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
          // presentation.new_auth
          .put(AddPhoneFragment.class, (Provider) addPhoneFragmentSubcomponentFactoryProvider)
          .put(AuthNewActivity.class, (Provider) authNewActivitySubcomponentFactoryProvider)
          .put(LetsMeetFragment.class, (Provider) letsMeetFragmentSubcomponentFactoryProvider)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentSubcomponentFactoryProvider)
          .put(PinCodeFragment.class, (Provider) pinCodeFragmentSubcomponentFactoryProvider)
          .put(ReloginPinCodeFragment.class, (Provider) reloginPinCodeFragmentSubcomponentFactoryProvider)
          .put(SmsFragment.class, (Provider) smsFragmentSubcomponentFactoryProvider)
          .put(YourFishkaFoundFragment.class, (Provider) yourFishkaFoundFragmentSubcomponentFactoryProvider)
          // presentation.offer
          .put(DescriptionFragment.class, (Provider) descriptionFragmentSubcomponentFactoryProvider)
          .put(OfferActivity.class, (Provider) offerActivitySubcomponentFactoryProvider)
          .put(TabsFragment.class, (Provider) tabsFragmentSubcomponentFactoryProvider)
          // presentation.partners
          .put(PartnerDetailingActivity.class, (Provider) partnerDetailingActivitySubcomponentFactoryProvider)
          .put(PartnersActivity.class, (Provider) partnersActivitySubcomponentFactoryProvider)
          // presentation.profile
          .put(ChooseAZKActivity.class, (Provider) chooseAZKActivitySubcomponentFactoryProvider)
          .put(ChooseAZKListFragment.class, (Provider) chooseAZKListFragmentSubcomponentFactoryProvider)
          .put(ChooseAZKMapFragment.class, (Provider) chooseAZKMapFragmentSubcomponentFactoryProvider)
          .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
          .put(OrderLifecellActivity.class, (Provider) orderLifecellActivitySubcomponentFactoryProvider)
          .put(OrderRewardActivity.class, (Provider) orderRewardActivitySubcomponentFactoryProvider)
          .put(OrderRewardSuccessActivity.class, (Provider) orderRewardSuccessActivitySubcomponentFactoryProvider)
          .put(OrdersHistoryActivity.class, (Provider) ordersHistoryActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(PromoCodeDetailsActivity.class, (Provider) promoCodeDetailsActivitySubcomponentFactoryProvider)
          .put(PromoCodesActivity.class, (Provider) promoCodesActivitySubcomponentFactoryProvider)
          .put(SupportActivity.class, (Provider) supportActivitySubcomponentFactoryProvider)
          // presentation.service
          .put(FishkaPushService.class, (Provider) fishkaPushServiceSubcomponentFactoryProvider)
          // presentation.settings
          .put(AttachPlasticCardActivity.class, (Provider) attachPlasticCardActivitySubcomponentFactoryProvider)
          .put(BetaTestingActivity.class, (Provider) betaTestingActivitySubcomponentFactoryProvider)
          .put(ChangePhoneActivity.class, (Provider) changePhoneActivitySubcomponentFactoryProvider)
          .put(ChangePincodeActivity.class, (Provider) changePincodeActivitySubcomponentFactoryProvider)
          .put(ConfigureBaseUrlsActivity.class, (Provider) configureBaseUrlsActivitySubcomponentFactoryProvider)
          .put(ConfirmPhoneActivity.class, (Provider) confirmPhoneActivitySubcomponentFactoryProvider)
          .put(SecuritySettingsActivity.class, (Provider) securitySettingsActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(SocialsActivity.class, (Provider) socialsActivitySubcomponentFactoryProvider)
          // presentation.transactions
          .put(AnalyticsActivity.class, (Provider) analyticsActivitySubcomponentFactoryProvider)
          .put(TransactionHistoryActivity.class, (Provider) transactionHistoryActivitySubcomponentFactoryProvider)
          .put(TransactionsDetailsActivity.class, (Provider) transactionsDetailsActivitySubcomponentFactoryProvider)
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

    @SuppressWarnings("unchecked")
    private void initialize4() {
      this.chatBotActivitySubcomponentFactoryProvider = () -> new ChatBotActivitySubcomponentFactory(appComponentImpl);
      this.serviceDescActivitySubcomponentFactoryProvider = () -> new ServiceDescActivitySubcomponentFactory(appComponentImpl);
      this.applicationSuccessActivitySubcomponentFactoryProvider = () -> new ApplicationSuccessActivitySubcomponentFactory(appComponentImpl);
      this.eyeForAnEyeActivitySubcomponentFactoryProvider = () -> new EyeForAnEyeActivitySubcomponentFactory(appComponentImpl);
      this.autoChancesEyeForAnEyeFragmentSubcomponentFactoryProvider = () -> new AutoChancesEyeForAnEyeFragmentSubcomponentFactory(appComponentImpl);
      this.gameEyeForAnEyeFragmentSubcomponentFactoryProvider = () -> new GameEyeForAnEyeFragmentSubcomponentFactory(appComponentImpl);
      this.mainEyeForAnEyeFragmentSubcomponentFactoryProvider = () -> new MainEyeForAnEyeFragmentSubcomponentFactory(appComponentImpl);
      this.myPresentsEyeForAnEyeFragmentSubcomponentFactoryProvider = () -> new MyPresentsEyeForAnEyeFragmentSubcomponentFactory(appComponentImpl);
      this.presentDetailsEyeForAnEyeFragmentSubcomponentFactoryProvider = () -> new PresentDetailsEyeForAnEyeFragmentSubcomponentFactory(appComponentImpl);
      this.rulesEyeForAnEyeFragmentSubcomponentFactoryProvider = () -> new RulesEyeForAnEyeFragmentSubcomponentFactory(appComponentImpl);
      this.typeOfPresentsEyeForAnEyeFragmentSubcomponentFactoryProvider = () -> new TypeOfPresentsEyeForAnEyeFragmentSubcomponentFactory(appComponentImpl);
      this.authOkkoDriverActivitySubcomponentFactoryProvider = () -> new AuthOkkoDriverActivitySubcomponentFactory(appComponentImpl);
      this.enterLoginFragmentSubcomponentFactoryProvider = () -> new EnterLoginFragmentSubcomponentFactory(appComponentImpl);
      this.loginOkkoDriverFragmentSubcomponentFactoryProvider = () -> new LoginOkkoDriverFragmentSubcomponentFactory(appComponentImpl);
      this.newLoginFragmentSubcomponentFactoryProvider = () -> new NewLoginFragmentSubcomponentFactory(appComponentImpl);
      this.newPasswordFragmentSubcomponentFactoryProvider = () -> new NewPasswordFragmentSubcomponentFactory(appComponentImpl);
      this.otpFragmentSubcomponentFactoryProvider = () -> new OtpFragmentSubcomponentFactory(appComponentImpl);
      this.cardsActivitySubcomponentFactoryProvider = () -> new CardsActivitySubcomponentFactory(appComponentImpl);
      this.cardsDriverFragmentSubcomponentFactoryProvider = () -> new CardsDriverFragmentSubcomponentFactory(appComponentImpl);
      this.cardDetailsFragmentSubcomponentFactoryProvider = () -> new CardDetailsFragmentSubcomponentFactory(appComponentImpl);
      this.cashBoxPaymentActivitySubcomponentFactoryProvider = () -> new CashBoxPaymentActivitySubcomponentFactory(appComponentImpl);
      this.cashBoxPaymentCardFragmentSubcomponentFactoryProvider = () -> new CashBoxPaymentCardFragmentSubcomponentFactory(appComponentImpl);
      this.cashBoxPaymentProcessFragmentSubcomponentFactoryProvider = () -> new CashBoxPaymentProcessFragmentSubcomponentFactory(appComponentImpl);
      this.cashBoxPaymentTypeFragmentSubcomponentFactoryProvider = () -> new CashBoxPaymentTypeFragmentSubcomponentFactory(appComponentImpl);
      this.couponsActivitySubcomponentFactoryProvider = () -> new CouponsActivitySubcomponentFactory(appComponentImpl);
      this.couponDetailsFragmentSubcomponentFactoryProvider = () -> new CouponDetailsFragmentSubcomponentFactory(appComponentImpl);
      this.myCouponsDriverFragmentSubcomponentFactoryProvider = () -> new MyCouponsDriverFragmentSubcomponentFactory(appComponentImpl);
      this.driverCrossSaleActivitySubcomponentFactoryProvider = () -> new DriverCrossSaleActivitySubcomponentFactory(appComponentImpl);
      this.driverCrossSaleCardsFragmentSubcomponentFactoryProvider = () -> new DriverCrossSaleCardsFragmentSubcomponentFactory(appComponentImpl);
      this.driverCrossSalePaymentProcessFragmentSubcomponentFactoryProvider = () -> new DriverCrossSalePaymentProcessFragmentSubcomponentFactory(appComponentImpl);
      this.driverCrossSalePrePaymentFragmentSubcomponentFactoryProvider = () -> new DriverCrossSalePrePaymentFragmentSubcomponentFactory(appComponentImpl);
      this.driverCrossSaleReceiptFragmentSubcomponentFactoryProvider = () -> new DriverCrossSaleReceiptFragmentSubcomponentFactory(appComponentImpl);
      this.driverCrossSaleShopFragmentSubcomponentFactoryProvider = () -> new DriverCrossSaleShopFragmentSubcomponentFactory(appComponentImpl);
      this.choseAccountDialogSubcomponentFactoryProvider = () -> new ChoseAccountDialogSubcomponentFactory(appComponentImpl);
      this.backToFishkaDialogSubcomponentFactoryProvider = () -> new BackToFishkaDialogSubcomponentFactory(appComponentImpl);
      this.crossSaleDialogSubcomponentFactoryProvider = () -> new CrossSaleDialogSubcomponentFactory(appComponentImpl);
      this.logoutDialogSubcomponentFactoryProvider = () -> new LogoutDialogSubcomponentFactory(appComponentImpl);
      this.infoDialogSubcomponentFactoryProvider = () -> new InfoDialogSubcomponentFactory(appComponentImpl);
      this.serverDriverErrorDialogSubcomponentFactoryProvider = () -> new ServerDriverErrorDialogSubcomponentFactory(appComponentImpl);
      this.navigationOkkoDriverActivitySubcomponentFactoryProvider = () -> new NavigationOkkoDriverActivitySubcomponentFactory(appComponentImpl);
      this.mainDriverFragmentSubcomponentFactoryProvider = () -> new MainDriverFragmentSubcomponentFactory(appComponentImpl);
      this.menuDriverFragmentSubcomponentFactoryProvider = () -> new MenuDriverFragmentSubcomponentFactory(appComponentImpl);
      this.scanDriverFragmentSubcomponentFactoryProvider = () -> new ScanDriverFragmentSubcomponentFactory(appComponentImpl);
      this.paymentActivitySubcomponentFactoryProvider = () -> new PaymentActivitySubcomponentFactory(appComponentImpl);
      this.paymentCardFragmentSubcomponentFactoryProvider = () -> new PaymentCardFragmentSubcomponentFactory(appComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize5() {
      this.paymentCheckFragmentSubcomponentFactoryProvider = () -> new PaymentCheckFragmentSubcomponentFactory(appComponentImpl);
      this.paymentCouponFragmentSubcomponentFactoryProvider = () -> new PaymentCouponFragmentSubcomponentFactory(appComponentImpl);
      this.crossSaleCheckFragmentSubcomponentFactoryProvider = () -> new CrossSaleCheckFragmentSubcomponentFactory(appComponentImpl);
      this.paymentProcessFragmentSubcomponentFactoryProvider = () -> new PaymentProcessFragmentSubcomponentFactory(appComponentImpl);
      this.totalCheckFragmentSubcomponentFactoryProvider = () -> new TotalCheckFragmentSubcomponentFactory(appComponentImpl);
      this.paymentTypeFragmentSubcomponentFactoryProvider = () -> new PaymentTypeFragmentSubcomponentFactory(appComponentImpl);
      this.tokaChargingActivitySubcomponentFactoryProvider = () -> new TokaChargingActivitySubcomponentFactory(appComponentImpl);
      this.tokaChargingProcessFragmentSubcomponentFactoryProvider = () -> new TokaChargingProcessFragmentSubcomponentFactory(appComponentImpl);
      this.tokaPaymentSuccessFragmentSubcomponentFactoryProvider = () -> new TokaPaymentSuccessFragmentSubcomponentFactory(appComponentImpl);
      this.tokaReceiptFragmentSubcomponentFactoryProvider = () -> new TokaReceiptFragmentSubcomponentFactory(appComponentImpl);
      this.tokaPaymentActivitySubcomponentFactoryProvider = () -> new TokaPaymentActivitySubcomponentFactory(appComponentImpl);
      this.tokaCardPaymentFragmentSubcomponentFactoryProvider = () -> new TokaCardPaymentFragmentSubcomponentFactory(appComponentImpl);
      this.tokaChoseConnectorFragmentSubcomponentFactoryProvider = () -> new TokaChoseConnectorFragmentSubcomponentFactory(appComponentImpl);
      this.tokaPaymentProcessFragmentSubcomponentFactoryProvider = () -> new TokaPaymentProcessFragmentSubcomponentFactory(appComponentImpl);
      this.tokaCardSelectionFragmentSubcomponentFactoryProvider = () -> new TokaCardSelectionFragmentSubcomponentFactory(appComponentImpl);
      this.transactionsActivitySubcomponentFactoryProvider = () -> new TransactionsActivitySubcomponentFactory(appComponentImpl);
      this.transactionsDetailsFragmentSubcomponentFactoryProvider = () -> new TransactionsDetailsFragmentSubcomponentFactory(appComponentImpl);
      this.transactionsFragmentSubcomponentFactoryProvider = () -> new TransactionsFragmentSubcomponentFactory(appComponentImpl);
      this.addPromocodeDialogSubcomponentFactoryProvider = () -> new AddPromocodeDialogSubcomponentFactory(appComponentImpl);
      this.choosePaymentTypeDialogSubcomponentFactoryProvider = () -> new ChoosePaymentTypeDialogSubcomponentFactory(appComponentImpl);
      this.confirmPaymentDialogSubcomponentFactoryProvider = () -> new ConfirmPaymentDialogSubcomponentFactory(appComponentImpl);
      this.infoMessageDialogSubcomponentFactoryProvider = () -> new InfoMessageDialogSubcomponentFactory(appComponentImpl);
      this.logoutDialog2SubcomponentFactoryProvider = () -> new LogoutDialog2SubcomponentFactory(appComponentImpl);
      this.offersFilterDialogSubcomponentFactoryProvider = () -> new OffersFilterDialogSubcomponentFactory(appComponentImpl);
      this.pulstroneDonateDialogSubcomponentFactoryProvider = () -> new PulstroneDonateDialogSubcomponentFactory(appComponentImpl);
      this.rateFishkaDialogSubcomponentFactoryProvider = () -> new RateFishkaDialogSubcomponentFactory(appComponentImpl);
      this.rewardFilterDialogSubcomponentFactoryProvider = () -> new RewardFilterDialogSubcomponentFactory(appComponentImpl);
      this.transactionsFilterDialogSubcomponentFactoryProvider = () -> new TransactionsFilterDialogSubcomponentFactory(appComponentImpl);
      this.getPointsDialogSubcomponentFactoryProvider = () -> new GetPointsDialogSubcomponentFactory(appComponentImpl);
      this.termsAndConditionsActivitySubcomponentFactoryProvider = () -> new TermsAndConditionsActivitySubcomponentFactory(appComponentImpl);
      this.trustedDevicesActivitySubcomponentFactoryProvider = () -> new TrustedDevicesActivitySubcomponentFactory(appComponentImpl);
      this.checkActivitySubcomponentFactoryProvider = () -> new CheckActivitySubcomponentFactory(appComponentImpl);
      this.chooseSettlementActivitySubcomponentFactoryProvider = () -> new ChooseSettlementActivitySubcomponentFactory(appComponentImpl);
      this.checkFuelToFriendActivitySubcomponentFactoryProvider = () -> new CheckFuelToFriendActivitySubcomponentFactory(appComponentImpl);
      this.faqFragmentSubcomponentFactoryProvider = () -> new FaqFragmentSubcomponentFactory(appComponentImpl);
      this.hostFaqActivitySubcomponentFactoryProvider = () -> new HostFaqActivitySubcomponentFactory(appComponentImpl);
      this.faqAnswerActivitySubcomponentFactoryProvider = () -> new FaqAnswerActivitySubcomponentFactory(appComponentImpl);
      this.fuelCouponsActivitySubcomponentFactoryProvider = () -> new FuelCouponsActivitySubcomponentFactory(appComponentImpl);
      this.fuelCouponPaymentActivitySubcomponentFactoryProvider = () -> new FuelCouponPaymentActivitySubcomponentFactory(appComponentImpl);
      this.chooseFuelCouponVolumeActivitySubcomponentFactoryProvider = () -> new ChooseFuelCouponVolumeActivitySubcomponentFactory(appComponentImpl);
      this.fuelCoupon3dsActivitySubcomponentFactoryProvider = () -> new FuelCoupon3dsActivitySubcomponentFactory(appComponentImpl);
      this.goodsShopActivitySubcomponentFactoryProvider = () -> new GoodsShopActivitySubcomponentFactory(appComponentImpl);
      this.goodsContactsActivitySubcomponentFactoryProvider = () -> new GoodsContactsActivitySubcomponentFactory(appComponentImpl);
      this.myGoodsCouponsActivitySubcomponentFactoryProvider = () -> new MyGoodsCouponsActivitySubcomponentFactory(appComponentImpl);
      this.goodsPaymentActivitySubcomponentFactoryProvider = () -> new GoodsPaymentActivitySubcomponentFactory(appComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize6() {
      this.confirmGoodsPaymentDialogSubcomponentFactoryProvider = () -> new ConfirmGoodsPaymentDialogSubcomponentFactory(appComponentImpl);
      this.goodsSendingActivitySubcomponentFactoryProvider = () -> new GoodsSendingActivitySubcomponentFactory(appComponentImpl);
      this.confirmGoodsSendingDialogSubcomponentFactoryProvider = () -> new ConfirmGoodsSendingDialogSubcomponentFactory(appComponentImpl);
      this.messagesActivitySubcomponentFactoryProvider = () -> new MessagesActivitySubcomponentFactory(appComponentImpl);
      this.notificationsListFragmentSubcomponentFactoryProvider = () -> new NotificationsListFragmentSubcomponentFactory(appComponentImpl);
      this.pollsListFragmentSubcomponentFactoryProvider = () -> new PollsListFragmentSubcomponentFactory(appComponentImpl);
      this.questionsListFragmentSubcomponentFactoryProvider = () -> new QuestionsListFragmentSubcomponentFactory(appComponentImpl);
      this.fillUserInfoFragmentSubcomponentFactoryProvider = () -> new FillUserInfoFragmentSubcomponentFactory(appComponentImpl);
      this.birthdayFragmentSubcomponentFactoryProvider = () -> new BirthdayFragmentSubcomponentFactory(appComponentImpl);
      this.fioQuestionFragmentSubcomponentFactoryProvider = () -> new FioQuestionFragmentSubcomponentFactory(appComponentImpl);
      this.surveyFragmentSubcomponentFactoryProvider = () -> new SurveyFragmentSubcomponentFactory(appComponentImpl);
      this.choosePhotoQuestionFragmentSubcomponentFactoryProvider = () -> new ChoosePhotoQuestionFragmentSubcomponentFactory(appComponentImpl);
      this.chooseVariantQuestionFragmentSubcomponentFactoryProvider = () -> new ChooseVariantQuestionFragmentSubcomponentFactory(appComponentImpl);
      this.generalQuestionFragmentSubcomponentFactoryProvider = () -> new GeneralQuestionFragmentSubcomponentFactory(appComponentImpl);
      this.answerInputQuestionFragmentSubcomponentFactoryProvider = () -> new AnswerInputQuestionFragmentSubcomponentFactory(appComponentImpl);
      this.rateQuestionFragmentSubcomponentFactoryProvider = () -> new RateQuestionFragmentSubcomponentFactory(appComponentImpl);
      this.surveyWelcomeFragmentSubcomponentFactoryProvider = () -> new SurveyWelcomeFragmentSubcomponentFactory(appComponentImpl);
      this.surveyQuestionsActivitySubcomponentFactoryProvider = () -> new SurveyQuestionsActivitySubcomponentFactory(appComponentImpl);
      this.questionFragmentSubcomponentFactoryProvider = () -> new QuestionFragmentSubcomponentFactory(appComponentImpl);
      this.surveySuccessActivitySubcomponentFactoryProvider = () -> new SurveySuccessActivitySubcomponentFactory(appComponentImpl);
      this.navigationActivitySubcomponentFactoryProvider = () -> new NavigationActivitySubcomponentFactory(appComponentImpl);
      this.cardHolderFragmentSubcomponentFactoryProvider = () -> new CardHolderFragmentSubcomponentFactory(appComponentImpl);
      this.addBonusProgramActivitySubcomponentFactoryProvider = () -> new AddBonusProgramActivitySubcomponentFactory(appComponentImpl);
      this.createCardActivitySubcomponentFactoryProvider = () -> new CreateCardActivitySubcomponentFactory(appComponentImpl);
      this.discountCardsFragmentSubcomponentFactoryProvider = () -> new DiscountCardsFragmentSubcomponentFactory(appComponentImpl);
      this.discountCardDetailsActivitySubcomponentFactoryProvider = () -> new DiscountCardDetailsActivitySubcomponentFactory(appComponentImpl);
      this.fishkaCardDetailsActivitySubcomponentFactoryProvider = () -> new FishkaCardDetailsActivitySubcomponentFactory(appComponentImpl);
      this.relatedFishkaCardsFragmentSubcomponentFactoryProvider = () -> new RelatedFishkaCardsFragmentSubcomponentFactory(appComponentImpl);
      this.fishkaOnlineFragmentSubcomponentFactoryProvider = () -> new FishkaOnlineFragmentSubcomponentFactory(appComponentImpl);
      this.fishkaOnlineInfoActivitySubcomponentFactoryProvider = () -> new FishkaOnlineInfoActivitySubcomponentFactory(appComponentImpl);
      this.fishkaOnlineDetailsActivitySubcomponentFactoryProvider = () -> new FishkaOnlineDetailsActivitySubcomponentFactory(appComponentImpl);
      this.fishkaOnlineListFragmentSubcomponentFactoryProvider = () -> new FishkaOnlineListFragmentSubcomponentFactory(appComponentImpl);
      this.fishkaOnlineSearchActivitySubcomponentFactoryProvider = () -> new FishkaOnlineSearchActivitySubcomponentFactory(appComponentImpl);
      this.mainFragmentSubcomponentFactoryProvider = () -> new MainFragmentSubcomponentFactory(appComponentImpl);
      this.offersAllActivitySubcomponentFactoryProvider = () -> new OffersAllActivitySubcomponentFactory(appComponentImpl);
      this.allFuelDiscountsActivitySubcomponentFactoryProvider = () -> new AllFuelDiscountsActivitySubcomponentFactory(appComponentImpl);
      this.discountDetailsActivitySubcomponentFactoryProvider = () -> new DiscountDetailsActivitySubcomponentFactory(appComponentImpl);
      this.previewOffersFragmentSubcomponentFactoryProvider = () -> new PreviewOffersFragmentSubcomponentFactory(appComponentImpl);
      this.presentsActivitySubcomponentFactoryProvider = () -> new PresentsActivitySubcomponentFactory(appComponentImpl);
      this.rewardsFragmentSubcomponentFactoryProvider = () -> new RewardsFragmentSubcomponentFactory(appComponentImpl);
      this.rewardsActivitySubcomponentFactoryProvider = () -> new RewardsActivitySubcomponentFactory(appComponentImpl);
      this.previewRewardsFragmentSubcomponentFactoryProvider = () -> new PreviewRewardsFragmentSubcomponentFactory(appComponentImpl);
      this.rewardDetailingActivitySubcomponentFactoryProvider = () -> new RewardDetailingActivitySubcomponentFactory(appComponentImpl);
      this.mapFragmentSubcomponentFactoryProvider = () -> new MapFragmentSubcomponentFactory(appComponentImpl);
      this.mapFilterActivitySubcomponentFactoryProvider = () -> new MapFilterActivitySubcomponentFactory(appComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize7() {
      this.mapSearchActivitySubcomponentFactoryProvider = () -> new MapSearchActivitySubcomponentFactory(appComponentImpl);
      this.paymentsFragmentSubcomponentFactoryProvider = () -> new PaymentsFragmentSubcomponentFactory(appComponentImpl);
      this.charityActivitySubcomponentFactoryProvider = () -> new CharityActivitySubcomponentFactory(appComponentImpl);
      this.charityDetailsActivitySubcomponentFactoryProvider = () -> new CharityDetailsActivitySubcomponentFactory(appComponentImpl);
      this.changePointsProcessActivitySubcomponentFactoryProvider = () -> new ChangePointsProcessActivitySubcomponentFactory(appComponentImpl);
      this.choosePartnerActivitySubcomponentFactoryProvider = () -> new ChoosePartnerActivitySubcomponentFactory(appComponentImpl);
      this.partnerRulesActivitySubcomponentFactoryProvider = () -> new PartnerRulesActivitySubcomponentFactory(appComponentImpl);
      this.changePointsSuccessActivitySubcomponentFactoryProvider = () -> new ChangePointsSuccessActivitySubcomponentFactory(appComponentImpl);
      this.fillingInProcessActivitySubcomponentFactoryProvider = () -> new FillingInProcessActivitySubcomponentFactory(appComponentImpl);
      this.fuelInvoiceForPaymentActivitySubcomponentFactoryProvider = () -> new FuelInvoiceForPaymentActivitySubcomponentFactory(appComponentImpl);
      this.numberOfLitersActivitySubcomponentFactoryProvider = () -> new NumberOfLitersActivitySubcomponentFactory(appComponentImpl);
      this.prepayFuelActivitySubcomponentFactoryProvider = () -> new PrepayFuelActivitySubcomponentFactory(appComponentImpl);
      this.fuelContactsActivitySubcomponentFactoryProvider = () -> new FuelContactsActivitySubcomponentFactory(appComponentImpl);
      this.fuelTransferSendingActivitySubcomponentFactoryProvider = () -> new FuelTransferSendingActivitySubcomponentFactory(appComponentImpl);
      this.confirmTransferFuelDialogSubcomponentFactoryProvider = () -> new ConfirmTransferFuelDialogSubcomponentFactory(appComponentImpl);
      this.insuranceChooserActivitySubcomponentFactoryProvider = () -> new InsuranceChooserActivitySubcomponentFactory(appComponentImpl);
      this.okkoPayInfoActivitySubcomponentFactoryProvider = () -> new OkkoPayInfoActivitySubcomponentFactory(appComponentImpl);
      this.philanthropistsActivitySubcomponentFactoryProvider = () -> new PhilanthropistsActivitySubcomponentFactory(appComponentImpl);
      this.pointsTransferActivitySubcomponentFactoryProvider = () -> new PointsTransferActivitySubcomponentFactory(appComponentImpl);
      this.pointsTransferSendingActivitySubcomponentFactoryProvider = () -> new PointsTransferSendingActivitySubcomponentFactory(appComponentImpl);
      this.productsActivitySubcomponentFactoryProvider = () -> new ProductsActivitySubcomponentFactory(appComponentImpl);
      this.productsPaymentActivitySubcomponentFactoryProvider = () -> new ProductsPaymentActivitySubcomponentFactory(appComponentImpl);
      this.webViewActivitySubcomponentFactoryProvider = () -> new WebViewActivitySubcomponentFactory(appComponentImpl);
      this.authNewActivitySubcomponentFactoryProvider = () -> new AuthNewActivitySubcomponentFactory(appComponentImpl);
      this.addPhoneFragmentSubcomponentFactoryProvider = () -> new AddPhoneFragmentSubcomponentFactory(appComponentImpl);
      this.yourFishkaFoundFragmentSubcomponentFactoryProvider = () -> new YourFishkaFoundFragmentSubcomponentFactory(appComponentImpl);
      this.loginPhoneFragmentSubcomponentFactoryProvider = () -> new LoginPhoneFragmentSubcomponentFactory(appComponentImpl);
      this.letsMeetFragmentSubcomponentFactoryProvider = () -> new LetsMeetFragmentSubcomponentFactory(appComponentImpl);
      this.pinCodeFragmentSubcomponentFactoryProvider = () -> new PinCodeFragmentSubcomponentFactory(appComponentImpl);
      this.reloginPinCodeFragmentSubcomponentFactoryProvider = () -> new ReloginPinCodeFragmentSubcomponentFactory(appComponentImpl);
      this.smsFragmentSubcomponentFactoryProvider = () -> new SmsFragmentSubcomponentFactory(appComponentImpl);
      this.descriptionFragmentSubcomponentFactoryProvider = () -> new DescriptionFragmentSubcomponentFactory(appComponentImpl);
      this.offerActivitySubcomponentFactoryProvider = () -> new OfferActivitySubcomponentFactory(appComponentImpl);
      this.tabsFragmentSubcomponentFactoryProvider = () -> new TabsFragmentSubcomponentFactory(appComponentImpl);
      this.partnerDetailingActivitySubcomponentFactoryProvider = () -> new PartnerDetailingActivitySubcomponentFactory(appComponentImpl);
      this.partnersActivitySubcomponentFactoryProvider = () -> new PartnersActivitySubcomponentFactory(appComponentImpl);
      this.editProfileActivitySubcomponentFactoryProvider = () -> new EditProfileActivitySubcomponentFactory(appComponentImpl);
      this.orderRewardActivitySubcomponentFactoryProvider = () -> new OrderRewardActivitySubcomponentFactory(appComponentImpl);
      this.chooseAZKActivitySubcomponentFactoryProvider = () -> new ChooseAZKActivitySubcomponentFactory(appComponentImpl);
      this.chooseAZKListFragmentSubcomponentFactoryProvider = () -> new ChooseAZKListFragmentSubcomponentFactory(appComponentImpl);
      this.chooseAZKMapFragmentSubcomponentFactoryProvider = () -> new ChooseAZKMapFragmentSubcomponentFactory(appComponentImpl);
      this.orderLifecellActivitySubcomponentFactoryProvider = () -> new OrderLifecellActivitySubcomponentFactory(appComponentImpl);
      this.orderRewardSuccessActivitySubcomponentFactoryProvider = () -> new OrderRewardSuccessActivitySubcomponentFactory(appComponentImpl);
      this.ordersHistoryActivitySubcomponentFactoryProvider = () -> new OrdersHistoryActivitySubcomponentFactory(appComponentImpl);
      this.promoCodeDetailsActivitySubcomponentFactoryProvider = () -> new PromoCodeDetailsActivitySubcomponentFactory(appComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize8() {
      this.promoCodesActivitySubcomponentFactoryProvider = () -> new PromoCodesActivitySubcomponentFactory(appComponentImpl);
      this.supportActivitySubcomponentFactoryProvider = () -> new SupportActivitySubcomponentFactory(appComponentImpl);
      this.profileActivitySubcomponentFactoryProvider = () -> new ProfileActivitySubcomponentFactory(appComponentImpl);
      this.configureBaseUrlsActivitySubcomponentFactoryProvider = () -> new ConfigureBaseUrlsActivitySubcomponentFactory(appComponentImpl);
      this.settingsActivitySubcomponentFactoryProvider = () -> new SettingsActivitySubcomponentFactory(appComponentImpl);
      this.attachPlasticCardActivitySubcomponentFactoryProvider = () -> new AttachPlasticCardActivitySubcomponentFactory(appComponentImpl);
      this.betaTestingActivitySubcomponentFactoryProvider = () -> new BetaTestingActivitySubcomponentFactory(appComponentImpl);
      this.changePhoneActivitySubcomponentFactoryProvider = () -> new ChangePhoneActivitySubcomponentFactory(appComponentImpl);
      this.changePincodeActivitySubcomponentFactoryProvider = () -> new ChangePincodeActivitySubcomponentFactory(appComponentImpl);
      this.confirmPhoneActivitySubcomponentFactoryProvider = () -> new ConfirmPhoneActivitySubcomponentFactory(appComponentImpl);
      this.securitySettingsActivitySubcomponentFactoryProvider = () -> new SecuritySettingsActivitySubcomponentFactory(appComponentImpl);
      this.socialsActivitySubcomponentFactoryProvider = () -> new SocialsActivitySubcomponentFactory(appComponentImpl);
      this.analyticsActivitySubcomponentFactoryProvider = () -> new AnalyticsActivitySubcomponentFactory(appComponentImpl);
      this.transactionsDetailsActivitySubcomponentFactoryProvider = () -> new TransactionsDetailsActivitySubcomponentFactory(appComponentImpl);
      this.transactionHistoryActivitySubcomponentFactoryProvider = () -> new TransactionHistoryActivitySubcomponentFactory(appComponentImpl);
      this.provideChatBotApiProvider = DoubleCheck.provider(NewNetworkModule_ProvideChatBotApiFactory.create(newNetworkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.chatBotRemoteSourceProvider = DoubleCheck.provider(ChatBotRemoteSource_Factory.create(provideChatBotApiProvider, appProvider));
      this.categoryAttributeValueResponseMapperProvider = DoubleCheck.provider(CategoryAttributeValueResponseMapper_Factory.create());
      this.categoryAttributeResponseMapperProvider = DoubleCheck.provider(CategoryAttributeResponseMapper_Factory.create(categoryAttributeValueResponseMapperProvider));
      this.chatBotCategoryResponseMapperProvider = DoubleCheck.provider(ChatBotCategoryResponseMapper_Factory.create(categoryAttributeResponseMapperProvider));
      this.chatBotMapResponseMapperProvider = DoubleCheck.provider(ChatBotMapResponseMapper_Factory.create());
      this.azkLocationCacheMapperProvider = DoubleCheck.provider(AzkLocationCacheMapper_Factory.create());
      this.azkLocationDbSourceProvider = DoubleCheck.provider(new SwitchingProvider<AzkLocationDbSource>(appComponentImpl, 21));
      this.serviceDeskAutofillResponseMapperProvider = DoubleCheck.provider(ServiceDeskAutofillResponseMapper_Factory.create(categoryAttributeValueResponseMapperProvider));
      this.speechToTextResponseMapperProvider = DoubleCheck.provider(SpeechToTextResponseMapper_Factory.create());
      this.serviceDeskTicketRequestMapperProvider = DoubleCheck.provider(ServiceDeskTicketRequestMapper_Factory.create());
      this.serviceDeskTicketResponseMapperProvider = DoubleCheck.provider(ServiceDeskTicketResponseMapper_Factory.create());
      this.chatBotRepositoryImplProvider = DoubleCheck.provider(ChatBotRepositoryImpl_Factory.create(chatBotRemoteSourceProvider, chatBotCategoryResponseMapperProvider, chatBotMapResponseMapperProvider, azkLocationCacheMapperProvider, azkLocationDbSourceProvider, sharedPrefsDataManagerProvider, serviceDeskAutofillResponseMapperProvider, speechToTextResponseMapperProvider, serviceDeskTicketRequestMapperProvider, serviceDeskTicketResponseMapperProvider));
      this.chatBotInteractorProvider = ChatBotInteractor_Factory.create((Provider) chatBotRepositoryImplProvider, (Provider) userRepositoryImplProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.defaultThrowableMapperProvider = DoubleCheck.provider(DefaultThrowableMapper_Factory.create());
      this.coroutineErrorHandlerProvider = CoroutineErrorHandler_Factory.create((Provider) defaultThrowableMapperProvider);
      this.chatBotActivityViewModelProvider = ChatBotActivityViewModel_Factory.create((Provider) appProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
      this.applicationFragmentViewModelProvider = ApplicationFragmentViewModel_Factory.create((Provider) appProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
      this.attachDialogViewModelProvider = AttachDialogViewModel_Factory.create((Provider) appProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
      this.categoriesDialogViewModelProvider = CategoriesDialogViewModel_Factory.create((Provider) appProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
      this.voiceMessageDialogViewModelProvider = VoiceMessageDialogViewModel_Factory.create((Provider) appProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
      this.azkMapViewModelProvider = AzkMapViewModel_Factory.create((Provider) appProvider, coroutineErrorHandlerProvider);
      this.chatBotFragmentViewModelProvider = ChatBotFragmentViewModel_Factory.create((Provider) appProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
      this.serviceDescActivityViewModelProvider = ServiceDescActivityViewModel_Factory.create((Provider) appProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
      this.locationRepositoryImplProvider = DoubleCheck.provider(LocationRepositoryImpl_Factory.create(appProvider));
      this.locationsInteractorProvider = LocationsInteractor_Factory.create((Provider) locationRepositoryImplProvider, (Provider) userRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider);
      this.serviceDescCategoryViewModelProvider = ServiceDescCategoryViewModel_Factory.create((Provider) appProvider, sharedPrefsDataManagerProvider, chatBotInteractorProvider, locationsInteractorProvider, coroutineErrorHandlerProvider);
      this.attributeSelectionViewModelProvider = AttributeSelectionViewModel_Factory.create((Provider) appProvider, coroutineErrorHandlerProvider);
      this.categorySelectionViewModelProvider = CategorySelectionViewModel_Factory.create((Provider) appProvider, coroutineErrorHandlerProvider);
      this.serviceDeskAutofillUiMapperProvider = ServiceDeskAutofillUiMapper_Factory.create();
    }

    @SuppressWarnings("unchecked")
    private void initialize9() {
      this.serviceDescInputViewModelProvider = ServiceDescInputViewModel_Factory.create((Provider) appProvider, chatBotInteractorProvider, sharedPrefsDataManagerProvider, serviceDeskAutofillUiMapperProvider, coroutineErrorHandlerProvider);
      this.serviceDeskLocationUiMapperProvider = ServiceDeskLocationUiMapper_Factory.create();
      this.serviceDescMapViewModelProvider = ServiceDescMapViewModel_Factory.create((Provider) appProvider, sharedPrefsDataManagerProvider, chatBotInteractorProvider, serviceDeskLocationUiMapperProvider, locationsInteractorProvider, coroutineErrorHandlerProvider);
      this.applicationSuccessViewModelProvider = ApplicationSuccessViewModel_Factory.create((Provider) appProvider, chatBotInteractorProvider, coroutineErrorHandlerProvider);
      this.provideEyeForAnEyeGameApiProvider = DoubleCheck.provider(NewNetworkModule_ProvideEyeForAnEyeGameApiFactory.create(newNetworkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.eyeForAnEyeRemoteSourceProvider = DoubleCheck.provider(EyeForAnEyeRemoteSource_Factory.create(provideEyeForAnEyeGameApiProvider, appProvider));
      this.prizeItemResponseMapperProvider = DoubleCheck.provider(PrizeItemResponseMapper_Factory.create());
      this.prizesResponseMapperProvider = DoubleCheck.provider(PrizesResponseMapper_Factory.create(prizeItemResponseMapperProvider));
      this.campaignAdditionalInfoResponseMapperProvider = DoubleCheck.provider(CampaignAdditionalInfoResponseMapper_Factory.create());
      this.campaignResponseMapperProvider = DoubleCheck.provider(CampaignResponseMapper_Factory.create(campaignAdditionalInfoResponseMapperProvider));
      this.gameResultResponseMapperProvider = DoubleCheck.provider(GameResultResponseMapper_Factory.create());
      this.leaderBoardResponseMapperProvider = DoubleCheck.provider(LeaderBoardResponseMapper_Factory.create());
      this.carDetailsSectionResponseMapperProvider = DoubleCheck.provider(CarDetailsSectionResponseMapper_Factory.create());
      this.carDetailsResponseMapperProvider = DoubleCheck.provider(CarDetailsResponseMapper_Factory.create(carDetailsSectionResponseMapperProvider));
      this.ruleItemResponseMapperProvider = DoubleCheck.provider(RuleItemResponseMapper_Factory.create());
      this.rulesResponseMapperProvider = DoubleCheck.provider(RulesResponseMapper_Factory.create(ruleItemResponseMapperProvider));
      this.eyeForAnEyeRepositoryImplProvider = DoubleCheck.provider(EyeForAnEyeRepositoryImpl_Factory.create(eyeForAnEyeRemoteSourceProvider, prizesResponseMapperProvider, campaignResponseMapperProvider, gameResultResponseMapperProvider, leaderBoardResponseMapperProvider, carDetailsResponseMapperProvider, rulesResponseMapperProvider));
      this.eyeForAnEyeInteractorProvider = EyeForAnEyeInteractor_Factory.create((Provider) eyeForAnEyeRepositoryImplProvider, (Provider) fishkaCardRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, logoutListenerProvider, (Provider) authV2RepositoryImplProvider);
      this.eyeForAnEyeAnalyticsImplProvider = DoubleCheck.provider(EyeForAnEyeAnalyticsImpl_Factory.create(fenronorManagerProvider));
      this.gameEyeForAnEyeViewModelProvider = GameEyeForAnEyeViewModel_Factory.create(eyeForAnEyeInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) eyeForAnEyeAnalyticsImplProvider);
      this.mainEyeForAnEyeViewModelProvider = MainEyeForAnEyeViewModel_Factory.create(eyeForAnEyeInteractorProvider, sharedPrefsDataManagerProvider, (Provider) fenronorLoggerImplProvider, (Provider) eyeForAnEyeAnalyticsImplProvider);
      this.myPresentsEyeForAnEyeViewModelProvider = MyPresentsEyeForAnEyeViewModel_Factory.create(eyeForAnEyeInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) eyeForAnEyeAnalyticsImplProvider);
      this.presentDetailsEyeForAnEyeViewModelProvider = PresentDetailsEyeForAnEyeViewModel_Factory.create(eyeForAnEyeInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) eyeForAnEyeAnalyticsImplProvider);
      this.rulesEyeForAnEyeViewModelProvider = RulesEyeForAnEyeViewModel_Factory.create(eyeForAnEyeInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) eyeForAnEyeAnalyticsImplProvider);
      this.autoChancesEyeForAnEyeViewModelProvider = AutoChancesEyeForAnEyeViewModel_Factory.create(eyeForAnEyeInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) eyeForAnEyeAnalyticsImplProvider);
      this.typeOfPresentsEyeForAnEyeViewModelProvider = TypeOfPresentsEyeForAnEyeViewModel_Factory.create((Provider) fenronorLoggerImplProvider, (Provider) eyeForAnEyeAnalyticsImplProvider);
      this.authOkkoDriverViewModelProvider = AuthOkkoDriverViewModel_Factory.create();
      this.okkoDriverAnalyticsImplProvider = DoubleCheck.provider(OkkoDriverAnalyticsImpl_Factory.create(sharedPrefsDataManagerProvider, fenronorManagerProvider));
      this.enterLoginViewModelProvider = EnterLoginViewModel_Factory.create((Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(okkoDriverInteractorProvider, sharedPrefsDataManagerProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.newLoginViewModelProvider = NewLoginViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.newPasswordViewModelProvider = NewPasswordViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.otpViewModelProvider = OtpViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.cardsActivityViewModelProvider = CardsActivityViewModel_Factory.create();
      this.cardsDriverViewModelProvider = CardsDriverViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.cardDetailsViewModelProvider = CardDetailsViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.cashBoxPaymentActivityViewModelProvider = CashBoxPaymentActivityViewModel_Factory.create(okkoDriverInteractorProvider);
      this.choseAccountDialogViewModelProvider = ChoseAccountDialogViewModel_Factory.create(okkoDriverInteractorProvider);
      this.cashBoxPaymentCardViewModelProvider = CashBoxPaymentCardViewModel_Factory.create((Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.providePaymentDriverApiProvider = DoubleCheck.provider(DriverNetworkModule_ProvidePaymentDriverApiFactory.create(driverNetworkModule, provideDriverRetrofitBuilderProvider, provideDriverOkHttpClientProvider));
      this.okkoDriverPaymentRemoteSourceProvider = DoubleCheck.provider(OkkoDriverPaymentRemoteSource_Factory.create(providePaymentDriverApiProvider, appProvider));
      this.scanResultResponseMapperProvider = DoubleCheck.provider(ScanResultResponseMapper_Factory.create());
      this.paymentPayCrossSaleResponseMapperProvider = DoubleCheck.provider(PaymentPayCrossSaleResponseMapper_Factory.create());
      this.paymentPayResponseMapperProvider = DoubleCheck.provider(PaymentPayResponseMapper_Factory.create(paymentPayCrossSaleResponseMapperProvider));
      this.fiscalResponseMapperProvider = DoubleCheck.provider(FiscalResponseMapper_Factory.create(paymentPayResponseMapperProvider));
      this.transactionDetailResponseMapperProvider = DoubleCheck.provider(TransactionDetailResponseMapper_Factory.create());
      this.itemResponseMapperProvider = DoubleCheck.provider(ItemResponseMapper_Factory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize10() {
      this.fiscalsItemResponceMapperProvider = DoubleCheck.provider(FiscalsItemResponceMapper_Factory.create(transactionDetailResponseMapperProvider, itemResponseMapperProvider));
      this.crossSaleTotalCheckResponseMapperProvider = DoubleCheck.provider(CrossSaleTotalCheckResponseMapper_Factory.create(fiscalsItemResponceMapperProvider));
      this.receiptResponseMapperProvider = DoubleCheck.provider(ReceiptResponseMapper_Factory.create());
      this.totalCheckResponseMapperProvider = DoubleCheck.provider(TotalCheckResponseMapper_Factory.create(receiptResponseMapperProvider));
      this.unpaidInvoiceItemResponseMapperProvider = DoubleCheck.provider(UnpaidInvoiceItemResponseMapper_Factory.create());
      this.unpaidInvoiceResponseMapperProvider = DoubleCheck.provider(UnpaidInvoiceResponseMapper_Factory.create(unpaidInvoiceItemResponseMapperProvider));
      this.okkoDriverPaymentRepositoryImplProvider = DoubleCheck.provider(OkkoDriverPaymentRepositoryImpl_Factory.create(okkoDriverPaymentRemoteSourceProvider, okkoDriverDbSourceProvider, sharedPrefsDataManagerProvider, trustedDeviceUtilProvider, scanResultResponseMapperProvider, fiscalResponseMapperProvider, crossSaleTotalCheckResponseMapperProvider, totalCheckResponseMapperProvider, unpaidInvoiceResponseMapperProvider));
      this.okkoDriverPaymentInteractorProvider = OkkoDriverPaymentInteractor_Factory.create((Provider) okkoDriverPaymentRepositoryImplProvider, (Provider) okkoDriverRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) analyticsDomainImplProvider);
      this.cashBoxPaymentProcessViewModelProvider = CashBoxPaymentProcessViewModel_Factory.create(okkoDriverPaymentInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.cashBoxPaymentTypeViewModelProvider = CashBoxPaymentTypeViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.couponsActivityViewModelProvider = CouponsActivityViewModel_Factory.create();
      this.couponDetailsViewModelProvider = CouponDetailsViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.myCouponsDriverViewModelProvider = MyCouponsDriverViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.driverCrossSaleActivityViewModelProvider = DriverCrossSaleActivityViewModel_Factory.create();
      this.driverCrossSaleCardsViewModelProvider = DriverCrossSaleCardsViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.provideCrossSaleDriverApiProvider = DoubleCheck.provider(DriverNetworkModule_ProvideCrossSaleDriverApiFactory.create(driverNetworkModule, provideDriverRetrofitBuilderProvider, provideDriverOkHttpClientProvider));
      this.okkoDriverCrossSaleRemoteSourceProvider = DoubleCheck.provider(OkkoDriverCrossSaleRemoteSource_Factory.create(provideCrossSaleDriverApiProvider, appProvider));
      this.basketItemMapperProvider = DoubleCheck.provider(BasketItemMapper_Factory.create());
      this.basketResponseMapperProvider = DoubleCheck.provider(BasketResponseMapper_Factory.create(basketItemMapperProvider));
      this.productResponseMapperProvider = DoubleCheck.provider(ProductResponseMapper_Factory.create());
      this.categoryResponseMapperProvider = DoubleCheck.provider(CategoryResponseMapper_Factory.create(productResponseMapperProvider));
      this.crossSaleResponseMapperProvider = DoubleCheck.provider(CrossSaleResponseMapper_Factory.create(categoryResponseMapperProvider));
      this.transactionMapperProvider = DoubleCheck.provider(TransactionMapper_Factory.create());
      this.okkoDriverCrossSaleRepositoryImplProvider = DoubleCheck.provider(OkkoDriverCrossSaleRepositoryImpl_Factory.create(okkoDriverCrossSaleRemoteSourceProvider, sharedPrefsDataManagerProvider, basketResponseMapperProvider, crossSaleResponseMapperProvider, transactionMapperProvider));
      this.okkoDriverCrossSaleInteractorProvider = OkkoDriverCrossSaleInteractor_Factory.create((Provider) okkoDriverCrossSaleRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) okkoDriverRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) analyticsDomainImplProvider);
      this.driverCrossSalePaymentProcessViewModelProvider = DriverCrossSalePaymentProcessViewModel_Factory.create(okkoDriverCrossSaleInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.driverCrossSalePrePaymentViewModelProvider = DriverCrossSalePrePaymentViewModel_Factory.create((Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.driverCrossSaleReceiptViewModelProvider = DriverCrossSaleReceiptViewModel_Factory.create((Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.driverCrossSaleShopViewModelProvider = DriverCrossSaleShopViewModel_Factory.create(okkoDriverCrossSaleInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.navigationOkkoDriverViewModelProvider = NavigationOkkoDriverViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.provideTokaDriverApiProvider = DoubleCheck.provider(DriverNetworkModule_ProvideTokaDriverApiFactory.create(driverNetworkModule, provideDriverRetrofitBuilderProvider, provideDriverOkHttpClientProvider));
      this.okkoDriverTokaRemoteSourceProvider = DoubleCheck.provider(OkkoDriverTokaRemoteSource_Factory.create(provideTokaDriverApiProvider, appProvider));
      this.tokaFiscalResponseMapperProvider = DoubleCheck.provider(TokaFiscalResponseMapper_Factory.create());
      this.tokaPriceListItemResponseMapperProvider = DoubleCheck.provider(TokaPriceListItemResponseMapper_Factory.create());
      this.tokaConnectDetailsResponseMapperProvider = DoubleCheck.provider(TokaConnectDetailsResponseMapper_Factory.create(tokaPriceListItemResponseMapperProvider));
      this.tokaConnectResultResponseMapperProvider = DoubleCheck.provider(TokaConnectResultResponseMapper_Factory.create(tokaConnectDetailsResponseMapperProvider));
      this.portResponseMapperProvider = DoubleCheck.provider(PortResponseMapper_Factory.create());
      this.tokaStationResponseMapperProvider = DoubleCheck.provider(TokaStationResponseMapper_Factory.create(portResponseMapperProvider));
      this.additionalInfoResponseMapperProvider = DoubleCheck.provider(AdditionalInfoResponseMapper_Factory.create());
      this.refuelJobResponseMapperProvider = DoubleCheck.provider(RefuelJobResponseMapper_Factory.create(additionalInfoResponseMapperProvider));
      this.invoiceDetailsResponseMapperProvider = DoubleCheck.provider(InvoiceDetailsResponseMapper_Factory.create(refuelJobResponseMapperProvider));
      this.stationPortDetailsResponseMapperProvider = DoubleCheck.provider(StationPortDetailsResponseMapper_Factory.create());
      this.tokaInvoiceResponseMapperProvider = DoubleCheck.provider(TokaInvoiceResponseMapper_Factory.create(invoiceDetailsResponseMapperProvider, stationPortDetailsResponseMapperProvider));
      this.invoiceRefuelJobResponseMapperProvider = DoubleCheck.provider(InvoiceRefuelJobResponseMapper_Factory.create());
      this.invoiceResponseMapperProvider = DoubleCheck.provider(InvoiceResponseMapper_Factory.create(invoiceRefuelJobResponseMapperProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize11() {
      this.okkoDriverTokaRepositoryImplProvider = DoubleCheck.provider(OkkoDriverTokaRepositoryImpl_Factory.create(okkoDriverPaymentRemoteSourceProvider, okkoDriverTokaRemoteSourceProvider, okkoDriverDbSourceProvider, sharedPrefsDataManagerProvider, trustedDeviceUtilProvider, paymentPayResponseMapperProvider, tokaFiscalResponseMapperProvider, tokaConnectResultResponseMapperProvider, tokaStationResponseMapperProvider, tokaInvoiceResponseMapperProvider, invoiceResponseMapperProvider));
      this.okkoDriverTokaInteractorProvider = OkkoDriverTokaInteractor_Factory.create((Provider) okkoDriverTokaRepositoryImplProvider, (Provider) okkoDriverRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) analyticsDomainImplProvider);
      this.mainDriverViewModelProvider = MainDriverViewModel_Factory.create(okkoDriverInteractorProvider, okkoDriverTokaInteractorProvider, sharedPrefsDataManagerProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.menuDriverViewModelProvider = MenuDriverViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.scanDriverViewModelProvider = ScanDriverViewModel_Factory.create(okkoDriverPaymentInteractorProvider, okkoDriverTokaInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.paymentActivityViewModelProvider = PaymentActivityViewModel_Factory.create(okkoDriverInteractorProvider);
      this.paymentCardViewModelDelegateProvider = PaymentCardViewModelDelegate_Factory.create();
      this.paymentCardViewModelProvider = PaymentCardViewModel_Factory.create(paymentCardViewModelDelegateProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.paymentCheckViewModelProvider = PaymentCheckViewModel_Factory.create(okkoDriverPaymentInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.paymentCouponViewModelProvider = PaymentCouponViewModel_Factory.create((Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.crossSaleCheckViewModelProvider = CrossSaleCheckViewModel_Factory.create((Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.paymentProcessViewModelProvider = PaymentProcessViewModel_Factory.create(okkoDriverPaymentInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.totalCheckViewModelProvider = TotalCheckViewModel_Factory.create((Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.paymentTypeViewModelProvider = PaymentTypeViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.tokaChargingActivityViewModelProvider = TokaChargingActivityViewModel_Factory.create();
      this.tokaChargingProcessViewModelProvider = TokaChargingProcessViewModel_Factory.create(okkoDriverTokaInteractorProvider, sharedPrefsDataManagerProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.tokaPaymentSuccessViewModelProvider = TokaPaymentSuccessViewModel_Factory.create((Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.tokaReceiptViewModelProvider = TokaReceiptViewModel_Factory.create((Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.tokaPaymentActivityViewModelProvider = TokaPaymentActivityViewModel_Factory.create();
      this.tokaCardPaymentViewModelProvider = TokaCardPaymentViewModel_Factory.create(okkoDriverTokaInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.tokaChoseConnectorViewModelProvider = TokaChoseConnectorViewModel_Factory.create(okkoDriverTokaInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.tokaPaymentProcessViewModelProvider = TokaPaymentProcessViewModel_Factory.create(okkoDriverTokaInteractorProvider, sharedPrefsDataManagerProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.tokaCardSelectionViewModelProvider = TokaCardSelectionViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.transactionsActivityViewModelProvider = TransactionsActivityViewModel_Factory.create();
      this.transactionsDetailsViewModelProvider = TransactionsDetailsViewModel_Factory.create(okkoDriverPaymentInteractorProvider, okkoDriverCrossSaleInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.transactionsViewModelProvider = TransactionsViewModel_Factory.create(okkoDriverInteractorProvider, (Provider) fenronorLoggerImplProvider, (Provider) okkoDriverAnalyticsImplProvider);
      this.promoCodeCategoryEntityDataMapperProvider = DoubleCheck.provider(PromoCodeCategoryEntityDataMapper_Factory.create());
      this.promoCodeEntityDataMapperProvider = DoubleCheck.provider(PromoCodeEntityDataMapper_Factory.create(promoCodeCategoryEntityDataMapperProvider));
      this.providePromoCodeServiceProvider = DoubleCheck.provider(NewNetworkModule_ProvidePromoCodeServiceFactory.create(newNetworkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider));
      this.promoCodesApiDataSourceProvider = DoubleCheck.provider(PromoCodesApiDataSource_Factory.create(providePromoCodeServiceProvider, appProvider));
      this.promoCodesDbDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PromoCodesDbDataSource>(appComponentImpl, 22));
      this.promoCodesRepositoryImplProvider = DoubleCheck.provider(PromoCodesRepositoryImpl_Factory.create(promoCodeEntityDataMapperProvider, promoCodesApiDataSourceProvider, promoCodesDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.promoCodesInteractorProvider = PromoCodesInteractor_Factory.create((Provider) promoCodesRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.addPromocodeViewModelProvider = AddPromocodeViewModel_Factory.create((Provider) appProvider, promoCodesInteractorProvider, (Provider) fenronorLoggerImplProvider);
      this.participantEntityDataMapperProvider = DoubleCheck.provider(ParticipantEntityDataMapper_Factory.create());
      this.charityEntityDataMapperProvider = DoubleCheck.provider(CharityEntityDataMapper_Factory.create(participantEntityDataMapperProvider));
      this.charitiesEntityDataMapperProvider = DoubleCheck.provider(CharitiesEntityDataMapper_Factory.create());
      this.provideCharityServiceProvider = DoubleCheck.provider(NetworkModule_ProvideCharityServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider));
      this.charityApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CharityApiDataSource>(appComponentImpl, 23));
      this.charityDbDataSourceProvider = DoubleCheck.provider(CharityDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.charityCounterEntityDataMapperProvider = DoubleCheck.provider(CharityCounterEntityDataMapper_Factory.create());
      this.charityRepositoryImplProvider = DoubleCheck.provider(CharityRepositoryImpl_Factory.create(charityEntityDataMapperProvider, charitiesEntityDataMapperProvider, participantEntityDataMapperProvider, charityApiDataSourceProvider, charityDbDataSourceProvider, sharedPrefsDataManagerProvider, charityCounterEntityDataMapperProvider));
      this.charityInteractorProvider = CharityInteractor_Factory.create((Provider) charityRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.pulstroneDonateViewModelProvider = PulstroneDonateViewModel_Factory.create((Provider) appProvider, charityInteractorProvider, (Provider) fenronorLoggerImplProvider);
      this.getPointsDialogViewModelProvider = GetPointsDialogViewModel_Factory.create((Provider) appProvider, (Provider) fenronorLoggerImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize12() {
      this.surveyEntityDataMapperProvider = DoubleCheck.provider(SurveyEntityDataMapper_Factory.create());
      this.provideQuestionsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideQuestionsServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider));
      this.questionsApiDataSourceProvider = DoubleCheck.provider(QuestionsApiDataSource_Factory.create(provideQuestionsServiceProvider, appProvider));
      this.questionEntityDataMapperProvider = DoubleCheck.provider(QuestionEntityDataMapper_Factory.create());
      this.answerEntityDataMapperProvider = DoubleCheck.provider(AnswerEntityDataMapper_Factory.create());
      this.questionsRepositoryImplProvider = DoubleCheck.provider(QuestionsRepositoryImpl_Factory.create(surveyEntityDataMapperProvider, questionsApiDataSourceProvider, questionEntityDataMapperProvider, answerEntityDataMapperProvider, unreadMessagesDbDataSourceProvider));
      this.questionsInteractorProvider = QuestionsInteractor_Factory.create((Provider) questionsRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.surveyViewModelMapperProvider = SurveyViewModelMapper_Factory.create();
      this.pollsListViewModelProvider = PollsListViewModel_Factory.create((Provider) appProvider, questionsInteractorProvider, surveyViewModelMapperProvider, (Provider) fenronorLoggerImplProvider);
      this.surveyQuestionsViewModelProvider = SurveyQuestionsViewModel_Factory.create((Provider) appProvider, questionsInteractorProvider, surveyViewModelMapperProvider, (Provider) fenronorLoggerImplProvider);
      this.questionViewModelProvider = QuestionViewModel_Factory.create((Provider) appProvider, questionsInteractorProvider, surveyViewModelMapperProvider, (Provider) fenronorLoggerImplProvider);
      this.surveySuccessViewModelProvider = SurveySuccessViewModel_Factory.create((Provider) appProvider, (Provider) fenronorLoggerImplProvider);
      this.provideOffersServiceProvider = DoubleCheck.provider(NetworkModule_ProvideOffersServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider));
      this.offersApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<OffersApiDataSource>(appComponentImpl, 24));
      this.fuelDiscountDbDataSourceProvider = DoubleCheck.provider(FuelDiscountDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.offerOnlineDbDataSourceProvider = DoubleCheck.provider(OfferOnlineDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.presentDbDateSourceProvider = DoubleCheck.provider(PresentDbDateSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.offerOnlineEntityDataMapperProvider = DoubleCheck.provider(OfferOnlineEntityDataMapper_Factory.create());
      this.fuelDiscountExtendedDataMapperProvider = DoubleCheck.provider(FuelDiscountExtendedDataMapper_Factory.create());
      this.presentEntityDataMapperProvider = DoubleCheck.provider(PresentEntityDataMapper_Factory.create());
      this.provideNewOfferApiProvider = DoubleCheck.provider(NewNetworkModule_ProvideNewOfferApiFactory.create(newNetworkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.offerRemoteSourceProvider = DoubleCheck.provider(OfferRemoteSource_Factory.create(provideNewOfferApiProvider, appProvider));
      this.offersRepositoryImplProvider = DoubleCheck.provider(OffersRepositoryImpl_Factory.create(offersApiDataSourceProvider, fuelDiscountDbDataSourceProvider, partnerDbDataSourceProvider, offerOnlineDbDataSourceProvider, presentDbDateSourceProvider, offerOnlineEntityDataMapperProvider, fuelDiscountExtendedDataMapperProvider, presentEntityDataMapperProvider, offerRemoteSourceProvider, offerDbSourceProvider));
      this.offersInteractorProvider = OffersInteractor_Factory.create((Provider) offersRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.offerViewModelMapperProvider = OfferViewModelMapper_Factory.create();
      this.redirectUtilProvider = RedirectUtil_Factory.create();
      this.offersAllViewModelProvider = OffersAllViewModel_Factory.create((Provider) appProvider, userInteractorProvider, okkoDriverInteractorProvider, offersInteractorProvider, fishkaCardInteractorProvider, sharedPrefsDataManagerProvider, offerViewModelMapperProvider, redirectUtilProvider, (Provider) fenronorLoggerImplProvider);
      this.infoMessageResponseMapperProvider = DoubleCheck.provider(InfoMessageResponseMapper_Factory.create());
      this.provideJacksonConverterFactoryProvider = DoubleCheck.provider(NewNetworkModule_ProvideJacksonConverterFactoryFactory.create(newNetworkModule));
      this.provideInfoMessagesApiProvider = DoubleCheck.provider(NewNetworkModule_ProvideInfoMessagesApiFactory.create(newNetworkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideJacksonConverterFactoryProvider));
      this.infoMessagesRemoteSourceProvider = DoubleCheck.provider(InfoMessagesRemoteSource_Factory.create(provideInfoMessagesApiProvider, appProvider));
      this.infoMessagesRepositoryImplProvider = DoubleCheck.provider(InfoMessagesRepositoryImpl_Factory.create(infoMessageResponseMapperProvider, infoMessagesRemoteSourceProvider, provideVersionNameProvider));
      this.infoMessageStatusEntityDataMapperProvider = DoubleCheck.provider(InfoMessageStatusEntityDataMapper_Factory.create());
      this.infoMessageStatusDbDataSourceProvider = DoubleCheck.provider(InfoMessageStatusDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.infoMessageStatusRepositoryImplProvider = DoubleCheck.provider(InfoMessageStatusRepositoryImpl_Factory.create(infoMessageStatusEntityDataMapperProvider, infoMessagesRemoteSourceProvider, infoMessageStatusDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.infoMessagesInteractorProvider = InfoMessagesInteractor_Factory.create((Provider) infoMessagesRepositoryImplProvider, (Provider) infoMessageStatusRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.feedbackEntityDataMapperProvider = DoubleCheck.provider(FeedbackEntityDataMapper_Factory.create());
      this.balanceTransferEntityDataMapperProvider = DoubleCheck.provider(BalanceTransferEntityDataMapper_Factory.create());
      this.profileRepositoryImplProvider = DoubleCheck.provider(ProfileRepositoryImpl_Factory.create(profileApiDataSourceProvider, userDbDataSourceProvider, userEntityDataMapperProvider, sharedPrefsDataManagerProvider, feedbackEntityDataMapperProvider, sharedPrefsPaymentsProvider, balanceTransferEntityDataMapperProvider, provideVersionNameProvider));
      this.profileInteractorProvider = ProfileInteractor_Factory.create((Provider) profileRepositoryImplProvider, (Provider) userRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.pointsPartnerListResponseMapperProvider = DoubleCheck.provider(PointsPartnerListResponseMapper_Factory.create());
      this.pointsPartnerDetailsResponseMapperProvider = DoubleCheck.provider(PointsPartnerDetailsResponseMapper_Factory.create());
      this.transferPointsButtonResponseMapperProvider = DoubleCheck.provider(TransferPointsButtonResponseMapper_Factory.create());
      this.transferPointsResponseMapperProvider = DoubleCheck.provider(TransferPointsResponseMapper_Factory.create(transferPointsButtonResponseMapperProvider));
      this.provideTransferPointsApiProvider = DoubleCheck.provider(NewNetworkModule_ProvideTransferPointsApiFactory.create(newNetworkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideJacksonConverterFactoryProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize13() {
      this.transferPointsRemoteSourceProvider = DoubleCheck.provider(TransferPointsRemoteSource_Factory.create(provideTransferPointsApiProvider, appProvider));
      this.transferPointsRepositoryImplProvider = DoubleCheck.provider(TransferPointsRepositoryImpl_Factory.create(pointsPartnerListResponseMapperProvider, pointsPartnerDetailsResponseMapperProvider, transferPointsResponseMapperProvider, transferPointsRemoteSourceProvider));
      this.transferPointsInteractorProvider = TransferPointsInteractor_Factory.create((Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) transferPointsRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.exchangePointsAnalyticsImplProvider = DoubleCheck.provider(ExchangePointsAnalyticsImpl_Factory.create());
      this.changePointsProcessViewModelProvider = ChangePointsProcessViewModel_Factory.create((Provider) appProvider, infoMessagesInteractorProvider, fishkaCardInteractorProvider, profileInteractorProvider, transferPointsInteractorProvider, (Provider) exchangePointsAnalyticsImplProvider, (Provider) fenronorLoggerImplProvider);
      this.choosePartnerViewModelProvider = ChoosePartnerViewModel_Factory.create((Provider) appProvider, transferPointsInteractorProvider, sharedPrefsDataManagerProvider, (Provider) exchangePointsAnalyticsImplProvider, (Provider) fenronorLoggerImplProvider);
      this.partnerRulesViewModelProvider = PartnerRulesViewModel_Factory.create((Provider) appProvider, (Provider) fenronorLoggerImplProvider);
      this.changePointsSuccessViewModelProvider = ChangePointsSuccessViewModel_Factory.create((Provider) appProvider, (Provider) fenronorLoggerImplProvider);
      this.insuranceChooserViewModelProvider = InsuranceChooserViewModel_Factory.create((Provider) appProvider, sectionsInteractorProvider, infoMessagesInteractorProvider, fishkaCardInteractorProvider, (Provider) fenronorLoggerImplProvider);
      this.webViewModelProvider = WebViewModel_Factory.create((Provider) appProvider, fishkaCardInteractorProvider, (Provider) fenronorLoggerImplProvider);
      this.authNewViewModelProvider = AuthNewViewModel_Factory.create();
      this.addPhoneViewModelProvider = AddPhoneViewModel_Factory.create();
      this.yourFishkaFoundViewModelProvider = YourFishkaFoundViewModel_Factory.create((Provider) appProvider, (Provider) fenronorLoggerImplProvider);
      this.loginPhoneViewModelProvider = LoginPhoneViewModel_Factory.create((Provider) appProvider, authV2InteractorProvider, (Provider) fenronorLoggerImplProvider);
      this.authAnalyticsProvider = DoubleCheck.provider(AuthAnalytics_Factory.create(fenronorManagerProvider));
      this.letsMeetViewModelProvider = LetsMeetViewModel_Factory.create((Provider) appProvider, authV2InteractorProvider, (Provider) authAnalyticsProvider, (Provider) fenronorLoggerImplProvider);
      this.pinCodeViewModelProvider = PinCodeViewModel_Factory.create((Provider) appProvider, sharedPrefsDataManagerProvider, trustedDeviceUtilProvider, authV2InteractorProvider, userInteractorProvider, (Provider) authAnalyticsProvider, fenronorManagerProvider, (Provider) fenronorLoggerImplProvider);
      this.biometryLoginHelperProvider = BiometryLoginHelper_Factory.create(sharedPrefsDataManagerProvider, authV2InteractorProvider, userInteractorProvider);
      this.reloginPinCodeViewModelProvider = ReloginPinCodeViewModel_Factory.create((Provider) appProvider, authV2InteractorProvider, userInteractorProvider, sharedPrefsDataManagerProvider, biometryLoginHelperProvider, (Provider) authAnalyticsProvider, (Provider) fenronorLoggerImplProvider);
      this.smsViewModelProvider = SmsViewModel_Factory.create((Provider) appProvider, authV2InteractorProvider, (Provider) authAnalyticsProvider, (Provider) fenronorLoggerImplProvider);
      this.partnersInteractorProvider = PartnersInteractor_Factory.create((Provider) partnersRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.descriptionViewModelProvider = DescriptionViewModel_Factory.create((Provider) appProvider, partnersInteractorProvider, (Provider) fenronorLoggerImplProvider);
      this.offerNewRepositoryImplProvider = DoubleCheck.provider(OfferNewRepositoryImpl_Factory.create(offerRemoteSourceProvider, offerDbSourceProvider, appProvider));
      this.offerNewUseCaseProvider = OfferNewUseCase_Factory.create((Provider) offerNewRepositoryImplProvider);
      this.offerNewViewModelProvider = OfferNewViewModel_Factory.create((Provider) appProvider, offerNewUseCaseProvider, userInteractorProvider, offersInteractorProvider, fishkaCardInteractorProvider, (Provider) fenronorLoggerImplProvider);
      this.orderRewardSuccessViewModelProvider = OrderRewardSuccessViewModel_Factory.create((Provider) appProvider, (Provider) fenronorLoggerImplProvider);
      this.provideRewardsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideRewardsServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.rewardApiDataSourceProvider = DoubleCheck.provider(RewardApiDataSource_Factory.create(provideRewardsServiceProvider, appProvider));
      this.rewardDbDataSourceProvider = DoubleCheck.provider(RewardDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.rewardPriceRangeDbDataSourceProvider = DoubleCheck.provider(RewardPriceRangeDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.rewardPriceRangeEntityDataMapperProvider = DoubleCheck.provider(RewardPriceRangeEntityDataMapper_Factory.create());
      this.rewardEntityDataMapperProvider = DoubleCheck.provider(RewardEntityDataMapper_Factory.create());
      this.rewardOrderResponseEntityDataMapperProvider = DoubleCheck.provider(RewardOrderResponseEntityDataMapper_Factory.create());
      this.rewardMarkerAndTagsMapperProvider = DoubleCheck.provider(RewardMarkerAndTagsMapper_Factory.create());
      this.rewardRepositoryImplProvider = DoubleCheck.provider(RewardRepositoryImpl_Factory.create(rewardApiDataSourceProvider, rewardDbDataSourceProvider, rewardPriceRangeDbDataSourceProvider, dictionariesApiDataSourceProvider, rewardPriceRangeEntityDataMapperProvider, rewardEntityDataMapperProvider, sharedPrefsDataManagerProvider, rewardOrderResponseEntityDataMapperProvider, rewardMarkerAndTagsMapperProvider));
      this.rewardInteractorProvider = RewardInteractor_Factory.create((Provider) rewardRepositoryImplProvider, (Provider) fishkaCardRepositoryImplProvider, (Provider) userRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.promoCodesAnalyticsImplProvider = DoubleCheck.provider(PromoCodesAnalyticsImpl_Factory.create(fenronorManagerProvider));
      this.promoCodeDetailsViewModelProvider = PromoCodeDetailsViewModel_Factory.create((Provider) appProvider, promoCodesInteractorProvider, fishkaCardInteractorProvider, rewardInteractorProvider, userInteractorProvider, promoCodesAnalyticsImplProvider, (Provider) fenronorLoggerImplProvider);
      this.promoCodesViewModelProvider = PromoCodesViewModel_Factory.create((Provider) appProvider, promoCodesInteractorProvider, sharedPrefsDataManagerProvider, promoCodesAnalyticsImplProvider, (Provider) fenronorLoggerImplProvider);
      this.promocodeEntityDataMapperProvider = DoubleCheck.provider(PromocodeEntityDataMapper_Factory.create());
      this.providePromocodeServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePromocodeServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.promocodeApiDataSourceProvider = DoubleCheck.provider(PromocodeApiDataSource_Factory.create(providePromocodeServiceProvider, appProvider));
      this.promocodeDbDataSourceProvider = DoubleCheck.provider(PromocodeDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.promocodeRepositoryImplProvider = DoubleCheck.provider(PromocodeRepositoryImpl_Factory.create(promocodeEntityDataMapperProvider, promocodeApiDataSourceProvider, promocodeDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.promocodesInteractorProvider = new SwitchingProvider<PromocodesInteractor>(appComponentImpl, 25);
    }

    @SuppressWarnings("unchecked")
    private void initialize14() {
      this.promocodeViewModelMapperProvider = PromocodeViewModelMapper_Factory.create();
      this.promocodeDetailsViewModelProvider = PromocodeDetailsViewModel_Factory.create((Provider) appProvider, promocodesInteractorProvider, promocodeViewModelMapperProvider, (Provider) fenronorLoggerImplProvider);
      this.serverDriverErrorPresenterProvider = new SwitchingProvider<ServerDriverErrorPresenter>(appComponentImpl, 26);
      this.providePaymentServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePaymentServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.paymentApiDataSourceProvider = DoubleCheck.provider(PaymentApiDataSource_Factory.create(providePaymentServiceProvider, appProvider));
      this.fillingPaymentDataDbDataSourceProvider = DoubleCheck.provider(FillingPaymentDataDbDataSource_Factory.create(dbSourceManagerProvider));
      this.opProductsMapperProvider = DoubleCheck.provider(OpProductsMapper_Factory.create());
      this.fillingPaymentDataMapperProvider = DoubleCheck.provider(FillingPaymentDataMapper_Factory.create());
      this.opInvoiceMapperProvider = DoubleCheck.provider(OpInvoiceMapper_Factory.create());
      this.opPayMapperProvider = DoubleCheck.provider(OpPayMapper_Factory.create());
      this.fuelCouponOrderEntityDataMapperProvider = DoubleCheck.provider(FuelCouponOrderEntityDataMapper_Factory.create());
      this.fuelCouponFiscalEntityDataMapperProvider = DoubleCheck.provider(FuelCouponFiscalEntityDataMapper_Factory.create());
      this.transactionFiscalMapperProvider = DoubleCheck.provider(TransactionFiscalMapper_Factory.create());
      this.paymentRepositoryImplProvider = DoubleCheck.provider(PaymentRepositoryImpl_Factory.create(userDbDataSourceProvider, paymentApiDataSourceProvider, fishkaCardDbDataSourceProvider, fillingPaymentDataDbDataSourceProvider, sharedPrefsPaymentsProvider, sharedPrefsDataManagerProvider, opProductsMapperProvider, fillingPaymentDataMapperProvider, opInvoiceMapperProvider, opPayMapperProvider, fuelCouponOrderEntityDataMapperProvider, fuelCouponFiscalEntityDataMapperProvider, transactionFiscalMapperProvider));
      this.paymentInteractorProvider = PaymentInteractor_Factory.create((Provider) paymentRepositoryImplProvider, (Provider) fishkaCardRepositoryImplProvider, (Provider) userRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.choosePaymentTypePresenterProvider = ChoosePaymentTypePresenter_Factory.create(userInteractorProvider, paymentInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.provideChooseCreditCardPresenterProvider = ChooseCreditCardDialogModule_ProvideChooseCreditCardPresenterFactory.create(chooseCreditCardDialogModule, choosePaymentTypePresenterProvider);
      this.confirmPaymentPresenterProvider = ConfirmPaymentPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.provideConfirmPaymentPresenterProvider = ConfirmPaymentDialogModule_ProvideConfirmPaymentPresenterFactory.create(confirmPaymentDialogModule, confirmPaymentPresenterProvider);
      this.infoMessagePresenterProvider = InfoMessagePresenter_Factory.create(infoMessagesInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.provideInfoMessageContractPresenterProvider = InfoMessageDialogModule_ProvideInfoMessageContractPresenterFactory.create(infoMessageDialogModule, infoMessagePresenterProvider);
      this.googleAuthHelperProvider = new SwitchingProvider<GoogleAuthHelper>(appComponentImpl, 27);
      this.logoutPresenterProvider = LogoutPresenter_Factory.create(userInteractorProvider, googleAuthHelperProvider, trustedDeviceUtilProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.provideLogoutPresenterProvider = LogoutDialogModule_ProvideLogoutPresenterFactory.create(logoutDialogModule, logoutPresenterProvider);
      this.partnerViewModelMapperProvider = PartnerViewModelMapper_Factory.create();
      this.offersFilterPresenterProvider = OffersFilterPresenter_Factory.create(userInteractorProvider, partnersInteractorProvider, partnerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.rateFishkaPresenterProvider = RateFishkaPresenter_Factory.create(userInteractorProvider, profileInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.rewardFilterViewModelMapperProvider = RewardFilterViewModelMapper_Factory.create(appProvider);
      this.rewardFilterDialogPresenterProvider = RewardFilterDialogPresenter_Factory.create(rewardInteractorProvider, userInteractorProvider, rewardFilterViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.transactionEntityDataMapperProvider = DoubleCheck.provider(TransactionEntityDataMapper_Factory.create());
      this.provideTransactionServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTransactionServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.transactionApiDataSourceProvider = DoubleCheck.provider(TransactionApiDataSource_Factory.create(provideTransactionServiceProvider, appProvider));
      this.transactionDbDataSourceProvider = DoubleCheck.provider(TransactionDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.transactionRepositoryImplProvider = DoubleCheck.provider(TransactionRepositoryImpl_Factory.create(transactionEntityDataMapperProvider, transactionApiDataSourceProvider, transactionDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.transactionsInteractorProvider = TransactionsInteractor_Factory.create((Provider) transactionRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.relatedFishkaCardEntityDataMapperProvider = DoubleCheck.provider(RelatedFishkaCardEntityDataMapper_Factory.create());
      this.relatedFishkaCardDbDataSourceProvider = DoubleCheck.provider(RelatedFishkaCardDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.relatedFishkaCardsRepositoryImplProvider = DoubleCheck.provider(RelatedFishkaCardsRepositoryImpl_Factory.create(relatedFishkaCardEntityDataMapperProvider, fishkaCardApiDataSourceProvider, relatedFishkaCardDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.relatedFishkaCardsInteractorProvider = RelatedFishkaCardsInteractor_Factory.create((Provider) relatedFishkaCardsRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.transactionFilterPresenterProvider = TransactionFilterPresenter_Factory.create(userInteractorProvider, transactionsInteractorProvider, partnersInteractorProvider, relatedFishkaCardsInteractorProvider, fishkaCardInteractorProvider, partnerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.termsAndConditionsPresenterProvider = TermsAndConditionsPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.authorizedDeviceEntityDataMapperProvider = DoubleCheck.provider(AuthorizedDeviceEntityDataMapper_Factory.create());
      this.twoFactorEntityDataMapperProvider = DoubleCheck.provider(TwoFactorEntityDataMapper_Factory.create());
      this.twoFactorResponseEntityDataMapperProvider = DoubleCheck.provider(TwoFactorResponseEntityDataMapper_Factory.create());
      this.authRepositoryImplProvider = DoubleCheck.provider(AuthRepositoryImpl_Factory.create(fishkaCardDbDataSourceProvider, userDbDataSourceProvider, targetDbDataSourceProvider, authApiDataSourceProvider, userEntityDataMapperProvider, sharedPrefsDataManagerProvider, authorizedDeviceEntityDataMapperProvider, twoFactorEntityDataMapperProvider, twoFactorResponseEntityDataMapperProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize15() {
      this.authInteractorProvider = AuthInteractor_Factory.create((Provider) authRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.trustedDevicesPresenterProvider = TrustedDevicesPresenter_Factory.create(userInteractorProvider, authInteractorProvider, sharedPrefsDataManagerProvider, trustedDeviceUtilProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.opProductViewModelMapperProvider = OpProductViewModelMapper_Factory.create();
      this.fuelAnalyticsImplProvider = DoubleCheck.provider(FuelAnalyticsImpl_Factory.create(fenronorManagerProvider));
      this.goodsAnalyticsImplProvider = DoubleCheck.provider(GoodsAnalyticsImpl_Factory.create(fenronorManagerProvider));
      this.checkPresenterProvider = CheckPresenter_Factory.create(userInteractorProvider, paymentInteractorProvider, opProductViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, (Provider) fuelAnalyticsImplProvider, (Provider) goodsAnalyticsImplProvider);
      this.settlementsRepositoryImplProvider = DoubleCheck.provider(SettlementsRepositoryImpl_Factory.create(dictionariesApiDataSourceProvider));
      this.settlementInteractorProvider = SettlementInteractor_Factory.create((Provider) settlementsRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.chooseSettlementPresenterProvider = new SwitchingProvider<ChooseSettlementPresenter>(appComponentImpl, 28);
      this.checkFuelToFriendPresenterProvider = CheckFuelToFriendPresenter_Factory.create(userInteractorProvider, paymentInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, (Provider) fuelAnalyticsImplProvider);
      this.faqAnswerViewModelMapperProvider = FaqAnswerViewModelMapper_Factory.create();
      this.faqViewModelMapperProvider = FaqViewModelMapper_Factory.create(faqAnswerViewModelMapperProvider);
      this.faqAnswerEntityDataMapperProvider = DoubleCheck.provider(FaqAnswerEntityDataMapper_Factory.create());
      this.faqEntityDataMapperProvider = DoubleCheck.provider(FaqEntityDataMapper_Factory.create(faqAnswerEntityDataMapperProvider));
      this.provideFaqServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFaqServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider));
      this.faqApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FaqApiDataSource>(appComponentImpl, 29));
      this.faqDbDataSourceProvider = DoubleCheck.provider(FaqDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.faqRepositoryImplProvider = DoubleCheck.provider(FaqRepositoryImpl_Factory.create(faqEntityDataMapperProvider, faqAnswerEntityDataMapperProvider, faqApiDataSourceProvider, faqDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.faqInteractorProvider = FaqInteractor_Factory.create((Provider) faqRepositoryImplProvider, (Provider) userRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.faqPresenterProvider = FaqPresenter_Factory.create(faqViewModelMapperProvider, faqAnswerViewModelMapperProvider, faqInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.hostFaqPresenterProvider = HostFaqPresenter_Factory.create(faqInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.faqAnswerPresenterProvider = FaqAnswerPresenter_Factory.create(faqAnswerViewModelMapperProvider, faqInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fuelCouponDbDataSourceProvider = DoubleCheck.provider(FuelCouponDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.fuelCouponEntityDataMapperProvider = DoubleCheck.provider(FuelCouponEntityDataMapper_Factory.create());
      this.fuelCouponsRepositoryImplProvider = DoubleCheck.provider(FuelCouponsRepositoryImpl_Factory.create(profileApiDataSourceProvider, fuelCouponDbDataSourceProvider, sharedPrefsDataManagerProvider, fuelCouponEntityDataMapperProvider));
      this.provideFuelCouponsPaymentServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFuelCouponsPaymentServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider));
      this.fuelTypesApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FuelTypesApiDataSource>(appComponentImpl, 30));
      this.fuelTypesDbDataSourceProvider = DoubleCheck.provider(FuelTypesDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.fuelTypeEntityDataMapperProvider = DoubleCheck.provider(FuelTypeEntityDataMapper_Factory.create());
      this.fuelTypesRepositoryImplProvider = DoubleCheck.provider(FuelTypesRepositoryImpl_Factory.create(fuelTypesApiDataSourceProvider, fuelTypesDbDataSourceProvider, sharedPrefsDataManagerProvider, fuelTypeEntityDataMapperProvider));
      this.fuelLimitEntityDataMapperProvider = DoubleCheck.provider(FuelLimitEntityDataMapper_Factory.create());
      this.fuelLimitDbDataSourceProvider = DoubleCheck.provider(FuelLimitDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.fuelLimitRepositoryImplProvider = DoubleCheck.provider(FuelLimitRepositoryImpl_Factory.create(fuelLimitEntityDataMapperProvider, profileApiDataSourceProvider, fuelLimitDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.fuelCouponsPaymentApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FuelCouponsPaymentApiDataSource>(appComponentImpl, 31));
      this.fuelCouponInfoEntityDataMapperProvider = DoubleCheck.provider(FuelCouponInfoEntityDataMapper_Factory.create());
      this.receiptItemResponseMapperProvider = DoubleCheck.provider(ReceiptItemResponseMapper_Factory.create());
      this.receiptBeanMapperProvider = DoubleCheck.provider(ReceiptBeanMapper_Factory.create(receiptItemResponseMapperProvider));
      this.fuelCouponsPaymentRepositoryImplProvider = DoubleCheck.provider(FuelCouponsPaymentRepositoryImpl_Factory.create(fuelCouponsPaymentApiDataSourceProvider, fuelCouponOrderEntityDataMapperProvider, fuelCouponInfoEntityDataMapperProvider, receiptBeanMapperProvider));
      this.fuelInteractorProvider = FuelInteractor_Factory.create((Provider) userRepositoryImplProvider, (Provider) fuelCouponsRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) fuelTypesRepositoryImplProvider, (Provider) fuelLimitRepositoryImplProvider, (Provider) fuelCouponsPaymentRepositoryImplProvider, (Provider) fishkaCardRepositoryImplProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.fuelCouponViewModelMapperProvider = FuelCouponViewModelMapper_Factory.create();
      this.fuelCouponsPaymentInteractorProvider = FuelCouponsPaymentInteractor_Factory.create((Provider) fuelCouponsPaymentRepositoryImplProvider, (Provider) userRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.fuelCouponOrderViewModelMapperProvider = FuelCouponOrderViewModelMapper_Factory.create();
      this.fuelCouponsPresenterProvider = FuelCouponsPresenter_Factory.create(userInteractorProvider, infoMessagesInteractorProvider, fuelInteractorProvider, fuelCouponViewModelMapperProvider, fuelCouponsPaymentInteractorProvider, fishkaCardInteractorProvider, fuelCouponOrderViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fuelCouponPaymentPresenterProvider = FuelCouponPaymentPresenter_Factory.create(userInteractorProvider, fishkaCardInteractorProvider, fuelCouponsPaymentInteractorProvider, fuelCouponOrderViewModelMapperProvider, sharedPrefsPaymentsProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, (Provider) fuelAnalyticsImplProvider);
      this.fuelTypeViewModelMapperProvider = FuelTypeViewModelMapper_Factory.create();
    }

    @SuppressWarnings("unchecked")
    private void initialize16() {
      this.fuelCouponInfoViewModelMapperProvider = FuelCouponInfoViewModelMapper_Factory.create();
      this.chooseFuelCouponVolumePresenterProvider = ChooseFuelCouponVolumePresenter_Factory.create(userInteractorProvider, infoMessagesInteractorProvider, fuelInteractorProvider, fuelTypeViewModelMapperProvider, fuelCouponInfoViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fuelCoupon3dsPresenterProvider = FuelCoupon3dsPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.provideGoodsShopServiceProvider = DoubleCheck.provider(NetworkModule_ProvideGoodsShopServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.goodsShopApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GoodsShopApiDataSource>(appComponentImpl, 32));
      this.goodsCouponDbDataSourceProvider = DoubleCheck.provider(GoodsCouponDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.goodsCouponEntityDataMapperProvider = DoubleCheck.provider(GoodsCouponEntityDataMapper_Factory.create());
      this.goodsCouponInfoEntityDataMapperProvider = DoubleCheck.provider(GoodsCouponInfoEntityDataMapper_Factory.create());
      this.goodsShopCouponResponseMapperProvider = DoubleCheck.provider(GoodsShopCouponResponseMapper_Factory.create());
      this.goodsShopCategoryResponseMapperProvider = DoubleCheck.provider(GoodsShopCategoryResponseMapper_Factory.create(goodsShopCouponResponseMapperProvider));
      this.goodsShopResponseMapperProvider = DoubleCheck.provider(GoodsShopResponseMapper_Factory.create(goodsShopCategoryResponseMapperProvider));
      this.goodsCouponsRepositoryImplProvider = DoubleCheck.provider(GoodsCouponsRepositoryImpl_Factory.create(goodsShopApiDataSourceProvider, goodsCouponDbDataSourceProvider, sharedPrefsDataManagerProvider, goodsCouponEntityDataMapperProvider, goodsCouponInfoEntityDataMapperProvider, receiptBeanMapperProvider, goodsShopResponseMapperProvider));
      this.goodsInteractorProvider = GoodsInteractor_Factory.create((Provider) userRepositoryImplProvider, (Provider) goodsCouponsRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.goodsShopPresenterProvider = GoodsShopPresenter_Factory.create(userInteractorProvider, goodsInteractorProvider, (Provider) goodsAnalyticsImplProvider, sectionsInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.phoneContactEntityDataMapperProvider = DoubleCheck.provider(PhoneContactEntityDataMapper_Factory.create());
      this.provideFriendsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideFriendsServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.friendsApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FriendsApiDataSource>(appComponentImpl, 33));
      this.phoneContactDbDataSourceProvider = DoubleCheck.provider(PhoneContactDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, appProvider, dbSourceManagerProvider));
      this.contactBookRepositoryImplProvider = DoubleCheck.provider(ContactBookRepositoryImpl_Factory.create(phoneContactEntityDataMapperProvider, friendsApiDataSourceProvider, phoneContactDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.contactBookInteractorProvider = ContactBookInteractor_Factory.create((Provider) userRepositoryImplProvider, (Provider) contactBookRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.phoneContactViewModelMapperProvider = PhoneContactViewModelMapper_Factory.create();
      this.goodsContactsPresenterProvider = GoodsContactsPresenter_Factory.create(userInteractorProvider, contactBookInteractorProvider, phoneContactViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, (Provider) fuelAnalyticsImplProvider);
      this.myGoodsCouponsPresenterProvider = MyGoodsCouponsPresenter_Factory.create(userInteractorProvider, infoMessagesInteractorProvider, goodsInteractorProvider, (Provider) goodsAnalyticsImplProvider, sectionsInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.goodsPaymentPresenterProvider = GoodsPaymentPresenter_Factory.create(userInteractorProvider, fishkaCardInteractorProvider, goodsInteractorProvider, sharedPrefsPaymentsProvider, (Provider) goodsAnalyticsImplProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.confirmGoodsPaymentPresenterProvider = ConfirmGoodsPaymentPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.provideConfirmPaymentPresenterProvider2 = ConfirmGoodsPaymentDialogModule_ProvideConfirmPaymentPresenterFactory.create(confirmGoodsPaymentDialogModule, confirmGoodsPaymentPresenterProvider);
      this.confirmGoodsSendingPresenterProvider = new SwitchingProvider<ConfirmGoodsSendingPresenter>(appComponentImpl, 34);
      this.messagesPresenterProvider = new SwitchingProvider<MessagesPresenter>(appComponentImpl, 35);
      this.unreadMessagesRepositoryImplProvider = DoubleCheck.provider(UnreadMessagesRepositoryImpl_Factory.create(unreadMessagesEntityDataMapperProvider, questionsApiDataSourceProvider, unreadMessagesDbDataSourceProvider));
      this.unreadMessagesInteractorProvider = UnreadMessagesInteractor_Factory.create((Provider) unreadMessagesRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.notificationsListPresenterProvider = NotificationsListPresenter_Factory.create(userInteractorProvider, notificationInteractorProvider, notificationViewModelMapperProvider, fishkaCardInteractorProvider, unreadMessagesInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.mainAnalyticsImplProvider = DoubleCheck.provider(new SwitchingProvider<MainAnalyticsImpl>(appComponentImpl, 36));
      this.questionsListPresenterProvider = QuestionsListPresenter_Factory.create(userInteractorProvider, questionsInteractorProvider, unreadMessagesInteractorProvider, surveyViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fillUserInfoPresenterProvider = FillUserInfoPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.birthdayPresenterProvider = BirthdayPresenter_Factory.create(userInteractorProvider, profileInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fioQuestionPresenterProvider = FioQuestionPresenter_Factory.create(userInteractorProvider, profileInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.surveyPresenterProvider = SurveyPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.questionViewModelMapperProvider = new SwitchingProvider<QuestionViewModelMapper>(appComponentImpl, 37);
      this.choosePhotoQuestionPresenterProvider = ChoosePhotoQuestionPresenter_Factory.create(userInteractorProvider, questionsInteractorProvider, questionViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.chooseVariantQuestionPresenterProvider = ChooseVariantQuestionPresenter_Factory.create(userInteractorProvider, questionsInteractorProvider, questionViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.generalQuestionPresenterProvider = GeneralQuestionPresenter_Factory.create(userInteractorProvider, questionsInteractorProvider, questionViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.answerInputQuestionPresenterProvider = AnswerInputQuestionPresenter_Factory.create(userInteractorProvider, questionsInteractorProvider, questionViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.rateQuestionPresenterProvider = RateQuestionPresenter_Factory.create(userInteractorProvider, questionsInteractorProvider, questionViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.surveyWelcomePresenterProvider = SurveyWelcomePresenter_Factory.create(userInteractorProvider, questionsInteractorProvider, questionViewModelMapperProvider, unreadMessagesInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.provideTargetApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTargetApiServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize17() {
      this.targetApiDataSourceProvider = DoubleCheck.provider(TargetApiDataSource_Factory.create(provideTargetApiServiceProvider, appProvider));
      this.targetRepositoryImplProvider = DoubleCheck.provider(TargetRepositoryImpl_Factory.create(targetEntityDataMapperProvider, targetApiDataSourceProvider, targetDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.userAnalyticsInteractorProvider = UserAnalyticsInteractor_Factory.create((Provider) userRepositoryImplProvider, (Provider) targetRepositoryImplProvider, (Provider) fishkaCardRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider);
      this.providePeriodicWorkRequestProvider = new SwitchingProvider<PeriodicWorkRequest>(appComponentImpl, 38);
      this.navigationPresenterProvider = NavigationPresenter_Factory.create(userInteractorProvider, pushInteractorProvider, userAnalyticsInteractorProvider, notificationInteractorProvider, configureInteractorProvider, syncInteractorProvider, providePeriodicWorkRequestProvider, sharedPrefsDataManagerProvider, authInteractorProvider, authV2InteractorProvider, fishkaCardInteractorProvider, trustedDeviceUtilProvider, redirectUtilProvider, fishkaPushManagerProvider, okkoDriverInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.cardHolderPresenterProvider = new SwitchingProvider<CardHolderPresenter>(appComponentImpl, 39);
      this.discountCardEntityDataMapperProvider = DoubleCheck.provider(DiscountCardEntityDataMapper_Factory.create());
      this.provideDiscountCardServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDiscountCardServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider, provideGsonConverterFactoryProvider));
      this.discountCardApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DiscountCardApiDataSource>(appComponentImpl, 40));
      this.discountCardDbDataSourceProvider = DoubleCheck.provider(DiscountCardDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.discountPartnerEntityDataMapperProvider = DoubleCheck.provider(DiscountPartnerEntityDataMapper_Factory.create());
      this.discountCardRepositoryImplProvider = DoubleCheck.provider(DiscountCardRepositoryImpl_Factory.create(discountCardEntityDataMapperProvider, discountCardApiDataSourceProvider, discountCardDbDataSourceProvider, sharedPrefsDataManagerProvider, discountPartnerEntityDataMapperProvider, relatedFishkaCardDbDataSourceProvider, fishkaCardApiDataSourceProvider));
      this.discountCardInteractorProvider = DiscountCardInteractor_Factory.create((Provider) discountCardRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.discountPartnerViewModelMapperProvider = DiscountPartnerViewModelMapper_Factory.create();
      this.addBonusProgramPresenterProvider = new SwitchingProvider<AddBonusProgramPresenter>(appComponentImpl, 41);
      this.createCardPresenterProvider = CreateCardPresenter_Factory.create(userInteractorProvider, discountCardInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.discountCardViewModelMapperProvider = DiscountCardViewModelMapper_Factory.create();
      this.discountCardsPresenterProvider = DiscountCardsPresenter_Factory.create(userInteractorProvider, fishkaCardInteractorProvider, discountCardInteractorProvider, discountCardViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.discountCardDetailsPresenterProvider = new SwitchingProvider<DiscountCardDetailsPresenter>(appComponentImpl, 42);
      this.fishkaCardDetailsPresenterProvider = new SwitchingProvider<FishkaCardDetailsPresenter>(appComponentImpl, 43);
      this.relatedFishkaCardViewModelMapperProvider = RelatedFishkaCardViewModelMapper_Factory.create();
      this.relatedFishkaCardsPresenterProvider = RelatedFishkaCardsPresenter_Factory.create(userInteractorProvider, relatedFishkaCardsInteractorProvider, relatedFishkaCardViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.onlinePartnerCategoryViewModelMapperProvider = OnlinePartnerCategoryViewModelMapper_Factory.create();
      this.onlinePartnersInteractorProvider = OnlinePartnersInteractor_Factory.create((Provider) onlinePartnersRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.fishkaOnlinePresenterProvider = FishkaOnlinePresenter_Factory.create(userInteractorProvider, infoMessagesInteractorProvider, onlinePartnerCategoryViewModelMapperProvider, onlinePartnersInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fishkaOnlineInfoPresenterProvider = FishkaOnlineInfoPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.onlinePartnerViewModelMapperProvider = OnlinePartnerViewModelMapper_Factory.create();
      this.fishkaOnlineDetailsPresenterProvider = FishkaOnlineDetailsPresenter_Factory.create(userInteractorProvider, fishkaCardInteractorProvider, onlinePartnersInteractorProvider, onlinePartnerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fishkaOnlineListPresenterProvider = FishkaOnlineListPresenter_Factory.create(userInteractorProvider, onlinePartnersInteractorProvider, onlinePartnerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fishkaOnlineSearchPresenterProvider = FishkaOnlineSearchPresenter_Factory.create(userInteractorProvider, onlinePartnersInteractorProvider, onlinePartnerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fishkaCardViewModelMapperProvider = FishkaCardViewModelMapper_Factory.create();
      this.targetViewModelMapperProvider = TargetViewModelMapper_Factory.create();
      this.userViewModelMapperProvider = UserViewModelMapper_Factory.create(fishkaCardViewModelMapperProvider, targetViewModelMapperProvider);
      this.mainPresenterProvider = MainPresenter_Factory.create(userInteractorProvider, infoMessagesInteractorProvider, fishkaCardInteractorProvider, unreadMessagesInteractorProvider, configureInteractorProvider, userViewModelMapperProvider, sharedPrefsDataManagerProvider, sectionsInteractorProvider, okkoDriverInteractorProvider, redirectUtilProvider, fenronorManagerProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fuelDiscountViewModelMapperProvider = FuelDiscountViewModelMapper_Factory.create();
      this.additionalFuelDiscountViewModelMapperProvider = AdditionalFuelDiscountViewModelMapper_Factory.create();
      this.allFuelDiscountsPresenterProvider = new SwitchingProvider<AllFuelDiscountsPresenter>(appComponentImpl, 44);
      this.discountDetailsPresenterProvider = DiscountDetailsPresenter_Factory.create(userInteractorProvider, offersInteractorProvider, fuelDiscountViewModelMapperProvider, additionalFuelDiscountViewModelMapperProvider, fenronorManagerProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.presentsViewModelMapperProvider = PresentsViewModelMapper_Factory.create();
      this.personalFuelLimitModelMapperProvider = PersonalFuelLimitModelMapper_Factory.create();
      this.previewOffersPresenterProvider = PreviewOffersPresenter_Factory.create(userInteractorProvider, promoCodesInteractorProvider, offersInteractorProvider, fuelInteractorProvider, goodsInteractorProvider, presentsViewModelMapperProvider, offerViewModelMapperProvider, fuelDiscountViewModelMapperProvider, fuelCouponsPaymentInteractorProvider, fishkaCardInteractorProvider, fuelCouponOrderViewModelMapperProvider, personalFuelLimitModelMapperProvider, charityInteractorProvider, sectionsInteractorProvider, partnersInteractorProvider, (Provider) goodsAnalyticsImplProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.providePresentServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePresentServiceFactory.create(networkModule, provideRetrofitBuilderProvider, provideFishkaOkHttpClientProvider));
      this.presentApiDataSourceProvider = DoubleCheck.provider(PresentApiDataSource_Factory.create(providePresentServiceProvider, appProvider));
      this.presentsRepositoryImplProvider = DoubleCheck.provider(PresentsRepositoryImpl_Factory.create(presentEntityDataMapperProvider, presentApiDataSourceProvider, presentDbDateSourceProvider, sharedPrefsDataManagerProvider));
      this.presentsInteractorProvider = PresentsInteractor_Factory.create((Provider) userRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) presentsRepositoryImplProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize18() {
      this.presentsPresenterProvider = PresentsPresenter_Factory.create(userInteractorProvider, presentsInteractorProvider, fuelInteractorProvider, presentsViewModelMapperProvider, goodsInteractorProvider, fuelCouponsPaymentInteractorProvider, fishkaCardInteractorProvider, fuelCouponOrderViewModelMapperProvider, sectionsInteractorProvider, (Provider) goodsAnalyticsImplProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.rewardsFragmentPresenterProvider = RewardsFragmentPresenter_Factory.create(rewardFilterViewModelMapperProvider, fishkaCardInteractorProvider, rewardInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.rewardsPresenterProvider = new SwitchingProvider<RewardsPresenter>(appComponentImpl, 45);
      this.rewardViewModelMapperProvider = RewardViewModelMapper_Factory.create();
      this.orderEntityDataMapperProvider = DoubleCheck.provider(OrderEntityDataMapper_Factory.create());
      this.orderDbDataSourceProvider = DoubleCheck.provider(OrderDbDataSource_Factory.create((Provider) uiExecutionThreadProvider, dbSourceManagerProvider));
      this.orderHistoryRepositoryImplProvider = DoubleCheck.provider(OrderHistoryRepositoryImpl_Factory.create(orderEntityDataMapperProvider, rewardApiDataSourceProvider, orderDbDataSourceProvider, sharedPrefsDataManagerProvider));
      this.orderHistoryInteractorProvider = OrderHistoryInteractor_Factory.create((Provider) userRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) orderHistoryRepositoryImplProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.targetInteractorProvider = TargetInteractor_Factory.create((Provider) targetRepositoryImplProvider, (Provider) userRepositoryImplProvider, (Provider) fishkaCardRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.previewRewardsPresenterProvider = PreviewRewardsPresenter_Factory.create(rewardViewModelMapperProvider, orderHistoryInteractorProvider, fishkaCardInteractorProvider, targetInteractorProvider, rewardInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.rewardDetailingPresenterProvider = RewardDetailingPresenter_Factory.create(userInteractorProvider, targetInteractorProvider, rewardInteractorProvider, fishkaCardInteractorProvider, rewardViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.partnerAddressesInteractorProvider = PartnerAddressesInteractor_Factory.create((Provider) partnersAddressesRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider);
      this.partnerAddressViewModelMapperProvider = PartnerAddressViewModelMapper_Factory.create();
      this.mapPresenterProvider = MapPresenter_Factory.create(locationsInteractorProvider, userInteractorProvider, infoMessagesInteractorProvider, partnersInteractorProvider, partnerViewModelMapperProvider, partnerAddressesInteractorProvider, partnerAddressViewModelMapperProvider, syncInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.mapFilterPresenterProvider = MapFilterPresenter_Factory.create(userInteractorProvider, partnersInteractorProvider, partnerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.paymentsPresenterProvider = PaymentsPresenter_Factory.create(userInteractorProvider, infoMessagesInteractorProvider, fishkaCardInteractorProvider, paymentInteractorProvider, opProductViewModelMapperProvider, fuelCouponsPaymentInteractorProvider, fuelCouponOrderViewModelMapperProvider, sectionsInteractorProvider, fuelInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.participantViewModelMapperProvider = ParticipantViewModelMapper_Factory.create();
      this.charityViewModelMapperProvider = CharityViewModelMapper_Factory.create(participantViewModelMapperProvider);
      this.charitiesViewModelMapperProvider = CharitiesViewModelMapper_Factory.create(charityViewModelMapperProvider);
      this.charityPresenterProvider = new SwitchingProvider<CharityPresenter>(appComponentImpl, 46);
      this.charityDetailsPresenterProvider = CharityDetailsPresenter_Factory.create(userInteractorProvider, charityInteractorProvider, charityViewModelMapperProvider, fishkaCardInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.fillingInProcessPresenterProvider = new SwitchingProvider<FillingInProcessPresenter>(appComponentImpl, 47);
      this.opPayViewModelMapperProvider = OpPayViewModelMapper_Factory.create();
      this.fuelInvoiceForPaymentPresenterProvider = FuelInvoiceForPaymentPresenter_Factory.create(userInteractorProvider, paymentInteractorProvider, opPayViewModelMapperProvider, fishkaCardInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, sharedPrefsPaymentsProvider);
      this.numberOfLitersPresenterProvider = NumberOfLitersPresenter_Factory.create(userInteractorProvider, paymentInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.prepayFuelPresenterProvider = PrepayFuelPresenter_Factory.create(userInteractorProvider, paymentInteractorProvider, fishkaCardInteractorProvider, opPayViewModelMapperProvider, fuelInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, sharedPrefsPaymentsProvider);
      this.fuelContactsPresenterProvider = FuelContactsPresenter_Factory.create(userInteractorProvider, contactBookInteractorProvider, phoneContactViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, (Provider) fuelAnalyticsImplProvider);
      this.fuelTransferSendingPresenterProvider = new SwitchingProvider<FuelTransferSendingPresenter>(appComponentImpl, 48);
      this.confirmTransferFuelPresenterProvider = new SwitchingProvider<ConfirmTransferFuelPresenter>(appComponentImpl, 49);
      this.okkoPayInfoPresenterProvider = OkkoPayInfoPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.philanthropistsPresenterProvider = PhilanthropistsPresenter_Factory.create(userInteractorProvider, charityInteractorProvider, participantViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.pointsTransferPresenterProvider = new SwitchingProvider<PointsTransferPresenter>(appComponentImpl, 50);
      this.pointsTransferViewModelMapperProvider = PointsTransferViewModelMapper_Factory.create();
      this.pointsTransferSendingPresenterProvider = PointsTransferSendingPresenter_Factory.create(userInteractorProvider, profileInteractorProvider, fishkaCardInteractorProvider, fishkaCardViewModelMapperProvider, pointsTransferViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.productsPresenterProvider = ProductsPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.productsPaymentPresenterProvider = ProductsPaymentPresenter_Factory.create(userInteractorProvider, fishkaCardInteractorProvider, paymentInteractorProvider, fishkaCardViewModelMapperProvider, opPayViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, sharedPrefsPaymentsProvider);
      this.viewModelFactoryProvider = new SwitchingProvider<ViewModelFactory>(appComponentImpl, 51);
      this.pointSchemaViewModelMapperProvider = PointSchemaViewModelMapper_Factory.create();
      this.partnerDetailingPresenterProvider = PartnerDetailingPresenter_Factory.create(userInteractorProvider, partnersInteractorProvider, pointSchemaViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.partnersPresenterProvider = PartnersPresenter_Factory.create(userInteractorProvider, partnersInteractorProvider, partnerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.editProfilePresenterProvider = new SwitchingProvider<EditProfilePresenter>(appComponentImpl, 52);
      this.orderRewardPresenterProvider = OrderRewardPresenter_Factory.create(userViewModelMapperProvider, partnerAddressesInteractorProvider, rewardInteractorProvider, userInteractorProvider, targetInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.chooseAZKPresenterProvider = new SwitchingProvider<ChooseAZKPresenter>(appComponentImpl, 53);
      this.chooseAZKListPresenterProvider = ChooseAZKListPresenter_Factory.create(partnerAddressViewModelMapperProvider, partnerAddressesInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.chooseAZKMapPresenterProvider = ChooseAZKMapPresenter_Factory.create(partnerAddressViewModelMapperProvider, partnerAddressesInteractorProvider, locationsInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize19() {
      this.orderLifecellPresenterProvider = new SwitchingProvider<OrderLifecellPresenter>(appComponentImpl, 54);
      this.orderViewModelMapperProvider = OrderViewModelMapper_Factory.create();
      this.ordersHistoryPresenterProvider = OrdersHistoryPresenter_Factory.create(userInteractorProvider, orderHistoryInteractorProvider, orderViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.supportPresenterProvider = SupportPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.profilePresenterProvider = ProfilePresenter_Factory.create(profileInteractorProvider, userInteractorProvider, infoMessagesInteractorProvider, fishkaCardInteractorProvider, notificationInteractorProvider, userViewModelMapperProvider, okkoDriverInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.settingsPresenterProvider = SettingsPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.attachPlasticCardPresenterProvider = AttachPlasticCardPresenter_Factory.create(userInteractorProvider, relatedFishkaCardsInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.betaTestingPresenterProvider = BetaTestingPresenter_Factory.create(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.changePhonePresenterProvider = ChangePhonePresenter_Factory.create(userInteractorProvider, profileInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.changePincodePresenterProvider = new SwitchingProvider<ChangePincodePresenter>(appComponentImpl, 55);
      this.confirmPhonePresenterProvider = ConfirmPhonePresenter_Factory.create(userInteractorProvider, relatedFishkaCardsInteractorProvider, profileInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.securitySettingsPresenterProvider = SecuritySettingsPresenter_Factory.create(userInteractorProvider, authInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.socialsPresenterProvider = SocialsPresenter_Factory.create(userInteractorProvider, profileInteractorProvider, googleAuthHelperProvider, (Provider) authAnalyticsProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.provideSocialsPresenterProvider = SocialsActivityModule_ProvideSocialsPresenterFactory.create(socialsActivityModule, socialsPresenterProvider);
      this.analyticInteractorProvider = AnalyticInteractor_Factory.create((Provider) transactionRepositoryImplProvider, (Provider) jobExecutorProvider, (Provider) userRepositoryImplProvider, (Provider) uiExecutionThreadProvider, (Provider) authV2RepositoryImplProvider, logoutListenerProvider);
      this.analyticsPresenterProvider = AnalyticsPresenter_Factory.create(userInteractorProvider, analyticInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.transactionViewModelMapperProvider = TransactionViewModelMapper_Factory.create();
      this.transactionFiscalViewModelMapperProvider = TransactionFiscalViewModelMapper_Factory.create();
      this.transactionsDetailsPresenterProvider = TransactionsDetailsPresenter_Factory.create(userInteractorProvider, transactionsInteractorProvider, paymentInteractorProvider, fuelCouponsPaymentInteractorProvider, transactionViewModelMapperProvider, transactionFiscalViewModelMapperProvider, fuelCouponOrderViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
      this.transactionHistoryPresenterProvider = new SwitchingProvider<TransactionHistoryPresenter>(appComponentImpl, 56);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(96)
          .put(ChatBotActivityViewModel.class, (Provider) chatBotActivityViewModelProvider)
          .put(ApplicationFragmentViewModel.class, (Provider) applicationFragmentViewModelProvider)
          .put(AttachDialogViewModel.class, (Provider) attachDialogViewModelProvider)
          .put(CategoriesDialogViewModel.class, (Provider) categoriesDialogViewModelProvider)
          .put(VoiceMessageDialogViewModel.class, (Provider) voiceMessageDialogViewModelProvider)
          .put(AzkMapViewModel.class, (Provider) azkMapViewModelProvider)
          .put(ChatBotFragmentViewModel.class, (Provider) chatBotFragmentViewModelProvider)
          .put(ServiceDescActivityViewModel.class, (Provider) serviceDescActivityViewModelProvider)
          .put(ServiceDescCategoryViewModel.class, (Provider) serviceDescCategoryViewModelProvider)
          .put(AttributeSelectionViewModel.class, (Provider) attributeSelectionViewModelProvider)
          .put(CategorySelectionViewModel.class, (Provider) categorySelectionViewModelProvider)
          .put(ServiceDescInputViewModel.class, (Provider) serviceDescInputViewModelProvider)
          .put(ServiceDescMapViewModel.class, (Provider) serviceDescMapViewModelProvider)
          .put(ApplicationSuccessViewModel.class, (Provider) applicationSuccessViewModelProvider)
          .put(GameEyeForAnEyeViewModel.class, (Provider) gameEyeForAnEyeViewModelProvider)
          .put(MainEyeForAnEyeViewModel.class, (Provider) mainEyeForAnEyeViewModelProvider)
          .put(MyPresentsEyeForAnEyeViewModel.class, (Provider) myPresentsEyeForAnEyeViewModelProvider)
          .put(PresentDetailsEyeForAnEyeViewModel.class, (Provider) presentDetailsEyeForAnEyeViewModelProvider)
          .put(RulesEyeForAnEyeViewModel.class, (Provider) rulesEyeForAnEyeViewModelProvider)
          .put(AutoChancesEyeForAnEyeViewModel.class, (Provider) autoChancesEyeForAnEyeViewModelProvider)
          .put(TypeOfPresentsEyeForAnEyeViewModel.class, (Provider) typeOfPresentsEyeForAnEyeViewModelProvider)
          .put(AuthOkkoDriverViewModel.class, (Provider) authOkkoDriverViewModelProvider)
          .put(EnterLoginViewModel.class, (Provider) enterLoginViewModelProvider)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(NewLoginViewModel.class, (Provider) newLoginViewModelProvider)
          .put(NewPasswordViewModel.class, (Provider) newPasswordViewModelProvider)
          .put(OtpViewModel.class, (Provider) otpViewModelProvider)
          .put(CardsActivityViewModel.class, (Provider) cardsActivityViewModelProvider)
          .put(CardsDriverViewModel.class, (Provider) cardsDriverViewModelProvider)
          .put(ChoseAccountDialogViewModel.class, (Provider) choseAccountDialogViewModelProvider)
          .put(CardDetailsViewModel.class, (Provider) cardDetailsViewModelProvider)
          .put(CashBoxPaymentActivityViewModel.class, (Provider) cashBoxPaymentActivityViewModelProvider)
          .put(CashBoxPaymentCardViewModel.class, (Provider) cashBoxPaymentCardViewModelProvider)
          .put(CashBoxPaymentProcessViewModel.class, (Provider) cashBoxPaymentProcessViewModelProvider)
          .put(CashBoxPaymentTypeViewModel.class, (Provider) cashBoxPaymentTypeViewModelProvider)
          .put(CouponsActivityViewModel.class, (Provider) couponsActivityViewModelProvider)
          .put(CouponDetailsViewModel.class, (Provider) couponDetailsViewModelProvider)
          .put(MyCouponsDriverViewModel.class, (Provider) myCouponsDriverViewModelProvider)
          .put(DriverCrossSaleActivityViewModel.class, (Provider) driverCrossSaleActivityViewModelProvider)
          .put(DriverCrossSaleCardsViewModel.class, (Provider) driverCrossSaleCardsViewModelProvider)
          .put(DriverCrossSalePaymentProcessViewModel.class, (Provider) driverCrossSalePaymentProcessViewModelProvider)
          .put(DriverCrossSalePrePaymentViewModel.class, (Provider) driverCrossSalePrePaymentViewModelProvider)
          .put(DriverCrossSaleReceiptViewModel.class, (Provider) driverCrossSaleReceiptViewModelProvider)
          .put(DriverCrossSaleShopViewModel.class, (Provider) driverCrossSaleShopViewModelProvider)
          .put(NavigationOkkoDriverViewModel.class, (Provider) navigationOkkoDriverViewModelProvider)
          .put(MainDriverViewModel.class, (Provider) mainDriverViewModelProvider)
          .put(MenuDriverViewModel.class, (Provider) menuDriverViewModelProvider)
          .put(ScanDriverViewModel.class, (Provider) scanDriverViewModelProvider)
          .put(PaymentActivityViewModel.class, (Provider) paymentActivityViewModelProvider)
          .put(PaymentCardViewModel.class, (Provider) paymentCardViewModelProvider)
          .put(PaymentCheckViewModel.class, (Provider) paymentCheckViewModelProvider)
          .put(PaymentCouponViewModel.class, (Provider) paymentCouponViewModelProvider)
          .put(CrossSaleCheckViewModel.class, (Provider) crossSaleCheckViewModelProvider)
          .put(PaymentProcessViewModel.class, (Provider) paymentProcessViewModelProvider)
          .put(TotalCheckViewModel.class, (Provider) totalCheckViewModelProvider)
          .put(PaymentTypeViewModel.class, (Provider) paymentTypeViewModelProvider)
          .put(TokaChargingActivityViewModel.class, (Provider) tokaChargingActivityViewModelProvider)
          .put(TokaChargingProcessViewModel.class, (Provider) tokaChargingProcessViewModelProvider)
          .put(TokaPaymentSuccessViewModel.class, (Provider) tokaPaymentSuccessViewModelProvider)
          .put(TokaReceiptViewModel.class, (Provider) tokaReceiptViewModelProvider)
          .put(TokaPaymentActivityViewModel.class, (Provider) tokaPaymentActivityViewModelProvider)
          .put(TokaCardPaymentViewModel.class, (Provider) tokaCardPaymentViewModelProvider)
          .put(TokaChoseConnectorViewModel.class, (Provider) tokaChoseConnectorViewModelProvider)
          .put(TokaPaymentProcessViewModel.class, (Provider) tokaPaymentProcessViewModelProvider)
          .put(TokaCardSelectionViewModel.class, (Provider) tokaCardSelectionViewModelProvider)
          .put(TransactionsActivityViewModel.class, (Provider) transactionsActivityViewModelProvider)
          .put(TransactionsDetailsViewModel.class, (Provider) transactionsDetailsViewModelProvider)
          .put(TransactionsViewModel.class, (Provider) transactionsViewModelProvider)
          .put(AddPromocodeViewModel.class, (Provider) addPromocodeViewModelProvider)
          .put(PulstroneDonateViewModel.class, (Provider) pulstroneDonateViewModelProvider)
          .put(GetPointsDialogViewModel.class, (Provider) getPointsDialogViewModelProvider)
          .put(PollsListViewModel.class, (Provider) pollsListViewModelProvider)
          .put(SurveyQuestionsViewModel.class, (Provider) surveyQuestionsViewModelProvider)
          .put(QuestionViewModel.class, (Provider) questionViewModelProvider)
          .put(SurveySuccessViewModel.class, (Provider) surveySuccessViewModelProvider)
          .put(OffersAllViewModel.class, (Provider) offersAllViewModelProvider)
          .put(ChangePointsProcessViewModel.class, (Provider) changePointsProcessViewModelProvider)
          .put(ChoosePartnerViewModel.class, (Provider) choosePartnerViewModelProvider)
          .put(PartnerRulesViewModel.class, (Provider) partnerRulesViewModelProvider)
          .put(ChangePointsSuccessViewModel.class, (Provider) changePointsSuccessViewModelProvider)
          .put(InsuranceChooserViewModel.class, (Provider) insuranceChooserViewModelProvider)
          .put(WebViewModel.class, (Provider) webViewModelProvider)
          .put(AuthNewViewModel.class, (Provider) authNewViewModelProvider)
          .put(AddPhoneViewModel.class, (Provider) addPhoneViewModelProvider)
          .put(YourFishkaFoundViewModel.class, (Provider) yourFishkaFoundViewModelProvider)
          .put(LoginPhoneViewModel.class, (Provider) loginPhoneViewModelProvider)
          .put(LetsMeetViewModel.class, (Provider) letsMeetViewModelProvider)
          .put(PinCodeViewModel.class, (Provider) pinCodeViewModelProvider)
          .put(ReloginPinCodeViewModel.class, (Provider) reloginPinCodeViewModelProvider)
          .put(SmsViewModel.class, (Provider) smsViewModelProvider)
          .put(DescriptionViewModel.class, (Provider) descriptionViewModelProvider)
          .put(OfferNewViewModel.class, (Provider) offerNewViewModelProvider)
          .put(OrderRewardSuccessViewModel.class, (Provider) orderRewardSuccessViewModelProvider)
          .put(PromoCodeDetailsViewModel.class, (Provider) promoCodeDetailsViewModelProvider)
          .put(PromoCodesViewModel.class, (Provider) promoCodesViewModelProvider)
          .put(PromocodeDetailsViewModel.class, (Provider) promocodeDetailsViewModelProvider)
          .build();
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

    private CharityApiDataSource injectCharityApiDataSource(CharityApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private OffersApiDataSource injectOffersApiDataSource(OffersApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private PromocodesInteractor injectPromocodesInteractor(PromocodesInteractor instance) {
      BaseAuthorizeInteractor_MembersInjector.injectAuthV2Repository(instance, authV2RepositoryImplProvider.get());
      BaseAuthorizeInteractor_MembersInjector.injectSetLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private ChooseSettlementPresenter injectChooseSettlementPresenter(ChooseSettlementPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private FaqApiDataSource injectFaqApiDataSource(FaqApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private FuelTypesApiDataSource injectFuelTypesApiDataSource(FuelTypesApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private FuelCouponsPaymentApiDataSource injectFuelCouponsPaymentApiDataSource(FuelCouponsPaymentApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private GoodsShopApiDataSource injectGoodsShopApiDataSource(GoodsShopApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private FriendsApiDataSource injectFriendsApiDataSource(FriendsApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private ConfirmGoodsSendingPresenter injectConfirmGoodsSendingPresenter(ConfirmGoodsSendingPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      ConfirmGoodsSendingPresenter_MembersInjector.injectFuelAnalytics(instance, fuelAnalyticsImplProvider.get());
      return instance;
    }

    private MessagesPresenter injectMessagesPresenter(MessagesPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private CardHolderPresenter injectCardHolderPresenter(CardHolderPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private DiscountCardApiDataSource injectDiscountCardApiDataSource(DiscountCardApiDataSource instance) {
      FishkaApiDataSource_MembersInjector.injectContext(instance, appProvider.get());
      return instance;
    }

    private AddBonusProgramPresenter injectAddBonusProgramPresenter(AddBonusProgramPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private DiscountCardDetailsPresenter injectDiscountCardDetailsPresenter(DiscountCardDetailsPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private FishkaCardDetailsPresenter injectFishkaCardDetailsPresenter(FishkaCardDetailsPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private AllFuelDiscountsPresenter injectAllFuelDiscountsPresenter(AllFuelDiscountsPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private RewardsPresenter injectRewardsPresenter(RewardsPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private CharityPresenter injectCharityPresenter(CharityPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private FillingInProcessPresenter injectFillingInProcessPresenter(FillingInProcessPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private FuelTransferSendingPresenter injectFuelTransferSendingPresenter(FuelTransferSendingPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private ConfirmTransferFuelPresenter injectConfirmTransferFuelPresenter(ConfirmTransferFuelPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      ConfirmTransferFuelPresenter_MembersInjector.injectFuelAnalytics(instance, fuelAnalyticsImplProvider.get());
      return instance;
    }

    private PointsTransferPresenter injectPointsTransferPresenter(PointsTransferPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private ChooseAZKPresenter injectChooseAZKPresenter(ChooseAZKPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private OrderLifecellPresenter injectOrderLifecellPresenter(OrderLifecellPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private ChangePincodePresenter injectChangePincodePresenter(ChangePincodePresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
      return instance;
    }

    private TransactionHistoryPresenter injectTransactionHistoryPresenter(TransactionHistoryPresenter instance) {
      BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
      BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
      BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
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

          case 21: // AzkLocationDbSource
          return (T) new AzkLocationDbSource(appComponentImpl.daoFactoryProviderProvider.get());

          case 22: // PromoCodesDbDataSource
          return (T) new PromoCodesDbDataSource(appComponentImpl.uiExecutionThreadProvider.get(), appComponentImpl.dbSourceManagerProvider.get());

          case 23: // CharityApiDataSource
          return (T) appComponentImpl.injectCharityApiDataSource(new CharityApiDataSource(appComponentImpl.provideCharityServiceProvider.get()));

          case 24: // OffersApiDataSource
          return (T) appComponentImpl.injectOffersApiDataSource(new OffersApiDataSource(appComponentImpl.provideOffersServiceProvider.get()));

          case 25: // PromocodesInteractor
          return (T) appComponentImpl.injectPromocodesInteractor(new PromocodesInteractor(appComponentImpl.promocodeRepositoryImplProvider.get(), appComponentImpl.jobExecutorProvider.get(), appComponentImpl.userRepositoryImplProvider.get(), appComponentImpl.uiExecutionThreadProvider.get()));

          case 26: // ServerDriverErrorPresenter
          return (T) new ServerDriverErrorPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.sharedPrefsDataManagerProvider.get(), appComponentImpl.okkoDriverAnalyticsImplProvider.get(), appComponentImpl.provideVersionNameProvider.get());

          case 27: // GoogleAuthHelper
          return (T) new GoogleAuthHelper();

          case 28: // ChooseSettlementPresenter
          return (T) appComponentImpl.injectChooseSettlementPresenter(new ChooseSettlementPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.settlementInteractorProvider.get()));

          case 29: // FaqApiDataSource
          return (T) appComponentImpl.injectFaqApiDataSource(new FaqApiDataSource(appComponentImpl.provideFaqServiceProvider.get()));

          case 30: // FuelTypesApiDataSource
          return (T) appComponentImpl.injectFuelTypesApiDataSource(new FuelTypesApiDataSource(appComponentImpl.provideFuelCouponsPaymentServiceProvider.get()));

          case 31: // FuelCouponsPaymentApiDataSource
          return (T) appComponentImpl.injectFuelCouponsPaymentApiDataSource(new FuelCouponsPaymentApiDataSource(appComponentImpl.provideFuelCouponsPaymentServiceProvider.get()));

          case 32: // GoodsShopApiDataSource
          return (T) appComponentImpl.injectGoodsShopApiDataSource(new GoodsShopApiDataSource(appComponentImpl.provideGoodsShopServiceProvider.get()));

          case 33: // FriendsApiDataSource
          return (T) appComponentImpl.injectFriendsApiDataSource(new FriendsApiDataSource(appComponentImpl.provideFriendsServiceProvider.get()));

          case 34: // ConfirmGoodsSendingPresenter
          return (T) appComponentImpl.injectConfirmGoodsSendingPresenter(new ConfirmGoodsSendingPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.profileInteractorProvider.get()));

          case 35: // MessagesPresenter
          return (T) appComponentImpl.injectMessagesPresenter(new MessagesPresenter(appComponentImpl.userInteractorProvider.get()));

          case 36: // MainAnalyticsImpl
          return (T) new MainAnalyticsImpl(appComponentImpl.fenronorManagerProvider.get());

          case 37: // QuestionViewModelMapper
          return (T) new QuestionViewModelMapper();

          case 38: // PeriodicWorkRequest
          return (T) PeriodicSyncModule.providePeriodicWorkRequest();

          case 39: // CardHolderPresenter
          return (T) appComponentImpl.injectCardHolderPresenter(new CardHolderPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.infoMessagesInteractorProvider.get(), appComponentImpl.fishkaCardInteractorProvider.get()));

          case 40: // DiscountCardApiDataSource
          return (T) appComponentImpl.injectDiscountCardApiDataSource(new DiscountCardApiDataSource(appComponentImpl.provideDiscountCardServiceProvider.get()));

          case 41: // AddBonusProgramPresenter
          return (T) appComponentImpl.injectAddBonusProgramPresenter(new AddBonusProgramPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.discountCardInteractorProvider.get(), appComponentImpl.discountPartnerViewModelMapperProvider.get()));

          case 42: // DiscountCardDetailsPresenter
          return (T) appComponentImpl.injectDiscountCardDetailsPresenter(new DiscountCardDetailsPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.discountCardInteractorProvider.get()));

          case 43: // FishkaCardDetailsPresenter
          return (T) appComponentImpl.injectFishkaCardDetailsPresenter(new FishkaCardDetailsPresenter(appComponentImpl.userInteractorProvider.get()));

          case 44: // AllFuelDiscountsPresenter
          return (T) appComponentImpl.injectAllFuelDiscountsPresenter(new AllFuelDiscountsPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.offersInteractorProvider.get(), appComponentImpl.fuelDiscountViewModelMapperProvider.get(), appComponentImpl.additionalFuelDiscountViewModelMapperProvider.get(), appComponentImpl.fenronorManagerProvider.get()));

          case 45: // RewardsPresenter
          return (T) appComponentImpl.injectRewardsPresenter(new RewardsPresenter(appComponentImpl.userInteractorProvider.get()));

          case 46: // CharityPresenter
          return (T) appComponentImpl.injectCharityPresenter(new CharityPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.charityInteractorProvider.get(), appComponentImpl.charitiesViewModelMapperProvider.get()));

          case 47: // FillingInProcessPresenter
          return (T) appComponentImpl.injectFillingInProcessPresenter(new FillingInProcessPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.paymentInteractorProvider.get()));

          case 48: // FuelTransferSendingPresenter
          return (T) appComponentImpl.injectFuelTransferSendingPresenter(new FuelTransferSendingPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.fuelInteractorProvider.get(), appComponentImpl.fuelCouponViewModelMapperProvider.get(), appComponentImpl.profileInteractorProvider.get(), appComponentImpl.fishkaCardInteractorProvider.get()));

          case 49: // ConfirmTransferFuelPresenter
          return (T) appComponentImpl.injectConfirmTransferFuelPresenter(new ConfirmTransferFuelPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.profileInteractorProvider.get()));

          case 50: // PointsTransferPresenter
          return (T) appComponentImpl.injectPointsTransferPresenter(new PointsTransferPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.contactBookInteractorProvider.get(), appComponentImpl.phoneContactViewModelMapperProvider.get()));

          case 51: // ViewModelFactory
          return (T) new ViewModelFactory(appComponentImpl.mapOfClassOfAndProviderOfViewModelProvider.get());

          case 52: // EditProfilePresenter
          return (T) appComponentImpl.injectEditProfilePresenter(new EditProfilePresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.profileInteractorProvider.get()));

          case 53: // ChooseAZKPresenter
          return (T) appComponentImpl.injectChooseAZKPresenter(new ChooseAZKPresenter(appComponentImpl.userInteractorProvider.get()));

          case 54: // OrderLifecellPresenter
          return (T) appComponentImpl.injectOrderLifecellPresenter(new OrderLifecellPresenter(appComponentImpl.rewardInteractorProvider.get(), appComponentImpl.userInteractorProvider.get()));

          case 55: // ChangePincodePresenter
          return (T) appComponentImpl.injectChangePincodePresenter(new ChangePincodePresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.profileInteractorProvider.get()));

          case 56: // TransactionHistoryPresenter
          return (T) appComponentImpl.injectTransactionHistoryPresenter(new TransactionHistoryPresenter(appComponentImpl.userInteractorProvider.get(), appComponentImpl.partnersInteractorProvider.get(), appComponentImpl.transactionsInteractorProvider.get(), appComponentImpl.transactionViewModelMapperProvider.get()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
