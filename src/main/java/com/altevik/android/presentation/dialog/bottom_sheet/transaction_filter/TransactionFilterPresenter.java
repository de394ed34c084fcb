/*
 * Drives a transaction filter bottom sheet. It restores the applied filter from a Bundle and
 * builds an editable working filter from it on attach. It then sends dates, transaction direction,
 * partners and cards to the view. Partners and cards arrive asynchronously from interactors, and
 * partners also seed the default filter. This lets the reset and accept buttons be enabled by
 * comparing the working filter with the default and applied filters. onPostAttach builds the
 * working filter from currentFilter, which obtainTransaction sets. On accept, a selection that
 * covers every loaded partner or card is replaced with null before the view is dismissed.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.TransactionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.domain.model.RelatedFishkaCardModel;
import com.altevik.android.domain.model.TransactionsFilter;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.mapper.PartnerViewModelMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TransactionFilterPresenter extends BasePresenterImpl<TransactionFilterContract.View>
    implements TransactionFilterContract.Presenter {

  /**
   * Starts as an empty filter and receives every partner id once partners load, so the reset state
   * counts all partners as selected.
   */
  private final TransactionsFilter defFilter;
  /**
   * Day-level format in the device locale, used only for the date labels shown in the view.
   */
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

  private final TransactionsInteractor transactionsInteractor;
  private final PartnersInteractor partnersInteractor;
  private final RelatedFishkaCardsInteractor relatedFishkaCardsInteractor;
  private final PartnerViewModelMapper partnersMapper;
  private final FishkaCardInteractor fishkaCardInteractor;

  /**
   * The filter the sheet opened with; compared with modifiedFilter to decide whether accept is
   * enabled.
   */
  private TransactionsFilter currentFilter;
  /**
   * Working filter changed by every UI callback and returned by getFilter.
   */
  private TransactionsFilter modifiedFilter;

  /**
   * Stays null until the partners request succeeds, so partner-dependent steps check for null
   * first.
   */
  private List<PartnerModel> partners;
  private FishkaCardModel fishkaCard;
  /**
   * Related cards only; the main card is not in this list but is shown as an extra first variant.
   */
  private List<RelatedFishkaCardModel> cards;

  public TransactionFilterPresenter(UserInteractor userInteractor,
                             TransactionsInteractor transactionsInteractor,
                             PartnersInteractor partnersInteractor,
                             RelatedFishkaCardsInteractor relatedFishkaCardsInteractor,
                             FishkaCardInteractor fishkaCardInteractor,
                             PartnerViewModelMapper partnersMapper) {
    super(userInteractor);
    this.transactionsInteractor = transactionsInteractor;
    this.partnersInteractor = partnersInteractor;
    this.relatedFishkaCardsInteractor = relatedFishkaCardsInteractor;
    this.fishkaCardInteractor = fishkaCardInteractor;
    this.partnersMapper = partnersMapper;

    defFilter = new TransactionsFilter();

  }

  /**
   * Reset is enabled when the working filter differs from the default, and accept when it differs
   * from the opening filter; both depend on TransactionsFilter.equals.
   */
  private void checkChanges() {
    getView().setResetButtonEnabled(!defFilter.equals(modifiedFilter));
    getView().setAcceptButtonEnabled(!currentFilter.equals(modifiedFilter));
  }

  /**
   * Collects ids in the order of the loaded partners; requires partners to be non-null.
   */
  private List<String> getAllPartnerIds() {
    List<String> list = new ArrayList<>(partners.size());
    for (PartnerModel partner: partners) {
      list.add(partner.getId());
    }
    return list;
  }

  /**
   * Called only after the main card has loaded, because the first variant reads fishkaCard; each
   * variant uses the card number as both label and id.
   */
  private void getRelatedCards() {
    relatedFishkaCardsInteractor.getAndLoadCards(
        new BasePresentationObserver<List<RelatedFishkaCardModel>>(this) {
          @Override
          public void onNext(List<RelatedFishkaCardModel> data) {
            cards = data;
            List<FilterChooseAdapter.Variant> variants =
                new ArrayList<>();
            // The main card goes first under the general title, so the list holds cards.size() + 1
            // variants, which acceptClicked relies on.
            variants.add(new FilterChooseAdapter.Variant(getContext()
                .getString(R.string.title_general), fishkaCard.getNumber()));
            for (RelatedFishkaCardModel card :
                data) {
              variants.add(
                  new FilterChooseAdapter.Variant(card.getNumber(), card.getNumber()));
            }
            getView().setCards(variants);
            getView().setSelectedCards(modifiedFilter.getCards());
          }

          // Errors from loading related cards do not show the default error dialogs.
          @Override
          public boolean showDefaultErrorDialogs() {
            return false;
          }
        });
  }

  /**
   * A value of -1 means unset; the labels then fall back to 365 days before now for the start and
   * to now for the end, while the filter keeps -1.
   */
  private void setDates() {
    getView().setDateFrom(dateFormat.format(new Date(
        modifiedFilter.getDateFrom() == -1 ?
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(365) :
            modifiedFilter.getDateFrom())));
    getView().setDateTo(dateFormat.format(new Date(
        modifiedFilter.getDateTo() == -1 ?
            System.currentTimeMillis() :
            modifiedFilter.getDateTo())));
  }

  private void setPartners() {
    if (partners == null) {
      return;
    }

    List<String> allPartners = getAllPartnerIds();

    // The default filter gets all partner ids so that a full selection compares equal to it.
    defFilter.setPartners(allPartners);
    getView().setPartners(partnersMapper.transformFrom(partners));
    // No partner selection is treated as all partners. currentFilter is filled the same way when
    // it is empty, so accept stays disabled while nothing has changed, and the view gets a null
    // selection.
    if (modifiedFilter.getPartners() == null || modifiedFilter.getPartners().isEmpty()) {
      if (currentFilter.getPartners() == null || currentFilter.getPartners().isEmpty()) {
        currentFilter.setPartners(allPartners);
      }
      modifiedFilter.setPartners(allPartners);
      getView().setSelectedPartners(null);
    } else {
      getView().setSelectedPartners(modifiedFilter.getPartners());
    }
  }

  private void setTransactionWay() {
    List<FilterChooseAdapter.Variant> variants = new ArrayList<>();
    // The ids 1 and -1 mark the accumulation and write-off variants; the working filter's current
    // direction is passed along as the selection.
    variants.add(new FilterChooseAdapter.Variant(getContext().getString(R.string.title_accumulation), 1));
    variants.add(new FilterChooseAdapter.Variant(getContext().getString(R.string.title_write_off), -1));
    getView().setTransactionWayFilter(variants, modifiedFilter.getTransactionWay());
  }

  @Override
  public void acceptClicked() {
    // A selection that covers every loaded partner is set to null; for example, 5 partners loaded
    // and 5 selected gives null.
    if (partners != null && modifiedFilter.getPartners() != null
        && modifiedFilter.getPartners().size() == partners.size()) {
      modifiedFilter.setPartners(null);
    }

    // The count includes the general variant; for example, 2 related cards plus the main card
    // means 3 selected becomes null.
    if (modifiedFilter.getCards() != null && cards != null
        && modifiedFilter.getCards().size() == cards.size() + 1) { //add general card
      modifiedFilter.setCards(null);
    }

    getView().callAcceptBtnAndDismiss();
  }

  @Override
  public void dateFromClicked() {
    // Passes the current start (or now when unset), the first transaction time (or -1 when it is
    // not positive), and the current end (or now when unset).
    final long firstTransactionTime = transactionsInteractor.getFirstTransactionTime();
    getView().showDatePickDialog(true,
        modifiedFilter.getDateFrom() != -1 ?
            modifiedFilter.getDateFrom() : System.currentTimeMillis(),
        firstTransactionTime <= 0 ?
            -1 : firstTransactionTime,
        modifiedFilter.getDateTo() != -1 ?
            modifiedFilter.getDateTo() : System.currentTimeMillis());
  }

  @Override
  public void dateSelected(boolean isStart, int year, int month, int dayOfMonth) {
    Calendar calendar = Calendar.getInstance();
    // clear() zeroes the time fields, so the start is local midnight of the chosen day.
    calendar.clear();
    calendar.set(year, month, dayOfMonth);
    if (isStart) {
      modifiedFilter.setDateFrom(calendar.getTimeInMillis());
    } else {
      // Adding one day and subtracting one second makes the end 23:59:59 of the chosen day, so
      // transactions on that day are included.
      calendar.add(Calendar.DAY_OF_YEAR, 1);
      calendar.add(Calendar.SECOND, -1);
      modifiedFilter.setDateTo(calendar.getTimeInMillis());
    }

    setDates();
    checkChanges();
  }

  @Override
  public void dateToClicked() {
    final long firstTransactionTime = transactionsInteractor.getFirstTransactionTime();
    // The lower bound is dateFrom when it is set or when no positive first transaction time is
    // known; in that case it can be -1.
    getView().showDatePickDialog(false,
        modifiedFilter.getDateTo() != -1 ?
            modifiedFilter.getDateTo() : System.currentTimeMillis(),
        modifiedFilter.getDateFrom() != -1 || firstTransactionTime <= 0  ?
            modifiedFilter.getDateFrom() : firstTransactionTime,
        System.currentTimeMillis());
  }

  @Override
  public TransactionsFilter getFilter() {
    return modifiedFilter;
  }

  @Override
  public boolean obtainTransaction(Bundle state) {
    if (state != null) {
      String filter = state.getString("filter");
      if (!TextUtils.isEmpty(filter)) {
        currentFilter = new Gson().fromJson(filter, TransactionsFilter.class);
      }
    }
    if (currentFilter == null) {
      currentFilter = new TransactionsFilter();
    }
    return true;
  }

  @Override
  public void onDetach() {
    // All four interactors are disposed before the base class detaches.
    partnersInteractor.dispose();
    transactionsInteractor.dispose();
    fishkaCardInteractor.dispose();
    relatedFishkaCardsInteractor.dispose();
    super.onDetach();
  }

  @Override
  public void onPostAttach() {
    super.onPostAttach();
    // The working filter is built from currentFilter through the TransactionsFilter constructor
    // and is the only one the callbacks change.
    modifiedFilter = new TransactionsFilter(currentFilter);

    setDates();
    setTransactionWay();

    // Once partners arrive they are stored and applied, and the buttons are re-evaluated because
    // the default and opening filters may have changed.
    partnersInteractor.getPartners(false, true, new int[] {0, 1},
        new BasePresentationSingleObserver<List<PartnerModel>>() {
          @Override
          public void onSuccess(List<PartnerModel> data) {
            partners = data;
            setPartners();
            checkChanges();
          }
        });

    // The related cards are requested only after the main card succeeds, chaining the two loads.
    fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {

      @Override
      public void onSuccess(FishkaCardModel data) {
        fishkaCard = data;
        getRelatedCards();
      }

    });
  }

  @Override
  public void resetFilterClicked() {
    // A fresh filter matches the empty default; partners are then filled with all ids when loaded,
    // matching defFilter so reset becomes disabled.
    modifiedFilter = new TransactionsFilter();
    setDates();
    setTransactionWay();
    getView().setSelectedCards(null);
    if (partners != null) {
      modifiedFilter.setPartners(getAllPartnerIds());
    }
    getView().setSelectedPartners(null);
    checkChanges();
  }

  @Override
  public void selectedCardsChanged(List<FilterChooseAdapter.Variant> selectedVariants) {
    // An empty selection stores null rather than an empty list; otherwise each variant's string id
    // is stored.
    List<String> ids = null;
    modifiedFilter.setCards(ids);
    if (!selectedVariants.isEmpty()) {
      ids = new ArrayList<>(selectedVariants.size());
      for (FilterChooseAdapter.Variant variant : selectedVariants) {
        ids.add(variant.stringId);
      }
    }
    modifiedFilter.setCards(ids);
    checkChanges();
  }

  @Override
  public void selectedPartnersListChanged(List<String> selected) {
    // Clearing every partner is treated as selecting all of them, which keeps the filter equal to
    // defFilter's partner list.
    if (selected.isEmpty()) {
      modifiedFilter.setPartners(getAllPartnerIds());
    } else {
      modifiedFilter.setPartners(selected);
    }
    checkChanges();
  }

  @Override
  public void transactionWayChanged(int id) {
    // Stores the chosen variant id and refreshes the button states.
    modifiedFilter.setTransactionWay(id);
    checkChanges();
  }
}
