/*
 * Pairs a response string with a promise so the two can be passed around and updated together. The
 * response is kept non-null by the checks in the main constructor and setter, while the promise
 * may be null.
 */
package app;

import com.facebook.react.bridge.Promise;
import kotlin.jvm.internal.Intrinsics;

public final class ResponsePromiseHolder {

    private String response;
    private Promise promise;

    public ResponsePromiseHolder(String response, Promise promise) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
        this.promise = promise;
    }

    // Bits set in i select the default value for the matching argument.
    public ResponsePromiseHolder(String str, Promise promise, int i) {
        // For example, i = 1 replaces str with the empty string and keeps promise, and i = 3
        // replaces both.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : promise);
    }

    public final void setPromise(Promise promise2) {
        this.promise = promise2;
    }

    public final Promise getPromise() {
        return this.promise;
    }

    public final void setResponse(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.response = str;
    }

    public final String getResponse() {
        return this.response;
    }

    public ResponsePromiseHolder() {
        // Mask 3 gives an empty response and a null promise.
        this((String) null, (Promise) null, 3);
    }
}
