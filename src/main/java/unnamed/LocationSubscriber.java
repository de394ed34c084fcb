/*
 * Stores a LocationRepositoryImpl and declares both the Maybe and the Completable on-subscribe
 * interfaces. One instance can therefore be passed to either factory.
 */
package unnamed;

import com.altevik.android.data.repository.LocationRepositoryImpl;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.MaybeOnSubscribe;

public final class LocationSubscriber implements MaybeOnSubscribe, CompletableOnSubscribe {
    public final LocationRepositoryImpl repository;

    public LocationSubscriber(LocationRepositoryImpl locationRepositoryImpl) {
        this.repository = locationRepositoryImpl;
    }
}
