/*
 * Captures five arguments and a kind so that a later no-argument invoke can make one of seven
 * calls: camera capture launch, login click, charging-details request, voice-button click, video
 * playback start, or one of two overloads of a on the held g. The typed constructors fix kind to
 * 1, 3 or 4 and put each argument in the slot its target reads. The two general constructors take
 * kind from the caller. Field names mark slots, not meanings, so each branch reads the slots in
 * its own order.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.altevik.android.chatbot.ui.servicedesk.route.category.util.LauncherKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.ServiceDescVoiceBottomSheetKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.models.VoiceState;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginViewModel;
import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverViewModel;
import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverViewModel$getCurrentChargingProcess$observer$1;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.VideoBlockKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Video;
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController;

import io.privonor.sdk.PlaytimeParams;
import io.privonor.sdk.internal.PlaytimePartnerApp;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    // Which deferred call this instance performs.
    public final int kind;
    /**
     * first holds a MutableState for kinds 0, 1 and 4, a String for kind 2, a VoiceState for kind
     * 3, and the g instance for kind 5 and the default.
     */
    public final Object first;
    /**
     * third holds a Context for kinds 0, 3, 5 and the default, the LoginScreen for kind 1, the
     * MainDriverViewModel for kind 2, and a MutableFloatState for kind 4.
     */
    public final Object third;
    public final Object fourth;
    public final Object second;
    public final Object fifth;

    public DeferredAction(MutableState first, MutableFloatState third, VideoPlayerController fourth, MutableState second, Video fifth) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    public DeferredAction(VoiceState first, Function0 fifth, Context third, Function0 second, ManagedActivityResultLauncher fourth) {
        this.kind = 3;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * For kind 1, the screen and view model go to third and fourth, and the three MutableStates go
     * to first, second and fifth, matching the argument order onLoginClick reads.
     */
    public DeferredAction(LoginScreen third, LoginViewModel fourth, MutableState first, MutableState second, MutableState fifth) {
        this.kind = 1;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * Meant for kind 5 or the default branch. Kind 5 expects second to be an io.privonor.core.net.w0
     * and fifth a ClickListener. Any other kind outside 0 to 4 expects a PlaytimeParams and a
     * ViewListener.
     */
    public DeferredAction(io.privonor.sdk.internal.g first, Object second, Context third, FrameLayout fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Every slot is typed Object, so nothing is checked here. A wrong slot assignment for the
     * given kind only shows up as a ClassCastException when invoke runs. The parameters arrive in
     * the order third, first, second, fourth, fifth.
     */
    public DeferredAction(Object third, Object first, Object second, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {

        // The chosen call happens only when invoke runs, and its result is returned unchanged. A
        // second invoke repeats the call with the same captured objects.
        switch (kind) {
            case 0:
                return LauncherKt.launchCameraCapture((Context) third, (MutableState) first, (MutableState) second, (ManagedActivityResultLauncher) fourth, (Function0) fifth);
            case 1:
                return LoginScreen.onLoginClick((LoginScreen) third, (LoginViewModel) fourth, (MutableState) first, (MutableState) second, (MutableState) fifth);
            case 2:
                return MainDriverViewModel.requestChargingDetails((MainDriverViewModel) third, (String)first, (String) second, (String) fourth, (MainDriverViewModel$getCurrentChargingProcess$observer$1) fifth);
            case 3:
                return ServiceDescVoiceBottomSheetKt.handleVoiceButtonClick((VoiceState) first, (Function0) fifth, (Context) third, (Function0) second, (ManagedActivityResultLauncher) fourth);
            case 4:
                return VideoBlockKt.startPlayback((MutableState) first, (MutableFloatState) third, (VideoPlayerController) fourth, (MutableState) second, (Video) fifth);
            case 5:
                // Kind 5 and the default differ only in what second and fifth hold, and that
                // decides which overload of a is called.
                return ((io.privonor.sdk.internal.g) first).a((io.privonor.core.net.w0) second, (Context) third, (FrameLayout) fourth, (PlaytimePartnerApp.ClickListener) fifth);
            default:
                return ((io.privonor.sdk.internal.g) first).a((PlaytimeParams) second, (Context) third, (FrameLayout) fourth, (PlaytimePartnerApp.ViewListener) fifth);
        }
    }
}
