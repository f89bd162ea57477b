/*
 * Picks one playable media file from a list of ad media entries, returns its URL and keeps the
 * chosen entry for later queries. getAdUrl drives the flow. With several entries it calls
 * prepareMediaListNew to sort them into a streaming list, a progressive list without bitrate and a
 * progressive map keyed by bitrate. It then prefers streaming, then bitrate-matched progressive,
 * then progressive without bitrate. The bitrate target comes from the baseBitrates table, indexed
 * by connection and device codes that the Companion derives from the Android Context.
 * randomSelectionFromList makes the final pick and writes qualifiedVideoUrl, selectedVideoType and
 * qualifiedMediaFile, which getMediaType later reads.
 */
package com.dorvero.ng.vasthelper.util;

import android.content.Context;
import android.text.TextUtils;

import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.utilities.Utility;
import com.dorvero.ng.utilities.VmaxLogger;
import com.dorvero.ng.vasthelper.error.VmaxVastException;
import com.dorvero.ng.vasthelper.model.MediaFiles;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.StringUtils;

public final class VmaxVastMediaSelector {
    /**
     * These three collections stay null until getAdUrl receives more than one entry; each such
     * call replaces them with fresh ones, so the getters show only the latest partition.
     */
    private List<MediaFiles> streamingFilesList;
    private List<MediaFiles> progressiveFilesWithNoBitrateList;
    private TreeMap<Integer, List<MediaFiles>> progressiveFilesWithBitrateTreeMap;
    /**
     * These start as the empty URL and streaming; each successful pick overwrites them with the
     * chosen entry's URL and delivery, and that delivery may be null.
     */
    private String qualifiedVideoUrl = "";
    private String selectedVideoType = "streaming";
    private MediaFiles qualifiedMediaFile;

    public static final Companion Companion = new Companion(null);

    public static final String DELIVERY_PROGRESSIVE = "progressive";
    public static final String DELIVERY_STREAMING = "streaming";
    public static final String TYPE_MP4 = "video/mp4";
    public static final String TYPE_MP3 = "audio/mpeg";
    public static final String TYPE_M3U8 = "application/x-mpegURL";

    public List<MediaFiles> getStreamingFilesList() {
        return this.streamingFilesList;
    }

    public void setStreamingFilesList(List<MediaFiles> list) {
        this.streamingFilesList = list;
    }

    public List<MediaFiles> getProgressiveFilesWithNoBitrateList() {
        return this.progressiveFilesWithNoBitrateList;
    }

    public void setProgressiveFilesWithNoBitrateList(List<MediaFiles> list) {
        this.progressiveFilesWithNoBitrateList = list;
    }

    public TreeMap<Integer, List<MediaFiles>> getProgressiveFilesWithBitrateTreeMap() {
        return this.progressiveFilesWithBitrateTreeMap;
    }

    public void setProgressiveFilesWithBitrateTreeMap(TreeMap<Integer, List<MediaFiles>> treeMap) {
        this.progressiveFilesWithBitrateTreeMap = treeMap;
    }

