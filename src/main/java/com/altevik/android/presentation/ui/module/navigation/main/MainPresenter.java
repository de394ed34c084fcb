package com.altevik.android.presentation.ui.module.navigation.main;

import android.content.Context;
import android.text.TextUtils;

import com.altevik.android.common.bus.MainBannerEvent;
import com.altevik.android.common.bus.RxBus;
import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.common.navigation.OkkoDriverContractKt;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.domain.interactor.ConfigureInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.UnreadMessagesModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.model.sections.SectionEnum;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.RemoteConfigUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenterImpl;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details.FishkaCardDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.playtime.PrivonorPlaytimeManager;
import com.altevik.android.presentation.ui.module.navigation.main.redirect.RedirectUtil;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfileActivity;
import com.altevik.android.presentation.ui.module.settings.beta_testing.BetaTestingActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;
import com.altevik.android.presentation.view_model.UserViewModel;
import com.altevik.android.presentation.view_model.mapper.UserViewModelMapper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class MainPresenter extends BaseInfoPopupPresenterImpl<MainContract.View> implements MainContract.Presenter {
    private final UnreadMessagesInteractor unreadMessagesInteractor;
    private final UserViewModelMapper userViewModelMapper;
    private final FishkaCardInteractor fishkaCardInteractor;
    private final SharedPrefsDataManager sharedPrefsDataManager;
    private final SectionsInteractor sectionsInteractor;
    private final OkkoDriverInteractor okkoDriverInteractor;
    private final RedirectUtil deepLinkRedirectUtil;
    private final FenronorManager fenronorManager;
    private final ConfigureInteractor configureInteractor;
    private final List<Disposable> disposables = new ArrayList<>();
    private UnreadMessagesModel lastUnreadMessagesModel;
    private boolean showBarCode;
    private String cardNumber;
    private int appVersionFromConfig;

    public MainPresenter(UserInteractor userInteractor,
                         InfoMessagesInteractor infoMessagesInteractor,
                         FishkaCardInteractor fishkaCardInteractor,
                         UnreadMessagesInteractor unreadMessagesInteractor,
                         ConfigureInteractor configureInteractor,
                         UserViewModelMapper userViewModelMapper,
                         SharedPrefsDataManager sharedPrefsDataManager,
                         SectionsInteractor sectionsInteractor,
                         OkkoDriverInteractor okkoDriverInteractor,
                         RedirectUtil deepLinkRedirectUtil,
                         FenronorManager fenronorManager) {
        super(userInteractor, infoMessagesInteractor);
        this.unreadMessagesInteractor = unreadMessagesInteractor;
        this.configureInteractor = configureInteractor;
        this.userViewModelMapper = userViewModelMapper;
        this.fishkaCardInteractor = fishkaCardInteractor;
        this.sharedPrefsDataManager = sharedPrefsDataManager;
        this.sectionsInteractor = sectionsInteractor;
        this.okkoDriverInteractor = okkoDriverInteractor;
        this.deepLinkRedirectUtil = deepLinkRedirectUtil;
        this.fenronorManager = fenronorManager;
    }

    @Override
    public void hiddenRefresh() {
        // Both results are discarded here, because the callbacks are empty.
        unreadMessagesInteractor.loadUnreadMessages(new BasePresentationSingleObserver<UnreadMessagesModel>(this) {
            @Override
            public void onSuccess(UnreadMessagesModel unreadMessagesModel) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        userInteractor.loadUser(new BasePresentationSingleObserver<UserModel>(this) {
            @Override
            public void onSuccess(UserModel userModel) {
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void softUpdateClicked(Context context) {
        AppUtil.openFishkaAppOnMarket(context);
    }

    @Override
    public void softUpdateCloseClicked() {
        // Remembering the version and time suppresses the prompt for that same version for 7 days.
        // A higher remote version shows it again at once.
        configureInteractor.setLastCanceledSoftUpdateVersion(appVersionFromConfig);
        configureInteractor.setLastSoftUpdateTime(System.currentTimeMillis());
    }

    @Override
    public void performPageSelection(int pos) {
        HashMap<String, Object> eventParams = new HashMap<>();
        // Page 0 is offers and page 1 is rewards, and the source is always the other page. Any
        // other position reports rewards for both source and destination.
        eventParams.put("source", pos == 1 ? "from offers" : "from rewards");
        eventParams.put("destination", pos == 0 ? "from offers" : "from rewards");
        AnalyticUtilsImpl.getInstance().sendEvent("e_main_main_switch", eventParams);
    }

    @Override
    public void refresh() {
        checkIsOkkoDriverLoggedIn();
    }

    private void checkAppVersionForUpdate() {
        RemoteConfigUtils.getInstance().fetchAndActivate(this::onAppVersionFetched);
    }

    private void checkIsOkkoDriverLoggedIn() {
        // The option is hidden first and shown only for a positive count. Zero drivers or a failed
        // request leave it hidden.
        getView().showDriverOption(false);
        okkoDriverInteractor.getTotallyLoggedInDriversCount(new BasePresentationSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer driversInActivatedCount) {
                if (driversInActivatedCount > 0) {
                    getView().showDriverOption(true);
                }
            }
        });
    }

    @Override
    public void onDetach() {
        // The interactors are disposed before the base detach runs.
        this.fishkaCardInteractor.dispose();
        this.unreadMessagesInteractor.dispose();
        this.configureInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getFeatures();
        AnalyticUtilsImpl.getInstance().sendEvent("e_main_main_view");
        fenronorManager.viewPage("e_main_main_view");
        // The loading indicator is cleared only by the section request in loadSections, on either
        // success or error.
        getView().showLoading(true);
        fishkaCardInteractor.subscribeOnCard(new BasePresentationObserver<FishkaCardModel>() {
            @Override
            public void onNext(FishkaCardModel fishkaCardModel) {
                getView().showFishkaBalance(FormatUtils.formatFloorValue(fishkaCardModel.getBalance(), false, true));
                cardNumber = fishkaCardModel.getNumber();
                // Every card emission overwrites the barcode flag from stored preferences, while
                // getFeatures sets it from the fetched feature map. Whichever arrives last decides
                // visibility.
                showBarCode = sharedPrefsDataManager.getFeature("mainScreenBarcode");
                showBarCode();
            }
        });
        userInteractor.subscribeOnUser(new BasePresentationObserver<UserModel>() {
            // Only the first emission updates the badge without animation. Later emissions animate
            // the change.
            boolean firstCall = true;

            @Override
            public void onNext(UserModel userModel) {
                if (userModel != null) {
                    UserAnalyticsInteractor.getUserAnalyticsModel().setUserName(userModel.getName() + " " + userModel.getSurname());
                }
                UserViewModel userViewModel = userViewModelMapper.transformFrom(userModel);
                getView().showProfile(userViewModel);
                updateUnreadNotificationsCount(!firstCall);
                firstCall = false;
                redirectIfAuthorized();
            }
        });
        unreadMessagesInteractor.subscribeOnUnreadMessages(true, new BasePresentationObserver<UnreadMessagesModel>() {
            boolean firstCall = true;

            @Override
            public void onNext(UnreadMessagesModel unreadMessagesModel) {
                lastUnreadMessagesModel = unreadMessagesModel;
                updateUnreadNotificationsCount(!firstCall);
                firstCall = false;
            }
        });
        checkAppVersionForUpdate();
        loadSections();
    }

    public void loadSections() {
        sectionsInteractor.getSection(SectionEnum.MAIN_SCREEN, new BasePresentationSingleObserver<SectionsModel>() {
            @Override
            public void onSuccess(SectionsModel sectionsModel) {
                getView().showLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                getView().showLoading(false);
            }
        });
    }

    @Override
    public void notificationsClicked() {
        if (userInteractor.isUserWithPhone()) {
            // Users without a phone are sent to the add-phone auth flow instead of messages.
            BaseActivity.startActivity(getContext(), MessagesActivity.class);
        } else {
            getContext().startActivity(AuthNewActivity.Companion.getIntent(getContext(), AuthFlow.AddPhone, "other"));
        }
    }

    @Override
    public void transactionsClicked() {
        AnalyticUtilsImpl.getInstance().sendEvent("a_main_analytics_click");
        // Transaction history requires a phone as well. The analytics event is sent either way.
        if (userInteractor.isUserWithPhone()) {
            TransactionHistoryActivity.performTransaction(getContext(), 3);
        } else {
            getContext().startActivity(AuthNewActivity.Companion.getIntent(getContext(), AuthFlow.AddPhone, "other"));
        }
    }

    @Override
    public void dispose() {
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
    }

    @Override
    public void performUserInfoClick() {
        BaseActivity.startActivity(getView().getActivityContext(), ProfileActivity.class);

    }

    @Override
    public void barCodeClicked() {
        AnalyticUtilsImpl.getInstance().sendEvent("a_main_fishcard_click");
        BaseActivity.startActivity(getContext(), FishkaCardDetailsActivity.class);
    }

    @Override
    public void betaClicked() {
        BaseActivity.startActivity(getContext(), BetaTestingActivity.class);
    }

    @Override
    public void openOkkoDriverNavigation() {
        OkkoDriverContractKt.launchOkkoDriverMain(getContext(), false, false, false);
    }

    private void openOkkoDriver() {
        OkkoDriverContractKt.launchOkkoDriverMain(getContext(), false, false, false);
        // The stored deep link is cleared so the next user emission's redirect check does not open
        // the driver screen again. openOkkoDriverNavigation leaves the stored link alone.
        sharedPrefsDataManager.setFullDeepLinkValue(null);
    }

    /**
     * The badge total is notifications plus surveys, plus 1 when a phone user lacks a birth date
     * or a full name. For example, 3 notifications, 1 survey and a missing birth date give 5.
     * Before the first unread-messages emission, the messages part counts as 0.
     */
    private void updateUnreadNotificationsCount(boolean isAnimatedUpdate) {
        int unreadMessages = 0;
        if (lastUnreadMessagesModel != null) {
            unreadMessages += lastUnreadMessagesModel.getUnreadNotificationsCount();
            unreadMessages += lastUnreadMessagesModel.getSurveysCount();
        }
        if (userInteractor.isUserWithPhone() && (userInteractor.isUserWithoutBirthDate() || userInteractor.isUserWithoutFio())) {
            unreadMessages += 1;
        }
        getView().setUnreadNotificationsCount(unreadMessages, isAnimatedUpdate);
    }

    @Override
    public void openPrivonorNavigation() {
        AnalyticUtilsImpl.getInstance().sendEvent("e_privonor_main_click");
        PrivonorPlaytimeManager.INSTANCE.launchCatalog(getView().getActivityContext(), cardNumber, "main");
    }

    private void getFeatures() {
        userInteractor.getFeatureItems(new BasePresentationSingleObserver<Map<String, FeatureItemModel>>() {
            @Override
            public void onSuccess(Map<String, FeatureItemModel> itemModelMap) {
                solveBarCode(itemModelMap);
                solveBanner(itemModelMap);
                solvePrivonorBanner(itemModelMap);
            }

            private void solvePrivonorBanner(Map<String, FeatureItemModel> itemModelMap) {
                FeatureItemModel privonorBannerModel = itemModelMap.get("fishkaArcadeMainScreen");
                // The button is only ever shown from here. A disabled or missing feature leaves
                // the view unchanged.
                if (privonorBannerModel != null && privonorBannerModel.isEnabled()) {
                    showPrivonorButton();
                }
            }

            private void solveBanner(Map<String, FeatureItemModel> itemModelMap) {
                FeatureItemModel mainBanner = itemModelMap.get("mainScreenBanner");
                // The event is published even when the entry is missing, so subscribers can
                // receive a null model.
                RxBus.INSTANCE.publish(new MainBannerEvent(mainBanner));
            }

            private void solveBarCode(Map<String, FeatureItemModel> itemModelMap) {
                FeatureItemModel barCodeModel = itemModelMap.get("mainScreenBarcode");
                // A missing entry counts as disabled.
                showBarCode = barCodeModel != null ? barCodeModel.isEnabled() : false;
                showBarCode();
            }
        });
    }

    private void showBarCode() {
        getView().showBarCode(showBarCode);
        // The flag alone toggles visibility. The code is set only once a non-empty card number is
        // known.
        if (!TextUtils.isEmpty(cardNumber)) {
            getView().setBarCode(cardNumber);
        }
    }

    private void showPrivonorButton() {
        getView().showPrivonorButton();
    }

    @Override
    public void okkoPayClicked() {
        // When offline, only the dialog is shown. No analytics event is sent and no navigation
        // happens.
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog(true);
            return;
        }
        AnalyticUtilsImpl.getInstance().sendEvent("a_main_opay_click");
        getView().getActivityContext().navigateToTab("PUSH_FISHKA_PAY", "");
    }

    private void onAppVersionFetched() {
        // This is stored before the attach check, so softUpdateCloseClicked can record the version
        // even if the dialog was never shown.
        appVersionFromConfig = (int) RemoteConfigUtils.getInstance().getLong("aos_prod_soft_app_version");
        Timber.tag("MainPresenter").d("current_version_code = %d, remote_ver_code = %d", 8893, appVersionFromConfig);
        if (!isViewAttached() || getView().isDead()) return;
        // The remote version is compared against the build's version code. For example, with
        // remote 8900, the dialog shows unless 8900 was the last canceled version and the last
        // close was within 7 days (604,800,000 ms).
        if (8893 < appVersionFromConfig) {
            if (configureInteractor.getLastCanceledSoftUpdateVersion() != appVersionFromConfig
                    || System.currentTimeMillis() - configureInteractor.getLastSoftUpdateTime() > TimeUnit.DAYS.toMillis(7))
                getView().showSoftUpdate(true, false);
        }
    }

    public void redirectIfAuthorized() {
        if (userInteractor.isUserAuthorizedTokenValid()) {
            // This runs on every user emission. Redirection happens only after the card loads,
            // because the card number is passed on to the redirect handler.
            fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
                @Override
                public void onSuccess(FishkaCardModel fishkaCardModel) {
                    okkoDriverInteractor.getTotallyLoggedInDriversCount(new BasePresentationSingleObserver<Integer>() {
                        @Override
                        public void onSuccess(@io.reactivex.annotations.NonNull Integer driversCount) {
                            final String deepLinkRedirection = sharedPrefsDataManager.getFullDeepLinkValue();
                            // With no stored deep link, there is nothing to redirect to and
                            // nothing is opened.
                            if (deepLinkRedirection == null) {
                                return;
                            }
                            boolean hasDrivers = driversCount > 0;
                            // Matching is case-insensitive because both the stored link and the
                            // markers are lowercased before comparing.
                            String deepLinkLowercase = deepLinkRedirection.toLowerCase();
                            boolean isDeepLinkOkkoDriver = deepLinkLowercase.contains("PUSH_OKKO_DRIVER_TOKA".toLowerCase());
                            boolean isDeepLinkOkkoPayRealised = deepLinkLowercase.contains(("?typesection=" + "PUSH_FISHKA_PAY" + "&").toLowerCase()) && hasDrivers;

                            if (isDeepLinkOkkoDriver || isDeepLinkOkkoPayRealised) {
                                openOkkoDriver();
                                return;
                            }
                            deepLinkRedirectUtil.checkDeepLinkRedirections(getContext(), fishkaCardModel.getNumber(), sharedPrefsDataManager);
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            // If the driver count fails, the generic deep-link redirection still
                            // runs, so the stored link is not stranded.
                            deepLinkRedirectUtil.checkDeepLinkRedirections(getContext(), fishkaCardModel.getNumber(), sharedPrefsDataManager);
                        }
                    });
                }
            });
        }
    }
}
