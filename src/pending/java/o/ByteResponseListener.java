package o;

import com.android.volley.Response;

import kotlin.Result;

/**
 * Volley listener that resumes a suspended coroutine with the response bytes as a success result.
 */
public final class ByteResponseListener<T> implements Response.Listener {
    public final Continuation<byte[]> continuation;

    @Override
    public void onResponse(final Object response) {
        final byte[] array = (byte[]) response;
        final Resumable resumable = this.continuation;
        final Result.Companion companion = Result.Companion;
        // A continuation may be resumed only once.
        resumable.resumeWith(Result.constructor_impl(array));
    }

    public ByteResponseListener(final Continuation<? super byte[]> continuation) {

        this.continuation = (Continuation<byte[]>) continuation;
    }
}
