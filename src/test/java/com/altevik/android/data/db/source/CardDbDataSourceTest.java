package com.altevik.android.data.db.source;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.entity.FishkaCardEntity;
import com.altevik.android.data.entity.RelatedFishkaCardEntity;
import io.reactivex.observers.TestObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The loyalty card and the linked cards in the app's Realm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardDbDataSourceTest {

    private FishkaCardDbDataSource cards;
    private RelatedFishkaCardDbDataSource relatedCards;

    @Before
    public void setUp() {
        DbSourceManager db = RealmTestData.openEmpty(FishkaCardEntity.class, RelatedFishkaCardEntity.class);
        cards = new FishkaCardDbDataSource(MAIN_THREAD, db);
        relatedCards = new RelatedFishkaCardDbDataSource(MAIN_THREAD, db);
    }

    @Test
    public void balanceChangesReachTheStoredCardAndItsSubscribers() {
        cards.saveAndRemoveOther(card("2000000000017", 10.5f)).blockingAwait();
        TestObserver<FishkaCardEntity> subscriber = cards.getFirstElementObservable().test();
        shadowOf(Looper.getMainLooper()).idle();

        cards.setBalance(20f).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();
        cards.reduceBalance(30f).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-10f, cards.getFishkaCard().blockingGet().getBalance(), 0f);
        List<Float> seen = new ArrayList<>();
        for (FishkaCardEntity card : subscriber.values()) seen.add(card.getBalance());
        assertEquals(Arrays.asList(10.5f, 20f, -10f), seen);
        subscriber.dispose();
    }

    @Test
    public void linkedCardsKeepTheirPositionsAndLeaveOutTheOwnCard() {
        cards.saveAndRemoveOther(card("2000000000017", 0f)).blockingAwait();
        relatedCards.saveAndRemoveOther(new ArrayList<>(Arrays.asList(related("222"), related("333")))).blockingAwait();

        relatedCards.saveAndRemoveOther(new ArrayList<>(Arrays.asList(related("2000000000017"), related("333"))))
                .blockingAwait();

        List<RelatedFishkaCardEntity> stored = relatedCards.getAll().blockingGet();
        assertEquals(1, stored.size());
        assertEquals("333", stored.get(0).getNumber());
        assertEquals(1, stored.get(0).getPosition());
        assertFalse(relatedCards.hasCard("222").blockingGet());
    }

    @Test
    public void blockingAndDeletingFindTheCardByNumber() {
        relatedCards.saveAndRemoveOther(new ArrayList<>(Arrays.asList(related("222"), related("333")))).blockingAwait();

        relatedCards.setCardBlocked("333", true).blockingAwait();
        relatedCards.setCardBurnBlocked("333", true).blockingAwait();
        relatedCards.deleteCard("222").blockingAwait();
        relatedCards.deleteCard("999").blockingAwait();

        List<RelatedFishkaCardEntity> stored = relatedCards.getAll().blockingGet();
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).isBlocked());
        assertFalse(stored.get(0).isBurnEnabled());
    }

    private static FishkaCardEntity card(String number, float balance) {
        FishkaCardEntity card = new FishkaCardEntity();
        card.setNumber(number);
        card.setBalance(balance);
        return card;
    }

    private static RelatedFishkaCardEntity related(String number) {
        RelatedFishkaCardEntity card = new RelatedFishkaCardEntity();
        card.setNumber(number);
        card.setBurnEnabled(true);
        return card;
    }
}
