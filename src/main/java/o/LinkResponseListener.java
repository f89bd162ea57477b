/*
 * Bridges the AppsFlyer OneLink response callback into an RxJava ObservableEmitter. A success
 * becomes one emitted link followed by completion, and a failure becomes an error carrying the
 * message.
 */
package o;

import com.appsflyer.CreateOneLinkHttpTask;

import io.reactivex.ObservableEmitter;

class LinkResponseListener implements CreateOneLinkHttpTask.ResponseListener {
    final ObservableEmitter<String> emitter;

    LinkResponseListener(ObservableEmitter<String> streamEmitter) {
        this.emitter = streamEmitter;
    }

    @Override
    public void onResponse(String str) {
        ObservableEmitter<String> streamEmitter = this.emitter;
        // Emits nothing once the subscriber has disposed, so a late callback has no effect.
        if (!streamEmitter.isDisposed()) {
            streamEmitter.onNext(str);
            streamEmitter.onComplete();
        }
    }

    @Override
    public void onResponseError(String str) {
        ObservableEmitter<String> streamEmitter = this.emitter;
        if (!streamEmitter.isDisposed()) {
            streamEmitter.onError(new Exception(str));
            streamEmitter.onComplete();
        }
    }
}
