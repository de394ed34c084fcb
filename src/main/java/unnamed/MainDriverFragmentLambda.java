/*
 * Single-argument callback bound to one MainDriverFragment. It delivers a loading flag, an error
 * message or a fiscal UI model to the fragment's static handler for that kind of value, chosen by
 * variant.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverFragment;
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel;

import kotlin.jvm.functions.Function1;

public final class MainDriverFragmentLambda implements Function1 {
    public final int variant;
    public final MainDriverFragment fragment;

    public MainDriverFragmentLambda(MainDriverFragment mainDriverFragment, int i) {
        this.variant = i;
        this.fragment = mainDriverFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each instance accepts only the argument type of its own branch, and a wrong type fails
        // at the cast before the handler runs.
        switch (this.variant) {
            case 0:
                return MainDriverFragment.onLoadingChanged(this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return MainDriverFragment.onErrorMessage(this.fragment, (String) obj);
            default:
                return MainDriverFragment.onFiscalReceived(this.fragment, (TokaFiscalUiModel) obj);
        }
    }
}
