/*
 * Listens for events and forwards each one, with the stored c2 target, to one of four static c2
 * methods picked by kind.
 */
package unnamed;

import com.fenronor.jedai.common.JedAIEvent;
import com.fenronor.jedai.common.JedAIEventListener;
import com.fenronor.jedai.jema.internal.c2;

public final class JedAIEventForwarder implements JedAIEventListener {
    public final int kind;
    public final c2 target;

    public JedAIEventForwarder(c2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.fenronor.jedai.common.JedAIEventListener
    public final void onEvent(JedAIEvent jedAIEvent) {
        // 0 goes to d, 1 to a, 2 to b, and 3 or any other value to c. The case order does not
        // follow the method letters.
        switch (this.kind) {
            case 0:
                c2.d(this.target, jedAIEvent);
                return;
            case 1:
                c2.a(this.target, jedAIEvent);
                return;
            case 2:
                c2.b(this.target, jedAIEvent);
                return;
            default:
                c2.c(this.target, jedAIEvent);
                return;
        }
    }
}
