/*
 * Implements the payment repository on top of a remote payment API, local database sources and two
 * shared-preference stores. Most remote calls run through the session wrapper methods. These first
 * check that a stored session exists and is under 12 hours old, registering the user's phone if
 * not, and repeat the call once when the server answers with a token-expired code. An order is
 * placed with qrDataOrder, which stores a one-time code in the otp field and the order id in prefs
 * and in the current user's filling record. Invoices are then polled with qrDataInvoice and paid
 * with pay, which reads that same otp field. The filling record is the state these flows share:
 * invoice retries flip its unpaid-orders flag, and payment or final invoice errors delete it.
 */
package com.altevik.android.data.repository;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.altevik.android.common.constant.ConstantData;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.data.api.source.PaymentApiDataSource;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.data.db.source.FillingPaymentDataDbDataSource;
import com.altevik.android.data.db.source.FishkaCardDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.entity.FillingPaymentDataEntity;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.mapper.FuelCouponFiscalEntityDataMapper;
import com.altevik.android.data.entity.mapper.FuelCouponOrderEntityDataMapper;
import com.altevik.android.data.entity.mapper.payee.FillingPaymentDataMapper;
import com.altevik.android.data.entity.mapper.payee.OpInvoiceMapper;
import com.altevik.android.data.entity.mapper.payee.OpPayMapper;
import com.altevik.android.data.entity.mapper.payee.OpProductsMapper;
import com.altevik.android.data.entity.mapper.payee.TransactionFiscalMapper;
import com.altevik.android.data.entity.payee.op.CredsEntity;
import com.altevik.android.data.entity.payee.op.GooglePay;
import com.altevik.android.data.entity.payee.op.InvoiceEntity;
import com.altevik.android.data.entity.payee.op.OpOrderEntity;
import com.altevik.android.data.entity.payee.op.PayEntity;
import com.altevik.android.data.entity.payee.op.PaymentCredentials;
import com.altevik.android.data.entity.payee.op.QrDataScanEntity;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.callback.PaymentScanError;
import com.altevik.android.domain.exception.DBException;
import com.altevik.android.domain.logger.KeyPayLogger;
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel;
import com.altevik.android.domain.model.payee.FillingPaymentData;
import com.altevik.android.domain.model.payee.OpInvoiceModel;
import com.altevik.android.domain.model.payee.OpOrderItemModel;
import com.altevik.android.domain.model.payee.OpPayModel;
import com.altevik.android.domain.model.payee.OpQrDataScanModel;
import com.altevik.android.domain.model.payee.TransactionFiscalModel;
import com.altevik.android.domain.repository.PaymentRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Publisher;

import timber.log.Timber;

public class PaymentRepositoryImpl implements PaymentRepository {

    /**
     * Timber tag for the invoice-polling debug lines below; the log in isTokenExpired uses the
     * default tag instead.
     */
    private final String TAG = "PaymentRepositoryImpl";
    /**
     * An 80,000 ms limit on how long retryQrDataInvoice keeps retrying while specific statuses are
     * awaited, measured from timeRef, which mapInvoiceEntity moves forward on each disallowed
     * status.
     */
    private final long MAX_INVOICE_WAITING_ERROR_TIME = TimeUnit.SECONDS.toMillis(80);

    // number of qr_data_invoice attempts
    private final int GET_INVOICE_ITEMS = 23;
    // number of qr_data_scan attempts while updating the qr session
    private final int UPDATE_QR_ITEMS = 4;

    /**
     * One-time code from the latest qrDataOrder attempt; payInternal sends it with the payment and
     * pay clears it after success, so pay relies on an earlier qrDataOrder made on this same
     * instance.
     */
    private String otp = null;

    private final UserDbDataSource userDbDataSource;
    private final PaymentApiDataSource apiDataSource;
    private final FishkaCardDbDataSource fishkaCardDbDataSource;
    private final FillingPaymentDataDbDataSource fillingPaymentDataDbDataSource;
    /**
     * Holds the device uuid, the session and its timestamp, the last order id and the wallet
     * gateway settings that the request builders below read on each send.
     */
    private final SharedPrefsPayments sharedPrefsPayments;
    private final SharedPrefsDataManager sharedPrefsDataManager;
    private final OpProductsMapper productsMapper;
    private final FillingPaymentDataMapper fillingPaymentDataMapper;
    private final OpInvoiceMapper invoiceMapper;
    private final OpPayMapper opPayMapper;
    private final FuelCouponOrderEntityDataMapper fuelCouponOrderEntityDataMapper;
    private final FuelCouponFiscalEntityDataMapper fuelCouponFiscalEntityDataMapper;
    private final TransactionFiscalMapper transactionFiscalMapper;

    public PaymentRepositoryImpl(UserDbDataSource userDbDataSource,
                                 PaymentApiDataSource paymentApiDataSource,
                                 FishkaCardDbDataSource fishkaCardDbDataSource,
                                 FillingPaymentDataDbDataSource fillingPaymentDataDbDataSource,
                                 SharedPrefsPayments sharedPrefsPayments,
                                 SharedPrefsDataManager sharedPrefsDataManager,
                                 OpProductsMapper productsMapper,
                                 FillingPaymentDataMapper fillingPaymentDataMapper,
                                 OpInvoiceMapper invoiceMapper,
                                 OpPayMapper opPayMapper,
                                 FuelCouponOrderEntityDataMapper fuelCouponOrderEntityDataMapper,
                                 FuelCouponFiscalEntityDataMapper fuelCouponFiscalEntityDataMapper,
                                 TransactionFiscalMapper transactionFiscalMapper) {
        this.userDbDataSource = userDbDataSource;
        this.apiDataSource = paymentApiDataSource;
        this.fishkaCardDbDataSource = fishkaCardDbDataSource;
        this.fillingPaymentDataDbDataSource = fillingPaymentDataDbDataSource;
        this.sharedPrefsPayments = sharedPrefsPayments;
        this.sharedPrefsDataManager = sharedPrefsDataManager;
        this.productsMapper = productsMapper;
        this.fillingPaymentDataMapper = fillingPaymentDataMapper;
        this.invoiceMapper = invoiceMapper;
        this.opPayMapper = opPayMapper;
        this.fuelCouponOrderEntityDataMapper = fuelCouponOrderEntityDataMapper;
        this.fuelCouponFiscalEntityDataMapper = fuelCouponFiscalEntityDataMapper;
        this.transactionFiscalMapper = transactionFiscalMapper;
    }

