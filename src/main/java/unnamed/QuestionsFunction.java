/*
 * Maps a Boolean element to one of two QuestionsInteractor static functions. The interactor and
 * two Strings fixed at construction are passed along unchanged.
 */
package unnamed;

import com.altevik.android.domain.interactor.QuestionsInteractor;

import io.reactivex.functions.Function;

public final class QuestionsFunction implements Function {
    // Selects which interactor callback this instance forwards to.
    public final int caseId;
    public final String firstValue;
    public final String secondValue;
    public final QuestionsInteractor interactor;

    /**
     * str becomes firstValue and str2 becomes secondValue, and both reach the callback in that
     * order. Swapping them at the call site swaps the callback's arguments.
     */
    public QuestionsFunction(QuestionsInteractor questionsInteractor, String str, String str2, int i) {
        this.caseId = i;
        this.interactor = questionsInteractor;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // 0 selects skipSurveyLambda and any other value selects loadCurrentQuestionLambda.
        switch (this.caseId) {
            case 0:
                return QuestionsInteractor.skipSurveyLambda(this.interactor, this.firstValue, this.secondValue, (Boolean) obj);
            default:
                return QuestionsInteractor.loadCurrentQuestionLambda(this.interactor, this.firstValue, this.secondValue, (Boolean) obj);
        }
    }
}
