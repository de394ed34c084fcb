/*
 * Adapts a Kotlin Function1 to an RxJava Function, so that response mapping across many data
 * repositories and one interactor can share a single class. Each apply passes the captured
 * function and the raw emitted item, uncast, to a static mapResponse method chosen by the
 * selector, and returns that method's result. Type checking of the item is left to the chosen
 * method, because no branch here casts it.
 */
package unnamed;

import com.altevik.android.data.repository.FenronorRepositoryImpl;
import com.altevik.android.data.repository.FuelCouponsPaymentRepositoryImpl;
import com.altevik.android.data.repository.FuelCouponsRepositoryImpl;
import com.altevik.android.data.repository.FuelLimitRepositoryImpl;
import com.altevik.android.data.repository.FuelTypesRepositoryImpl;
import com.altevik.android.data.repository.GoodsCouponsRepositoryImpl;
import com.altevik.android.data.repository.OffersRepositoryImpl;
import com.altevik.android.data.repository_kt.InfoMessagesRepositoryImpl;
import com.altevik.android.data.repository_kt.NotificationRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverCrossSaleRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;
import com.altevik.android.data.repository_kt.OkkoDriverRepositoryImpl;
import com.altevik.android.domain.interactor.GoodsInteractor;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RepositoryMapFunction2 implements Function {
    /**
     * Handed on to whichever target the selector picks; this class never calls it directly.
     */
    public final Function1 function;
    public final int classId;

    public RepositoryMapFunction2(Function1 function1, int i) {
        this.classId = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Selectors are grouped by class: 0 to 2 Fenronor, 3 to 6 fuel coupon payments, 7 and 8
        // fuel coupons, 9 fuel limits, 10 fuel types, 11 and 12 goods coupons, 13 GoodsInteractor,
        // 14 info messages, 15 to 17 notifications, 18 to 21 offers, 22 cross-sale, 23 to 27
        // payments, and 28 the driver repository.
        switch (this.classId) {
            case 0:
                // The numeric suffix does not follow the selector: within one class, selector 0
                // reaches $lambda$2 and selector 1 reaches $lambda$0, so look up each mapping
                // rather than inferring it from position.
                return FenronorRepositoryImpl.mapResponse$lambda$2(this.function, obj);
            case 1:
                return FenronorRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            case 2:
                return FenronorRepositoryImpl.mapResponse$lambda$10(this.function, obj);
            case 3:
                return FuelCouponsPaymentRepositoryImpl.mapResponse$lambda$1(this.function, obj);
            case 4:
                return FuelCouponsPaymentRepositoryImpl.mapResponse$lambda$3(this.function, obj);
            case 5:
                return FuelCouponsPaymentRepositoryImpl.mapResponse$lambda$2(this.function, obj);
            case 6:
                return FuelCouponsPaymentRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            case 7:
                return FuelCouponsRepositoryImpl.mapResponse$lambda$1(this.function, obj);
            case 8:
                return FuelCouponsRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            case 9:
                return FuelLimitRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            case 10:
                return FuelTypesRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            case 11:
                return GoodsCouponsRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            case 12:
                return GoodsCouponsRepositoryImpl.mapResponse$lambda$1(this.function, obj);
            case 13:
                return GoodsInteractor.mapResponse$lambda$0(this.function, obj);
            case 14:
                return InfoMessagesRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            case 15:
                return NotificationRepositoryImpl.mapResponse$lambda$2(this.function, obj);
            case 16:
                return NotificationRepositoryImpl.mapResponse$lambda$1(this.function, obj);
            case 17:
                return NotificationRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            case 18:
                return OffersRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            case 19:
                return OffersRepositoryImpl.mapResponse$lambda$2(this.function, obj);
            // Offers follow the same unsorted pattern: 18, 19, 20 and 21 reach suffixes 0, 2, 3
            // and 1.
            case 20:
                return OffersRepositoryImpl.mapResponse$lambda$3(this.function, obj);
            case 21:
                return OffersRepositoryImpl.mapResponse$lambda$1(this.function, obj);
            case 22:
                return OkkoDriverCrossSaleRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            case 23:
                return OkkoDriverPaymentRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            case 24:
                return OkkoDriverPaymentRepositoryImpl.mapResponse$lambda$1(this.function, obj);
            case 25:
                // Payment selectors 25, 26 and 27 reach suffixes 4, 2 and 3, in that order.
                return OkkoDriverPaymentRepositoryImpl.mapResponse$lambda$4(this.function, obj);
            case 26:
                return OkkoDriverPaymentRepositoryImpl.mapResponse$lambda$2(this.function, obj);
            case 27:
                return OkkoDriverPaymentRepositoryImpl.mapResponse$lambda$3(this.function, obj);
            case 28:
                return OkkoDriverRepositoryImpl.mapResponse$lambda$0(this.function, obj);
            // Selector 29 and every value outside 0 to 28, including negatives, reach
            // OkkoDriverRepositoryImpl.mapResponse$lambda$1.
            default:
                return OkkoDriverRepositoryImpl.mapResponse$lambda$1(this.function, obj);
        }
    }
}