    @Override
    public void cacheLastKeypay(String keypay) {
        // Writes only a non-empty key that differs from the cached one, so an empty keypay never
        // erases the stored value and a repeated key causes no write.
        if (!TextUtils.isEmpty(keypay) && !keypay.equals(sharedPrefsDataManager.getLastKeypay())) {
            sharedPrefsDataManager.setLastKeypay(keypay);
        }
    }

    @Override
    public Completable cancelLastOrder(String qrToken) {
        // The id is read when this method is called, not when the Completable is subscribed; it is
        // cleared only after the cancel completes, so a failed cancel leaves it in place for a
        // later attempt.
        final String orderId = sharedPrefsPayments.getLastOrderId();
        if (!TextUtils.isEmpty(orderId)) {
            return cancelOrder(qrToken, orderId).doOnComplete(() -> sharedPrefsPayments.setLastOrderId(null));
        } else {
            // With no stored order id, nothing is sent and the Completable completes at once.
            return Completable.complete();
        }
    }

    @Override
    public Single<OpInvoiceModel> changePointsForInvoice(String phone, String qrToken, String invoiceId, float points) {
        // Fetches a fresh one-time code, sends the points change with it, waits 3 seconds and then
        // polls until the invoice is "active" (see qrDataInvoice). The code goes straight into the
        // request and is not stored in the otp field, unlike in qrDataOrderWithOtp.
        return apiDataSource
                .getOTP()
                .flatMapCompletable(otp -> changePointsForInvoiceInternal(phone, qrToken, invoiceId, points, otp))
                .delay(3, TimeUnit.SECONDS)
                .andThen(qrDataInvoice(phone, qrToken, "active"));
    }

    @Override
    public Completable deleteInvoiceAndReduceBalance(boolean reduceAmountForFilling) {
        // Every error is swallowed: if reading the filling or cutting the balance fails, the
        // delete step is skipped and the Completable still completes.
        // setLastFillingPaymentData(null, "p4") is called as soon as this method runs, so its log
        // entry is written then, while the delete itself waits for subscription.
        return fillingPaymentDataDbDataSource
                .getForCurrentUser()
                .flatMapCompletable(entity -> {
                    // Points for a filling and the full amount otherwise; either is scaled by 100
                    // before the balance cut, e.g. 12.5 points become 1250.
                    final float reduceBalanceAmount;
                    if (reduceAmountForFilling) {
                        reduceBalanceAmount = 0.0F + entity.getPoints();
                    } else {
                        reduceBalanceAmount = entity.getAmount();
                    }
                    return fishkaCardDbDataSource.reduceBalance(reduceBalanceAmount * 100);
                })
                .andThen(setLastFillingPaymentData(null, "p4"))
                .onErrorComplete();
    }

    @Override
    public Single<FuelCouponOrderModel> getFiscal(String phone, String qrToken) {
        // Both fiscal lookups run inside the session wrapper; the legacy one also sends the uuid
        // and session, which are read from prefs on each attempt because the wrapper defers the
        // lambda.
        return wrapSingleWithRefreshOkkoPaySessionLogic(phone, () -> apiDataSource.getFiscal(qrToken))
                .map(fuelCouponFiscalEntityDataMapper::transformFrom);
    }

    @Override
    public Single<TransactionFiscalModel> getFiscalLegacy(String phone, String qrToken) {
        return wrapSingleWithRefreshOkkoPaySessionLogic(phone,
                () -> apiDataSource.getFiscalLegacy(sharedPrefsPayments.getUuid(), getOkkoPaySession(), qrToken))
                .map(transactionFiscalMapper::transformFrom);
    }

    @Override
    public Observable<OpInvoiceModel> getInvoice(String phone, String qrToken, String status, int timer) {
        // qrDataInvoice gets no statuses here, so any invoice status is accepted and each poll
        // result is emitted. After each successful poll, the same Single is subscribed again after
        // timer seconds. takeUntil emits the first invoice whose status equals status and then
        // completes. The timeRef inside that Single is created once by this call, so all repeats
        // share it. A poll that still fails after qrDataInvoice's own retries ends the stream with
        // that error.
        return qrDataInvoice(phone, qrToken)
                .repeatWhen(completed -> completed.delay(timer, TimeUnit.SECONDS))
                .takeUntil(invoiceModel -> {
                    Timber.tag(TAG).d("takeUntil = " + invoiceModel.getStatus() + " waiting status " + status);
                    return status.equals(invoiceModel.getStatus());
                })
                .toObservable();
    }

    @Override
    public Single<FillingPaymentData> getLastFillingPaymentData(boolean repeatInvoiceRequest) {
        return fillingPaymentDataDbDataSource
                .getForCurrentUser()
                .map(entity -> {
                    // Trace: a postpaid filling with status "active" and an expire time of 100000
                    // ms elapsedRealtime, read at 120000 ms with repeatInvoiceRequest true, throws
                    // DBException, while the same read with repeatInvoiceRequest false returns it.
                    // A filling that isn't postpaid is returned whatever its status.
                    if (!entity.isPostpaid()
                            || (!checkInvoiceStatus(entity, "canceled", "expired", "payed")
                            && !(repeatInvoiceRequest
                            && checkInvoiceStatus(entity, "active", "pending")
                            && SystemClock.elapsedRealtime() > entity.getExpireElapsedRealtime()))
                    ) {
                        return fillingPaymentDataMapper.transformFrom(entity);
                    } else {
                        // a postpaid filling whose invoice is finished or has expired
                        throw new DBException("There is no active filling");
                    }
                });
    }

