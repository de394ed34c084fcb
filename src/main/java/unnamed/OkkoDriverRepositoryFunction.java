/*
 * Exposes four steps of OkkoDriverRepositoryImpl as one Kotlin Function1, with the step picked by
 * the variant fixed at construction.
 */
package unnamed;

import com.altevik.android.data.api.models_kt.okko_driver.main.DriverLoginResponse;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.domain.model_kt.driver.DriverLogin2FAModel;

import kotlin.jvm.functions.Function1;

public final class OkkoDriverRepositoryFunction implements Function1 {
    public final int variant;
    /**
     * Passed as the first argument to every step.
     */
    public final OkkoDriverRepositoryImpl repository;

    public OkkoDriverRepositoryFunction(OkkoDriverRepositoryImpl okkoDriverRepositoryImpl, int variant) {
        this.variant = variant;
        this.repository = okkoDriverRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Inputs differ by variant: 0 takes a DriverLogin2FAModel, 1 and the default both take a
        // DriverLoginResponse, and 2 takes a Throwable on the error path. An argument of the wrong
        // type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return OkkoDriverRepositoryImpl.get2FAFlowStep(this.repository, (DriverLogin2FAModel) obj);
            case 1:
                return OkkoDriverRepositoryImpl.login2FARequestFlowStep(this.repository, (DriverLoginResponse) obj);
            case 2:
                return OkkoDriverRepositoryImpl.loginFlowOnError(this.repository, (Throwable) obj);
            default:
                return OkkoDriverRepositoryImpl.registerFlowStep(this.repository, (DriverLoginResponse) obj);
        }
    }
}
