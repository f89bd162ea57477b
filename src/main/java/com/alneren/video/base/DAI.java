/*
 * Holds one stream's server-side ad insertion settings and moves them between components as a
 * Parcelable. The settings are an enabled flag, a provider, an ad UI flag, a manifest query
 * string, a URL and its parsed Uri, a derived path, an SDK type and ad tag parameters. A DAI comes
 * from the nine-argument constructor, the mask constructor, the no-argument defaults or a Parcel.
 * Then prepareDAIWithUrl or prepareImaDaiStream fills daiUri and daiPathUrl. getDaiUri hands the
 * Uri out only when it passes URL validation, and isDaiUriValid lets callers check that first.
 * writeToParcel and DAICreator must read and write the fields in the same order.
 */
package com.alneren.video.base;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionUriBuilder;

import com.alneren.video.models.VideoType;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import android.webkit.URLUtil;

import o.LoggerProvider;

public final class DAI extends SSAI {
    /**
     * Android uses this creator to rebuild a DAI from the bytes that writeToParcel produced.
     */
    public static final Parcelable.Creator<DAI> CREATOR = new DAICreator();
    /**
     * The overridden isEnabled and setEnabled use this field and do not call super, so later
     * changes never reach the copy handed to the superclass constructor.
     */
    private boolean enabled;
    @NonNull
    private String provider;
    /**
     * No setter exists, so this flag keeps its constructor value for the life of the object.
     */
    private boolean adUIEnabled;
    @NonNull
    private String queryParams;
    /**
     * Only the constructors assign this field; neither prepare method reads or changes it.
     */
    @NonNull
    private String daiUrl;
    /**
     * prepareDAIWithUrl and prepareImaDaiStream replace this value, and getDaiUri and
     * isDaiUriValid read it.
     */
    @Nullable
    private Uri daiUri;
    /**
     * Always derived from the latest URL or Uri by the prepare methods; it is never parsed back.
     */
    @Nullable
    private String daiPathUrl;
    @NonNull
    private DAISDKType daiSdkType;
    /**
     * Each value is written with Parcel.writeValue, so every value must be a type that Parcel can
     * write, or writeToParcel fails.
     */
    @NonNull
    private Map<String, Object> adTagParams;

    // Each set bit of mask replaces the matching argument with its default value.
    public DAI(boolean enabled, String provider, boolean adUIEnabled, String queryParams, String daiUrl, Uri daiUri, String daiPathUrl, DAISDKType daiSdkType, Map<String, Object> adTagParams, int mask) {
        // Bits follow the argument order. 0x1 sets enabled to false. 0x2 sets provider to
        // SSAI.daiType(). 0x4 sets adUIEnabled to true. 0x8 queryParams and 0x10
        // daiUrl become "". 0x20 daiUri and 0x40 daiPathUrl become null. 0x80 daiSdkType becomes
        // NO_SDK. 0x100 adTagParams becomes a new empty HashMap. Unset bits pass the argument
        // through, null included.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? SSAI.daiType() : provider, (mask & 4) != 0 ? true : adUIEnabled, (mask & 8) != 0 ? "" : queryParams, (mask & 0x10) != 0 ? "" : daiUrl, (mask & 0x20) != 0 ? null : daiUri, (mask & 0x40) != 0 ? null : daiPathUrl, (mask & 0x80) != 0 ? DAISDKType.NO_SDK : daiSdkType, (mask & 0x100) != 0 ? new HashMap<String, Object>() : adTagParams);
    }

