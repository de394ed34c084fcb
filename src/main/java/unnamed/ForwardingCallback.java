/*
 * Wraps one Function1 so it can be passed wherever a Play services success listener, an RxJava
 * consumer, an arch Function or a link-click listener is expected. Each method forwards the
 * function and its incoming value to a static helper. type picks the helper in three of the four
 * methods, and the link-click method ignores it. The listed values do not overlap: onSuccess uses
 * 0 to 2, 4 to 7 and 13, accept uses 3 and 11, and apply uses 8. Each default branch catches
 * everything else, including values listed in other methods.
 */
package unnamed;

import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.credentials.playservices.HiddenActivity;
import androidx.credentials.playservices.controllers.CreateRestoreCredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetRestoreCredentialController;
import androidx.paging.PositionalDataSource;

import com.fenronor.jedai.core.internal.listIterator;
import com.google.android.gms.tasks.OnSuccessListener;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.SpannedTextKt;
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ForwardingCallback implements OnSuccessListener, Consumer, Function, BetterLinkMovementMethod.OnLinkClickListener {
    public final int type;
    /**
     * Supplied by the caller. It is never called here directly, only handed on to the helpers.
     */
    public final Function1 function;

    public ForwardingCallback(Function1 function1, int i) {
        this.type = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object input) {
        // Type 3 goes to FishkaApp, 11 to consumeLoadedUser and every other value to
        // consumeUserResult.
        switch (this.type) {
            case 3:
                FishkaApp.invokeFunction(this.function, input);
                return;
            case 11:
                UserInteractor.consumeLoadedUser(this.function, input);
                return;
            default:
                UserInteractor.consumeUserResult(this.function, input);
                return;
        }
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object input) {
        // The input must be a List. Type 8 uses PositionalDataSource.a and every other type uses
        // PositionalDataSource.c, each with the list first and the function second.
        switch (this.type) {
            case 8:
                Function1 function1 = this.function;
                return PositionalDataSource.a((List) input, function1);
            default:
                Function1 function12 = this.function;
                return PositionalDataSource.c((List) input, function12);
        }
    }

    @Override // com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod.OnLinkClickListener
    public boolean onClick(TextView tv, String url) {
        // Returns the helper's boolean unchanged; type is not consulted.
        return SpannedTextKt.handleLinkClick(this.function, tv, url);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object input) {
        // Types 0, 1 and 2 go to the three credential controllers, 4 to 7 to four HiddenActivity
        // helpers, 13 to listIterator.b and all others to listIterator.c. There is no case 3, so a
        // type 3 instance used here falls to listIterator.c.
        switch (this.type) {
            case 0:
                CredentialProviderCreateRestoreCredentialController.$r8$lambda$PWpXC_WFflJN10L7fjRfjhOx76g(this.function, input);
                return;
            case 1:
                CredentialProviderGetDigitalCredentialController.$r8$lambda$_IbKyRaIxxXTX1LNwia_hBSJsqc(this.function, input);
                return;
            case 2:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$mTHDsjfGVNXe6TNGFFFHHPUMjGE(this.function, input);
                return;
            case 4:
                HiddenActivity.$r8$lambda$bAsCQGcUULbIQqCqmx80zDQYFhE(this.function, input);
                return;
            case 5:
                HiddenActivity.$r8$lambda$8029HvfIkyuQLdhX5BYT4HccZOc(this.function, input);
                return;
            case 6:
                HiddenActivity.$r8$lambda$XnByCOhdw6M3NUVrPdK9IYFdcaQ(this.function, input);
                return;
            case 7:
                HiddenActivity.$r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM(this.function, input);
                return;
            case 13:
                listIterator.b(this.function, input);
                return;
            default:
                listIterator.c(this.function, input);
                return;
        }
    }
}
