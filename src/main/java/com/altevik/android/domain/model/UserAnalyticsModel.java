package com.altevik.android.domain.model;

/**
 * What the analytics services are told about the user.
 */
public class UserAnalyticsModel {
    private Long userId;
    private String userName;
    private String cardNumber;
    private String loginSource;
    private boolean accountFull;
    private boolean linkedFacebook;
    private boolean linkedGoogle;
    private boolean loginBiometricSet;
    private float userBalance;
    private int noAnswerQuestionCount;
    private int bonusProgramsCount;
    private int paymentCardsCount;
    private boolean targetSet;
    private float targetPrice;
    private int targetProgress;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public boolean isAccountFull() {
        return accountFull;
    }

    public void setAccountFull(boolean accountFull) {
        this.accountFull = accountFull;
    }

    public boolean isLinkedFacebook() {
        return linkedFacebook;
    }

    public void setLinkedFacebook(boolean linkedFacebook) {
        this.linkedFacebook = linkedFacebook;
    }

    public boolean isLinkedGoogle() {
        return linkedGoogle;
    }

    public void setLinkedGoogle(boolean linkedGoogle) {
        this.linkedGoogle = linkedGoogle;
    }

    public boolean isLoginBiometricSet() {
        return loginBiometricSet;
    }

    public void setLoginBiometricSet(boolean loginBiometricSet) {
        this.loginBiometricSet = loginBiometricSet;
    }

    public float getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(float userBalance) {
        this.userBalance = userBalance;
    }

    public int getNoAnswerQuestionCount() {
        return noAnswerQuestionCount;
    }

    public void setNoAnswerQuestionCount(int noAnswerQuestionCount) {
        this.noAnswerQuestionCount = noAnswerQuestionCount;
    }

    public int getBonusProgramsCount() {
        return bonusProgramsCount;
    }

    public void setBonusProgramsCount(int bonusProgramsCount) {
        this.bonusProgramsCount = bonusProgramsCount;
    }

    public int getPaymentCardsCount() {
        return paymentCardsCount;
    }

    public void setPaymentCardsCount(int paymentCardsCount) {
        this.paymentCardsCount = paymentCardsCount;
    }

    public boolean isTargetSet() {
        return targetSet;
    }

    public void setTargetSet(boolean targetSet) {
        this.targetSet = targetSet;
    }

    public float getTargetPrice() {
        return targetPrice;
    }

    public void setTargetPrice(float targetPrice) {
        this.targetPrice = targetPrice;
    }

    public int getTargetProgress() {
        return targetProgress;
    }

    public void setTargetProgress(int targetProgress) {
        this.targetProgress = targetProgress;
    }
}
