package o;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

/**
 * Base of the player's audio processors under the names they call: {@link #configureFormat} is
 * Media3's {@code onConfigure}, {@link #inputFormat} the format in use since the last flush, and
 * {@link #obtainOutputBuffer} Media3's {@code replaceOutputBuffer}, {@link #processInput} its
 * {@code queueInput}.
 */
public abstract class AudioProcessorBase extends BaseAudioProcessor {
    protected AudioProcessor.AudioFormat inputFormat = AudioProcessor.AudioFormat.NOT_SET;

    public abstract AudioProcessor.AudioFormat configureFormat(AudioProcessor.AudioFormat format)
            throws AudioProcessor.UnhandledAudioFormatException;

    public abstract void processInput(ByteBuffer inputBuffer);

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        processInput(inputBuffer);
    }

    @Override
    protected final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format)
            throws AudioProcessor.UnhandledAudioFormatException {
        return configureFormat(format);
    }

    @Override
    protected void onFlush() {
        inputFormat = inputAudioFormat;
    }

    @Override
    protected void onReset() {
        inputFormat = AudioProcessor.AudioFormat.NOT_SET;
    }

    protected final ByteBuffer obtainOutputBuffer(int size) {
        return replaceOutputBuffer(size);
    }
}
