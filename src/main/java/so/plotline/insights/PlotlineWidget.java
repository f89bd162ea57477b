/*
 * A view that fetches a remote widget for a layout element and draws it, either as a rendered
 * widget or as a story list. The element id comes from the view's resource id or from
 * setElementId. refreshView clears the view and queues a fetch whose response arrives in
 * handleImpact. Rendered widgets load their assets, are drawn on the main thread, and are drawn
 * again when fetched user attributes change. A registry refresh, update or dispatchImpact can
 * trigger a redraw from outside, and taps come back through dispatchClick into handleClick, which
 * runs the chosen action and logs a click event.
 */
package so.plotline.insights;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import o.ContextHelper;
import o.DisplayUtils;
import o.NotificationPermissionHelper;
import o.PlotlineCore;
import o.PlotlineWidgetListener;
import o.R;
import o.UserAttributeFetchTask;
import o.WidgetAssetLoader;
import o.WidgetClickHandler;
import o.WidgetDisplayObject;
import o.WidgetEventTracker;
import o.WidgetFetchTask;
import o.WidgetLog;
import o.WidgetRefreshListener;
import o.WidgetRefreshRegistry;
import o.WidgetRequestQueue;
import o.WidgetResponse;
import o.WidgetViewBuilder;

import org.json.JSONObject;

import so.plotline.insights.FlowViews.Stories.StoryListView;

public class PlotlineWidget extends LinearLayout {

    /**
     * Widget id from the last DEFAULT response. Click events report it as the button id, or an
     * empty string if no DEFAULT response has arrived yet.
     */
    public String actionId;
    /**
     * Static, so it is shared by every widget in the process. Once a widget id is in the set,
     * later loads of that id, in this view or any other, skip the show event.
     */
    public static final HashSet<String> shownIds = new HashSet<>();
    /**
     * The registry gets only a weak reference to refreshListener. This field and the next keep the
     * listener reachable for as long as the widget itself is.
     */
    public WidgetRefreshRegistry listenerRegistry = WidgetRefreshRegistry.getInstance();
    public String elementId;
    /**
     * Called through the registry to make this widget clear itself and fetch again.
     */
    public WidgetRefreshListener refreshListener = new WidgetRefreshListener() {
        @Override
        public void onRefresh() {
            refreshView();
        }
    };
    /**
     * The child currently drawn, either the built widget view or the story list. It is replaced on
     * each draw.
     */
    public View storyView;

    /**
     * Used for inflation from XML. Unlike the other constructor it refreshes at once, so a view
     * declared with android:id="@+id/home_banner" fetches for element "home_banner" right away.
     */
    public PlotlineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Full width and content height, so the widget grows to whatever it draws.
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(R.layout.plotline_view_layout, this, true);

        refreshView();

