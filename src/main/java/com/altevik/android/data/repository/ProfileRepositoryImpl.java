/*
 * Carries out profile changes by calling the profile API first and then, only when that call
 * completes, mirroring the result in the local user store or the shared preferences. Phone changes
 * store a request time and, once confirmed, save the new phone and clear the payment preferences.
 * Photo uploads fix the image, upload it and save the returned path. Feedback is kept in
 * preferences while it is being sent and removed once sending completes. Balance and fuel
 * transfers only pass through to the API, and some map the response to BalanceTransferModel.
 */
package com.altevik.android.data.repository;

import android.os.Build;

import com.altevik.android.common.entity.FeedbackEntity;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.EncodeUtil;
import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.mapper.BalanceTransferEntityDataMapper;
import com.altevik.android.data.entity.mapper.FeedbackEntityDataMapper;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;
import com.altevik.android.data.models.VersionName;
import com.altevik.android.data.repository.base.BaseDataRepository;
import com.altevik.android.data.util.ImageUtils;
import com.altevik.android.domain.constant.Social;
import com.altevik.android.domain.model.BalanceTransferModel;
import com.altevik.android.domain.model.FeedbackModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.repository.ProfileRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

public class ProfileRepositoryImpl extends BaseDataRepository<UserEntity,UserModel,UserDbDataSource,ProfileApiDataSource> implements ProfileRepository{

    private final FeedbackEntityDataMapper feedbackEntityDataMapper;
    private final SharedPrefsPayments sharedPrefsPayments;
    /**
     * Read once from VersionName when the repository is built and sent with every feedback
     * request.
     */
    private final String versionName;
    private final BalanceTransferEntityDataMapper balanceTransferEntityDataMapper;

    public ProfileRepositoryImpl(ProfileApiDataSource apiDataSource,
                                 UserDbDataSource dataDbSesource,
                                 UserEntityDataMapper mapper,
                                 SharedPrefsDataManager sharedPrefsDataManager,
                                 FeedbackEntityDataMapper feedbackEntityDataMapper,
                                 SharedPrefsPayments sharedPrefsPayments,
                                 BalanceTransferEntityDataMapper balanceTransferEntityDataMapper,
                                 VersionName versionName) {
        super(mapper,apiDataSource,dataDbSesource,sharedPrefsDataManager);
        this.feedbackEntityDataMapper = feedbackEntityDataMapper;
        this.sharedPrefsPayments = sharedPrefsPayments;
        this.balanceTransferEntityDataMapper = balanceTransferEntityDataMapper;
        this.versionName = versionName.getVersionName();
    }

    /**
     * Used after the server accepts a new pincode; it records the flag under the stored user's id
     * and completes at once.
     */
    private CompletableSource applyPincode(UserEntity user) throws Exception {
        this.sharedPrefsManager.setUserHasPincode(user.getId(), true);
        return Completable.complete();
    }

    @Override
    public Completable changePhone(String newPhone) {
        // The request time is stored only when the API call completes, so a failed request leaves
        // the previous time in place.
        return this.apiDataSource.changePhone(newPhone).doOnComplete(() -> storeSmsRequestTime(newPhone));
    }

    private void storeSmsRequestTime(String phoneNumber) throws Exception {
        // Stores the current time plus one second; for example, at 1,000,000 ms it stores
        // 1,001,000, which getLastSmsRequestTime later returns for this phone.
        this.sharedPrefsManager.setLastSmsRequestTime(phoneNumber, System.currentTimeMillis() + 1000L);
    }

    @Override
    public Single<String> changePhoto(String filePath) {
        // Nothing runs until subscription; then the file is prepared, uploaded, and the path the
        // API returns is saved locally and emitted.
        return Single.fromCallable(() -> compressPhoto(filePath)).flatMap(this.apiDataSource::changePhoto).map(this::updatePhotoPath);
    }

    @Override
    public Completable unbindSocialNetwork(Social socialNetworkUid) {
        // Any value other than FACEBOOK takes the Google branch.
        if(socialNetworkUid == Social.FACEBOOK) {
            // andThen clears the local social id only after the server unbind completes; on an
            // error the stored id is kept.
            return this.apiDataSource.unbindFacebookNetwork().andThen(this.dbDataSource.setSocialId(socialNetworkUid,null));
        } else {
            return this.apiDataSource.unbindGoogleNetwork().andThen(this.dbDataSource.setSocialId(socialNetworkUid,null));
        }
    }

    // Fixes the image orientation before the photo is uploaded
    private static File compressPhoto(String filePath) throws Exception {
        File file = new File(filePath);
        // The same File object is returned, so the upload reads the file as it stands after this
        // call.
        ImageUtils.correctOrientationIfNeeded(file,600);
        return file;
    }

