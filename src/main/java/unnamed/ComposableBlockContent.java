/*
 * Packs the arguments of a composable call so that Compose can invoke it again with a fresh
 * Composer and int. Kinds 0 to 3 hold a boolean plus a nested content lambda, for a navigation
 * helper or one of three theme functions. Kind 4 holds an image block. The content field holds
 * either a Function2 or an Image, so the casts in invoke depend on which constructor built the
 * instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import com.altevik.android.chatbot.ui.theme.ThemeKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.ImageBlockKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Image;

import kotlin.jvm.functions.Function2;

public final class ComposableBlockContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Object content;
    public final int changed;
    public final int defaults;

    /**
     * The kind passed here must be 0 to 3. Any other value reaches the default branch, which casts
     * content to Image.
     */
    public ComposableBlockContent(boolean z, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.enabled = z;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes kind at 4, the value whose branch casts content back to Image.
     */
    public ComposableBlockContent(Image image, boolean z, int i, int i2) {
        this.kind = 4;
        this.content = image;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Branches 0 to 3 pass enabled, content, changed and defaults in that order. The image
        // branch puts the Image first and the flag second.
        switch (this.kind) {
            case 0:
                return NavComposeUtils_androidKt.a(this.enabled, (Function2) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ThemeKt.updateChatBotTheme(this.enabled, (Function2) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return com.altevik.android.presentation.ui.module.new_auth.theme.ThemeKt.recomposeAppTheme(this.enabled, (Function2) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return com.altevik.android.okko_driver.ui.theme.ThemeKt.recomposeTheme(this.enabled, (Function2) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ImageBlockKt.imageBlockRecompose((Image) this.content, this.enabled, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
