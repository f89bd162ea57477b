/*
 * Shows one web page in a WebView, taking its URL and title from the launching intent's extras or
 * from a push "launchData" JSON, or hands the URL to another app instead. onCreate configures the
 * view, then either forwards the URL through a VIEW intent when matchesAllowedUrl accepts it, or
 * sets cookies, appends query parameters and loads it, adding a refresh-token header for internal
 * hosts. WebClient repeats the cookie setup and the external-open check on every navigation, hides
 * the progress bar when a page finishes, and closes the activity if the renderer dies. Back
 * presses step through web history only when the caller asked for it.
 */
package com.app.dream11.dream11;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;

import com.app.dream11.core.service.cache.CacheController;
import com.app.dream11.model.FlowState;
import com.app.dream11Pro.R;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import kotlin.text.StringsKt;
import o.AnimationHandler$AnimationFrameCallback;
import o.ExpandableListViewBindingAdapter;
import o.setSelectedItemPosition;

import shared.AppConfig;
import shared.AppLanguageSession;
import shared.DecodeState;
import shared.ErrorLogger;
import shared.Logger;
import shared.ScreenTracker;
import o.ShareHelper;
import shared.UrlBuilder;
import shared.WebAppInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A helper activity that loads a web view.
 */
public final class WebViewerActivity extends BaseActivity {

    /**
     * Null until onCreate assigns it, which is why onBackPressed checks it before use.
     */
    private WebView webView;
    private ProgressBar progressBar;
    private String pageTitle;
    /**
     * Set only from the "shouldShowCrossIconOnWebview" extra; when true, onCreate adds the back
     * arrow and cross image to the toolbar.
     */
    private boolean showCrossIcon;
    private String pageUrl;
    /**
     * Stays false unless the intent carries a Boolean "shouldHandleWebviewBackStack" extra;
     * onBackPressed reads it to decide between web history and closing.
     */
    private boolean handleBackStack;

    /**
     * These patterns are tested with find(), so each one matches anywhere inside the URL, not only
     * the whole string.
     */
    private static final Pattern mainDomainPattern = Pattern.compile(".*acmefantasy.*");
    private static final Pattern blankPattern = Pattern.compile("");
    private static final Pattern partnerPattern = Pattern.compile(".*streamco.*");
    private static final Pattern partnerDevPattern = Pattern.compile(".*streamcodev.*");
    private static final Pattern iplPattern = Pattern.compile(".*iplt20.*");
    private static final Pattern anyUrlPattern = Pattern.compile("");
    /**
     * shouldHideToolbar looks for this text in the URL exactly as received, before
     * appendQueryParams changes it.
     */
    private String hideToolbarParam = "hidetopbar=true";
    /**
     * Request header name under which internal loads send the refresh token.
     */
    private String refreshTokenHeader = "refreshToken";
    /**
     * Cookie name that setCookies pairs with the refresh token for internal hosts.
     */
    private String cookieName = "__refreshToken";
    /**
     * Filled once in the constructor; a URL accepted by matchesAllowedUrl is opened outside this
     * activity instead of being loaded here.
     */
    private  final Set<String> allowedUrlPrefixes;

    /**
     * Created in the static initializer, after initDecodeKeys has run.
     */
    public static final TagProvider tagProvider;


