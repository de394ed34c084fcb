package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import io.realm.ProxyState;
import io.realm.internal.RealmObjectProxy;
import kotlin.jvm.functions.Function2;

/**
 * Members that stood in MiscUtils and reach Realm's proxy internals (the generated Realm proxies,
 * which stay out with Realm's engine) and Compose's mangled internal API, which Java can't call;
 * nothing in the build calls them.
 */
public abstract class MiscRealmComposeUtils {
    public static long getObjectKey2(RealmObjectProxy realmObjectProxy) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
    }

    public static String getTableName(ProxyState proxyState) {
        return proxyState.getRow$realm().getTable().getName();
    }

    /**
     * Sets the measure policy through composer and the composition locals through composer2. It
     * returns the composite-key-hash setter for the caller to apply next.
     */
    public static Function2 updateNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * f is a width in dp.
     */
    public static void addSpacer(float f, Modifier.Companion companion, Composer composer, int i) {
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(f)), composer, i);
    }
}
