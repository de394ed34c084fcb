/*
 * Turns one charity repository instance into a one-argument function whose variant picks which of
 * ten CharityRepositoryImpl static helpers receives the repository and the argument. Cases take a
 * List, a CharityEntity, a CharitiesEntity or a Throwable, so callers must pair each variant with
 * matching input.
 */
package unnamed;

import com.altevik.android.data.entity.charity.CharitiesEntity;
import com.altevik.android.data.entity.charity.CharityEntity;
import com.altevik.android.data.repository.CharityRepositoryImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CharityRepositoryCallback implements Function1 {
    public final int variant;
    public final CharityRepositoryImpl repository;

    public CharityRepositoryCallback(CharityRepositoryImpl charityRepositoryImpl, int i) {
        this.variant = i;
        this.repository = charityRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 8 are matched exactly, and 9 or any unlisted value ends up in
        // mapParticipants, which expects a List. For example, variant 7 given an exception calls
        // fallbackCharityCounter, while passing a Throwable to variant 0 fails the List cast.
        switch (this.variant) {
            case 0:
                return CharityRepositoryImpl.mapCharityCounters(this.repository, (List) obj);
            case 1:
                return CharityRepositoryImpl.mapCharityById(this.repository, (CharityEntity) obj);
            case 2:
                return CharityRepositoryImpl.mapCharities(this.repository, (CharitiesEntity) obj);
            case 3:
                return CharityRepositoryImpl.mapCharityByCode(this.repository, (CharityEntity) obj);
            case 4:
                return CharityRepositoryImpl.filterAndMapCharities(this.repository, (CharitiesEntity) obj);
            case 5:
                return CharityRepositoryImpl.saveAndMapCharity(this.repository, (CharityEntity) obj);
            case 6:
                return CharityRepositoryImpl.updateCharityCounters(this.repository, (List) obj);
            case 7:
                return CharityRepositoryImpl.fallbackCharityCounter(this.repository, (Throwable) obj);
            case 8:
                return CharityRepositoryImpl.mapLoadedCharityCounters(this.repository, (List) obj);
            default:
                return CharityRepositoryImpl.mapParticipants(this.repository, (List) obj);
        }
    }
}
