/*
 * Packs the arguments of one of two composable screens so Compose can call them again later. Each
 * constructor fixes the selector and stores its arguments into shared generic slots. Invoke takes
 * the Composer and changed-bits value supplied at recomposition, casts the slots back and forwards
 * everything to the matching static function. The two constructors fill the slots in different
 * orders, so which field holds what depends on type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.map.ServiceDeskMapViewKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that forwards to one of two Composable-annotated lambda invocations.
 */
public final class ComposableFunction implements Function2 {

    public final int type;
    public final Object first;
    public final List items;
    public final String label;
    public final boolean flag;
    public final Object second;
    public final Object third;
    /**
     * Bit mask passed through unchanged as the callee's int argument, ahead of the Composer.
     */
    public final int mask;

    /**
     * Map-view variant: always sets type 1, so invoke takes the map branch.
     */
    public ComposableFunction(Modifier modifier, List items, String label, boolean enabled, ServiceDeskLocation state, Function1 onLocationChanged, int mask) {
        this.type = 1;
        this.first = modifier;
        this.items = items;
        this.label = label;
        this.flag = enabled;
        this.second = state;
        this.third = onLocationChanged;
        this.mask = mask;
    }

    /**
     * Shop-screen variant: first holds the selected Set, second the listener and third the
     * analytics object.
     */
    public ComposableFunction(String label, List ids, Set selected, boolean isMultiSelect, ShopSelectionListener listener, OkkoDriverAnalytics analytics, int mask) {
        this.type = 0;
        this.label = label;
        this.items = ids;
        this.first = selected;
        this.flag = isMultiSelect;
        this.second = listener;
        this.third = analytics;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object realChanged) {
        // Any type other than 0 is treated as the map view; realChanged must be an Integer or the
        // cast throws.
        if (type != 0) {
            return ServiceDeskMapViewKt.recomposeServiceDeskMapView(
                    (Modifier) first,
                    items,
                    label,
                    flag,
                    (ServiceDeskLocation) second,
                    (Function1) third,
                    mask,
                    (Composer) composer,
                    (Integer) realChanged);
        }

        return DriverCrossSaleShopScreenKt.screenUpdate(
                label,
                items,
                (Set) first,
                flag,
                (ShopSelectionListener) second,
                (OkkoDriverAnalytics) third,
                mask,
                (Composer) composer,
                (Integer) realChanged);
    }
}
