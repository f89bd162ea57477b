package o;

import com.android.volley.Response;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Volley listener that resumes a suspended coroutine with the response bytes as a success result.
 */
public final class ByteResponseListener<T> implements Response.Listener {
    public final Continuation<byte[]> continuation;

    @Override
    public void onResponse(final Object response) {
        final byte[] array = (byte[]) response;
        final Continuation<byte[]> resumable = this.continuation;
        final Result.Companion companion = Result.Companion;
        // A continuation may be resumed only once.
        // Result is an inline class: its success value is the value itself.
        resumable.resumeWith(array);
    }

    public ByteResponseListener(final Continuation<? super byte[]> continuation) {

        this.continuation = (Continuation<byte[]>) continuation;
    }
}
