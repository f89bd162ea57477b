package o;

import com.appsflyer.CreateOneLinkHttpTask;

/**
 * Passes one link result to the stream. Nothing is emitted once the subscriber has disposed.
 */
class LinkResponseListener implements CreateOneLinkHttpTask.ResponseListener {
    final StreamEmitter emitter;

    LinkResponseListener(StreamEmitter streamEmitter) {
        this.emitter = streamEmitter;
    }

    @Override
    public void onResponse(String str) {
        StreamEmitter streamEmitter = this.emitter;
        if (!streamEmitter.isDisposed()) {
            streamEmitter.onNext(str);
            streamEmitter.onComplete();
        }
    }

    @Override
    public void onResponseError(String str) {
        StreamEmitter streamEmitter = this.emitter;
        if (!streamEmitter.isDisposed()) {
            streamEmitter.onError(new Exception(str));
            streamEmitter.onComplete();
        }
    }
}
