/*
 * Turns payed transactions in a range of months into spending analytics, either as totals per
 * partner or as per-partner totals grouped by month. Each public method turns an int[] range of
 * {start year, start month, end year, end month} into a TransactionsFilter, fetches transactions
 * from TransactionRepository and maps them with mapAnalytic or mapAnalyticByMonths. The getAndLoad
 * methods map what getTransactions yields and then the loadTransactions result, while the load
 * methods use loadTransactions alone. Every loadTransactions call goes through
 * whenAuthorizedSingle, and results reach observers through the inherited execute.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;
import com.altevik.android.domain.model.AnalyticModel;
import com.altevik.android.domain.model.PartnerAnalyticModel;
import com.altevik.android.domain.model.TransactionModel;
import com.altevik.android.domain.model.TransactionsFilter;
import com.altevik.android.domain.observer.BaseObserver;
import com.altevik.android.domain.observer.BaseSingleObserver;
import com.altevik.android.domain.repository.TransactionRepository;
import com.altevik.android.domain.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AnalyticInteractor extends BaseAuthorizeInteractor {

    private final TransactionRepository transactionRepository;

    @Inject
    public AnalyticInteractor(TransactionRepository transactionRepository, ThreadExecutor threadExecutor,
                              UserRepository userRepository, PostExecutionThread postExecutionThread) {
        super(userRepository, threadExecutor, postExecutionThread);
        this.transactionRepository = transactionRepository;
    }

    /**
     * Builds a filter covering whole months, with months 1-based. An end year of 0 means a single
     * month: the end is copied from the start and written back into the caller's array, and the
     * by-months mapper later relies on that when it reads range[2] and range[3].
     */
    private TransactionsFilter getTransactionFilterForRange(int[] range) {
        if (range[2] == 0) {
            range[2] = range[0];
            range[3] = range[1];
        }
        //calc filter
        Calendar c = Calendar.getInstance();
        // Clearing zeroes the time of day and milliseconds, so the start is exactly midnight on
        // day 1 in the default time zone.
        c.clear();
        TransactionsFilter filter = new TransactionsFilter();
        c.set(range[0], range[1] - 1, 1);
        filter.setDateFrom(c.getTimeInMillis());
        c.set(range[2], range[3] - 1, 1);
        // Stepping to day 1 of the next month and back one second gives the last second of the end
        // month. For example, end month 2 gives day 1 of month 3 minus one second, and end month
        // 12 rolls over into the next year.
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.SECOND, -1);
        filter.setDateTo(c.getTimeInMillis());
        return filter;
    }

    /**
     * Maps what getTransactions yields, then the authorized loadTransactions result, which
     * concatWith subscribes only after the first source completes. distinctUntilChanged drops a
     * list equal to the previous one by List.equals, so the observer hears again only when the
     * totals differ.
     */
    public void getAndLoadAnalytic(int[] range, final BaseObserver<List<PartnerAnalyticModel>> observer) {

        final TransactionsFilter filter = getTransactionFilterForRange(range);

        Observable<List<PartnerAnalyticModel>> loadAwait = transactionRepository.getTransactions(filter)
                .concatWith(whenAuthorizedSingle("loadTransactions4", authorized -> transactionRepository.loadTransactions(filter)))
                .toObservable()
                .map(list -> mapAnalytic(filter, list))
                .distinctUntilChanged();

        execute(loadAwait, observer);
    }

    /**
     * Uses only the authorized loadTransactions and delivers a single list of partner totals.
     */
    public void loadAnalytic(int[] range, final BaseSingleObserver<List<PartnerAnalyticModel>> observer) {
        final TransactionsFilter filter = getTransactionFilterForRange(range);
        Single<List<PartnerAnalyticModel>> single = whenAuthorizedSingle("loadTransactions3", authorized -> transactionRepository.loadTransactions(filter))
                .map(list -> mapAnalytic(filter, list));
        execute(single, observer);
    }

    /**
     * Sums burned, earned and spent amounts per partner id over payed transactions dated inside
     * the filter window, with both ends inclusive. Because the list is walked from its end, a
     * partner's icon and color come from its matching transaction nearest the end. An empty or
     * fully excluded list yields an empty result.
     */
    private List<PartnerAnalyticModel> mapAnalytic(TransactionsFilter filter, List<TransactionModel> transactions) {
        Map<String, PartnerAnalyticModel> analytics = new HashMap<>();

        for (int i = transactions.size() - 1; i > -1; i--) {
            TransactionModel tr = transactions.get(i);

            if (filter.getDateFrom() <= tr.getDate() && filter.getDateTo() >= tr.getDate() && tr.isPayed()) {

                PartnerAnalyticModel analytic = analytics.get(tr.getPartnerId());

                if (analytic == null) {
                    analytic = new PartnerAnalyticModel();
                    analytic.setPartnerId(tr.getPartnerId());
                    analytic.setPartnerIcon(tr.getPartnerIcon());
                    analytic.setPartnerColor(tr.getPartnerColor());
                    analytics.put(tr.getPartnerId(), analytic);
                }
                analytic.addToBurnedBalance(tr.getBalanceBurned());
                analytic.addToEarnedBalance(tr.getBalanceEarned());
                analytic.addToSpentMoney(tr.getMoneySpent());
            }

        }
        // The order comes from PartnerAnalyticModel's own comparison, not from the HashMap.
        List<PartnerAnalyticModel> result = new ArrayList<>(analytics.values());
        Collections.sort(result);
        return result;
    }

    /**
     * Follows the same two-step emission as getAndLoadAnalytic but groups by month. The mapper
     * gets range itself, after getTransactionFilterForRange has filled in a zero end year, so its
     * end check compares against a real month.
     */
    public void getAndLoadAnalyticByMonths(int[] range, final BaseObserver<List<AnalyticModel>> observer) {

        final TransactionsFilter filter = getTransactionFilterForRange(range);

        Observable<List<AnalyticModel>> loadAwait = transactionRepository.getTransactions(filter)
                .concatWith(whenAuthorizedSingle("loadTransactions2", authorized -> transactionRepository.loadTransactions(filter)))
                .toObservable()
                .map(list -> mapAnalyticByMonths(range, list))
                .distinctUntilChanged();

        execute(loadAwait, observer);
    }

    /**
     * The filter is built inside the authorized lambda, which still runs before the mapper, so
     * range is already normalized when mapAnalyticByMonths reads its end fields.
     */
    public void loadAnalyticByMonths(final int[] range, final BaseSingleObserver<List<AnalyticModel>> observer) {
        Single<List<AnalyticModel>> single = whenAuthorizedSingle("loadTransactions1", authorized -> transactionRepository.loadTransactions(getTransactionFilterForRange(range))
                .map(list -> mapAnalyticByMonths(range, list)));

        execute(single, observer);
    }

    /**
     * Reads synchronously from the repository, with no authorization wrapper or scheduler.
     */
    public long getFirstPayedTransactionTime() {
        return transactionRepository.getFirstPayedTransactionTime();
    }

    /**
     * Asynchronous variant that loads through whenAuthorizedSingle and delivers the result via
     * execute.
     */
    public void getFirstPayedTransactionTime(BaseSingleObserver<Long> observer) {

        execute(whenAuthorizedSingle("loadFirstPayedTransactionTime", authorized -> transactionRepository.loadFirstPayedTransactionTime()), observer);
    }

    /**
     * Produces one AnalyticModel per month that has any accepted transaction, each holding
     * per-partner totals; months without one get no entry. The list is walked from its end, and a
     * payed transaction is accepted only if it is no earlier than the last accepted one, so an
     * older one met later is skipped. For example, range {Y,1,Y,3} with payed transactions in
     * months 1, 1, 3 in walking order yields month 1 with two transactions and month 3 with one.
     */
    private List<AnalyticModel> mapAnalyticByMonths(int[] range, List<TransactionModel> transactions) {

        // The cursor starts at midnight on day 1 of the start month and also serves as the lower
        // bound; only the year-month test below limits the upper end.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(range[0], range[1] - 1, 1);
        long dataLastTransaction = c.getTimeInMillis(); // дата создания последней транзакции
        int year = range[0]; // год последней транзакции
        int month = range[1]; // месяц последней транзакции

        List<AnalyticModel> result = new ArrayList<>();
        // This stays null while transactions fall in the start month, because no month change has
        // happened yet; the flushes create it lazily.
        AnalyticModel currentAnalyticModel = null;
        Map<String, PartnerAnalyticModel> currentPartnerAnalyticModels = new HashMap<>();

        for (int i = transactions.size() - 1; i > -1; i--) {


            TransactionModel transaction = transactions.get(i);

            if (dataLastTransaction <= transaction.getDate() && transaction.isPayed()) {

                // The cursor moves forward even when the transaction is then skipped as past the
                // end month.
                dataLastTransaction = transaction.getDate();
                c.setTimeInMillis(dataLastTransaction);


                int currentYear = c.get(Calendar.YEAR);
                int currentMonth = c.get(Calendar.MONTH) + 1; //нумерация месяцев с нуля

                // Compares the year first, then the month, against the inclusive end; later
                // transactions are skipped with continue, and the loop goes on.
                if (currentYear > range[2] || ((currentYear == range[2]) && (currentMonth > range[3]))) { //год месяц

                    continue;

                }

                // если текущие год или месяц изменение, нужно создать новый AnalyticModel
                // иначе, добавить данные к текущему аналитику
                if (currentYear != year || currentMonth != month) {
                    // если в currentAnalyticModel или currentPartnerAnalyticModels что-то есть, добавляем
                    if (currentAnalyticModel != null || !currentPartnerAnalyticModels.isEmpty()) {

                        //если в  currentAnalyticModel ничего не появилось, создаем и добавляем деньги
                        if (currentAnalyticModel == null) {
                            currentAnalyticModel = new AnalyticModel();
                            currentAnalyticModel.setYear(year);
                            currentAnalyticModel.setMonth(month);
                        }
                        // The partner totals collected so far belong to the month being closed, so
                        // they are attached, and the map is cleared before the new month begins.
                        currentAnalyticModel.getPartnerAnalytics().addAll(currentPartnerAnalyticModels.values());
                        result.add(currentAnalyticModel);
                        currentPartnerAnalyticModels.clear();
                    }
                    currentAnalyticModel = new AnalyticModel();
                    // The assignments inside the setters also move the tracked year and month on
                    // to the new month.
                    currentAnalyticModel.setYear(year = currentYear);
                    currentAnalyticModel.setMonth(month = currentMonth);
                }
                // Partner totals are keyed by partner id within the current month only; icon and
                // color come from the partner's first accepted transaction in that month.
                PartnerAnalyticModel partnerAnalytic = currentPartnerAnalyticModels.get(transaction.getPartnerId());
                if (partnerAnalytic == null) {
                    partnerAnalytic = new PartnerAnalyticModel();
                    partnerAnalytic.setPartnerId(transaction.getPartnerId());
                    partnerAnalytic.setPartnerColor(transaction.getPartnerColor());
                    partnerAnalytic.setPartnerIcon(transaction.getPartnerIcon());
                    currentPartnerAnalyticModels.put(transaction.getPartnerId(), partnerAnalytic);
                }
                partnerAnalytic.addToBurnedBalance(transaction.getBalanceBurned());
                partnerAnalytic.addToEarnedBalance(transaction.getBalanceEarned());
                partnerAnalytic.addToSpentMoney(transaction.getMoneySpent());
            }
        }

        // Closes the last open month the same way as a month change. With no accepted transaction,
        // both the model and the map are empty and nothing is added.
        if (currentAnalyticModel != null || !currentPartnerAnalyticModels.isEmpty()) {
            if (currentAnalyticModel == null) {
                currentAnalyticModel = new AnalyticModel();
                currentAnalyticModel.setYear(year);
                currentAnalyticModel.setMonth(month);
            }

            currentAnalyticModel.getPartnerAnalytics().addAll(currentPartnerAnalyticModels.values());
            result.add(currentAnalyticModel);
        }

        // Partner lists are sorted within each month; the months keep the ascending order in which
        // they were met.
        for (AnalyticModel analytic : result) {
            Collections.sort(analytic.getPartnerAnalytics());
        }
        return result;
    }

}
