/*
 * Builds a transaction fiscal model from its entity by trimming every text field, parsing the date
 * string, and scaling the numbers. Money fields are divided by 100 and quantities by 1000, with
 * quantity first parsed from a string. The private helpers absorb bad input: a date that is null
 * or fails to parse becomes null, a quantity that is not a number becomes 0, and null strings stay
 * null.
 */
package com.altevik.android.data.entity.mapper.payee;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.payee.op.fiscal.TransactionFiscalEntity;
import com.altevik.android.domain.model.payee.TransactionFiscalItemModel;
import com.altevik.android.domain.model.payee.TransactionFiscalModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TransactionFiscalMapper extends BaseMapper<TransactionFiscalEntity, TransactionFiscalModel> {
    // divisor for amount values
    private static final int MONEY_DIVIDER = 100;

    // divisor for quantity values
    private static final int QUANTITY_DIVIDER = 1000;

    @Override
    public TransactionFiscalEntity transformTo(TransactionFiscalModel o) {
        return null;
    }

    @Override
    public TransactionFiscalModel transformFrom(TransactionFiscalEntity o) {
        final TransactionFiscalModel model = new TransactionFiscalModel();
        // Every string passes through nullSafeTrim, so surrounding whitespace from the source is
        // removed and a null value stays null.
        model.setTransactionId(nullSafeTrim(o.getTransactionId()));
        model.setFishkaTransactionId(nullSafeTrim(o.getFishkaTransactionId()));
        // The date arrives as text and becomes a Date here; if it is absent or fails to parse, the
        // model's date is null.
        model.setDateTime(getOperationDate(o.getDateTime()));
        model.setReceiptNumber(nullSafeTrim(o.getReceiptNumber()));
        // Dividing by a float keeps the fraction, so a total of 12345 becomes 123.45f.
        model.setTotalAmount(o.getTotalAmount() / (float) MONEY_DIVIDER);
        model.setAquier(nullSafeTrim(o.getAquier()));
        model.setFiscalNumber(nullSafeTrim(o.getFiscalNumber()));
        model.setApprovalCode(nullSafeTrim(o.getApprovalCode()));
        model.setPos(nullSafeTrim(o.getPos()));
        model.setSiteId(nullSafeTrim(o.getSiteId()));
        model.setMaskedAccountNo(nullSafeTrim(o.getMaskedAccountNo()));

        final List<TransactionFiscalItemModel> items = new ArrayList<>();
        // Each entity item becomes one model item, in the same order.
        for (TransactionFiscalEntity.TransactionFiscalItemEntity entity : o.getItems()) {
            final TransactionFiscalItemModel implModel = new TransactionFiscalItemModel();
            implModel.setArticleCode(nullSafeTrim(entity.getArticleCode()));
            implModel.setName(nullSafeTrim(entity.getName()));
            implModel.setPrice(entity.getPrice() / (float) MONEY_DIVIDER);
            implModel.setDiscount(entity.getDiscount() / (float) MONEY_DIVIDER);
            implModel.setTotalAmount(entity.getTotalAmount() / (float) MONEY_DIVIDER);
            // The quantity is a string: "1500" parses to 1500 and becomes 1.5f, while a value that
            // does not parse counts as 0 and gives 0.0f.
            implModel.setQuantity(parseInt(entity.getQuantity()) / (float) QUANTITY_DIVIDER);

            items.add(implModel);
        }

        model.setItems(items);
        model.setzReport(o.getzReport());

        return model;
    }

    private Date getOperationDate(String date) {
        // The pattern expects an English weekday and month name, the date and time, a 'GMT'
        // literal followed by a numeric offset, and a time-zone name in parentheses.
        final DateFormat format = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z (zzzz)", Locale.ENGLISH);
        // The parser's zone is set to Europe/Kiev, but the numeric offset in the text also takes
        // part in how the string is interpreted.
        format.setTimeZone(TimeZone.getTimeZone("Europe/Kiev"));
        if (date == null) {
            return null;
        }
        try {
            // If parsing fails, the stack trace is printed and the method falls through to return
            // null, so a bad date never throws to the caller.
            return format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    private String nullSafeTrim(String str) {
        // A null input comes back as the same null, so the result is null only when the input was
        // null.
        return str != null ? str.trim() : str;
    }

    /**
     * Converts a string to an int, returning 0 instead of throwing for null, non-numeric or
     * out-of-range input, since every exception is caught.
     */
    private int parseInt(String value) {
        int number;

        try {
            number = Integer.parseInt(value);
        } catch (Exception e) {
            number = 0;
        }

        return number;
    }
}
