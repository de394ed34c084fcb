/*
 * Adapts static AuthRepositoryImpl methods into a one-argument Kotlin function. The repository and
 * a selector are fixed at construction; invoke passes the repository and the cast argument to the
 * chosen method and returns its result.
 */
package unnamed;

import com.altevik.android.data.entity.TwoFactorResponseEntity;
import com.altevik.android.data.repository.AuthRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AuthRepositoryDispatcher implements Function1 {

    public final int kind;
    public final AuthRepositoryImpl repository;

    public AuthRepositoryDispatcher(AuthRepositoryImpl repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p0) {
        // Selectors 1 and above 1 both expect a List, and negatives go to a. Only selector 0 takes
        // a TwoFactorResponseEntity.
        switch (kind) {
            case 0:
                return AuthRepositoryImpl.c(repository, (TwoFactorResponseEntity) p0);
            case 1:
                return AuthRepositoryImpl.d(repository, (List) p0);
            default:
                return AuthRepositoryImpl.a(repository, (List) p0);
        }
    }
}
