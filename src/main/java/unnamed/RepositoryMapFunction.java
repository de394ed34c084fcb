/*
 * Serves as one RxJava Function for thirty mapping, saving and query steps across promo codes,
 * questions, related cards, rewards, sections, targets and transactions. Each step needs a
 * different receiver, so the target is stored as Object and cast per variant, and the input is
 * either cast the same way or passed on untyped. A mismatch between the variant and the target or
 * input type only shows up when apply runs, as a ClassCastException.
 */
package unnamed;

import com.altevik.android.data.api.source.QuestionsApiDataSource;
import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource;
import com.altevik.android.data.db.source.RewardPriceRangeDbDataSource;
import com.altevik.android.data.db.source.SectionsDbDataSource;
import com.altevik.android.data.db.source.TargetDbDataSource;
import com.altevik.android.data.db.source.TransactionDbDataSource;
import com.altevik.android.data.entity.RewardOrderResponseEntity;
import com.altevik.android.data.entity.RewardPriceRangeEntity;
import com.altevik.android.data.entity.TargetEntity;
import com.altevik.android.data.entity.mapper.SectionsEntityDataMapper;
import com.altevik.android.data.entity.mapper.reward.RewardOrderResponseEntityDataMapper;
import com.altevik.android.data.entity.mapper.reward.RewardPriceRangeEntityDataMapper;
import com.altevik.android.data.entity.sections.SectionsEntity;
import com.altevik.android.data.repository.QuestionsRepositoryImpl;
import com.altevik.android.data.repository.RelatedFishkaCardsRepositoryImpl;
import com.altevik.android.data.repository.TargetRepositoryImpl;
import com.altevik.android.data.repository_kt.PromoCodesRepositoryImpl;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.TargetInteractor;

import io.realm.Realm;

import java.util.List;

public final class RepositoryMapFunction implements io.reactivex.functions.Function {
    // Picks which call apply forwards to; the target's type depends on it.
    public final int variant;
    /**
     * Its runtime type must match the cast in the variant's case; for example, variant 14 needs a
     * RelatedFishkaCardDbDataSource and variant 28 a TargetRepositoryImpl. The constructor checks
     * nothing.
     */
    public final Object target;

    /**
     * There is no range check: any int is accepted, and values above 28 or below 0 all take the
     * default case.
     */
    public RepositoryMapFunction(Object target, int fromType) {
        this.variant = fromType;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        switch (variant) {
            case 0:
                // The lambda-target cases hand the input on as a plain Object and leave its type
                // to the called mapper. Many cases share the MappingLambda type, so a target built
                // for one of them also passes the cast in the others.
                return PromoCodesRepositoryImpl.applyPromoCodesMapper((MappingLambda) target, input);
            case 1:
                return PromoCodesRepositoryImpl.applyPromoCodeMapper((PromoCodesMappingLambda) target, input);
            case 2:
                return QuestionsApiDataSource.applySurveysMapper((MappingLambda) target, input);
            case 3:
                return QuestionsApiDataSource.applyNextQuestionMapper((MappingLambda) target, input);
            case 4:
                return QuestionsApiDataSource.applyCurrentQuestionMapper((MappingLambda) target, input);
            case 5:
                // The flag handlers in cases 5 and 27 take the interactor itself as target and
                // need a Boolean input.
                return QuestionsInteractor.handleQuestionsFlag((QuestionsInteractor) target, (Boolean) input);
            case 6:
                return QuestionsInteractor.applyQuestionsMapper((MappingLambda) target, input);
            case 7:
                // Cases 7 to 9 share the QuestionsMappingLambda type, so the cast alone cannot
                // tell which of the three steps a target was built for.
                return QuestionsRepositoryImpl.applyQuestionsMapper((QuestionsMappingLambda) target, input);
            case 8:
                return QuestionsRepositoryImpl.applyQuestionMapper((QuestionsMappingLambda) target, input);
            case 9:
                return QuestionsRepositoryImpl.applyQuestionItemMapper((QuestionsMappingLambda) target, input);
            case 10:
                return RelatedFishkaCardsInteractor.applyCardsMapper((MappingLambda) target, input);
            case 11:
                return RelatedFishkaCardsInteractor.applyCardsResultMapper((ResultMappingLambda) target, input);
            case 12:
                return RelatedFishkaCardsInteractor.applyCardMapper((MappingLambda) target, input);
            case 13:
                return RelatedFishkaCardsInteractor.applyCardItemMapper((MappingLambda) target, input);
            case 14:
                // Here the target itself does the work: the method is called on the cast data
                // source with the whole List as input.
                return ((RelatedFishkaCardDbDataSource) target).saveAndRemoveOther((List) input);
            case 15:
                return RelatedFishkaCardsRepositoryImpl.saveRelatedCards((RelatedFishkaCardsRepositoryImpl) target, (List) input);
            case 16:
                return RewardInteractor.applyRewardsMapper((MappingLambda) target, input);
            case 17:
                return RewardInteractor.applyRewardDataMapper((DataMappingLambda) target, input);
            case 18:
                return RewardInteractor.applyRewardResultMapper((ResultMappingLambda) target, input);
            case 19:
                return RewardInteractor.applyRewardMapper((MappingLambda) target, input);
            case 20:
                return RewardInteractor.applyRewardPriceMapper((RewardMappingLambda) target, input);
            case 21:
                // The query cases take a Realm instance as input rather than a data item.
                return RewardPriceRangeDbDataSource.queryPriceRanges((RewardPriceRangeDbDataSource) target, (Realm) input);
            case 22:
                // Cases 22 to 24 call transformFrom directly on the cast mapper, each with its
                // matching entity type.
                return ((RewardOrderResponseEntityDataMapper) target).transformFrom((RewardOrderResponseEntity) input);
            case 23:
                return ((RewardPriceRangeEntityDataMapper) target).transformFrom((RewardPriceRangeEntity) input);
            case 24:
                return ((SectionsEntityDataMapper) target).transformFrom((SectionsEntity) input);
            case 25:
                return ((SectionsDbDataSource) target).saveAndRemoveOther((List) input);
            case 26:
                // Same pattern as case 21: the data source is the target and the Realm is the
                // input.
                return TargetDbDataSource.queryTargets((TargetDbDataSource) target, (Realm) input);
            case 27:
                return TargetInteractor.handleTargetFlag((TargetInteractor) target, (Boolean) input);
            case 28:
                // Input must be a single TargetEntity, not a List.
                return TargetRepositoryImpl.saveTarget((TargetRepositoryImpl) target, (TargetEntity) input);
            // Variant 29, and any unmatched value, reaches this mapper. An unintended variant
            // therefore fails with a cast error here rather than with a clear message.
            default:
                return TransactionDbDataSource.applyTransactionMapper((DataMappingLambda) target, input);
        }
    }
}
