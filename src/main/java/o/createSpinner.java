/*
 * Facade over the application component. The constructor fetches the API service, cache store, app
 * feature, toggles, session flags and chat feature from DreamApplication's component, then calls
 * initialize on it. The other methods forward to these objects, and combine them for logout, for
 * choosing the update URL and for building a JSON list of games.
 */
package o;

import android.webkit.CookieManager;

import com.app.dream11.chat.interfaces.IChatFeature;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.AppInit;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.SplitApkConfig;
import com.app.dream11.model.VersionUpdateModel;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class createSpinner {
    public final cleanup apiService;
    public final initializePanelDecor cacheStore;
    public AppCompatActivity$1 appFeature;
    public createToggleButton toggles;
    public invalidateCache sessionFlags;
    public IChatFeature chatFeature;

    public createSpinner() {
        apiService = DreamApplication.getInstance().getAppComponent().apiService();
        cacheStore = DreamApplication.getInstance().getAppComponent().cacheStore();
        appFeature = DreamApplication.getInstance().getAppComponent().appFeature();
        toggles = DreamApplication.getInstance().getAppComponent().toggles();
        sessionFlags = DreamApplication.getInstance().getAppComponent().sessionFlags();
        chatFeature = DreamApplication.getInstance().getAppComponent().chatFeature();
        // initialize runs only after all six references are fetched, and it runs again on every
        // construction of this class.
        DreamApplication.getInstance().getAppComponent().initialize();
    }

    public List<GameConfig> getGames() {
        return appFeature.getGames();
    }
    public GameConfig getActiveGameConfig() {
        return appFeature.getActiveGameConfig();
    }

    public cleanup getApiService() {
        return apiService;
    }

    /**
     * Steps run in this order: the logged-in flag is cleared, the cache is emptied, and all
     * WebView cookies are removed asynchronously with a resolveMethod callback. Then codename is
     * reset, and only after that is chat logout invoked with a listener bound to this instance;
     * its result is returned.
     */
    public TextViewCompat$Api17Impl<Boolean> logout() {
        DreamApplication.loggedIn = false;
        cacheStore.clear();
        CookieManager.getInstance().removeAllCookies(new resolveMethod());
        codename.reset();
        return chatFeature.logoutFromChat().invoke(new AppCompatViewInflater$DeclaredOnClickListener(this));
    }

    ObservableSource createApiService() throws Exception {
        return apiService.create();
    }

    public String resolveAppUrl(AppInit appInit) {
        return resolveUrl(appInit.getVersionUpdateModel(),
                appInit.getAppUrl());
    }

    /**
     * The split-APK URL is used only when the toggle is on and the toggles service returns a
     * non-null URL for the config. If the toggle is off, defaultUrl is returned without reading
     * versionUpdateModel at all.
     */
    public String resolveUrl(VersionUpdateModel versionUpdateModel, String defaultUrl) {
        if (isSplitApkEnabled()) {
            String url = getSplitApkUrl(versionUpdateModel.getSplitApkConfig());
            if (url != null)
                return url;
        }
        return defaultUrl;
    }

    public String getSplitApkUrl(SplitApkConfig config) {
        return toggles.getSplitApkUrl(config);
    }

    public boolean isSplitApkEnabled() {
        return toggles.isSplitApkEnabled();
    }

    public boolean shouldSendSplitInfoEvent() {
        return toggles.shouldSendSplitInfoEvent();
    }

    public void updateMapInfo() {
        toggles.updateMapInfo();
    }

    public boolean isToggleEnabled() {
        return toggles.isToggleEnabled();
    }

    /**
     * Builds one JSON object per game, in list order. The list's toString of the org.json objects
     * gives JSON array text such as [{...}, {...}].
     */
    public String getGamesJson() {
        List<GameConfig> gameConfigList =  getGames();
        GameConfig activeGameConfig = getActiveGameConfig();
        List<JSONObject> jsonObjects = new ArrayList<>();
        for (int i = 0; i < gameConfigList.size(); i++) {
            GameConfig gameConfig  = gameConfigList.get(i);
            JSONObject jsonObject = new JSONObject();
            // A JSONException from any put is printed, and the partly filled object is still
            // added, so one entry per game is kept.
            try {
                jsonObject.put("id", gameConfig.getWlsId());
                jsonObject.put("slug", gameConfig.getWLSSlug());
                jsonObject.put("wlsSlug", gameConfig.getWLSSlug());
                // imgUrl is always empty; slug and wlsSlug hold the same value, and so do iconUrl
                // and selectedIconUrl.
                jsonObject.put("imgUrl", "");
                jsonObject.put("gameName", gameConfig.getGameName());
                jsonObject.put("displayName", gameConfig.getDisplayName());
                jsonObject.put("iconUrl", gameConfig.getIconImage());
                jsonObject.put("selectedIconUrl", gameConfig.getIconImage());
                // isSelected is true for the game whose WLS slug equals the active game's slug.
                jsonObject.put("isSelected", gameConfig.getWLSSlug().equals(activeGameConfig.getWLSSlug()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonObjects.add(jsonObject);
        }

        return jsonObjects.toString();
    }

    /**
     * Forwards to sessionFlags with the boolean first and then the key, the same order as here.
     */
    public void setSessionFlag(boolean set, String key) {
        sessionFlags.setFlag(set, key);
    }
    public boolean isSessionFlagSet(String key) {
        return sessionFlags.isFlagSet(key);
    }

    static void noOp() {
    }
}
