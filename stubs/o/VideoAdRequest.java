/* Stand-in for the video player SDK's (unserved) instream ad request: layouts, ad tag and ids. */
package o;

public final class VideoAdRequest {
    public final String customInstreamVideoLayout;
    public final String adTagUri;
    public final String matchId;
    public final String adId;
    public final int nativeAdLayout;
    public final String additionalInfo;

    public VideoAdRequest(String customInstreamVideoLayout, String adTagUri, String matchId, String adId, int nativeAdLayout, String additionalInfo) {
        this.customInstreamVideoLayout = customInstreamVideoLayout;
        this.adTagUri = adTagUri;
        this.matchId = matchId;
        this.adId = adId;
        this.nativeAdLayout = nativeAdLayout;
        this.additionalInfo = additionalInfo;
    }
}
