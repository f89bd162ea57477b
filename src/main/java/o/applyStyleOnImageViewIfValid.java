/*
 * Context wrapper that wraps the application context and carries shared Glide request state: array
 * pool, engine, target factory, listeners, experiments, a size limit, per-class transition options
 * and a registry supplier. getComponent builds the default request options on first use and locks
 * them. getFactory resolves transition options by exact class, then by an assignable supertype,
 * then by a shared default.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.Registry;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.List;
import java.util.Map;

public class applyStyleOnImageViewIfValid
extends ContextWrapper {
    /**
     * Shared fallback that getFactory returns when no registered entry matches.
     */
    static final TransitionOptions<?, ?> defaultFactory = new TypedRequestBuilder<>();
    private RequestOptions component;
    private final ArrayPool menu;
    private final ImageViewTargetFactory targetFactory;
    private final Engine iconProvider;
    private final GlideExperiments builder;
    private final int sizeLimit;
    private final Glide.RequestOptionsFactory glide;
    private final ScreenOrientation.Supplier<Registry> registryHolder;
    private final Map<Class<?>, TransitionOptions<?, ?>> factories;
    private final List<RequestListener<Object>> listeners;

    public applyStyleOnImageViewIfValid(Context context, ArrayPool menu, ScreenOrientation.Supplier<Registry> _registryHolder, ImageViewTargetFactory imageViewTargetFactory, Glide.RequestOptionsFactory requestOptionsfactory, Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions, List<RequestListener<Object>> listeners, Engine engine, GlideExperiments logLevel, int n) {
        // The superclass wraps the application context of the given context, not the context
        // itself.
        super(context.getApplicationContext());
        this.menu = menu;
        this.targetFactory = imageViewTargetFactory;
        this.glide = requestOptionsfactory;
        this.listeners = listeners;
        this.factories = defaultTransitionOptions;
        this.iconProvider = engine;
        this.builder = logLevel;
        this.sizeLimit = n;
        // The supplier is stored only after passing through ScreenOrientation.memoize, and
        // getGlideRegistry reads through that result.
        this.registryHolder = ScreenOrientation.memoize(_registryHolder);
    }

    public List<RequestListener<Object>> getListeners() {
        return this.listeners;
    }

    public RequestOptions getComponent() {
        // The block is synchronized so that concurrent first calls build the options only once.
        // Later calls return the same locked instance, which Glide refuses to modify further.
        synchronized (this) {
            if (this.component == null) {
                this.component = this.glide.build().lock();
            }
            return this.component;
        }
    }

    public <T> TransitionOptions<?, T> getFactory(Class<T> dataClass) {
        TransitionOptions result = this.factories.get(dataClass);
        // Say the map has entries for Object and Number and dataClass is Integer. Both entries
        // match, so whichever one the map iterates last is used, and map order decides.
        if (result == null) {
            // Fall back to a registered supertype; the last match wins.
            for (Map.Entry entry : this.factories.entrySet()) {
                if (!((Class)entry.getKey()).isAssignableFrom(dataClass)) continue;
                result = (TransitionOptions)entry.getValue();
            }
        }
        TransitionOptions factory = result;
        // The result is never null, because a missing match falls back to defaultFactory.
        if (result == null) {
            factory = defaultFactory;
        }
        return factory;
    }

    public <X> ViewTarget<ImageView, X> getLoader(ImageView imageView, Class<X> clazz) {
        return this.targetFactory.buildTarget(imageView, clazz);
    }

    public Engine getIconProvider() {
        return this.iconProvider;
    }

    public Registry getGlideRegistry() {
        return this.registryHolder.get();
    }

    /**
     * Returns the int passed as the constructor's last argument, unchanged.
     */
    public int getSizeLimit() {
        return this.sizeLimit;
    }

    public ArrayPool getMenu() {
        return this.menu;
    }

    public GlideExperiments getBuilder() {
        return this.builder;
    }
}
