/*
 * Exposes four FAQ repository steps as a one-argument Kotlin function, each run against the
 * captured FaqRepositoryImpl as the selector picks. Three of the steps take a List and one takes a
 * FaqAnswerEntity.
 */
package unnamed;

import com.altevik.android.data.entity.faq.FaqAnswerEntity;
import com.altevik.android.data.repository.FaqRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FaqRepositoryFunction implements Function1 {
    public final int classId;
    public final FaqRepositoryImpl repository;

    public FaqRepositoryFunction(FaqRepositoryImpl faqRepositoryImpl, int i) {
        this.classId = i;
        this.repository = faqRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 and 1 lead to syncFaqThemes steps, 2 to mapFields, and any other value to
        // syncFaqItems. The argument cast must match, so selector 2 with a List throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return FaqRepositoryImpl.syncFaqThemes$lambda$0(this.repository, (List) obj);
            case 1:
                return FaqRepositoryImpl.syncFaqThemes$lambda$1(this.repository, (List) obj);
            case 2:
                return FaqRepositoryImpl.mapFields$lambda$2(this.repository, (FaqAnswerEntity) obj);
            default:
                return FaqRepositoryImpl.syncFaqItems$lambda$5(this.repository, (List) obj);
        }
    }
}
