/*
 * Wraps three GoodsCouponsRepositoryImpl static callbacks as a Kotlin one-argument function bound
 * to one repository instance. Ids 0 and 2 take a List, and id 1 takes a coupons categories entity.
 * The result is whatever the chosen callback returns.
 */
package unnamed;

import com.altevik.android.data.api.models_kt.goods.MyGoodsCouponsCategoriesEntity;
import com.altevik.android.data.repository.GoodsCouponsRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GoodsCouponsMapper implements Function1 {
    // Selects which repository callback invoke() forwards to.
    public final int id;
    public final GoodsCouponsRepositoryImpl repository;

    /**
     * The repository comes first and the id last. The same repository is passed to every call.
     */
    public GoodsCouponsMapper(GoodsCouponsRepositoryImpl goodsCouponsRepositoryImpl, int i) {
        this.id = i;
        this.repository = goodsCouponsRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return GoodsCouponsRepositoryImpl.mapCoupons(this.repository, (List) obj);
            case 1:
                return GoodsCouponsRepositoryImpl.saveAndMapCoupons(this.repository, (MyGoodsCouponsCategoriesEntity) obj);
            // Any id other than 0 or 1, including 2, lands here.
            default:
                return GoodsCouponsRepositoryImpl.mapSubscribedCoupons(this.repository, (List) obj);
        }
    }
}
