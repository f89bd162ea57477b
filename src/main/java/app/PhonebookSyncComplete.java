/*
 * Analytics event for a completed phonebook sync. The constructor captures eight property
 * wrappers, and getProperties flattens them into a string-keyed map: an eventName entry names the
 * event, and each other entry holds a wrapper's getValue result. equals, hashCode and toString
 * work field by field over the same eight fields, so events with equal properties compare equal.
 * Only flow may be null; the constructor rejects a null for any other argument.
 */
package app;

import o.PhonebookSizeValue;
import o.Utils;
import o.TimeSpentLong;

import java.util.HashMap;
import java.util.Map;

import o.FlowType;

public final class PhonebookSyncComplete implements AnalyticsEvent {
    private final ContactsOnAppProperty contactsOnApp;
    private final PhonebookSizeValue sizeOfPhonebook;
    private final ChannelUrlProperty channelUrl;
    private final FlowType flow;
    private final Utils group;
    private final IsAdminProperty isAdmin;
    private final SourceProperty source;
    private final TimeSpentLong timeSpent;

    public PhonebookSyncComplete(ContactsOnAppProperty contactsOnApp, PhonebookSizeValue sizeOfPhonebook, ChannelUrlProperty channelUrl, FlowType flow, Utils group, IsAdminProperty isAdmin, SourceProperty source, TimeSpentLong timeSpent) {
        // flow is not checked here. It is the one nullable property, and getProperties and
        // hashCode test it for null before using it.
        Checks.checkNotNullParameter((Object)contactsOnApp, "_contactsOnApp");
        Checks.checkNotNullParameter((Object)sizeOfPhonebook, "_sizeOfPhonebook");
        Checks.checkNotNullParameter((Object)channelUrl, "_channelUrl");
        Checks.checkNotNullParameter((Object)group, "_group");
        Checks.checkNotNullParameter((Object)isAdmin, "_isAdmin");
        Checks.checkNotNullParameter((Object)source, "_source");
        Checks.checkNotNullParameter((Object)timeSpent, "_timeSpent");
        this.contactsOnApp = contactsOnApp;
        this.sizeOfPhonebook = sizeOfPhonebook;
        this.channelUrl = channelUrl;
        this.flow = flow;
        this.group = group;
        this.isAdmin = isAdmin;
        this.source = source;
        this.timeSpent = timeSpent;
    }

    @Override
    public Map<String, Object> getProperties() {
        // A fresh map is built on every call, so a caller can modify the result without affecting
        // this event or later calls.
        HashMap hashMap = new HashMap();
        hashMap.put((Object)"eventName", (Object)"PhonebookSyncComplete");
        // Map keys are literal strings, not field names: contactsOnApp and sizeOfPhonebook are
        // emitted under differently named keys, while the remaining fields keep their own names as
        // keys.
        hashMap.put((Object)"ContactsOnDream11", (Object)this.contactsOnApp.getValue());
        hashMap.put((Object)"SizeOfPhonebook", (Object)this.sizeOfPhonebook.getValue());
        hashMap.put((Object)"channelUrl", (Object)this.channelUrl.getValue());
        FlowType flowValue = this.flow;
        // When flow is null the key is left out entirely rather than stored with a null value. The
        // map then has eight entries instead of nine.
        if (flowValue != null) {
            hashMap.put((Object)"flow", (Object)flowValue.getValue());
        }
        hashMap.put((Object)"group", (Object)this.group.getValue());
        hashMap.put((Object)"isAdmin", (Object)this.isAdmin.getValue());
        hashMap.put((Object)"source", (Object)this.source.getValue());
        hashMap.put((Object)"timeSpent", (Object)this.timeSpent.getValue());
        return hashMap;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PhonebookSyncComplete)) {
            return false;
        }
        PhonebookSyncComplete other = (PhonebookSyncComplete)object;
        if (!Checks.areEqual(this.contactsOnApp, other.contactsOnApp)) {
            return false;
        }
        if (!Checks.areEqual(this.sizeOfPhonebook, other.sizeOfPhonebook)) {
            return false;
        }
        if (!Checks.areEqual(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (!Checks.areEqual((Object)this.flow, (Object)other.flow)) {
            return false;
        }
        if (!Checks.areEqual(this.group, other.group)) {
            return false;
        }
        if (!Checks.areEqual(this.isAdmin, other.isAdmin)) {
            return false;
        }
        if (!Checks.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Checks.areEqual(this.timeSpent, other.timeSpent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FlowType flowValue = this.flow;
        // Standard multiply-by-31 fold over the eight fields in declaration order, with a null
        // flow contributing 0. For example, if contactsOnApp hashes to a, sizeOfPhonebook to b and
        // every other field to 0, the result is a*31^7 + b*31^6. Int overflow simply wraps around,
        // which is harmless for a hash.
        return ((((((this.contactsOnApp.hashCode() * 31 + this.sizeOfPhonebook.hashCode()) * 31 + this.channelUrl.hashCode()) * 31 + (flowValue == null ? 0 : flowValue.hashCode())) * 31 + this.group.hashCode()) * 31 + this.isAdmin.hashCode()) * 31 + this.source.hashCode()) * 31 + this.timeSpent.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PhonebookSyncComplete(_contactsOnApp=");
        stringBuilder.append((Object)this.contactsOnApp);
        stringBuilder.append(", _sizeOfPhonebook=");
        stringBuilder.append((Object)this.sizeOfPhonebook);
        stringBuilder.append(", _channelUrl=");
        stringBuilder.append((Object)this.channelUrl);
        stringBuilder.append(", _flow=");
        stringBuilder.append((Object)this.flow);
        stringBuilder.append(", _group=");
        stringBuilder.append((Object)this.group);
        stringBuilder.append(", _isAdmin=");
        stringBuilder.append((Object)this.isAdmin);
        stringBuilder.append(", _source=");
        stringBuilder.append((Object)this.source);
        stringBuilder.append(", _timeSpent=");
        stringBuilder.append((Object)this.timeSpent);
        // The label puts an underscore before each field name, matching the parameter names used
        // in the constructor's null checks rather than the field names.
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
