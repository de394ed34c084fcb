/*
 * Bridges an RxJava Consumer to a BaseObserver. Mode 0 treats the element as a Throwable and
 * reports it through onError; every other mode casts it to CharityModel and reports it through
 * onNext.
 */
package unnamed;

import com.altevik.android.domain.model.charity.CharityModel;
import com.altevik.android.domain.observer.BaseObserver;

import io.reactivex.functions.Consumer;

public final class ObserverConsumer implements Consumer {
    public final int mode;
    public final BaseObserver observer;

    /**
     * Unlike most constructors here, this one takes the mode first. Use mode 0 for the error
     * consumer of a subscribe call and any other value for the item consumer; an element of the
     * wrong type throws ClassCastException.
     */
    public ObserverConsumer(int mode, BaseObserver baseObserver) {
        this.mode = mode;
        this.observer = baseObserver;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.observer.onError((Throwable) obj);
                return;
            default:
                this.observer.onNext((CharityModel) obj);
                return;
        }
    }
}
