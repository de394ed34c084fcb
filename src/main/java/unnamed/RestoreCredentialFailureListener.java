/*
 * Failure listener for Play services tasks. It hands the exception, with the stored cancellation
 * signal, executor and callback, to a static handler of one of two restore-credential controllers.
 * When $type is 0 it uses the create controller's handler, and for any other value the get
 * controller's. It holds no state beyond the four final fields.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.CreateRestoreCredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetRestoreCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class RestoreCredentialFailureListener implements OnFailureListener {
    public final int $type;
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public RestoreCredentialFailureListener(final CancellationSignal cancellationSignal, final Executor executor, final CredentialManagerCallback callback, final int type) {
        this.$type = type;
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onFailure(final Exception ex) {
        switch (this.$type) {
            case 0: {
                // The captured values go in constructor order, followed by the exception.
                CredentialProviderCreateRestoreCredentialController.$r8$lambda$vxlMSQYACeFbvD8VOYI48o07Tpw(this.cancellationSignal, this.executor, this.callback, ex);
                return;
            }
            default: {
                // Reached for every $type other than 0, with the same four arguments in the same
                // order.
                CredentialProviderGetRestoreCredentialController.$r8$lambda$Jh_AAZy1dMYZ2AM86jeMkBv3itw(this.cancellationSignal, this.executor, this.callback, ex);
                return;
            }
        }
    }
}
