/*
 * Netty SelectStrategyFactory singleton: every newSelectStrategy call returns the same shared
 * DefaultSelectionStrategy, and the private constructor leaves INSTANCE as the only factory
 * object.
 */
package o;

import io.netty.channel.SelectStrategy;

public final class SelectStrategyFactory implements io.netty.channel.SelectStrategyFactory {
    public static final io.netty.channel.SelectStrategyFactory INSTANCE = new SelectStrategyFactory();

    private SelectStrategyFactory() {
    }

    @Override
    public SelectStrategy newSelectStrategy() {
        return DefaultSelectionStrategy.INSTANCE;
    }
}