    @Override
    public Single<OpPayModel> pay(String phone,
                                  String qrToken,
                                  int amount,
                                  String orderId) {
        // The wrapper may send the payment twice when the first answer has a token-expired code;
        // payInternal reads the otp field at each send.
        return wrapSingleWithRefreshOkkoPaySessionLogic(phone, () -> payInternal(qrToken, orderId, amount))
                .map(payEntity -> {
                    // On success the one-time code is dropped. Then the local filling is deleted
                    // and the card balance is cut by its points times 100 before the model is
                    // returned; blockingAwait runs this on the thread that delivers the result.
                    otp = null;
                    // removes the invoice from the DB and reduces the local card balance
                    deleteInvoiceAndReduceBalance(true).blockingAwait();
                    return opPayMapper.transformFrom(payEntity);
                })
                .doOnError(error -> {
                    // Error code "45" deletes the local filling record, blocking, and the error
                    // still reaches the subscriber.
                    if (error instanceof ApiException && "45".equals(((ApiException) error).code)) {
                        setLastFillingPaymentData(null, "p5").blockingAwait();
                    }
                });
    }

    @Override
    public Single<OpInvoiceModel> qrDataOrder(String phone, String qrToken, float fill, List<OpOrderItemModel> opOrderItemModels) {
        // Uses one-time-code mode off, so only an "active" invoice is accepted afterwards.
        return qrDataOrder(phone, qrToken, fill, opOrderItemModels, false);
    }

    @Override
    public Single<OpInvoiceModel> qrDataOrder(String phone, String qrToken, float fill, List<OpOrderItemModel> opOrderItemModels, boolean isOtpOn) {
        // On error the whole chain, getOTP included, is subscribed again: up to nine retries one
        // second apart, and the tenth error passes through (see delayQrDataOrderRetry). After the
        // order succeeds, or recoverQrDataOrder turns its error into completion, it waits 3
        // seconds and polls the invoice. With one-time codes on, "pending" is accepted as well as
        // "active".
        return apiDataSource.getOTP()
                .flatMapCompletable(otpCode -> qrDataOrderWithOtp(phone, qrToken, isOtpOn, fill, opOrderItemModels, otpCode))
                .retryWhen(PaymentRepositoryImpl::retryQrDataOrder)
                .delay(3, TimeUnit.SECONDS)
                .andThen(qrDataInvoice(phone, qrToken,
                        isOtpOn ? new String[]{"pending", "active"} : new String[]{"active"}));
    }

    @Override
    public Single<OpQrDataScanModel> qrDataScan(String phone, String qrToken, PaymentScanError onScanError) {
        // Retries only while the feature flag read in shouldRetryQrDataScan is on and the error
        // code is "86". range(0, 6) gives indexes 0..5 and only 0..4 may retry, so there are at
        // most five retries three seconds apart and six scans in all. On success the wallet
        // settings are saved and the entity is mapped.
        return wrapSingleWithRefreshOkkoPaySessionLogic(phone, () -> qrDataScanRequest(qrToken))
                .retryWhen(errors -> errors
                        .zipWith(Flowable.range(0, 6), Pair::new)
                        .flatMap(errPair -> shouldRetryQrDataScan(onScanError, errPair)))
                .map(this::mapQrDataScanEntity);
    }

    public Single<OpQrDataScanModel> qrDataScan(String phone, String qrToken) {
        // Same scan with no error callback and no retries beyond the session wrapper;
        // updateQrSession uses it and adds its own retries.
        return wrapSingleWithRefreshOkkoPaySessionLogic(phone, () -> qrDataScanRequest(qrToken))
                .map(this::mapQrDataScanEntityAlt);
    }

    public Single<OpInvoiceModel> qrDataInvoice(String phone, String qrToken, String... statuses) {
        // Start of the waiting period checked by retryQrDataInvoice. It is created when this
        // method is called, not per subscription, and mapInvoiceEntity moves it forward on each
        // disallowed status.
        final AtomicLong timeRef = new AtomicLong(SystemClock.elapsedRealtime());
        // Each attempt reads the filling record again, so a switch to the unpaid-orders lookup
        // made by retryQrDataInvoice takes effect on the next try. Error indexes 0..22 are passed
        // to retryQrDataInvoice. A final error with code "86" or UNPAID_INVOICE_NOT_FOUND also
        // deletes the filling record through clearFillingOnInvoiceError.
        return wrapSingleWithRefreshOkkoPaySessionLogic(phone, () -> createQrDataInvoice(qrToken, statuses, timeRef))
                .retryWhen(errors -> errors
                        .zipWith(Flowable.range(0, GET_INVOICE_ITEMS), Pair::new)
                        .flatMap(errPair -> retryQrDataInvoice(timeRef, statuses, errPair)))
                .doOnError(this::clearFillingOnInvoiceError);
    }

