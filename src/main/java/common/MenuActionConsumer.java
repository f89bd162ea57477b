/*
 * Adapts an RxJava Action into a Consumer. Each emitted item is ignored, the action runs, and its
 * exceptions propagate to RxJava.
 */
package common;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class MenuActionConsumer implements Consumer
{
    public final Action menu;
    
    public MenuActionConsumer(final Action menu) {
        this.menu = menu;
    }
    
    @Override
    public final void accept(final Object o) throws Exception {
        this.menu.run();
    }
}