    /**
     * Rebuilds the three collections from scratch, then routes each non-null entry. It goes to
     * streaming if its delivery passes the StringUtils.startsWith check against DELIVERY_STREAMING
     * or its type is the m3u8 type. Otherwise it is progressive if its delivery passes the check
     * against DELIVERY_PROGRESSIVE or its type is mp4 or mpeg audio, and it is dropped if neither
     * holds. Streaming is tested first, so an mp4 entry marked streaming never reaches the
     * progressive collections.
     */
    private void prepareMediaListNew(List<MediaFiles> mediaFiles) throws VmaxVastException {
        this.streamingFilesList = new ArrayList();
        this.progressiveFilesWithNoBitrateList = new ArrayList();
        this.progressiveFilesWithBitrateTreeMap = new TreeMap();
        AbstractCollection mp4_mp3_TYPE_LIST = new ArrayList();
        mp4_mp3_TYPE_LIST.add(TYPE_MP3);
        mp4_mp3_TYPE_LIST.add(TYPE_MP4);
        AbstractCollection m3u8_TYPE_LIST = new ArrayList();
        m3u8_TYPE_LIST.add(TYPE_M3U8);
        for (MediaFiles mediaFile : mediaFiles) {
            if (mediaFile != null) {
                try {
                    if ((!TextUtils.isEmpty(mediaFile.delivery) && StringUtils.startsWith(mediaFile.delivery, DELIVERY_STREAMING, false, 2))
                            || (!TextUtils.isEmpty(mediaFile.type) && m3u8_TYPE_LIST.contains(mediaFile.type))) {
                        this.streamingFilesList.add(mediaFile);
                    } else {
                        if ((TextUtils.isEmpty(mediaFile.delivery) || !StringUtils.startsWith(mediaFile.delivery, DELIVERY_PROGRESSIVE, false, 2))
                                && (TextUtils.isEmpty(mediaFile.type) || !mp4_mp3_TYPE_LIST.contains(mediaFile.type))) {
                            continue;
                        }
                        // Entries with an empty bitrate go to the plain list; the rest are grouped
                        // by integer bitrate so equal bitrates share one key, e.g. two entries
                        // with bitrate 800 land in one list under key 800.
                        if (TextUtils.isEmpty(mediaFile.bitrate)) {
                            this.progressiveFilesWithNoBitrateList.add(mediaFile);
                        } else {
                            TreeMap treeMap = this.progressiveFilesWithBitrateTreeMap;
                            // A non-numeric bitrate makes parseInt throw; the catch turns that
                            // into VmaxVastException, which aborts the whole preparation, and
                            // getAdUrl then returns the empty URL.
                            Integer parseInt = Integer.parseInt(mediaFile.bitrate);
                            List list = !treeMap.containsKey(parseInt) ? new ArrayList() : this.progressiveFilesWithBitrateTreeMap.get(Integer.parseInt(mediaFile.bitrate));
                            list.add(mediaFile);
                            TreeMap treeMap2 = this.progressiveFilesWithBitrateTreeMap;
                            treeMap2.put(Integer.parseInt(mediaFile.bitrate), list);
                        }
                    }
                } catch (Exception error) {
                    throw new VmaxVastException("Error in vast media list preparation");
                }
            }
        }
    }

    /**
     * Draws a uniform index with SecureRandom. nextInt needs a positive bound, so an empty list
     * throws IllegalArgumentException, which reaches getAdUrl's catch and yields the empty URL. A
     * null entry at the drawn index returns the empty string and leaves the stored selection
     * untouched.
     */
    private String randomSelectionFromList(List<MediaFiles> list) {
        int selectedFileIndex = new SecureRandom().nextInt(list.size());
        MediaFiles mediaFile = list.get(selectedFileIndex);
        if (mediaFile != null) {
            String ad_path = mediaFile.url;
            try {
                new URL(ad_path);
            } catch (MalformedURLException error) {
                if (StringUtils.contains(ad_path, "//", false, 2, null))
                    ad_path = "http:" + ad_path;
                else
                    ad_path = "http://" + ad_path;
            }
            if (mediaFile.bitrate != null && mediaFile.bitrate.length() != 0) {
                VmaxLogger.Companion.showDebugLog("Selecting file with bitrate: " + mediaFile.bitrate);
            } else {
                VmaxLogger.Companion.showDebugLog("Selecting file without bitrate:");
            }
            // These three writes form the selection state that getMediaType reads; the stored URL
            // is the normalized one, not the raw entry value.
            this.qualifiedVideoUrl = ad_path;
            this.selectedVideoType = mediaFile.delivery;
            this.qualifiedMediaFile = mediaFile;
            return ad_path;
        }
        return "";
    }

    private static final String DEFAULT_VIDEO_URL = "";