    @Override
    public Completable setLastFillingPaymentData(FillingPaymentData lastFillingPaymentData, String caller) {
        // A null argument deletes the current user's record. caller only tags each log key, so the
        // calling site shows in the logs.
        if (lastFillingPaymentData == null) {
            KeyPayLogger.log(null, "repo_lfp_del_" + caller);
            return fillingPaymentDataDbDataSource.deleteForCurrentUser();
        }
        // When the new data has no keypay, the stored one is copied in, so saving a partial record
        // keeps it. This read blocks and runs when the method is called, not on subscription; any
        // failure is logged and ignored.
        if (TextUtils.isEmpty(lastFillingPaymentData.getKeypay())) {
            try {
                FillingPaymentDataEntity existing = fillingPaymentDataDbDataSource.getForCurrentUser().blockingGet();
                if (existing != null && !TextUtils.isEmpty(existing.getKeypay())) {
                    lastFillingPaymentData.setKeypay(existing.getKeypay());
                    KeyPayLogger.log(lastFillingPaymentData.getKeypay(), "repo_lfp_merge_" + caller);
                }
            } catch (Exception ignored) {
                KeyPayLogger.log(lastFillingPaymentData.getKeypay(), "repo_lfp_skip_no_key_" + caller);
            }
        }
        KeyPayLogger.log(lastFillingPaymentData.getKeypay(), "repo_lfp_input_" + caller);
        // Only the database write waits for subscription; the mapping and logging above have
        // already happened.
        FillingPaymentDataEntity entity = fillingPaymentDataMapper.transformTo(lastFillingPaymentData);
        KeyPayLogger.log(entity.getKeypay(), "repo_lfp_entity_" + caller);
        return fillingPaymentDataDbDataSource.updateAndFillWithUserId(entity);
    }

    private Completable cancelOrder(String qrToken, String orderId) {
        // The wrapper uses its first argument only when it has to register again, passing it on to
        // editProfile; the cancel request itself sends the uuid, session and order id.
        return wrapCompletableWithRefreshOkkoPaySessionLogic(qrToken, () -> cancelOrderRequest(orderId))
                .onErrorResumeNext(error -> {
                    // если в ответ на запрос вернется ошибка с кодом 50 значит засчитается как успех
                    if (error instanceof ApiException && "50".equals(((ApiException) error).code)) {
                        return Completable.complete();
                    } else {
                        return Completable.error(error);
                    }
                });
    }

    private Completable cancelOrders(String qrToken, List<String> orderIds) {
        // An empty list completes at once with no requests.
        if (orderIds.isEmpty()) {
            return Completable.complete();
        }

        final List<Completable> cancelCompletables = new ArrayList<>();
        for (String orderId : orderIds) {
            cancelCompletables.add(cancelOrder(qrToken, orderId));
        }
        // concat runs the cancels one after another and stops at the first failure; a code "50"
        // from a single cancel already counts as success inside cancelOrder.
        return Completable.concat(cancelCompletables);
    }

    /**
     * True when the record's invoice status equals any of the given statuses; a null stored status
     * matches none.
     */
    private boolean checkInvoiceStatus(FillingPaymentDataEntity fillingPaymentDataEntity, String... statuses) {
        for (String status : statuses) {
            if (status.equals(fillingPaymentDataEntity.getInvoiceStatus())) {
                return true;
            }
        }
        return false;
    }

    private Completable checkOkkoPaySession(String qrToken) {
        // The user row is only passed along; the decision rests on the stored session alone.
        return userDbDataSource
                .getUser()
                .flatMapCompletable(userEntity -> checkSessionOrRegister(qrToken, userEntity));
    }

    private void clearGooglePay() {
        // Empty strings, not null, mark that there are no wallet settings.
        sharedPrefsPayments.setGooglePayGateway("");
        sharedPrefsPayments.setGooglePayMerchantId("");
    }


    private Completable changePointsForInvoiceInternal(String phone, String qrToken, String invoiceId, float points, String otp) {
        return wrapCompletableWithRefreshOkkoPaySessionLogic(phone, () ->
                apiDataSource.changePointsForInvoice(
                        sharedPrefsPayments.getUuid(),
                        getOkkoPaySession(),
                        qrToken,
                        invoiceId,
                        points,
                        otp)
        );
    }

    private Completable editProfile(String phone, String name, String surname, int gender, String qrToken) {
        // Sent without the session wrapper; its only caller is saveInitAndEditProfile, during
        // registration.
        return apiDataSource.editProfile(sharedPrefsPayments.getUuid(), phone, name, surname, gender, qrToken);
    }

    private Single<InvoiceEntity> findInvoiceInUnpaidOrders(String orderId) {
        // Lists the unpaid orders and returns the first one whose order id equals orderId. If none
        // matches, it throws an ApiException with code UNPAID_INVOICE_NOT_FOUND, which
        // retryQrDataInvoice treats as final.
        return apiDataSource.getUnpaidOrders(sharedPrefsPayments.getUuid(), getOkkoPaySession())
                .map(collection -> {
                    for (InvoiceEntity invoiceEntity : collection) {
                        if (orderId.equals(invoiceEntity.getOrderId())) {
                            return invoiceEntity;
                        }
                    }

                    final ApiException apiException = new ApiException("findInvoiceInUnpaidOrders/" + orderId,
                            "Оплата через OKKO PAY тимчасово недоступна. Підійдіть, будь ласка, до каси АЗК",
                            -1,
                            "UNPAID_INVOICE_NOT_FOUND",
                            true,
                            "");
                    apiException.setCrashlyticStackTrace();
                    throw apiException;
                });
    }

    /**
     * Read from prefs at each request, so a session saved by a new registration is used by the
     * repeated call.
     */
    private String getOkkoPaySession() {
        return sharedPrefsPayments.getOkkoPaySession();
    }

    private SingleSource<? extends InvoiceEntity> getInvoice(String qrToken, FillingPaymentData fillingData) {
        // The filling flag, set by retryQrDataInvoice after a code "86", moves the lookup from the
        // live QR invoice to the unpaid-orders list.
        if (!fillingData.isFromUnpaidOrders()) {
            return apiDataSource.qrDataInvoice(sharedPrefsPayments.getUuid(), getOkkoPaySession(), qrToken);
        } else {
            return findInvoiceInUnpaidOrders(fillingData.getOrderId());
        }
    }

    private Single<OpInvoiceModel> createQrDataInvoice(String qrToken, String[] statuses, AtomicLong timeRef) {
        Timber.tag(TAG).d("qrDataInvoice create qrToken = [" + qrToken + "], statuses = [" + Arrays.toString(statuses) + "]");
        // A missing or finished filling becomes a new FillingPaymentData instead of an error, so
        // the invoice is still requested.
        return getLastFillingPaymentData(false)
                .onErrorReturnItem(new FillingPaymentData())
                .flatMap(fillingData -> getInvoice(qrToken, fillingData))
                .map(invoiceEntity -> mapInvoiceEntity(statuses, timeRef, invoiceEntity));
    }

