/*
 * Runs the transaction details screen. obtainTransaction reads an id and an optional parcelled
 * transaction from the launch Bundle, and it must run before onPostAttach. Once the view is
 * attached, the presenter logs an analytics event and fetches the transaction, falling back to
 * loadTransaction when the database has no row. Each result is mapped, shown, and passed to
 * loadCheck, which picks one of three receipt lookups. Those lookups store either
 * couponOrderViewModel or transactionFiscalViewModel, and openCheck later reads that state to
 * choose which check activity to launch.
 */
package com.altevik.android.presentation.ui.module.transactions.transaction_details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.altevik.android.common.models.FuelArticleCodeUtil;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.TransactionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.TransactionModel;
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel;
import com.altevik.android.domain.model.payee.TransactionFiscalModel;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.check_activity.CheckActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_check.TransactionCheckActivity;
import com.altevik.android.presentation.view_model.TransactionFiscalViewModel;
import com.altevik.android.presentation.view_model.TransactionGoodViewModel;
import com.altevik.android.presentation.view_model.TransactionViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponOrderViewModel;
import com.altevik.android.presentation.view_model.mapper.TransactionFiscalViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.TransactionViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class TransactionsDetailsPresenter extends BasePresenterImpl<TransactionDetailsContract.View> implements
    TransactionDetailsContract.Presenter {
  /**
   * Each interactor is disposed in onDetach; only the two payment interactors are null-checked
   * there.
   */
  private final TransactionsInteractor transactionsInteractor;
  private final PaymentInteractor paymentInteractor;
  private final FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor;
  private final TransactionViewModelMapper transactionMapper;
  private final TransactionFiscalViewModelMapper transactionFiscalMapper;
  private final FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper;
  /**
   * Starts as the parcelled transaction from the Bundle and is replaced by every mapped result
   * from getAndLoadTransaction or loadTransaction; loadCheck and openCheck read whichever value is
   * current.
   */
  private TransactionViewModel transaction;
  /**
   * Set only by a successful getFiscalLegacy, and used by openCheck when no coupon order is held.
   */
  private TransactionFiscalViewModel transactionFiscalViewModel;
  /**
   * Set by loadLegacyCoupon or getFiscalNew; when it is non-null, openCheck opens the fuel coupon
   * check instead of the legacy fiscal one.
   */
  private FuelCouponOrderViewModel couponOrderViewModel;
  private String transactionId;
  /**
   * Read from the "transition_from" extra; Bundle.getInt gives 0 when the key is absent.
   */
  private int transitionFrom;
  private boolean fiscalIsLoaded;

  public TransactionsDetailsPresenter(final UserInteractor userInteractor,
                                      final TransactionsInteractor transactionsInteractor,
                                      final PaymentInteractor paymentInteractor,
                                      FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor,
                                      final TransactionViewModelMapper transactionMapper,
                                      final TransactionFiscalViewModelMapper transactionFiscalMapper,
                                      final FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper) {
    super(userInteractor);
    this.transactionsInteractor = transactionsInteractor;
    this.paymentInteractor = paymentInteractor;
    this.fuelCouponsPaymentInteractor = fuelCouponsPaymentInteractor;
    this.transactionMapper = transactionMapper;
    this.transactionFiscalMapper = transactionFiscalMapper;
    this.fuelCouponOrderViewModelMapper = fuelCouponOrderViewModelMapper;
  }

  @Override
  public String getTransactionId() {
    return transactionId;
  }

  @Override
  public boolean obtainTransaction(final Bundle args) {
    if (args != null) {
      transactionId = args.getString("id");
      transaction = args.getParcelable("transaction");
      transitionFrom = args.getInt("transition_from");
      // The model's id is used only when the "id" extra is missing, so an explicit id takes
      // precedence.
      if (transactionId == null) {
        if (transaction != null) {
          transactionId = transaction.getId();
        }
      }
      if (!TextUtils.isEmpty(transactionId) || transaction != null) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void onDetach() {
    transactionsInteractor.dispose();
    if (fuelCouponsPaymentInteractor != null) {
      fuelCouponsPaymentInteractor.dispose();
    }
    if (paymentInteractor != null) {
      paymentInteractor.dispose();
    }
    super.onDetach();
  }

  @Override
  public void onPostAttach() {
    // The base post-attach step runs before loading starts, since getTransaction calls getView()
    // without checking attachment.
    super.onPostAttach();
    getTransaction();
  }

  /**
   * Returns early when results arrive after the view is gone. The transaction date set here may
   * later be overwritten with the receipt time by getFiscalNew or getFiscalLegacy.
   */
  private void setTransaction(final TransactionViewModel transaction) {
    if (!isViewAttached()) {
      return;
    }

    getView().setTransaction(transaction);
    getView().setGoods(transaction.getGoods());
    getView().setDate(formatDate(transaction.getDate()));
    getView().showCompleteDateContainer(false);
  }

  /**
   * The analytics event and the progress indicator are sent even when transactionId is null; in
   * that case no request is made.
   */
  private void getTransaction() {
    final HashMap<String, Object> map = new HashMap<>();
    map.put("id", transactionId);
    // transition source 5 means the screen was opened from a notification
    map.put("source", transitionFrom == 5 ? "notifications" : "transactions");
    AnalyticUtilsImpl.getInstance().sendEvent("e_analytics_trn_details_view", map);
    getView().showGoodsLoadProgress(true);
    if (transactionId != null) {

      // Every onNext remaps the model, redraws the screen and reruns loadCheck.
      transactionsInteractor.getAndLoadTransaction(transactionId, new BasePresentationObserver<TransactionModel>(this) {

        @Override
        public void onNext(@NotNull TransactionModel transactionModel) {
          transaction = transactionMapper.transformFrom(transactionModel);
          setTransaction(transaction);
          loadCheck();
        }

        @Override
        public void onApiError(final ApiException exception) {
          // A TRANSACTION_NOT_FOUND error is swallowed when a transaction is already held and is
          // at most 10 minutes old. For example, a date 5 minutes ago gives 300000 ms, which is <=
          // 600000 ms, so the error is neither reported nor does it hide progress.
          if ("TRANSACTION_NOT_FOUND".equals(exception.code) && transaction != null && System.currentTimeMillis() - transaction.getDate() <= TimeUnit.MINUTES.toMillis(10)) {
            return;
          }
          super.onApiError(exception);
          getView().showGoodsLoadProgress(false);
        }

        @Override
        public void onDBError(final DBException exception) {
          // A database "Empty result for" error with a known id is not reported; the transaction
          // is fetched through loadTransaction instead.
          if (isEmptyDbResult(exception) && !TextUtils.isEmpty(transactionId)) {
            loadTransaction();
            return;
          }
          super.onDBError(exception);
        }

        @Override
        public void onError(final Throwable error) {
          super.onError(error);
          getView().showGoodsLoadProgress(false);
        }
      });
    }
  }

  private void loadTransaction() {
    // Single-result counterpart of getTransaction's success path. On error, progress is hidden
    // before the base handling runs.
    transactionsInteractor.loadTransaction(transactionId, new BasePresentationSingleObserver<TransactionModel>(this) {
      @Override
      public void onSuccess(@NotNull final TransactionModel transactionModel) {
        transaction = transactionMapper.transformFrom(transactionModel);
        setTransaction(transaction);
        loadCheck();
      }

      @Override
      public void onApiError(final ApiException exception) {
        getView().showGoodsLoadProgress(false);
        super.onApiError(exception);
      }

      @Override
      public void onError(final Throwable error) {
        getView().showGoodsLoadProgress(false);
        super.onError(error);
      }

    });
  }

  /**
   * Matches by the message prefix; a null message counts as some other database error.
   */
  private boolean isEmptyDbResult(final DBException exception) {
    String message = exception.getMessage();
    return message != null && message.startsWith("Empty result for");
  }

  /**
   * Progress is hidden first, so receipt lookups run without an indicator. Only type 8
   * transactions that have an id and that one fixed partner id go further.
   */
  private void loadCheck() {
    getView().showGoodsLoadProgress(false);
    if (transaction.getType() != 8 || TextUtils.isEmpty(transactionId) || !"57f659e0c506e2963245b9fc".equals(transaction.getPartnerId())) {
      return;
    }
    final String number = transaction.getNumber();
    final boolean hasFuelArticle = hasFuelArticle(transaction.getGoods());
    // Numbers starting with "TRN_" use getFiscalNew, and only when a fuel good is present; for
    // example, "TRN_42" with no fuel good fetches nothing.
    if (!TextUtils.isEmpty(number) && number.startsWith("TRN_")) {
      if (hasFuelArticle) {
        getFiscalNew(number);
      }
    } else {
      if (hasFuelArticle) {
        // For fuel purchases, a number containing "-" (for example "A-17") goes to
        // loadLegacyCoupon, and any other non-empty number goes to getFiscalLegacy.
        if (!TextUtils.isEmpty(number) && number.contains("-")) {
          loadLegacyCoupon(transaction);
        } else {
          if (!TextUtils.isEmpty(number)) {
            getFiscalLegacy(number);
          }
        }
      } else {
        // Non-fuel purchases need both a non-empty goods list and a non-empty number before
        // getFiscalLegacy is tried.
        if (transaction.getGoods() != null && !transaction.getGoods().isEmpty() && !TextUtils.isEmpty(number)) {
          getFiscalLegacy(number);
        }
      }
    }
  }

  /**
   * Returns true at the first good whose article code passes FuelArticleCodeUtil; a null or empty
   * list gives false.
   */
  private boolean hasFuelArticle(final List<TransactionGoodViewModel> goods) {
    if (goods == null || goods.isEmpty()) {
      return false;
    }
    for (TransactionGoodViewModel good : goods) {
      if (FuelArticleCodeUtil.isFuelArticleCode(good.getArticleCode())) {
        return true;
      }
    }
    return false;
  }

  private void loadLegacyCoupon(final TransactionViewModel transactionViewModel) {
    // The coupon order is looked up by transactionId.
    fuelCouponsPaymentInteractor.loadOrderByTrnId(transactionId, new BasePresentationSingleObserver<FuelCouponOrderModel>(this) {
      @Override
      public void onSuccess(final FuelCouponOrderModel orderModel) {
        // Only orders in one of the two confirmed statuses enable the check button; any other
        // status leaves the screen unchanged.
        if (!"EASY_PAY_CONFIRMED".equals(orderModel.getStatus())
          && !"SPARTA_CONFIRMED".equals(orderModel.getStatus())) {
          return;
        }
        couponOrderViewModel = fuelCouponOrderViewModelMapper.transformFrom(orderModel);
        getView().showCheckButton(true);
        getView().showGoodsLoadProgress(false);
      }

      @Override
      public void onApiError(final ApiException ignore) {
        fiscalIsLoaded = false;
        getView().showGoodsLoadProgress(false);
      }

      // Returning false here, as in both fiscal lookups, opts out of the base observer's default
      // error dialogs.
      @Override
      public boolean showDefaultErrorDialogs() {
        return false;
      }
    });
  }

  private void getFiscalNew(final String number) {
    paymentInteractor.getFiscal(number, new BasePresentationSingleObserver<FuelCouponOrderModel>(this) {
      @Override
      public void onSuccess(@NotNull FuelCouponOrderModel fiscalOrder) {
        couponOrderViewModel = fuelCouponOrderViewModelMapper.transformFrom(fiscalOrder);
        getView().showCheckButton(true);
        // orderTime is parsed as epoch milliseconds; unparsable text leaves the transaction date
        // already shown.
        if (!TextUtils.isEmpty(fiscalOrder.getOrderTime())) {
          try {
            final long timeMillis = Long.parseLong(fiscalOrder.getOrderTime());
            getView().setDate(formatDate(new Date(timeMillis)));
          } catch (NumberFormatException ignore) {
          }
        }
        getView().showGoodsLoadProgress(false);
      }

      @Override
      public void onApiError(ApiException exception) {
        getView().showGoodsLoadProgress(false);
      }

      @Override
      public boolean showDefaultErrorDialogs() {
        return false;
      }
    });
  }

  private void getFiscalLegacy(final String number) {
    paymentInteractor.getFiscalLegacy(number, new BasePresentationSingleObserver<TransactionFiscalModel>(this) {
      @Override
      public void onSuccess(@NotNull TransactionFiscalModel transactionFiscalModel) {
        // The fiscal record's own date replaces the transaction date on screen.
        transactionFiscalViewModel = transactionFiscalMapper.transformFrom(transactionFiscalModel);
        getView().showCheckButton(true);
        getView().setDate(formatDate(transactionFiscalModel.getDateTime()));
        getView().showGoodsLoadProgress(false);
      }

      @Override
      public void onApiError(ApiException exception) {
        getView().showGoodsLoadProgress(false);
      }

      @Override
      public boolean showDefaultErrorDialogs() {
        return false;
      }
    });
  }

  @Override
  public void openCheck() {
    final Bundle bundle = new Bundle();
    final Intent intent;
    if (couponOrderViewModel != null) {
      bundle.putString("CheckType", "FUEL_COUPON");
      bundle.putParcelable("FUEL_COUPON_ORDER", couponOrderViewModel);
      bundle.putBoolean("FROM_TRANSACTION", true);
      bundle.putBoolean("OPEN_MAIN_ON_CLOSE", false);
      bundle.putLong("DATE", transaction.getDate());
      intent = new Intent(getContext(), CheckActivity.class);
    } else {
      bundle.putParcelable("fiscal", transactionFiscalViewModel);
      bundle.putParcelableArrayList("fiscal_items", (ArrayList) transactionFiscalViewModel.getItems());
      bundle.putString("address", transaction.getAddress());
      bundle.putString("fishka_card_number", transaction.getCardNumber());
      bundle.putFloat("earned_balance", transaction.getBalanceEarned());
      intent = new Intent(getContext(), TransactionCheckActivity.class);
    }
    intent.putExtras(bundle);
    getContext().startActivity(intent);
  }

  /**
   * Delegates to the Date overload so both paths share one format and time zone.
   */
  private String formatDate(final long dateTimeMillis) {
    return formatDate(new Date(dateTimeMillis));
  }

  private String formatDate(final Date date) {
    // A new formatter is built on each call, so no instance is shared across threads. Output is
    // always in Europe/Kiev time, whatever the device zone, as day.month.four-digit year followed
    // by 24-hour hours:minutes.
    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
    return simpleDateFormat.format(date);
  }
}
