/*
 * Wraps a RoomTrackingLiveData in a Runnable so one of its two static callbacks can run later.
 * caseId 0 runs RoomTrackingLiveData.b, and any other value runs RoomTrackingLiveData.a, each on
 * the stored instance.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class RoomLiveDataTask implements Runnable {
    // selects which live data callback run() forwards to
    public final int caseId;
    public final RoomTrackingLiveData liveData;

    public RoomLiveDataTask(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.caseId = i;
        this.liveData = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                RoomTrackingLiveData.b(this.liveData);
                return;
            default:
                RoomTrackingLiveData.a(this.liveData);
                return;
        }
    }
}
