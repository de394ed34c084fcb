/*
 * Captures everything DiscountCardRepositoryImpl.continueCheckRelatedAndAddCard needs except a
 * Boolean, so that step can run later as a Kotlin Function1 once the Boolean is known. invoke
 * passes, in fixed order, the repository, both data sources, the two strings, the long and finally
 * the argument cast to Boolean.
 */
package unnamed;

import com.altevik.android.data.api.source.FishkaCardApiDataSource;
import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource;
import com.altevik.android.data.repository.DiscountCardRepositoryImpl;

import kotlin.jvm.functions.Function1;

public final class DiscountCardInvokeFunction implements Function1 {
    public final DiscountCardRepositoryImpl repository;
    public final FishkaCardApiDataSource apiDataSource;
    public final RelatedFishkaCardDbDataSource dbDataSource;
    public final String primaryText;
    public final String secondaryText;
    public final long number;

    public DiscountCardInvokeFunction(DiscountCardRepositoryImpl discountCardRepositoryImpl, FishkaCardApiDataSource fishkaCardApiDataSource, RelatedFishkaCardDbDataSource relatedFishkaCardDbDataSource, String str, String str2, long j) {
        this.repository = discountCardRepositoryImpl;
        this.apiDataSource = fishkaCardApiDataSource;
        this.dbDataSource = relatedFishkaCardDbDataSource;
        this.primaryText = str;
        this.secondaryText = str2;
        this.number = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast, not unboxed, so a null reaches the repository method as null. Any
        // argument that is not a Boolean throws ClassCastException.
        return DiscountCardRepositoryImpl.continueCheckRelatedAndAddCard(this.repository, this.apiDataSource, this.dbDataSource, this.primaryText, this.secondaryText, this.number, (Boolean) obj);
    }
}
