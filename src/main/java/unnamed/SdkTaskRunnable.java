/*
 * Packs up to four untyped arguments into a Runnable so that an audio, WorkManager, database or
 * SDK call can be posted and run later. The index given at construction picks the call. Each
 * branch casts the four slots to the types that call needs, so the index and argument order must
 * match at construction, or run() throws ClassCastException.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.fenronor.jedai.extension.W;

import io.privonor.core.net.bb;
import io.privonor.sdk.PlaytimeInitialisationListener;
import io.privonor.sdk.PlaytimeParams;

import java.util.List;
import java.util.concurrent.Semaphore;

public final class SdkTaskRunnable implements Runnable {
    /**
     * Selects one of six calls; 5 and every value outside 0 to 4 take the default.
     */
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * What each slot means depends on caseIndex, and nothing checks the types until run().
     */
    public final Object arg4;

    public SdkTaskRunnable(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.caseIndex = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                DefaultAudioSink.c((AudioTrack) this.arg1, (AudioSink.Listener) this.arg2, (Handler) this.arg3, (AudioSink.AudioTrackConfig) this.arg4);
                return;
            case 1:
                Schedulers.b((List) this.arg1, (WorkGenerationalId) this.arg2, (Configuration) this.arg3, (WorkDatabase) this.arg4);
                return;
            case 2:
                // A null is passed in the fourth argument position, so arg4 moves to the fifth.
                W.a((Cursor[]) this.arg1, (SQLiteDatabase) this.arg2, (String) this.arg3, null, (Semaphore) this.arg4);
                return;
            case 3:
                io.privonor.sdk.internal.m.a((Context) this.arg1, (PlaytimeParams) this.arg2, (PlaytimeInitialisationListener) this.arg3, (bb) this.arg4);
                return;
            case 4:
                com.fenronor.jedai.extension.n0.b((Context) this.arg1, (String) this.arg2, (ExistingWorkPolicy) this.arg3, (OneTimeWorkRequest) this.arg4);
                return;
            default:
                ((com.fenronor.jedai.extension.s) this.arg1).a("subscription_info", (ContentValues) this.arg2, (String) this.arg3, (String[]) this.arg4);
                return;
        }
    }
}
