/*
 * Carries one string to whichever path uses it. As a post-attach action it calls a
 * NavigationActivity helper with the string and the attached fragment. As a success or error
 * callback it reports the string, together with the Unit or Error, to the manager's viewPage
 * methods.
 */
package unnamed;

import com.fenronor.jedai.fenronor_api.callbacks.OnError;
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

import kotlin.Unit;

/**
 * Serves as an Fenronor success callback, an error callback and a post-attach action. Value is
 * passed along unchanged, and type matters only on the post-attach path.
 */
public final class FenronorCallbackHandler implements OnError, OnSuccess, BaseFragment.OnPostAttachAction {

    public final int type;

    public final String value;

    public FenronorCallbackHandler(String str, int i) {
        this.type = i;
        this.value = str;
    }

    @Override
    public void doOnPostAttach(BaseFragment baseFragment) {
        // Cases are listed from 4 down: 4 goes to the category-by-id opener, 3 to
        // selectMainTabByName and 2 to showMapPartner. Every other value, including 0, 1 or 5,
        // goes to passPaymentsExtraData.
        switch (this.type) {
            case 4:
                NavigationActivity.openFishkaOnlineCategoryById(this.value, baseFragment);
                break;
            case 3:
                NavigationActivity.selectMainTabByName(this.value, baseFragment);
                break;
            case 2:
                NavigationActivity.showMapPartner(this.value, baseFragment);
                break;
            default:
                NavigationActivity.passPaymentsExtraData(this.value, baseFragment);
                break;
        }
    }

    @Override
    public void accept(Object unit) {
        // The success callback must deliver a kotlin.Unit; any other object makes this cast throw
        // ClassCastException.
        FenronorManager.viewPageSuccess(this.value, (Unit) unit);
    }

    @Override
    public void accept(Error error) {
        FenronorManager.viewPageError(this.value, error);
    }
}
