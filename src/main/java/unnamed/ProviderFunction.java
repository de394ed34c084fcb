/*
 * Maps an int kind to one parameterless factory or accessor call and returns its result from
 * invoke(), letting a single class serve as thirty different Function0 values. Nothing is cached:
 * every invoke() calls the target again and returns whatever that call yields, so results are
 * shared or fresh exactly as the target makes them.
 */
package unnamed;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.common.FileUtils;
import com.fenronor.jedai.core.internal.GetRequest;
import com.fenronor.jedai.core.internal.MetaDataGenerator;
import com.altevik.android.chatbot.ui.application.ApplicationScreenKt;
import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.chatbot.ui.theme.ColorKt;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send.ChangePointsProcessViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

public final class ProviderFunction implements Function0 {
    // Selects which factory call invoke() returns.
    public final int kind;

    /**
     * No range check is done here; any int is accepted and resolved only when invoke() runs.
     */
    public ProviderFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 have explicit arms; 29 and any other value, including negatives, fall to
        // the default arm.
        return switch (this.kind) {
            case 0 -> ApplicationScreenKt.createCategoriesDialogState();
            case 1 -> ApplicationScreenKt.createVoiceDialogState();
            case 2 -> ApplicationScreenKt.createAttachDialogState();
            case 3 -> ChangePointsProcessViewModel.createNumberFormatter();
            // Kinds 4, 5 and 7 to 11 each call a different route-callback accessor, so two
            // instances with different kinds are not interchangeable even when both return
            // callbacks.
            case 4 -> ChatBotScreenKt.noOpRouteCallbackG();
            case 5 -> ChatBotScreenKt.noOpRouteCallbackB();
            case 6 -> ChatBotScreenKt.createEmptyMutableState();
            case 7 -> ChatBotScreenKt.noOpRouteCallbackE();
            case 8 -> ChatBotScreenKt.noOpRouteCallbackD();
            case 9 -> ChatBotScreenKt.noOpRouteCallbackC();
            case 10 -> ChatBotScreenKt.noOpRouteCallbackF();
            case 11 -> ChatBotScreenKt.noOpRouteCallbackA();
            case 12 -> ColorKt.getDefaultChatBotColors();
            // From here the arms call library members named by one or two letters; the result is
            // returned unchanged with no cast or wrapping.
            case 13 -> FileUtils.b();
            case 14 -> GetRequest.c();
            case 15 -> JedAIApiWrapperThreadSafe.S0();
            case 16 -> JedAIApiWrapperThreadSafe.s1();
            case 17 -> JedAIApiWrapperThreadSafe.b2();
            case 18 -> JedAIApiWrapperThreadSafe.J0();
            case 19 -> JedAIApiWrapperThreadSafe.d1();
            case 20 -> JedAIApiWrapperThreadSafe.b();
            case 21 -> JsonElementSerializer.b();
            case 22 -> JsonElementSerializer.c();
            case 23 -> JsonElementSerializer.d();
            case 24 -> JsonElementSerializer.e();
            case 25 -> JsonElementSerializer.f();
            case 26 -> LocalLifecycleOwnerKt.a();
            case 27 -> LocalSavedStateRegistryOwnerKt.a();
            case 28 -> LocalViewModelStoreOwner.a();
            default -> MetaDataGenerator.a();
        };
    }
}
