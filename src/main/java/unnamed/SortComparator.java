/*
 * Adapts a Function2 into a Comparator whose compare delegates, depending on variant, to one of
 * four static comparison helpers in the data and domain layers.
 */
package unnamed;

import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.repository.TransactionRepositoryImpl;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class SortComparator implements Comparator {
    public final int variant;
    public final Function2 comparison;

    /**
     * The parameter is declared as Function2, yet every case casts it to TwoArgDispatcher. The
     * value passed here must therefore be a TwoArgDispatcher, or compare throws
     * ClassCastException.
     */
    public SortComparator(Function2 comparison, int i) {
        this.variant = i;
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Variants 2 and 3 both go to TransactionRepositoryImpl, and any value other than 0, 1 or
        // 2 uses its int version.
        switch (this.variant) {
            case 0:
                return DictionariesApiDataSource.compareWithComparator((TwoArgDispatcher) this.comparison, first, second);
            case 1:
                return OnlinePartnersInteractor.compareWithComparator((TwoArgDispatcher) this.comparison, first, second);
            case 2:
                return TransactionRepositoryImpl.invokeComparator((TwoArgDispatcher) this.comparison, first, second);
            default:
                return TransactionRepositoryImpl.invokeIntComparator((TwoArgDispatcher) this.comparison, first, second);
        }
    }
}
