/*
 * Resolves resource loads by key. It first checks the active set (chipStyle), then the itemSource
 * cache, and otherwise joins the running job for that key or starts a new one. Jobs and decode
 * jobs come from pooled factories and are recorded by key in menuDialog. Their completion and
 * cancel callbacks add results to the active set and drop the job entry. onResourceReady takes a
 * key out of the active set and either returns its resource to itemSource or recycles it. Lookup,
 * job registration, the job callbacks and LoadStatus.cancel all synchronize on the engine
 * instance.
 */
package o;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DecodeJob;

import java.util.Map;
import java.util.concurrent.Executor;

public class getIconId implements BrowserActionsFallbackMenuAdapter$1, getBundleFromItem.valueOf, BrowserActionsFallbackMenuAdapter$ViewHolderItem._2 {
   /**
    * Read once when the class loads. When it is false, load skips all timing and startTime stays
    * 0.
    */
   private static final boolean VERBOSE_LOG = Log.isLoggable("Engine", 2);
   private final getBundleFromItem itemSource;
   private final LazyEngineProvider engineProvider;
   private final setSingleIconChipStyle chipStyle;
   private final getRunnableAction runnableAction;
   private final BrowserActionsFallbackMenuDialog menuDialog;
   private final AdapterFactory menuAdapterFactory;
   private final JobFactory jobFactory;
   private final buildFallbackMenuItemList itemList;

   /**
    * Passes null for all six optional collaborators, so the full constructor builds a default for
    * each one.
    */
   public getIconId(getBundleFromItem itemSource, getUntrustedCreatorPackageName.valueOf cacheFactory, BrowserActionsIntent$Builder firstBuilder, BrowserActionsIntent$Builder secondBuilder, BrowserActionsIntent$Builder thirdBuilder, BrowserActionsIntent$Builder fourthBuilder, boolean retainActive) {
      this(itemSource, cacheFactory, firstBuilder, secondBuilder, thirdBuilder, fourthBuilder, null, null, null, null, null, null, retainActive);
   }

   /**
    * A null collaborator is replaced by a default and a non-null one is used as given. The engine
    * hands itself out as a listener (to chipStyle, to AdapterFactory twice, and to itemSource)
    * while it is still being built.
    */
   getIconId(getBundleFromItem itemSource, getUntrustedCreatorPackageName.valueOf cacheFactory, BrowserActionsIntent$Builder firstBuilder, BrowserActionsIntent$Builder secondBuilder, BrowserActionsIntent$Builder thirdBuilder, BrowserActionsIntent$Builder fourthBuilder, BrowserActionsFallbackMenuDialog menuDialog, getRunnableAction runnableAction, setSingleIconChipStyle chipStyle, AdapterFactory menuAdapterFactory, JobFactory jobFactory, buildFallbackMenuItemList itemList, boolean retainActive) {
      this.itemSource = itemSource;
      this.engineProvider = new LazyEngineProvider(cacheFactory);
      if (chipStyle == null) {
         chipStyle = new setSingleIconChipStyle(retainActive);
      }

      this.chipStyle = chipStyle;
      // The listener is set on whichever chipStyle is used, given or default.
      this.chipStyle.setListener(this);
      if (runnableAction == null) {
         runnableAction = new getRunnableAction();
      }

      this.runnableAction = runnableAction;
      if (menuDialog == null) {
         menuDialog = new BrowserActionsFallbackMenuDialog();
      }

      this.menuDialog = menuDialog;
      if (menuAdapterFactory == null) {
         menuAdapterFactory = new AdapterFactory(firstBuilder, secondBuilder, thirdBuilder, fourthBuilder, this, this);
      }

      this.menuAdapterFactory = menuAdapterFactory;
      if (jobFactory == null) {
         jobFactory = new JobFactory(this.engineProvider);
      }

      this.jobFactory = jobFactory;
      if (itemList == null) {
         itemList = new buildFallbackMenuItemList();
      }

      this.itemList = itemList;
      // Registered only after every field has been assigned.
      itemSource.setRemovedListener(this);
   }

