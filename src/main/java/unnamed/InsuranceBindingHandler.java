/*
 * Acts as a Function1 over an ActivityInsuranceChooserBinding. It captures an
 * InsuranceChooserActivity and a SectionModel. invoke() hands both, plus the binding, to one of
 * three static description methods on the activity, picked by the variant, and returns their
 * result.
 */
package unnamed;

import com.altevik.android.databinding.ActivityInsuranceChooserBinding;
import com.altevik.android.domain.model.sections.SectionModel;
import com.altevik.android.presentation.ui.module.navigation.payments.insurance.InsuranceChooserActivity;

import kotlin.jvm.functions.Function1;

public final class InsuranceBindingHandler implements Function1 {
    // selects which description binder invoke() forwards to
    public final int variant;
    public final InsuranceChooserActivity activity;
    public final SectionModel section;

    /**
     * Variant 0 selects the auto-civil description, 1 the green-card one, and 2 or any other value
     * the travel one; the activity and section are the same for all three.
     */
    public InsuranceBindingHandler(InsuranceChooserActivity insuranceChooserActivity, SectionModel sectionModel, int i) {
        this.variant = i;
        this.activity = insuranceChooserActivity;
        this.section = sectionModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return InsuranceChooserActivity.applyAutoCivilDescription(this.activity, this.section, (ActivityInsuranceChooserBinding) obj);
            case 1:
                return InsuranceChooserActivity.applyGreenCardDescription(this.activity, this.section, (ActivityInsuranceChooserBinding) obj);
            default:
                return InsuranceChooserActivity.applyTravelDescription(this.activity, this.section, (ActivityInsuranceChooserBinding) obj);
        }
    }
}
