/*
 * Defers a NavigationActivity select or navigate step until a fragment is attached, carrying the
 * navigation id with it.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

public final class NavigationPostAttachAction implements BaseFragment.OnPostAttachAction {
    public final int caseIndex;
    public final int navigationId;

    /**
     * Both parameters are ints: the first is the navigation id and the second the case index, so
     * swapping them still compiles but runs the wrong branch with the wrong id.
     */
    public NavigationPostAttachAction(int i, int i2) {
        this.caseIndex = i2;
        this.navigationId = i;
    }

    @Override // com.altevik.android.presentation.ui.module.base.fragment.BaseFragment.OnPostAttachAction
    public final void doOnPostAttach(BaseFragment baseFragment) {
        switch (this.caseIndex) {
            case 0:
                NavigationActivity.onPostAttachSelect(this.navigationId, baseFragment);
                return;
            // Every index other than 0 navigates.
            default:
                NavigationActivity.onPostAttachNavigate(this.navigationId, baseFragment);
                return;
        }
    }
}
