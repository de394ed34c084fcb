/*
 * Captures the arguments of one of two connector-screen composables so Compose can run it again
 * when that scope recomposes. Both share the port model, listener and changed value, and the
 * selector picks between the connector card and the connect button.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.ui.model.PortUiModel;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.ConnectorListener;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorScreenKt;

import kotlin.jvm.functions.Function2;

public final class TokaConnectorComposable implements Function2 {
    public final ConnectorListener listener;
    public final int changed;
    public final PortUiModel port;
    public final int selector;

    public TokaConnectorComposable(PortUiModel model, ConnectorListener listener, int changed, int i) {
        this.selector = i;
        this.port = model;
        this.listener = listener;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 reruns connectorCardScope and every other value buttonConnectScope; obj must
        // be the Composer and obj2 a non-null Integer, since it is unboxed.
        switch (this.selector) {
            case 0:
                return TokaChoseConnectorScreenKt.connectorCardScope(this.port, this.listener, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TokaChoseConnectorScreenKt.buttonConnectScope(this.port, this.listener, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
