/*
 * Runs a NetworkCall with a Callback through one of two static NetworkCall methods and returns
 * what that method returns, so the work can be submitted wherever a Callable is accepted.
 */
package unnamed;

import com.fenronor.jedai.core.network.Callback;
import com.fenronor.jedai.core.network.NetworkCall;

import java.util.concurrent.Callable;

public final class NetworkCallCallable implements Callable {
    public final int type;
    public final NetworkCall networkCall;
    public final Callback callback;

    @Override
    public final Object call() {
        // Type 0 calls b and any other value calls a, each with the call and its callback.
        switch (this.type) {
            case 0:
                return NetworkCall.b(this.networkCall, this.callback);
            default:
                return NetworkCall.a(this.networkCall, this.callback);
        }
    }

    public NetworkCallCallable(NetworkCall networkCall, Callback callback, int i) {
        this.type = i;
        this.networkCall = networkCall;
        this.callback = callback;
    }
}
