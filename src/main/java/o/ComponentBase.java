/*
 * Base state for BaseComponent implementations: a counter, two modes, a flag, two r lists and a
 * latch that opens after one countDown.
 */
package o;

import io.reactivexport.internal.util.r;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public abstract class ComponentBase implements BaseComponent {
    public long counter;
    public int primaryMode;
    public boolean checked;
    public int secondaryMode;
    public final List items = new r();
    public final List otherItems = new r();
    public final CountDownLatch latch = new CountDownLatch(1);
}
