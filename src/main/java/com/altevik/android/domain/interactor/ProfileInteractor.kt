/*
 * Routes profile actions (photo, phone, pincode, feedback, personal data, point and fuel
 * transfers, social network links) to ProfileRepository. Most methods wrap the repository call in
 * whenAuthorizedSingle or whenAuthorizedCompletable from BaseAuthorizeInteractor, with a label
 * string, and hand the result to the observer through execute. Transfers come in pairs: a request
 * method, then a confirmation method that repeats the arguments and adds an auth code.
 * getNotSendFeedback and getLeftTimeForNewSmsRequest call the repository directly and return
 * synchronously, with no wrapper and no observer.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.constant.Social
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.model.BalanceTransferModel
import com.altevik.android.domain.model.FeedbackModel
import com.altevik.android.domain.model.UserModel
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.observer.BaseSingleObserver
import com.altevik.android.domain.repository.ProfileRepository
import com.altevik.android.domain.repository.UserRepository

/**
 * Interactor for user profile data and balance transfers
 */
class ProfileInteractor(
        private val profileRepository: ProfileRepository,
        userRepository: UserRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    companion object {
        /**
         * Minimum gap in milliseconds (one minute) between SMS requests, used only by
         * getLeftTimeForNewSmsRequest.
         */
        private const val DELAY_TIME = 60_000L
    }


    fun changePhoto(photoPath: String?, observer: BaseSingleObserver<String>) {
        // The label usually matches the interactor method name, but transfer methods use the
        // repository method name instead.
        execute(whenAuthorizedSingle("changePhoto") { profileRepository.changePhoto(photoPath) }, observer)
    }

    fun changePhoneAndSendSms(phone: String?, observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable ("changePhone") { profileRepository.changePhone(phone) }, observer)
    }

    fun confirmChangePhone(phone: String?, code: String?, observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("confirmChangePhone") { profileRepository.confirmChangePhone(phone, code) }, observer)
    }

   fun sendFeedback(feedback: FeedbackModel?, observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("sendFeedback") { profileRepository.sendFeedback(feedback) }, observer)
    }

    /**
     * Skips the authorization wrapper and execute, so the caller gets the repository's return
     * value unchanged.
     */
    fun getNotSendFeedback() = profileRepository.getNotSendFeedback()

   fun updateProfileData(user: UserModel?, observer: BaseCompletableObserver) {
       execute(whenAuthorizedCompletable("updateProfileData") { profileRepository.updateProfileData(user) }, observer)
    }

    /**
     * Saves the stored user with the given name and surname, and passes on the saved user.
     */
    fun setFIO(name: String?, surname: String?, observer: BaseSingleObserver<UserModel>) {
        execute(whenAuthorizedSingle("setFIO") {
            // Reads the stored user, changes it in place, then saves it. toSingleDefault turns the
            // completed save into a Single that emits that same user object, and an error from the
            // read or the save reaches the observer instead.
            userRepository.getUser().flatMap { user ->
                user.name = name
                user.surname = surname
                profileRepository.updateProfileData(user).toSingleDefault(user)
            }
        }, observer)
    }

    /**
     * Saves the stored user with the given birthday (epoch milliseconds), and passes on the saved
     * user.
     */
    fun setBirthday(birthday: Long, observer: BaseSingleObserver<UserModel>) {
        execute(whenAuthorizedSingle("setBirthday") {
            userRepository.getUser().flatMap { user ->
                user.birthday = birthday
                // Same read, change and save chain as setFIO. The birthday value is not checked
                // here.
                profileRepository.updateProfileData(user).toSingleDefault(user)
            }
        }, observer)
    }

   fun changePincode(newPincode: String?, observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("changePincode") { profileRepository.changePincode(newPincode) }, observer)
    }

    /**
     * Returns how many milliseconds remain before another SMS may be requested for this phone, or
     * 0 if none remain.
     */
    fun getLeftTimeForNewSmsRequest(phone: String?): Long {
        val lastTime = profileRepository.getLastSmsRequestTime(phone)
        // Example: the last request was 20,000 ms ago, so dif is 20,000, which is not above
        // 60,000, and the method returns 40,000.
        val dif = System.currentTimeMillis() - lastTime

        // At exactly 60,000 ms the else branch also yields 0. A lastTime in the future makes dif
        // negative, so the result exceeds 60,000.
        return if (dif > DELAY_TIME) {
            0
        } else
            DELAY_TIME - dif
   }

    /**
     * Emits a BalanceTransferModel. The transfer is then confirmed through confirmTransferPoints
     * with an authCode.
     */
    fun transferPoints(addressee: String?, points: Float, observer: BaseSingleObserver<BalanceTransferModel>) {
        execute(whenAuthorizedSingle("balanceTransfer") { profileRepository.balanceTransfer(addressee, points) }, observer)
    }

    fun confirmTransferPoints(phoneNumber: String?, points: Float, authCode: String?, observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("balanceTransferConfirmation"){ profileRepository.balanceTransferConfirmation(phoneNumber, points, authCode) }, observer)
    }

    /**
     * The amount is an Int in millilitres and is passed on unchecked. This call only completes,
     * and confirmTransferFuelLitres repeats these arguments plus authCode.
     */
    fun transferFuelLitres(millilitres: Int, fuelType: String?, phone: String?, observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("fuelTransferLitres") { profileRepository.fuelTransferLitres(millilitres, fuelType, phone) }, observer)
    }

    fun transferFuelCoupons(addressee: String?, couponsIds: List<String>?, observer: BaseSingleObserver<BalanceTransferModel>) {
        // Unlike the litres transfer, the coupon transfer emits a BalanceTransferModel.
        execute(whenAuthorizedSingle("fuelTransferCoupons") { profileRepository.fuelTransferCoupons(addressee, couponsIds) }, observer)
    }

    fun confirmTransferFuelLitres(millilitres: Int, fuelType: String?, phone: String?, authCode: String?, observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("fuelTransferLitresConfirmation"){ profileRepository.fuelTransferLitresConfirmation(millilitres, fuelType, phone, authCode) }, observer)
    }

    fun confirmTransferFuelCoupons(phoneNumber: String?, couponsIds: List<String>?, authCode: String?, observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("fuelTransferCouponsConfirmation") { profileRepository.fuelTransferCouponsConfirmation(phoneNumber, couponsIds, authCode) }, observer)
    }

    /**
     * A null social value is passed to the repository unchanged.
     */
    fun unbindSocialNetwork(social: Social?, observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("unbindSocialNetwork") { profileRepository.unbindSocialNetwork(social) }, observer)
    }

    fun changeSocialNetwork(social: Social?, socialToken: String?, observer: BaseCompletableObserver) {
        execute(whenAuthorizedCompletable("changeSocialNetwork") { profileRepository.changeSocialNetwork(social, socialToken) }, observer)
    }
}
