package o;

import io.netty.channel.SelectStrategy;
import io.netty.util.IntSupplier;

/**
 * Netty's default select strategy under the name its factory uses: with tasks waiting it takes the
 * supplier's non-blocking select count, otherwise it asks for a blocking select.
 */
public final class DefaultSelectionStrategy implements SelectStrategy {
    public static final SelectStrategy INSTANCE = new DefaultSelectionStrategy();

    private DefaultSelectionStrategy() {
    }

    @Override
    public int calculateStrategy(IntSupplier selectSupplier, boolean hasTasks) throws Exception {
        return hasTasks ? selectSupplier.get() : SelectStrategy.SELECT;
    }
}
