/*
 * Serves as one RxJava Function for fifteen mapping steps across UserDbDataSource, UserInteractor,
 * WidgetsInteractor and WidgetsRepositoryImpl. Each step is a static call that takes the captured
 * target and the upstream value. The target's type depends on caseId: user lambda objects for 0 to
 * 5, the WidgetsInteractor itself for 6, and widget lambda objects for 7 to 14. Only case 6 casts
 * the upstream value, to Boolean; the others pass it on untyped.
 */
package unnamed;

import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.repository_kt.WidgetsRepositoryImpl;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.WidgetsInteractor;

import io.reactivex.functions.Function;

public final class ObjectMapperFunction implements Function {
    // selects which mapping apply() forwards to
    public final int caseId;
    /**
     * Holds either a WidgetsInteractor or one of the lambda helper objects. A wrong pairing with
     * caseId fails with ClassCastException only when apply runs.
     */
    public final Object target;

    public ObjectMapperFunction(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return UserDbDataSource.bindLogout((UserLogoutLambda) this.target, obj);
            case 1:
                return UserDbDataSource.getUserMapped((UserQueryLambda) this.target, obj);
            case 2:
                // Cases 1 and 2 share the UserQueryLambda target type and differ only in the
                // static function they call.
                return UserDbDataSource.bindHasUser((UserQueryLambda) this.target, obj);
            case 3:
                return UserDbDataSource.bindSaveAndRemoveOther((UserSaveLambda) this.target, obj);
            case 4:
                return UserDbDataSource.bindUpdateUser((UserSaveLambda) this.target, obj);
            case 5:
                return UserInteractor.mapToSingleSource((UserInteractorLambda) this.target, obj);
            case 6:
                return WidgetsInteractor.loadPricesWidgetSource((WidgetsInteractor) this.target, (Boolean) obj);
            case 7:
                return WidgetsInteractor.applyMapper((WidgetsMapperLambda) this.target, obj);
            case 8:
                return WidgetsRepositoryImpl.invokeAsEntity((WidgetsRepositoryLambda) this.target, obj);
            case 9:
                return WidgetsRepositoryImpl.invokeGetPricesModel((WidgetsRepositoryLambda) this.target, obj);
            case 10:
                return WidgetsRepositoryImpl.invokeLoadModel((WidgetsRepositoryLambda) this.target, obj);
            case 11:
                return WidgetsRepositoryImpl.invokeAsModel((WidgetsRepositoryLambda) this.target, obj);
            case 12:
                return WidgetsRepositoryImpl.invokeToEntity((WidgetsRepositoryLambda) this.target, obj);
            case 13:
                return WidgetsRepositoryImpl.invokeAsUnit((WidgetsRepositoryLambda) this.target, obj);
            default:
                return WidgetsRepositoryImpl.invokeAsObject((WidgetsObjectLambda) this.target, obj);
        }
    }
}
