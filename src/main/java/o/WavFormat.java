/*
 * Holds the parsed fields of a WAV format chunk as read by WavHeaderReader; extraData holds bytes
 * after the first sixteen, empty when there are none.
 */
package o;

final class WavFormat {
    public final int bitsPerSample;
    public final int blockAlign;
    public final int channels;
    public final byte[] extraData;
    public final int formatTag;
    public final int sampleRate;

    public WavFormat(int formatTag2, int channels2, int sampleRate2, int blockAlign2, int bitsPerSample2, byte[] extraData2) {
        this.formatTag = formatTag2;
        this.channels = channels2;
        this.sampleRate = sampleRate2;
        this.blockAlign = blockAlign2;
        this.bitsPerSample = bitsPerSample2;
        this.extraData = extraData2;
    }
}
