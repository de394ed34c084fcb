/*
 * Works as an RxJava Action that triggers either a device push token update or an app version
 * update on the captured PushRepositoryImpl.
 */
package unnamed;

import com.altevik.android.data.repository.PushRepositoryImpl;

import io.reactivex.functions.Action;

public final class PushRepositoryAction implements Action {
    public final int type;
    public final PushRepositoryImpl repository;

    @Override
    public final void run() {
        // Type 0 updates the push token; any other value updates the app version.
        switch (this.type) {
            case 0:
                PushRepositoryImpl.runUpdateDevicePushToken(this.repository);
                return;
            default:
                PushRepositoryImpl.runUpdateAppVersion(this.repository);
                return;
        }
    }

    public PushRepositoryAction(PushRepositoryImpl pushRepositoryImpl, int i) {
        this.type = i;
        this.repository = pushRepositoryImpl;
    }
}
