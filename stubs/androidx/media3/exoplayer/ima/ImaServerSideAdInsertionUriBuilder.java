/*
 * Stand-in for Media3's IMA DAI extension (androidx.media3:media3-exoplayer-ima, not served; IMA is an
 * ad service). Builds the ssai:// URI that names a DAI stream; no ad server is contacted with it.
 */
package androidx.media3.exoplayer.ima;

import android.net.Uri;

public final class ImaServerSideAdInsertionUriBuilder {
    private String assetKey;
    private int format = 2;
    private String manifestSuffix;
    private String contentUrl;

    public ImaServerSideAdInsertionUriBuilder setAssetKey(String assetKey) {
        this.assetKey = assetKey;
        return this;
    }

    public ImaServerSideAdInsertionUriBuilder setFormat(int format) {
        this.format = format;
        return this;
    }

    public ImaServerSideAdInsertionUriBuilder setManifestSuffix(String manifestSuffix) {
        this.manifestSuffix = manifestSuffix;
        return this;
    }

    public ImaServerSideAdInsertionUriBuilder setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public Uri build() {
        Uri.Builder builder = new Uri.Builder().scheme("ssai").authority("dai.google.com").path("/")
                .appendQueryParameter("format", String.valueOf(format));
        if (assetKey != null) builder.appendQueryParameter("assetKey", assetKey);
        if (manifestSuffix != null) builder.appendQueryParameter("manifestSuffix", manifestSuffix);
        if (contentUrl != null) builder.appendQueryParameter("contentUrl", contentUrl);
        return builder.build();
    }
}
