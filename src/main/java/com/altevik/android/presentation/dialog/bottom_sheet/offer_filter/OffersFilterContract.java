package com.altevik.android.presentation.dialog.bottom_sheet.offer_filter;

import com.altevik.android.domain.model.offer.OfferFilter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;
import com.altevik.android.presentation.view_model.PartnerViewModel;

import java.util.List;

public interface OffersFilterContract {

    interface View extends BaseView<TransactionHistoryActivity> {
        void callAcceptBtnAndDismiss();

        void setAcceptButtonEnabled(boolean enabled);

        /**
         * offerType uses the offerTypeChanged codes, and any value other than -1 or 0 selects
         * offline. animate animates the partner list showing or hiding.
         */
        void setOffersType(int offerType, boolean animate);

        void setPartners(List<PartnerViewModel> list);

        void setResetButtonEnabled(boolean enabled);

        void setSelectedPartners(List<String> list);
    }

    interface Presenter extends BasePresenter<OffersFilterContract.View> {
        void acceptClicked();

        OfferFilter getFilter();

        /**
         * Type codes as the dialog sends them: -1 means neither box is checked, 0 means online, 1
         * means offline.
         */
        void offerTypeChanged(int offerType);

        void resetFilterClicked();

        void selectedPartnersListChanged(List<String> list);
    }
}
