/*
 * Applies a captured list to one input in one of three ways, chosen by index: filtering or
 * selecting a MarkerDomain against the list, or writing the list into a Realm.
 */
package unnamed;

import com.altevik.android.data.db.source.TransactionDbDataSource;
import com.altevik.android.domain.model.reward.MarkerDomain;
import com.altevik.android.presentation.view_model.mapper.reward.CatalogDomainMapperKt;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MarkerMapper implements Function1 {
    public final int caseIndex;
    /**
     * The same list serves all three cases; in the default case it is the data being written, not
     * a lookup set.
     */
    public final List markers;

    public MarkerMapper(List list, int i) {
        this.caseIndex = i;
        this.markers = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return CatalogDomainMapperKt.filterMarkerByList(this.markers, (MarkerDomain) obj);
            case 1:
                return CatalogDomainMapperKt.selectMarkerByList(this.markers, (MarkerDomain) obj);
            // Indexes other than 0 and 1 treat the input as a Realm.
            default:
                return TransactionDbDataSource.writeListToRealm(this.markers, (Realm) obj);
        }
    }
}
