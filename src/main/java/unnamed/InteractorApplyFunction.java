/*
 * Acts as an RxJava mapping step that combines one held target and one held argument with each
 * item emitted upstream. The int fixed at construction picks one of twenty-three static helpers on
 * interactors, a repository and database data sources. first is cast to the helper's owner and
 * second to its argument. Whatever the helper returns becomes the downstream value, so the rest of
 * the chain sees that helper's result.
 */
package unnamed;

import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.repository.ProfileRepositoryImpl;
import com.altevik.android.domain.constant.Social;
import com.altevik.android.domain.interactor.FenronorInteractor;
import com.altevik.android.domain.interactor.AuthInteractor;
import com.altevik.android.domain.interactor.ContactBookInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.OkkoDriverCrossSaleInteractor;
import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.PromoCodesInteractor;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.TransferPointsInteractor;
import com.altevik.android.domain.model.AnswerModel;
import com.altevik.android.domain.model.FeedbackModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.model.fenronor.PushDeliveredModel;
import com.altevik.android.domain.model.offer.OfferFilter;
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleByProductDomain;
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType;
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner;

import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

public final class InteractorApplyFunction implements Function {
    /**
     * 0 to 21 each have a case; any other int, negatives included, runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The two values are kept for the life of the function, so every item that reaches apply is
     * combined with the same target and argument.
     */
    public InteractorApplyFunction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Most cases cast the emitted item to Boolean. Cases 3, 4, 5 and 18 cast it to Realm, case
        // 14 to String and case 15 to UserEntity. The function therefore only fits a chain whose
        // upstream emits the type its kind expects; otherwise apply throws ClassCastException.
        switch (this.kind) {
            case 0:
                return FenronorInteractor.sendStaticReportChain((FenronorInteractor) this.first, (List) this.second, (Boolean) obj);
            case 1:
                return FenronorInteractor.onPushDeliveredChain((FenronorInteractor) this.first, (PushDeliveredModel) this.second, (Boolean) obj);
            case 2:
                return AuthInteractor.load2FA((AuthInteractor) this.first, (String) this.second, (Boolean) obj);
            // Cases 3 to 5 use the same data source type and differ only in second: a list, a
            // query modifier or a single model.
            case 3:
                return BaseDbDataSource.replaceAllWithList((BaseDbDataSource) this.first, (List) this.second, (Realm) obj);
            case 4:
                return BaseDbDataSource.queryAll((BaseDbDataSource) this.first, (BaseDbDataSource.QueryModifier) this.second, (Realm) obj);
            case 5:
                return BaseDbDataSource.replaceAllWithModel((BaseDbDataSource) this.first, (RealmModel) this.second, (Realm) obj);
            case 6:
                return ContactBookInteractor.loadFishkaUserAfterAuth((ContactBookInteractor) this.first, (String) this.second, (Boolean) obj);
            case 7:
                return FuelInteractor.loadFuelTypesSource((FuelInteractor) this.first, (String) this.second, (Boolean) obj);
            case 8:
                return OffersInteractor.loadOffersSource((OffersInteractor) this.first, (OfferFilter) this.second, (Boolean) obj);
            case 9:
                return OkkoDriverCrossSaleInteractor.byProductsSource((OkkoDriverCrossSaleInteractor) this.first, (CrossSaleByProductDomain) this.second, (Boolean) obj);
            case 10:
                return OkkoDriverPaymentInteractor.createUnpaidInvoiceSource((OkkoDriverPaymentInteractor) this.first, (String) this.second, (Boolean) obj);
            // Cases 11 to 13 all target the profile interactor, so only the kind tells them apart.
            // second is a social network value, a feedback model or a user model respectively.
            case 11:
                return ProfileInteractor.unbindSocialNetworkSource((ProfileInteractor) this.first, (Social) this.second, (Boolean) obj);
            case 12:
                return ProfileInteractor.sendFeedbackSource((ProfileInteractor) this.first, (FeedbackModel) this.second, (Boolean) obj);
            case 13:
                return ProfileInteractor.updateProfileDataSource((ProfileInteractor) this.first, (UserModel) this.second, (Boolean) obj);
            // Cases 14 and 15 work on the repository rather than an interactor. They are the only
            // cases whose upstream item is neither a Boolean nor a Realm.
            case 14:
                return ProfileRepositoryImpl.setSocialNetworkId((ProfileRepositoryImpl) this.first, (Social) this.second, (String) obj);
            case 15:
                return ProfileRepositoryImpl.sendFeedbackRequest((ProfileRepositoryImpl) this.first, (FeedbackModel) this.second, (UserEntity) obj);
            case 16:
                return PromoCodesInteractor.fetchPromoCodesByType((PromoCodesInteractor) this.first, (PromoCodeType) this.second, (Boolean) obj);
            case 17:
                return QuestionsInteractor.answerAndNextQuestionSource((QuestionsInteractor) this.first, (AnswerModel) this.second, (Boolean) obj);
            case 18:
                return RelatedFishkaCardDbDataSource.runSaveAndRemoveOther((RelatedFishkaCardDbDataSource) this.first, (List) this.second, (Realm) obj);
            case 19:
                return RelatedFishkaCardsInteractor.relatedCardsSource((RelatedFishkaCardsInteractor) this.first, (String) this.second, (Boolean) obj);
            case 20:
                return RewardInteractor.loadRewardByIdSource((RewardInteractor) this.first, (String) this.second, (Boolean) obj);
            case 21:
                return SectionsInteractor.saveSectionsSource((SectionsInteractor) this.first, (String) this.second, (Boolean) obj);
            default:
                return TransferPointsInteractor.runLoadPartnerDetails((TransferPointsInteractor) this.first, (PointsPartner) this.second, (Boolean) obj);
        }
    }
}
