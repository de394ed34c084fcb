/*
 * Ties a driver repository and a login string to three stages of one login call. On subscription
 * it receives the Disposable; on success or save it receives the DriverLoginModel. Each stage
 * forwards to a static repository handler.
 */
package unnamed;

import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.domain.model_kt.driver.DriverLoginModel;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

public final class OkkoDriverLoginFunction implements Function1 {
    public final int caseIndex;
    public final OkkoDriverRepositoryImpl repository;
    /**
     * Every stage receives the same login string, so each login value needs its own instance.
     */
    public final String login;

    public OkkoDriverLoginFunction(OkkoDriverRepositoryImpl okkoDriverRepositoryImpl, String str, int i) {
        this.caseIndex = i;
        this.repository = okkoDriverRepositoryImpl;
        this.login = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return OkkoDriverRepositoryImpl.onLoginSubscribe(this.repository, this.login, (Disposable) obj);
            case 1:
                return OkkoDriverRepositoryImpl.onLoginSuccess(this.repository, this.login, (DriverLoginModel) obj);
            // Index 2 and any other value take the save path.
            default:
                return OkkoDriverRepositoryImpl.saveLoginModel(this.repository, this.login, (DriverLoginModel) obj);
        }
    }
}
