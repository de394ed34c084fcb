/*
 * Adapts thirty data-layer operations to the single-argument RxJava Function interface. The id
 * chosen at construction picks the operation, the stored target supplies the object it needs, and
 * apply's argument supplies the stream value. Some branches call a method on the target itself,
 * for example to save a partner list or map an entity. The others pass the target and the value to
 * a static helper on a repository, data source or interactor. The target is stored as Object, so
 * its type is checked only by the cast in the chosen branch.
 */
package unnamed;

import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.db.source.PhoneContactDbDataSource;
import com.altevik.android.data.db_kt.promo_codes.PromoCodesDbDataSource;
import com.altevik.android.data.entity.BalanceTransferEntity;
import com.altevik.android.data.entity.easy_pay.FuelCouponFiscalEntity;
import com.altevik.android.data.entity.mapper.BalanceTransferEntityDataMapper;
import com.altevik.android.data.entity.mapper.FuelCouponFiscalEntityDataMapper;
import com.altevik.android.data.entity.mapper.payee.TransactionFiscalMapper;
import com.altevik.android.data.entity.payee.op.fiscal.TransactionFiscalEntity;
import com.altevik.android.data.repository.PartnersAddressesRepositoryImpl;
import com.altevik.android.data.repository.PaymentRepositoryImpl;
import com.altevik.android.data.repository.PresentsRepositoryImpl;
import com.altevik.android.domain.interactor.PromoCodesInteractor;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public final class DataSourceFunction implements Function {
    public final int id;
    /**
     * The expected type depends on id: a PartnerDbDataSource for id 3, a String for id 5 and a
     * ProfileApiDataSource for id 15. Pairing an id with a target of the wrong type compiles but
     * throws ClassCastException on the first apply.
     */
    public final Object target;

    public DataSourceFunction(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        // Ids 0 to 28 each select one case; any other id runs invokeForSingle in the default
        // branch.
        switch (this.id) {
            case 0:
                return PartnersAddressesRepositoryImpl.invokeAddressListFunction((InteractorResultHandler) this.target, t);
            case 1:
                return PartnersAddressesRepositoryImpl.invokeEntityListFunction((PartnersAddressesFunction) this.target, t);
            case 2:
                return PartnersAddressesRepositoryImpl.invokeCompletableFunction((PartnersAddressesFunction) this.target, t);
            case 3:
                // Calls the data source directly with the incoming value cast to a List, so a
                // value that is not a List fails at the cast.
                return ((PartnerDbDataSource) this.target).saveAndRemoveOther((List) t);
            case 4:
                return ((TransactionFiscalMapper) this.target).transformFrom((TransactionFiscalEntity) t);
            case 5:
                // Here the stored target is a String passed first and the stream value is the List
                // passed second, so the String stays fixed for the instance while the list can
                // differ on each emission.
                return PaymentRepositoryImpl.findInvoiceInList((String) this.target, (List) t);
            case 6:
                return ((FuelCouponFiscalEntityDataMapper) this.target).transformFrom((FuelCouponFiscalEntity) t);
            case 7:
                return PhoneContactDbDataSource.invokeListFunction((CallDispatcher) this.target, t);
            case 8:
                return PhoneContactDbDataSource.invokeCompletableFunction((CallDispatcher) this.target, t);
            case 9:
                return PhoneContactDbDataSource.invokeSingleFunction((ViewDispatcher) this.target, t);
            case 10:
                // The repository is both the target and the first argument of its own static
                // helper, with the incoming List second.
                return PresentsRepositoryImpl.saveAndTransformPresents((PresentsRepositoryImpl) this.target, (List) t);
            case 11:
                return ProfileApiDataSource.applyCompletableMapper((ReferenceFunction1) this.target, t);
            case 12:
                return ProfileApiDataSource.applySocialKeyMapper((ReferenceFunction1) this.target, t);
            case 13:
                return ProfileApiDataSource.applyFuelCouponsMapper((ReferenceFunction1) this.target, t);
            case 14:
                return ProfileApiDataSource.applyPhotoUrlMapper((ReferenceFunction1) this.target, t);
            case 15:
                // Ids 11 to 14 pass the target to static helpers, but this branch calls
                // changePhoto on the data source itself with the incoming File.
                return ((ProfileApiDataSource) this.target).changePhoto((File) t);
            case 16:
                return ((BalanceTransferEntityDataMapper) this.target).transformFrom((BalanceTransferEntity) t);
            case 17:
                return PromoCodesDbDataSource.invokePromoCodesQuery((ViewDispatcher) this.target, t);
            case 18:
                return PromoCodesDbDataSource.invokeReplaceByTypeFunction((CallDispatcher) this.target, t);
            case 19:
                return PromoCodesDbDataSource.invokeUpdateUsedStateFunction((ParameterizedFunction1) this.target, t);
            case 20:
                // Ids 20 to 28 and the default call static PromoCodesInteractor helpers with the
                // cast target and the raw value, so this class places no type check on the value.
                return PromoCodesInteractor.invokeForSingleMain((PromoCodesFunction) this.target, t);
            case 21:
                return PromoCodesInteractor.invokeForSingleFinal((PromoCodesFunction) this.target, t);
            case 22:
                return PromoCodesInteractor.invokeForListStep((PromoCodesListAction) this.target, t);
            case 23:
                return PromoCodesInteractor.invokeForSingleStep((PromoCodesFunction) this.target, t);
            case 24:
                return PromoCodesInteractor.invokeForFreeStep((PromoCodesListAction) this.target, t);
            case 25:
                return PromoCodesInteractor.invokeForList((PromoCodeFunction) this.target, t);
            case 26:
                return PromoCodesInteractor.invokeForPromoList((PromoCodeFunction) this.target, t);
            case 27:
                return PromoCodesInteractor.invokeForFreeList((PromoCodesListAction) this.target, t);
            case 28:
                return PromoCodesInteractor.invokeForListResult((PromoCodesListAction) this.target, t);
            default:
                return PromoCodesInteractor.invokeForSingle((PromoCodesFunction) this.target, t);
        }
    }
}
