/*
 * Adapts a Google Play services Task completion callback into a static call on
 * createConfigurationContext, passing along the stored context and string together with the
 * finished task.
 */
package unnamed;

import com.fenronor.jedai.core.internal.createConfigurationContext;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConfigCompleteListener implements OnCompleteListener {
    // Selects which completion handler is called.
    public final int index;
    public final createConfigurationContext context;
    public final String value;

    public ConfigCompleteListener(createConfigurationContext context, String value, int index) {
        this.index = index;
        this.context = context;
        this.value = value;
    }

    public final void onComplete(Task task) {
        switch (this.index) {
            case 0:
                createConfigurationContext.c(this.context, this.value, task);
                break;
            // Every index other than 0, negative values included, lands here and calls a.
            default:
                createConfigurationContext.a(this.context, this.value, task);
        }

    }
}
