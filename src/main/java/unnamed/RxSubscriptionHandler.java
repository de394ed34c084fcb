/*
 * Carries an object and a boolean flag into three RxJava callback roles. As a Consumer of a
 * Disposable it calls subscribeCouponsIfNeeded or loadCardsIfRequested. As a BiConsumer it hands a
 * list and a Throwable to the map presenter. As an ObservableOnSubscribe it starts the
 * phone-contact emitter. Only the Consumer path reads the selector; the other two cast target
 * directly.
 */
package unnamed;

import com.altevik.android.data.db.source.PhoneContactDbDataSource;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map.ChooseAZKMapPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class RxSubscriptionHandler implements BiConsumer, Consumer, ObservableOnSubscribe {

    public final int type;

    public final Object target;

    public final boolean flag;

    public RxSubscriptionHandler(Object obj, boolean z, int i) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * This form takes the flag first and the interactor typed as BaseAuthorizeInteractor. The
     * stored fields end up the same as with the other constructor.
     */
    public RxSubscriptionHandler(boolean z, BaseAuthorizeInteractor interactor, int i) {
        this.type = i;
        this.flag = z;
        this.target = interactor;
    }

    @Override
    public void accept(Object obj) {
        // Only selector 1 reaches the fuel interactor. 0 and all other values treat target as the
        // related-cards interactor, and any other type throws ClassCastException.
        switch (this.type) {
            case 1:
                FuelInteractor.subscribeCouponsIfNeeded(this.flag, (FuelInteractor) this.target, (Disposable) obj);
                return;
            default:
                RelatedFishkaCardsInteractor.loadCardsIfRequested(this.flag, (RelatedFishkaCardsInteractor) this.target, (Disposable) obj);
                return;
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Both arguments are cast without null checks, so a null list or a null Throwable reaches
        // the presenter unchanged, along with the flag.
        ChooseAZKMapPresenter.showFilteredAddresses((ChooseAZKMapPresenter) this.target, this.flag, (List) obj, (Throwable) obj2);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // The flag is passed before the emitter, and target must be a PhoneContactDbDataSource.
        PhoneContactDbDataSource.observeContactsEmitter((PhoneContactDbDataSource) this.target, this.flag, emitter);
    }
}
