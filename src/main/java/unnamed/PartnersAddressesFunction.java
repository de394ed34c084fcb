/*
 * Hands either a list of partner addresses or a single sync entity to the matching static method
 * on PartnersAddressesRepositoryImpl, chosen by the index fixed at construction, and returns its
 * result.
 */
package unnamed;

import com.altevik.android.data.entity.PartnerAddressSyncEntity;
import com.altevik.android.data.repository.PartnersAddressesRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PartnersAddressesFunction implements Function1 {
    public final int caseIndex;
    public final PartnersAddressesRepositoryImpl repository;

    public PartnersAddressesFunction(PartnersAddressesRepositoryImpl partnersAddressesRepositoryImpl, int i) {
        this.caseIndex = i;
        this.repository = partnersAddressesRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return PartnersAddressesRepositoryImpl.saveAddresses(this.repository, (List) obj);
            // Every index except 0 expects a PartnerAddressSyncEntity; passing a List here throws
            // ClassCastException.
            default:
                return PartnersAddressesRepositoryImpl.onAddressSync(this.repository, (PartnerAddressSyncEntity) obj);
        }
    }
}
