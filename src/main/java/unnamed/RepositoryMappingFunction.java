/*
 * Provides a single RxJava Function type for many repository, data-source and interactor mapping
 * steps. The stored source object is cast to the type required by the branch selected by kind.
 * Kinds 0 to 14 go to OkkoDriverTokaRepositoryImpl, 15 to the push-delivered worker, 16 to
 * OnlinePartnersInteractor, 17 and 18 to OnlinePartnersRepositoryImpl, and 19 to
 * OrderHistoryInteractor. Kinds 20 to 23 go to PartnerAddressDbDataSource, 24 to 28 to
 * PartnerDbDataSource, and any other value to PartnersAddressesRepositoryImpl.
 */
package unnamed;

import com.altevik.android.data.db.source.PartnerAddressDbDataSource;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.repository.OnlinePartnersRepositoryImpl;
import com.altevik.android.data.repository.PartnersAddressesRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.interactor.OrderHistoryInteractor;
import com.altevik.android.presentation.service.sync.fenronor.OnPushDeliveredWorker;

import io.reactivex.functions.Function;

/** Bridges lambda-style callback interfaces to their original target lambdas. */
public final class RepositoryMappingFunction implements Function {
    /**
     * Several source types serve more than one kind, for example TokaPairFunction for 0 and 4 and
     * CallDispatcher for 20, 23 and 26, so the source type alone does not determine the branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast per branch, so the creator must pair each kind with a source of
     * the matching type.
     */
    public final Object source;

    public RepositoryMappingFunction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Only kind 19 casts the input, to Boolean; every other branch passes the input untyped and
     * leaves the type check to the callee.
     */
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return OkkoDriverTokaRepositoryImpl.mapAccessTokenPair((TokaPairFunction) source, obj);
            case 1:
                return OkkoDriverTokaRepositoryImpl.mapForwardingLambda((ForwardingLambda) source, obj);
            case 2:
                return OkkoDriverTokaRepositoryImpl.mapInvoiceFunction((TokaInvoiceFunction) source, obj);
            case 3:
                return OkkoDriverTokaRepositoryImpl.mapSessionCallback((TokaSessionCallback) source, obj);
            case 4:
                return OkkoDriverTokaRepositoryImpl.mapRefreshTokenPair((TokaPairFunction) source, obj);
            case 5:
                return OkkoDriverTokaRepositoryImpl.mapDelegatingFunction((DelegatingFunction1) source, obj);
            case 6:
                return OkkoDriverTokaRepositoryImpl.mapTokaDispatch((TokaDispatchFunction) source, obj);
            case 7:
                return OkkoDriverTokaRepositoryImpl.mapInvoiceCount((TokaInvoiceFunction) source, obj);
            case 8:
                return OkkoDriverTokaRepositoryImpl.mapPartnerPair((TokaPairMapper) source, obj);
            case 9:
                return OkkoDriverTokaRepositoryImpl.mapDelegatingCallable((DelegatingFunction1) source, obj);
            case 10:
                return OkkoDriverTokaRepositoryImpl.mapRepositoryImpl((OkkoDriverTokaRepositoryMapper) source, obj);
            case 11:
                return OkkoDriverTokaRepositoryImpl.mapRepositoryPair((OkkoDriverTokaRepositoryMapper) source, obj);
            case 12:
                return OkkoDriverTokaRepositoryImpl.mapRepositoryCategory((OkkoDriverTokaRepositoryMapper) source, obj);
            case 13:
                return OkkoDriverTokaRepositoryImpl.mapForwardingAlt((ForwardingLambda) source, obj);
            case 14:
                return OkkoDriverTokaRepositoryImpl.mapSessionAlt((TokaSessionCallback) source, obj);
            case 15:
                // Kinds 15, 17 and 22 all expect a ResultConsumer, each in a different callee.
                return OnPushDeliveredWorker.invokeFlatMapper((ResultConsumer) source, obj);
            case 16:
                return OnlinePartnersInteractor.applyDelegatedCall((DelegatingFunction1) source, obj);
            case 17:
                return OnlinePartnersRepositoryImpl.mapLoadedCategories((ResultConsumer) source, obj);
            case 18:
                return OnlinePartnersRepositoryImpl.mapCategoryPartners((BoundRealmFunction) source, obj);
            case 19:
                // Receives the authorization flag from upstream, so order history is requested
                // with knowledge of whether the user is authorized.
                return OrderHistoryInteractor.getOrderHistoryWhenAuthorized((OrderHistoryInteractor) source, (Boolean) obj);
            case 20:
                return PartnerAddressDbDataSource.applyAddressesById((CallDispatcher) source, obj);
            case 21:
                return PartnerAddressDbDataSource.applyDistanceUpdate((DistanceUpdateAction) source, obj);
            case 22:
                return PartnerAddressDbDataSource.mapAddresses((ResultConsumer) source, obj);
            case 23:
                return PartnerAddressDbDataSource.applySyncAddresses((CallDispatcher) source, obj);
            case 24:
                return PartnerDbDataSource.applyAddPartners((RealmDbFunction) source, obj);
            case 25:
                return PartnerDbDataSource.applyHasAddress((StringArgFunctionDispatcher) source, obj);
            case 26:
                return PartnerDbDataSource.applyUpdateNearbyDistance((CallDispatcher) source, obj);
            case 27:
                return PartnerDbDataSource.applyQueryPartners((ParameterizedFunction1) source, obj);
            case 28:
                return PartnerDbDataSource.applySaveAndRemoveOther((RealmDbFunction) source, obj);
            // Reached for 29 and for any value outside 0 to 28, including negatives.
            default:
                return PartnersAddressesRepositoryImpl.invokeDistrictFunction((ParameterizedFunction1) source, obj);
        }
    }
}
