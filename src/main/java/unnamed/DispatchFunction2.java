/*
 * Adapts RxJava's Function interface over thirty data-layer steps. Each instance stores a target
 * object and a mode. apply casts the target to the type its mode expects and passes it, with the
 * incoming element, to a static method on a data source, repository or interactor. The method's
 * result goes back unchanged to the stream's next operator, and the target is shared by every
 * element that passes through.
 */
package unnamed;

import com.altevik.android.data.db.source.TransactionDbDataSource;
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.repository.TransactionRepositoryImpl;
import com.altevik.android.data.repository.UnreadMessagesRepositoryImpl;
import com.altevik.android.data.repository_kt.TransferPointsRepositoryImpl;
import com.altevik.android.domain.interactor.TransferPointsInteractor;
import com.altevik.android.domain.interactor.UnreadMessagesInteractor;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.model.UserModel;

import io.reactivex.functions.Function;

public final class DispatchFunction2 implements Function {
    public final int mode;
    public final Object target;

    /**
     * The target comes before the mode, and the constructor does not check that they match. A
     * target of the wrong type shows up only as a ClassCastException on the first apply, on
     * whatever thread the stream runs it.
     */
    public DispatchFunction2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            // Modes 0 to 2 go to the transaction database source, each with a different target
            // type: CallDispatcher, ViewDispatcher and MarkerMapper.
            case 0:
                return TransactionDbDataSource.invokeGetTransaction((CallDispatcher) this.target, obj);
            case 1:
                return TransactionDbDataSource.invokeFillAndSaveTransaction((ViewDispatcher) this.target, obj);
            case 2:
                return TransactionDbDataSource.invokeFillAndSaveTransactions((MarkerMapper) this.target, obj);
            // Modes 3 to 10 go to the transaction repository. Mode 3 expects a CallDispatcher
            // target and modes 4 to 10 a TransactionRepositoryAction.
            case 3:
                return TransactionRepositoryImpl.invokeListMapper((CallDispatcher) this.target, obj);
            case 4:
                return TransactionRepositoryImpl.invokeSingleSource((TransactionRepositoryAction) this.target, obj);
            case 5:
                return TransactionRepositoryImpl.invokeLongMapper((TransactionRepositoryAction) this.target, obj);
            case 6:
                return TransactionRepositoryImpl.invokeListTransform((TransactionRepositoryAction) this.target, obj);
            case 7:
                return TransactionRepositoryImpl.invokeSingleMapper((TransactionRepositoryAction) this.target, obj);
            case 8:
                return TransactionRepositoryImpl.invokeTransactionModelMapper((TransactionRepositoryAction) this.target, obj);
            case 9:
                return TransactionRepositoryImpl.invokeTransactionMapper((TransactionRepositoryAction) this.target, obj);
            case 10:
                return TransactionRepositoryImpl.invokeSingleFlatMapper((TransactionRepositoryAction) this.target, obj);
            // Here the target is the interactor itself rather than a helper function object.
            case 11:
                return TransferPointsInteractor.runLoadPartners((TransferPointsInteractor) this.target, (Boolean) obj);
            // Modes 12 and 26 both expect a RoutingLambda target but call different classes, so
            // the mode alone decides where the element goes.
            case 12:
                return TransferPointsRepositoryImpl.applyPartnerSetter((RoutingLambda) this.target, obj);
            // Modes 13 to 19 go to the unread messages database source. The target type varies
            // among CallDispatcher, UnreadMessagesFunction and UnreadMessagesRealmFunction, so
            // check the branch before reusing a mode with another target.
            case 13:
                return UnreadMessagesDbDataSource.applyMarkSurveyReadSingle((CallDispatcher) this.target, obj);
            case 14:
                return UnreadMessagesDbDataSource.applyMarkSurveyReadCompletable((UnreadMessagesFunction) this.target, obj);
            case 15:
                return UnreadMessagesDbDataSource.applyUnreadNotificationCompletable((UnreadMessagesRealmFunction) this.target, obj);
            case 16:
                return UnreadMessagesDbDataSource.applySurveysCountCompletable((UnreadMessagesRealmFunction) this.target, obj);
            case 17:
                return UnreadMessagesDbDataSource.applyMarkAllReadCompletable((UnreadMessagesFunction) this.target, obj);
            case 18:
                return UnreadMessagesDbDataSource.applySetSurveysCountMapper((CallDispatcher) this.target, obj);
            case 19:
                return UnreadMessagesDbDataSource.applyUnreadMessagesMapper((UnreadMessagesFunction) this.target, obj);
            case 20:
                return UnreadMessagesInteractor.loadUnreadMessagesSource((UnreadMessagesInteractor) this.target, (Boolean) obj);
            // Modes 21 to 23 all expect an UnreadMessagesLambda target on the unread messages
            // repository.
            case 21:
                return UnreadMessagesRepositoryImpl.invokeSingleSource((UnreadMessagesLambda) this.target, obj);
            case 22:
                return UnreadMessagesRepositoryImpl.invokeUnreadMessagesModelMapper((UnreadMessagesLambda) this.target, obj);
            case 23:
                return UnreadMessagesRepositoryImpl.invokeUnreadMessagesMapper((UnreadMessagesLambda) this.target, obj);
            case 24:
                return UserAnalyticsInteractor.applyUser((UserAnalyticsInteractor) this.target, (UserModel) obj);
            // Modes 25 to 28 and the default go to the user database source. The default calls the
            // phone setter with a StringArgFunctionDispatcher target, so any mode above 28 or
            // below 0 also expects that target type.
            case 25:
                return UserDbDataSource.bindSetSocialId((StringArgFunctionDispatcher) this.target, obj);
            case 26:
                return UserDbDataSource.bindUpdateProfile((RoutingLambda) this.target, obj);
            case 27:
                return UserDbDataSource.bindGetUserAndRealm((UserDbFunction) this.target, obj);
            case 28:
                return UserDbDataSource.bindSetPhoto((StringArgFunctionDispatcher) this.target, obj);
            default:
                return UserDbDataSource.bindSetPhone((StringArgFunctionDispatcher) this.target, obj);
        }
    }
}
