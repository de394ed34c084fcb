/*
 * Lets one holder of two objects and a flag serve three unrelated callback interfaces. Each
 * callback casts first and second to the types it needs and forwards them with the flag, so only
 * the callback that matches what was stored works. Consumer needs a GoodsInteractor and a
 * Runnable, onGotViewSize a GuideView.Builder and a GuideView, and subscribe a MapPresenter and a
 * LatLng.
 */
package unnamed;

import com.huawei.hms.maps.model.LatLng;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.navigation.map.MapPresenter;
import com.altevik.android.presentation.ui.widget.GuideView;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ServiceCallbackAdapter implements Consumer, ViewSizeUtil.IViewSize, SingleOnSubscribe {
    public final boolean enabled;
    public final Object first;
    public final Object second;

    /**
     * The generic constructor takes first, second, then the flag. The coupons constructor at the
     * end takes the flag first but fills the same fields.
     */
    public ServiceCallbackAdapter(Object obj, Object obj2, boolean z2) {
        this.first = obj;
        this.second = obj2;
        this.enabled = z2;
    }

    @Override
    public void accept(Object obj) {
        GoodsInteractor.invokeSubscribeOnCoupons(this.enabled, (GoodsInteractor) this.first, (Runnable) this.second, (Disposable) obj);
    }

    @Override
    public void onGotViewSize(int i2, int i3) {
        GuideView.Builder.applyViewSize((GuideView.Builder) this.first, (GuideView) this.second, this.enabled, i2, i3);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        MapPresenter.computeUpdateModel((MapPresenter) this.first, (LatLng) this.second, this.enabled, singleEmitter);
    }

    public ServiceCallbackAdapter(boolean z2, GoodsInteractor goodsInteractor, Runnable runnable) {
        this.enabled = z2;
        this.first = goodsInteractor;
        this.second = runnable;
    }
}