    private OpInvoiceModel mapInvoiceEntity(String[] statuses, AtomicLong timeRef, InvoiceEntity invoiceEntity)
            throws ApiException {
        // Log entries before and after mapping record the keypay, plus entries that name the
        // status when it is empty, so a keypay lost in the mapper shows in the logs.
        KeyPayLogger.log(invoiceEntity.getKeypay(), "repo_qr_inv");
        if (TextUtils.isEmpty(invoiceEntity.getKeypay())) {
            KeyPayLogger.log(invoiceEntity.getKeypay(), "repo_qr_i_empty_" + invoiceEntity.getStatus());
        }
        // A null or empty statuses array accepts any status; otherwise the invoice status must
        // equal one entry, and null entries are skipped.
        if (statuses != null && statuses.length != 0) {
            boolean statusAllowed = false;
            for (String status : statuses) {
                if (status != null && status.equals(invoiceEntity.getStatus())) {
                    statusAllowed = true;
                    break;
                }
            }
            if (!statusAllowed) {
                KeyPayLogger.log(invoiceMapper.transformFrom(invoiceEntity).getKeypay(), "repo_qr_model_bad_st");
                // restart the waiting period on each unexpected status
                timeRef.set(SystemClock.elapsedRealtime());
                // Code WRONG_INVOICE is retried by retryQrDataInvoice like any ordinary error.
                // Example: while awaiting "active", a server answering "pending" every 3 seconds
                // keeps resetting timeRef, so the 80 s limit is never reached and only index 22
                // ends the polling.
                throw new ApiException(null,
                        "Невірний статус замовлення",
                        -1,
                        "WRONG_INVOICE",
                        false,
                        "");
            }
        }
        final OpInvoiceModel invoiceModel = invoiceMapper.transformFrom(invoiceEntity);
        KeyPayLogger.log(invoiceModel.getKeypay(), "repo_qr_model");
        if (TextUtils.isEmpty(invoiceModel.getKeypay())) {
            KeyPayLogger.log(invoiceModel.getKeypay(), "repo_qr_m_empty_" + invoiceModel.getStatus());
        }
        return invoiceModel;
    }

    private Completable checkSessionOrRegister(String qrToken, UserEntity userEntity) {
        // Registration runs only when isOkkoPaySessionValid returns false; otherwise this
        // completes with no network call.
        if (isOkkoPaySessionValid()) {
            return Completable.complete();
        } else {
            logOkkoPaySessionState("check_session", "invalid_or_missing");
            return registerPhone(qrToken);
        }
    }

    private void saveGooglePay(QrDataScanEntity qrDataScanEntity) {
        // Both wallet fields are cleared when either the credentials or their wallet part is
        // absent, so settings from an earlier scan are overwritten either way.
        final PaymentCredentials paymentCredentials = qrDataScanEntity.getPaymentCredentials();
        if (paymentCredentials != null) {
            final GooglePay googlePay = paymentCredentials.getGooglePay();
            if (googlePay != null) {
                sharedPrefsPayments.setGooglePayGateway(googlePay.getGateway());
                sharedPrefsPayments.setGooglePayMerchantId(googlePay.getGatewayMerchantId());
            } else {
                clearGooglePay();
            }
        } else {
            clearGooglePay();
        }
    }

    private void saveOkkoPayInitData(CredsEntity credsEntity) {
        // An empty session is stored as null with timestamp 0, which isOkkoPaySessionValid
        // rejects, so the next wrapped call registers again. A real session is stamped with the
        // current wall-clock time, which starts its 12-hour life.
        sharedPrefsPayments.setAccountId(credsEntity.getAccountId());

        final String okkoPaySession = credsEntity.getOkkoPaySession();
        if (TextUtils.isEmpty(okkoPaySession)) {
            sharedPrefsPayments.setOkkoPaySession(null, 0L);
            logOkkoPaySessionState("save_init", "empty_session_from_backend");
        } else {
            sharedPrefsPayments.setOkkoPaySession(okkoPaySession, System.currentTimeMillis());
        }
    }

    /**
     * defer makes each subscription call action again, so a repeat after a new registration builds
     * a fresh request with the current session instead of reusing the old one.
     */
    private Completable wrapCompletableWithRefreshOkkoPaySessionLogic(String qrToken, Callable<Completable> action) {
        final Completable completable = Completable.defer(action);
        // The session check runs first, then the request. A token-expired error leads to one more
        // check and one repeat of the plain request, whose own errors are not recovered again.
        return checkOkkoPaySession(qrToken)
                    .andThen(completable.onErrorResumeNext(e -> {
                        return recoverCompletableSession(e, qrToken, completable);
                    }));
    }

    private <T> Single<T> wrapSingleWithRefreshOkkoPaySessionLogic(String qrToken, Callable<SingleSource<T>> action) {
        // Same sequence as the Completable version, for requests that return a value.
        final Single<T> single = Single.defer(action);
        return checkOkkoPaySession(qrToken)
                .andThen(single.onErrorResumeNext(e -> {
                    return recoverSingleSession(e, qrToken, single);
                }));
    }

    // on an expired session: check or restore it, then repeat the request
    private CompletableSource recoverCompletableSession(Throwable error, String qrToken, Completable completable) {
        // Errors without a token-expired code pass through untouched. The extra check is deferred,
        // so the error is logged only when the repeat is actually subscribed.
        if (isTokenExpired(error)) {
            return Completable.defer(() -> {
                logOkkoPaySessionError("wrap_completable", error);
                return checkOkkoPaySession(qrToken);
            }).andThen(completable);
        }
        return Completable.error(error);
    }

