package com.altevik.android.data.db.source;

import static com.altevik.android.data.db.RealmTestData.MAIN_THREAD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.db.RealmTestData;
import com.altevik.android.data.entity.FishkaCardEntity;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.domain.exception.DBException;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signed-in user in the app's Realm: saved, read back, edited and cleared on logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDbDataSourceTest {

    private UserDbDataSource users;
    private FishkaCardDbDataSource cards;

    @Before
    public void setUp() {
        DbSourceManager db = RealmTestData.openEmpty(UserEntity.class, FishkaCardEntity.class);
        users = new UserDbDataSource(MAIN_THREAD, db);
        cards = new FishkaCardDbDataSource(MAIN_THREAD, db);
    }

    @Test
    public void aSavedUserReplacesTheStoredOneAndReadsBack() {
        users.saveAndRemoveOther(user(1, "Ivan")).blockingAwait();
        users.saveAndRemoveOther(user(2, "Olena")).blockingAwait();

        UserEntity read = users.getUser().blockingGet();
        assertEquals(2, read.getId());
        assertEquals("Olena", read.getName());
        assertEquals(1, users.getAll().blockingGet().size());
        assertTrue(users.hasUser());
    }

    @Test
    public void profileUpdateKeepsABlankNameButOverwritesTheAddress() {
        UserEntity stored = user(1, "Ivan");
        stored.setCity("Kyiv");
        stored.setStreet("Khreshchatyk");
        users.saveAndRemoveOther(stored).blockingAwait();

        UserEntity change = new UserEntity();
        change.setName("");
        change.setSurname("Franko");
        change.setCity("Lviv");
        users.updateProfile(change).blockingAwait();

        UserEntity read = users.getUser().blockingGet();
        assertEquals("Ivan", read.getName());
        assertEquals("Franko", read.getSurname());
        assertEquals("Lviv", read.getCity());
        assertNull(read.getStreet());
    }

    @Test
    public void theSameUserWithoutAPhoneKeepsTheLocalGenderBirthdayAndPassword() {
        UserEntity stored = user(1, "Ivan");
        stored.setGenderId(2);
        stored.setBirthday(631152000000L);
        stored.setPassword("secret");
        users.saveAndRemoveOther(stored).blockingAwait();

        users.updateUser(user(1, "Ivan P.")).blockingAwait();

        UserEntity read = users.getUser().blockingGet();
        assertEquals("Ivan P.", read.getName());
        assertEquals(Integer.valueOf(2), read.getGenderId());
        assertEquals(Long.valueOf(631152000000L), read.getBirthday());
        assertEquals("secret", read.getPassword());
    }

    @Test
    public void logoutClearsTheCardAndKeepsTheUserUnlessAsked() {
        users.saveAndRemoveOther(user(1, "Ivan")).blockingAwait();
        FishkaCardEntity card = new FishkaCardEntity();
        card.setNumber("2000000000017");
        cards.save(Collections.singletonList(card)).blockingAwait();

        users.logout(false).blockingAwait();
        assertTrue(users.hasUser());
        assertTrue(cards.getAll().blockingGet().isEmpty());

        users.logout(true).blockingAwait();
        assertFalse(users.hasUser());
        users.getUser().test().assertError(DBException.class);
    }

    private static UserEntity user(long id, String name) {
        UserEntity user = new UserEntity();
        user.setId(id);
        user.setName(name);
        return user;
    }
}
