/*
 * Writes the captured partner list into the Realm passed to invoke.
 */
package unnamed;

import com.altevik.android.data.db.source.PartnerDbDataSource;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RealmDbFunction implements Function1 {
	public final int kind;
	public final PartnerDbDataSource source;
	public final List items;

	public RealmDbFunction(PartnerDbDataSource source, List items, int kind) {
		this.kind = kind;
		this.source = source;
		this.items = items;
	}

	@Override
	public final Object invoke(Object realm) {
		switch (this.kind) {
			// Kind 0 calls writeList.
			case 0:
				return PartnerDbDataSource.writeList(this.source, this.items, (Realm) realm);
		}
		// Every kind other than 0 skips the switch and reaches updateList.
		return PartnerDbDataSource.updateList(this.source, this.items, (Realm) realm);
	}
}
