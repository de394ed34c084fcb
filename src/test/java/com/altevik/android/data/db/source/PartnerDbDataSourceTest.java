package com.altevik.android.data.db.source;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.entity.OnlinePartnerEntity;
import com.altevik.android.data.entity.PartnerAddressEntity;
import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.data.entity.PointSchemaEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Loyalty partners, their addresses and the online partners in the app's Realm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartnerDbDataSourceTest {

    private PartnerDbDataSource partners;
    private PartnerAddressDbDataSource addresses;
    private OnlinePartnerDbDataSource onlinePartners;

    @Before
    public void setUp() {
        DbSourceManager db = RealmTestData.openEmpty(PartnerEntity.class, PointSchemaEntity.class,
                PartnerAddressEntity.class, OnlinePartnerEntity.class);
        partners = new PartnerDbDataSource(MAIN_THREAD, db);
        addresses = new PartnerAddressDbDataSource(MAIN_THREAD, db);
        onlinePartners = new OnlinePartnerDbDataSource(MAIN_THREAD, db);
    }

    @Test
    public void aNewPartnerListKeepsTheLocalDistanceAndDropsMissingPartners() {
        partners.saveAndRemoveOther(Arrays.asList(partner("okko", 1), partner("silpo", 1))).blockingAwait();
        HashMap<String, Long> distances = new HashMap<>();
        distances.put("okko", 500L);
        partners.updateNearbyPartnersDistance(distances).blockingAwait();

        partners.saveAndRemoveOther(Arrays.asList(partner("okko", 1), partner("eva", 1))).blockingAwait();

        List<PartnerEntity> stored = partners.getAll().blockingGet();
        assertEquals(Arrays.asList("okko", "eva"), ids(stored));
        assertEquals(500L, stored.get(0).getDistance());
    }

    @Test
    public void partnersWithAddressesFilterByVisibilityAndDropFarOnesWithoutAddresses() {
        PartnerEntity near = partner("near", 1);
        near.setDistance(100);
        partners.saveAndRemoveOther(Arrays.asList(partner("withAddress", 1), partner("noAddress", 1), near,
                partner("hidden", 2))).blockingAwait();
        addresses.syncAddresses(Arrays.asList(address("a1", "withAddress", false))).blockingAwait();

        List<PartnerEntity> shown = partners.getPartners(true, new int[]{1}).blockingGet();

        assertEquals(Arrays.asList("withAddress", "near"), ids(shown));
    }

    @Test
    public void addressesOfAPartnerLeaveOutHiddenAndRemovedOnes() {
        PartnerAddressEntity hidden = address("a2", "okko", false);
        hidden.setHidden(true);
        addresses.saveAndRemoveOther(Arrays.asList(address("a1", "okko", false), hidden, address("a3", "okko", false),
                address("b1", "wog", false))).blockingAwait();
        addresses.syncAddresses(Arrays.asList(address("a3", "okko", true))).blockingAwait();

        List<String> ids = new ArrayList<>();
        for (PartnerAddressEntity address : addresses.getAddressesById("okko").blockingGet()) ids.add(address.getId());

        assertEquals(Arrays.asList("a1"), ids);
        assertEquals(2, addresses.getAddresses().blockingGet().size());
    }

    @Test
    public void onlinePartnerSearchMatchesNameOrDescriptionIgnoringCase() {
        onlinePartners.saveAndRemoveOther(Arrays.asList(online("1", "Rozetka", "Electronics"),
                online("2", "Epicentr", "Tools and GARDEN"), online("3", "Garden Shop", "Garden goods"),
                online("4", "Makeup", "Cosmetics"))).blockingAwait();

        List<String> ids = new ArrayList<>();
        for (OnlinePartnerEntity partner : onlinePartners.getPartners("garden").blockingGet()) ids.add(partner.getId());

        assertEquals(Arrays.asList("2", "3"), ids);
    }

    private static PartnerEntity partner(String id, int visibility) {
        PartnerEntity partner = new PartnerEntity();
        partner.setId(id);
        partner.setVisibility(visibility);
        partner.setDistance(-1);
        return partner;
    }

    private static PartnerAddressEntity address(String id, String partnerId, boolean removed) {
        PartnerAddressEntity address = new PartnerAddressEntity();
        address.setId(id);
        address.setPartnerId(partnerId);
        address.setRemoved(removed);
        return address;
    }

    private static OnlinePartnerEntity online(String id, String name, String description) {
        OnlinePartnerEntity partner = new OnlinePartnerEntity();
        partner.setId(id);
        partner.setName(name);
        partner.setDescription(description);
        return partner;
    }

    private static List<String> ids(List<PartnerEntity> partners) {
        List<String> ids = new ArrayList<>();
        for (PartnerEntity partner : partners) ids.add(partner.getId());
        return ids;
    }
}
