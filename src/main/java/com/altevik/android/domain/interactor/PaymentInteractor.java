/*
 * Runs the payment and fuel-purchase use cases as Rx chains: most public methods look up the
 * card's keypay through getFishkaCard, wrap each repository call in whenAuthorizedSingle or
 * whenAuthorizedCompletable with a tag, and hand the result to execute together with the caller's
 * observer. Fuel flows share one persisted FillingPaymentData record: dataScan creates it, while
 * orderFuel, changePointsForInvoice and the two invoice waits each re-read it, merge an invoice
 * into it with fillFillingPaymentData and write it back with a blocking call. The two polling
 * waits keep their Disposables in fields so that they can be stopped on their own or by dispose.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.callback.PaymentScanError;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;
import com.altevik.android.domain.logger.KeyPayLogger;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel;
import com.altevik.android.domain.model.payee.FillingPaymentData;
import com.altevik.android.domain.model.payee.OpInvoiceModel;
import com.altevik.android.domain.model.payee.OpOrderItemModel;
import com.altevik.android.domain.model.payee.OpPayModel;
import com.altevik.android.domain.model.payee.OpProductModel;
import com.altevik.android.domain.model.payee.OpQrDataScanModel;
import com.altevik.android.domain.model.payee.TransactionFiscalModel;
import com.altevik.android.domain.observer.BaseCompletableObserver;
import com.altevik.android.domain.observer.BaseObserver;
import com.altevik.android.domain.observer.BaseSingleObserver;
import com.altevik.android.domain.repository.FishkaCardRepository;
import com.altevik.android.domain.repository.PaymentRepository;
import com.altevik.android.domain.repository.UserRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PaymentInteractor extends BaseAuthorizeInteractor {

    private final PaymentRepository paymentRepository;
    private final FishkaCardRepository fishkaCardRepository;

    /**
     * Scanned QR data is treated as a fuel purchase only when its type equals this value; see
     * saveScannedFuelProduct.
     */
    private final String fuelQrtype = "0001";

    /**
     * Set by waitActiveInvoice and cleared by disposeWaitingActiveInvoice or dispose; a second
     * call overwrites the reference.
     */
    private Disposable waitingActiveInvoiceDisposable;
    private Disposable waitingPayedInvoiceDisposable;

    public PaymentInteractor(
            PaymentRepository paymentRepository,
            FishkaCardRepository fishkaCardRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(userRepository, threadExecutor, postExecutionThread);
        this.paymentRepository = paymentRepository;
        this.fishkaCardRepository = fishkaCardRepository;
    }

    /**
     * The tag is extended to actionTag + "_getFishkaCard", so a call from dataScan uses
     * "qrDataScan_getFishkaCard". Any error other than DBException reaches the caller unchanged.
     */
    private Single<FishkaCardModel> getFishkaCard(String actionTag) {
        return fishkaCardRepository.getCard().onErrorResumeNext(throwable -> {
            // Load the card again only when the local storage failed
            if (throwable instanceof DBException) {
                return whenAuthorizedSingle(actionTag + "_getFishkaCard", authorized ->
                        fishkaCardRepository.loadCard());
            }
            return Single.error(throwable);
        });
    }

    /**
     * Runs inside dataScan's map step, so the blocking write happens on whatever thread emits the
     * scan result. Only the first product is copied. Non-fuel types, and fuel codes with a null or
     * empty product list, pass through without saving anything. The model is always returned
     * unchanged.
     */
    private OpQrDataScanModel saveScannedFuelProduct(String qrCode, OpQrDataScanModel model) throws Exception {
        if (fuelQrtype.equals(model.getType())
                && model.getProducts() != null
                && !model.getProducts().isEmpty()) {
            OpProductModel product = model.getProducts().get(0);
            FillingPaymentData data = new FillingPaymentData();
            data.setQrCode(qrCode);
            data.setArticleCode(product.getArticleCode());
            data.setArticleName(product.getArticleName());
            data.setPricePerLiter(product.getPrice());
            data.setFillingAddress(model.getFuelStationAddress());
            data.setColumnNumber(model.getServiceName());
            paymentRepository.setLastFillingPaymentData(data, "place_7_fixes").blockingAwait();
        }
        return model;
    }

    public void order(String qrCode,
                      float points,
                      List<OpOrderItemModel> orderItems,
                      boolean cancelLastOrder,
                      BaseSingleObserver<OpInvoiceModel> observer) {
        // The keypay is read before authorization is checked, so a card failure ends the chain
        // before any order call.
        Single<OpInvoiceModel> single = getFishkaCard("cancelLastOrder1")
                .map(FishkaCardModel::getKeypay)
                .flatMap(keypay -> whenAuthorizedSingle("cancelLastOrder1", authorized ->
                        orderFromRepo(cancelLastOrder, keypay, qrCode, points, orderItems, authorized)));

        execute(single, observer);
    }

    private SingleSource<OpInvoiceModel> orderFromRepo(boolean cancelLastOrder, String keypay, String qrCode,
                                                       float points,
                                                       List<OpOrderItemModel> orderItems,
                                                       Boolean auth) throws Exception {
        // When no cancellation is asked for, Completable.complete() lets andThen move straight on
        // to the order.
        Completable cancel = cancelLastOrder
                ? paymentRepository.cancelLastOrder(keypay)
                : Completable.complete();

        // andThen subscribes to the order only after the cancellation completes, so a failed
        // cancellation fails the whole Single and no order is placed.
        return cancel.andThen(paymentRepository.qrDataOrder(keypay, qrCode, points, orderItems));
    }

    public void orderFuel(float amount, float points, boolean postpaid, BaseSingleObserver<OpInvoiceModel> observer) {
        // The chain begins from the stored filling record that dataScan saved, which supplies the
        // QR code, the article code and the price per liter.
        Single<OpInvoiceModel> single = whenAuthorizedSingle("getLastFillingPaymentData", authorized ->
                paymentRepository.getLastFillingPaymentData(true))
                .flatMap(fillingData -> {
                    float fuelCost = fillingData.getPricePerLiter();
                    // Cost is rounded to two decimals in float. Example: amount 12.5 and price
                    // 52.99 give about 662.375, then 66237.5 after times 100, which rounds to
                    // 66238 and becomes 662.38.
                    float roundedCost = Math.round(amount * fuelCost * 100) / 100.0F;
                    // Going through Float.toString avoids binary float error when the volume is
                    // scaled to thousandths. Example: 12.5 becomes "12.5", then 12500; 900 from
                    // toFullFuelTank becomes 900000.
                    int fuelVolume = new BigDecimal(Float.toString(amount)).movePointRight(3).intValue();
                    OpOrderItemModel orderItem = new OpOrderItemModel(fillingData.getArticleCode(), roundedCost, fuelVolume);
                    return getFishkaCard("getLastFillingPaymentData")
                            .map(FishkaCardModel::getKeypay)
                            .flatMap(keypay -> orderFuelItem(fillingData, points, orderItem, postpaid, keypay))
                            .map(invoice -> {
                                // Runs inside map after the order succeeds, so the keypay is
                                // cached before the stored record changes.
                                paymentRepository.cacheLastKeypay(invoice.getKeypay());
                                KeyPayLogger.log(invoice.getKeypay(), "domain_order_invoice_fixes");
                                // The record is read again rather than reusing fillingData, so
                                // changes saved since the chain began are kept. If that read
                                // fails, the copy loaded at the start is used.
                                FillingPaymentData currentData = paymentRepository.getLastFillingPaymentData(false)
                                        .onErrorReturnItem(fillingData)
                                        .blockingGet();
                                currentData.setPostpaid(postpaid);
                                currentData.setPoints(points);
                                KeyPayLogger.log(currentData.getKeypay(), "domain_order_before_fill_fixes");
                                FillingPaymentData filling = fillFillingPaymentData(currentData, invoice);
                                KeyPayLogger.log(filling.getKeypay(), "domain_order_after_fill_fixes");
                                // A blocking write: if it fails, the error replaces the invoice
                                // and the observer's onError is called, although the order itself
                                // already went through.
                                paymentRepository.setLastFillingPaymentData(filling, "p8").blockingAwait();
                                return invoice;
                            });
                });

        execute(single, observer);
    }

    private SingleSource<OpInvoiceModel> orderFuelItem(FillingPaymentData fillingData, float points, OpOrderItemModel orderItem, boolean postpaid, String keypay) throws Exception {
        return paymentRepository.qrDataOrder(keypay, fillingData.getQrCode(), points, Collections.singletonList(orderItem), postpaid);
    }

    public void dataScan(String qrCode, BaseSingleObserver<OpQrDataScanModel> observer, PaymentScanError paymentScanError) {
        // Both the card lookup and the scan need to succeed before saveScannedFuelProduct runs, so
        // a failed scan never touches the stored filling record.
        Single<OpQrDataScanModel> single = getFishkaCard("qrDataScan")
                .map(FishkaCardModel::getKeypay)
                .flatMap(keypay -> whenAuthorizedSingle("qrDataScan", authorized ->
                        paymentRepository.qrDataScan(keypay, qrCode, paymentScanError)))
                .map(model -> saveScannedFuelProduct(qrCode, model));

        execute(single, observer);
    }

    public void getFiscalLegacy(String qrCode, BaseSingleObserver<TransactionFiscalModel> observer) {
        Single<TransactionFiscalModel> single = getFishkaCard("getFiscalLegacy")
                .map(FishkaCardModel::getKeypay)
                .flatMap(keypay -> whenAuthorizedSingle("getFiscalLegacy", authorized ->
                        getFiscalLegacyFromRepo(keypay, qrCode, authorized)));

        execute(single, observer);
    }

    private SingleSource<TransactionFiscalModel> getFiscalLegacyFromRepo(String keypay, String qrCode, Boolean auth) throws Exception {
        return paymentRepository.getFiscalLegacy(keypay, qrCode);
    }

    public void getFiscal(String qrCode, BaseSingleObserver<FuelCouponOrderModel> observer) {
        Single<FuelCouponOrderModel> single = getFishkaCard("getFiscal")
                .map(FishkaCardModel::getKeypay)
                .flatMap(keypay -> whenAuthorizedSingle("getFiscal", authorized ->
                        getFiscalFromRepo(keypay, qrCode, authorized)));

        execute(single, observer);
    }

    private SingleSource<FuelCouponOrderModel> getFiscalFromRepo(String keypay, String qrCode, Boolean auth) throws Exception {
        return paymentRepository.getFiscal(keypay, qrCode);
    }

    public void pay(String qrCode, int payingMethodId, String token, BaseSingleObserver<OpPayModel> observer) {
        Single<OpPayModel> single = getFishkaCard("pay")
                .map(FishkaCardModel::getKeypay)
                .flatMap(keypay -> whenAuthorizedSingle("pay", authorized ->
                        payFromRepo(keypay, qrCode, payingMethodId, token, authorized)));

        execute(single, observer);
    }

    private SingleSource<OpPayModel> payFromRepo(String keypay, String qrCode, int payingMethodId, String token, Boolean auth) throws Exception {
        return paymentRepository.pay(keypay, qrCode, payingMethodId, token);
    }

    /**
     * The record is loaded first because its QR code and its current keypay identify the invoice
     * whose points are changed.
     */
    public void changePointsForInvoice(float newPoints, BaseSingleObserver<FillingPaymentData> observer) {
        Single<FillingPaymentData> single = whenAuthorizedSingle("changePointsForInvoice", authorized ->
                loadLastFillingForPoints(authorized))
                .flatMap(fillingData -> getFishkaCard("changePointsForInvoice")
                        .map(FishkaCardModel::getKeypay)
                        .flatMap(keypay -> changePointsFromRepo(fillingData, newPoints, keypay))
                        .map(model -> applyChangedPoints(fillingData, newPoints, model)));

        execute(single, observer);
    }

    private SingleSource<FillingPaymentData> loadLastFillingForPoints(Boolean auth) throws Exception {
        return paymentRepository.getLastFillingPaymentData(true);
    }

    private SingleSource<OpInvoiceModel> changePointsFromRepo(FillingPaymentData fillingData, float newPoints, String keypay) throws Exception {
        return paymentRepository.changePointsForInvoice(keypay, fillingData.getQrCode(), fillingData.getKeypay(), newPoints);
    }

    /**
     * Same re-read and fallback as orderFuel. The points are locked with
     * setPointsCouldBeChanged(false) before the merge, and the merged record is both saved and
     * returned to the observer.
     */
    private FillingPaymentData applyChangedPoints(FillingPaymentData fillingData, float newPoints, OpInvoiceModel model) throws Exception {
        FillingPaymentData currentData = paymentRepository.getLastFillingPaymentData(false)
                .onErrorReturnItem(fillingData)
                .blockingGet();
        currentData.setPoints(newPoints);
        currentData.setPointsCouldBeChanged(false);
        KeyPayLogger.log(currentData.getKeypay(), "domain_changePoints_before_fill_fixes");
        FillingPaymentData filling = fillFillingPaymentData(currentData, model);
        KeyPayLogger.log(filling.getKeypay(), "domain_changePoints_after_fill_fixes");
        paymentRepository.setLastFillingPaymentData(filling, "p11").blockingAwait();
        return filling;
    }

    /**
     * Clears the stored filling record by writing null.
     */
    public void deleteInvoice(BaseCompletableObserver observer) {
        Completable completable = whenAuthorizedCompletable("setLastFillingPaymentData2", authorized ->
                paymentRepository.setLastFillingPaymentData(null, "p12")
        );
        execute(completable, observer);
    }

    public void deleteInvoiceAndReduceBalance(BaseCompletableObserver observer) {
        // Passes false, while the completion step of the payed-invoice wait passes true for the
        // same call.
        Completable completable = whenAuthorizedCompletable("deleteInvoiceAndReduceBalance", authorized ->
                paymentRepository.deleteInvoiceAndReduceBalance(false)
        );
        execute(completable, observer);
    }

    /**
     * Полный бак (900 литров)
     */
    public void toFullFuelTank(BaseSingleObserver<OpInvoiceModel> observer) {
        // Postpaid order with zero points, so the volume sent is 900000 and the cost is 900 times
        // the stored price per liter.
        orderFuel(900.f, 0.f, true, observer);
    }

    /**
     * Fire-and-forget: the chain is subscribed here directly instead of through execute, the
     * returned Disposable is not kept, and both handlers do nothing, so neither success nor
     * failure is reported anywhere.
     */
    public void tryToCancelLastOrder() {
        getFishkaCard("cancelLastOrder2")
                .map(FishkaCardModel::getKeypay)
                .flatMapCompletable(keypay -> whenAuthorizedCompletable("cancelLastOrder2", authorized ->
                        cancelLastOrderFromRepo(keypay, authorized)))
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.provideScheduler())
                .subscribe(PaymentInteractor::doNothingOnCancel, PaymentInteractor::doNothingOnCancelError);
    }

    private CompletableSource cancelLastOrderFromRepo(String keypay, Boolean auth) throws Exception {
        return paymentRepository.cancelLastOrder(keypay);
    }

    private static void doNothingOnCancel() throws Exception {
    }

    private static void doNothingOnCancelError(Throwable throwable) throws Exception {
    }

    /**
     * Ожидание активного счёта после заданной задержки
     */
    public void waitActiveInvoice(int delaySeconds, BaseObserver<OpInvoiceModel> observer) {
        // Only the record load is wrapped in the authorization step; the card lookup and the
        // polling happen later in getActiveInvoiceStream.
        Single<FillingPaymentData> single = whenAuthorizedSingle("getInvoice1", authorized ->
                loadLastFillingForWaitActive(authorized));

        // The delay is applied to the loaded record, so polling starts delaySeconds after the load
        // succeeds. The Disposable from execute is kept so that disposeWaitingActiveInvoice can
        // stop this wait alone.
        waitingActiveInvoiceDisposable = execute(single.delay(delaySeconds, TimeUnit.SECONDS).flatMapObservable(this::getActiveInvoiceStream), observer);
    }

    private SingleSource<FillingPaymentData> loadLastFillingForWaitActive(Boolean auth) throws Exception {
        return paymentRepository.getLastFillingPaymentData(true);
    }

    private ObservableSource<OpInvoiceModel> getActiveInvoice(FillingPaymentData fillingData, String keypay) throws Exception {
        return paymentRepository.getInvoice(keypay, fillingData.getQrCode(), "active", 3);
    }

    /**
     * Every invoice the stream emits is merged into the re-read record and saved before it reaches
     * the observer. The observer receives the invoice, not the merged record.
     */
    private OpInvoiceModel fillWaitActiveInvoice(FillingPaymentData fillingData, OpInvoiceModel model) throws Exception {
        FillingPaymentData currentData = paymentRepository.getLastFillingPaymentData(false)
                .onErrorReturnItem(fillingData)
                .blockingGet();
        KeyPayLogger.log(currentData.getKeypay(), "domain_waitActive_before_fill_fixes");
        FillingPaymentData filling = fillFillingPaymentData(currentData, model);
        KeyPayLogger.log(filling.getKeypay(), "domain_waitActive_after_fill_fixes");
        paymentRepository.setLastFillingPaymentData(filling, "p9").blockingAwait();
        return model;
    }

    private ObservableSource<OpInvoiceModel> getActiveInvoiceStream(FillingPaymentData fillingData) throws Exception {
        return getFishkaCard("getInvoice1")
                .map(FishkaCardModel::getKeypay)
                .flatMapObservable(keypay -> getActiveInvoice(fillingData, keypay))
                .map(model -> fillWaitActiveInvoice(fillingData, model));
    }

    /**
     * Returns true only when a live wait existed. The reference is cleared either way in that
     * branch, so a second call returns false.
     */
    public boolean disposeWaitingActiveInvoice() {
        if (waitingActiveInvoiceDisposable != null && !waitingActiveInvoiceDisposable.isDisposed()) {
            compositeDisposable.remove(waitingActiveInvoiceDisposable);
            waitingActiveInvoiceDisposable = null;
            return true;
        }
        return false;
    }

    /**
     * Ожидание оплаченного счёта после заданной задержки; по завершении счёт удаляется с уменьшением баланса
     */
    public void waitPayedInvoice(int delaySeconds, BaseObserver<OpInvoiceModel> observer) {
        Single<FillingPaymentData> single = whenAuthorizedSingle("getInvoice2", authorized ->
                loadLastFillingForWaitPayed(authorized));

        // Same shape as waitActiveInvoice but polls for the "payed" state and has a step that runs
        // on completion.
        waitingPayedInvoiceDisposable = execute(single.delay(delaySeconds, TimeUnit.SECONDS).flatMapObservable(this::waitPayedInvoiceStream), observer);
    }

    private SingleSource<FillingPaymentData> loadLastFillingForWaitPayed(Boolean auth) throws Exception {
        return paymentRepository.getLastFillingPaymentData(true);
    }

    private ObservableSource<OpInvoiceModel> getPayedInvoice(FillingPaymentData fillingData, String keypay) throws Exception {
        return paymentRepository.getInvoice(keypay, fillingData.getQrCode(), "payed", 3);
    }

    private OpInvoiceModel fillWaitPayedInvoice(FillingPaymentData fillingData, OpInvoiceModel model) throws Exception {
        FillingPaymentData currentData = paymentRepository.getLastFillingPaymentData(false)
                .onErrorReturnItem(fillingData)
                .blockingGet();
        KeyPayLogger.log(currentData.getKeypay(), "domain_waitPayed_before_fill_fixes");
        FillingPaymentData filling = fillFillingPaymentData(currentData, model);
        KeyPayLogger.log(filling.getKeypay(), "domain_waitPayed_after_fill_fixes");
        paymentRepository.setLastFillingPaymentData(filling, "p10").blockingAwait();
        return model;
    }

    private ObservableSource<OpInvoiceModel> waitPayedInvoiceStream(FillingPaymentData fillingData) throws Exception {
        return getFishkaCard("getInvoice2")
                .map(FishkaCardModel::getKeypay)
                .flatMapObservable(keypay -> getPayedInvoice(fillingData, keypay))
                .map(model -> fillWaitPayedInvoice(fillingData, model))
                .doOnComplete(this::reduceBalanceAfterDelete);
    }

    private void reduceBalanceAfterDelete() throws Exception {
        paymentRepository.deleteInvoiceAndReduceBalance(true).blockingAwait();
    }

    public boolean disposeWaitingPayedInvoice() {
        if (waitingPayedInvoiceDisposable != null && !waitingPayedInvoiceDisposable.isDisposed()) {
            compositeDisposable.remove(waitingPayedInvoiceDisposable);
            waitingPayedInvoiceDisposable = null;
            return true;
        }
        return false;
    }

    /**
     * The asynchronous variant that reports failures through the observer.
     */
    public void getLastFillingPaymentData(BaseSingleObserver<FillingPaymentData> observer) {
        Single<FillingPaymentData> single = whenAuthorizedSingle("getLastFillingPaymentData2", authorized ->
                paymentRepository.getLastFillingPaymentData(true));
        execute(single, observer);
    }

    /**
     * Blocks the calling thread. Any Throwable, including a missing record, is turned into a null
     * return, so callers need to handle null.
     */
    public FillingPaymentData getLastFillingPaymentData() {
        try {
            return paymentRepository.getLastFillingPaymentData(true).blockingGet();
        } catch (Throwable ignored) {

        }
        return null;
    }

    @Override
    public void dispose() {
        super.dispose();

        waitingPayedInvoiceDisposable = null;
        waitingActiveInvoiceDisposable = null;
    }

    /**
     * Mutates and returns the same paymentData instance. Callers pass the record they re-read and
     * then save it.
     */
    private FillingPaymentData fillFillingPaymentData(FillingPaymentData paymentData, OpInvoiceModel invoice) {
        paymentData.setInvoiceStatus(invoice.getStatus());
        KeyPayLogger.log(invoice.getKeypay(), "domain_fillFillingPaymentData_invoice_fixes");
        String invoiceKeypay = invoice.getKeypay();
        String existingKeypay = paymentData.getKeypay();
        // The previous keypay is kept only when the invoice has none and a previous one exists
        if ((invoiceKeypay != null && !invoiceKeypay.isEmpty()) || existingKeypay == null || existingKeypay.isEmpty()) {
            paymentData.setKeypay(invoiceKeypay);
            KeyPayLogger.log(paymentData.getKeypay(), "domain_fillFillingPaymentData_after_set_fixes");
        } else {
            KeyPayLogger.log(existingKeypay, "domain_fillFillingPaymentData_keep_previous_fixes");
        }
        paymentData.setPurse(invoice.getPurse());
        paymentData.setAmount(invoice.getAmount());
        paymentData.setAmountOld(invoice.getAmountOld());
        // Float division by the stored price, so a zero price gives an infinite or NaN value
        // instead of an exception.
        paymentData.setLiters(invoice.getAmountOld() / paymentData.getPricePerLiter());
        paymentData.setOrderId(invoice.getOrderId());
        paymentData.setExpireElapsedRealtime(invoice.getExpireElapsedRealtime());

        // Invoice points overwrite the local value only for records that come from unpaid orders
        // and only when the invoice carries a nonzero amount. In that case the points are also
        // locked against further changes.
        if (invoice.getPoints() != 0 && paymentData.isFromUnpaidOrders()) {
            paymentData.setPoints(invoice.getPoints());
            paymentData.setPointsCouldBeChanged(false);
        }

        return paymentData;
    }

}
