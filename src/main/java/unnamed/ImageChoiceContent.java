/*
 * Holds one image option's item arguments and reissues them through Function2 when a Composer
 * calls back. Kind 0 draws the item through the multi-choice helper and any other kind through the
 * single-choice helper, both with the same argument order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.ImageMultiChoiceKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.ImageSingleChoiceKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.ImageOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageChoiceContent implements Function2 {
    // Selects the multi-choice or single-choice item.
    public final int kind;
    public final ImageOption option;
    /**
     * selected is captured when the instance is built, so this object only sees a later change in
     * selection if a new instance is created.
     */
    public final boolean selected;
    public final Function0 onClick;
    public final int flags;

    public ImageChoiceContent(ImageOption option, boolean selected, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.option = option;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both branches cast the Composer and unbox the Integer the same way; only the target
        // function differs.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Integer)o1).intValue();
                    return ImageMultiChoiceKt.updateImageSelectItem(option, selected, onClick, flags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = ((Integer)o1).intValue();
                    return ImageSingleChoiceKt.renderSelectItem(option, selected, onClick, flags, composer, intValue);
                }
        }
    }
}