   public <R> LoadStatus load(applyStyleOnImageViewIfValid styleContext, Object model, ViewStyle$Builder signature, int width, int height, Class<?> resourceClass, Class<R> transcodeClass, Priority priority, setTitleStyle titleStyle, Map<Class<?>, getStartIcon<?>> transformations, boolean transformationRequired, boolean scaleOnly, getDefaultContextThemeWrapper options, boolean memoryCacheable, boolean unlimitedPool, boolean animationPool, boolean onlyFromCache, setPackageName callback, Executor executor) {
      // startTime is read only when VERBOSE_LOG is true.
      long startTime = VERBOSE_LOG ? deserialize.now() : 0L;
      // The key is built from the model, signature, width, height, transformations, both classes
      // and the options. It drives every lookup and job registration that follows.
      BrowserActionsFallbackMenuAdapter key = this.runnableAction.buildKey(model, signature, width, height, transformations, resourceClass, transcodeClass, options);
      BrowserActionsFallbackMenuAdapter$ViewHolderItem cached;
      // The memory lookup and, on a miss, the job lookup or start run under one lock. So two
      // threads that miss on the same key cannot both register a new job.
      synchronized(this) {
         cached = this.getFromActive(key, memoryCacheable, startTime);
         if (cached == null) {
            return this.waitForExisting(styleContext, model, signature, width, height, resourceClass, transcodeClass, priority, titleStyle, transformations, transformationRequired, scaleOnly, options, memoryCacheable, unlimitedPool, animationPool, onlyFromCache, callback, executor, key, startTime);
         }
      }

      // Delivered outside the lock so the callback never runs while holding it.
      callback.onResourceReady(cached, DataSource.MEMORY_CACHE);
      // null means the resource was already delivered, so there is no callback to detach. A
      // LoadStatus is returned only on the job path.
      return null;
   }

   private <R> LoadStatus waitForExisting(applyStyleOnImageViewIfValid styleContext, Object model, ViewStyle$Builder signature, int width, int height, Class<?> resourceClass, Class<R> transcodeClass, Priority priority, setTitleStyle titleStyle, Map<Class<?>, getStartIcon<?>> transformations, boolean transformationRequired, boolean scaleOnly, getDefaultContextThemeWrapper options, boolean memoryCacheable, boolean unlimitedPool, boolean animationPool, boolean onlyFromCache, setPackageName callback, Executor executor, BrowserActionsFallbackMenuAdapter key, long startTime) {
      BrowserActionsFallbackMenuAdapter$2 job = this.menuDialog.get(key, onlyFromCache);
      DecodeJob decodeJob;
      // An existing job for the key just gets this callback added, and no new work starts. Both
      // branches return a handle that can detach the callback.
      if (job != null) {
         job.addCallback(callback, executor);
         if (VERBOSE_LOG) {
            logWaitTime(startTime);
         }

         return new LoadStatus(callback, job);
      } else {
         // The new job is put in menuDialog and given its callback before start. A later request
         // for the key then finds it, and a job that finishes at once still has this callback to
         // notify.
         job = this.menuAdapterFactory.build(key, memoryCacheable, unlimitedPool, animationPool, onlyFromCache);
         // The job built above is passed as the decode job's callback, which links the decode work
         // to the job that notifies the waiters.
         decodeJob = this.jobFactory.build(styleContext, model, key, signature, width, height, resourceClass, transcodeClass, priority, titleStyle, transformations, transformationRequired, scaleOnly, onlyFromCache, options, job);
         this.menuDialog.put(key, job);
         job.addCallback(callback, executor);
         job.start(decodeJob);
         if (VERBOSE_LOG) {
            logWaitTime(startTime);
         }

         return new LoadStatus(callback, job);
      }
   }

   private BrowserActionsFallbackMenuAdapter$ViewHolderItem<?> getFromActive(BrowserActionsFallbackMenuAdapter key, boolean memoryCacheable, long startTime) {
      // Requests that opt out of memory caching always miss here and go straight to the job path.
      if (!memoryCacheable) {
         return null;
      } else {
         BrowserActionsFallbackMenuAdapter$ViewHolderItem<?> resource = this.getFromActiveCache(key);
         if (resource != null) {
            if (VERBOSE_LOG) {
               logWaitTime(startTime);
            }

            return resource;
         } else {
            // itemSource is tried only after an active-set miss. getFromCache moves a hit there
            // into the active set.
            resource = this.getFromCache(key);
            if (resource != null) {
               if (VERBOSE_LOG) {
                  logWaitTime(startTime);
               }

               return resource;
            } else {
               return null;
            }
         }
      }
   }

   private static void logWaitTime(long startTime) {
      deserialize.elapsedSince(startTime);
   }

   /**
    * Each hit is acquired, so the caller holds a reference it must later give back through
    * release.
    */
   private BrowserActionsFallbackMenuAdapter$ViewHolderItem<?> getFromActiveCache(ViewStyle$Builder key) {
      BrowserActionsFallbackMenuAdapter$ViewHolderItem resource = this.chipStyle.get(key);
      if (resource != null) {
         resource.acquire();
      }

      return resource;
   }

