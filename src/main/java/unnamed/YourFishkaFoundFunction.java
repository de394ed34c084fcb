/*
 * Bound to a YourFishkaFoundFragment, this supplies either the next-screen callback or the view
 * model factory provider when invoked.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.new_auth.fragments.found.YourFishkaFoundFragment;

import kotlin.jvm.functions.Function0;

public final class YourFishkaFoundFunction implements Function0 {
    public final int type;
    public final YourFishkaFoundFragment fragment;

    @Override
    public final Object invoke() {
        // Type 0 returns the next-screen callback result; any other value returns the view model
        // factory provider.
        switch (this.type) {
            case 0:
                return YourFishkaFoundFragment.nextScreenCallback(this.fragment);
            default:
                return YourFishkaFoundFragment.viewModelFactoryProvider(this.fragment);
        }
    }

    public YourFishkaFoundFunction(YourFishkaFoundFragment yourFishkaFoundFragment, int i) {
        this.type = i;
        this.fragment = yourFishkaFoundFragment;
    }
}
