package o;

/**
 * The subscribe hook of the Maybe copies ({@link AbstractMaybe}), in the manner of RxJava's
 * {@code RxJavaPlugins.onSubscribe}. Nothing in the tree installs a hook, so the observer passes
 * through unchanged.
 */
public final class PluginHooks {
    private PluginHooks() {
    }

    public static MaybeObserver applySubscribeHook(AbstractMaybe<?> source, MaybeObserver<?> observer) {
        return observer;
    }
}
