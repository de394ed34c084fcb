/*
 * Single-argument Kotlin callback bound to one AddPromocodeDialog. It routes a loading flag, an
 * added-promocode model or an error text to the dialog's matching static handler. The variant
 * fixed at construction picks the handler, so each instance expects one argument type only.
 */
package unnamed;

import com.altevik.android.domain.model.AddPromocodeModel;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog;

import kotlin.jvm.functions.Function1;

public final class AddPromocodeDialogLambda implements Function1 {
    public final int variant;
    public final AddPromocodeDialog dialog;

    public AddPromocodeDialogLambda(AddPromocodeDialog addPromocodeDialog, int i) {
        this.variant = i;
        this.dialog = addPromocodeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The Boolean is unboxed here, so a null argument throws NullPointerException in
                // this variant.
                return AddPromocodeDialog.onLoadingChanged(this.dialog, ((Boolean) obj).booleanValue());
            case 1:
                return AddPromocodeDialog.onPromocodeAdded(this.dialog, (AddPromocodeModel) obj);
            default:
                return AddPromocodeDialog.onError(this.dialog, (String) obj);
        }
    }
}
