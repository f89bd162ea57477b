/*
 * Collects optional collaborators for a Glide instance. In build, it fills each one left null with
 * a default and passes them all to the Glide constructor. Defaults are made in dependency order:
 * urlType comes first because the menu listener, fallback menu view and item provider read from
 * it, and the item provider and package-name provider come before the engine that consumes them.
 * Defaults are stored back into the fields, so a second build on the same builder reuses the
 * objects the first one created.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImageLoaderBuilder {
    private MenuUiListener menuUiListener;
    private MenuView fallbackMenuView;
    private TransitionFactory transitionFactory;
    private ItemProvider itemProvider;
    private TransitionFactory secondaryIntentBuilder;
    private PackageNameLookup.PackageNameProvider packageNameProvider;
    private UrlType urlType;
    private boolean cacheEnabled;
    private FallbackFactory fallbackFactory;
    private Engine engine;
    private ImageOptionsHolder.ImageOptions imageOptions;
    private TransitionFactory primaryIntentBuilder;

    public static final class OptionsMarker {
    }

    public static final class PrivateMarker {
        private PrivateMarker() {
        }
    }

    public static final class ViewMarker {
    }
    /**
     * Until it is replaced, request options come from a supplier that makes plain default options.
     */
    private Glide.RequestOptionsFactory requestOptionsFactory = new DefaultSupplier();
    private List<RequestListener<Object>> requestListeners;
    private final Map<Class<?>, RequestBuilder<?, ?>> transcodeFactories = new androidx.collection.ArrayMap<>();
    private final ImageViewStyleBuilder.ImageViewStyleBuilderFactory viewStyleBuilderFactory = new ImageViewStyleBuilder.ImageViewStyleBuilderFactory();
    private int logLevel = 4;

    public ImageLoaderBuilder setPackageNameProvider(PackageNameLookup.PackageNameProvider packageNameProvider) {
      this.packageNameProvider = packageNameProvider;
      return this;
    }

    /**
     * A null argument is accepted; OptionalSupplier then yields new default options each time.
     */
    public ImageLoaderBuilder setRequestOptions(RequestOptions requestOptions) {
      return setRequestOptionsFactory(new OptionalSupplier(requestOptions));
    }

    public ImageLoaderBuilder setRequestOptionsFactory(Glide.RequestOptionsFactory requestOptionsFactory) {
      // The factory is stored wrapped by Suppliers.memoize, not as it was passed.
      this.requestOptionsFactory = Suppliers.memoize(requestOptionsFactory);
      return this;
    }

    public void setImageOptions(ImageOptionsHolder.ImageOptions imageOptions) {
      this.imageOptions = imageOptions;
    }

    public Glide build(Context context, List<ImageModule> modules, ConnectivityMonitorFactory connectivityMonitorFactory) {
      if (this.primaryIntentBuilder == null) {
        this.primaryIntentBuilder = TransitionFactory.noTransition();
      }

      if (this.secondaryIntentBuilder == null) {
        this.secondaryIntentBuilder = TransitionFactory.crossFade();
      }

      if (this.transitionFactory == null) {
        this.transitionFactory = TransitionFactory.defaultTransition();
      }

      if (this.urlType == null) {
        this.urlType = new UrlType.Builder(context).build();
      }

      if (this.fallbackFactory == null) {
        this.fallbackFactory = new DefaultFallbackFactory();
      }

      if (this.menuUiListener == null) {
        // For example, a limit of 20 yields FixedMenuUiListener(20); zero or a negative limit
        // gives the default listener.
        int adapterItemCount = this.urlType.getMenuItemLimit();
        if (adapterItemCount > 0) {
          this.menuUiListener = new FixedMenuUiListener(adapterItemCount);
        } else {
          this.menuUiListener = new DefaultMenuUiListener();
        }
      }

      if (this.fallbackMenuView == null) {
        this.fallbackMenuView = new FallbackMenuView(this.urlType.getLayoutResource());
      }

      if (this.itemProvider == null) {
        this.itemProvider = new ItemParser(this.urlType.getFallbackSource());
      }

      if (this.packageNameProvider == null) {
        this.packageNameProvider = new ContextPackageNameProvider(context);
      }

      if (this.engine == null) {
        ItemProvider itemParserField = this.itemProvider;
        PackageNameLookup.PackageNameProvider packageNameProviderField = this.packageNameProvider;
        TransitionFactory secondaryIntentBuilderField = this.secondaryIntentBuilder;
        TransitionFactory primaryIntentBuilderField = this.primaryIntentBuilder;
        TransitionFactory defaultIntentBuilder = TransitionFactory.getDefault();
        TransitionFactory transitionFactoryField = this.transitionFactory;
        // Besides the collaborators above, the engine receives TransitionFactory.getDefault()
        // separately from the transitionFactory field. It also receives cacheEnabled, which is
        // false by field default.
        this.engine = new Engine(itemParserField, packageNameProviderField, secondaryIntentBuilderField, primaryIntentBuilderField, defaultIntentBuilder, transitionFactoryField, this.cacheEnabled);
      }

      List<RequestListener<Object>> requestListenersField = this.requestListeners;
      if (requestListenersField == null) {
        // Missing listeners become an empty list. A supplied list is wrapped as a read-only view,
        // so changes made through the original list still show.
        this.requestListeners = Collections.emptyList();
      } else {
        this.requestListeners = Collections.unmodifiableList(requestListenersField);
      }

      // A new style builder is made per build and shared between the options holder and the Glide
      // instance, so both see the same object.
      ImageViewStyleBuilder imageViewStyle = this.viewStyleBuilderFactory.create();
      ImageOptionsHolder imageOptionsHolder = new ImageOptionsHolder(this.imageOptions, imageViewStyle);
      // transcodeFactories goes in as the builder's own map, not a copy.
      return new Glide(context, this.engine, this.itemProvider, this.menuUiListener, this.fallbackMenuView, imageOptionsHolder, this.fallbackFactory, this.logLevel, this.requestOptionsFactory, this.transcodeFactories, this.requestListeners, modules, connectivityMonitorFactory, imageViewStyle);
    }

    static final class InternalMarker {
    }
}
