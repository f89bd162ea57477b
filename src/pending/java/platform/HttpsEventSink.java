/*
 * Sends event payloads on one background thread. send() reads the URL's protocol and, unless it
 * equals the string produced by transformChars, configures an HttpsRequestTask with the request
 * arguments and queues it on the executor. A protocol equal to that string is rejected with the
 * "plaintext connections not allowed" message. A malformed URL is reported as a failure to a
 * non-null callback. close() shuts the executor down, and the static flowState fields are shared
 * by every instance.
 */
package platform;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpsEventSink implements EventSink {
    // Opaque control-flow state
    private static int flowState = 1;
    /**
     * Subtracted from every character in transformChars.
     */
    private static int charOffset = 194;
    private static int flowStateNext;
    /**
     * A single thread means queued requests run one at a time in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ConvivaAndroidHttpsInterface"));

    @Override
    public void send(final String method, final String url, final String jsonPayload, final String appKey, final int connectionTimeoutInMilliSec, final ResultCallback callback) {
        try {
            // new URL throws MalformedURLException for malformed text or an unknown protocol; it
            // is caught below.
            String protocol = new URL(url).getProtocol();
            long threadTime = SystemClock.currentThreadTimeMillis();
            if (!(protocol.equals(transformChars(true, new char[]{}, 6 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), 306 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 3 + (android.os.Process.myPid() >> 22)).intern()))) {
                final HttpsRequestTask requestTask = new HttpsRequestTask();
                requestTask.configure(method, url, jsonPayload, appKey, connectionTimeoutInMilliSec, callback);
                executor.submit(requestTask);
                return;
            }
            // flowState starts at 1 and every update keeps it odd, so state is always even and the
            // rejection is always reported with false. Example: 1 + 77 = 78, then flowState
            // becomes (78 + 39) % 128 = 117.
            int state = flowState + 77;
            flowStateNext = state % 128;
            if (state % 2 != 0) {
                callback.onResult(true, "plaintext connections not allowed");
            }
            else {
                callback.onResult(false, "plaintext connections not allowed");
            }
            flowState = (flowStateNext + 39) % 128;
        }
        catch (MalformedURLException ex) {
            if (callback != null) {
                callback.onResult(false, ex.toString());
            }
        }
    }

    @Override
    public void close() {
        // With flowState odd, state is even, so the first branch runs and shuts the executor down:
        // already queued tasks still run, while new submissions are rejected.
        int state = flowState + 27;
        flowStateNext = state % 128;
        if (state % 2 == 0) {
            this.executor.shutdown();
        } else {
            this.executor.shutdown();
            int length = ((Object[]) null).length;
        }
        flowStateNext = (flowState + 63) % 128;
    }

    // Decodes an encoded character array: shift, rotate, optionally reverse
    private static String transformChars(boolean reverse, char[] source, int length, int offset, int capacity) {
        // index, current and rotation are shared static scratch fields, so the lock keeps
        // concurrent calls from overwriting each other.
        synchronized(DecoderState.lock) {
            final char[] decoded = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = source[DecoderState.index];
                // Each char is shifted by offset minus charOffset in 16-bit char arithmetic.
                // Example: 'A' (65) with offset 200 becomes 65 + 200 - 194 = 71, which is 'G'.
                decoded[DecoderState.index] = (char)(DecoderState.current + offset);
                decoded[DecoderState.index] -= HttpsEventSink.charOffset;
                DecoderState.index++;
            }
            if (capacity > 0) {
                DecoderState.rotation = capacity;
                final char[] src = new char[length];
                System.arraycopy(decoded, 0, src, 0, length);
                // Rotates left by capacity, which must not exceed length; for example, "abcde"
                // with capacity 2 becomes "cdeab".
                System.arraycopy(src, 0, decoded, length - DecoderState.rotation, DecoderState.rotation);
                System.arraycopy(src, DecoderState.rotation, decoded, 0, length - DecoderState.rotation);
            }
            char[] result = decoded;
            if (reverse) {
                final char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    // Reverses the rotated text, so "cdeab" becomes "baedc".
                    reversed[DecoderState.index] = decoded[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
