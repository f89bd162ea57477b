/*
 * An audio processor that rewrites several input sample encodings as two-byte little-endian
 * samples. configureFormat decides whether conversion is needed and declares encoding 2 as the
 * output. processInput then sizes an output buffer from the input byte count, converts one sample
 * at a time and marks the whole input as consumed. The conversion keeps the sample rate and
 * channel count unchanged.
 */
package o;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

public final class Pcm16Converter extends AudioProcessorBase {
    @Override
    public AudioProcessor.AudioFormat configureFormat(AudioProcessor.AudioFormat format) throws AudioProcessor.UnhandledAudioFormatException {
        int i = format.encoding;
        // Only these six encodings are accepted; any other encoding throws, so processInput never
        // sees an encoding outside this set unless inputFormat is changed elsewhere.
        if (i == 3 || i == 2 || i == 268435456 || i == 536870912 || i == 805306368 || i == 4) {
            // Input that is already encoding 2 gets AudioFormat.NOT_SET, so no conversion is set
            // up for it; every other accepted encoding gets encoding 2 with the same rate and
            // channel count.
            return i != 2 ? new AudioProcessor.AudioFormat(format.sampleRate, format.channelCount, 2) : AudioProcessor.AudioFormat.NOT_SET;
        }
        throw new AudioProcessor.UnhandledAudioFormatException(format);
    }

    // Converts 8-bit, float, big-endian 16-bit, 24-bit and 32-bit input to little-endian 16-bit samples.
    @Override
    public void processInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // The output size is derived from the input bytes per sample against 2 output bytes; for
        // example, 12 input bytes give 24 for one-byte samples, 6 for four-byte ones, 12 for
        // two-byte ones and 8 for three-byte ones.
        int i = limit - position;
        switch (inputFormat.encoding) {
            case 3:
                i *= 2;
                break;
            case 4:
                i /= 2;
                break;
            case 268435456:
                break;
            case 536870912:
                // The division runs first so the result is a whole number of output samples; 9
                // bytes give 3 samples and 6 bytes.
                i = (i / 3) * 2;
                break;
            case 805306368:
                i /= 2;
                break;
            default:
                throw new IllegalStateException();
        }
        ByteBuffer outputBuffer = obtainOutputBuffer(i);
        switch (inputFormat.encoding) {
            case 3:
                while (position < limit) {
                    // A one-byte sample becomes the high byte, with a zero low byte. Subtracting
                    // 128 from the unsigned value centres it, so 128 maps to 0 and 255 maps to 127
                    // << 8.
                    outputBuffer.put((byte) 0);
                    outputBuffer.put((byte) ((byteBuffer.get(position) & 255) - 128));
                    position++;
                }
                break;
            case 4:
                while (position < limit) {
                    // The value is clamped to [-1, 1] before scaling, so the short cannot
                    // overflow. For example, 0.5 scales to 16383, which is written as 0xFF then
                    // 0x3F, and -1.0 gives -32767.
                    short sample = (short) (int) (Util.constrainValue(byteBuffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                    outputBuffer.put((byte) (sample & 0xff));
                    outputBuffer.put((byte) (sample >> 8 & 0xff));
                    position += 4;
                }
                break;
            case 268435456:
                while (position < limit) {
                    // The two bytes are swapped, turning big-endian order into little-endian.
                    outputBuffer.put(byteBuffer.get(position + 1));
                    outputBuffer.put(byteBuffer.get(position));
                    position += 2;
                }
                break;
            case 536870912:
                while (position < limit) {
                    // Keeps the second and third bytes of each three-byte group and drops the
                    // first; for little-endian input, that truncates to the top 16 bits.
                    outputBuffer.put(byteBuffer.get(position + 1));
                    outputBuffer.put(byteBuffer.get(position + 2));
                    position += 3;
                }
                break;
            case 805306368:
                while (position < limit) {
                    // Keeps only the top two bytes of each four-byte little-endian sample and
                    // discards the lower 16 bits.
                    outputBuffer.put(byteBuffer.get(position + 2));
                    outputBuffer.put(byteBuffer.get(position + 3));
                    position += 4;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        // The input is marked fully consumed. flip makes the written bytes the readable region of
        // the output buffer.
        byteBuffer.position(byteBuffer.limit());
        outputBuffer.flip();
    }
}
