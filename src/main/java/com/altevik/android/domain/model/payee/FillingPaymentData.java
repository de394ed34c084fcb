/*
 * Holds the state of one fuel payment: QR code and order id, station address, pump column, article
 * code and name, price per liter, payment flags, invoice status, keypay and purse strings, an
 * expiry value, and the points, liters and amount figures. Every field has a plain getter and
 * setter with no validation or cross-checks, so nothing here derives amount from liters and
 * pricePerLiter. toString prints every field.
 */
package com.altevik.android.domain.model.payee;

public class FillingPaymentData {
    private String qrCode;
    private String orderId;
    private float pricePerLiter;
    private String fillingAddress;
    private String columnNumber;
    private String articleCode;
    private String articleName;
    /**
     * A free string; nothing here restricts which values it may take.
     */
    private boolean postpaid;
    private String invoiceStatus;
    private String keypay;
    private String purse;
    /**
     * A long, unlike the float money fields; it starts at 0 until set, and no method here compares
     * it with a clock.
     */
    private long expireElapsedRealtime;

    /**
     * Starts true, unlike every other flag, so a freshly built instance allows points to change
     * until setPointsCouldBeChanged(false) is called.
     */
    private boolean pointsCouldBeChanged = true;
    private float points;
    private float liters;
    /**
     * amount and amountOld are independent floats; setting amount does not move the previous value
     * into amountOld, which must be set on its own.
     */
    private float amount;
    private float amountOld;

    /**
     * Explicitly false, which matches the Java default; it stays false unless
     * setFromUnpaidOrders(true) is called.
     */
    private boolean fromUnpaidOrders = false;

    public float getAmount() {
        return amount;
    }

    public float getAmountOld() {
        return amountOld;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getColumnNumber() {
        return columnNumber;
    }

    public long getExpireElapsedRealtime() {
        return expireElapsedRealtime;
    }

    public String getFillingAddress() {
        return fillingAddress;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getKeypay() {
        return keypay;
    }

    public float getLiters() {
        return liters;
    }

    public String getOrderId() {
        return orderId;
    }

    public float getPoints() {
        return points;
    }

    public float getPricePerLiter() {
        return pricePerLiter;
    }

    public String getPurse() {
        return purse;
    }

    public String getQrCode() {
        return qrCode;
    }

    public boolean isFromUnpaidOrders() {
        return fromUnpaidOrders;
    }

    public boolean isPointsCouldBeChanged() {
        return pointsCouldBeChanged;
    }

    public boolean isPostpaid() {
        return postpaid;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setAmountOld(float amountOld) {
        this.amountOld = amountOld;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public void setColumnNumber(String columnNumber) {
        this.columnNumber = columnNumber;
    }

    public void setExpireElapsedRealtime(long expireElapsedRealtime) {
        this.expireElapsedRealtime = expireElapsedRealtime;
    }

    public void setFillingAddress(String fillingAddress) {
        this.fillingAddress = fillingAddress;
    }

    public void setFromUnpaidOrders(boolean fromUnpaidOrders) {
        this.fromUnpaidOrders = fromUnpaidOrders;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setKeypay(String keypay) {
        this.keypay = keypay;
    }

    public void setLiters(float liters) {
        this.liters = liters;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    public void setPointsCouldBeChanged(boolean pointsCouldBeChanged) {
        this.pointsCouldBeChanged = pointsCouldBeChanged;
    }

    public void setPostpaid(boolean postpaid) {
        this.postpaid = postpaid;
    }

    public void setPricePerLiter(float pricePerLiter) {
        this.pricePerLiter = pricePerLiter;
    }

    public void setPurse(String purse) {
        this.purse = purse;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so null strings appear as null and floats use
        // Float.toString; for example, points set to 12.5f prints points=12.5, and liters left
        // unset prints liters=0.0.
        return "FillingPaymentData{" + "qrCode='" + qrCode + '\'' + ", orderId=" + orderId + '\'' + ", pricePerLiter=" + pricePerLiter + ", fillingAddress='" + fillingAddress + '\'' + ", columnNumber='" + columnNumber + '\'' + ", articleCode='" + articleCode + '\'' + ", articleName='" + articleName + '\'' + ", postpaid=" + postpaid + ", invoiceStatus='" + invoiceStatus + '\'' + ", keypay='" + keypay + '\'' + ", purse='" + purse + '\'' + ", expireElapsedRealtime=" + expireElapsedRealtime + ", pointsCouldBeChanged=" + pointsCouldBeChanged + ", points=" + points + ", liters=" + liters + ", amount=" + amount + ", amountOld=" + amountOld + ", fromUnpaidOrders=" + fromUnpaidOrders + '}';
    }
}
