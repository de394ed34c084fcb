/*
 * One class serves two unrelated callbacks: a track-info factory for DefaultTrackSelector and a
 * Realm transaction for promo-code storage. The constructor used decides which role an instance
 * can fill, because the fields hold Object and Serializable and are cast back only when create or
 * execute runs.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.altevik.android.data.db_kt.promo_codes.PromoCodesDbDataSource;

import io.realm.Realm;

import java.io.Serializable;
import java.util.List;

public final class PromoCodeTrackTransaction
        implements DefaultTrackSelector.TrackInfo.Factory, Realm.Transaction {

    public final Object target;
    public final Object source;
    public final boolean flag;
    public final Serializable extra;

    /**
     * Track-selector form, for create only. Calling execute on such an instance throws
     * ClassCastException when it casts the DefaultTrackSelector to Realm.
     */
    public PromoCodeTrackTransaction(
            DefaultTrackSelector target,
            DefaultTrackSelector.Parameters source,
            boolean flag,
            int[] extra) {
        this.target = target;
        this.source = source;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Realm form, for execute only. execute passes the captured Realm first and the Realm running
     * the transaction last, so PromoCodesDbDataSource.u receives both.
     */
    public PromoCodeTrackTransaction(
            PromoCodesDbDataSource source,
            String extra,
            boolean flag,
            Realm target) {
        this.target = target;
        this.source = source;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public List create(int p0, TrackGroup p1, int[] p2) {
        return DefaultTrackSelector.a(
                (DefaultTrackSelector) target,
                (DefaultTrackSelector.Parameters) source,
                flag,
                (int[]) extra,
                p0,
                p1,
                p2);
    }

    @Override
    public void execute(Realm p0) {
        PromoCodesDbDataSource.u(
                (Realm) target,
                (PromoCodesDbDataSource) source,
                (String) extra,
                flag,
                p0);
    }
}
