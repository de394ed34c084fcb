/*
 * Carries out the support screen's actions. Every contact choice first logs an a_sett_feedback
 * analytics event whose destination names the channel, then opens a Telegram, Viber or Messenger
 * bot through AppUtil, starts the FAQ activity, or opens the phone dialer. obtainTransaction
 * records which screen led here, and a back press logs the same event with destination set to
 * nothing.
 */
package com.altevik.android.presentation.ui.module.profile.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.altevik.android.R;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.faq.HostFaqActivity;

import java.util.HashMap;

import unnamed.SpacerHelper;

public class SupportPresenter extends BasePresenterImpl<BaseView> implements SupportContract.Presenter {


    /**
     * Filled from the "transition_from" key in obtainTransaction; Bundle.getInt yields 0 when that
     * key is absent.
     */
    private int transitionFrom;

    public SupportPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    @Override
    public boolean obtainTransaction(Bundle data) {
        // A null bundle makes obtainTransaction report failure and leaves transitionFrom at its
        // previous value.
        if (data == null) {
            return false;
        }

        this.transitionFrom = data.getInt("transition_from");
        return true;
    }

    //region SupportContract.Presenter

    @Override
    public void onTelegramClicked() {
        sendSocialsAnalyticEvent("Telegram");
        AppUtil.openTelegramBot(getContext());
    }

    @Override
    public void onViberClicked() {
        sendSocialsAnalyticEvent("Viber");
        AppUtil.openViberBot(getContext());
    }

    @Override
    public void onFacebookClicked() {
        sendSocialsAnalyticEvent("Messenger");
        AppUtil.openMessengerBot(getContext());
    }

    @Override
    public void onFaqClicked() {
        sendSocialsAnalyticEvent("FAQ");
        BaseActivity.startActivity(getContext(), HostFaqActivity.class);
    }

    @Override
    public void onSupportCallClicked() {
        sendSocialsAnalyticEvent("phone");
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(getContext().getString(R.string.uri_support_phone_number)));
        // FLAG_ACTIVITY_NEW_TASK allows the dialer to start from a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no app able to handle the dial intent, startActivity throws; the exception is
        // swallowed, so the tap has no visible effect.
        try {
            getContext().startActivity(intent);
        } catch (Exception ignored)  {

        }
    }

    @Override
    public void eventOnBackPressed() {
        HashMap param = SpacerHelper.hashMapOf("destination", "nothing");
        AnalyticUtilsImpl.getInstance().sendEvent("a_sett_feedback", param);
    }

    /**
     * Each contact action logs the same event name, and only the destination value tells them
     * apart.
     */
    private void sendSocialsAnalyticEvent(String param) {
        HashMap data = SpacerHelper.hashMapOf("destination", param);
        AnalyticUtilsImpl.getInstance().sendEvent("a_sett_feedback", data);
    }

    //endregion SupportContract.Presenter
}
