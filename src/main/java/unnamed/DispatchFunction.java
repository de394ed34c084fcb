/*
 * RxJava Function that routes each value to one of 30 static methods across API and database data
 * sources, repositories and interactors. It passes the stored $target as the first argument.
 * $target is kept as Object and cast to whatever type the chosen branch expects, so the $type
 * given to the constructor must match the target's type. Otherwise apply throws ClassCastException
 * on its first value. The function keeps no state beyond these two final fields.
 */
package unnamed;

import com.altevik.android.data.api.source.AdmitadApiDataSource;
import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.data.db.source.CharityDbDataSource;
import com.altevik.android.data.repository.FenronorRepositoryImpl;
import com.altevik.android.data.repository.AuthRepositoryImpl;
import com.altevik.android.data.repository.AuthV2RepositoryImpl;
import com.altevik.android.domain.interactor.FenronorInteractor;
import com.altevik.android.domain.interactor.AnalyticInteractor;
import com.altevik.android.domain.interactor.AuthInteractor;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;

import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

public final class DispatchFunction implements Function {
    public final int $type;
    public final Object $target;

    public DispatchFunction(Object target, int type) {
        this.$type = type;
        this.$target = target;
    }

    @Override
    public final Object apply(Object value) {
        // $type selects which lambda body handles the value
        switch ($type) {
            // StaticArgDispatcher targets appear in cases 0, 10, 13, 16, 18 and 25. Each passes
            // the value through uncast.
            case 0: return AdmitadApiDataSource.applyMapper((StaticArgDispatcher) $target, value);
            // Cases 1, 3, 4 and 8 cast the value to Boolean and pass their interactor itself as
            // the target.
            case 1: return FenronorInteractor.mapAuthorized((FenronorInteractor) $target, (Boolean) value);
            case 2: return FenronorRepositoryImpl.applyCallback((CallbackDispatcher) $target, value);
            case 3: return AnalyticInteractor.mapAuthorized((AnalyticInteractor) $target, (Boolean) value);
            case 4: return AuthInteractor.mapAuthorized((AuthInteractor) $target, (Boolean) value);
            // Cases 5, 6 and 7 all take an AuthRepositoryDispatcher target and call three
            // different AuthRepositoryImpl methods.
            case 5: return AuthRepositoryImpl.mapResponse((AuthRepositoryDispatcher) $target, value);
            case 6: return AuthRepositoryImpl.mapResult((AuthRepositoryDispatcher) $target, value);
            case 7: return AuthRepositoryImpl.mapData((AuthRepositoryDispatcher) $target, value);
            case 8: return AuthV2Interactor.mapAuthorized((AuthV2Interactor) $target, (Boolean) value);
            // Cases 9 and 28 both expect a DispatchFunction3 target, but hand it to different
            // classes.
            case 9: return AuthV2Interactor.applyFunction((DispatchFunction3) $target, value);
            case 10: return AuthV2RepositoryImpl.applyMapper((StaticArgDispatcher) $target, value);
            case 11: return AuthV2RepositoryImpl.mapResponse((AuthV2Function) $target, value);
            case 12: return AuthV2RepositoryImpl.mapResult((AuthV2Function) $target, value);
            case 13: return AuthV2RepositoryImpl.applyResultMapper((StaticArgDispatcher) $target, value);
            case 14: return AuthV2RepositoryImpl.mapUser((AuthUserCallback) $target, value);
            case 15: return AuthV2RepositoryImpl.mapUserResult((AuthUserCallback) $target, value);
            case 16: return BaseAuthorizeInteractor.applyMapper((StaticArgDispatcher) $target, value);
            // Cases 17 and 19 to 21 share an AuthorizeInteractorCallback target type, while 16 and
            // 18 use a StaticArgDispatcher.
            case 17: return BaseAuthorizeInteractor.mapResponse((AuthorizeInteractorCallback) $target, value);
            case 18: return BaseAuthorizeInteractor.applyResultMapper((StaticArgDispatcher) $target, value);
            case 19: return BaseAuthorizeInteractor.mapResult((AuthorizeInteractorCallback) $target, value);
            case 20: return BaseAuthorizeInteractor.mapData((AuthorizeInteractorCallback) $target, value);
            case 21: return BaseAuthorizeInteractor.mapValue((AuthorizeInteractorCallback) $target, value);
            // Cases 22 and 23 reverse the usual roles. The captured RealmModel or List is the
            // target, and the emitted value is cast to Realm.
            case 22: return BaseDbDataSource.saveModel((RealmModel) $target, (Realm) value);
            case 23: return BaseDbDataSource.saveList((List) $target, (Realm) value);
            case 24: return CharityDbDataSource.applyCallback((CallbackDispatcher) $target, value);
            case 25: return CharityDbDataSource.applyMapper((StaticArgDispatcher) $target, value);
            case 26: return CharityDbDataSource.applyResultCallback((CallbackDispatcher) $target, value);
            // Case 27 and the default both expect a CharityRealmAction target.
            case 27: return CharityDbDataSource.runRealmAction((CharityRealmAction) $target, value);
            case 28: return CharityDbDataSource.applyFunction((DispatchFunction3) $target, value);
            // Catches 29 and every other unmatched $type, negatives included.
            default: return CharityDbDataSource.runResultRealmAction((CharityRealmAction) $target, value);
        }
    }
}
