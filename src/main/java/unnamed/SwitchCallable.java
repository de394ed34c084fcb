/*
 * Wraps eight no-argument calls as a Callable, so each can be handed to an executor or to any API
 * that takes a Callable. The stored target is cast to the type that the selected call expects, and
 * the call's return value is returned unchanged. Unchecked exceptions from the call pass to
 * whoever invoked call.
 */
package unnamed;

import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.fenronor.jedai.core.network._NetworkCall;
import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.data.repository.PaymentRepositoryImpl;
import com.altevik.android.data.repository.ProfileRepositoryImpl;

import io.privonor.core.net.u3;

import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    // Selects which of the wrapped calls is made.
    public final int type;
    public final Object target;

    /**
     * The target must match the type that the selector's case casts to, or call throws
     * ClassCastException.
     */
    public SwitchCallable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                return BaseDbDataSource.dataSourceCallable((BaseDbDataSource) this.target);
            case 1:
                return IdGenerator.b((IdGenerator) this.target);
            case 2:
                return LottieCompositionFactory.e((LottieComposition) this.target);
            case 3:
                return PaymentRepositoryImpl._init_$lambda15((PaymentRepositoryImpl) this.target);
            case 4:
                // Selector 4 stores a String as the target, unlike the other cases, and passes it
                // as the only argument.
                return ProfileRepositoryImpl.profileCallable((String) this.target);
            case 5:
                return _NetworkCall.a((_NetworkCall) this.target);
            case 6:
                // Selectors 5 to 7 pass the cast target unchanged to static methods with short
                // names.
                return io.privonor.protection.core.d_2.c((io.privonor.protection.core.l) this.target);
            default:
                return io.privonor.core.net.p.b((u3) this.target);
        }
    }
}
