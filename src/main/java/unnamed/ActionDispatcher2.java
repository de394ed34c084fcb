/*
 * Runs one of eleven completion callbacks as an RxJava Action, chosen by the index given at
 * construction and applied to a single stored target. Each branch casts the target to the type
 * that branch needs and hands it to a static handler, except one branch that calls clear() on the
 * target directly. The index and target must therefore be paired correctly when the object is
 * built, because a mismatch only shows up when run() is called.
 */
package unnamed;

import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.data.repository.ProfileRepositoryImpl;
import com.altevik.android.data.repository.UserRepositoryImpl;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;
import com.altevik.android.presentation.dialog.bottom_sheet.rate.RateFishkaPresenter;
import com.altevik.android.presentation.ui.adapters.rv.NotificationsAdapter;
import com.altevik.android.presentation.ui.module.auth.splash.SplashPresenter;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfileActivity;
import com.altevik.android.presentation.ui.module.settings.SettingsPresenter;

import io.reactivex.functions.Action;
import io.realm.Realm;

public final class ActionDispatcher2 implements Action {
    /**
     * Picks the branch in run(); values 0 to 9 have their own case and every other value,
     * negatives included, falls to the default.
     */
    public final int caseIndex;
    /**
     * Kept as Object so one class serves every branch; each case casts it, so a wrong type throws
     * ClassCastException at run time.
     */
    public final Object target;

    public ActionDispatcher2(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // The target is passed uncast here, so this branch accepts any object.
                BaseAuthorizeInteractor.onAuthorizeComplete(this.target);
                return;
            case 1:
                BaseDbDataSource.onRealmComplete((Realm) this.target);
                return;
            case 2:
                NotificationsAdapter.onNotificationsComplete((NotificationsAdapter) this.target);
                return;
            case 3:
                PaymentInteractor.onPaymentComplete((PaymentInteractor) this.target);
                return;
            case 4:
                // Here the target is an int array rather than an instance of the receiving class.
                ProfileActivity.onProfileComplete((int[]) this.target);
                return;
            case 5:
                ((SharedPrefsPayments) this.target).clear();
                return;
            case 6:
                ProfileRepositoryImpl.onProfileRepositoryComplete((ProfileRepositoryImpl) this.target);
                return;
            case 7:
                RateFishkaPresenter.onRateComplete((RateFishkaPresenter) this.target);
                return;
            case 8:
                SettingsPresenter.onSettingsComplete((SettingsPresenter) this.target);
                return;
            case 9:
                SplashPresenter.onSplashComplete((SplashPresenter) this.target);
                return;
            // Also reached for index 10 and any out-of-range index, so an unexpected index runs
            // the user-repository handler rather than failing.
            default:
                UserRepositoryImpl.onUserRepositoryComplete((UserRepositoryImpl) this.target);
                return;
        }
    }
}
