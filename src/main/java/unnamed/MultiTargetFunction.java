/*
 * Binds one boolean to four unrelated single-argument callbacks from an activity, a navigation
 * helper, a fragment and a Realm data source, picking one by caseId. The argument to invoke is
 * cast to the type that callback expects: a view binding, an Intent, another binding or a Realm.
 */
package unnamed;

import android.content.Intent;

import com.altevik.android.common.navigation.ChatBotContractKt;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.databinding.ActivityAuthNewBinding;
import com.altevik.android.okko_driver.databinding.FragmentTransactionsBinding;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.TransactionsFragment;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

public final class MultiTargetFunction implements Function1 {
    // Selects which target this instance forwards to.
    public final int caseId;
    /**
     * Passed unchanged as the first argument of whichever callback runs.
     */
    public final boolean enabled;

    public MultiTargetFunction(boolean z, int i) {
        this.caseId = i;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Values 0 to 2 select fixed targets. 3 and any other value reach
        // UserDbDataSource.logoutLambda with obj cast to Realm, so an unknown id runs that step
        // rather than failing.
        switch (this.caseId) {
            case 0:
                return AuthNewActivity.setToolbarVisibleLambda(this.enabled, (ActivityAuthNewBinding) obj);
            case 1:
                return ChatBotContractKt.setCloseCallerOnCloseExtraLambda(this.enabled, (Intent) obj);
            case 2:
                return TransactionsFragment.setProgressVisibilityLambda(this.enabled, (FragmentTransactionsBinding) obj);
            default:
                return UserDbDataSource.logoutLambda(this.enabled, (Realm) obj);
        }
    }
}
