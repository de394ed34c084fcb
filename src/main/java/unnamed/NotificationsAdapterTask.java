/*
 * Runnable that calls a NotificationsAdapter static method with the stored adapter when run. Kind
 * 0 calls scheduleAllReadAfterAddData, and any other kind calls scheduleAllReadAfterSetNewData.
 */
package unnamed;

import com.altevik.android.presentation.ui.adapters.rv.NotificationsAdapter;

public final class NotificationsAdapterTask implements Runnable {
    public final int kind;
    public final NotificationsAdapter adapter;

    public NotificationsAdapterTask(NotificationsAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NotificationsAdapter.scheduleAllReadAfterAddData(adapter);
                return;
            default:
                NotificationsAdapter.scheduleAllReadAfterSetNewData(adapter);
                return;
        }
    }
}
