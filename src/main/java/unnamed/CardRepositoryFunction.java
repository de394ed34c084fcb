/*
 * Lets one Function1 stand for three ways of turning a FishkaCardEntity into a result through the
 * repository. Type 0 calls mapSubscribedCard, 1 calls saveAndMapCard and any other value calls
 * mapCardEntity, each with the repository and the entity. A non-null argument of another class
 * throws ClassCastException.
 */
package unnamed;

import com.altevik.android.data.entity.FishkaCardEntity;
import com.altevik.android.data.repository.FishkaCardRepositoryImpl;

import kotlin.jvm.functions.Function1;

public final class CardRepositoryFunction implements Function1 {
    public final int type;
    public final FishkaCardRepositoryImpl repository;

    public CardRepositoryFunction(FishkaCardRepositoryImpl fishkaCardRepositoryImpl, int i) {
        this.type = i;
        this.repository = fishkaCardRepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return FishkaCardRepositoryImpl.mapSubscribedCard(this.repository, (FishkaCardEntity) obj);
            case 1:
                return FishkaCardRepositoryImpl.saveAndMapCard(this.repository, (FishkaCardEntity) obj);
            default:
                return FishkaCardRepositoryImpl.mapCardEntity(this.repository, (FishkaCardEntity) obj);
        }
    }
}