        try {
            // Registering after the first refresh means registry refreshes only reach a widget
            // that has finished construction. Failures are printed and not thrown, so inflation
            // still succeeds.
            this.listenerRegistry.register(new WeakReference<>(refreshListener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code-created widgets have no resource id to name their element, so nothing is fetched until
     * setElementId is called.
     */
    public PlotlineWidget(Context context) {
        super(context);

        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(R.layout.plotline_view_layout, this, true);

        try {
            this.listenerRegistry.register(new WeakReference<>(refreshListener));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Always removes every child first, so the widget stays empty until the fetch answers and a
     * draw posts new content.
     */
    public void refreshView() {
        WidgetLog.log();
        removeAllViews();

        // Falls back to the resource entry name of the view id only once. An id set by
        // setElementId is never overwritten.
        if (elementId == null) {
            try {
                // A view with no id makes this throw NotFoundException. elementId then stays null,
                // and nothing is shown or fetched.
                elementId = getResources().getResourceEntryName(getId());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        if (elementId != null) {
            // In preview mode only a placeholder label with the element id is shown
            if (PlotlineCore.getInstance().isPreviewMode()) {
                final TextView label = new TextView(getContext());
                LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                label.setLayoutParams(params);
                label.setPadding(0, (int) DisplayUtils.dpToPx(20), 0, (int) DisplayUtils.dpToPx(20));
                label.setText(("Plotline Widget: " + elementId));
                label.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                label.setBackgroundColor(Color.parseColor("#e8e6f7"));
                label.setTextColor(Color.parseColor("#6255ff"));
                addView(label);

                // Runs once after the label's first layout, because the listener removes itself
                // before reading the size.
                label.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        label.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) label.getLayoutParams();
                        DisplayUtils.pxToDp((label.getWidth() + params.leftMargin + params.rightMargin));
                        DisplayUtils.pxToDp((label.getHeight() + params.topMargin + params.bottomMargin));
                        WidgetLog.log();
                    }
                });
            } else {
                // The fetch runs through the queue, and its response comes back into handleImpact.
                WidgetRequestQueue.enqueue(new WidgetFetchTask(getContext(), elementId, storyObjects -> handleImpact(storyObjects)));
            }
        }
    }

    private void handleImpact(WidgetResponse storyObjects) {
        // Draws only when there is a display object or stories are enabled. Because of the
        // short-circuit, storiesData is read only when displayObject is null.
        if (storyObjects != null && (storyObjects.displayObject != null || storyObjects.storiesData.enabled)) {
            WidgetLog.log();
            // Any widget type other than DEFAULT or STORIES is ignored, and the view stays empty
            // from the earlier refresh.
            switch (storyObjects.widgetType) {
                case "DEFAULT":
                    final WidgetDisplayObject temp = storyObjects.displayObject;
                    actionId = storyObjects.widgetId;

                    // Assets load before the first draw. onWidgetReady runs only when the loader
                    // calls back.
                    WidgetAssetLoader.load(getContext(), temp, () -> onWidgetReady(temp, storyObjects));

                    break;

                case "STORIES":
                    postStoryUpdate(storyObjects);
                    break;
            }
        }
        else
            WidgetLog.log();
    }

    /**
     * Draws first with the attributes already in temp. Then, if the widget needs user attributes,
     * it fetches them and lets updateWidgetData redraw only if they differ.
     */
    private void onWidgetReady(WidgetDisplayObject temp, WidgetResponse storyObjects) {
        postWidgetUpdate(temp);

        if (temp.requiredAttributes.size() > 0) {
            UserAttributeFetchTask.execute(new UserAttributeFetchTask(temp.requiredAttributes, eventAttributes -> updateWidgetData(temp, eventAttributes)));
        }

        // The show event is tracked before the id is recorded, so the first load of each widget id
        // is the only one counted as shown.
        if (!shownIds.contains(storyObjects.widgetId)) {
            WidgetEventTracker.trackEvent(storyObjects.widgetId, temp.trackingId, null, "show", "", false, null);
            shownIds.add(storyObjects.widgetId);
        }
    }

    /**
     * Also stores the id as the view tag, then fetches again under the new id.
     */
    public void setElementId(String id) {
        WidgetLog.log();
        elementId = id;
        setTag(id);
        refreshView();
    }

    public void setPlotlineWidgetListener(PlotlineWidgetListener listener) {
    }

    /**
     * Posts to the main looper so that building and adding views runs on the UI thread, whatever
     * thread the caller is on.
     */
    public void postWidgetUpdate(final WidgetDisplayObject temp) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadWidget(temp);
            }
        });
    }

    /**
     * Same as postWidgetUpdate, for the story list.
     */
    public final void postStoryUpdate(final WidgetResponse storyObjects) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showStory(storyObjects);
            }
        });
    }

    /**
     * Merges fetched attributes into temp and reports whether any value is new or changed. For
     * example, saved {name: "A"} and fetched {name: "A", city: "X"} add city and trigger a redraw.
     * If every fetched value matches, nothing is drawn again.
     */
    private void updateWidgetData(WidgetDisplayObject temp, Map<String, String> attrs) {
        boolean newAttrAdded = false;

        for (String key : attrs.keySet()) {
            String curVal = attrs.get(key);

            String savedVal = null;
            if (temp.userAttributes.containsKey(key))
                savedVal = temp.userAttributes.get(key);

            // A key that is missing, or one whose saved value is null, counts as changed.
            if (savedVal == null || !savedVal.equals(curVal)) {
                newAttrAdded = true;
                temp.userAttributes.put(key, attrs.get(key));
            }
        }

        if (newAttrAdded) {
            postWidgetUpdate(temp);
        }
    }

    /**
     * Builds the story list even if the element ids differ. In that case the view is only cleared.
     */
    private void showStory(final WidgetResponse storyObjects) {
        storyView = new StoryListView(getContext(), storyObjects);
        removeAllViews();

        // A response for another element leaves the widget empty, because removeAllViews has
        // already run.
        if (storyObjects.elementId != null && elementId != null && storyObjects.elementId.equals(elementId)) {
            addView(storyView);
            // Padding arrives in dp, ordered top, right, bottom, left, while setPadding takes
            // left, top, right, bottom. So [8, 16, 8, 16] gives 16dp left and right and 8dp top
            // and bottom.
            int top = (int) DisplayUtils.dpToPx(storyObjects.storiesData.style.padding[0]);
            int right = (int) DisplayUtils.dpToPx(storyObjects.storiesData.style.padding[1]);
            int bottom = (int) DisplayUtils.dpToPx(storyObjects.storiesData.style.padding[2]);
            int left = (int) DisplayUtils.dpToPx(storyObjects.storiesData.style.padding[3]);
            storyView.setPadding(left, top, right, bottom);

            // Runs once after the story list's first layout.
            storyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    storyView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) storyView.getLayoutParams();
                    DisplayUtils.pxToDp((storyView.getWidth() + params.leftMargin + params.rightMargin));
                    DisplayUtils.pxToDp((storyView.getHeight() + params.topMargin + params.bottomMargin));
                    WidgetLog.log();
                }
            });
        }
    }

    private void loadWidget(WidgetDisplayObject temp) {
        // The click handler gets this widget and the display object, and taps return through
        // dispatchClick.
        storyView = WidgetViewBuilder.build(getContext(), temp, new WidgetClickHandler(PlotlineWidget.this, temp));

        // If the builder returns nothing, the current children are kept rather than cleared.
        if (storyView == null) return;

        removeAllViews();

        // Adds the view only when the display object is for this widget's element. Otherwise the
        // widget is left empty.
        if (temp != null && temp.elementId != null && elementId != null && temp.elementId.equals(elementId)) {
            addView(storyView);
            // Runs once after the built view's first layout.
            storyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    storyView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) storyView.getLayoutParams();
                    DisplayUtils.pxToDp((storyView.getWidth() + params.leftMargin + params.rightMargin));
                    DisplayUtils.pxToDp((storyView.getHeight() + params.topMargin + params.bottomMargin));
                    WidgetLog.log();
                }
            });
        }
    }

    /**
     * Runs the action named by ctaName, using the payload in ctaValue. Every action does nothing
     * when ctaValue is null, and exceptions inside an action are printed so the click event is
     * still tracked.
     */
    private void handleClick(WidgetDisplayObject displayObject, String userAttrString, String ctaName, String ctaValue, String platform) {
        String link = null;

        if (ctaName != null) {
            switch (ctaName) {
                // ctaValue must be JSON with copyText and copyToast. If copyToast is missing, the
                // text is already on the clipboard but no toast is shown. If copyText is missing,
                // neither happens.
                case "COPY_TEXT":
                    if (ctaValue != null) {
                        try {
                            JSONObject params = new JSONObject(ctaValue);
                            Context context = ContextHelper.getActivityContext(getContext());
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Plotline", params.getString("copyText"));
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(context, params.getString("copyToast"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case "CALLBACK":
                    // CALLBACK, REDIRECT and REWARD run only for the ANDROID platform.
                    if (ctaValue != null && platform.equals("ANDROID")) {
                        try {
                            JSONObject callbackObject = new JSONObject(ctaValue);
                            HashMap<String, String> callbackData = new HashMap<>();

                            // Each top-level key is passed on as a string. Nothing is parsed into
                            // the map unless a callback listener is registered.
                            if (PlotlineCore.getInstance().getCallbackListener() != null) {
                                Iterator<String> iterator = callbackObject.keys();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    callbackData.put(key, callbackObject.getString(key));
                                }

                                PlotlineCore.getInstance().getCallbackListener().onCallback(callbackData);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case "REDIRECT":
                    if (ctaValue != null && platform.equals("ANDROID")) {
                        try {
                            // The payload is used as the URI for an ACTION_VIEW intent started
                            // from the activity context.
                            String url = ctaValue;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            ContextHelper.getActivityContext(getContext()).startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case "REQUEST_PUSH_PERMISSION":
                    if (ctaValue != null) {
                        try {
                            Context context = ContextHelper.getActivityContext(getContext());
                            NotificationPermissionHelper.requestPermission(context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case "REDIRECT_TO_SETTINGS":
                    if (ctaValue != null) {
                        try {
                            Context context = ContextHelper.getActivityContext(getContext());
                            NotificationPermissionHelper.openSettings(context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case "TRACK_EVENT":
                    if (ctaValue != null) {
                        try {
                            // eventName is required. Properties default to an empty object when
                            // absent.
                            JSONObject params = new JSONObject(ctaValue);
                            String eventName = params.getString("eventName");
                            JSONObject properties = new JSONObject();
                            if (params.has("properties"))
                                properties = params.getJSONObject("properties");

                            PlotlineCore.track(eventName, properties);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case "IDENTIFY_USER":
                    if (ctaValue != null) {
                        try {
                            // The whole payload is passed on as the user's attributes.
                            JSONObject attrs = new JSONObject(ctaValue);
                            PlotlineCore.identify(attrs);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "REWARD":
                    if (ctaValue != null && platform.equals("ANDROID")) {
                        // REWARD runs no action here. Its payload is only sent with the click
                        // event as the link.
                        link = ctaValue;
                    }
                    break;
            }
        }

        // Every non-null ctaName is logged as a click, including names with no case above. The end
        // flag is true only for END and REDIRECTANDEND.
        if (ctaName != null) {
            String buttonId = actionId == null ? "" : actionId;
            WidgetEventTracker.trackEvent(buttonId, displayObject.trackingId, null, "click", userAttrString, ctaName.equals("END") || ctaName.equals("REDIRECTANDEND"), link);
        }
    }

    // Static entry point for click actions coming from widget views
    public static void dispatchClick(PlotlineWidget widget, WidgetDisplayObject displayObject, String userAttrString,
            String ctaName, String ctaValue, String platform) {
        // Lets callers outside this view reach the private click handler.
        widget.handleClick(displayObject, userAttrString, ctaName, ctaValue, platform);
    }

    /** A widget event for this widget's element makes it fetch its widget again. */
    public static void update(PlotlineWidget widget, o.LookupTableInterpolator options, String clientElementId,
                              String name, String eventText, String image) {
        // A null clientElementId never matches, so only the widget named by the event fetches
        // again.
        if (clientElementId != null && clientElementId.equals(widget.elementId)) {
            widget.refreshView();
        }
    }

    /**
     * Feeds a response straight into the same path a fetch takes, bypassing the request queue.
     */
    public static void dispatchImpact(PlotlineWidget widget, WidgetResponse storyObjects) {
        widget.handleImpact(storyObjects);
    }
}
