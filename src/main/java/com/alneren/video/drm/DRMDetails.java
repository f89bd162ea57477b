/*
 * Describes a DRM licence request (a licence URL, optional string headers and a DRMProvider) as a
 * Parcelable. Identity rests only on provider name and licence URL via keyString, which both
 * equals and hashCode use, so two instances that differ only in headers compare equal.
 * writeToParcel and the creator share one layout: the URL, a 0/1 flag for whether headers are
 * present, then for a present map its size and alternating key and value strings, and last the
 * provider's enum name.
 */
package com.alneren.video.drm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public final class DRMDetails implements Parcelable {

    public static final Parcelable.Creator<DRMDetails> CREATOR = new DRMDetailsCreator();

    private String licenceUrl;

    /**
     * May be null; the presence flag keeps null distinct from an empty map across parcelling.
     */
    private Map<String, String> headers;

    /**
     * DRMProvider is an enum, since name() and valueOf are used to parcel it.
     */
    private DRMProvider provider;

    public DRMDetails(String licenceUrl, Map<String, String> headers, DRMProvider provider) {
        super();
        Intrinsics.checkNotNullParameter(licenceUrl, "licenceUrl");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.licenceUrl = licenceUrl;
        this.headers    = headers;
        this.provider   = provider;
    }

    public String getLicenceUrl() {
        return this.licenceUrl;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.licenceUrl);
        // The flag lets the reader tell a null map (written as 0) from an empty one (written as 1
        // followed by size 0).
        if (this.headers == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            Map <String, String> map = this.headers;
            out.writeInt(map.size());
            // Entries are written in the map's iteration order; the reader puts them into a
            // LinkedHashMap, so that order survives the round trip.
            for (Map.Entry <String, String> element : map.entrySet()) {
                out.writeString(element.getKey());
                out.writeString(element.getValue());
            }
        }
        // Stored by name rather than ordinal, so the reader's valueOf needs only a constant with
        // the same name to exist.
        out.writeString(this.provider.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Identity used by equals: provider name followed by the licence URL.
    public String keyString() {
        return this.provider.name() + this.licenceUrl;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (obj != null) {
            // Headers take no part in the comparison; only provider and licence URL decide
            // equality.
            if (obj instanceof DRMDetails) {
                DRMDetails other = (DRMDetails) obj;
                result = Intrinsics.areEqual(this.keyString(), other.keyString());
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = this.licenceUrl.hashCode();
        Map<String, String> map = this.headers;
        int headersHash = map != null ? map.hashCode() : 0;
        result = result * 31 + headersHash;
        result = result * 31 + this.provider.hashCode();
        // Returns the hash of keyString, so instances that equals calls equal always share a hash
        // code.
        return this.keyString().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DRMDetails(licenceUrl=");
        sb.append(this.licenceUrl);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(')');
        return sb.toString();
    }

    public static final class DRMDetailsCreator implements Parcelable.Creator<DRMDetails> {

        DRMDetailsCreator() {
            super();
        }

        @Override
        public DRMDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String licenceUrl = parcel.readString();
            Map <String, String> headers;
            if (parcel.readInt() == 0) {
                headers = null;
            } else {
                int size = parcel.readInt();
                // The read size sets the initial capacity; the loop then reads exactly size pairs,
                // key before value, as they were written.
                LinkedHashMap<String, String> map = new LinkedHashMap<>(size);
                for (int i = 0; i != size; ++i) {
                    map.put(parcel.readString(), parcel.readString());
                }
                headers = map;
            }
            // valueOf throws IllegalArgumentException if the parcelled name matches no DRMProvider
            // constant.
            return new DRMDetails(licenceUrl, headers, DRMProvider.valueOf(parcel.readString()));
        }

        @Override
        public DRMDetails[] newArray(int size) {
            return new DRMDetails[size];
        }
    }
}
