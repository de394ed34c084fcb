package com.altevik.android.presentation.ui.module.choose_settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.altevik.android.R;
import com.altevik.android.domain.interactor.SettlementInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

import java.util.Arrays;
import java.util.List;

/**
 * Loads the settlements of the "region" extra and filters them by the typed query; the chosen one
 * goes back in the "settlement" extra of the result.
 */
public class ChooseSettlementPresenter extends BasePresenterImpl<ChooseSettlementContract.View> implements ChooseSettlementContract.Presenter {

    private final SettlementInteractor settlementInteractor;

    private int regionId;
    private String settlement;

    public ChooseSettlementPresenter(UserInteractor userInteractor, SettlementInteractor settlementInteractor) {
        super(userInteractor);
        this.settlementInteractor = settlementInteractor;
    }

    @Override
    public boolean obtainTransaction(Bundle args) {
        if (args != null) {
            // The region's id is its place in the regions list, counted from 1.
            List<String> regions = Arrays.asList(getContext().getResources().getStringArray(R.array.regions));
            regionId = regions.indexOf(args.getString("region")) + 1;
            settlement = args.getString("settlement");
        }
        return regionId > 0;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        search(null);
    }

    @Override
    public void search(String query) {
        settlementInteractor.searchSettlement(regionId, query, new BasePresentationSingleObserver<List<String>>(this) {
            @Override
            public void onSuccess(List<String> settlements) {
                getView().showSettlements(settlements, settlement);
            }
        });
    }

    @Override
    public void settlementChosen(String settlement) {
        getView().getActivityContext().setResult(Activity.RESULT_OK, new Intent().putExtra("settlement", settlement));
        getView().getActivityContext().finish();
    }

    @Override
    public void onDetach() {
        settlementInteractor.dispose();
        super.onDetach();
    }
}
