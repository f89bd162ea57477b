package com.app.dream11.social.contactsync.db;

import com.app.dream11.host.ShadowSoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import app.ContactDataAccess;
import common.ContactsDBModel;

import static org.junit.Assert.assertEquals;

/** A synced contact is found by its name in contact sync's Room database (the DAO query ContactSyncManager.searchByName calls). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ContactSearchByNameTest {
    @Test
    public void findsAContactByName() throws Exception {
        ContactDataAccess dao = ContactDatabase.Companion.instance().contactDao();
        List<ContactsDBModel> found = Executors.newSingleThreadExecutor().submit(() -> {
            dao.insertAll(Arrays.asList(
                    new ContactsDBModel(0, "Meera Iyer", "+9133", null, 0, null, null, null, null, null, false, "FOLLOW"),
                    new ContactsDBModel(0, "Kabir", "+9134", null, 0, null, null, null, null, null, false, "FOLLOW")));
            return dao.searchByName("meera");
        }).get();
        assertEquals(1, found.size());
        assertEquals("+9133", found.get(0).getPhoneNumber());
    }
}
