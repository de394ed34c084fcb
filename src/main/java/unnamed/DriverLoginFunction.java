/*
 * Maps a Unit input into a login-related value by calling one of three static converters on
 * OkkoDriverRepositoryImpl with the captured DriverLoginModel.
 */
package unnamed;

import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.domain.model_kt.driver.DriverLoginModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DriverLoginFunction implements Function1 {
    public final int type;
    public final DriverLoginModel model;

    @Override
    public final Object invoke(Object obj) {
        // Type 0 builds the login model, 1 the login result, and any other value the driver login;
        // the argument must be a Unit, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                return OkkoDriverRepositoryImpl.toLoginModel(this.model, (Unit) obj);
            case 1:
                return OkkoDriverRepositoryImpl.toLoginResult(this.model, (Unit) obj);
            default:
                return OkkoDriverRepositoryImpl.toDriverLogin(this.model, (Unit) obj);
        }
    }

    public DriverLoginFunction(DriverLoginModel driverLoginModel, int i) {
        this.type = i;
        this.model = driverLoginModel;
    }
}
