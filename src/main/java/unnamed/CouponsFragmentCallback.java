/*
 * Routes one-argument callbacks for the coupon list fragment to static handlers on
 * MyCouponsDriverFragment, each taking the held fragment first. kind decides both the handler and
 * how the argument is read. Kinds 0 and 3 read it as a FragmentCouponsListBinding, and kinds 1 and
 * 2 read it as an unboxed Boolean.
 */
package unnamed;

import com.altevik.android.okko_driver.databinding.FragmentCouponsListBinding;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverFragment;

import kotlin.jvm.functions.Function1;

public final class CouponsFragmentCallback implements Function1 {

    // Which fragment callback this instance calls.
    public final int kind;
    public final MyCouponsDriverFragment fragment;

    public CouponsFragmentCallback(MyCouponsDriverFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Any kind outside 0 to 2 reaches bindSearch and expects a binding, so passing a Boolean
        // there fails the cast.
        switch (kind) {
            case 0:
                return MyCouponsDriverFragment.bindButtons(fragment, (FragmentCouponsListBinding) o);
            case 1:
                {
                    boolean booleanValue = ((Boolean)o).booleanValue();
                    return MyCouponsDriverFragment.applyFilterIcon(fragment, booleanValue);
                }
            case 2:
                {
                    boolean booleanValue = ((Boolean)o).booleanValue();
                    return MyCouponsDriverFragment.handleLogout(fragment, booleanValue);
                }
            default:
                return MyCouponsDriverFragment.bindSearch(fragment, (FragmentCouponsListBinding) o);
        }
    }
}
