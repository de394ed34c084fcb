/*
 * Declares profile operations over RxJava: profile and phone edits, pincode change, balance and
 * fuel transfers, photo change, feedback, and social network binding. Most calls return
 * Completable; balance and coupon transfers return a Single BalanceTransferModel, and each pairs
 * with a confirmation call that repeats its arguments and adds a code. getNotSendFeedback and
 * getLastSmsRequestTime are synchronous.
 */
package com.altevik.android.domain.repository;

import com.altevik.android.domain.constant.Social;
import com.altevik.android.domain.model.BalanceTransferModel;
import com.altevik.android.domain.model.FeedbackModel;
import com.altevik.android.domain.model.UserModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ProfileRepository {
    Completable updateProfileData(UserModel userModel);

    /**
     * The phone change is two calls: this one, then confirmChangePhone with the same phone and a
     * pincode.
     */
    Completable changePhone(String phone);

    Completable confirmChangePhone(String phone, String pincode);

    Completable changePincode(String code);

    Single<BalanceTransferModel> balanceTransfer(String phone, float total);

    Completable balanceTransferConfirmation(String phone, float total, String code);

    /**
     * Takes the file as a String and emits a String result.
     */
    Single<String> changePhoto(String file);

    Completable sendFeedback(FeedbackModel feedbackModel);

    FeedbackModel getNotSendFeedback();

    Completable changeSocialNetwork(Social social, String token);

    Completable unbindSocialNetwork(Social social);

    /**
     * Litre transfers return Completable, unlike coupon transfers, and their confirmation takes a
     * pin rather than a code.
     */
    Completable fuelTransferLitres(int amount, String region, String card);

    Completable fuelTransferLitresConfirmation(int amount, String region, String card, String pin);

    Single<BalanceTransferModel> fuelTransferCoupons(String region, List<String> coupons);

    Completable fuelTransferCouponsConfirmation(String region, List<String> coupons, String code);

    long getLastSmsRequestTime(String phone);
}
