/*
 * No-argument action that starts a picker through a captured activity-result launcher and hands
 * along a captured callback; kind 0 uses the image picker helper and any other kind the file
 * picker helper, returning the helper's result.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.altevik.android.chatbot.ui.servicedesk.route.category.util.LauncherKt;

import kotlin.jvm.functions.Function0;

public final class LauncherCallback implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final Function0 callback;

    public LauncherCallback(ManagedActivityResultLauncher managedActivityResultLauncher, Function0 function0, int i) {
        this.kind = i;
        this.launcher = managedActivityResultLauncher;
        this.callback = function0;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LauncherKt.launchImagePicker(this.launcher, this.callback);
            default:
                return LauncherKt.launchFilePicker(this.launcher, this.callback);
        }
    }
}
