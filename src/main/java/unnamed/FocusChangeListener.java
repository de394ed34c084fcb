/*
 * Forwards focus changes to one of three handlers chosen by type, passing the view and whether it
 * now has focus.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;
import com.altevik.android.presentation.ui.module.navigation.card_holder.create_card.CreateCardActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details.CharityDetailsActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    /**
     * An activity for types 0 and 1. For any other type it must be an EditText array, which
     * DateSelector.a receives along with the view.
     */
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Type 0 goes to CharityDetailsActivity, 1 to CreateCardActivity, and any other value,
        // negatives included, to DateSelector.
        switch (this.type) {
            case 0:
                CharityDetailsActivity.onInputFocusChange((CharityDetailsActivity) this.target, view, z);
                return;
            case 1:
                CreateCardActivity.onInputFocusChange((CreateCardActivity) this.target, view, z);
                return;
            default:
                DateSelector.a((EditText[]) this.target, view, z);
                return;
        }
    }
}
