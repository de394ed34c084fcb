/*
 * Hosts the app's main screen: a bottom navigation bar whose tabs each put one fragment
 * (MainFragment, MapFragment, CardHolderFragment, FishkaOnlineFragment, PaymentsFragment) into a
 * shared container, switched in onNavigationItemSelected. Intents, notification extras and
 * AppsFlyer deep links become tab selections. When the target fragment is not on screen yet, the
 * request is parked in fields (map address or filter, card number, section type and extra data)
 * and used once that tab's fragment is found or created. The activity also runs a two-step guide
 * tutorial, a press-back-twice-to-exit toast and a payment-scan error overlay whose error counts
 * go to analytics.
 */
package com.altevik.android.presentation.ui.module.navigation;

import com.altevik.android.chatbot.navigation.NavigationActivityCallback;
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics.Companion.ActionEvent;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.domain.callback.PaymentScanError;
import com.altevik.android.domain.model.PartnerAddressFilter;
import com.altevik.android.presentation.dialog.bottom_sheet.BastardUserDialog;
import com.altevik.android.presentation.toolbox.util.StatusBarUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.card_holder.CardHolderFragment;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.FishkaOnlineFragment;
import com.altevik.android.presentation.ui.module.navigation.main.MainFragment;
import com.altevik.android.presentation.ui.module.navigation.main.presents.PresentsActivity;
import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;
import com.altevik.android.presentation.ui.module.navigation.map.MapPresenter;
import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsFragment;
import com.altevik.android.presentation.ui.module.navigation.payments.ScanErrorScreen;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper;
import com.altevik.android.presentation.ui.widget.GuideView;
import com.altevik.android.presentation.ui.widget.bottom_navigation.BottomNavigationView;
import com.altevik.android.presentation.util.AppWidgetsUtilsKt;

import java.util.HashMap;

/**
 * Activity для главной
 */
