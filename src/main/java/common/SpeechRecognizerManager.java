/*
 * Wraps Android's SpeechRecognizer for a React Native bridge. The recognizer is created, started
 * and destroyed inside runnables posted to the main looper, whatever thread calls the public
 * methods. Partial results are stitched into one transcript: each non-blank partial replaces
 * pendingText, and a blank partial or a stop commits it to stitchedBuffer. onResults then delivers
 * the joined text to the Callback and clears both. Call initialize first and let its posted task
 * run before startListening, because startListening checks recognizer immediately. The manager's
 * own errors use codes 1001 and 1003, while recognizer errors pass their code through with a
 * message.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechRecognizerManager implements RecognitionListener {
    /**
     * Bound to the main looper; the posted lifecycle tasks run on it.
     */
    private final Handler handler;
    private final ReactApplicationContext reactContext;
    private final Callback callback;
    private SpeechRecognizer recognizer;
    /**
     * Set true on the main thread once listening starts, but read and cleared on the caller's
     * thread; a stop issued before the posted start task has run sees false and reports 1003.
     */
    private boolean isListening;
    /**
     * Latest non-blank partial hypothesis, not yet committed to stitchedBuffer.
     */
    private String pendingText;
    private final StringBuilder stitchedBuffer;

    public SpeechRecognizerManager(ReactApplicationContext reactApplicationContext, Callback callback) {
        Intrinsics.checkNotNullParameter(reactApplicationContext, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.reactContext = reactApplicationContext;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingText = "";
        this.stitchedBuffer = new StringBuilder();
    }

    /**
     * Commits pendingText to the transcript with a single space between segments; blank pending
     * text is left as it is and the buffer is untouched.
     */
    private final void flushPending() {
        if (!StringHelpers.isBlank(this.pendingText)) {
            if (this.stitchedBuffer.length() > 0) {
                this.stitchedBuffer.append(" ");
            }
            this.stitchedBuffer.append(this.pendingText);
            this.pendingText = "";
        }
    }

    public final boolean isAvailable() {
        return SpeechRecognizer.isRecognitionAvailable(this.reactContext);
    }

    public final void initialize() {
        this.handler.post(() -> createRecognizer(this));
    }

    private static final void createRecognizer(SpeechRecognizerManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        if (SpeechRecognizer.isRecognitionAvailable(manager.reactContext)) {
            SpeechRecognizer createSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(manager.reactContext);
            manager.recognizer = createSpeechRecognizer;
            if (createSpeechRecognizer != null) {
                createSpeechRecognizer.setRecognitionListener(manager);
            }
        } else {
            // Unavailability is reported through the callback instead of throwing; recognizer
            // stays null, so later startListening calls also report 1001.
            manager.callback.onError(1001, "Speech Recognition not available");
        }
    }

    public final void startListening(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        if (this.recognizer == null) {
            this.callback.onError(1001, "Speech Recognition not available");
            return;
        }
        this.handler.post(() -> startListeningOnMain(this, language));
    }

    private static final void startListeningOnMain(SpeechRecognizerManager manager, String language) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        SpeechRecognizer speechRecognizer = manager.recognizer;
        if (speechRecognizer != null) {
            // Free-form model with partial results on, which onPartialResults depends on; both
            // silence extras are 15000 ms.
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.LANGUAGE", language);
            intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
            intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 15000);
            intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 15000);
            speechRecognizer.startListening(intent);
            manager.isListening = true;
        }
    }

    public final void stopListening() {
        if (!this.isListening) {
            this.callback.onError(1003, "Speech recognition cannot be stoopped without starting");
            return;
        }
        // Commits the current partial before stopping, so text heard up to the stop reaches the
        // next onResults.
        flushPending();
        this.handler.post(() -> stopListeningOnMain(this));
        this.isListening = false;
    }

    private static final void stopListeningOnMain(SpeechRecognizerManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        SpeechRecognizer speechRecognizer = manager.recognizer;
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }
    }

    /**
     * isListening is cleared right away, before the posted destroy runs; recognizer is nulled on
     * the main thread afterwards, so a later startListening reports 1001.
     */
    public final void destroy() {
        this.handler.post(() -> destroyOnMain(this));
        this.isListening = false;
    }

    private static final void destroyOnMain(SpeechRecognizerManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        SpeechRecognizer speechRecognizer = manager.recognizer;
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        manager.recognizer = null;
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public void onError(int errorCode) {
        String message;
        // Codes 2, 3, 4, 6, 7 and 8 get a specific message; any other code, such as 5 or 9, gets
        // the generic one, and the original code is forwarded unchanged.
        switch (errorCode) {
            case 2:
                message = "Network error occurred.";
                break;
            case 3:
                message = "Audio recording error.";
                break;
            case 4:
                message = "Server error occurred.";
                break;
            case 6:
                message = "No speech input detected.";
                break;
            case 7:
                message = "No match found for speech input.";
                break;
            case 8:
                message = "Speech recognizer is busy.";
                break;
            default:
                message = "Unknown error occurred.";
                break;
        }
        this.callback.onError(errorCode, message);
    }

    @Override
    public void onResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        if (bundle == null || (stringArrayList = bundle.getStringArrayList("results_recognition")) == null) {
            new ArrayList<>();
        }
        // The delivered text comes from the stitched partials, and flushing first includes the
        // last one. Example: partials "hello", "", "world" then results deliver "hello world".
        flushPending();
        Callback target = this.callback;
        String text = this.stitchedBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(text, "stitchedSpeechBuffer.toString()");
        target.onSpeechResults(text);
        // Both buffers are reset so the next utterance starts empty.
        this.pendingText = "";
        StringHelpers.clear(this.stitchedBuffer);
    }

    @Override
    public void onPartialResults(Bundle bundle) {
        ArrayList<String> list;
        ArrayList<String> results;
        if (bundle == null || (list = bundle.getStringArrayList("results_recognition")) == null) {
            results = null;
        } else {
            results = list;
        }
        if (results == null) {
            results = new ArrayList<>();
        }
        boolean hasText = false;
        if (results.size() > 0) {
            Object first = results.get(0);
            Intrinsics.checkNotNullExpressionValue(first, "data[0]");
            if (!StringHelpers.isBlank((CharSequence) first)) {
                hasText = true;
            }
        }
        // A non-blank first hypothesis only replaces pendingText; nothing is committed until a
        // blank partial, a stop or final results.
        if (hasText) {
            Object firstText = results.get(0);
            Intrinsics.checkNotNullExpressionValue(firstText, "data[0]");
            this.pendingText = (String) firstText;
            return;
        }
        // Empty or blank partials commit the pending segment.
        flushPending();
    }

    /**
     * Calls the recognizer's stopListening directly on the caller's thread, without posting to the
     * handler or clearing isListening.
     */
    public static void stopRecognizer(SpeechRecognizerManager manager) {
        stopListeningOnMain(manager);
    }

    @Override
    public void onEvent(int eventType, Bundle bundle) {
    }

    public interface Callback {
        void onError(int code, String message);

        void onSpeechResults(String text);
    }
}
