/*
 * Lets one ChooseAZKListPresenter act as both an RxJava Consumer and a BiConsumer. The
 * single-argument accept forwards a filter string, and the two-argument accept forwards a list of
 * addresses or an error, each to a static presenter method.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.list.ChooseAZKListPresenter;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class AzkPresenterConsumer implements Consumer, BiConsumer {
    public final ChooseAZKListPresenter presenter;

    public AzkPresenterConsumer(ChooseAZKListPresenter chooseAZKListPresenter) {
        this.presenter = chooseAZKListPresenter;
    }

    @Override
    public final void accept(Object filter) {
        // The cast throws ClassCastException if anything other than a String reaches this
        // consumer.
        ChooseAZKListPresenter.applyAddressFilter(this.presenter, (String) filter);
    }

    @Override
    public final void accept(Object addresses, Object error) {
        ChooseAZKListPresenter.onAddressesFiltered(this.presenter, (List) addresses, (Throwable) error);
    }
}
