/*
 * Collects user analytics properties into one static UserAnalyticsModel that every instance of
 * this class shares. initAnalyticsUserProperties chains three repository reads in a fixed order:
 * user, then card, then target. Each read writes its fields into the shared model. clear and
 * clearTarget reset those fields from outside any stream. The target step reads the balance that
 * the card step wrote, so the card must be applied before the target.
 */
package com.altevik.android.domain.interactor;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.interactor.base.BaseInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.TargetModel;
import com.altevik.android.domain.model.UserAnalyticsModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.observer.BaseCompletableObserver;
import com.altevik.android.domain.repository.FishkaCardRepository;
import com.altevik.android.domain.repository.TargetRepository;
import com.altevik.android.domain.repository.UserRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public class UserAnalyticsInteractor extends BaseInteractor {
    /**
     * Static and created once, so every interactor instance and every static method reads and
     * writes the same object; values persist until clear or clearTarget overwrites them.
     */
    private static final UserAnalyticsModel userAnalyticsModel = new UserAnalyticsModel();

    private final TargetRepository targetRepository;
    private final FishkaCardRepository fishkaCardRepository;

    public UserAnalyticsInteractor(UserRepository userRepository,
                                   TargetRepository targetRepository,
                                   FishkaCardRepository fishkaCardRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(userRepository, threadExecutor, postExecutionThread);
        this.targetRepository = targetRepository;
        this.fishkaCardRepository = fishkaCardRepository;
    }

    public static UserAnalyticsModel getUserAnalyticsModel() {
        return userAnalyticsModel;
    }

    /**
     * Resets the user, card, link and count fields. It does not touch userId or loginBiometricSet,
     * which keep their last values until applyUser runs again.
     */
    public static void clear() {
        userAnalyticsModel.setUserName(null);

        userAnalyticsModel.setCardNumber(null);

        userAnalyticsModel.setLinkedFacebook(false);

        userAnalyticsModel.setLinkedGoogle(false);

        userAnalyticsModel.setUserBalance(0);

        clearTarget();

        userAnalyticsModel.setNoAnswerQuestionCount(0);

        userAnalyticsModel.setBonusProgramsCount(0);

        userAnalyticsModel.setPaymentCardsCount(0);
    }

    /**
     * Resets only the target flag, price and progress, so the target can be dropped without losing
     * user or card data.
     */
    public static void clearTarget() {
        userAnalyticsModel.setTargetSet(false);

        userAnalyticsModel.setTargetPrice(0);

        userAnalyticsModel.setTargetProgress(0);

    }

    /**
     * The observer receives completion once all three stages have run. Stages that fail are
     * skipped and do not fail the chain.
     */
    public void initAnalyticsUserProperties(BaseCompletableObserver baseCompletableObserver) {
        // Each onErrorComplete turns a failure in the stage before it into completion, so a failed
        // user read still lets the card and target reads run. The andThen order keeps the card
        // before the target because applyTarget reads the balance set by applyFishkaCard.
        Completable completable = userRepository.getUser()
                .flatMapCompletable(this::applyUser)
                .onErrorComplete()
                .andThen(fishkaCardRepository.getCard().flatMapCompletable(UserAnalyticsInteractor::applyFishkaCard))
                .onErrorComplete()
                .andThen(targetRepository.getTarget().flatMapCompletable(UserAnalyticsInteractor::applyTarget))
                .onErrorComplete();
        execute(completable, baseCompletableObserver);
    }

    /**
     * Instance method, not static, because it calls the inherited userRepository for the biometric
     * flag. The Google and Facebook link flags are true whenever the matching id is non-null.
     */
    private CompletableSource applyUser(UserModel userModel) throws Exception {
        userAnalyticsModel.setLoginBiometricSet(userRepository.hasBiometricToken());
        userAnalyticsModel.setUserName(userModel.getName() + " " + userModel.getSurname());
        userAnalyticsModel.setLinkedGoogle(userModel.getGoogleId() != null);
        userAnalyticsModel.setLinkedFacebook(userModel.getFacebookId() != null);
        userAnalyticsModel.setUserId(userModel.getId());
        return Completable.complete();
    }

    private static CompletableSource applyFishkaCard(FishkaCardModel card) throws Exception {
        userAnalyticsModel.setUserBalance(card.getBalance());
        userAnalyticsModel.setCardNumber(card.getNumber());
        return Completable.complete();
    }

    /**
     * A null target or one without an id only clears targetSet. Price and progress keep their
     * earlier values unless clearTarget is called.
     */
    private static CompletableSource applyTarget(TargetModel targetModel) throws Exception {
        if (targetModel != null && targetModel.getId() != null) {
            userAnalyticsModel.setTargetSet(true);
            userAnalyticsModel.setTargetPrice(targetModel.getPrice());
            // A balance at or above the price pins progress at 100, for example a balance of 150
            // against a price of 100.
            if (userAnalyticsModel.getUserBalance() >= targetModel.getPrice()) {
                userAnalyticsModel.setTargetProgress(100);
            } else {
                int progress = (int) ((userAnalyticsModel.getUserBalance() / targetModel.getPrice()) * 100);
                userAnalyticsModel.setTargetProgress(progress);
            }
        } else {
            userAnalyticsModel.setTargetSet(false);
        }
        return Completable.complete();
    }
}
