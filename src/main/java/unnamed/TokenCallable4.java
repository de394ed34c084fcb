/*
 * Wraps one of two getToken static calls, with the token source and listener captured, as a
 * Callable, so it can be submitted to an executor and yield a result or an exception.
 */
package unnamed;

import com.fenronor.jedai.core.internal.getToken;
import com.fenronor.jedai.core.internal.registerTimerListener;

import java.util.concurrent.Callable;

// Runs one of the token source's tasks selected by kind.
public final class TokenCallable4 implements Callable
{
    public final int kind;
    public final getToken tokenSource;
    public final registerTimerListener listener;

    public TokenCallable4(
            getToken tokenSource,
            registerTimerListener listener,
            int kind){
        this.kind = kind;
        this.tokenSource = tokenSource;
        this.listener = listener;
    }
    @Override
    public final Object call(){
       // Kind 0 calls n; every other value calls z.
       switch (kind){
           case 0:
               return getToken.n(tokenSource, listener);
           default:
               return getToken.z(tokenSource, listener);
       }
    }
}
