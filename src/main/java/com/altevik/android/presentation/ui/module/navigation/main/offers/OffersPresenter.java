/*
 * Handles the offers screen's logic. It reads the private/push flags from the fragment arguments,
 * loads that page's offers from the host activity after attach, and routes offer clicks. Online
 * offers and offers of type 5 open a link. All other offers start OfferActivity for a result, and
 * an "activated" result is passed back to the view by id.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.altevik.android.common.util.AppUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;
import com.altevik.android.presentation.ui.util.OfferViewEventKt;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

public class OffersPresenter extends BasePresenterImpl<OffersContract.View>
                                implements OffersContract.Presenter {

    private boolean privateMode;
    private boolean isFromPush = false;

    public OffersPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        // With a null bundle, the defaults remain: not private and not from push. The method
        // returns true either way.
        if (bundle != null) {
            privateMode = bundle.getBoolean("private");
            // This must match the value OffersFragment.newInstance writes for the push case.
            isFromPush = bundle.getInt("SOURCE", -1) == 3;
        }
        return true;
    }

    @Override
    public void offerClicked(OfferViewModel item) {
        // The same label is sent with view events and passed to OfferActivity.
        String source = isFromPush ? "push" : "all_offers";
        if (item.isOnline()) {
            OfferViewEventKt.sendOfferViewEvent(item, source);
            AppUtil.openLink(getContext(), item.getLink());
            return;
        }
        // For this type, nothing happens when the related URL is empty: no event is sent and no
        // link is opened.
        if (item.getType() == 5) {
            String link = item.getRelatedUrl();
            if (!TextUtils.isEmpty(link)) {
                OfferViewEventKt.sendOfferViewEvent(item, source);
                AppUtil.openLink(getContext(), link);
            }
            return;
        }
        Intent intent = OfferActivity.Companion.getIntent(getContext(), item.getId(), source);
        // onActivityResult checks for this same request code 17, so the two values must stay in
        // sync.
        getView().startViewForResult(intent, 17);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {

            // data is dereferenced without a null check, so it is read only after the RESULT_OK
            // and request-code test passes.
            if (data.getBooleanExtra("activated", false)) {

                String offerId = data.getStringExtra("id");
                getView().setActivated(offerId);
            }
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // Picks page 0 in private mode and page 1 otherwise from the host activity, then hands
        // that list to the view.
        getView().setOffers(getView().getActivityContext().getOffersForPage(privateMode ? 0 : 1));
    }
}
