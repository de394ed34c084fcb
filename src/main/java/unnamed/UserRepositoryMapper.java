/*
 * RxJava Function that passes each stream item, with the stored repository, to one
 * UserRepositoryImpl static method chosen by kind. Kind 0 calls logoutUserEntity and kind 1
 * persistLoadedUser, both on a UserEntity. Kind 2 calls applyRefreshToken on a RefreshTokenEntity.
 * Any other kind calls toFeatureItemModelMap on a List. The result is returned as is.
 */
package unnamed;

import com.altevik.android.data.entity.RefreshTokenEntity;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.repository.UserRepositoryImpl;

import io.reactivex.functions.Function;

import java.util.List;

public final class UserRepositoryMapper implements Function {
    public final int kind;
    public final UserRepositoryImpl repository;

    public UserRepositoryMapper(UserRepositoryImpl repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object o) {
        // The item's type must fit the kind. For example, kind 2 given a UserEntity throws
        // ClassCastException at the cast before the repository is reached.
        switch (kind) {
            case 0:
                return UserRepositoryImpl.logoutUserEntity(repository, (UserEntity) o);
            case 1:
                return UserRepositoryImpl.persistLoadedUser(repository, (UserEntity) o);
            case 2:
                return UserRepositoryImpl.applyRefreshToken(repository, (RefreshTokenEntity) o);
            default:
                return UserRepositoryImpl.toFeatureItemModelMap(repository, (List) o);
        }
    }
}
