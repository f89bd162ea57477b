package app;

import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

/**
 * The AVI stream format chunk ("strf"): a video stream's BITMAPINFOHEADER or an audio stream's
 * WAVEFORMATEX, as a media Format. Other track types have none (null).
 */
final class StreamFormat implements Chunk {
    private static final String TAG = "StreamFormat";

    public final Format format;

    private StreamFormat(Format format) {
        this.format = format;
    }

    public static Chunk parse(int trackType, ParsableBuffer data) {
        if (trackType == C.TRACK_TYPE_VIDEO) {
            return parseBitmapInfoHeader(data);
        }
        if (trackType == C.TRACK_TYPE_AUDIO) {
            return parseWaveFormatEx(data);
        }
        Log.w(TAG, "Ignoring strf box for unsupported track type: " + trackType);
        return null;
    }

    @Override
    public int getType() {
        return 1718776947;
    }

    private static StreamFormat parseBitmapInfoHeader(ParsableBuffer data) {
        data.skip(4); // header size
        int width = data.readIntLe();
        int height = data.readIntLe();
        data.skip(4); // planes, bit count
        int compression = data.readIntLe();
        String mimeType = videoMimeType(compression);
        if (mimeType == null) {
            Log.w(TAG, "Ignoring track with unsupported compression " + compression);
            return null;
        }
        Format.Builder builder = new Format.Builder().setWidth(width).setHeight(height).setSampleMimeType(mimeType);
        return new StreamFormat(builder.build());
    }

    private static StreamFormat parseWaveFormatEx(ParsableBuffer data) {
        int formatTag = data.readShortLe() & 0xFFFF;
        String mimeType = audioMimeType(formatTag);
        if (mimeType == null) {
            Log.w(TAG, "Ignoring track with unsupported format tag " + formatTag);
            return null;
        }
        int channelCount = data.readShortLe();
        int sampleRate = data.readIntLe();
        data.skip(6); // average bytes per second, block alignment
        int bitsPerSample = data.readShortLe();
        Format.Builder builder = new Format.Builder()
                .setSampleMimeType(mimeType).setChannelCount(channelCount).setSampleRate(sampleRate);
        if (MimeTypes.AUDIO_RAW.equals(mimeType) && bitsPerSample == 16) {
            builder.setPcmEncoding(C.ENCODING_PCM_16BIT);
        }
        return new StreamFormat(builder.build());
    }

    private static String videoMimeType(int fourcc) {
        switch (fourcc) {
            case 0x31637661: // avc1
            case 0x31435641: // AVC1
            case 0x34363248: // H264
            case 0x34363268: // h264
            case 0x34363278: // x264
            case 0x34363258: // X264
                return MimeTypes.VIDEO_H264;
            case 0x34504d46: // FMP4
            case 0x58564944: // DIVX
            case 0x44495658: // XVID
            case 0x64697678: // xvid
            case 0x30355844: // DX50
            case 0x32564933: // 3IV2
                return MimeTypes.VIDEO_MP4V;
            case 0x47504a4d: // MJPG
            case 0x67706a6d: // mjpg
                return MimeTypes.VIDEO_MJPEG;
            default:
                return null;
        }
    }

    private static String audioMimeType(int formatTag) {
        switch (formatTag) {
            case 0x0001:
                return MimeTypes.AUDIO_RAW;
            case 0x0055:
                return MimeTypes.AUDIO_MPEG;
            case 0x00FF:
                return MimeTypes.AUDIO_AAC;
            case 0x2000:
                return MimeTypes.AUDIO_AC3;
            case 0x2001:
                return MimeTypes.AUDIO_DTS;
            default:
                return null;
        }
    }
}