public class NavigationActivity extends BaseActivity<NavigationContract.Presenter>
        implements NavigationContract.View,
        BottomNavigationView.NavigationItemSelectedListener,
        GuideView.GuideCallback, PaymentScanError {

    /**
     * Address to open on the map once the map tab is selected. It is passed to an existing
     * MapFragment's presenter or as the "address" argument of a new one, then cleared when the
     * next transaction is built.
     */
    private String mapAddressToShow;
    /**
     * Serialized PartnerAddressFilter from a "map_filter" extra, waiting for the map tab. It takes
     * priority over mapAddressToShow in onNavigationItemSelected and is cleared the same way.
     */
    private String mapFilterJson;
    /**
     * Card number to reveal on the card holder tab. It is set when a "card_number" intent arrives
     * while another tab is shown, and cleared every time the card tab is selected.
     */
    private String relatedCardNumberToShow;

    private BottomNavigationView navigationView;
    /**
     * Fragment of the selected tab. Back presses, activity results, keyboard changes and
     * tab-specific requests are forwarded to it.
     */
    private BaseFragment currentFragment;
    private FragmentManager fragmentManager;
    /**
     * Id of the selected tab, or 0 before the first selection; 0 marks the first switch, which
     * runs without animation. It is saved under "selected_item" for restoring state.
     */
    private int selectedMenuItem;
    /**
     * Class name of the fragment last added or shown. It doubles as that fragment's
     * FragmentManager tag, so the next switch can hide or remove it.
     */
    private String lastFragmentTag;

    /**
     * Pending request from navigateToTab, such as "PUSH_MAIN", used only when the tab's fragment
     * is newly created and then reset to null.
     */
    private String typeSection;
    /**
     * Payload for typeSection, for example "rewards" for the main tab or a category id string for
     * the online tab. The payments tab always passes it as the "extra_data" argument.
     */
    private String extraData;
    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms closes
     * the activity.
     */
    private long lastBackPressedTime;

    private Toast preExitToast;

    private GuideView guideView;
    /**
     * While true, back presses step through the guide instead of navigating, and a newly selected
     * MainFragment is told to show its tutorial.
     */
    private boolean tutorialShown;

    /**
     * Set once any deep link is saved. From then on, back presses skip all tab and tutorial
     * handling.
     */
    private boolean startedFromDeepLink;

    private ComposeView onScanErrorProgress;
    /**
     * Number of scan errors since the last report. It is reset to 0 after "error_scan_86" is sent.
     */
    private int scansErrorCount = 0;
    /**
     * Gates the scan error overlay. It becomes true when the payments tab is selected and false
     * after a back press that no fragment handled.
     */
    private boolean allowShowScanError = false;

    protected FenronorManager fenronorManager;
    public MainAnalytics mainAnalytics;
    public SharedPrefsDataManager sharedPrefsDataManager;
    public BiometryLoginHelper biometryLoginHelper;

    /**
     * Asks the helper to offer saving biometric login, passing this activity's presenter (cast to
     * the generic base type the helper expects) and the launch intent.
     */
    private void biometryDialog() {
        biometryLoginHelper.showBiometrySavePromptDialog(this,
                (BasePresenter<BaseView<?>>) (BasePresenter) getPresenter(), getIntent());
    }

    /**
     * Registers an AppsFlyer deep-link listener. It prefers the link's deep_link_value and falls
     * back to its "link" parameter. A link with neither value, or a null deep link, is ignored.
     */
    private void handleAppsflyerOneLink() {
        AppsFlyerLib.getInstance().subscribeForDeepLink(result -> {
            DeepLink deepLink = result.getDeepLink();
            if (deepLink != null) {
                String url = deepLink.getDeepLinkValue();

                if (!TextUtils.isEmpty(url)) {
                    saveLinkForFurtherRedirection(url);
                } else {
                    url =  deepLink.getStringValue("link");
                    if (!TextUtils.isEmpty(url)) {
                        saveLinkForFurtherRedirection(url);
                    }
                }
            }
        });
    }

    /**
     * Reports a notification click with the key/value map stored under "notification_params".
     * Without that extra, nothing is sent.
     */
    private void notificationClickedEvent(Intent intent) {
        if(intent.hasExtra("notification_params")) {
            // The extra is read as a Serializable and cast to a string map, so the analytics
            // parameters are exactly what the notification sender put there.
            HashMap<String, String> param = (HashMap)intent.getSerializableExtra("notification_params");
            AnalyticUtilsImpl.getInstance().sendEvent("e_notif_notification_clicked", param);
        }
    }

    /**
     * Saves the URI of the current intent as a deep link. It reads getIntent(), so onNewIntent
     * must call setIntent first for the new link to be seen.
     */
    private void processDeepLinks() {
        Intent intent = getIntent();

        if(intent != null) {
            Uri data = intent.getData();
            if(data != null)
                saveLinkForFurtherRedirection(data.toString());
        }
    }

    private void saveLinkForFurtherRedirection(String data) {
        // Links with "registration_discount" or "back_to_fishka" are stored as the short deep-link
        // value; any other URL is stored as the full one. Either way the flag is set and the
        // presenter is asked to redirect.
        if(data.contains("registration_discount") || data.contains("back_to_fishka")) {
            sharedPrefsDataManager.setShortDeepLinkValue(data);
        }
        else
            sharedPrefsDataManager.setFullDeepLinkValue(data);

        startedFromDeepLink = true;

        // Called on every saved link, including ones arriving through onNewIntent while the
        // activity is already open.
        getPresenter().redirectIfAuthorized();
    }

    /**
     * Применяем системные инсеты к корневому view
     *
     * @param enable если true, то отступ сверху устанавливается значением инсета,
     *               если false, то любой отступ убирается
     */
    public void changeTopSystemInsets(boolean enable) {
        // If the root view is null, no listener is installed and the current padding stays as it
        // is.
        ViewGroup rootView = getRootView();
        if (rootView != null) {
            // Installing the listener replaces any earlier one on the root, so the latest call
            // decides the top padding. Start and end padding are kept, and the bottom always
            // follows the system bar inset.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
                Insets windowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(
                        v.getPaddingStart(),
                        enable ? windowInsets.top : 0,
                        v.getPaddingEnd(),
                        windowInsets.bottom
                );
                return insets;
            });
        }
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // Adds layout-stable and layout-fullscreen flags to the existing ones, so content draws
        // behind the status bar. The inset listener then pads it back down.
        View decorView = getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        fragmentManager = getSupportFragmentManager();

        // The listener must be attached before setCheckedItem below so that the initial selection
        // reaches onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        boolean performedNotification = false;
        int bottomNavMenuItem;
        // After recreation, the saved tab is restored and intent extras are not read again. This
        // stops a notification from being handled twice.
        if (savedInstanceState != null) {
            bottomNavMenuItem = savedInstanceState.getInt("selected_item",
                    R.id.bnmi_bottom_nav_main);
        } else {
            bottomNavMenuItem = R.id.bnmi_bottom_nav_main;
            Intent intent = getIntent();
            if (intent != null) {
                try {
                    // "notification" takes priority over "selected_item". If the presenter reports
                    // the notification as handled, no default tab is checked here, leaving the
                    // navigation to that handling.
                    if (intent.hasExtra("notification")) {
                        notificationClickedEvent(intent);
                        performedNotification =
                                getPresenter().notificationSelected(intent.getParcelableExtra("notification"));
                    } else if (intent.hasExtra("selected_item")) {
                        int menuItem = intent.getIntExtra("selected_item",
                                R.id.bnmi_bottom_nav_main);
                        bottomNavMenuItem = menuItem;
                    }
                } catch (Exception ex) {
                    Crashlytics.recordException(ex);
                }
            }
        }

        if (!performedNotification) {
            navigationView.setCheckedItem(bottomNavMenuItem);
        }
    }

    @Override
    public void configureWindowInsets() {
        // Turns on top padding from the status bar inset for the whole activity.
        changeTopSystemInsets(true);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_navigation;
    }

    @Override
    public void initView() {
        navigationView = findViewById(R.id.bnv_navigation);
        onScanErrorProgress = findViewById(R.id.on_scann_error_progress);
    }

    /**
     * Starts the guide's first step, pointing at the card tab. Tag 0 tells onGuideClicked which
     * step comes next.
     */
    public void mainScreenTutorialComplete() {
        guideView = GuideView.with(navigationView.findViewById(R.id.bnmi_bottom_nav_card))
                .setArrowRes(R.drawable.ic_tips_shape_arrow_3)
                .setGuideCallback(this)
                .setTitle(getString(R.string.title_discount_cards))
                .setDescription(getString(R.string.text_tutorial_discount))
                .build(true);
        guideView.setTag(0);
    }

    @Override
    public void navigateToTab(String typeSection, String connectedItem) {
        switch (typeSection) {
            case "PUSH_MAIN":
                if (currentFragment instanceof MainFragment) {
                    // doOnPostAttach defers the call until the fragment is attached. Any
                    // connectedItem other than "rewards" (ignoring case) opens tab 0.
                    currentFragment.doOnPostAttach(f -> ((MainFragment) f)
                            .setCurrentTab("rewards".equalsIgnoreCase(connectedItem) ? 1 : 0));
                    return;
                } else {
                    this.typeSection = typeSection;
                    this.extraData = connectedItem;
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_main);
                    return;
                }
            case "PUSH_CARDHOLDER_MANAGE_CARDS":
                if (currentFragment instanceof CardHolderFragment) {
                    // Item 1 of the card holder is the manage-cards page, the same one the pending
                    // path opens in onNavigationItemSelected.
                    currentFragment.doOnPostAttach(f -> ((CardHolderFragment) f).setCurrentItem(1));
                    return;
                } else {
                    this.typeSection = typeSection;
                    this.extraData = connectedItem;
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_card);
                    return;
                }
            case "PUSH_FISHKA_PAY":
                if (currentFragment instanceof PaymentsFragment) {
                    currentFragment.doOnPostAttach(f -> ((PaymentsFragment) f).onExtraData(connectedItem));
                    return;
                } else {
                    this.typeSection = typeSection;
                    this.extraData = connectedItem;
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_payments);
                    return;
                }
            case "PUSH_FISHKA_ONLINE":
                if (currentFragment instanceof FishkaOnlineFragment) {

                } else {
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_fishka_online);
                    return;
                }
                break;
            case "PUSH_FISHKA_ONLINE_CATEGORY":
                if (currentFragment instanceof FishkaOnlineFragment) {
                    // A connectedItem that is not an integer, such as "abc", is silently dropped,
                    // and the method falls through to break without changing tabs.
                    try {
                        currentFragment.doOnPostAttach(
                                f -> ((FishkaOnlineFragment) f).openCategory(Integer.parseInt(connectedItem)));
                        return;
                    } catch (NumberFormatException ex) {
                        // ignore wrong string-to-int parsing
                    }
                } else {
                    this.typeSection = typeSection;
                    this.extraData = connectedItem;
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_fishka_online);
                    return;
                }
                break;
            case "PUSH_MAP":
                if (currentFragment instanceof MapFragment) {
                    // A null connectedItem leaves the map as it is. The presenter is checked for
                    // null because the fragment may not have created it yet.
                    if (connectedItem != null) {
                        MapPresenter presenter = (MapPresenter) ((MapFragment) currentFragment).getPresenter();
                        if (presenter != null)
                            presenter.showAddressDetails(connectedItem);
                    }
                } else {
                    // The address is only parked when present, so a null item just switches to the
                    // map tab.
                    if (connectedItem != null) {
                        mapAddressToShow = connectedItem;
                    }
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_map);
                    return;
                }
                break;
            case "PUSH_MAP_PARTNER":
                if (currentFragment instanceof MapFragment) {
                    currentFragment.doOnPostAttach(f -> ((MapFragment) f)
                            .showPartner(connectedItem));
                } else {
                    // The showPartner request is queued on currentFragment right after checking
                    // the map tab, so it depends on the switch having already replaced
                    // currentFragment with the MapFragment.
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_map);
                    currentFragment.doOnPostAttach(f -> ((MapFragment) f)
                            .showPartner(connectedItem));
                    return;
                }
                break;
            case "PUSH_MAP_WITH_E_CHARGES":
                if (currentFragment instanceof MapFragment) {
                    currentFragment.doOnPostAttach(f -> ((MapFragment) f).showECharges());
                } else {
                    // The same order as PUSH_MAP_PARTNER: the tab is checked first, then the
                    // e-charges request is queued on the current fragment.
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_map);
                    currentFragment.doOnPostAttach(f -> ((MapFragment) f).showECharges());
                    return;
                }
                break;
            case "PUSH_CARDHOLDER":
                if (currentFragment instanceof CardHolderFragment) {

                } else {
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_card);
                    return;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the visible tab fragment as well, so its own request codes are
        // handled there.
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressLint("ShowToast")
    @Override
    public void onBackPressed() {
        // After a deep link, back gets the default behaviour at once, skipping the tutorial, tab
        // reset and exit toast.
        if(startedFromDeepLink) {
            super.onBackPressed();
            return;
        }
        if (tutorialShown) {
            // During the tutorial, back removes the current guide and moves on as if it had been
            // tapped. Without a guide, only the fragment gets the press.
            if (guideView != null) {
                guideView.remove(true, false, false);
                onGuideClicked(guideView, true);
            } else {
                onBackPressedFragment();
            }
            return;
        }
        if (!onBackPressedFragment()) {
            // From any tab other than main, back returns to main first. The exit logic only runs
            // on the main tab.
            if (selectedMenuItem != R.id.bnmi_bottom_nav_main) {
                navigationView.setCheckedItem(R.id.bnmi_bottom_nav_main);
            } else if (lastBackPressedTime + 2000L
                    > System.currentTimeMillis()) {
                preExitToast.cancel();
                super.onBackPressed();
            } else {
                // The toast is created once and reused, so repeated presses re-show the same
                // instance.
                if (preExitToast == null) {
                    preExitToast = Toast.makeText(this, R.string.title_toast_exit,
                            Toast.LENGTH_SHORT);
                }
                preExitToast.show();
                lastBackPressedTime = System.currentTimeMillis();
            }
            // Passing success=false reports any pending scan errors as unsuccessful and hides the
            // overlay. Errors are then hidden until the payments tab is selected again.
            onPaymentScanError(false, false);
            allowShowScanError = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // обработка диплинков, пришедших вместе с intent
        processDeepLinks();

        biometryDialog();
        AppWidgetsUtilsKt.forceUpdateAllWidgets(this);
    }

    /**
     * Advances the two-step guide using the tag set when each step was built. Step 0 builds the
     * payments guide with tag 1. Step 1 ends the tutorial and returns MainFragment to its first
     * tab.
     */
    @Override
    public void onGuideClicked(@NonNull GuideView guideView, boolean tapTarget) {
        // The tag is cast to int, so it must have been set to an Integer, as it is for every guide
        // this activity builds.
        switch ((int) guideView.getTag()) {
            case 0:
                this.guideView = GuideView.with(navigationView.findViewById(R.id.bnmi_bottom_nav_payments))
                        .setArrowRes(R.drawable.ic_tips_shape_arrow_3)
                        .setDy(-0.3f)
                        .setTitle(getString(R.string.title_fishka_pay))
                        .setDescription(getString(R.string.text_tutorial_payments))
                        .setGuideCallback(this)
                        .build(true);
                this.guideView.setTag(1);
                break;
            case 1:
                // Clearing the reference and the flag lets later back presses fall through to
                // normal handling.
                this.guideView = null;
                tutorialShown = false;
                if (currentFragment instanceof MainFragment) {
                    ((MainFragment) currentFragment).setCurrentTab(0);
                }
        }
    }

    @Override
    public void onGuideHidden(@NonNull GuideView guideView, boolean tapTarget) {
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        super.onKeyboardHeightChanged(height, orientation);
        // Keyboard height changes are passed on to the visible tab fragment.
        if (currentFragment != null) {
            currentFragment.onKeyboardHeightChanged(height, orientation);
        }
    }

    @Override
    public void onNavigationItemSelected(int itemId) {
        if (selectedMenuItem != itemId) {
            boolean isFirst = selectedMenuItem == 0;
            selectedMenuItem = itemId;

            // The second argument is true only for the card and payments tabs.
            StatusBarUtils.setIconsMode(this,
                    selectedMenuItem == R.id.bnmi_bottom_nav_card || selectedMenuItem == R.id.bnmi_bottom_nav_payments);

            boolean existed = false;
            switch (selectedMenuItem) {
                case R.id.bnmi_bottom_nav_main:
                // Any unknown id is treated as the main tab. A "PUSH_MAIN" request is only used
                // when a new MainFragment is created.
                default:
                    fenronorManager.viewPage(Source.PROMOTIONS.getEventName());
                    currentFragment = ((BaseFragment) fragmentManager
                            .findFragmentByTag(MainFragment.class.getName()));

                    if (currentFragment != null) {
                        existed = true;
                    } else {
                        currentFragment = new MainFragment();
                        if ("PUSH_MAIN".equals(typeSection)) {
                            int currentTab = "rewards".equalsIgnoreCase(extraData) ? 1 : 0;
                            currentFragment.doOnPostAttach(
                                    f -> ((MainFragment) f).setCurrentTab(currentTab));
                            typeSection = null;
                            extraData = null;
                        }
                    }
                    break;

                case R.id.bnmi_bottom_nav_map:
                    mainAnalytics.event(ActionEvent.A_MAIN_MAPS_CLICK);
                    fenronorManager.viewPage(Source.MAP.getEventName());
                    currentFragment = ((BaseFragment) fragmentManager
                            .findFragmentByTag(MapFragment.class.getName()));

                    if (currentFragment != null) {
                        existed = true;
                        // A filter takes priority over an address. An existing map applies it
                        // through its presenter, while a new one gets it as the "filter" argument
                        // below.
                        if (mapFilterJson != null) {
                            ((MapFragment) currentFragment).getPresenter().applyFilter(
                                    new Gson().fromJson(mapFilterJson, PartnerAddressFilter.class));
                        } else if (mapAddressToShow != null) {
                            ((MapFragment) currentFragment).getPresenter().showAddressDetails(mapAddressToShow);
                        }
                    } else {
                        currentFragment = new MapFragment();
                        if (mapFilterJson != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("filter", mapFilterJson);
                            currentFragment.setArguments(bundle);
                        } else if (mapAddressToShow != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("address", mapAddressToShow);
                            currentFragment.setArguments(bundle);
                        }
                    }
                    break;

                case R.id.bnmi_bottom_nav_card:
                    mainAnalytics.event(ActionEvent.A_MAIN_CARDHOLDER_CLICK);
                    fenronorManager.viewPage(Source.CARD_HOLDER.getEventName());
                    currentFragment = ((BaseFragment) fragmentManager
                            .findFragmentByTag(CardHolderFragment.class.getName()));
                    if (currentFragment != null) {
                        // For an existing card holder, a parked card number collapses the view,
                        // moves to item 1 and reveals that card.
                        if (relatedCardNumberToShow != null) {
                            ((CardHolderFragment) currentFragment).setExpanded(false);
                            ((CardHolderFragment) currentFragment).setCurrentItem(1);
                            ((CardHolderFragment) currentFragment).showRelatedCard(relatedCardNumberToShow);
                        }

                        existed = true;
                    } else {
                        currentFragment = new CardHolderFragment();
                        // A manage-cards request takes priority over a parked card number. In that
                        // case the number gets no argument and is still cleared below.
                        if ("PUSH_CARDHOLDER_MANAGE_CARDS".equals(typeSection)) {
                            currentFragment.doOnPostAttach(
                                    f -> ((CardHolderFragment) f).setCurrentItem(1));
                            typeSection = null;
                            extraData = null;
                        } else if (relatedCardNumberToShow != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("card_number", relatedCardNumberToShow);
                            currentFragment.setArguments(bundle);
                        }
                    }
                    relatedCardNumberToShow = null;
                    break;

                case R.id.bnmi_bottom_nav_fishka_online:
                    fenronorManager.viewPage(Source.FISHKA_ONLINE.getEventName());
                    currentFragment = (BaseFragment) fragmentManager
                            .findFragmentByTag(FishkaOnlineFragment.class.getName());
                    if (currentFragment != null) {
                        existed = true;
                    } else {
                        currentFragment = new FishkaOnlineFragment();
                        if ("PUSH_FISHKA_ONLINE_CATEGORY".equals(typeSection)) {
                            try {
                                // A non-numeric extraData skips opening a category, and the
                                // finally block still clears the pending request so it is not
                                // retried.
                                int id = Integer.parseInt(extraData);
                                currentFragment.doOnPostAttach(
                                        f -> ((FishkaOnlineFragment) f).openCategory(id));
                            } catch (NumberFormatException ex) {
                                // ignore wrong string-to-int parsing
                            } finally {
                                typeSection = null;
                                extraData = null;
                            }
                        }
                    }
                    break;

                case R.id.bnmi_bottom_nav_payments:
                    mainAnalytics.event(ActionEvent.A_MAIN_FISHKAPAY_CLICK);
                    // разрешаем показывать ошибки сканера только на вкладке оплаты
                    allowShowScanError = true;
                    fenronorManager.viewPage(Source.FISHKA_PAY.getEventName());
                    currentFragment = ((BaseFragment) fragmentManager
                            .findFragmentByTag(PaymentsFragment.class.getName()));
                    if (currentFragment != null) {
                        existed = true;
                    } else {
                        currentFragment = new PaymentsFragment();
                        Bundle bundle = new Bundle();
                        // extraData may be null here; the bundle then holds a null "extra_data".
                        bundle.putString("extra_data", extraData);
                        currentFragment.setArguments(bundle);
                        extraData = null;
                    }
                    break;
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The first switch, or one carrying map data, runs without animation, and both map
            // fields are cleared here. Other switches use the fragment in/out animations.
            if (mapAddressToShow != null || mapFilterJson != null || isFirst) {
                mapAddressToShow = null;
                mapFilterJson = null;
            } else {
                transaction.setCustomAnimations(R.anim.fragment_in, R.anim.fragment_out);
            }
            // A found fragment is only shown, and a new one is added under its class name, which
            // is the tag the lookups above use.
            if (existed) transaction.show(currentFragment);
            else transaction.add(R.id.navigation_fragment_container, currentFragment,
                    currentFragment.getClass().getName());
            // The previous tab's fragment is hidden if it is a MapFragment and removed otherwise.
            // The map can therefore be found and reused later, while other tabs are usually
            // rebuilt.
            BaseFragment lastFragment = (BaseFragment) fragmentManager.findFragmentByTag(lastFragmentTag);
            if (lastFragment != null) {
                if (lastFragment instanceof MapFragment) {
                    transaction.hide(lastFragment);
                } else {
                    transaction.remove(lastFragment);
                }
            }
            // Committing with state loss avoids an exception when a switch happens after state was
            // saved. Such a switch may not survive a restore.
            transaction.commitAllowingStateLoss();
            getPresenter().performScreenSwitch(selectedMenuItem);

            // Recorded after the commit so that the next switch can find this fragment by its tag.
            lastFragmentTag = currentFragment.getClass().getName();

            // During the tutorial, each arrival on the main tab asks MainFragment to show its part
            // of the guide.
            if (tutorialShown && currentFragment instanceof MainFragment) {
                ((MainFragment) currentFragment).showTutorial();
            }
        }
    }

    @Override
    public void onNetworkStateChanged(@NonNull Boolean connected) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() would still return the launch intent, and
        // processDeepLinks would read the old URI.
        setIntent(intent);
        getPresenter().redirectIfAuthorized();

        handleAppsflyerOneLink();

        processDeepLinks();

        try {
            if (intent.hasExtra("notification")) {
                notificationClickedEvent(intent);

                getPresenter().notificationSelected(intent.getParcelableExtra("notification"));
            }
        } catch (BadParcelableException ignored) {
        }

        if (intent.hasExtra("change_points_partner_success")) {
            setCheckedItem(R.id.bnmi_bottom_nav_main);
        } else if (intent.hasExtra("map_filter")) {
            String jsonFilter = intent.getStringExtra("map_filter");
            if (!TextUtils.isEmpty(jsonFilter)) {
                if (currentFragment instanceof MapFragment) {
                    AnalyticUtilsImpl.getInstance().sendEvent("e_map_partners_points_list_view", "source", "map");

                    ((MapFragment) currentFragment).getPresenter()
                            .applyFilter(new Gson().fromJson(jsonFilter,
                                    PartnerAddressFilter.class));
                } else {
                    AnalyticUtilsImpl.getInstance().sendEvent("e_map_partners_points_list_view", "source", "cardholder");

                    mapFilterJson = jsonFilter;
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_map);
                }
            }
        } else if (intent.hasExtra("address")) {
            String address = intent.getStringExtra("address");
            // An empty address is ignored. Otherwise it is shown on the current map through its
            // presenter, or parked and handed over when the map tab opens.
            if (!TextUtils.isEmpty(address)) {
                if (currentFragment instanceof MapFragment) {
                    MapPresenter presenter = (MapPresenter) ((MapFragment) currentFragment).getPresenter();
                    if (presenter != null)
                        presenter.showAddressDetails(address);
                } else {
                    mapAddressToShow = address;
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_map);
                }
            }
        } else if (intent.hasExtra("card_number")) {
            String cardNumber = intent.getStringExtra("card_number");
            // An empty card number is ignored. If the card holder is already shown, the card is
            // revealed at once; otherwise it is parked until that tab opens.
            if (!TextUtils.isEmpty(cardNumber)) {
                if (currentFragment instanceof CardHolderFragment) {
                    ((CardHolderFragment) currentFragment).setExpanded(false);
                    ((CardHolderFragment) currentFragment).setCurrentItem(1);
                    ((CardHolderFragment) currentFragment).showRelatedCard(cardNumber);
                } else {
                    relatedCardNumberToShow = cardNumber;
                    navigationView.setCheckedItem(R.id.bnmi_bottom_nav_card);
                }
            }
        } else if (intent.hasExtra("open_main")) {
            navigationView.setCheckedItem(R.id.bnmi_bottom_nav_main);
        } else if (intent.hasExtra("open_presents_from_main")) {
            // The main tab is selected before PresentsActivity starts, so returning from it lands
            // on main.
            navigationView.setCheckedItem(R.id.bnmi_bottom_nav_main);
            BaseActivity.startActivity(this, PresentsActivity.class);
        }
    }

    @Override
    public void onPaymentScanError(boolean error, Boolean success) {
        if (error) {
            scansErrorCount++;
        } else if (scansErrorCount > 0 && success != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("count", scansErrorCount);
            params.put("success", success);

            AnalyticUtilsImpl.getInstance().sendEvent("error_scan_86", params);

            scansErrorCount = 0;
        }
        // The UI update is posted to the main thread. The overlay is visible only for an error
        // while allowShowScanError is true, yet ScanErrorScreen is drawn for every error, even
        // when the view is gone.
        runOnUiThread(() -> {
            onScanErrorProgress.setVisibility(error && allowShowScanError ? View.VISIBLE : View.GONE);
            if (error) {
                ScanErrorScreen scanErrorScreen = new ScanErrorScreen(onScanErrorProgress, () -> {});
                scanErrorScreen.draw();
            }
        });
    }

    @Override
    public boolean onPaymentsNavigationItemClicked() {
        final boolean shouldLoginMore = getPresenter().isUserWithoutPhone();
        final boolean shouldRegisterMore = getPresenter().isUserWithoutFio();

        if (shouldLoginMore) {
            final AuthFlow flow = AuthFlow.AddPhone;
            final Intent intent = AuthNewActivity.Companion.getIntent(
                    this, flow, "other");
            this.startActivity(intent);
        } else if (shouldRegisterMore) {
            BastardUserDialog dialog = new BastardUserDialog();
            showDialog(dialog);
        }

        return !(shouldLoginMore || shouldRegisterMore);
    }

    @Override
    public boolean onPerformNavigationItemSelected(int id) {
        // Only the payments and map tabs need the network. Without it, the lost-connection dialog
        // is shown and true is returned; otherwise false.
        if (id == R.id.bnmi_bottom_nav_payments || id == R.id.bnmi_bottom_nav_map) {
            if (!getPresenter().isNetworkAvailable()) {
                showLostConnectionDialog();
                return true;
            }
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Restored in configureView, so recreation reopens this tab instead of reading the intent
        // again.
        outState.putInt("selected_item", selectedMenuItem);
    }

    public void setCheckedItem(int itemId) {
        // The same path as the bottom bar: checking an item goes through the listener to
        // onNavigationItemSelected.
        navigationView.setCheckedItem(itemId);
    }

    /**
     * What the chat bot's screens call to leave for the app's main screen or to open the chat.
     */
    public static class NavigationActivityCallbackImpl implements NavigationActivityCallback {
        @Override
        public void openMain(Context context) {
            // The intent has no extras, so configureView applies neither the notification path nor
            // the "selected_item" path to it.
            context.startActivity(new Intent(context, NavigationActivity.class));
        }

        @Override
        public void openChatBot(Context context) {
            // By name: the chat bot's screen lives in the chatbot module.
            context.startActivity(new Intent().setClassName(context,
                    "com.altevik.android.chatbot.ui.ChatBotActivity"));
        }
    }
}