    private String updatePhotoPath(String photoPath) throws Exception {
        // Waits for the local save so the path is emitted only after it is stored; a failed save
        // fails the whole chain.
        this.dbDataSource.setPhoto(photoPath).blockingGet();
        return photoPath;
    }

    @Override
    public Single<BalanceTransferModel> balanceTransfer(String phone, float valueToTransfer) {
        return this.apiDataSource.balanceTransferRequest(phone, valueToTransfer).map(this.balanceTransferEntityDataMapper::transformFrom);
    }

    @Override
    public Completable balanceTransferConfirmation(String token, float valueToTransfer, String phone) {
        return this.apiDataSource.balanceTransferConfirmation(token,valueToTransfer,phone);
    }

    @Override
    public Single<BalanceTransferModel> fuelTransferCoupons(String token, List<String> coupons) {
        return this.apiDataSource.fuelTransferRequest(token,coupons).map(this.balanceTransferEntityDataMapper::transformFrom);
    }

    @Override
    public Completable fuelTransferCouponsConfirmation(String token, List<String> coupons, String phone) {
        return this.apiDataSource.fuelTransferConfirmation(token,coupons,phone);
    }

    @Override
    public Completable fuelTransferLitresConfirmation(int litres, String phone, String smsCode,String token) {
        return this.apiDataSource.fuelTransferLitresConfirmation(litres,phone,smsCode,token);
    }

    @Override
    public Completable fuelTransferLitres(int litres, String phone, String token) {
        return this.apiDataSource.fuelTransferRequestLitres(litres,phone,token);
    }

    @Override
    public Completable changePincode(String pincode) {
        // The pincode is passed through EncodeUtil.encodeSHA256 before it is sent; the local flag
        // is set only after the server call completes.
        return this.apiDataSource.changePincode(EncodeUtil.encodeSHA256(pincode)).andThen(this.dbDataSource.getUser().flatMapCompletable(this::applyPincode));
    }

    @Override
    public Completable changeSocialNetwork(Social socialNetworkUid, String socialNetworkId) {
        // The API returns the social id to keep, and that value, not the argument, is what is
        // saved locally.
        return this.apiDataSource.changeSocialNetwork(socialNetworkUid.uid,socialNetworkId).flatMapCompletable(socialId -> this.dbDataSource.setSocialId(socialNetworkUid, socialId));
    }

    @Override
    public Completable confirmChangePhone(String newPhone, String token) {
        // The new phone is saved only after the server confirms the token, and the payment
        // preferences are cleared after that save.
        return this.apiDataSource.confirmChangePhone(token).andThen(this.dbDataSource.setPhone(newPhone)).doOnComplete(() -> this.sharedPrefsPayments.clear(false));
    }

    @Override
    public Completable sendFeedback(FeedbackModel feedbackModel) {
        // The stored user is loaded first because its email is sent along with the feedback.
        return this.dbDataSource.getUser().flatMapCompletable(user -> sendFeedbackWithEntity(feedbackModel, user));
    }

    // Keeps the feedback stored until it has been sent
    private CompletableSource sendFeedbackWithEntity(FeedbackModel feedbackModel, UserEntity user) throws Exception {
        FeedbackEntity feedbackEntity = this.feedbackEntityDataMapper.transformTo(feedbackModel);
        this.sharedPrefsManager.setNotSendFeedback(feedbackEntity);
        // The star count is taken from the model and the comment from the mapped entity; the
        // device SDK level is sent as text, for example "33".
        return this.apiDataSource.sendFeedback(feedbackModel.getStarCount(),feedbackEntity.getComment(),this.versionName, String.valueOf(Build.VERSION.SDK_INT),user.getEmail()).doOnComplete(this::clearFeedback);
    }

    private void clearFeedback() throws Exception {
        // Runs only when sending completes; after it the stored feedback is null.
        this.sharedPrefsManager.setNotSendFeedback(null);
    }

    @Override
    public FeedbackModel getNotSendFeedback() {
        return this.feedbackEntityDataMapper.transformFrom(this.sharedPrefsManager.getNotSendFeedback());
    }

    @Override
    public Completable updateProfileData(UserModel user) {
        // The model is mapped once for each call, and the local profile is updated only after the
        // API update completes.
        return this.apiDataSource.updateProfile(this.mapper.transformTo(user)).andThen(this.dbDataSource.updateProfile(this.mapper.transformTo(user)));
    }

    @Override
    public long getLastSmsRequestTime(String phoneNumber) {
        // Returns the time written by storeSmsRequestTime for this phone number.
        return this.sharedPrefsManager.getLastSmsRequestTime(phoneNumber);
    }
}
