/*
 * Wraps three OkkoDriverTokaRepositoryImpl callbacks as one Kotlin Function1, passing the captured
 * repository and the incoming value to the static method that kind picks.
 */
package unnamed;

import com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity;
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class DriverRepositoryMapper implements Function1 {
    /**
     * 0 handles a loaded Pair, 1 a loaded user entity, and any other value an updated Pair.
     */
    public final int kind;
    public final OkkoDriverTokaRepositoryImpl repository;

    public DriverRepositoryMapper(OkkoDriverTokaRepositoryImpl okkoDriverTokaRepositoryImpl, int i) {
        this.kind = i;
        this.repository = okkoDriverTokaRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen case needs, so a value of the wrong type
        // throws ClassCastException here.
        switch (this.kind) {
            case 0:
                return OkkoDriverTokaRepositoryImpl.onPairLoaded(this.repository, (Pair) obj);
            case 1:
                return OkkoDriverTokaRepositoryImpl.onUserEntityLoaded(this.repository, (OkkoDriverUserEntity) obj);
            default:
                return OkkoDriverTokaRepositoryImpl.onPairUpdated(this.repository, (Pair) obj);
        }
    }
}
