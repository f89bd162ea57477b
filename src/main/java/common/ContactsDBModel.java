/*
 * Holds one phone contact together with the app account matched to it. The id, name and number are
 * fixed, while the app-side fields can be filled in later through setters. Equality, hashing and
 * toString cover all twelve fields. The social connection status is kept non-null: the constructor
 * and both setters reject null, and the MyConnectionStatus overload converts the value to its
 * stored string through SocialHelper. A thirteen-argument constructor applies default values
 * selected by a bit mask.
 */
package common;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.social.SocialHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsDBModel {
    private final int id;
    private final String contactName;
    private final String phoneNumber;
    private String userProfilePic;
    /**
     * Zero or less means no app account is linked, as hasAppUserId tests; the masked constructor
     * defaults it to 0.
     */
    private int appUserId;
    private String appGUserId;
    /**
     * Boxed so that it can be null, which the masked constructor uses as its default.
     */
    private Integer loyaltyLevel;
    private String appTeamName;
    private String appUserFullName;
    private String appProfilePic;
    private boolean isFollowing;
    private String socialConnectionStatus;

    public ContactsDBModel(int id, String contactName, String phoneNumber, String userProfilePic, int appUserId, String appGUserId, Integer loyaltyLevel, String appTeamName, String appUserFullName, String appProfilePic, boolean isFollowing, String socialConnectionStatus) {
        // Only the status is null-checked; every other reference argument may be null.
        Intrinsics.checkNotNullParameter(socialConnectionStatus, "mSocialConnectionStatus");
        this.id = id;
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
        this.userProfilePic = userProfilePic;
        this.appUserId = appUserId;
        this.appGUserId = appGUserId;
        this.loyaltyLevel = loyaltyLevel;
        this.appTeamName = appTeamName;
        this.appUserFullName = appUserFullName;
        this.appProfilePic = appProfilePic;
        this.isFollowing = isFollowing;
        this.socialConnectionStatus = socialConnectionStatus;
    }

    // Bits of defaultsMask mark arguments to be replaced by their default values.
    public ContactsDBModel(int id, String contactName, String phoneNumber, String userProfilePic, int appUserId, String appGUserId, Integer loyaltyLevel, String appTeamName, String appUserFullName, String appProfilePic, boolean isFollowing, String socialConnectionStatus, int defaultsMask) {
        // Bit 16 stands for the fifth argument, appUserId, and each following bit doubles, up to
        // 2048 for socialConnectionStatus. Bits 1 to 8 have no effect because the first four
        // arguments have no defaults. For example, a mask of 48 (16 + 32) builds a contact with
        // appUserId 0 and appGUserId null and keeps the passed values for every other field.
        this(id, contactName, phoneNumber, userProfilePic, (defaultsMask & 16) != 0 ? 0 : appUserId, (defaultsMask & 32) != 0 ? null : appGUserId, (defaultsMask & 64) != 0 ? null : loyaltyLevel, (defaultsMask & 128) != 0 ? null : appTeamName, (defaultsMask & 256) != 0 ? null : appUserFullName, (defaultsMask & 512) != 0 ? null : appProfilePic, (defaultsMask & 1024) != 0 ? false : isFollowing, (defaultsMask & 2048) != 0 ? "" : socialConnectionStatus);
    }

    public final int getId() {
        return this.id;
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getUserProfilePic() {
        return this.userProfilePic;
    }

    public final int getAppUserId() {
        return this.appUserId;
    }

    /**
     * Setting a positive value makes hasAppUserId return true.
     */
    public final void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public final void setAppGUserId(String appGUserId) {
        this.appGUserId = appGUserId;
    }

    public final String getAppGUserId() {
        return this.appGUserId;
    }

    public final Integer getLoyaltyLevel() {
        return this.loyaltyLevel;
    }

    public final String getAppTeamName() {
        return this.appTeamName;
    }

    public final void setAppTeamName(String appTeamName) {
        this.appTeamName = appTeamName;
    }

    public final String getAppUserFullName() {
        return this.appUserFullName;
    }

    public final void setAppUserFullName(String appUserFullName) {
        this.appUserFullName = appUserFullName;
    }

    public final String getAppProfilePic() {
        return this.appProfilePic;
    }

    public final void setAppProfilePic(String appProfilePic) {
        this.appProfilePic = appProfilePic;
    }

    public final boolean isFollowing() {
        return this.isFollowing;
    }

    public final void setSocialConnectionStatus(String socialConnectionStatus) {
        // Passing null throws from the Kotlin null check before the field changes, which keeps the
        // non-null rule that hashCode depends on.
        Intrinsics.checkNotNullParameter(socialConnectionStatus, "<set-?>");
        this.socialConnectionStatus = socialConnectionStatus;
    }

    public final String getSocialConnectionStatus() {
        return this.socialConnectionStatus;
    }

    /**
     * Only strictly positive ids count, so both 0 and negative values read as unlinked.
     */
    public final boolean hasAppUserId() {
        return this.appUserId > 0;
    }

    public final void setSocialConnectionStatus(MyConnectionStatus myConnectionStatus) {
        Intrinsics.checkNotNullParameter(myConnectionStatus, "myConnectionStatus");
        String status = SocialHelper.getConnectionStatusValue(myConnectionStatus);
        // The converted string is checked for null before it is stored, for the same non-null rule
        // the String setter enforces.
        Intrinsics.checkNotNullExpressionValue(status, "getUserConnectionStatusString(myConnectionStatus)");
        this.socialConnectionStatus = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsDBModel)) {
            return false;
        }
        ContactsDBModel other = (ContactsDBModel) obj;
        // Fields are compared in declaration order, stopping at the first difference;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactName, other.contactName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userProfilePic, other.userProfilePic)) {
            return false;
        }
        if (this.appUserId != other.appUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appGUserId, other.appGUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loyaltyLevel, other.loyaltyLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appTeamName, other.appTeamName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appUserFullName, other.appUserFullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appProfilePic, other.appProfilePic)) {
            return false;
        }
        if (this.isFollowing != other.isFollowing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialConnectionStatus, other.socialConnectionStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with a multiplier of 31, counting a null
        // reference as 0 and the boolean as 1 or 0. For example, id 2 contributes 62 before the
        // contactName hash is added.
        int idHash = this.id * 31;
        String field = this.contactName;
        int profilePicHash = 0;
        int hashCode = (idHash + (field == null ? 0 : field.hashCode())) * 31;
        field = this.phoneNumber;
        hashCode = (hashCode + (field == null ? 0 : field.hashCode())) * 31;
        field = this.userProfilePic;
        hashCode = (((hashCode + (field == null ? 0 : field.hashCode())) * 31) + this.appUserId) * 31;
        field = this.appGUserId;
        hashCode = (hashCode + (field == null ? 0 : field.hashCode())) * 31;
        Integer level = this.loyaltyLevel;
        hashCode = (hashCode + (level == null ? 0 : level.hashCode())) * 31;
        field = this.appTeamName;
        hashCode = (hashCode + (field == null ? 0 : field.hashCode())) * 31;
        field = this.appUserFullName;
        hashCode = (hashCode + (field == null ? 0 : field.hashCode())) * 31;
        field = this.appProfilePic;
        if (field != null) {
            profilePicHash = field.hashCode();
        }
        hashCode = (hashCode + profilePicHash) * 31;
        int followingHash = this.isFollowing ? 1 : 0;
        // socialConnectionStatus is hashed without a null guard because every path that sets it
        // rejects null.
        return ((hashCode + followingHash) * 31) + this.socialConnectionStatus.hashCode();
    }

    @Override
    public final String toString() {
        int id = this.id;
        String contactName = this.contactName;
        String phoneNumber = this.phoneNumber;
        String userProfilePic = this.userProfilePic;
        int appUserId = this.appUserId;
        String appGUserId = this.appGUserId;
        Integer loyaltyLevel = this.loyaltyLevel;
        String appTeamName = this.appTeamName;
        String appUserFullName = this.appUserFullName;
        String appProfilePic = this.appProfilePic;
        boolean isFollowing = this.isFollowing;
        String socialConnectionStatus = this.socialConnectionStatus;
        // Fields are appended in declaration order; the status appears under the label
        // mSocialConnectionStatus rather than its field name.
        StringBuilder stringBuilder = new StringBuilder("ContactsDBModel(id=");
        stringBuilder.append(id);
        stringBuilder.append(", contactName=");
        stringBuilder.append(contactName);
        stringBuilder.append(", phoneNumber=");
        stringBuilder.append(phoneNumber);
        stringBuilder.append(", userProfilePic=");
        stringBuilder.append(userProfilePic);
        stringBuilder.append(", appUserId=");
        stringBuilder.append(appUserId);
        stringBuilder.append(", appGUserId=");
        stringBuilder.append(appGUserId);
        stringBuilder.append(", loyaltyLevel=");
        stringBuilder.append(loyaltyLevel);
        stringBuilder.append(", appTeamName=");
        stringBuilder.append(appTeamName);
        stringBuilder.append(", appUserFullName=");
        stringBuilder.append(appUserFullName);
        stringBuilder.append(", appProfilePic=");
        stringBuilder.append(appProfilePic);
        stringBuilder.append(", isFollowing=");
        stringBuilder.append(isFollowing);
        stringBuilder.append(", mSocialConnectionStatus=");
        stringBuilder.append(socialConnectionStatus);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
