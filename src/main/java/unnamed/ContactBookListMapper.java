/*
 * Adapts three list-processing steps of ContactBookRepositoryImpl to a Kotlin Function1, so one
 * class can be passed wherever a single-argument function is expected. The selector fixed at
 * construction decides which repository method receives the repository and the incoming value.
 */
package unnamed;

import com.altevik.android.data.repository.ContactBookRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContactBookListMapper implements Function1 {

    public final int type;

    public final ContactBookRepositoryImpl repository;

    public ContactBookListMapper(ContactBookRepositoryImpl contactBookRepositoryImpl, int i) {
        this.type = i;
        this.repository = contactBookRepositoryImpl;
    }

    @Override
    public final Object invoke(Object list) {
        // The argument is cast to List before the call, so a non-list throws ClassCastException
        // here. Every selector other than 0 and 1 reaches the third method.
        switch (this.type) {
            case 0:
                return ContactBookRepositoryImpl.actualizePhoneBookBatches(this.repository, (List) list);
            case 1:
                return ContactBookRepositoryImpl.transformContactEntities(this.repository, (List) list);
            default:
                return ContactBookRepositoryImpl.loadFishkaUserFromEntities(this.repository, (List) list);
        }
    }
}
