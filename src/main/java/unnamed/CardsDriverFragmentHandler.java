/*
 * Single-argument callback bound to a CardsDriverFragment that forwards to one of two static
 * fragment helpers, picked once by kind at construction.
 */
package unnamed;

import com.altevik.android.okko_driver.databinding.FragmentDriverCardsBinding;
import com.altevik.android.okko_driver.ui.cards.fragment.cards.CardsDriverFragment;

import kotlin.jvm.functions.Function1;

public final class CardsDriverFragmentHandler implements Function1 {
    public final int kind;
    public final CardsDriverFragment fragment;

    public CardsDriverFragmentHandler(CardsDriverFragment cardsDriverFragment, int i) {
        this.kind = i;
        this.fragment = cardsDriverFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a FragmentDriverCardsBinding; any other kind expects a Boolean, which is
        // unboxed, so a null argument throws NullPointerException.
        switch (this.kind) {
            case 0:
                return CardsDriverFragment.initBackButton$lambda1(this.fragment, (FragmentDriverCardsBinding) obj);
            default:
                return CardsDriverFragment.onLogoutStateChanged$lambda0(this.fragment, ((Boolean) obj).booleanValue());
        }
    }
}