    public DAI(boolean enabled, @NonNull String provider, boolean adUIEnabled, @NonNull String queryParams, @NonNull String daiUrl, @Nullable Uri daiUri, @Nullable String daiPathUrl, @NonNull DAISDKType daiSdkType, @NonNull Map<String, Object> adTagParams) {
        // The superclass gets the enabled and provider values from construction time only; the
        // overridden accessors keep their own copies afterwards.
        super(enabled, provider, false, 4);
        this.enabled = enabled;
        this.provider = provider;
        this.adUIEnabled = adUIEnabled;
        this.queryParams = queryParams;
        this.daiUrl = daiUrl;
        this.daiUri = daiUri;
        this.daiPathUrl = daiPathUrl;
        this.daiSdkType = daiSdkType;
        this.adTagParams = adTagParams;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @NonNull
    @Override
    public String getProvider() {
        return this.provider;
    }

    @Override
    public void setProvider(@NonNull String provider) {
        this.provider = provider;
    }

    @Override
    public boolean isAdUiEnabled() {
        return this.adUIEnabled;
    }

    public final String getQueryParams() {
        return this.queryParams;
    }

    public final void setQueryParams(@NonNull String queryParams) {
        this.queryParams = queryParams;
    }

    public final void setDaiSdkType(@NonNull DAISDKType daiSdkType) {
        this.daiSdkType = daiSdkType;
    }

    @NonNull
    public final DAISDKType getDaiSdkType() {
        return this.daiSdkType;
    }

    @NonNull
    public final Map<String, Object> getAdTagParams() {
        return this.adTagParams;
    }

    public final void setAdTagParams(@NonNull Map<String, Object> adTagParams) {
        this.adTagParams = adTagParams;
    }

    /**
     * Returns daiUri only when it is non-null and its string form passes URLUtil.isValidUrl.
     * Otherwise it throws a bare java.lang.Exception with no message. That is a checked type
     * thrown undeclared, so a catch of RuntimeException misses it; call isDaiUriValid first.
     */
    public final Uri getDaiUri() {
        boolean valid;
        if (this.daiUri != null) {
            valid = URLUtil.isValidUrl(String.valueOf(this.daiUri));
        } else {
            valid = false;
        }
        if (valid) {
            return this.daiUri;
        }
        throw sneakyThrow(new Exception());
    }

    /**
     * Runs the same check as getDaiUri, so true here means getDaiUri will return instead of
     * throwing, as long as daiUri does not change in between.
     */
    public final boolean isDaiUriValid() {
        if (this.daiUri != null) {
            if (URLUtil.isValidUrl(String.valueOf(this.daiUri))) {
                return true;
            }
        }
        return false;
    }

    public final void prepareDAIWithUrl(String urlString) {
        // The log line is written before the enabled check, so a disabled DAI still logs its SDK
        // type.
        log(4, "prepareDAIWithUrl", this.daiSdkType.toString());
        if (!isEnabled()) {
            return;
        }
        try {
            // java.net.URL parses first, so a string it rejects leaves daiUri unchanged instead of
            // replacing it with a bad value.
            URL url = new URL(urlString);
            this.daiUri = Uri.parse(urlString);
            // Keeps the scheme, host and path but drops any port, query and fragment, so the
            // stored path string is shorter than the full URL.
            this.daiPathUrl = url.getProtocol() + "://" + url.getHost() + url.getPath();
        } catch (MalformedURLException e) {
            // On a malformed URL the previous daiUri is kept and its path, or null if none,
            // becomes daiPathUrl.
            Uri uri = this.daiUri;
            this.daiPathUrl = uri != null ? uri.getPath() : null;
        }
    }

    public final void prepareImaDaiStream(String assetKey, String contentUrl, VideoType videoType) {
        // Does nothing unless the SDK type is IMA_DAI_EXTENSION; any other type leaves every field
        // as it was.
        if (this.daiSdkType == DAISDKType.IMA_DAI_EXTENSION) {
            ImaServerSideAdInsertionUriBuilder builder = new ImaServerSideAdInsertionUriBuilder().setAssetKey(assetKey);
            // DASH gets format code 0, and any other VideoType, null included, gets 2.
            if (videoType == VideoType.DASH) {
                builder.setFormat(0);
            } else {
                builder.setFormat(2);
            }
            builder.setManifestSuffix(this.queryParams);
            builder.setContentUrl(contentUrl);
            this.daiUri = builder.build();
            // Unlike prepareDAIWithUrl, this path turns DAI on and resets the provider even if it
            // was disabled before.
            setEnabled(true);
            setProvider(SSAI.daiType());
            Uri uri = this.daiUri;
            this.daiPathUrl = uri != null ? uri.getPath() : null;
        }
    }

    public static void log(int level, String methodName, String extraString) {
        // Every message goes to the shared logger with tag SSAI, as "methodName / extraString".
        LoggerProvider.getInstance().getLogger().log(level, "SSAI", methodName + " / " + extraString);
    }

    public DAI() {
        // 511 is 0x1FF, which sets all nine bits, so every argument is replaced by its default and
        // none of the passed nulls are used.
        this(false, null, false, null, null, null, null, null, null, 511);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DAI)) {
            return false;
        }
        DAI dai = (DAI) other;
        if (this.enabled != dai.enabled) {
            return false;
        }
        if (!Objects.equals(this.provider, dai.provider)) {
            return false;
        }
        if (this.adUIEnabled != dai.adUIEnabled) {
            return false;
        }
        if (!Objects.equals(this.queryParams, dai.queryParams)) {
            return false;
        }
        if (!Objects.equals(this.daiUrl, dai.daiUrl)) {
            return false;
        }
        if (!Objects.equals(this.daiUri, dai.daiUri)) {
            return false;
        }
        if (!Objects.equals(this.daiPathUrl, dai.daiPathUrl)) {
            return false;
        }
        if (this.daiSdkType != dai.daiSdkType) {
            return false;
        }
        if (!Objects.equals(this.adTagParams, dai.adTagParams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same nine fields with multiplier 31 and requires provider, queryParams,
        // daiUrl, daiSdkType and adTagParams to be non-null; a null daiUri or daiPathUrl adds 0.
        int result = this.enabled ? 1 : 0;
        int result2 = ((result * 31) + this.provider.hashCode()) * 31;
        int hashCode = ((((result2 + (this.adUIEnabled ? 1 : 0)) * 31) + this.queryParams.hashCode()) * 31) + this.daiUrl.hashCode();
        Uri uri = this.daiUri;
        int result3 = ((((hashCode * 31) + (uri == null ? 0 : uri.hashCode())) * 31) + (this.daiPathUrl == null ? 0 : this.daiPathUrl.hashCode())) * 31;
        DAISDKType sdkType = this.daiSdkType;
        Map<String, Object> map = this.adTagParams;
        return ((result3 + sdkType.hashCode()) * 31) + map.hashCode();
    }

    @Override
    public String toString() {
        boolean enabled = this.enabled;
        String provider = this.provider;
        boolean adUIEnabled = this.adUIEnabled;
        String queryParams = this.queryParams;
        String daiUrl = this.daiUrl;
        Uri daiUri = this.daiUri;
        String daiPathUrl = this.daiPathUrl;
        DAISDKType daiSdkType = this.daiSdkType;
        Map<String, Object> adTagParams = this.adTagParams;
        return "DAI(enabled=" + enabled + ", provider=" + provider + ", adUIEnabled=" + adUIEnabled + ", queryParams=" + queryParams + ", daiUrl=" + daiUrl + ", daiUri=" + daiUri + ", daiPathUrl=" + daiPathUrl + ", daiSdkType=" + daiSdkType + ", adTagParams=" + adTagParams + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Booleans go out as 1 or 0 and the enum goes out by name; the map is written as its size
        // and then key/value pairs in iteration order.
        out.writeInt(this.enabled ? 1 : 0);
        out.writeString(this.provider);
        out.writeInt(this.adUIEnabled ? 1 : 0);
        out.writeString(this.queryParams);
        out.writeString(this.daiUrl);
        out.writeParcelable(this.daiUri, flags);
        out.writeString(this.daiPathUrl);
        out.writeString(this.daiSdkType.name());
        out.writeInt(this.adTagParams.size());
        for (Map.Entry<String, Object> entry : this.adTagParams.entrySet()) {
            out.writeString(entry.getKey());
            out.writeValue(entry.getValue());
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class DAICreator implements Parcelable.Creator<DAI> {
        @NonNull
        @Override
        public DAI createFromParcel(@NonNull Parcel parcel) {
            // Reads fields in exactly the order writeToParcel wrote them; any nonzero int counts
            // as true.
            boolean enabled = parcel.readInt() != 0;
            String provider = parcel.readString();
            boolean adUIEnabled = parcel.readInt() != 0;
            String queryParams = parcel.readString();
            String daiUrl = parcel.readString();
            Uri daiUri = parcel.readParcelable(DAI.class.getClassLoader());
            String daiPathUrl = parcel.readString();
            // valueOf throws IllegalArgumentException if the written name matches no DAISDKType
            // constant.
            DAISDKType daiSdkType = DAISDKType.valueOf(parcel.readString());
            int size = parcel.readInt();
            // A LinkedHashMap keeps the pairs in the order they were written.
            Map<String, Object> adTagParams = new LinkedHashMap<>(size);
            for (int i = 0; i != size; i++) {
                adTagParams.put(parcel.readString(), parcel.readValue(DAI.class.getClassLoader()));
            }
            return new DAI(enabled, provider, adUIEnabled, queryParams, daiUrl, daiUri, daiPathUrl, daiSdkType, adTagParams);
        }

        @NonNull
        @Override
        public DAI[] newArray(int size) {
            return new DAI[size];
        }
    }
}
