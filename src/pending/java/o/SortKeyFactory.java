package o;

import javax.inject.Provider;

public final class SortKeyFactory implements ObjectSupplier {
    private final Provider<Clipping> clipping;
    private final Provider<Line> line;
    private final Provider<Messages> messages;
    private final Provider<Clipping> secondClipping;
    private final Provider<ContentView> view;

    @Override
    public Object get() {
        return provideInstance();
    }

    public static SortKeyFactory create(Provider<Clipping> provider, Provider<Clipping> provider2, Provider<ContentView> provider3, Provider<Line> provider4, Provider<Messages> provider5) {
        return new SortKeyFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static SortKey newInstance(Clipping clipping2, Clipping clipping3, ContentView contentView, Line line2, Messages messages2) {
        return new SortKey(clipping2, clipping3, contentView, line2, messages2);
    }

    /**
     * The fields are declared in a different order from the parameters. provider goes to clipping,
     * provider2 to secondClipping, provider3 to view, provider4 to line and provider5 to messages.
     */
    public SortKeyFactory(Provider<Clipping> provider, Provider<Clipping> provider2, Provider<ContentView> provider3, Provider<Line> provider4, Provider<Messages> provider5) {
        this.clipping = provider;
        this.secondClipping = provider2;
        this.view = provider3;
        this.line = provider4;
        this.messages = provider5;
    }

    public SortKey provideInstance() {
        // Each call resolves all five providers again. The two Clipping providers have the same
        // type, so swapping them would still compile but would pass each Clipping in the other's
        // position.
        return newInstance(this.clipping.get(), this.secondClipping.get(), this.view.get(), this.line.get(), this.messages.get());
    }
}
