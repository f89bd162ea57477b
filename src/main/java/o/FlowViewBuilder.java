/*
 * Turns a tree of ViewNode descriptions into an Android view hierarchy, and walks the same tree to
 * gather media URLs, video nodes, font styles and text placeholders. createView and createRootView
 * pass a root node to buildView. buildView switches on the node type, recurses into children, and
 * uses the helpers below for size, margins, padding, gravity and text styling. A null from any
 * child build is passed upward, so one node that cannot be built makes the whole tree null. The
 * track* helpers send the campaign id from RenderContext, and sometimes the node's action fields,
 * to an optional analytics tracker, and do nothing when it is null.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import so.plotline.insights.FlowViews.Carousel.CarouselView;
import so.plotline.insights.FlowViews.VideoPlayerLayout;
import so.plotline.insights.FlowViews.WebView.InsightWebView;

/**
 * All members are static and the class keeps no fields, so each call works only from the arguments
 * it receives.
 */
public class FlowViewBuilder {
    /**
     * Reports an event with the fifth flag true and the last flag false, carrying the node's
     * action fields. viewNode.action must be non-null whenever a tracker is present, since its
     * fields are read without a check.
     */
    public static void trackStart(FlowCallbacks.AnalyticsTracker analyticsTracker, RenderContext renderContext, ViewNode viewNode) {
        if (analyticsTracker != null) {
            String campaignId = renderContext.campaignId;
            NodeAction action = viewNode.action;
            analyticsTracker.trackEvent(campaignId, action.eventName, action.eventCategory, action.eventAction, action.eventLabel, true, false);
        }
    }

    /**
     * Wraps the context in the library's modal theme before building, so every view created below
     * takes its attributes from that theme. The root node comes from renderContext itself, and
     * insideFrame is false because the root is not an overlay inside a video frame.
     */
    public static View createView(Context contextBuild, RenderContext renderContext, FlowCallbacks.AnalyticsTracker analyticsTracker) {
        ViewNode node = renderContext.node;
        return buildView(new ContextThemeWrapper(contextBuild, R.style.plotline_modal), node, renderContext, analyticsTracker, false);
    }

    /**
     * Caps a requested size at the screen width reported by DisplayUtils. Sentinel values such as
     * -1 and 0 are below any screen width and pass through untouched, so applySize can still read
     * them. Example: 500 on a screen width of 400 returns 400. The value must be non-null.
     */
    public static Float clampWidth(Context contextBuild, Float value) {
        Float fValueOf = Float.valueOf((float) DisplayUtils.getScreenWidth(contextBuild));
        return value.floatValue() > fValueOf.floatValue() ? fValueOf : value;
    }

    /**
     * Depth-first, pre-order collection of VIDEO nodes that carry both video data and content.
     * Nodes missing either are skipped, but their children are still searched.
     */
    public static List<ViewNode> collectVideoNodes(ViewNode viewNode) {
        ArrayList<ViewNode> arrayList = new ArrayList<>();
        if (viewNode.type.equals("VIDEO") && viewNode.video != null && viewNode.content != null) {
            arrayList.add(viewNode);
        }
        Iterator<ViewNode> it = viewNode.children.iterator();
        while (it.hasNext()) {
            arrayList.addAll(collectVideoNodes(it.next()));
        }
        return arrayList;
    }

