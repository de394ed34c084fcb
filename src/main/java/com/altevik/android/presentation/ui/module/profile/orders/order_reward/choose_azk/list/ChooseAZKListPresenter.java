package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list;

import androidx.annotation.NonNull;

import com.altevik.android.domain.interactor.PartnerAddressesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;
import com.altevik.android.presentation.view_model.mapper.PartnerAddressViewModelMapper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.AzkPresenterConsumer;

/**
 * Presenter for the list tab of the station chooser. It keeps the addresses the map tab loaded
 * and shows those whose name or address holds the search text.
 */
public class ChooseAZKListPresenter extends BasePresenterImpl<ChooseAZKListContract.View> implements ChooseAZKListContract.Presenter {

    @NonNull
    private final PartnerAddressViewModelMapper partnerAddressViewModelMapper;
    @NonNull
    private final PartnerAddressesInteractor partnerAddressesInteractor;

    private List<PartnerAddressViewModel> addresses = Collections.emptyList();
    private String query = "";
    private Disposable filterDisposable;

    public ChooseAZKListPresenter(@NonNull PartnerAddressViewModelMapper partnerAddressViewModelMapper,
                                  @NonNull PartnerAddressesInteractor partnerAddressesInteractor,
                                  UserInteractor userInteractor) {
        super(userInteractor);
        this.partnerAddressViewModelMapper = partnerAddressViewModelMapper;
        this.partnerAddressesInteractor = partnerAddressesInteractor;
    }

    public static void applyAddressFilter(ChooseAZKListPresenter presenter, String query) {
        presenter.filterAddresses(query);
    }

    public static void onAddressesFiltered(ChooseAZKListPresenter presenter, List<PartnerAddressViewModel> filtered, Throwable error) {
        // On error the list is null and the shown list stays.
        if (filtered != null && presenter.isViewAttached()) {
            presenter.getView().showFilteredAddresses(filtered);
        }
    }

    public static void runAddressFilter(ChooseAZKListPresenter presenter, String query, SingleEmitter<List<PartnerAddressViewModel>> emitter) {
        String lowerQuery = query.trim().toLowerCase(Locale.getDefault());
        List<PartnerAddressViewModel> filtered = new ArrayList<>();
        for (PartnerAddressViewModel address : presenter.addresses) {
            if (lowerQuery.isEmpty()
                    || (address.getName() != null && address.getName().toLowerCase(Locale.getDefault()).contains(lowerQuery))
                    || (address.getAddress() != null && address.getAddress().toLowerCase(Locale.getDefault()).contains(lowerQuery))) {
                filtered.add(address);
            }
        }
        if (!emitter.isDisposed()) {
            emitter.onSuccess(filtered);
        }
    }

    @Override
    public void setAddresses(List<PartnerAddressViewModel> list) {
        addresses = new ArrayList<>(list);
        filterAddresses(query);
    }

    /**
     * Only the newest filter run reaches the view.
     */
    @Override
    public void filterAddresses(String query) {
        this.query = query == null ? "" : query;
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
        }
        final String currentQuery = this.query;
        filterDisposable = Single.<List<PartnerAddressViewModel>>create(emitter -> runAddressFilter(this, currentQuery, emitter))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BiConsumer) new AzkPresenterConsumer(this));
    }

    @Override
    public void onDetach() {
        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
        partnerAddressesInteractor.dispose();
        super.onDetach();
    }
}
