/*
 * Adapts three repository operations on survey question data into one Function1, each receiving
 * the repository first and the lambda argument second.
 */
package unnamed;

import com.altevik.android.data.entity.survey.QuestionEntity;
import com.altevik.android.data.repository.QuestionsRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards to one of the repository's lambdas selected by kind.
public final class QuestionsRepositoryFunction implements Function1
{
    public final int kind;
    public final QuestionsRepositoryImpl repository;

    public QuestionsRepositoryFunction(
            QuestionsRepositoryImpl repository,
            int kind){
        this.kind = kind;
        this.repository = repository;
    }
    @Override
    public final Object invoke(Object arg){
        // The expected argument type depends on kind: 0 and 1 cast it to a single QuestionEntity,
        // while any other value casts it to a List, so pairing a kind with the wrong input throws
        // ClassCastException.
        switch (kind){
            case 0 :
                return QuestionsRepositoryImpl.mapQuestionEntity(repository, (QuestionEntity)arg);
            case 1 :
                return QuestionsRepositoryImpl.filterQuestionEntity(repository, (QuestionEntity)arg);
        }
        return QuestionsRepositoryImpl.mapQuestionEntities(repository, (List)arg);

    }
}
