/*
 * Defers one of two TokaChoseConnectorScreenKt callbacks that take only a ConnectorListener, as a
 * Function0 that can be stored and invoked later. caseId 0 picks the TokaChoseConnectorScreen
 * lambda, and any other value picks the TokaPaymentSuccessScreen lambda. invoke returns whatever
 * the chosen function returns.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.ConnectorListener;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorScreenKt;

import kotlin.jvm.functions.Function0;

public final class ConnectorListenerThunk implements Function0 {
    // selects which screen callback invoke() forwards to
    public final int caseId;
    public final ConnectorListener listener;

    public ConnectorListenerThunk(ConnectorListener connectorListener, int i) {
        this.caseId = i;
        this.listener = connectorListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return TokaChoseConnectorScreenKt.TokaChoseConnectorScreen$lambda$9$lambda$12(this.listener);
            default:
                return TokaChoseConnectorScreenKt.TokaPaymentSuccessScreen$lambda$19$lambda$15(this.listener);
        }
    }
}
