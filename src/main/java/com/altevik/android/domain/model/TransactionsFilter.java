package com.altevik.android.domain.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * What the transaction history shows. A date of -1 is unset; transactionWay is 1 for accruals, -1
 * for write-offs and 0 for both; null or empty partner and card lists filter nothing.
 */
public class TransactionsFilter {
    private long dateFrom = -1;
    private long dateTo = -1;
    private int transactionWay;
    private List<String> partners;
    private List<String> cards;

    public TransactionsFilter() {
    }

    /**
     * A copy whose lists can be changed without touching the original's.
     */
    public TransactionsFilter(TransactionsFilter other) {
        dateFrom = other.dateFrom;
        dateTo = other.dateTo;
        transactionWay = other.transactionWay;
        partners = other.partners == null ? null : new ArrayList<>(other.partners);
        cards = other.cards == null ? null : new ArrayList<>(other.cards);
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public long getDateTo() {
        return dateTo;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    public int getTransactionWay() {
        return transactionWay;
    }

    public void setTransactionWay(int transactionWay) {
        this.transactionWay = transactionWay;
    }

    public List<String> getPartners() {
        return partners;
    }

    public void setPartners(List<String> partners) {
        this.partners = partners;
    }

    public List<String> getCards() {
        return cards;
    }

    public void setCards(List<String> cards) {
        this.cards = cards;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransactionsFilter)) return false;
        TransactionsFilter that = (TransactionsFilter) o;
        return dateFrom == that.dateFrom && dateTo == that.dateTo && transactionWay == that.transactionWay
                && Objects.equals(partners, that.partners) && Objects.equals(cards, that.cards);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dateFrom, dateTo, transactionWay, partners, cards);
    }
}