    /**
     * Gathers URLs in pre-order. Image content is added as is, while each video stream URL is
     * added only when non-null and non-empty, followed by poster and thumbnail when non-empty.
     * Duplicates are kept, so the same URL may appear more than once.
     */
    public static List<String> collectMediaUrls(ViewNode viewNode) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (viewNode.type.equals("IMAGE") || viewNode.type.equals("SHAPEABLEIMAGE")) {
            arrayList.add(viewNode.content);
        }
        if (viewNode.type.equals("VIDEO")) {
            VideoData video = viewNode.video;
            if (video != null) {
                String mp4Url = video.mp4Url;
                if (mp4Url != null && !mp4Url.isEmpty()) {
                    arrayList.add(viewNode.video.mp4Url);
                }
                String str = viewNode.video.webmUrl;
                if (str != null && !str.isEmpty()) {
                    arrayList.add(viewNode.video.webmUrl);
                }
                String str2 = viewNode.video.hlsUrl;
                if (str2 != null && !str2.isEmpty()) {
                    arrayList.add(viewNode.video.hlsUrl);
                }
                String str3 = viewNode.video.dashUrl;
                if (str3 != null && !str3.isEmpty()) {
                    arrayList.add(viewNode.video.dashUrl);
                }
                if (!viewNode.video.poster.isEmpty()) {
                    arrayList.add(viewNode.video.poster);
                }
                if (!viewNode.video.thumbnailUrl.isEmpty()) {
                    arrayList.add(viewNode.video.thumbnailUrl);
                }
            }
        }
        Iterator<ViewNode> it = viewNode.children.iterator();
        while (it.hasNext()) {
            arrayList.addAll(collectMediaUrls(it.next()));
        }
        return arrayList;
    }

    /**
     * Sends the same event as trackStart, with the fifth flag true and the last flag false. It
     * also reads viewNode.action without a check.
     */
    public static void trackStartNode(FlowCallbacks.AnalyticsTracker analyticsTracker, RenderContext renderContext, ViewNode viewNode) {
        if (analyticsTracker != null) {
            String campaignId = renderContext.campaignId;
            NodeAction action = viewNode.action;
            analyticsTracker.trackEvent(campaignId, action.eventName, action.eventCategory, action.eventAction, action.eventLabel, true, false);
        }
    }

    /**
     * Height counterpart of clampWidth. Values above the screen height are capped to it, while -1
     * and 0 pass through.
     */
    public static Float clampHeight(Context contextBuild, Float value) {
        Float fValueOf = Float.valueOf((float) DisplayUtils.getScreenHeight(contextBuild));
        return value.floatValue() > fValueOf.floatValue() ? fValueOf : value;
    }

    /**
     * Event carrying only the campaign id: all four action fields are sent as null, with the fifth
     * flag true and the last flag false.
     */
    public static void trackStartId(FlowCallbacks.AnalyticsTracker analyticsTracker, RenderContext renderContext) {
        if (analyticsTracker != null) {
            analyticsTracker.trackEvent(renderContext.campaignId, null, null, null, null, true, false);
        }
    }

    /**
     * Builds with no theme wrapper, no tracker and a freshly created RenderContext. It returns
     * null when the page has no node or has a parent, so only a parentless page with a node is
     * rendered.
     */
    public static View createRootView(Context contextBuild, FlowPage flowPage) {
        ViewNode node = flowPage.node;
        if (node == null || flowPage.parent != null) {
            return null;
        }
        return buildView(contextBuild, node, new RenderContext(), null, false);
    }

    /**
     * Maps a gravity label to an Android gravity value by switching on String.hashCode and then
     * confirming with equals, so a hash collision cannot match the wrong label. Labels are
     * case-sensitive: "center" or any unknown label yields 0, meaning no gravity, and a null label
     * throws on hashCode.
     */
    public static int toGravity(String str) {
        str.hashCode();
        str.hashCode();
        char c = 65535;
        switch (str.hashCode()) {
            case 68795:
                if (str.equals("END")) {
                    c = 0;
                    break;
                }
                break;
            case 83253:
                if (str.equals("TOP")) {
                    c = 1;
                    break;
                }
                break;
            case 79219778:
                if (str.equals("START")) {
                    c = 2;
                    break;
                }
                break;
            case 1965067819:
                if (str.equals("BOTTOM")) {
                    c = 3;
                    break;
                }
                break;
            case 1984282709:
                if (str.equals("CENTER")) {
                    c = 4;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                return GravityCompat.END;
            case 1:
                return 48;
            case 2:
                return GravityCompat.START;
            case 3:
                return 80;
            case 4:
                return 17;
            default:
                return 0;
        }
    }

    /**
     * Pre-order collection of node styles that styleData accepts. A node with a null style returns
     * an empty list at once, so its children are not searched even if they have styles.
     */
    public static List<styleData> collectStyles(ViewNode viewNode) {
        ArrayList<styleData> arrayList = new ArrayList<>();
        NodeStyle style = viewNode.style;
        if (style == null) {
            return arrayList;
        }
        styleData styledata = new styleData(style);
        if (styledata.isValid()) {
            arrayList.add(styledata);
        }
        Iterator<ViewNode> it = viewNode.children.iterator();
        while (it.hasNext()) {
            arrayList.addAll(collectStyles(it.next()));
        }
        return arrayList;
    }

    /**
     * Builds one view for viewNode, recursing into children for CONTAINER, GRID, HORIZONTALSCROLL,
     * CAROUSEL and the overlay of VIDEO. It returns null for an unknown type and for any failing
     * child, and that null aborts the parent too. insideFrame is true only when building a video
     * overlay, so that a CONTAINER gets FrameLayout params the player's frame can position.
     */
    public static View buildView(Context context, ViewNode viewNode, RenderContext renderContext, FlowCallbacks.AnalyticsTracker analyticsTracker, boolean insideFrame) {
        View result;
        LinearLayout linearLayoutBuildGridLayout;
        NodeStyle style = viewNode.style;
        String type = viewNode.type;
        type.hashCode();
        type.hashCode();
        // Each case value is the String.hashCode of a type label. Every case re-checks with equals
        // and yields null when the label differs.
        switch (type.hashCode()) {
            case -1919329183:
                if (type.equals("CONTAINER")) {
                    // A CONTAINER is a card wrapping a LinearLayout. The card carries the outer
                    // layout params, corner radius, stroke and close button. The inner layout
                    // carries padding, orientation, gravity, background and size.
                    MaterialCardView materialCardView = new MaterialCardView(context);
                    LinearLayout linearLayout = new LinearLayout(context);
                    LinearLayout.LayoutParams innerLayoutParams = new LinearLayout.LayoutParams(-2, -2);
                    ViewGroup.MarginLayoutParams marginLayoutParams;
                    // The outer params must suit the parent that will hold the card: weighted
                    // LinearLayout params for normal children, FrameLayout params when the card is
                    // a video overlay.
                    if (!insideFrame) {
                        marginLayoutParams = new LinearLayout.LayoutParams(-2, -2, viewNode.weight.intValue());
                    } else {
                        marginLayoutParams = new FrameLayout.LayoutParams(-2, -2);
                    }
                    // Padding arrays are ordered top, right, bottom, left. That is why indexes 3,
                    // 0, 1, 2 feed setPadding's left, top, right, bottom. Values are in dp and
                    // converted to pixels.
                    linearLayout.setPadding((int) DisplayUtils.dpToPx(viewNode.padding[3]), (int) DisplayUtils.dpToPx(viewNode.padding[0]), (int) DisplayUtils.dpToPx(viewNode.padding[1]), (int) DisplayUtils.dpToPx(viewNode.padding[2]));
                    linearLayout.setLayoutParams(innerLayoutParams);
                    linearLayout.setOrientation(toOrientation(viewNode.orientation));
                    linearLayout.setGravity(toGravity(viewNode.gravity));
                    for (ViewNode viewNode2 : viewNode.children) {
                        View viewBuildView = buildView(context, viewNode2, renderContext, analyticsTracker, false);
                        if (viewBuildView == null) {
                            return null;
                        }
                        // With equal distribution, each child gets width 0 and weight 1, replacing
                        // the params its own build set. Its margins are taken from the child's own
                        // margin array. Example: in a horizontal container, three such children
                        // share the width left after margins in equal thirds.
                        if (viewNode.distribution.equals(ViewNode.DISTRIBUTION_EQUAL)) {
                            ViewGroup.MarginLayoutParams marginLayoutParams2 = new LinearLayout.LayoutParams(0, -2, 1.0f);
                            marginLayoutParams2.setMargins((int) DisplayUtils.dpToPx(viewNode2.margin[3]), (int) DisplayUtils.dpToPx(viewNode2.margin[0]), (int) DisplayUtils.dpToPx(viewNode2.margin[1]), (int) DisplayUtils.dpToPx(viewNode2.margin[2]));
                            viewBuildView.setLayoutParams(marginLayoutParams2);
                        }
                        linearLayout.addView(viewBuildView);
                    }
                    // Size goes on the inner layout. A -1 (match parent) is also copied onto the
                    // card's params, because the inner layout can only fill the card if the card
                    // itself fills its parent.
                    applySize(linearLayout, clampWidth(context, viewNode.width).floatValue(), clampHeight(context, viewNode.height).floatValue());
                    if (viewNode.width.floatValue() == -1.0f) {
                        marginLayoutParams.width = -1;
                    }
                    if (viewNode.height.floatValue() == -1.0f) {
                        marginLayoutParams.height = -1;
                    }
                    if (StyleUtils.isValidColor(style.backgroundColor)) {
                        linearLayout.setBackgroundColor(Color.parseColor(style.backgroundColor));
                    }
                    materialCardView.setLayoutParams(marginLayoutParams);
                    // The transparent card background lets only the inner layout's color show
                    // through.
                    materialCardView.setCardBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                    // Margins apply only when the params are LinearLayout params, so an overlay
                    // card inside a video frame gets no margins.
                    applyMargins(marginLayoutParams, viewNode);
                    materialCardView.addView(linearLayout);
                    if (style.cornerRadius != null) {
                        materialCardView.setRadius(DisplayUtils.dpToPx((float) style.cornerRadius.intValue()));
                    }
                    if (style.strokeWidth != null) {
                        materialCardView.setStrokeWidth((int) DisplayUtils.dpToPx((float) style.strokeWidth.intValue()));
                    }
                    if (StyleUtils.isValidColor(style.strokeColor)) {
                        materialCardView.setStrokeColor(Color.parseColor(style.strokeColor));
                    }
                    // Zero elevation removes the card's shadow, leaving only the optional stroke
                    // as an outline.
                    materialCardView.setCardElevation(0.0f);
                    // Close button is only shown on the root node of the flow
                    if (renderContext != null && renderContext.hasCloseButton && renderContext.node == viewNode) {
                        ImageView imageView = new ImageView(context);
                        imageView.setImageResource(R.drawable.plotline_ic_close);
                        // The default icon is replaced with a tinted copy only when the configured
                        // color is valid.
                        if (StyleUtils.isValidColor(renderContext.closeButtonColor)) {
                            imageView.setImageDrawable(StyleUtils.tintDrawable(context, R.drawable.plotline_ic_close, Color.parseColor(renderContext.closeButtonColor)));
                        }
                        imageView.setAdjustViewBounds(true);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        MaterialCardView materialCardView2 = new MaterialCardView(context);
                        materialCardView2.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                        materialCardView2.setRadius(360.0f);
                        // The close button box is closeSize plus padding on both sides, in dp.
                        // Example: closeSize 16 and closePadding 4 give a 24dp square with 4dp
                        // content padding, leaving 16dp for the icon.
                        FrameLayout.LayoutParams marginLayoutParams3 = new FrameLayout.LayoutParams((int) DisplayUtils.dpToPx((float) (renderContext.closeSize.intValue() + (renderContext.closePadding.intValue() * 2))), (int) DisplayUtils.dpToPx((float) (renderContext.closeSize.intValue() + (renderContext.closePadding.intValue() * 2))));
                        materialCardView2.setContentPadding((int) DisplayUtils.dpToPx((float) renderContext.closePadding.intValue()), (int) DisplayUtils.dpToPx((float) renderContext.closePadding.intValue()), (int) DisplayUtils.dpToPx((float) renderContext.closePadding.intValue()), (int) DisplayUtils.dpToPx((float) renderContext.closePadding.intValue()));
                        // END gravity inside the card, which is a FrameLayout, puts the button in
                        // the top end corner. Because it is added after the inner layout, it is
                        // drawn above it.
                        marginLayoutParams3.gravity = GravityCompat.END;
                        materialCardView2.setElevation(0.0f);
                        materialCardView2.setLayoutParams(marginLayoutParams3);
                        materialCardView2.addView(imageView);
                        // Tapping the close button hands only the tracker and render context to
                        // HideWithConfigClickListener; the node is not passed.
                        materialCardView2.setOnClickListener(new HideWithConfigClickListener(analyticsTracker, renderContext));
                        materialCardView.addView(materialCardView2);
                    }
                    // Only WIDGET actions with a non-empty event name and category make the whole
                    // card clickable. Here renderContext must be non-null.
                    if (renderContext.actionType.equals("WIDGET") && viewNode.action != null && !viewNode.action.eventName.isEmpty() && !viewNode.action.eventCategory.isEmpty()) {
                        materialCardView.setOnClickListener(new ApplicationClickListener(analyticsTracker, renderContext, viewNode));
                    }
                    result = materialCardView;
                } else {
                    result = null;
                }
                break;
            case -369186831:
                if (type.equals("HORIZONTALSCROLL")) {
                    // The grid is built in scroll mode, so an incomplete last row is allowed and
                    // the outer left and right margins go on the first and last cells. Only the
                    // top and bottom margins are set on the scroll view itself.
                    LinearLayout linearLayoutBuildGridLayout2 = buildGridLayout(context, renderContext, viewNode, analyticsTracker, style, Boolean.TRUE);
                    if (linearLayoutBuildGridLayout2 == null) {
                        return null;
                    }
                    HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
                    horizontalScrollView.setHorizontalScrollBarEnabled(false);
                    ViewGroup.MarginLayoutParams marginLayoutParams4 = new LinearLayout.LayoutParams(-1, -2);
                    marginLayoutParams4.setMargins(0, (int) DisplayUtils.dpToPx(viewNode.margin[0]), 0, (int) DisplayUtils.dpToPx(viewNode.margin[2]));
                    if (viewNode.width.floatValue() == -1.0f) {
                        marginLayoutParams4.width = -1;
                    }
                    if (viewNode.height.floatValue() == -1.0f) {
                        marginLayoutParams4.height = -1;
                    }
                    horizontalScrollView.setLayoutParams(marginLayoutParams4);
                    horizontalScrollView.addView(linearLayoutBuildGridLayout2);
                    result = horizontalScrollView;
                    break;
                }
                result = null;
                break;
            case 2196294:
                // GRID needs a full last row, meaning the child count must be a multiple of
                // columns. Otherwise buildGridLayout returns null and this node fails.
                if (type.equals("GRID") && (linearLayoutBuildGridLayout = buildGridLayout(context, renderContext, viewNode, analyticsTracker, style, Boolean.FALSE)) != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams5 = new LinearLayout.LayoutParams(-1, -2);
                    MaterialCardView materialCardView3 = new MaterialCardView(context);
                    materialCardView3.setLayoutParams(marginLayoutParams5);
                    materialCardView3.setCardBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                    if (viewNode.width.floatValue() == -1.0f) {
                        marginLayoutParams5.width = -1;
                    }
                    if (viewNode.height.floatValue() == -1.0f) {
                        marginLayoutParams5.height = -1;
                    }
                    // Unlike HORIZONTALSCROLL, all four margins apply here, on the card around the
                    // grid.
                    applyMargins(marginLayoutParams5, viewNode);
                    materialCardView3.addView(linearLayoutBuildGridLayout);
                    materialCardView3.setCardElevation(0.0f);
                    result = materialCardView3;
                    break;
                }
                result = null;
                break;
            case 2571565:
                if (type.equals("TEXT")) {
                    TextView materialTextView = new MaterialTextView(context);
                    // Params are attached before applySize because applySize writes into the
                    // view's existing params.
                    LinearLayout.LayoutParams marginLayoutParams6 = new LinearLayout.LayoutParams(-2, -2, viewNode.weight.intValue());
                    materialTextView.setLayoutParams(marginLayoutParams6);
                    applySize(materialTextView, clampWidth(context, viewNode.width).floatValue(), clampHeight(context, viewNode.height).floatValue());
                    // Placeholders in the content are resolved against the render locale. A null
                    // result makes this node, and so the whole tree, fail.
                    String strResolveText = resolveText(viewNode.content, renderContext);
                    if (strResolveText == null) {
                        return null;
                    }
                    applyTextStyle(context, viewNode, style, materialTextView, strResolveText, false);
                    applyMarginsAndPadding(materialTextView, marginLayoutParams6, viewNode);
                    result = materialTextView;
                    break;
                }
                result = null;
                break;
            case 69775675:
                if (type.equals("IMAGE")) {
                    ImageView imageView2 = new ImageView(context);
                    LinearLayout.LayoutParams marginLayoutParams7 = new LinearLayout.LayoutParams(-2, -2, viewNode.weight.intValue());
                    marginLayoutParams7.gravity = toGravity(viewNode.gravity);
                    imageView2.setLayoutParams(marginLayoutParams7);
                    applyMarginsAndPadding(imageView2, marginLayoutParams7, viewNode);
                    applySize(imageView2, clampWidth(context, viewNode.width).floatValue(), clampHeight(context, viewNode.height).floatValue());
                    imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                    // When either dimension is 0, applySize leaves it as wrap content and
                    // adjustViewBounds lets the image keep its aspect ratio from the other
                    // dimension. When both are set, FIT_XY stretches the image to the box.
                    if (viewNode.width.floatValue() == 0.0f || viewNode.height.floatValue() == 0.0f) {
                        imageView2.setAdjustViewBounds(true);
                    }
                    if (StyleUtils.isValidColor(style.backgroundColor)) {
                        imageView2.setBackgroundColor(Color.parseColor(style.backgroundColor));
                    }
                    DisplayUtils.loadImage(viewNode.content, context, imageView2);
                    // Every IMAGE gets a HideClickListener, whether or not the node has an action.
                    imageView2.setOnClickListener(new HideClickListener(analyticsTracker, renderContext, viewNode));
                    result = imageView2;
                    break;
                }
                result = null;
                break;
            case 81665115:
                if (type.equals("VIDEO")) {
                    // On API level 23 and below, video nodes return null. Since parents pass null
                    // upward, the whole flow fails to build there.
                    if (Build.VERSION.SDK_INT <= 23) {
                        return null;
                    }
                    LinearLayout.LayoutParams marginLayoutParams8 = new LinearLayout.LayoutParams(-2, -2, viewNode.weight.intValue());
                    marginLayoutParams8.gravity = toGravity(viewNode.gravity);
                    // A disabled video also yields null rather than an empty view. viewNode.video
                    // must be non-null here, as it is read without a check.
                    if (viewNode.video.disabled) {
                        return null;
                    }
                    View viewBuildView2;
                    // Only the first child is used, as an overlay inside the player's frame. It is
                    // built with insideFrame true so a CONTAINER child gets FrameLayout params,
                    // which the cast below needs to set its gravity. Any further children are
                    // ignored.
                    if (viewNode.children.size() > 0) {
                        viewBuildView2 = buildView(context, viewNode.children.get(0), renderContext, analyticsTracker, true);
                        if (viewBuildView2 == null) {
                            return null;
                        }
                        ((FrameLayout.LayoutParams) viewBuildView2.getLayoutParams()).gravity = toGravity(viewNode.children.get(0).gravity);
                    } else {
                        viewBuildView2 = null;
                    }
                    VideoPlayerLayout videoPlayerLayout = new VideoPlayerLayout(context, viewNode, viewBuildView2, renderContext, new VideoWatchCallback() {
                        @Override
                        public void onVideoWatched(String str) {
                            // Sends a videoWatched event with the given string, but only when the
                            // SDK settings hold an app id and renderContext holds a campaign id.
                            // The user id is passed even when null.
                            String appId = SdkState.getInstance().getSettings().appId;
                            String userId = SdkState.getInstance().getSettings().userId;
                            if (appId == null || appId.isEmpty()) {
                                return;
                            }
                            String campaignId = renderContext.campaignId;
                            if (campaignId == null || campaignId.isEmpty()) {
                                return;
                            }
                            EventReporter.sendEvent(appId, renderContext.campaignId, userId, "videoWatched", str, Boolean.FALSE, null);
                        }
                    });
                    videoPlayerLayout.setLayoutParams(marginLayoutParams8);
                    applyMarginsAndPadding(videoPlayerLayout, marginLayoutParams8, viewNode);
                    applySize(videoPlayerLayout, clampWidth(context, viewNode.width).floatValue(), clampHeight(context, viewNode.height).floatValue());
                    result = videoPlayerLayout;
                    break;
                }
                result = null;
                break;
            case 785535328:
                if (type.equals("CAROUSEL")) {
                    // Every child becomes one carousel page, in order, and a single failing child
                    // fails the carousel.
                    ArrayList<View> arrayList = new ArrayList<>();
                    int size = viewNode.children.size();
                    for (int i = 0; i < size; i++) {
                        View viewBuildView3 = buildView(context, viewNode.children.get(i), renderContext, analyticsTracker, false);
                        if (viewBuildView3 == null) {
                            return null;
                        }
                        arrayList.add(viewBuildView3);
                    }
                    View carouselView = new CarouselView(context, viewNode, arrayList);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2, viewNode.weight.intValue());
                    carouselView.setLayoutParams(layoutParams);
                    applyMarginsAndPadding(carouselView, layoutParams, viewNode);
                    applySize(carouselView, clampWidth(context, viewNode.width).floatValue(), clampHeight(context, viewNode.height).floatValue());
                    result = carouselView;
                    break;
                }
                result = null;
                break;
            case 1053750720:
                if (type.equals("SHAPEABLEIMAGE")) {
                    ShapeableImageView shapeableImageView = new ShapeableImageView(context);
                    LinearLayout.LayoutParams marginLayoutParams9 = new LinearLayout.LayoutParams(-2, -2, viewNode.weight.intValue());
                    marginLayoutParams9.gravity = toGravity(viewNode.gravity);
                    shapeableImageView.setLayoutParams(marginLayoutParams9);
                    applyMarginsAndPadding(shapeableImageView, marginLayoutParams9, viewNode);
                    applySize(shapeableImageView, clampWidth(context, viewNode.width).floatValue(), clampHeight(context, viewNode.height).floatValue());
                    if (style.cornerRadius != null) {
                        // Corner radius is applied through the shape appearance model, converted
                        // from dp, rather than through a card radius as in CONTAINER.
                        shapeableImageView.setShapeAppearanceModel(shapeableImageView.getShapeAppearanceModel().withCornerSize(DisplayUtils.dpToPx((float) style.cornerRadius.intValue())));
                    }
                    if (StyleUtils.isValidColor(style.backgroundColor)) {
                        shapeableImageView.setBackgroundColor(Color.parseColor(style.backgroundColor));
                    }
                    shapeableImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Same zero-dimension rule as IMAGE. This branch sets no click listener.
                    if (viewNode.width.floatValue() == 0.0f || viewNode.height.floatValue() == 0.0f) {
                        shapeableImageView.setAdjustViewBounds(true);
                    }
                    DisplayUtils.loadImage(viewNode.content, context, shapeableImageView);
                    result = shapeableImageView;
                    break;
                }
                result = null;
                break;
            case 1942407129:
                if (type.equals("WEBVIEW")) {
                    // Background color 0 is fully transparent, so the parent's background shows
                    // behind the web content.
                    View insightWebView = new InsightWebView(context, viewNode, analyticsTracker);
                    insightWebView.setBackgroundColor(0);
                    LinearLayout.LayoutParams marginLayoutParams10 = new LinearLayout.LayoutParams(-2, -2, viewNode.weight.intValue());
                    insightWebView.setLayoutParams(marginLayoutParams10);
                    applySize(insightWebView, clampWidth(context, viewNode.width).floatValue(), clampHeight(context, viewNode.height).floatValue());
                    applyMarginsAndPadding(insightWebView, marginLayoutParams10, viewNode);
                    // Gravity is set after the params are attached. It still takes effect because
                    // the view holds this same params object and reads it at layout time.
                    marginLayoutParams10.gravity = toGravity(viewNode.gravity);
                    result = insightWebView;
                    break;
                }
                result = null;
                break;
            case 1970608946:
                if (type.equals("BUTTON")) {
                    TextView materialTextView2 = new MaterialTextView(context);
                    LinearLayout.LayoutParams marginLayoutParams11 = new LinearLayout.LayoutParams(-2, -2, viewNode.weight.intValue());
                    materialTextView2.setLayoutParams(marginLayoutParams11);
                    applySize(materialTextView2, clampWidth(context, viewNode.width).floatValue(), clampHeight(context, viewNode.height).floatValue());
                    String strResolveText2 = resolveText(viewNode.content, renderContext);
                    if (strResolveText2 == null) {
                        return null;
                    }
                    // customFont routes styling to applyButtonStyle. Otherwise the button is
                    // styled like TEXT, with no hiding while the font loads.
                    if (style.customFont) {
                        ViewUtilsKt.applyButtonStyle(context, viewNode, style, materialTextView2, strResolveText2);
                    } else {
                        applyTextStyle(context, viewNode, style, materialTextView2, strResolveText2, false);
                    }
                    applyMarginsAndPadding(materialTextView2, marginLayoutParams11, viewNode);
                    marginLayoutParams11.gravity = toGravity(viewNode.gravity);
                    // A node with an action gets a VisibilityClickListener. A node without one
                    // gets a ClickListenerWithInterpolator, which receives no node.
                    if (viewNode.action != null) {
                        materialTextView2.setOnClickListener(new VisibilityClickListener(analyticsTracker, renderContext, viewNode));
                    } else {
                        materialTextView2.setOnClickListener(new ClickListenerWithInterpolator(analyticsTracker, renderContext));
                    }
                    result = materialTextView2;
                    break;
                }
                result = null;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    /**
     * Same as trackStartId, except the last flag is true.
     */
    public static void trackStartForced(FlowCallbacks.AnalyticsTracker analyticsTracker, RenderContext renderContext) {
        if (analyticsTracker != null) {
            analyticsTracker.trackEvent(renderContext.campaignId, null, null, null, null, true, true);
        }
    }

    /**
     * Stop counterpart of trackStart, with the fifth flag false. viewNode.action must be non-null
     * when a tracker is present.
     */
    public static void trackStop(FlowCallbacks.AnalyticsTracker analyticsTracker, RenderContext renderContext, ViewNode viewNode) {
        if (analyticsTracker != null) {
            String campaignId = renderContext.campaignId;
            NodeAction action = viewNode.action;
            analyticsTracker.trackEvent(campaignId, action.eventName, action.eventCategory, action.eventAction, action.eventLabel, false, false);
        }
    }

    /**
     * Returns the text unchanged when it holds no placeholders, so renderContext is read only when
     * there is something to resolve.
     */
    public static String resolveText(String str, RenderContext renderContext) {
        return DisplayUtils.findPlaceholders(str).size() > 0 ? DisplayUtils.resolvePlaceholders(str, renderContext.locale) : str;
    }

    public static void setStyledText(List<String> list, TextView textView, String str) {
        textView.setText(buildStyledText(list, str));
    }

    /**
     * Wraps the text in HTML tags for the decorations present in the list and parses the result
     * with Html.fromHtml, so the content itself is also read as HTML. An empty list adds no tags,
     * and labels are case-sensitive.
     */
    public static CharSequence buildStyledText(List<String> list, String str) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        int i = 0;
        while (i < list.size()) {
            if (list.contains("BOLD")) {
                sb.append("<b>");
                sb2.append("</b>");
            }
            if (list.contains("ITALIC")) {
                sb.append("<i>");
                sb2.append("</i>");
            }
            if (list.contains("UNDERLINE")) {
                sb.append("<u>");
                sb2.append("</u>");
            }
            if (list.contains("STRIKETHROUGH")) {
                sb.append("<s>");
                sb2.append("</s>");
            }
            i++;
        }
        return Html.fromHtml((sb) + str + (sb2));
    }

    /**
     * Applies styling in this order: a stroked rounded background, only when background color,
     * stroke width, corner radius and stroke color are all present; then text size in sp, text
     * color, letter spacing, gravity and decorated text; then a custom font when styleData accepts
     * the style.
     */
    public static void applyTextStyle(Context context, ViewNode viewNode, NodeStyle nodeStyle, TextView textView, String str, Boolean hideUntilFontLoaded) {
        if (StyleUtils.isValidColor(nodeStyle.backgroundColor) && nodeStyle.strokeWidth != null && nodeStyle.cornerRadius != null && StyleUtils.isValidColor(nodeStyle.strokeColor)) {
            textView.setBackground(StyleUtils.createStrokedBackground(context, R.drawable.plotline_corner_radius, nodeStyle.cornerRadius.intValue(), Color.parseColor(nodeStyle.backgroundColor), nodeStyle.strokeWidth.intValue(), Color.parseColor(nodeStyle.strokeColor)));
        }
        if (nodeStyle.textSize != null) {
            textView.setTextSize(2, nodeStyle.textSize.floatValue());
        }
        if (StyleUtils.isValidColor(nodeStyle.textColor)) {
            textView.setTextColor(Color.parseColor(nodeStyle.textColor));
        }
        if (nodeStyle.fontSpacing != null) {
            textView.setLetterSpacing(nodeStyle.fontSpacing.floatValue());
        }
        // Overrides any all-caps setting from the theme so the text shows as written.
        textView.setAllCaps(false);
        textView.setGravity(toGravity(viewNode.gravity));
        setStyledText(nodeStyle.textDecoration, textView, str);
        styleData styledata = new styleData(nodeStyle);
        if (styledata.isValid()) {
            // When hiding is requested, the view stays invisible until the font loads, and a null
            // typeface leaves it invisible. Both calls in this class pass false, so text shows in
            // the default font until the custom one arrives.
            if (hideUntilFontLoaded.booleanValue()) {
                textView.setVisibility(4);
            }
            FontLoader.loadFont(context, styledata, typeface -> {
                if (typeface != null) {
                    textView.setTypeface(typeface);
                    textView.setVisibility(0);
                }
            });
        }
    }

    /**
     * Positive sizes are dp converted to pixels, and -1 becomes match parent. 0 or any other value
     * leaves the params as they were, usually wrap content. The view must already have layout
     * params. Example: width 120 and height 0 set only the width, to dpToPx(120).
     */
    public static void applySize(View view, float width, float height) {
        if (width > 0.0f) {
            view.getLayoutParams().width = (int) DisplayUtils.dpToPx(width);
        }
        if (height > 0.0f) {
            view.getLayoutParams().height = (int) DisplayUtils.dpToPx(height);
        }
        if (width == -1.0f) {
            view.getLayoutParams().width = -1;
        }
        if (height == -1.0f) {
            view.getLayoutParams().height = -1;
        }
    }

    /**
     * Margins go on the given params and padding on the view. Both come from arrays ordered top,
     * right, bottom, left and are converted from dp.
     */
    public static void applyMarginsAndPadding(View view, LinearLayout.LayoutParams layoutParams, ViewNode viewNode) {
        layoutParams.setMargins((int) DisplayUtils.dpToPx(viewNode.margin[3]), (int) DisplayUtils.dpToPx(viewNode.margin[0]), (int) DisplayUtils.dpToPx(viewNode.margin[1]), (int) DisplayUtils.dpToPx(viewNode.margin[2]));
        view.setPadding((int) DisplayUtils.dpToPx(viewNode.padding[3]), (int) DisplayUtils.dpToPx(viewNode.padding[0]), (int) DisplayUtils.dpToPx(viewNode.padding[1]), (int) DisplayUtils.dpToPx(viewNode.padding[2]));
    }

    /**
     * Other param types, such as FrameLayout params for a video overlay, are left without margins.
     */
    public static void applyMargins(ViewGroup.LayoutParams layoutParams, ViewNode viewNode) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).setMargins((int) DisplayUtils.dpToPx(viewNode.margin[3]), (int) DisplayUtils.dpToPx(viewNode.margin[0]), (int) DisplayUtils.dpToPx(viewNode.margin[1]), (int) DisplayUtils.dpToPx(viewNode.margin[2]));
        }
    }

    /**
     * Only the exact label HORIZONTAL gives horizontal orientation (0). Any other label, including
     * lowercase, gives vertical (1), and a null label throws.
     */
    public static int toOrientation(String str) {
        str.hashCode();
        return !str.equals("HORIZONTAL") ? 1 : 0;
    }

    /**
     * Depth-first search that returns the first VideoPlayerLayout in child order, or null when
     * there is none.
     */
    public static VideoPlayerLayout findVideoPlayer(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof VideoPlayerLayout) {
            return (VideoPlayerLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                VideoPlayerLayout videoPlayer = findVideoPlayer(viewGroup.getChildAt(i));
                if (videoPlayer != null) {
                    return videoPlayer;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order collection of the placeholders in TEXT and BUTTON content. Duplicates across nodes
     * are kept.
     */
    public static List<String> collectPlaceholders(ViewNode viewNode) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (viewNode.type.equals("TEXT") || viewNode.type.equals("BUTTON")) {
            arrayList.addAll(DisplayUtils.findPlaceholders(viewNode.content));
        }
        Iterator<ViewNode> it = viewNode.children.iterator();
        while (it.hasNext()) {
            arrayList.addAll(collectPlaceholders(it.next()));
        }
        return arrayList;
    }

    /**
     * Lays out the children in rows of `columns` cells inside a vertical LinearLayout. Returns
     * null when columns is 0 or less, when there are no children, when a non-scroll grid has an
     * incomplete last row, or when any child fails to build.
     */
    public static LinearLayout buildGridLayout(Context context, RenderContext renderContext, ViewNode viewNode, FlowCallbacks.AnalyticsTracker analyticsTracker, NodeStyle nodeStyle, Boolean isHorizontalScroll) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        GridSpec grid = viewNode.grid;
        int columns = grid.columns;
        if (columns <= 0 || viewNode.children.isEmpty()) {
            return null;
        }
        int size = viewNode.children.size();
        // Rows round up. Example: 5 children in 2 columns give 3 rows. That is allowed only in
        // scroll mode, where the last row holds one cell; a plain grid rejects it because 5 % 2 =
        // 1.
        int rows = (int) Math.ceil((double) size / columns);
        if (!isHorizontalScroll.booleanValue() && size % columns != 0) {
            return null;
        }
        int childIndex = 0;
        for (int row = 0; row < rows; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(0);
            rowLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            for (int column = 0; column < columns; column++) {
                if (childIndex < size) {
                    ViewNode childNode = viewNode.children.get(childIndex);
                    childIndex++;
                    View childView = buildView(context, childNode, renderContext, analyticsTracker, false);
                    if (childView == null) {
                        return null;
                    }
                    // By default each cell shares the row width through weight 1 and fills the row
                    // height.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1, 1.0f);
                    // In scroll mode childNode must have at least one child, because that first
                    // child's width and height, in dp, set the cell size.
                    if (isHorizontalScroll.booleanValue()) {
                        // In a horizontal scroll each cell takes the size of its first child
                        layoutParams = new LinearLayout.LayoutParams((int) DisplayUtils.dpToPx(childNode.children.get(0).width.floatValue()), (int) DisplayUtils.dpToPx(childNode.children.get(0).height.floatValue()));
                    }
                    // The first child of a built ViewGroup, such as the inner layout of a
                    // CONTAINER card, is made to fill the cell.
                    if (childView instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) childView;
                        if (viewGroup.getChildCount() > 0) {
                            viewGroup.getChildAt(0).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        }
                    }
                    // Example with horizontalSpacing 8 and 3 columns. In a plain grid the cells
                    // get left margins of 0, 8dp and 8dp and no right margin. In scroll mode the
                    // first cell's left margin is the node's left margin, the last cell's right
                    // margin is the node's right margin, and the other cells' left margins are
                    // 8dp.
                    int rightMargin = (int) DisplayUtils.dpToPx(viewNode.margin[1]);
                    int leftMargin = (int) DisplayUtils.dpToPx(viewNode.margin[3]);
                    int spacing = column != 0 ? (int) DisplayUtils.dpToPx((float) grid.horizontalSpacing) : 0;
                    // The outer margins only apply to the first and last cell of a horizontal scroll
                    if (!isHorizontalScroll.booleanValue() || column != 0) {
                        leftMargin = spacing;
                    }
                    if (!isHorizontalScroll.booleanValue() || column != columns - 1) {
                        rightMargin = 0;
                    }
                    // Rows after the first are separated by verticalSpacing as a top margin; the
                    // first row has none.
                    int topMargin = row != 0 ? (int) DisplayUtils.dpToPx((float) grid.verticalSpacing) : 0;
                    layoutParams.setMargins(leftMargin, topMargin, rightMargin, 0);
                    childView.setLayoutParams(layoutParams);
                    rowLayout.addView(childView);
                }
            }
            linearLayout.addView(rowLayout);
        }
        // Padding, background and size go on the outer vertical layout after all rows have been
        // added.
        linearLayout.setPadding((int) DisplayUtils.dpToPx(viewNode.padding[3]), (int) DisplayUtils.dpToPx(viewNode.padding[0]), (int) DisplayUtils.dpToPx(viewNode.padding[1]), (int) DisplayUtils.dpToPx(viewNode.padding[2]));
        if (StyleUtils.isValidColor(nodeStyle.backgroundColor)) {
            linearLayout.setBackgroundColor(Color.parseColor(nodeStyle.backgroundColor));
        }
        applySize(linearLayout, clampWidth(context, viewNode.width).floatValue(), clampHeight(context, viewNode.height).floatValue());
        return linearLayout;
    }
}
