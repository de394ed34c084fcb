/*
 * Acts as an RxJava Function that turns a Boolean into whatever one of four static GoodsInteractor
 * mappings returns. The interactor is captured at construction and the mapping is fixed by the
 * variant; 3 and any other value use mapLoadGoodsShop.
 */
package unnamed;

import com.altevik.android.domain.interactor.GoodsInteractor;

import io.reactivex.functions.Function;

public final class GoodsBooleanMapper implements Function {
    // selects which interactor mapping apply() forwards to
    public final int variant;
    public final GoodsInteractor interactor;

    public GoodsBooleanMapper(GoodsInteractor goodsInteractor, int i) {
        this.variant = i;
        this.interactor = goodsInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is only cast, not unboxed, so a null Boolean reaches the interactor
                // as null.
                return GoodsInteractor.mapCouponsTotal(this.interactor, (Boolean) obj);
            case 1:
                return GoodsInteractor.mapCallLoadAndSaveCoupons(this.interactor, (Boolean) obj);
            case 2:
                return GoodsInteractor.mapLoadAndSaveCoupons(this.interactor, (Boolean) obj);
            default:
                return GoodsInteractor.mapLoadGoodsShop(this.interactor, (Boolean) obj);
        }
    }
}
