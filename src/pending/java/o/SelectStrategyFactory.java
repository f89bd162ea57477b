package o;

public final class SelectStrategyFactory implements SelectStrategyProvider {
    public static final SelectStrategyProvider INSTANCE = new SelectStrategyFactory();

    private SelectStrategyFactory() {
    }

    @Override
    public SelectionStrategy newSelectStrategy() {
        return DefaultSelectionStrategy.INSTANCE;
    }
}
