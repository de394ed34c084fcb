/*
 * Listener that, once an activity's context becomes available, passes the activity and context to
 * one of two static methods, on the fragment-activity or component-activity class, selected at
 * construction.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

/**
 * Adapter whose onContextAvailable dispatches to a static activity method.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {

    public final int type;
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // A nonzero type casts the activity to FragmentActivity, so it must be one.
        if (type != 0) {
            FragmentActivity.g((FragmentActivity) activity, context);
        } else {
            ComponentActivity.b(activity, context);
        }
    }
}
