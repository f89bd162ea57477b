package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;

public class applyStyleOnImageViewIfValid
extends ContextWrapper {
    /**
     * Returned by getFactory when no exact or supertype entry matches, so getFactory never returns
     * null.
     */
    static final getThis<?, ?> defaultFactory = new BundledStyle<>();
    private areSplashScreensSupported component;
    private final displayMenu menu;
    private final launchBrowserSiteSettings targetFactory;
    private final getIconId iconProvider;
    private final ImageViewStyle$Builder builder;
    private final int sizeLimit;
    private final Glide.RequestOptionsFactory glide;
    private final ScreenOrientation.Supplier<Registry> registryHolder;
    private final Map<Class<?>, getThis<?, ?>> factories;
    private final List<onPostMessageServiceDisconnected<Object>> listeners;

    public applyStyleOnImageViewIfValid(Context context, displayMenu menu, ScreenOrientation.Supplier<Registry> _registryHolder, launchBrowserSiteSettings imageViewTargetFactory, Glide.RequestOptionsFactory requestOptionsfactory, Map<Class<?>, getThis<?, ?>> defaultTransitionOptions, List<onPostMessageServiceDisconnected<Object>> listeners, getIconId engine, ImageViewStyle$Builder logLevel, int n) {
        // Holds the application context so this object does not keep an Activity alive.
        super(context.getApplicationContext());
        this.menu = menu;
        this.targetFactory = imageViewTargetFactory;
        this.glide = requestOptionsfactory;
        this.listeners = listeners;
        this.factories = defaultTransitionOptions;
        this.iconProvider = engine;
        this.builder = logLevel;
        this.sizeLimit = n;
        this.registryHolder = ScreenOrientation.memoize(_registryHolder);
    }

    public List<onPostMessageServiceDisconnected<Object>> getListeners() {
        return this.listeners;
    }

    public areSplashScreensSupported getComponent() {
        // Built on first use under the instance lock, so concurrent callers share one component
        // and build().lock() runs once.
        synchronized (this) {
            if (this.component == null) {
                this.component = this.glide.build().lock();
            }
            return this.component;
        }
    }

    /**
     * An exact key match is tried first, then any key that is a supertype of dataClass.
     */
    public <T> getThis<?, T> getFactory(Class<T> dataClass) {
        getThis result = this.factories.get(dataClass);
        if (result == null) {
            // Fall back to a registered supertype; the last match wins.
            for (Map.Entry entry : this.factories.entrySet()) {
                // With several matching supertypes, which one ends up last depends on the map's
                // iteration order.
                if (!((Class)entry.getKey()).isAssignableFrom(dataClass)) continue;
                result = (getThis)entry.getValue();
            }
        }
        getThis factory = result;
        if (result == null) {
            factory = defaultFactory;
        }
        return factory;
    }

    public <X> ConnectionHolder$$ExternalSyntheticLambda0<ImageView, X> getLoader(ImageView imageView, Class<X> clazz) {
        return this.targetFactory.buildTarget(imageView, clazz);
    }

    public getIconId getIconProvider() {
        return this.iconProvider;
    }

    public Registry getGlideRegistry() {
        return this.registryHolder.get();
    }

    public int getSizeLimit() {
        return this.sizeLimit;
    }

    public displayMenu getMenu() {
        return this.menu;
    }

    public ImageViewStyle$Builder getBuilder() {
        return this.builder;
    }
}
