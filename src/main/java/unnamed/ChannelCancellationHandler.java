/*
 * Adapts a three-argument Kotlin function call into BufferedChannel.a, adding a payload, channel
 * and select instance captured at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class ChannelCancellationHandler implements Function3 {
    public final Object payload;
    public final BufferedChannel channel;
    public final SelectInstance select;

    /**
     * Parameters arrive as channel, select and payload, but invoke forwards the payload first.
     */
    public ChannelCancellationHandler(BufferedChannel bufferedChannel, SelectInstance selectInstance, Object obj) {
        this.payload = obj;
        this.channel = bufferedChannel;
        this.select = selectInstance;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a Throwable and the third a CoroutineContext; the second
        // passes through uncast.
        Throwable th = (Throwable) obj;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        return BufferedChannel.a(this.payload, this.channel, this.select, th, obj2, coroutineContext);
    }
}
