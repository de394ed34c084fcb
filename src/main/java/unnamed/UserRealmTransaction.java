/*
 * Binds a UserDbDataSource and a UserEntity into a Function1 that takes a Realm and runs one of
 * two static write actions against it, returning whatever that action returns.
 */
package unnamed;

import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.entity.UserEntity;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

public final class UserRealmTransaction implements Function1 {
    public final UserEntity entity;
    public final UserDbDataSource source;
    public final int selector;

    public UserRealmTransaction(UserDbDataSource userDbDataSource, UserEntity userEntity, int i) {
        this.selector = i;
        this.source = userDbDataSource;
        this.entity = userEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 saves the entity through saveAndRemoveOtherAction; any other value updates it
        // through updateUserAction.
        switch (this.selector) {
            case 0:
                return UserDbDataSource.saveAndRemoveOtherAction(this.source, this.entity, (Realm) obj);
            default:
                return UserDbDataSource.updateUserAction(this.source, this.entity, (Realm) obj);
        }
    }
}
