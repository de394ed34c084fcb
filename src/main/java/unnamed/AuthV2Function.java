/*
 * Lets a repository save or update of user data be passed wherever a one-argument Kotlin lambda is
 * expected.
 */
package unnamed;

import com.altevik.android.data.models.UserData;
import com.altevik.android.data.repository.AuthV2RepositoryImpl;

import kotlin.jvm.functions.Function1;

// Forwards the user data to one of the repository's lambdas selected by kind.
public final class AuthV2Function implements Function1
{
    public final int kind;
    public final AuthV2RepositoryImpl repository;

    public AuthV2Function(
            AuthV2RepositoryImpl repository,
            int kind){
        this.kind = kind;
        this.repository = repository;
    }
    @Override
    public final Object invoke(Object arg){
        // Kind 0 saves and any other value updates; the argument is cast to UserData, so another
        // type fails with ClassCastException before the repository is reached.
        switch (kind) {
            case 0 :
                return AuthV2RepositoryImpl.saveUserData(repository, (UserData)arg);
            default:
                return AuthV2RepositoryImpl.updateUserData(repository, (UserData)arg);
        }
    }
}
