/*
 * Adapts one of three OkkoDriverTokaRepositoryImpl lambdas to a Kotlin Function1 over a Pair. It
 * captures the repository and a String, which every branch passes first and second, followed by
 * the Pair. caseId 0 and 1 pick the getThreePaper and getTokaMobilePayment lambdas, and any other
 * value picks the getPayToken one.
 */
package unnamed;

import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class TokaPairMapper implements Function1 {
    // selects which repository mapping invoke() forwards to
    public final int caseId;
    public final OkkoDriverTokaRepositoryImpl repository;
    public final String value;

    public TokaPairMapper(OkkoDriverTokaRepositoryImpl okkoDriverTokaRepositoryImpl, String str, int i) {
        this.caseId = i;
        this.repository = okkoDriverTokaRepositoryImpl;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // The argument is cast to Pair before the switch, so a non-Pair input throws
        // ClassCastException whichever case is set.
        Pair pair = (Pair) obj;
        String str = this.value;
        OkkoDriverTokaRepositoryImpl okkoDriverTokaRepositoryImpl = this.repository;
        switch (i) {
            case 0:
                return OkkoDriverTokaRepositoryImpl.getThreePaper$lambda$12(okkoDriverTokaRepositoryImpl, str, pair);
            case 1:
                return OkkoDriverTokaRepositoryImpl.getTokaMobilePayment$lambda$20(okkoDriverTokaRepositoryImpl, str, pair);
            default:
                return OkkoDriverTokaRepositoryImpl.getPayToken$lambda$23(okkoDriverTokaRepositoryImpl, str, pair);
        }
    }
}
