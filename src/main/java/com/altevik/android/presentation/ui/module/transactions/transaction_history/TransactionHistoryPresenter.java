/*
 * Loads the transaction history for the screen, maps it to view models and pushes it into the
 * view, while keeping the filter, the date range and the loading state in step. The filter comes
 * from the launch bundle or saved state as JSON. onPostAttach defaults it to a fresh
 * TransactionsFilter, and confirming the filter dialog replaces it. Before being handed to the
 * interactor, an all-default filter becomes null through getFilter. onPostAttach shows the date
 * range, starts the transaction stream and fetches partners, which are used only to turn partner
 * ids into names for analytics. refresh runs a one-shot reload, but only while no stream update is
 * in progress.
 */
package com.altevik.android.presentation.ui.module.transactions.transaction_history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.TransactionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.domain.model.TransactionModel;
import com.altevik.android.domain.model.TransactionsFilter;
import com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter.TransactionsFilterDialog;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.transactions.transaction_details.TransactionsDetailsActivity;
import com.altevik.android.presentation.view_model.TransactionViewModel;
import com.altevik.android.presentation.view_model.mapper.TransactionViewModelMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TransactionHistoryPresenter extends BasePresenterImpl<TransactionHistoryContract.View>
        implements TransactionHistoryContract.Presenter {

    private final String                  TAG         = TransactionHistoryPresenter.class.getSimpleName();
    /**
     * Formats dates as two-digit day, two-digit month and four-digit year, separated by dots. The
     * view compares these strings to detect a single-day range.
     */
    private final SimpleDateFormat        dateFormat  = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private final PartnersInteractor      partnersInteractor;
    private final TransactionsInteractor  transactionsInteractor;
    private final TransactionViewModelMapper transactionMapper;

    private TransactionsFilter transactionsFilter;
    /**
     * Stays null until the partner request in onPostAttach succeeds, and getPartnerNames returns
     * null until then.
     */
    private List<PartnerModel> partners;
    private int transitionFrom;
    /**
     * Set while the getTransactions stream is running. refresh checks it so that it does not start
     * a second load in parallel.
     */
    private boolean updatingInProgress;
    private boolean viewOnly;

    public TransactionHistoryPresenter(UserInteractor userInteractor,
                                       PartnersInteractor partnersInteractor,
                                       TransactionsInteractor transactionsInteractor,
                                       TransactionViewModelMapper transactionMapper) {
        super(userInteractor);
        this.partnersInteractor = partnersInteractor;
        this.transactionsInteractor = transactionsInteractor;
        this.transactionMapper = transactionMapper;
    }

    /* Returns null when the filter holds only default values. */
    private TransactionsFilter getFilter() {
        if (transactionsFilter == null) return null;

        // The default values are -1 for both dates, 0 for the transaction way, and null or empty
        // lists for cards and partners. One non-default value, such as a single selected card, is
        // enough to return the filter.
        boolean isEmpty = transactionsFilter.getDateTo() == -1L &&
                transactionsFilter.getDateFrom() == -1L &&
                transactionsFilter.getTransactionWay() == 0 &&
                (transactionsFilter.getCards() == null || transactionsFilter.getCards().isEmpty()) &&
                (transactionsFilter.getPartners() == null || transactionsFilter.getPartners().isEmpty());

        return isEmpty ? null : transactionsFilter;
    }

    /**
     * Each id is matched by a linear search over the loaded partners, and ids with no match are
     * silently skipped. For example, ids ["a","x"] with only partner "a" loaded give a one-element
     * list holding a's name.
     */
    private List<String> getPartnerNames(List<String> partnerId) {
        if (partners == null) {
            return null;
        }

        if (partnerId != null) {
            List<String> partnerNames = new ArrayList<>();
            for (String id : partnerId) {
                for (PartnerModel partner : partners) {
                    if (partner.getId().equals(id)) {
                        partnerNames.add(partner.getName());
                        break;
                    }
                }
            }
            return partnerNames;
        }

        return null;
    }

    private void getTransactions() {
        // Before streaming, this hides the empty view, disables swipe-to-refresh and raises
        // updatingInProgress. Each of these is undone in onComplete.
        getView().showEmptyView(false);
        getView().enableRefreshing(false);
        updatingInProgress = true;
        transactionsInteractor.getAndLoadTransactions(getFilter(), new BasePresentationObserver<List<TransactionModel>>(this) {

            // Holds the most recent emission. The stream may call onNext more than once, and this
            // field lets the first emission be told apart from later ones and lets onComplete
            // decide on the empty state.
            private List<TransactionModel> prevTransactions;

            @Override
            public void onNext(List<TransactionModel> transactions) {
                // Only the first emission decides the initial UI. If it is empty, the full-screen
                // progress is shown while more data may follow. If it has items, swipe-to-refresh
                // is turned back on at once. Every emission replaces the whole adapter list.
                if (prevTransactions == null) {
                    if (transactions.isEmpty()) {
                        TransactionHistoryPresenter.this.getView().showFullScreenProgress(true);

                    } else {
                        TransactionHistoryPresenter.this.getView().enableRefreshing(true);
                    }
                }

                TransactionHistoryPresenter.this.getView().setTransactions(transactionMapper.transformFrom(transactions));
                prevTransactions = transactions;
            }

            @Override
            public void onComplete() {
                // Resets all loading UI. The empty view is shown when nothing was emitted or when
                // the last emission was empty.
                updatingInProgress = false;
                TransactionHistoryPresenter.this.getView().enableRefreshing(true);
                TransactionHistoryPresenter.this.getView().showRefreshing(false);
                TransactionHistoryPresenter.this.getView().showFullScreenProgress(false);
                TransactionHistoryPresenter.this.getView().showEmptyView(prevTransactions == null || prevTransactions.isEmpty());
            }

            @Override
            public void onError(Throwable e) {
                // Resets the UI through onComplete first, so spinners and the refresh lock are
                // cleared before the base observer handles the error.
                onComplete();
                super.onError(e);
            }

            @Override
            public void onNetworkConnectionError(Throwable e) {
                // A connection error reaches the base handling only when nothing has been
                // displayed yet. Once rows are on screen, the error is swallowed and the existing
                // rows stay.
                if (prevTransactions == null || prevTransactions.isEmpty()) super.onNetworkConnectionError(e);
            }
        });
    }

    private void setDateRange() {
        // A value of -1 means the bound is unset, so the range falls back to the last 365 days
        // ending now. This method needs transactionsFilter to be non-null.
        long from = transactionsFilter.getDateFrom();
        if (from == -1L) {
            from = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(365L);
        }
        String dateFrom = dateFormat.format(new Date(from));

        long to = transactionsFilter.getDateTo();
        if (to == -1L) {
            to = System.currentTimeMillis();
        }
        String dateTo = dateFormat.format(new Date(to));

        getView().setDateRange(dateFrom, dateTo);
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        // Missing keys fall back to the Bundle defaults, so transitionFrom becomes 0 and viewOnly
        // becomes false. A filter is parsed only when a non-empty JSON string is present. The
        // method always returns true.
        if (bundle != null) {
            transitionFrom = bundle.getInt("transition_from");
            viewOnly = bundle.getBoolean("view_only");

            String filter = bundle.getString("filter");
            if (!TextUtils.isEmpty(filter)) {
                transactionsFilter = new Gson().fromJson(filter, TransactionsFilter.class);
            }
        }

        return true;
    }

    @Override
    public void onDetach() {
        // Both interactors are disposed before the base detach runs.
        transactionsInteractor.dispose();
        partnersInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View view, int buttonId) {
        if (dialog.getRequestCode() == 215) {
            // The dialog's filter is stored whichever button was pressed, but only button 1
            // redraws the range and reloads. A transaction way of -1 is tagged "earning", 1 is
            // tagged "expenses" and any other value is tagged "all".
            transactionsFilter = ((TransactionsFilterDialog) dialog).getFilter();

            int transactionWay = transactionsFilter.getTransactionWay();
            boolean pickedPeriod = !(transactionsFilter.getDateFrom() == -1L
                    && transactionsFilter.getDateTo() == -1L);
            String type = transactionWay == -1 ? "earning" :
                    transactionWay == 1 ? "expenses" : "all";
            HashMap<String, Object> analiticProperties = new HashMap<>();
            analiticProperties.put("period", pickedPeriod ? "selected" : "not selected");
            analiticProperties.put("type", type);
            if (transactionsFilter != null && transactionsFilter.getPartners() != null
                    && !transactionsFilter.getPartners().isEmpty()) {
                analiticProperties.put("partners", getPartnerNames(transactionsFilter.getPartners()));
            }

            if (buttonId == 1) {
                analiticProperties.put("destination", "selected");
                setDateRange();
                // The indicator is passed scrollToTop=true here but false in onPostAttach. The
                // current stream is disposed before getTransactions starts a new one with the new
                // filter.
                getView().showActiveFilterIndicator(getFilter() != null, true);
                transactionsInteractor.dispose();
                getTransactions();

            } else if (buttonId == 2) {
                analiticProperties.put("destination", "cancel");

            } else if (buttonId == 8) {
                analiticProperties.put("destination", "nullify");
            }
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        // transitionFrom 1 is reported as "profile", and any other value, including the default 0,
        // as "main".
        AnalyticUtilsImpl.getInstance().sendEvent("e_analytics_view",
                "source", transitionFrom == 1 ? "profile" : "main");

        getView().showViewOnlyUI(viewOnly);

        // The filter is guaranteed to exist before setDateRange, getFilter and the filter dialog
        // use it.
        if (transactionsFilter == null) {
            transactionsFilter = new TransactionsFilter();
        }
        getView().showActiveFilterIndicator(getFilter() != null, false);

        setDateRange();
        getTransactions();

        partnersInteractor.getPartners(false, false, null, new BasePresentationSingleObserver<List<PartnerModel>>() {
            @Override
            public void onSuccess(List<PartnerModel> partners) {
                TransactionHistoryPresenter.this.partners = partners;
            }
        });
    }

    @Override
    public void refresh() {
        // While the stream is still updating, the swipe is ignored. Both callbacks check that the
        // view is still attached, because the one-shot result can arrive after the screen is gone.
        if (!updatingInProgress) {
            transactionsInteractor.loadTransactions(getFilter(), new BasePresentationSingleObserver<List<TransactionModel>>(this) {
                @Override
                public void onSuccess(List<TransactionModel> transactions) {
                    if (!TransactionHistoryPresenter.this.isViewAttached()) return;

                    TransactionHistoryPresenter.this.getView().showRefreshing(false);
                    TransactionHistoryPresenter.this.getView().showEmptyView(transactions.isEmpty());
                    TransactionHistoryPresenter.this.getView().setTransactions(transactionMapper.transformFrom(transactions));
                }

                @Override
                public void onError(Throwable e) {
                    if (!TransactionHistoryPresenter.this.isViewAttached()) return;

                    TransactionHistoryPresenter.this.getView().showRefreshing(false);
                    super.onError(e);
                }
            });
        }
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Only the filter is restored here. transitionFrom and viewOnly are re-read from the
        // launch bundle in obtainTransaction.
        String filter = savedInstanceState.getString("filter");
        if (!TextUtils.isEmpty(filter)) transactionsFilter = new Gson().fromJson(filter, TransactionsFilter.class);
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        outState.putString("filter", new Gson().toJson(transactionsFilter));
    }

    @Override
    public void transactionClicked(TransactionViewModel viewModel) {
        // Opens the details screen with transition_from 4, the view model's id, and its number
        // under "fishka_transaction_id".
        Intent intent = new Intent(getContext(), TransactionsDetailsActivity.class);

        intent.putExtra("transition_from", 4);
        intent.putExtra("id", viewModel.getId());
        intent.putExtra("fishka_transaction_id", viewModel.getNumber());

        getContext().startActivity(intent);
    }

    @Override
    public void transactionFilterClicked() {
        // The dialog starts from the current filter, and the user's choices come back through
        // onDialogClick.
        getView().showDialog(TransactionsFilterDialog.newInstance(transactionsFilter));
    }
}
