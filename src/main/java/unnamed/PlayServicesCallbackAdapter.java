/*
 * Holds four untyped values and serves two unrelated callbacks. As a
 * DefaultTrackSelector.TrackInfo.Factory it builds track info lists, and as a Play services
 * OnFailureListener it passes failures on to a credential controller. What the four fields mean
 * depends on which interface the instance is used through.
 */
package unnamed;

import android.graphics.Point;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.List;
import java.util.concurrent.Executor;

public final class PlayServicesCallbackAdapter implements OnFailureListener, DefaultTrackSelector.TrackInfo.Factory {
    /**
     * For create the fields must be Parameters, String, int array and Point; for onFailure they
     * must be the controller, CancellationSignal, Executor and callback, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PlayServicesCallbackAdapter(Object obj, Object obj2, Object obj3, Object obj4) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // The selection index, track group and int array from the caller are appended after the
        // four stored values.
        return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.first, (String) this.second, (int[]) this.third, (Point) this.fourth, i, trackGroup, iArr);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Hands the exception, together with the four stored values, to a static method on
        // CredentialProviderGetDigitalCredentialController.
        CredentialProviderGetDigitalCredentialController.$r8$lambda$iQQ111WndOqJplgmKt5mtJ5jYgo((CredentialProviderGetDigitalCredentialController) this.first, (CancellationSignal) this.second, (Executor) this.third, (CredentialManagerCallback) this.fourth, exc);
    }
}
