/*
 * Binds an OkkoDriverTokaRepositoryImpl and three Strings to a Kotlin single-argument function. It
 * receives a Pair and forwards everything to one of two repository static functions.
 */
package unnamed;

import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class TokaPairFunction implements Function1 {
    // Selects which repository callback this instance forwards to.
    public final int caseId;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final OkkoDriverTokaRepositoryImpl repository;

    /**
     * str, str2 and str3 become firstValue, secondValue and thirdValue and are forwarded in that
     * order; caseId comes last.
     */
    public TokaPairFunction(OkkoDriverTokaRepositoryImpl okkoDriverTokaRepositoryImpl, String str, String str2, String str3, int i) {
        this.caseId = i;
        this.repository = okkoDriverTokaRepositoryImpl;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // caseId 0 calls exchangeLambda and any other value calls loadProfileLambda. The element
        // must be a kotlin Pair or the cast throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return OkkoDriverTokaRepositoryImpl.exchangeLambda(this.repository, this.firstValue, this.secondValue, this.thirdValue, (Pair) obj);
            default:
                return OkkoDriverTokaRepositoryImpl.loadProfileLambda(this.repository, this.firstValue, this.secondValue, this.thirdValue, (Pair) obj);
        }
    }
}
