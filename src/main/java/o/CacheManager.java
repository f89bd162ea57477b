/*
 * Tracks per-API cache lifetimes and invalidates them when server category versions change. The
 * constructor reads the enable flag from the KeyValueStore, starts the category request, and hands
 * cacheTimeoutSeconds and a CacheTickConsumer to TextViewCompat$Api17Impl on the io scheduler.
 * Each response reaches onCategoriesResponse. If the global version changed, all cached data is
 * cleared and every stored version is rewritten; otherwise each category whose version changed has
 * its cached paths reset to a cache time of 0. Entries live in the device cache store as "cache"
 * plus hash keys mapping to "apiPath##cacheTime##category" strings, written by setCacheDetails and
 * parsed by getCacheTime and getCachedApiPaths.
 */
package o;

import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.model.APICategory;
import com.app.dream11.model.APICategoryResponse;
import com.app.dream11.model.IAppDataProvider;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CacheManager {
    /**
     * Ten minutes, 600 seconds; it is package-visible, not final, and read only where the
     * constructor wires CacheTickConsumer.
     */
    static int cacheTimeoutSeconds = 10 * 60;
    private final KeyValueStore store;
    private final common.DeviceModule sessionHolder;
    private final CacheProvider cacheProvider;

    /**
     * Gates only getCacheTime: when false it returns 0 for every path, while writes and evictions
     * still happen.
     */
    private boolean cacheEnabled;
    CacheLogger logger;

    public CacheManager(CacheInitEvent event, IAppDataProvider appState) {
        cacheEnabled = true;
        logger = new CacheLogger(this);

        this.store = event.getKeyValueStore();
        cacheProvider = event.getCacheProvider();
        sessionHolder = appState.getDevice();

        // Overwrites the true set above with the stored "is_cache_enable" flag, so the store value
        // decides.
        loadCacheEnabled();
        // The first category request starts during construction, before any tick from
        // CacheTickConsumer.
        fetchCategories();
        TextViewCompat$Api17Impl.CampaignStorageManager$storage$2(cacheTimeoutSeconds, TimeUnit.SECONDS).valueOf(Schedulers.io()).
                Instrument(new CacheTickConsumer(this));
    }


    void refresh()
            throws Exception {
        fetchCategories();
    }

    public void loadCacheEnabled() {
        cacheEnabled = this.store.getBoolean("is_cache_enable");
    }

    public void fetchCategories() {
        HttpInterface networkService = this.cacheProvider.getHttpInterface();
        // Combines the store's observe stream through ag$a with an ApiRequest over the HTTP
        // interface, typed as a stream of APICategoryResponse.
        TextViewCompat$Api17Impl<APICategoryResponse> t = this.store.observe().ag$a(new ApiRequest(networkService));
        // Copied to a local so the error lambda captures the logger held at this moment.
        CacheLogger logger = this.logger;
        // Responses go to onCategoriesResponse and failures only to logger.onError, so a failed
        // request changes no stored version or cache entry.
        t.valueOf(Schedulers.io()).
                CampaignStorageManager$storage$2(
                        this::onCategoriesResponse,
                        throwable -> {
                            logger.onError(throwable);
                        }
                );
    }

    /**
     * Passes the cache configuration call's result through getMenuView.invoke and returns it as an
     * ObservableSource.
     */
    static ObservableSource fetchCacheConfig(HttpInterface networkService) throws Exception {
        return getMenuView.invoke(networkService.getAPICacheConfiguration());
    }

    public boolean setCacheDetails(String apiPath, int cacheTime) {
        // Category defaults to "unknown", so entries written here match only an "unknown" lookup
        // in getCachedApiPaths.
        return setCacheDetails(apiPath, cacheTime, "unknown");
    }

    public boolean setCacheDetails(String apiPath, int cacheTime, String category) {
        // Shares the instance lock with getCachedApiPaths so a scan and a write never interleave.
        synchronized (this) {
            if (apiPath != null) {
                // Example: apiPath "/a" has hashCode 47*31+97 = 1554, so the stored key is
                // "cache1554" and a cacheTime of 300 stores "/a##300##unknown".
                String key = String.valueOf(apiPath.hashCode());
                // stored as "apiPath##cacheTime##category"
                String value = new StringBuilder().append(apiPath).append("##").append(cacheTime).append("##").append(category).toString();
                CacheLogger.log(new StringBuilder().append("setCacheDetails: apiPath: ").append(apiPath).append(", ").append(cacheTime).append(", ").append(category).append(", ").append(key).toString());
                sessionHolder.getStorage().getCacheStore()
                        .put(new StringBuilder().append("cache").append(key).toString(), value);
                return true;
            }
            // A null path stores nothing and reports false.
            return false;
        }
    }

    public boolean updateCacheDetail(String apiPath, int cacheTime, String category) {
        CacheLogger.log(new StringBuilder().append("updateCacheDetail - apiPath: ").append(apiPath).append(", ").append(cacheTime).append(", ").append(category).toString());
        return setCacheDetails(apiPath, cacheTime, category);
    }

    public int getCacheTime(String apiPath) {
        int cacheTime = 0;
        // Disabled caching or a null path skips the lookup and returns 0.
        if (cacheEnabled && apiPath != null) {
            String key = String.valueOf(new StringBuilder().append("cache").append(apiPath.hashCode()).toString());
            String value = "";
            try {
                // On a read exception the trace is printed and value stays "", which splits into
                // one part and yields 0.
                value = sessionHolder.getStorage().getCacheStore().get(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
            CacheLogger.log(new StringBuilder().append("getCacheTime: apiPath: ").append(apiPath).append(", ").append(key).append(",  ").append(value).toString());
            // Example: "/a##300##unknown" splits into three parts and returns 300; a non-numeric
            // middle part makes Integer.parseInt throw NumberFormatException.
            String[] data = value.split("##");
            if (data.length > 1) {
                cacheTime = Integer.parseInt(data[1]);
            }
        }
        return cacheTime;
    }

    public List<String> getCachedApiPaths(String categoryId) {
        synchronized (this) {
            List<String> apiPaths = new ArrayList<>();
            // A null category returns an empty list.
            if (categoryId != null) {

                for (Map.Entry<String, String> entry : sessionHolder.getStorage().getCacheStore().getAll()) {
                    // Only "cache"-prefixed keys are parsed; parts[0] is the path and parts[2] the
                    // category.
                    if ((entry.getKey()).startsWith("cache")) {
                        String[] cacheParts = entry.getValue().split("##");
                        if (cacheParts.length > 2 && categoryId.equals(cacheParts[2])) {
                            apiPaths.add(cacheParts[0]);
                        }
                    }
                }
            }
            return apiPaths;
        }
    }

    void onCategoriesResponse(APICategoryResponse apiCategoryResponse) {
        // The per-category pass runs only when the global version did not change, since a global
        // change already cleared everything and rewrote each category version.
        if (!updateGlobalVersion(apiCategoryResponse)) {
            invalidateAPICategoryCacheVersion(apiCategoryResponse);
        }
    }

    boolean updateGlobalVersion(APICategoryResponse apiCategoryResponse) {
        CacheStore cacheStore = sessionHolder.getStorage().getCacheStore();


        String saved = cacheStore.get(apiCategoryResponse.getGlobalCategoryVersionKey());

        String updated = apiCategoryResponse.getGlobalCategoryVersion().trim();

        CacheLogger.log(new StringBuilder().append("GlobalCatVersion: ").append(saved).append(", ").append(updated).toString());

        if (VersionUtils.hasChanged(saved, updated)) {
            // Data is cleared before the new global version is stored.
            evictAllCacheData();
            cacheStore.put(apiCategoryResponse.getGlobalCategoryVersionKey(), updated);

            // Every listed category's trimmed version is stored, so later per-category comparisons
            // start from this response.
            for (APICategory apiCategory : apiCategoryResponse.getAPICategoryList()) {
                cacheStore.put(apiCategory.getCategory(), apiCategory.getCategoryVersion().trim());
            }

            return true;
        }

        return false;
    }

    void invalidateAPICategoryCacheVersion(APICategoryResponse apiCategoryResponse) {
        CacheLogger.log(new StringBuilder().append("invalidateAPICategoryCacheVersion - ").append(apiCategoryResponse.getAPICategoryList().size()).toString());

        CacheStore cacheStore = sessionHolder.getStorage().getCacheStore();


        for (APICategory apiCategory : apiCategoryResponse.getAPICategoryList()) {
            String saved = cacheStore.get(apiCategory.getCategory());
            String updated = apiCategory.getCategoryVersion().trim();
            CacheLogger.log(new StringBuilder().append("APIVersion: ").append(apiCategory.getCategory()).append(", ").append(saved).append(", ").append(updated).toString());

            // Paths are evicted before the new version is saved; eviction rewrites each entry with
            // cacheTime 0 and category "unknown", so it drops out of this category's list
            // afterwards.
            if (VersionUtils.hasChanged(saved, updated)) {
                List<String> apiPaths = getCachedApiPaths(apiCategory.getCategory());
                for (String apiPath : apiPaths) {
                    evictCache(apiPath);
                }
                cacheStore.put(apiCategory.getCategory(), updated);
            }
        }
    }

    public boolean evictCache(String apiPath) {
        if (apiPath == null) {
            return false;
        }

        CacheLogger.log(new StringBuilder().append("evictCache - apiPath: ").append(apiPath).toString());
        // Sets the cache time to 0 rather than removing the entry, so getCacheTime then returns 0
        // for the path.
        return setCacheDetails(apiPath, 0);
    }

    public boolean evictAllCacheData() {
        CacheLogger.log("evictAllCacheData");
        try {
            // Returns false with a printed trace if clear throws.
            sessionHolder.getCache().clear();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setSessionId(String sessionId) {
        sessionHolder.getStorage().getSessionStore().put("session_id", sessionId);
    }

    public String getSessionId() {
        // Reads the "session_id" entry written by setSessionId, passing "" as the default.
        return sessionHolder.getStorage().getSessionStore().get("session_id", "");
    }
}