    private <T> SingleSource<T> recoverSingleSession(Throwable error, String qrToken, Single<T> single) {
        if (isTokenExpired(error)) {
            return Completable.defer(() -> {
                logOkkoPaySessionError("wrap_single", error);
                return checkOkkoPaySession(qrToken);
            }).andThen(single);
        }
        return Single.error(error);
    }

    /**
     * Valid means: not empty, timestamp positive, not in the future, and younger than 12 hours
     * (43,200,000 ms). Example: a session stored at t is valid at t + 11 h and invalid at t + 12
     * h, as is one whose timestamp is ahead of the device clock.
     */
    private boolean isOkkoPaySessionValid() {
        final String okkoPaySession = sharedPrefsPayments.getOkkoPaySession();
        final long okkoPaySessionTimeStamp = sharedPrefsPayments.getOkkoPaySessionTimeStamp();
        if (TextUtils.isEmpty(okkoPaySession)) {
            return false;
        }
        if (okkoPaySessionTimeStamp <= 0) {
            return false;
        }

        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < okkoPaySessionTimeStamp) {
            return false;
        }

        return currentTimeMillis - okkoPaySessionTimeStamp < TimeUnit.HOURS.toMillis(12);
    }

    /**
     * Codes "16", "86" and "TOKEN_EXPIRED" count; an error that is not an ApiException, or has an
     * empty code, does not. The invoice and scan retries see "86" only after the wrapper's single
     * repeat has failed too.
     */
    private boolean isTokenExpired(Throwable error) {
        if (error instanceof ApiException) {
            Timber.d("isTokenExpired: %s", error.toString());
            final String code = ((ApiException) error).code;
            if (!TextUtils.isEmpty(code)) {
                return "16".equals(code)
                        || "86".equals(code)
                        || "TOKEN_EXPIRED".equals(code);
            }
        }

        return false;
    }

    /**
     * Reads the otp field at send time; it is null if no order was placed on this instance or if a
     * previous pay succeeded.
     */
    private SingleSource<PayEntity> payInternal(String qrToken, String orderId, int amount) {
        return apiDataSource.pay(
                sharedPrefsPayments.getUuid(),
                getOkkoPaySession(),
                otp,
                qrToken,
                orderId,
                amount);
    }

    private Completable qrDataOrderWithOtp(String phone, String qrToken, boolean isOtpOn, float fill,
                                           List<OpOrderItemModel> opOrderItemModels, String otpCode) {
        // Stored so that pay can send the same code later; each attempt overwrites it, so after
        // retries the newest code is kept.
        this.otp = otpCode;
        final Completable completable = wrapSingleWithRefreshOkkoPaySessionLogic(phone,
                () -> qrDataOrderRequest(qrToken, isOtpOn, fill, opOrderItemModels, otpCode))
                .flatMapCompletable(this::saveOrderToFilling);
        // Recovery covers the whole order-and-save step. The completable passed in has no recovery
        // of its own, so an order that fails again after recovery propagates its error.
        return completable.onErrorResumeNext(error -> recoverQrDataOrder(phone, qrToken, completable, error));
    }

    private SingleSource<OpOrderEntity> qrDataOrderRequest(String qrToken, boolean isOtpOn, float fill,
                                                           List<OpOrderItemModel> opOrderItemModels, String otpCode) {
        return apiDataSource.qrDataOrder(sharedPrefsPayments.getUuid(), getOkkoPaySession(), qrToken, isOtpOn, fill,
                opOrderItemModels, otpCode);
    }

    private Completable recoverQrDataOrder(String phone, String qrToken, Completable completable, Throwable error) {
        if (error instanceof ApiException) {
            final ApiException apiException = (ApiException) error;
            if ("107".equals(apiException.code)) {
                // cancel the unpaid orders, reopen the qr session and order again
                return wrapSingleWithRefreshOkkoPaySessionLogic(phone, this::fetchUnpaidOrdersId)
                        .flatMapCompletable(orderIds -> cancelOrders(phone, orderIds))
                        .doOnComplete(this::clearLastOrderIdInternal)
                        .andThen(updateQrSession(phone, qrToken))
                        .andThen(completable);
            }
            // "39" and SERVER_NOT_RESPONDING count as a placed order: the chain goes on to poll
            // the invoice, and nothing is saved to the filling record.
            if ("39".equals(apiException.code) || "SERVER_NOT_RESPONDING".equals(apiException.code)) {
                return Completable.complete();
            }
        }
        return Completable.error(error);
    }

    /**
     * Pairs each error with its index 0..9; errors 0..8 wait 1000 ms each before the next try, so
     * a steadily failing order takes about nine seconds plus request time before the tenth error
     * surfaces.
     */
    private static Publisher retryQrDataOrder(Flowable<Throwable> errors) {
        return errors
                .zipWith(Flowable.range(0, 10), Pair::new)
                .flatMap(PaymentRepositoryImpl::delayQrDataOrderRetry);
    }

    private static Publisher delayQrDataOrderRetry(Pair<Throwable, Integer> errPair) {
        // index 9 is the last one zipped from range(0, 10), so it ends the retries
        if (errPair.second == 9) {
            return Flowable.error(errPair.first);
        }
        return Flowable.timer(1000, TimeUnit.MILLISECONDS);
    }

    private Completable saveOrderToFilling(OpOrderEntity order) {
        // The order id goes to prefs before the filling is read, so cancelLastOrder can find it
        // even when no filling record exists.
        sharedPrefsPayments.setLastOrderId(order.getOrderId());
        try {
            // A missing or finished filling (DBException) completes without saving; other errors
            // fail the Completable.
            final FillingPaymentData lastFillingPaymentData = getLastFillingPaymentData(false).blockingGet();
            lastFillingPaymentData.setOrderId(order.getOrderId());
            return setLastFillingPaymentData(lastFillingPaymentData, "p1");
        } catch (DBException e) {
            KeyPayLogger.log(null, "db_exc_12");
            return Completable.complete();
        }
    }

    private SingleSource<List<String>> fetchUnpaidOrdersId() {
        // Returns ids only; recoverQrDataOrder uses them to cancel each unpaid order.
        return apiDataSource.getUnpaidOrdersId(sharedPrefsPayments.getUuid(), getOkkoPaySession());
    }

    private void clearLastOrderIdInternal() {
        sharedPrefsPayments.setLastOrderId(null);
    }

    /**
     * Called through the session wrapper, so the uuid and session are read on each attempt.
     */
    private Completable cancelOrderRequest(String orderId) {
        return apiDataSource.cancelOrder(sharedPrefsPayments.getUuid(), getOkkoPaySession(), orderId);
    }

    private Publisher delayQrSessionUpdateRetryInternal(Pair<Throwable, Integer> errPair) {
        // UPDATE_QR_ITEMS is 4, so indexes 0..2 wait one second and scan again, and index 3 ends
        // with the error: at most four scans.
        if (errPair.second == 3) {
            return Flowable.error(errPair.first);
        } else {
            return Flowable.timer(1, TimeUnit.SECONDS);
        }
    }

    private Completable updateQrSession(String phone, String qrToken) {
        // The 2-second wait comes before the first scan. Any failure is raised again with code
        // UPDATE_QR_SESSION_FAILED. An ApiException keeps its method, message, HTTP code, flag and
        // group; any other error is replaced with a fixed message and HTTP code 0.
        return Completable.complete()
                .delay(2, TimeUnit.SECONDS)
                .andThen(qrDataScan(phone, qrToken)
                        .ignoreElement()
                        .retryWhen(this::shouldRetryQrSessionUpdate))
                .onErrorResumeNext(error -> {
                    if (error instanceof ApiException) {
                        final ApiException apiException = (ApiException) error;
                        return Completable.error(new ApiException(apiException.method,
                                apiException.error,
                                apiException.httpCode,
                                "UPDATE_QR_SESSION_FAILED",
                                apiException.hideSendBt,
                                apiException.errorGroup));
                    }
                    return Completable.error(new ApiException(ConstantData.API.CalledMethod.OKKO_PAY_QR_DATA_SCAN_V2,
                            "Не вдалось відкрити чергу після скасування ордеру",
                            0,
                            "UPDATE_QR_SESSION_FAILED",
                            false,
                            ""));
                });
    }

    private Publisher shouldRetryQrSessionUpdate(Flowable<Throwable> error) {
        return error
                .zipWith(Flowable.range(0, UPDATE_QR_ITEMS), Pair::new)
                .flatMap(this::delayQrSessionUpdateRetryInternal);
    }

    private Publisher retryQrDataInvoice(AtomicLong timeRef, String[] statuses, Pair<Throwable, Integer> errPair) {
        // Order of decisions: code "86" first tries the unpaid-orders path,
        // UNPAID_INVOICE_NOT_FOUND stops at once, then the time and count limits apply, and
        // otherwise it waits 3 seconds.
        boolean sessionClosed = false;
        boolean invoiceNotFound = false;
        if (errPair.first instanceof ApiException) {
            sessionClosed = "86".equals(((ApiException) errPair.first).code);
            invoiceNotFound = "UNPAID_INVOICE_NOT_FOUND".equals(((ApiException) errPair.first).code);
        }

        if (sessionClosed) {
            // The first "86" marks the filling as coming from unpaid orders, saves it and retries
            // after one second. If the filling is already marked, or there is no active filling,
            // control falls through and the sessionClosed check below ends the retries.
            try {
                FillingPaymentData lastFillingPaymentData = getLastFillingPaymentData(false).blockingGet();
                if (!lastFillingPaymentData.isFromUnpaidOrders()) {
                    lastFillingPaymentData.setFromUnpaidOrders(true);
                    Timber.tag(TAG).d("qrDataInvoice sessionClosed time = " + errPair.second + "error = [" + errPair.first + "]");
                    return setLastFillingPaymentData(lastFillingPaymentData, "p2")
                            .andThen(Flowable.timer(1, TimeUnit.SECONDS));
                }
            } catch (DBException e) {
                Timber.tag(TAG).d("qrDataInvoice no active filling");
            }

        } else if (invoiceNotFound) {
            Timber.tag(TAG).d("qrDataInvoice time = " + errPair.second + "terminate error = [ApiException.UNPAID_INVOICE_NOT_FOUND]");
            return Flowable.error(errPair.first);
        }

        // The limits apply only when specific statuses are awaited: the error ends polling after
        // 80 s from timeRef or at index 22, the last index from range(0, 23). Example: with fast
        // failures every 3 seconds, index 22 comes near 66 s, before the 80 s limit. With no
        // statuses, polling retries until the range runs out unless a code "86" or a token-expired
        // code ends it.
        final boolean timeExceeded = SystemClock.elapsedRealtime() - timeRef.get() > MAX_INVOICE_WAITING_ERROR_TIME;
        if (((statuses != null && statuses.length > 0) && (timeExceeded || errPair.second == GET_INVOICE_ITEMS - 1))
                || sessionClosed
                || isTokenExpired(errPair.first)) {
            Timber.tag(TAG).d("qrDataInvoice time = " + errPair.second + "terminate error = [" + errPair.first + "]");
            return Flowable.error(errPair.first);
        }

        Timber.tag(TAG).d("qrDataInvoice time = " + errPair.second + "error = [" + errPair.first + "]");
        return Flowable.timer(3, TimeUnit.SECONDS);
    }

    private void clearFillingOnInvoiceError(Throwable error) {
        // Only code "86" or UNPAID_INVOICE_NOT_FOUND deletes the record, blocking on the thread
        // that delivers the error; other errors keep it.
        if (error instanceof ApiException) {
            final String code = ((ApiException) error).code;
            if ("86".equals(code) || "UNPAID_INVOICE_NOT_FOUND".equals(code)) {
                setLastFillingPaymentData(null, "p3").blockingAwait();
            }
        }
    }

    private Publisher shouldRetryQrDataScan(PaymentScanError onScanError, Pair<Throwable, Integer> pair) {
        // With the feature off, every error fails the scan at once. The callback fires before each
        // 3-second wait, only for code "86" at indexes 0..4.
        if (!sharedPrefsDataManager.getFeature("okkoPayRetries")) {
            return Flowable.error(pair.first);
        } else if (pair.second < 5 && pair.first instanceof ApiException
                && "86".equals(((ApiException) pair.first).code)) {
            onScanError.onPaymentScanError(true, null);
            return Flowable.timer(3000, TimeUnit.MILLISECONDS);
        } else {
            return Flowable.error(pair.first);
        }
    }

    private OpQrDataScanModel mapQrDataScanEntity(QrDataScanEntity qrDataScanEntity) {
        // Saves the wallet settings as a side effect before mapping; only the address, name, type,
        // service name and products are copied.
        saveGooglePay(qrDataScanEntity);
        final OpQrDataScanModel opQrDataScanModel = new OpQrDataScanModel();
        opQrDataScanModel.setFuelStationAddress(qrDataScanEntity.getFuelStationAddress());
        opQrDataScanModel.setFuelStationName(qrDataScanEntity.getFuelStationName());
        opQrDataScanModel.setType(qrDataScanEntity.getType());
        opQrDataScanModel.setServiceName(qrDataScanEntity.getServiceName());
        opQrDataScanModel.setProducts(productsMapper.transformFrom(qrDataScanEntity.getProducts()));
        return opQrDataScanModel;
    }

    private SingleSource<QrDataScanEntity> qrDataScanRequest(String qrToken) {
        return apiDataSource.qrDataScan(sharedPrefsPayments.getUuid(), getOkkoPaySession(), qrToken);
    }

    private OpQrDataScanModel mapQrDataScanEntityAlt(QrDataScanEntity qrDataScanEntity) {
        // Same mapping as mapQrDataScanEntity; used by the two-argument qrDataScan.
        saveGooglePay(qrDataScanEntity);
        final OpQrDataScanModel opQrDataScanModel = new OpQrDataScanModel();
        opQrDataScanModel.setFuelStationAddress(qrDataScanEntity.getFuelStationAddress());
        opQrDataScanModel.setFuelStationName(qrDataScanEntity.getFuelStationName());
        opQrDataScanModel.setType(qrDataScanEntity.getType());
        opQrDataScanModel.setServiceName(qrDataScanEntity.getServiceName());
        opQrDataScanModel.setProducts(productsMapper.transformFrom(qrDataScanEntity.getProducts()));
        return opQrDataScanModel;
    }

    private Completable registerPhone(String qrToken) {
        return userDbDataSource
                .getUser()
                .flatMapCompletable(userEntity -> {
                    return saveInitAndEditProfile(qrToken, userEntity);
                });
    }

    private CompletableSource saveInitAndEditProfile(String qrToken, UserEntity userEntity) {
        // The first character of the stored phone is dropped before sending, e.g. "+123" is sent
        // as "123"; an empty phone makes substring throw, which fails the registration.
        final String localPhone = userEntity.getPhone().substring(1);
        return apiDataSource.registerPhone(sharedPrefsPayments.getUuid(), localPhone)
                .flatMapCompletable(credsEntity -> {
                    // A response with an empty session is logged both here and in
                    // saveOkkoPayInitData, under different place values.
                    if (TextUtils.isEmpty(credsEntity.getOkkoPaySession())) {
                        logOkkoPaySessionState("register_phone", "empty_session_from_backend");
                    }
                    saveOkkoPayInitData(credsEntity);
                    // A missing gender is logged with the user id and sent as 0.
                    if (userEntity.getGenderId() == null) {
                        Crashlytics.setCustomKey("ID", userEntity.getId());
                        Crashlytics.log("Init payments without gender.");
                    }
                    // The profile edit is part of registration, so a failure here fails the
                    // wrapped call that triggered it, even though the new session has already been
                    // saved.
                    return editProfile(credsEntity.getOkkoPaySession(),
                            userEntity.getName(),
                            userEntity.getSurname(),
                            userEntity.getGenderId() != null ? userEntity.getGenderId() : 0,
                            qrToken);
                });
    }

    private void logOkkoPaySessionError(String place, Throwable error) {
        // Only an ApiException adds the code and method keys, with empty values stored as empty
        // strings; the reason is always "token_expired_error".
        ApiException apiException = null;
        if (error instanceof ApiException) {
            apiException = (ApiException) error;
        }
        if (apiException != null) {
            Crashlytics.setCustomKey("okko_pay_error_code", TextUtils.isEmpty(apiException.code) ? "" : apiException.code);
            Crashlytics.setCustomKey("okko_pay_error_method", TextUtils.isEmpty(apiException.method) ? "" : apiException.method);
        }
        logOkkoPaySessionState(place, "token_expired_error");
    }

    private void logOkkoPaySessionState(String place, String reason) {
        // The age is wall-clock now minus the stored stamp; with no session (stamp 0) it equals
        // the current epoch time in milliseconds.
        final long nowMillis = System.currentTimeMillis();
        final long sessionTimestamp = sharedPrefsPayments.getOkkoPaySessionTimeStamp();
        Crashlytics.setCustomKey("okko_pay_place", place);
        Crashlytics.setCustomKey("okko_pay_reason", reason);
        Crashlytics.setCustomKey("okko_pay_session_empty", TextUtils.isEmpty(sharedPrefsPayments.getOkkoPaySession()));
        Crashlytics.setCustomKey("okko_pay_session_age_ms", nowMillis - sessionTimestamp);
        Crashlytics.setCustomKey("okko_pay_session_ts_ms", sessionTimestamp);
        Crashlytics.log("okko_pay_session_state");
    }
}
