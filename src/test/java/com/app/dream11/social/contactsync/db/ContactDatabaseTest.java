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

/** Contact sync's Room database (on the app's context): contacts stored, searched and their follow status updated. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ContactDatabaseTest {
    @Test
    public void storesAndSearchesContacts() throws Exception {
        ContactDataAccess dao = ContactDatabase.Companion.instance().contactDao();
        List<ContactsDBModel> linked = Executors.newSingleThreadExecutor().submit(() -> {
            dao.insertAll(Arrays.asList(
                    new ContactsDBModel(0, "Asha", "+911", null, 42, "guid-42", null, "AshaXI", "Asha R", null, false, "FOLLOW"),
                    new ContactsDBModel(0, "Ravi", "+912", null, 0, null, null, null, null, null, false, "FOLLOW")));
            dao.updateSocialConnectionStatus("FOLLOWING", "guid-42");
            return dao.searchLinkedContacts("As");
        }).get();
        assertEquals(1, linked.size());
        assertEquals("AshaXI", linked.get(0).getAppTeamName());
        assertEquals("FOLLOWING", linked.get(0).getSocialConnectionStatus());
    }
}
