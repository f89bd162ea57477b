/*
 * Converts contact database records into React Native bridge maps and arrays for the JavaScript
 * side. toNativeArray maps every record through toNativeMap and then pushes the maps into one
 * array in list order, so each JavaScript array index matches the list index. toNativeMap writes a
 * fixed, flat key set per contact and replaces missing values with defaults, so JavaScript
 * receives the same shape for every contact.
 */
package o;

import common.ContactsDBModel;
import kotlin.collections.CollectionsKt;

import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContactMapper {

    public static final WritableNativeArray toNativeArray(List<ContactsDBModel> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<ContactsDBModel> contacts = list;
        // The capacity is the list size for collections and 10 otherwise; an empty list yields an
        // empty native array.
        Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        Iterator iterator = contacts.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            mapped.add(toNativeMap((ContactsDBModel) item));
        }
        Iterable<WritableNativeMap> maps = (List) mapped;
        WritableNativeArray nativeArray = new WritableNativeArray();
        for (WritableNativeMap map : maps) {
            nativeArray.pushMap(map);
        }
        return nativeArray;
    }

    public static final WritableNativeMap toNativeMap(ContactsDBModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        WritableNativeMap nativeMap = new WritableNativeMap();
        nativeMap.putInt("id", model.getId());
        String contactName = model.getContactName();
        // Nullable strings become "" so each of these keys is present with a string value.
        nativeMap.putString("contactName", contactName == null ? "" : contactName);
        String phoneNumber = model.getPhoneNumber();
        nativeMap.putString("phoneNumber", phoneNumber == null ? "" : phoneNumber);
        String userProfilePic = model.getUserProfilePic();
        nativeMap.putString("userProfilePic", userProfilePic == null ? "" : userProfilePic);
        nativeMap.putInt("dream11UserId", model.getAppUserId());
        String gUserId = model.getAppGUserId();
        nativeMap.putString("dream11GUserId", gUserId == null ? "" : gUserId);
        Number loyaltyLevel = model.getLoyaltyLevel();
        // A missing loyalty level is sent as 0; a non-null Number is truncated by intValue, so 2.7
        // becomes 2.
        nativeMap.putInt("loyaltyLevel", loyaltyLevel == null ? 0 : loyaltyLevel.intValue());
        String teamName = model.getAppTeamName();
        nativeMap.putString("dream11TeamName", teamName == null ? "" : teamName);
        String fullName = model.getAppUserFullName();
        nativeMap.putString("dream11UserFullName", fullName == null ? "" : fullName);
        String profilePic = model.getAppProfilePic();
        nativeMap.putString("dream11ProfilePic", profilePic == null ? "" : profilePic);
        nativeMap.putBoolean("isFollowing", model.isFollowing());
        // Unlike the other strings, the social connection status is passed on without an
        // empty-string default.
        nativeMap.putString("mSocialConnectionStatus", model.getSocialConnectionStatus());
        return nativeMap;
    }
}