    /**
     * Inner class, so each callback reaches the activity's fields and helpers through
     * WebViewerActivity.this.
     */
    final class WebClient extends WebViewClient {
        /**
         * Cookies are set before the external check, so a URL that stays in the view already
         * carries them. Returning true stops the WebView from loading the URL; any exception,
         * including a failure to start the external activity, is logged and false lets the view
         * load it.
         */
        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    applyCookies(WebViewerActivity.this, view, url);
                    if (WebViewerActivity.isAllowedUrl(WebViewerActivity.this, url)) {
                        WebViewerActivity.openExternalUrl(WebViewerActivity.this, url);
                        return true;
                    }
                } catch (Exception exception) {
                    Logger.log("Could not open "+ url);
                }
                return false;

        }

        @Override public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Below API 26 this returns false, leaving the default handling in place.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return false;
            }
            
            // Crashed or killed to reclaim memory, the renderer is gone: the dead web view is
            // dropped and the page closed, so the app process is not ended with it.
            if (detail != null) {
                // The view is detached from its container before destroy() so the layout no longer
                // holds a destroyed WebView when the activity finishes.
                ViewGroup layout = findViewById(R.id.rlContainer);
                layout.removeView(view);
                if (view != null) {
                    view.destroy();
                }
                finish();
                return true;
            }
            return false;
        }

        @Override public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Read through the getter because the bar is assigned in onCreate and may be null if
            // the layout lacks it.
            ProgressBar progressBar = WebViewerActivity.this.getProgressBar();
            if (null != progressBar) {
                progressBar.setVisibility(View.GONE);
            }

        }
    }
    
    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }
    
    /**
     * Order matters: the client and settings are applied before any load, the URL is taken from
     * extras and then possibly replaced from launchData, and cookies are set before loadUrl so the
     * first request carries them.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layoutWebview = this.getLayoutInflater().inflate(R.layout.activity_webview, null);
        setChildsContent(layoutWebview);
        setToolbarBackgroundColor(R.color.background_color);
        setStatusBarColor(R.color.background_color);
        this.webView = layoutWebview.findViewById(R.id.webView);

        Bundle intentDataBundle = getIntent().getExtras();
        WebView webView = this.webView;
        if (webView != null) {
            // Installed before loading so even the first navigation passes through WebClient's
            // cookie and external-open handling.
            webView.setWebViewClient((WebViewClient)(new WebClient()));
            
            WebSettings settings = webView.getSettings();

            // File and content access are turned off; media may autoplay without a tap.
            settings.setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setAllowContentAccess(false);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            ActionBar actionBar = this.getSupportActionBar();
            if (null != actionBar) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            ActionBar actionBarCrossEnabled = this.getSupportActionBar();
            if (null != actionBarCrossEnabled) {
                actionBarCrossEnabled.setDisplayShowHomeEnabled(true);
            }

            this.progressBar = layoutWebview.<ProgressBar>findViewById(R.id.progressBar);
            ProgressBar progressBar = this.progressBar;
            if (null != progressBar) {
                Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
                if (null != indeterminateDrawable) {
                    indeterminateDrawable.setColorFilter(webView.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
                }
            }

            // Defaults used only when there are no extras at all.
            this.pageUrl = "";
            this.pageTitle = this.getString(R.string.app_name);


            if (intentDataBundle != null) {
                // Bundle.getString returns null for a missing key, so an intent with extras but no
                // "url" leaves pageUrl null and nothing is loaded below.
                this.pageUrl = intentDataBundle.getString("url");
                this.pageTitle = intentDataBundle.getString("title");
                // The instanceof check means a value of another type under this key leaves the
                // flag at its default false.
                if (intentDataBundle.containsKey("shouldHandleWebviewBackStack") && intentDataBundle.get("shouldHandleWebviewBackStack") instanceof Boolean) {
                    this.handleBackStack = intentDataBundle.getBoolean("shouldHandleWebviewBackStack");
                }
                if (intentDataBundle.containsKey("shouldShowCrossIconOnWebview") && intentDataBundle.get("shouldShowCrossIconOnWebview") instanceof Boolean) {
                    this.showCrossIcon = intentDataBundle.getBoolean("shouldShowCrossIconOnWebview");
                }
            }

            webView.getSettings().setDomStorageEnabled(true);
            if (this.getIntent().getExtras() != null) {
                // A push payload overrides URL and title only for pushType "rules" or "helpdesk";
                // any other pushType keeps the values from the extras, and malformed JSON is
                // printed and ignored.
                String launchData = this.getIntent().getStringExtra("launchData");
                if (launchData != null) {
                    Bundle extras = this.getIntent().getExtras();
                    try {
                        JSONObject data = new JSONObject(extras != null ? extras.getString("launchData") : null);
                        if (data.optString("pushType").equals("rules")) {
                            this.pageUrl = UrlBuilder.buildUrl("points-system-android","",new AppConfig().getBaseUrl());
                            this.pageTitle = this.getString(R.string.scoring_system);
                        } else if (data.optString("pushType").equals("helpdesk")) {
                            this.pageUrl = UrlBuilder.buildUrl("contactus/","",new AppConfig().getBaseUrl());
                            this.pageTitle = this.getString(R.string.customer_helpdesk);
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
            }

            // Scripts in every page loaded into this view can call the WebAppInterface methods
            // under the name "AndroidJSinterface".
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new WebAppInterface((Activity)this), "AndroidJSinterface");
            // Runs on each creation, so pages are fetched with no cache, stored form data and back
            // history start empty.
            clearWebViewCache(webView);

            setTitle(pageTitle);

            String url = this.pageUrl;
            if (url != null) {
                // An accepted URL goes to another app and this activity finishes without loading
                // anything.
                if (matchesAllowedUrl(url)) {
                    startViewIntent(url);
                } else {
                    setCookies(webView, url);
                    String newUrl = this.pageUrl;
                    // A null pageUrl is passed as "", which appendQueryParams returns unchanged.
                    String finalUrl = appendQueryParams((newUrl == null) ? "" : newUrl);
                    boolean disableToll = this.shouldHideToolbar(url);
                    if (disableToll) {
                        this.hideToolbar();
                    }

                    boolean isInternalUrl = isInternalUrl(url);

                    // Only internal URLs get the refresh-token header; all others load with no
                    // extra headers.
                    if(isInternalUrl){
                        Map<String,String> headerMap = new HashMap();
                        headerMap.put(refreshTokenHeader,new AppConfig().getNodeConstants().getRefreshToken());
                        webView.loadUrl(finalUrl,headerMap);
                    }else{
                        webView.loadUrl(finalUrl);
                    }
                }

            }
            webView.getSettings().setBuiltInZoomControls(true);
            if (this.showCrossIcon) {
                this.showBackArrow();
                this.showCrossImageOnToolbar();
            }
            webView.requestFocusFromTouch();
        }
    }

    /**
     * Returns false for a null URL; otherwise the result of the
     * AnimationHandler$AnimationFrameCallback.invoke check against hideToolbarParam.
     */
    private boolean shouldHideToolbar(String url){
        boolean dbl = false;
        if(url != null){
            dbl  =  AnimationHandler$AnimationFrameCallback.invoke((CharSequence) url, (CharSequence)this.hideToolbarParam, false, 2);
        }
        return dbl;
    }

    /**
     * In debug builds a first check may accept the URL early. Otherwise the host is parsed, passed
     * through CampaignStorageManager$storage$2, split on dots, stripped of trailing empty labels,
     * and compared to a fixed domain or to a three-label shape. A URL with no host fails the null
     * check and, like a URISyntaxException, is logged in the catch and yields false.
     */
    private static boolean isInternalUrl(String url){
        if(UrlBuilder.isDebugBuild()){
            if(url != null  && AnimationHandler$AnimationFrameCallback.invoke((CharSequence) url, (CharSequence)"acmefantasy", false, 2) || url != null  && AnimationHandler$AnimationFrameCallback.invoke((CharSequence) url, (CharSequence)"", false, 2)){
                return true;
            }
        }

        if (url != null) {
            try {
                URI uri = new URI(url);
                String domain = uri.getHost();
                Intrinsics.checkNotNullExpressionValue(domain,"domain");
                domain = AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2(domain,"","",false,4,null);
                if (domain == null || domain.length() == 0) {
                    return false;
                } else {
                    Intrinsics.checkNotNullExpressionValue(domain,"domain");
                    // With limit 0 the Kotlin Regex split keeps trailing empty strings, for
                    // example "a.b." gives [a, b, ""].
                    List<String> parts = new Regex("\\.").split((CharSequence) domain, 0);
                    // Drop the empty parts at the end of the split.
                    List<String> trimmedParts = null;
                    if (!parts.isEmpty()) {
                        // Walks back from the end; after previous() returns the element at index
                        // i, nextIndex() equals i. For [a, b, ""] the first non-empty part is "b"
                        // at index 1, so 2 is passed. If every part is empty, trimmedParts stays
                        // null and becomes an empty list.
                        ListIterator<String> iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (iterator.previous().length() != 0) {
                                trimmedParts = setSelectedItemPosition.invoke((Iterable) parts, iterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    if (trimmedParts == null) {
                        trimmedParts = CollectionsKt.emptyList();
                    }
                    String[] domainParts = trimmedParts.toArray(new String[0]);
                    if (Intrinsics.areEqual((Object) domain ,"acmefantasy.example")) {
                        return true;
                    } else {
                        if (Intrinsics.areEqual(domain , "")) {
                            return true;
                        } else {
                            // A host such as "x.y.z" splits into exactly three labels; only the
                            // second and third are compared, so the first label can be anything.
                            return (domainParts).length == 3 && (Intrinsics.areEqual((domainParts)[1],"acmefantasy") || Intrinsics.areEqual((domainParts)[1],"")) && Intrinsics.areEqual((domainParts)[2],"");
                        }
                    }
                }
            } catch (Exception exception) {
                ErrorLogger.logException(exception);
                return false;
            }
        }
        return false;
    }


    /**
     * Tracks the screen on every start, including returns from other activities, not only on
     * creation.
     */
    @Override public void onStart() {
        super.onStart();
        this.logPageTitle();
    }

    /**
     * An empty or null title is tracked as the class name followed by a space.
     */
    public final void logPageTitle() {
        String title;

        if (TextUtils.isEmpty(pageTitle)){
            title = "";
        }else{
            title = this.pageTitle;
        }

        ScreenTracker.Companion.trackScreen(this.getClass().getSimpleName() + " " + title, null);
    }

    private static boolean matchesMainDomain(String url) {
        if (mainDomainPattern.matcher((CharSequence)url).find()) {
            return true;
        } else {
            return blankPattern.matcher((CharSequence)url).find();
        }
    }

    /**
     * True when either the dev or the production partner pattern is found in the URL.
     */
    private static boolean matchesPartnerDomain(String url) {
        if (!partnerDevPattern.matcher((CharSequence)url).find() && !partnerPattern.matcher((CharSequence)url).find()) {
            return false;
        } else {
                return true;
        }
    }

    private static boolean matchesIplUrl(String url) {
      return iplPattern.matcher((CharSequence)url).find();
    }

    private static boolean matchesAnyUrl(String url) {
        return anyUrlPattern.matcher((CharSequence)url).find();
    }

    /**
     * Gate used by setCookies: true as soon as any of the pattern checks finds a match.
     */
    private static boolean shouldAllowUrl(String url) {
        if (matchesMainDomain(url)) {
            return true;
        } else if (!matchesPartnerDomain(url)) {
            if (matchesIplUrl(url) || matchesAnyUrl(url)) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    // The parsed host must be one of these domains or a subdomain of one
    private static boolean isAllowedHost(String host) {
        for (String domain : new String[]{"acmefantasy.example", "streamco.example", "streamcodev.example", "iplt20.com"}) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Third-party cookies are enabled for this view. When the URL passes both shouldAllowUrl and
     * isAllowedHost, the cached cookie string is set for the host, plus the refresh-token cookie
     * for internal URLs. Any exception is logged and the page still loads without these cookies.
     */
    private void setCookies(WebView webView, String url) {

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        CacheController cacheController = new CacheController();
        String cookieValue = cacheController.getCookie();
        boolean shouldAllowUrl = shouldAllowUrl(url);
            if (shouldAllowUrl) {
                try {
                    // The URL is rewritten by CampaignStorageManager$storage$2 with " " and "%20"
                    // before parsing, and only the host is used as the cookie URL.
                    URI uri = new URI(AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2(url, " ", "%20", false, 4, (Object) null));
                    String host = uri.getHost();
                    if (host != null && isAllowedHost(host)) {
                        cookieManager.setCookie(host, cookieValue);
                        if (isInternalUrl(url)) {
                            String refreshTokenValue = "";

                            refreshTokenValue = new AppConfig().getNodeConstants().getRefreshToken();

                            // Written as "name=value;" so CookieManager stores it as a single
                            // cookie for the host.
                            cookieManager.setCookie(host, cookieName + "=" + refreshTokenValue + ";");
                        }
                    }
                } catch (Exception exception) {
                    ErrorLogger.logException(exception);
                }
            }
        }

        /**
         * clearCache(true) also deletes disk cache files, and LOAD_NO_CACHE keeps later loads in
         * this view from using the cache.
         */
        private static void clearWebViewCache(WebView view) {
            WebSettings updateSettings = view.getSettings();
            Intrinsics.checkNotNullExpressionValue(updateSettings, "webView.settings");
            updateSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            WebView webView = view;
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
        }

    /**
     * Static-style access to TAG; the byte constructor only delegates to the private one and is
     * used once in the static initializer.
     */
    public static final class TagProvider {
        private TagProvider() {
        }

        public static String getTag() {
            return WebViewerActivity.getTag();
        }
        public TagProvider(byte b) {
            this();
        }
    }

    private static final String TAG;

    public static final String getTag() {
        return TAG;
    }

    /**
     * Static bridge that lets WebClient call the private check.
     */
    public static final boolean isAllowedUrl(WebViewerActivity webViewerActivity, String url) {
        return webViewerActivity.matchesAllowedUrl(url);
    }

    /**
     * Returns true at the first prefix for which the
     * AnimationHandler$AnimationFrameCallback.invoke check returns true, and false once the set is
     * exhausted, including when it is empty.
     */
    private final boolean matchesAllowedUrl(String url) {
        Iterator<String> iterator = allowedUrlPrefixes.iterator();

        String prefix;
        boolean found;
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            prefix = iterator.next();
            CharSequence text = (CharSequence) url;
            found = AnimationHandler$AnimationFrameCallback.invoke(text, (CharSequence) prefix, false, 2);
        } while (!found);

        return true;
    }

    /**
     * finish() follows so no empty web screen stays behind the external app.
     */
    private final void startViewIntent(String url) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item triggers back handling, but true is returned for every item, so other
        // items are consumed here.
        Intrinsics.checkNotNullParameter(item, "item");
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        // With handleBackStack false, or no view, back closes the activity; with it true, each
        // press steps back one page until history is empty, then closes.
        if (handleBackStack) {
            WebView webView = this.webView;
            if (null != webView) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The field initializers have already run, so the two assignments set the same values again.
     */
    public WebViewerActivity() {
        this.refreshTokenHeader = "refreshToken";
        this.cookieName = "__refreshToken";
        new ShareHelper();

        this.allowedUrlPrefixes = ExpandableListViewBindingAdapter.$values(new String[]{"","https://triviaapp.example/Trivia","https://replay.streamco.example","https://streamco.onelink.example","https://streamco.pagelink.example","","openExternal=true"});
    }

    /**
     * WEBVIEW sets handled and falls through to default, returning true; every other state returns
     * false.
     */
    @Override
    protected  boolean handleFlowState(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        boolean handled = false;
        switch (flowState.getFlowState()) {
            case WEBVIEW:
                handled = true;
            default:
                return handled;
        }
    }

    /**
     * Blank input is returned as is. Otherwise Uri.Builder appends two encoded query parameters
     * after any existing ones: "appType" from decodeString, and one carrying the current language
     * key.
     */
    private final String appendQueryParams(String url) {
        if (StringsKt.isBlank((CharSequence) url)) {
            return url;
        }

        Uri parsedUri = Uri.parse(url);
        // The size argument comes from one code point of a string resource minus 21, and
        // decodeString returns that many characters.
        Uri.Builder modifiedUriBuilder = parsedUri.buildUpon().appendQueryParameter("appType", decodeString(new char[]{}, getResources().getString(2131886159).substring(49, 50).codePointAt(0) - 21).intern());
        String langKey = AppLanguageSession.LocaleAccessor.getInstance().getLanguage().getLangKey();
        Uri updatedUri = modifiedUriBuilder.appendQueryParameter("", langKey).build();
        String updatedUrl = updatedUri.toString();
        Intrinsics.checkNotNullExpressionValue(updatedUrl, "parse(url).buildUpon()\n \u2026      .build().toString()");

        return updatedUrl;
    }

    /**
     * Static bridges used by WebClient to reach the private setCookies and startViewIntent.
     */
    public static final void applyCookies(WebViewerActivity webViewerActivity, WebView view, String url) {
        webViewerActivity.setCookies(view, url);
    }

    public static final void openExternalUrl(WebViewerActivity webViewerActivity, String url) {
        webViewerActivity.startViewIntent(url);
    }


    static {
        // Must run first so the keys are in place before any decodeString call.
        initDecodeKeys();
        tagProvider = new TagProvider((byte) 0);
        TAG = "WebViewerActivity";
 
    }

    /**
     * Assigned only in initDecodeKeys and read by decodeString.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    // Decodes an encoded string with the keys set in initDecodeKeys().
    private static String decodeString(char[] chars, int size) {
        synchronized (DecodeState.LOCK) {
            char target;
            char source;
            char counter = (char) 2;
            char[] buffer = new char[chars.length];
            DecodeState.index = 0;
            char[] tempBuffer = new char[counter];

            while (DecodeState.index < chars.length) {
                tempBuffer[0] = chars[DecodeState.index];
                tempBuffer[1] = chars[DecodeState.index + 1];
                int sum = 58224;

                for (int round = 0; round < 16; ++round) {
                    target = tempBuffer[1];
                    source = tempBuffer[0];
                    target -= (source << 4) + keyB ^ source + sum ^ (source >>> 5) + keyC;
                    tempBuffer[1] = target;
                    source = tempBuffer[1];
                    target = tempBuffer[0];
                    tempBuffer[0] = (char) (target - ((source << 4) + keyD ^ source + sum ^ (source >>> 5) + keyA));
                    sum -= 40503;
                }

                buffer[DecodeState.index] = tempBuffer[0];
                buffer[DecodeState.index + 1] = tempBuffer[1];
                DecodeState.index += counter;
            }

            String value = new String(buffer, 0, size);
            return value;
        }
    }

    /**
     * Called from the static initializer before anything can call decodeString.
     */
    static void initDecodeKeys() {
        keyA = 56220;
        keyB = 42231;
        keyC = 42162;
        keyD = 42144;
    }

}
