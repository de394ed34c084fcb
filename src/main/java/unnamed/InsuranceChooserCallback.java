/*
 * Routes values produced for the insurance chooser screen back into its activity. Loaded sections,
 * an info message, a card number string and the view binding each reach a different static method
 * on InsuranceChooserActivity, selected by kind.
 */
package unnamed;

import com.altevik.android.databinding.ActivityInsuranceChooserBinding;
import com.altevik.android.domain.model.sections.SectionsModel;
import com.altevik.android.domain.model_kt.info.InfoMessageModel;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserActivity;

import kotlin.jvm.functions.Function1;

public final class InsuranceChooserCallback implements Function1 {
    public final int kind;
    public final InsuranceChooserActivity activity;

    public InsuranceChooserCallback(InsuranceChooserActivity insuranceChooserActivity, int i) {
        this.kind = i;
        this.activity = insuranceChooserActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type must match the kind: 0 expects SectionsModel, 1 InfoMessageModel, 2
        // String, and 3 or any other value a binding. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return InsuranceChooserActivity.onSectionsLoaded(this.activity, (SectionsModel) obj);
            case 1:
                return InsuranceChooserActivity.showInfoMessageIfPresent(this.activity, (InfoMessageModel) obj);
            case 2:
                return InsuranceChooserActivity.storeCardNumber(this.activity, (String) obj);
            case 3:
                // Kind 3 and the default branch both take the binding. One binds click listeners
                // and the other sets up the toolbar, so the same binding may be given to two
                // instances.
                return InsuranceChooserActivity.bindClickListeners(this.activity, (ActivityInsuranceChooserBinding) obj);
            default:
                return InsuranceChooserActivity.setupToolbar(this.activity, (ActivityInsuranceChooserBinding) obj);
        }
    }
}
