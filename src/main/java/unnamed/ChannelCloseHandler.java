/*
 * Packs a target and a value captured at construction into a three-argument function, and kind
 * picks one of three static helpers. Kinds 0 and 1 pass a Throwable, an element and a
 * CoroutineContext to a BufferedChannel helper or a MutexImpl helper. Any other kind serves
 * navigation route serialization with an Integer, a String and a NavType.
 */
package unnamed;

import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

public final class ChannelCloseHandler implements Function3 {
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * The first two arguments fill target and value in that order. Their runtime types must suit
     * kind, because the casts in invoke are checked only when invoke runs.
     */
    public ChannelCloseHandler(Object obj, Object other, int i) {
        this.kind = i;
        this.target = obj;
        this.value = other;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                return BufferedChannel.c((Function1) this.target, this.value, (Throwable) first, second, (CoroutineContext) third);
            case 1:
                return MutexImpl.b((MutexImpl) this.target, this.value, (Throwable) first, second, (CoroutineContext) third);
            default:
                return RouteSerializerKt.a((Map) this.target, (RouteBuilder) this.value, (Integer) first, (String) second, (NavType) third);
        }
    }
}
