/*
 * Looks up a charity in a Realm instance supplied at call time. It uses the data source and key
 * string stored at construction, and kind decides whether the key is matched as a code or as an
 * id.
 */
package unnamed;

import com.altevik.android.data.db.source.CharityDbDataSource;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

public final class CharityRealmAction implements Function1 {
    public final int kind;
    public final CharityDbDataSource dataSource;
    public final String key;

    public CharityRealmAction(CharityDbDataSource charityDbDataSource, String str, int i) {
        this.kind = i;
        this.dataSource = charityDbDataSource;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 treats the key as a charity code. Any other value treats it as an id, so one key
        // string serves both lookups.
        switch (this.kind) {
            case 0:
                return CharityDbDataSource.queryCharityByCode(this.dataSource, this.key, (Realm) obj);
            default:
                return CharityDbDataSource.queryCharityById(this.dataSource, this.key, (Realm) obj);
        }
    }
}
