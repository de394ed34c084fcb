/*
 * Keeps related cards in Realm, found by card number: existence checks, deletion, blocked and burn
 * flags, and a full replace of the table. Each public method gets a Realm from the base class
 * through getRealm and runs its private InRealm counterpart on it inside that Single. Single-card
 * writes open and commit their own transaction, and a number with no stored match changes nothing
 * while the Completable still completes.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.FishkaCardEntity;
import com.altevik.android.data.entity.RelatedFishkaCardEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class RelatedFishkaCardDbDataSource extends BaseDbDataSource<RelatedFishkaCardEntity> {

    @Inject
    public RelatedFishkaCardDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Class<RelatedFishkaCardEntity> getEntityClass() {
        return RelatedFishkaCardEntity.class;
    }

    /**
     * Emits true when a stored card has exactly this number, false when none does.
     */
    public Single<Boolean> hasCard(String number) {
        return getRealm().map(realm -> hasCardInRealm(number, realm));
    }

    public Completable deleteCard(String number) {
        return getRealm().flatMapCompletable(realm -> deleteCardInRealm(number, realm));
    }

    @Override
    public Completable saveAndRemoveOther(List<RelatedFishkaCardEntity> entities) {
        return getRealm().flatMapCompletable(realm -> saveAndRemoveOtherInRealm(entities, realm));
    }


    public Completable setCardBlocked(String number, boolean blocked) {
        return getRealm().flatMapCompletable(realm -> setCardBlockedInRealm(number, blocked, realm));
    }

    public Completable setCardBurnBlocked(String number, boolean burnBlocked) {
        return getRealm().flatMapCompletable(realm -> setCardBurnBlockedInRealm(number, burnBlocked, realm));
    }

    // realm
    private RelatedFishkaCardEntity findCard(List<RelatedFishkaCardEntity> cards, String number) {
        // Linear scan returning the first card whose number equals the one asked for, or null; a
        // card with a null number would throw here.
        for(RelatedFishkaCardEntity card : cards) {
            if(card.getNumber().equals(number)) {
                return card;
            }
        }
        return null;
    }

    private CompletableSource setCardBlockedInRealm(String number, boolean blocked, Realm realm) {
        RelatedFishkaCardEntity entity = realm.where(getEntityClass()).equalTo("number", number).findFirst();
        if(entity != null) {
            realm.beginTransaction();
            entity.setBlocked(blocked);
            realm.commitTransaction();
        }
        return Completable.complete();

    }

    private CompletableSource setCardBurnBlockedInRealm(String number, boolean burnBlocked, Realm realm) {
        RelatedFishkaCardEntity entity = realm.where(getEntityClass()).equalTo("number", number).findFirst();
        if(entity != null) {
            realm.beginTransaction();
            // The entity keeps a burnEnabled flag, so the argument is inverted: burnBlocked true
            // stores burnEnabled false.
            entity.setBurnEnabled(!burnBlocked);
            realm.commitTransaction();
        }
        return Completable.complete();
    }

    private CompletableSource deleteCardInRealm(String number, Realm realm) {
        RelatedFishkaCardEntity entity = realm.where(getEntityClass()).equalTo("number", number).findFirst();
        if(entity != null) {
            realm.beginTransaction();
            RealmObject.deleteFromRealm(entity);
            realm.commitTransaction();
        }
        return Completable.complete();
    }

    /**
     * Replaces the whole table with the given list in one transaction; cards already stored keep
     * their position and new cards are appended after the highest stored position, in list order.
     */
    private CompletableSource saveAndRemoveOtherInRealm(List<RelatedFishkaCardEntity> entities, Realm realm) {
        RealmResults<RelatedFishkaCardEntity> currentEntities = realm.where(getEntityClass()).findAll();
        FishkaCardEntity me = realm.where(FishkaCardEntity.class).findFirst();

        // Counter for cards not yet stored. It starts one past the largest stored position, or 0
        // when the table is empty.
        int position = 0;
        // Example: stored positions 0, 3 and 1 leave position at 4, so an incoming card matching
        // the one at 3 keeps 3 and two new cards get 4 and 5.
        for (int i = 0; i < currentEntities.size(); i++) {
            position = Math.max(currentEntities.get(i).getPosition() + 1, position);
        }

        if (entities != null) {
            for (int i = 0; i < entities.size(); i++) {
                RelatedFishkaCardEntity entity = entities.get(i);
                // A card with the same number as the first FishkaCardEntity is removed from the
                // caller's own list, and i steps back so the element that moves into slot i is
                // still checked.
                if (me != null && entity.getNumber().equals(me.getNumber())) {
                    entities.remove(i);
                    i--;
                } else {
                    RelatedFishkaCardEntity c = findCard(currentEntities, entity.getNumber());
                    if(c != null) {
                        entity.setPosition(c.getPosition());
                    } else {
                        entity.setPosition(position);
                        position++;
                    }
                }
            }
        }

        realm.beginTransaction();
        // Deleting every old row first drops any card missing from the list, and a null list just
        // empties the table; positions were copied onto the incoming entities above, before this
        // delete.
        currentEntities.deleteAllFromRealm();
        if (entities != null) {
            realm.insertOrUpdate(entities);
        }
        realm.commitTransaction();
        return Completable.complete();
    }

    private Boolean hasCardInRealm(String number, Realm realm) throws Exception {
        RelatedFishkaCardEntity c = realm.where(getEntityClass()).equalTo("number", number).findFirst();
        return c != null;
    }
}
