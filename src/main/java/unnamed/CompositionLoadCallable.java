/*
 * Packages deferred work as a Callable that either loads a Lottie composition or makes a payment
 * API call, depending on which constructor built it. Each constructor fixes the type itself, so
 * the casts in call always match what that constructor stored.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;
import com.altevik.android.data.repository.PaymentRepositoryImpl;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class CompositionLoadCallable implements Callable {
    public final int type;
    /**
     * Holds a WeakReference for type 0 and a PaymentRepositoryImpl for type 1; call casts it back
     * according to type.
     */
    public final Object owner;
    public final String key;
    /**
     * A Context for type 0 and a second String for type 1.
     */
    public final Object extra;
    public final int number;

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                // The argument order here differs from the constructor's: the number comes before
                // the key, and the key goes last.
                return LottieCompositionFactory.a((WeakReference) this.owner, (Context) this.extra, this.number, this.key);
            default:
                PaymentRepositoryImpl paymentRepositoryImpl = (PaymentRepositoryImpl) this.owner;
                return PaymentRepositoryImpl.payApi(paymentRepositoryImpl, this.key, (String) this.extra, this.number);
        }
    }

    public CompositionLoadCallable(PaymentRepositoryImpl paymentRepositoryImpl, String str, String str2, int i) {
        this.type = 1;
        this.owner = paymentRepositoryImpl;
        this.key = str;
        this.extra = str2;
        this.number = i;
    }

    public CompositionLoadCallable(WeakReference weakReference, Context context, int i, String str) {
        this.type = 0;
        this.owner = weakReference;
        this.extra = context;
        this.number = i;
        this.key = str;
    }
}
