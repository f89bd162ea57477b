/*
 * Completion callback that, when invoked with a Throwable, checks source.ag$a() and, only if it
 * returns true, passes source and handler to the object returned by Instrument().
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SelectCompletionHandler<T, R> extends EmojiCompat$ListenerDispatcher {

    private final isFlipped<R> source;
    private final Function2<T, kotlin.coroutines.Continuation<? super R>, Object> handler;

    public SelectCompletionHandler(isFlipped<? super R> source, Function2<? super T, ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> handler) {
        this.source = (isFlipped<R>) source;
        // Both casts are unchecked, so the wildcard types the constructor accepts are narrowed
        // with no runtime check.
        this.handler = (Function2<T, kotlin.coroutines.Continuation<? super R>, Object>) (Function2) handler;
    }

    @Override // o.EmojiCompat$ListenerDispatcher
    public void CampaignStorageManager$storage$2(Throwable cause) {
        if (this.source.ag$a()) {
            Instrument().Instrument(this.source, this.handler);
        }
    }

    @Override // o.EmojiCompat$ListenerDispatcher
    public Object invoke(Object obj) {
        // An argument that is not a Throwable fails this cast; the result is always Unit.
        CampaignStorageManager$storage$2((Throwable) obj);
        return Unit.INSTANCE;
    }
}
