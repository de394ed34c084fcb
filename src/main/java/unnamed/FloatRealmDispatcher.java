/*
 * Provides a Realm-taking Function1 that applies a float amount through a FishkaCardDbDataSource.
 * Kind 0 calls setBalanceInRealm and any other kind calls reduceBalanceInRealm. Each call gets the
 * source, the amount and the Realm passed to invoke, and its result is returned as is.
 */
package unnamed;

import com.altevik.android.data.db.source.FishkaCardDbDataSource;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

public final class FloatRealmDispatcher implements Function1 {
    public final int kind;
    public final float amount;
    public final FishkaCardDbDataSource source;

    public FloatRealmDispatcher(FishkaCardDbDataSource source, float amount, int kind) {
        this.kind = kind;
        this.source = source;
        this.amount = amount;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return FishkaCardDbDataSource.setBalanceInRealm(this.source, this.amount, (Realm) p1);
            default:
                return FishkaCardDbDataSource.reduceBalanceInRealm(this.source, this.amount, (Realm) p1);
        }
    }
}