   private BrowserActionsFallbackMenuAdapter$ViewHolderItem<?> getFromCache(ViewStyle$Builder key) {
      BrowserActionsFallbackMenuAdapter$ViewHolderItem<?> resource = this.getFromSource(key);
      if (resource != null) {
         resource.acquire();
         // getFromSource removes the entry from itemSource, and it is then added to the active
         // set, so a resource is in only one of the two at a time.
         this.chipStyle.activate(key, resource);
      }

      return resource;
   }

   private BrowserActionsFallbackMenuAdapter$ViewHolderItem<?> getFromSource(ViewStyle$Builder key) {
      buildShareAction removed = this.itemSource.remove(key);
      if (removed == null) {
         return null;
      }
      // A value that is already the engine resource type is returned as it is. Any other value is
      // wrapped with flags true and true, the key, and this engine as its listener.
      return removed instanceof BrowserActionsFallbackMenuAdapter$ViewHolderItem ? (BrowserActionsFallbackMenuAdapter$ViewHolderItem)removed : new BrowserActionsFallbackMenuAdapter$ViewHolderItem<>(removed, true, true, key, this);
   }

   /**
    * Only the engine resource type can be released; any other value throws
    * IllegalArgumentException.
    */
   public void release(buildShareAction<?> resource) {
      if (resource instanceof BrowserActionsFallbackMenuAdapter$ViewHolderItem) {
         ((BrowserActionsFallbackMenuAdapter$ViewHolderItem)resource).release();
      } else {
         throw new IllegalArgumentException("Cannot release anything but an EngineResource");
      }
   }

   @Override
   public void onJobComplete(BrowserActionsFallbackMenuAdapter$2<?> job, ViewStyle$Builder key, BrowserActionsFallbackMenuAdapter$ViewHolderItem<?> resource) {
      synchronized(this) {
         // Only non-null, cacheable results are added to the active set. The job's entry is
         // removed either way, and the job itself is passed so removeIfCurrent can compare against
         // it.
         if (resource != null && resource.isCacheable()) {
            this.chipStyle.activate(key, resource);
         }

         this.menuDialog.removeIfCurrent(key, job);
      }
   }

   @Override
   public void onJobCancelled(BrowserActionsFallbackMenuAdapter$2<?> job, ViewStyle$Builder key) {
      synchronized(this) {
         this.menuDialog.removeIfCurrent(key, job);
      }
   }

   @Override
   public void onResourceReleased(buildShareAction<?> resource) {
      // Recycles with true as the second argument, unlike the false used for non-cacheable
      // resources in onResourceReady.
      this.itemList.recycle(resource, true);
   }

   @Override
   public void onResourceReady(ViewStyle$Builder key, BrowserActionsFallbackMenuAdapter$ViewHolderItem<?> resource) {
      // This method is not synchronized, unlike the job callbacks. The key leaves the active set
      // first, and then the resource goes to itemSource if it is cacheable or is recycled.
      this.chipStyle.deactivate(key);
      if (resource.isCacheable()) {
         this.itemSource.put(key, resource);
      } else {
         this.itemList.recycle(resource, false);
      }

   }

   public void clear() {
      // Goes through engineProvider, so the disk cache is built first if nothing has asked for it
      // yet.
      this.engineProvider.getDiskCache().clear();
   }

   /**
    * Pairs one callback with the job it waits on. cancel removes only this callback from the job,
    * under the engine lock.
    */
   public class LoadStatus {
      private final setPackageName name;
      private final BrowserActionsFallbackMenuAdapter$2<?> job;

      LoadStatus(setPackageName name, BrowserActionsFallbackMenuAdapter$2<?> job) {
         this.name = name;
         this.job = job;
      }

      public void cancel() {
         synchronized(getIconId.this) {
            this.job.removeCallback(this.name);
         }

      }
   }