    /**
     * Returns the empty URL for a null or empty list and for any exception thrown during
     * preparation or selection. A single entry skips partitioning, URL normalization and bitrate
     * matching, and its URL is taken as is.
     */
    public String getAdUrl(List<MediaFiles> list) {
        String ad_path = DEFAULT_VIDEO_URL;
        if (list != null) {
            try {
                if (!list.isEmpty()) {
                    if (list.size() > 1) {
                        prepareMediaListNew(list);
                        List<MediaFiles> mediaFileList;
                        // Any streaming entry wins, even when progressive entries carry bitrates.
                        if (this.streamingFilesList.size() >= 1) {
                            VmaxLogger.Companion.showDebugLog("Ad Media Type : streaming");
                            mediaFileList = this.streamingFilesList;
                        } else {
                            if (this.progressiveFilesWithBitrateTreeMap.size() >= 1) {
                                VmaxManager vmaxManager = VmaxManager.Companion.getInstance();
                                Context applicationContext = vmaxManager != null ? vmaxManager.getApplicationContext() : null;
                                // Without a manager or its context the target falls back to
                                // baseBitrates[6][3], which is 128; with a context, for example,
                                // 4G on a tablet gives baseBitrates[2][1] = 500.
                                Number computedBitrate = applicationContext != null ? fetchFromBaseBitrateCollection(applicationContext) : baseBitrates[ConnectionType.CONNECTION_UNKNOWN][DeviceType.UNKNOWN];
                                VmaxLogger.Companion.showDebugLog("Computed base bitrate is : " + computedBitrate);
                                VmaxLogger.Companion.showDebugLog("Ad Media Type : progressive");
                                // Returns directly, so the random pick below is skipped; the
                                // bitrate path makes its own random pick within the matched
                                // bitrate group.
                                ad_path = doProgressiveMediaSelection(computedBitrate.intValue());
                                return ad_path;
                            } else {
                                VmaxLogger.Companion.showDebugLog("Ad Media Type : progressive without bitrate");
                                // This list is empty when every entry was dropped or none was
                                // progressive; the random pick then throws and the empty URL
                                // results.
                                mediaFileList = this.progressiveFilesWithNoBitrateList;
                            }
                        }
                        ad_path = randomSelectionFromList(mediaFileList);
                        return ad_path;
                    } else {
                        VmaxLogger.Companion.showDebugLog("only 1 media file present");
                        // A null sole entry clears qualifiedVideoUrl but leaves the type and media
                        // file from any earlier call.
                        if (list.get(0) != null) {
                            MediaFiles mediaFile = list.get(0);
                            this.qualifiedVideoUrl = mediaFile.url;
                            MediaFiles mediaFile2 = list.get(0);
                            this.selectedVideoType = mediaFile2.delivery;
                            this.qualifiedMediaFile = list.get(0);
                            ad_path = this.qualifiedVideoUrl;
                            return ad_path;
                        }
                        this.qualifiedVideoUrl = DEFAULT_VIDEO_URL;
                        return ad_path;
                    }
                }
            } catch (Exception error) {
                return DEFAULT_VIDEO_URL;
            }
        }
        return DEFAULT_VIDEO_URL;
    }

    // Picks the highest bitrate not above the given one, else the lowest one above it.
    private String doProgressiveMediaSelection(int i) {
        List<MediaFiles> mediaFileList;
        TreeMap<Integer, List<MediaFiles>> treeMap = this.progressiveFilesWithBitrateTreeMap;
        Map.Entry entry;
        // With inclusive true, headMap holds the keys up to i, so its last entry is the highest
        // bitrate not above the target. With keys 300, 800 and 1500 and a target of 640, it picks
        // 300.
        NavigableMap map = treeMap.headMap(i, true);
        if (map.size() > 0) {
            entry = map.lastEntry();
            mediaFileList = (List)entry.getValue();
        }
        else {
            TreeMap<Integer, List<MediaFiles>> treeMap2 = this.progressiveFilesWithBitrateTreeMap;
            // Reached when no key is at or below i, so the first tail entry is the smallest key: a
            // target of 128 with the same keys picks 300.
            NavigableMap map2 = treeMap2.tailMap(i, true);
            if (map2.size() > 0){
                entry = map2.firstEntry();
                mediaFileList = (List)entry.getValue();
            }
            else mediaFileList = null;
        }
        return randomSelectionFromList(mediaFileList);
    }

    /**
     * Indexes the table by connection first, then by device; the two helpers return codes inside
     * its 7 by 4 bounds, e.g. WIFI on a phone gives baseBitrates[0][0] = 640.
     */
    private int fetchFromBaseBitrateCollection(Context context) {
        int deviceType = Companion.getDeviceType(context);
        int connectionType = Companion.getConnectionType(context);
        VmaxLogger.Companion.showErrorLog("Device type : " + deviceType);
        VmaxLogger.Companion.showErrorLog("Connection type : " + connectionType);
        return baseBitrates[connectionType][deviceType];
    }

    /**
     * Compares delivery exactly. A delivery that only passed the startsWith check, or a streaming
     * pick chosen by type alone with no delivery, reports UNKNOWN, and so does the state before
     * any pick.
     */
    public MediaType getMediaType() {
        String delivery = this.qualifiedMediaFile != null ? this.qualifiedMediaFile.delivery : null;
        return DELIVERY_STREAMING.equals(delivery) ? MediaType.STREAMING : (DELIVERY_PROGRESSIVE.equals(delivery) ? MediaType.PROGRESSIVE : MediaType.UNKNOWN);
    }

    // Base bitrates indexed by connection type, then by device type.
    private static final int[][] baseBitrates = {
            {640, 640, 3500, 640},    // 0
            {1200, 1200, 3500, 1200}, // 1
            {500, 500, 2000, 500},    // 2
            {128, 160, 320, 128},     // 3
            {64, 128, 160, 64},         // 4
            {640, 640, 3500, 640},    // 5
            {128, 160, 320, 128}
    }; // 6

