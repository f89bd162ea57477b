/*
 * An RxJava predicate that ignores its input and passes or filters every item on the current
 * result of isEnabled.
 */
package o;

import io.reactivex.functions.Predicate;

public final class TwilightManager implements Predicate<Object> {
    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) throws Exception {
        return ToolbarActionBar$ToolbarCallbackWrapper.isEnabled();
    }
}
