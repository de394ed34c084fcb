/*
 * Drives a screen showing one online partner. It reads the partner id and analytics source from
 * the launch bundle. On attach it loads the partner and the user's card number through two
 * separate observer-based requests; the partner is mapped for the view and logged as a view event,
 * while the card number is kept for later. On a browser tap, the partner's link gets the card
 * number inserted in a way chosen by what the link contains, and one kind of link is first
 * resolved through the partners interactor. obtainTransaction must store partnerId before
 * onPostAttach uses it.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.altevik.android.common.util.AppUtil;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.OnlinePartnerModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.mapper.OnlinePartnerViewModelMapper;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class FishkaOnlineDetailsPresenter extends BasePresenterImpl<FishkaOnlineDetailsContract.View> implements FishkaOnlineDetailsContract.Presenter {

    private final FishkaCardInteractor fishkaCardInteractor;
    private final OnlinePartnersInteractor onlinePartnersInteractor;
    private final OnlinePartnerViewModelMapper onlinePartnerViewModelMapper;

    /**
     * Stays null until getPartner succeeds; openBrowserClicked does nothing while it is null.
     */
    private OnlinePartnerModel partner;

    private String partnerId;
    /**
     * Set only when the card request succeeds; while null, openBrowserClicked does nothing.
     */
    private String fishkaCardNumber;
    /**
     * Analytics origin taken from the bundle's "SOURCE" key; it may be null and is sent as is in
     * both events.
     */
    private String source;

    public FishkaOnlineDetailsPresenter(UserInteractor userInteractor, FishkaCardInteractor fishkaCardInteractor, OnlinePartnersInteractor onlinePartnersInteractor,
                                        OnlinePartnerViewModelMapper onlinePartnerViewModelMapper) {
        super(userInteractor);
        this.fishkaCardInteractor = fishkaCardInteractor;
        this.onlinePartnersInteractor = onlinePartnersInteractor;
        this.onlinePartnerViewModelMapper = onlinePartnerViewModelMapper;
    }

    /**
     * Reads the partner name, so it must run only once partner is set; openBrowserClicked ensures
     * that through its null check.
     */
    private void sendAnalyticsRedirectEvent() {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("destination", partner.getName());
        eventMap.put("source", source);

        AnalyticUtilsImpl.getInstance().sendEvent("e_fo_shop_link_redirect", eventMap);
    }

    /**
     * Called from the partner load callback right after partner is assigned, so getName is not
     * reached on a null partner.
     */
    private void sendAnalyticsViewEvent() {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("destination", partner.getName());
        eventMap.put("source", source);

        AnalyticUtilsImpl.getInstance().sendEvent("e_fo_shop_view", eventMap);
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        if (bundle != null) {
            partnerId = bundle.getString("id");
            source = bundle.getString("SOURCE");
            return !TextUtils.isEmpty(partnerId);
        }
        return false;
    }

    @Override
    public void onDetach() {
        // Releases both interactors' work before the base class handles its own detach.
        onlinePartnersInteractor.dispose();
        fishkaCardInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // The partner and card requests are issued independently and nothing here orders their
        // completion; openBrowserClicked waits for both by checking the two fields.
        onlinePartnersInteractor.getPartner(partnerId, new BasePresentationSingleObserver<OnlinePartnerModel>() {
            @Override
            public void onSuccess(OnlinePartnerModel model) {
                // Assigned before the view update and analytics call, which both depend on it.
                partner = model;
                getView().setPartner(onlinePartnerViewModelMapper.transformFrom(model));
                sendAnalyticsViewEvent();
            }

            @Override
            public void onDBError(DBException ex) {
                // A database error while loading the partner closes the screen instead of leaving
                // it without details.
                getView().getActivityContext().finish();
            }
        });

        fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(FishkaCardModel fishkaCardModel) {
                fishkaCardNumber = fishkaCardModel.getNumber();
            }
        });
    }

    @Override
    public void openBrowserClicked() {
        try {
            // All three must hold, otherwise the tap has no effect, for example before both
            // requests have returned.
            if (partner != null && fishkaCardNumber != null && !TextUtils.isEmpty(partner.getEcommerseUrl())) {
                sendAnalyticsRedirectEvent();
                String link = partner.getEcommerseUrl();
                // These links carry a literal placeholder; every occurrence of
                // "cardNumberToReplace" is replaced with the card number, and replaceAll treats
                // its first argument as a regex.
                if (link.contains("go.sellaction.net")) {
                    link = link.replaceAll("cardNumberToReplace", fishkaCardNumber);
                } else if (link.contains("ad.admitad.com")) {
                    // Only the first "/g/" becomes "/tpt/". The link then gets subid set to the
                    // card number plus a fixed country_code, and it is resolved by the interactor
                    // instead of being opened directly.
                    link = link.replaceFirst("/g/", "/tpt/");
                    String url = Uri.parse(link)
                            .buildUpon()
                            .appendQueryParameter("subid", fishkaCardNumber)
                            .appendQueryParameter("country_code", "UA")
                            .toString();
                    // Loading stays shown on the button until a resolved link arrives or a general
                    // error occurs.
                    getView().showBtnLoading(true);
                    onlinePartnersInteractor.getNewAdmitadUrl(url, new BasePresentationSingleObserver<String>(this) {
                        @Override
                        public void onSuccess(String url) {
                            getView().showBtnLoading(false);
                            AppUtil.openLink(getContext(), url);
                        }

                        @Override
                        public void onApiError(ApiException ex) {
                            // For this error code, the stored link is opened directly, with its
                            // first "/tpt/" turned back into "/g/" and the same two query
                            // parameters appended. Other API errors are logged as a shop error
                            // event and passed to the base handler.
                            if ("ADMITAD_TELEPORT_ERROR".equals(ex.code)) {
                                String url = partner.getEcommerseUrl();
                                url = url.replaceFirst("/tpt/", "/g/");
                                url = Uri.parse(url)
                                        .buildUpon()
                                        .appendQueryParameter("subid", fishkaCardNumber)
                                        .appendQueryParameter("country_code", "UA")
                                        .toString();
                                AppUtil.openLink(getContext(), url);
                            } else {
                                AnalyticUtilsImpl.getInstance().sendEvent("e_fo_shop_error");
                                super.onApiError(ex);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            getView().showBtnLoading(false);
                        }
                    });
                    // Returns so that the shared openLink below does not also open the unresolved
                    // link.
                    return;
                } else if (link.endsWith("fka_")) {
                    // For example, a link ending in "fka_" with card 123 ends up ending in
                    // "fka_{123}".
                    link += "{" + fishkaCardNumber + "}";
                } else if(!partner.isPlaceholderEcommerceUrlFormatter()){
                    // Picks the separator from the link's shape: with card 123, a link containing
                    // "?" gets "&subid=123", one ending in "/" gets "?subid=123", and any other
                    // gets "/?subid=123".
                    link += (link.contains("?") ? "&subid=" : link.endsWith("/") ? "?subid=" : "/?subid=") + fishkaCardNumber;
                }
                AppUtil.openLink(getContext(), link);
            }
        } catch (Exception e) {
            // Any exception while building or opening the link is logged here and does not leave
            // the click handler.
            Timber.e(e, "Failed to open partner link");
        }
    }
}
