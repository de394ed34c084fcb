/*
 * Runs a user-database step against the Realm instance given as the single argument, using the
 * captured UserDbDataSource; the selector picks withFuelLimits, hasUserCheck or findUserAndRealm.
 */
package unnamed;

import com.altevik.android.data.db.source.UserDbDataSource;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

public final class UserDbFunction implements Function1 {
    public final int classId;
    public final UserDbDataSource source;

    public UserDbFunction(UserDbDataSource userDbDataSource, int i) {
        this.classId = i;
        this.source = userDbDataSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched explicitly; 2 or any other value reaches
        // findUserAndRealm$lambda$3.
        switch (this.classId) {
            case 0:
                return UserDbDataSource.withFuelLimits$lambda$5(this.source, (Realm) obj);
            case 1:
                return UserDbDataSource.hasUserCheck$lambda$7(this.source, (Realm) obj);
            default:
                return UserDbDataSource.findUserAndRealm$lambda$3(this.source, (Realm) obj);
        }
    }
}