    /**
     * Device codes double as column indexes into baseBitrates, so their values must stay within 0
     * to 3; the nested Companion repeats the same values.
     */
    public interface DeviceType {
        public static final Companion Companion = DeviceType.Companion.$$INSTANCE;
        public static final int UNKNOWN = 3;
        public static final int STB = 2;
        public static final int TABLET = 1;
        public static final int PHONE = 0;

        public static final class Companion {
            public static final int UNKNOWN = 3;
            public static final int STB = 2;
            public static final int TABLET = 1;
            public static final int PHONE = 0;
            static final Companion $$INSTANCE = new Companion();

            private Companion() {}
        }
    }

    public enum MediaType {
        PROGRESSIVE,STREAMING,UNKNOWN
    }

    /**
     * Connection codes are row indexes into baseBitrates and must stay within 0 to 6. They differ
     * from the string codes that getConnectionType reads: for example, input "3" maps to
     * CONNECTION_2G, which is 4.
     */
    public interface ConnectionType {
        public static final int CONNECTION_3G = 3;
        public static final int CONNECTION_4G = 2;
        public static final int CONNECTION_5G = 1;
        public static final int CONNECTION_2G = 4;
        public static final int CONNECTION_ETHERNET = 5;
        public static final int CONNECTION_UNKNOWN = 6;
        public static final int CONNECTION_WIFI = 0;

        public static final Companion Companion = ConnectionType.Companion.$$INSTANCE;

        public static final class Companion {
            public static final int CONNECTION_3G = 3;
            public static final int CONNECTION_4G = 2;
            public static final int CONNECTION_5G = 1;
            public static final int CONNECTION_WIFI = 0;
            public static final int CONNECTION_ETHERNET = 5;
            public static final int CONNECTION_2G = 4;
            public static final int CONNECTION_UNKNOWN = 6;
            static final Companion $$INSTANCE = new Companion();

            private Companion() {}
        }
    }

    /**
     * Holds the Context-based detection used by fetchFromBaseBitrateCollection; the static
     * instance above is built through the public constructor, with null as its marker.
     */
    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Maps the value from Utility.getCurrentModeType: 4 gives STB, and 1 gives TABLET or PHONE
         * depending on Utility.isTablet. Any other value gives UNKNOWN, which selects the last
         * column of baseBitrates.
         */
        private int getDeviceType(Context context) {
            int deviceType = Utility.getCurrentModeType(context);

            switch (deviceType) {
                case 4: {
                    VmaxLogger.Companion.showDebugLog("Device type : STB");
                    return DeviceType.STB;
                }
                case 1 : {
                    if (Utility.isTablet(context)) {
                        VmaxLogger.Companion.showDebugLog("Device type : TABLET");
                        return DeviceType.TABLET;
                    }
                    VmaxLogger.Companion.showDebugLog("Device type : PHONE");
                    return DeviceType.PHONE;
                }
                default :
                    return DeviceType.UNKNOWN;
            }
        }

        /**
         * An empty network class gives 3G, not UNKNOWN, so it selects row 3, which here holds the
         * same values as the UNKNOWN row. String codes other than "1" and "3" to "7", including
         * "2", fall to CONNECTION_UNKNOWN.
         */
        private int getConnectionType(Context context) {
            String networkClass = Utility.getNetworkClass(context);
            if (TextUtils.isEmpty(networkClass)) {
                return ConnectionType.CONNECTION_3G;
            } else {
                switch (networkClass) {
                    case "1" : {
                        VmaxLogger.Companion.showDebugLog("Connection type : WIFI");
                        return ConnectionType.CONNECTION_WIFI;
                    }
                    case "3" : {
                        VmaxLogger.Companion.showDebugLog("Connection type : 2G");
                        return ConnectionType.CONNECTION_2G;
                    }
                    case "4" : {
                        VmaxLogger.Companion.showDebugLog("Connection type : 3G");
                        return ConnectionType.CONNECTION_3G;
                    }
                    case "5" : {
                        VmaxLogger.Companion.showDebugLog("Connection type : 4G");
                        return ConnectionType.CONNECTION_4G;
                    }
                    case "6" : {
                        VmaxLogger.Companion.showDebugLog("Connection type : ETHERNET");
                        return ConnectionType.CONNECTION_ETHERNET;
                    }
                    case "7" : {
                        VmaxLogger.Companion.showDebugLog("Connection type : 5G");
                        return ConnectionType.CONNECTION_5G;
                    }
                    default : {
                        return ConnectionType.CONNECTION_UNKNOWN;
                    }
                }
            }
        }
    }
}
