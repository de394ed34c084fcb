/*
 * Bridges an EditProfilePresenter to two callback interfaces. An activity result delivers a picked
 * image Uri. A validation error is routed to one of four field error setters by the index given at
 * construction.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.altevik.android.presentation.toolbox.util.ValidationsUtils;
import com.altevik.android.presentation.ui.module.profile.edit_profile.EditProfilePresenter;

public final class EditProfileCallbacks implements ValidationsUtils.ErrorCallback, ActivityResultCallback {
    public final int caseIndex;
    public final EditProfilePresenter presenter;

    public EditProfileCallbacks(EditProfilePresenter editProfilePresenter, int i) {
        this.caseIndex = i;
        this.presenter = editProfilePresenter;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        EditProfilePresenter.onImagePicked(this.presenter, (Uri) obj);
    }

    @Override // com.altevik.android.presentation.toolbox.util.ValidationsUtils.ErrorCallback
    public void setError(String str) {
        // Indexes 0, 2 and 3 are matched explicitly; 1 and any other value reach the second-field
        // setter through the default.
        switch (this.caseIndex) {
            case 0:
                EditProfilePresenter.setFirstFieldError(this.presenter, str);
                return;
            case 2:
                EditProfilePresenter.setThirdFieldError(this.presenter, str);
                return;
            case 3:
                EditProfilePresenter.setFourthFieldError(this.presenter, str);
                return;
            default:
                EditProfilePresenter.setSecondFieldError(this.presenter, str);
                return;
        }
    }
}
