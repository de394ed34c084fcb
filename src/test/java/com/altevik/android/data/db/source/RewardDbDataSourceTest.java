package com.altevik.android.data.db.source;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.entity.RewardEntity;
import com.altevik.android.data.entity.RewardPriceRangeEntity;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rewards catalogue and its price range in the app's Realm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardDbDataSourceTest {

    private RewardDbDataSource rewards;
    private RewardPriceRangeDbDataSource priceRange;

    @Before
    public void setUp() {
        DbSourceManager db = RealmTestData.openEmpty(RewardEntity.class, RewardPriceRangeEntity.class);
        rewards = new RewardDbDataSource(MAIN_THREAD, db);
        priceRange = new RewardPriceRangeDbDataSource(MAIN_THREAD, db);
    }

    @Test
    public void savedRewardsReplaceTheOldOnesAndKeepTheirImages() {
        rewards.saveAndRemoveOther(Arrays.asList(reward("{id:'old',name:'Mug'}"))).blockingAwait();

        rewards.saveAndRemoveOther(Arrays.asList(reward("{id:'r1',name:'Coffee',price:50,images:['a.png','b.png']}"),
                reward("{id:'r2',name:'Car wash',price:300}"))).blockingAwait();

        List<RewardEntity> stored = rewards.getAll().blockingGet();
        List<String> ids = new ArrayList<>();
        for (RewardEntity reward : stored) ids.add(reward.getId());
        assertEquals(Arrays.asList("r1", "r2"), ids);
        assertEquals(Arrays.asList("a.png", "b.png"), stored.get(0).getImages());
        assertEquals(300, rewards.get("id", "r2").blockingGet().getPrice());
    }

    @Test
    public void priceRangeReadsMinusOneUntilOneIsStored() {
        assertEquals(-1, priceRange.getFirst().blockingGet().getMin());

        RewardPriceRangeEntity range = new RewardPriceRangeEntity();
        range.setMin(10);
        range.setMax(900);
        priceRange.saveAndRemoveOther(range).blockingAwait();

        RewardPriceRangeEntity read = priceRange.getFirst().blockingGet();
        assertEquals(10, read.getMin());
        assertEquals(900, read.getMax());
    }

    private static RewardEntity reward(String json) {
        return new Gson().fromJson(json, RewardEntity.class);
    }
}