   static class AdapterFactory {
      final BrowserActionsIntent$Builder firstBuilder;
      final BrowserActionsIntent$Builder secondBuilder;
      final BrowserActionsIntent$Builder thirdBuilder;
      final BrowserActionsIntent$Builder fourthBuilder;
      final BrowserActionsFallbackMenuAdapter$1 jobListener;
      final BrowserActionsFallbackMenuAdapter$ViewHolderItem._2 resourceListener;
      /**
       * Each new pooled job gets the four builders, both listeners and this same pool.
       */
      final androidx.core.util.Pools.Pool<BrowserActionsFallbackMenuAdapter$2<?>> pool = compareByteArrays.createPool(150, new compareByteArrays.values() {
         @Override
         public Object create() {
            return newAdapter();
         }

         public BrowserActionsFallbackMenuAdapter$2<?> newAdapter() {
            return new BrowserActionsFallbackMenuAdapter$2<>(AdapterFactory.this.firstBuilder, AdapterFactory.this.secondBuilder, AdapterFactory.this.thirdBuilder, AdapterFactory.this.fourthBuilder, AdapterFactory.this.jobListener, AdapterFactory.this.resourceListener, AdapterFactory.this.pool);
         }
      });

      AdapterFactory(BrowserActionsIntent$Builder firstBuilder, BrowserActionsIntent$Builder secondBuilder, BrowserActionsIntent$Builder thirdBuilder, BrowserActionsIntent$Builder fourthBuilder, BrowserActionsFallbackMenuAdapter$1 jobListener, BrowserActionsFallbackMenuAdapter$ViewHolderItem._2 resourceListener) {
         this.firstBuilder = firstBuilder;
         this.secondBuilder = secondBuilder;
         this.thirdBuilder = thirdBuilder;
         this.fourthBuilder = fourthBuilder;
         this.jobListener = jobListener;
         this.resourceListener = resourceListener;
      }

      <R> BrowserActionsFallbackMenuAdapter$2<R> build(ViewStyle$Builder key, boolean memoryCacheable, boolean unlimitedPool, boolean animationPool, boolean onlyFromCache) {
         // The pooled instance is set up again with the key and the four flags before it is
         // returned.
         return serialize.checkNotNull(this.pool.acquire()).init(key, memoryCacheable, unlimitedPool, animationPool, onlyFromCache);
      }
   }

   static class JobFactory {
      final DecodeJob.DiskCacheProvider diskCacheProvider;
      final androidx.core.util.Pools.Pool<DecodeJob<?>> jobPool = compareByteArrays.createPool(150, new compareByteArrays.values() {
         @Override
         public Object create() {
            return newJob();
         }

         public DecodeJob<?> newJob() {
            return new DecodeJob<>(JobFactory.this.diskCacheProvider, JobFactory.this.jobPool);
         }
      });
      /**
       * Grows by one for each decode job built. There is no separate lock, because build is
       * reached only from waitForExisting, which runs while load holds the engine lock.
       */
      private int nextId;

      JobFactory(DecodeJob.DiskCacheProvider diskCacheProvider) {
         this.diskCacheProvider = diskCacheProvider;
      }

      <R> DecodeJob<R> build(applyStyleOnImageViewIfValid styleContext, Object model, BrowserActionsFallbackMenuAdapter key, ViewStyle$Builder signature, int width, int height, Class<?> resourceClass, Class<R> transcodeClass, Priority priority, setTitleStyle titleStyle, Map<Class<?>, getStartIcon<?>> transformations, boolean transformationRequired, boolean scaleOnly, boolean onlyFromCache, getDefaultContextThemeWrapper options, DecodeJob.Callback<R> callback) {
         DecodeJob job = serialize.checkNotNull(this.jobPool.acquire());
         int id = this.nextId;
         this.nextId = id + 1;
         return job.init(styleContext, model, key, signature, width, height, resourceClass, transcodeClass, priority, titleStyle, transformations, transformationRequired, scaleOnly, onlyFromCache, options, callback, id);
      }
   }

   static class LazyEngineProvider implements DecodeJob.DiskCacheProvider {
      /**
       * volatile, so the unlocked null check in getDiskCache sees a fully published engine. The
       * synchronized double check makes factory.build run at most once.
       */
      private volatile getUntrustedCreatorPackageName engine;
      private final getUntrustedCreatorPackageName.valueOf factory;

      LazyEngineProvider(getUntrustedCreatorPackageName.valueOf factory) {
         this.factory = factory;
      }

      @Override
      public getUntrustedCreatorPackageName getDiskCache() {
         if (this.engine == null) {
            synchronized(this) {
               if (this.engine == null) {
                  this.engine = this.factory.build();
               }

               // A factory that returns null is replaced by the openFallbackBrowserActionsMenu
               // fallback, so getDiskCache never returns null.
               if (this.engine == null) {
                  this.engine = new openFallbackBrowserActionsMenu();
               }
            }
         }

         return this.engine;
      }
   }
}
