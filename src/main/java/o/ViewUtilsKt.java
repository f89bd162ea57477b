/*
 * Static helpers for the SDK. They turn org.json arrays and objects into Java lists, sets and
 * maps. They name views and find them again by name, collect visible fragments with their screen
 * rectangles for overlap checks, run bounce and colour animations, and send analytics events.
 * Naming and lookup come in pairs: getViewName produces a String tag, a resource entry name, a
 * native tag or a "CD_" content-description name, and findViewByName resolves those same forms in
 * the same order. Both choose their React Native branch from the platform string held by
 * ComputableLiveData.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.SdkState;

public class ViewUtilsKt {


    /**
     * Reads the system resources rather than an activity's, so the value is the default display
     * density.
     */
    public static float getDensity() {
        return  Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * A null array gives an empty list. An element that getString rejects is logged and skipped,
     * so the list can be shorter than the array.
     */
    public static List<String> toStringList(final JSONArray jsonArray) {
        final List<String> list = new ArrayList<String>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); ++i) {
            try {
                list.add(jsonArray.getString(i));
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }
    public static boolean isTablet() {
        // Keeps the low four bits, the screen-size class: screenLayout 0x13 gives 3, which counts
        // as a tablet.
        int screenLayout = Resources.getSystem().getConfiguration().screenLayout & 0xf;
        return screenLayout == 3 || screenLayout == 4;
    }

    public static String getOrientation(){
        // Every orientation other than landscape, including undefined, is reported as PORTRAIT.
        return Resources.getSystem().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE ? "PORTRAIT" : "LANDSCAPE";
    }

    /**
     * Elements that are not JSON objects are logged and left out rather than stored as null.
     */
    public static ArrayList<JSONObject> toJsonObjectList(final JSONArray jsonArray) {
        final ArrayList<JSONObject> list = new ArrayList<JSONObject>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); ++i) {
            try {
                list.add(jsonArray.getJSONObject(i));
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return list;
    }
    /**
     * Repeated strings in the array collapse into one entry.
     */
    public static Set<String> toStringSet(final JSONArray jsonArray) {
        final Set<String> set = new HashSet<String>();
        if (jsonArray == null) {
            return set;
        }
        for (int i = 0; i < jsonArray.length(); ++i) {
            try {
                set.add(jsonArray.getString(i));
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return set;
    }

    /**
     * Tries, in order, a String tag, then the native tag on React Native or the resource entry
     * name elsewhere, and last a content description. Example: a TabView with no tag and no id,
     * described as "Home", gives "CD_Home". The content-description fallback is reached only off
     * React Native, because that branch returns getNativeTag's answer directly.
     */
    public static String getViewName(final View view) {
        if (view == null) {
            return null;
        }
        if (ComputableLiveData.getInstance().getPlatform() != null && ComputableLiveData.getInstance().getPlatform().equals("REACT_NATIVE")) {
            if (view.getTag() != null && view.getTag() instanceof String) {
                return view.getTag().toString();
            }
            return getNativeTag(view);
        } else {
            if (view.getTag() != null && view.getTag() instanceof String) {
                return view.getTag().toString();
            }
            // -1 means the view has no id; an id with no entry name throws, and the lookup then
            // falls through to the content-description check.
            if (view.getId() != -1) {
                try {
                    return view.getResources().getResourceEntryName(view.getId());
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (view instanceof BottomNavigationItemView || view instanceof TabLayout.TabView) {
            if (view.getContentDescription() != null) {
                return "CD_" + view.getContentDescription().toString();
            }
        }
        return null;
    }

    /**
     * Cached resource id of view_tag_native_id: null means not yet looked up, and 0 means the
     * lookup threw.
     */
    public static Integer viewTagId;

    /**
     * The id is resolved only once, using the package of the first view passed in. Later calls
     * just read the tag stored under that key, and only a String tag is returned.
     */
    public static String getNativeTag(final View view) {
        if (viewTagId == null) {
            try {
                viewTagId = view.getResources().getIdentifier("view_tag_native_id", "id", view.getContext().getPackageName());
                Checkpoint.mark();
            } catch (final Exception ex) {
                ex.printStackTrace();
                viewTagId = 0;
            }
        }
        if (viewTagId != null) {
            final Object tag = view.getTag((int)viewTagId);
            if (tag instanceof String) {
                return tag.toString();
            }
        }
        return null;
    }


    /**
     * Animates translationY from -20 to 0 pixels over 800 ms. A repeat count of -1 keeps it
     * running and mode 2 reverses each cycle, so the view bobs back and forth. The animation is
     * cancelled on detach, so it does not run while the view is off screen, and restarted on
     * reattach.
     */
    public static void startBounceAnimation(final View view) {
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(-20.0f, 0.0f);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.setDuration(800L);
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(2);
        ofFloat.addUpdateListener(valueAnimator -> updateTranslation(view, valueAnimator));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!ofFloat.isStarted()) {
                    ofFloat.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ofFloat.cancel();
            }
        });
        ofFloat.start();
    }

    /**
     * jsonObject must be non-null. A key whose value is not an array is logged and left out of the
     * map.
     */
    public static HashMap<String, Set<String>> toStringSetMap(final JSONObject jsonObject) {
        final HashMap<String, Set<String>> hashMap = new HashMap<String, Set<String>>();
        final Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            try {
                hashMap.put(key, toStringSet(jsonObject.getJSONArray(key)));
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return hashMap;
    }

    /**
     * Pairs each visible fragment whose view has a window token with its class's simple name and
     * its on-screen rectangle. A fragment whose check throws is logged and skipped. The list keeps
     * getFragments order, and isCovered walks it from the end.
     */
    final public static List<Pair<String, RectF>> getVisibleFragmentRects() {
        final List<Fragment> fragments = getFragments();
        final List<Pair> list = new ArrayList<Pair>();
        for (Fragment fragment : fragments) {
            try {
                if (fragment.isVisible() && fragment.getView() != null & fragment.getView().getWindowToken() != null) {
                    final String simpleName = fragment.getClass().getSimpleName();
                    final RectF rect = ViewBounds.getRect(fragment.getView());
                    list.add(new Pair(simpleName, rect));
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return (List)list;
    }

    /**
     * Resolves names produced by getViewName: first by tag equality, then by native tag on React
     * Native. Elsewhere it tries the "CD_" form and then a resource entry name. Null arguments or
     * any exception give null.
     */
    final public static View findViewByName(final Activity activity, final View view, final String s) {
        if (view != null && activity != null && s != null) {
            Checkpoint.mark();
            try {
                if (ComputableLiveData.getInstance().getPlatform() != null && ComputableLiveData.getInstance().getPlatform().equals("REACT_NATIVE")) {
                    final View viewWithTag = view.findViewWithTag(s);
                    Checkpoint.mark();
                    if (viewWithTag != null) {
                        return viewWithTag;
                    }
                    return findViewByNativeTag(view, s);
                } else {
                    final View viewWithTag2 = view.findViewWithTag(s);
                    if (viewWithTag2 != null) {
                        return viewWithTag2;
                    }
                    // A bare "CD_" has nothing to match, so it skips to the id lookup. Flag 2
                    // searches content descriptions, and only a bottom-navigation item or tab view
                    // is accepted, to mirror getViewName.
                    if (s.startsWith("CD_") && s.length() > 3) {
                        final String substring = s.substring(3);
                        final ArrayList<View> list = new ArrayList<View>();
                        view.findViewsWithText(list, substring, 2);
                        if (list.size() > 0) {
                            for (final View view2 : list) {
                                if ((view2 instanceof BottomNavigationItemView) || (view2 instanceof TabLayout.TabView)) {
                                    return view2;
                                }
                            }
                        }
                    }
                    // getIdentifier yields 0 for an unknown name, so an unmatched name searches
                    // for id 0.
                    return findAccessibleViewById(view, activity.getResources().getIdentifier(s, "id", activity.getPackageName()));
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Depth-first search in pre-order. A view with the matching id is returned only if
     * accessibility reports it visible to the user. Otherwise the search goes on into its children
     * and later siblings, so a hidden duplicate does not hide a visible one.
     */
    public static View findAccessibleViewById(final View view, final int n) {
        if (view.getId() == n) {
            boolean b = false;
            try {
                final AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain();
                view.onInitializeAccessibilityNodeInfo(obtain);
                b = obtain.isVisibleToUser();
                obtain.recycle();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            if (b) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                final View accessibleViewById = findAccessibleViewById(viewGroup.getChildAt(i), n);
                if (accessibleViewById != null) {
                    return accessibleViewById;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order search that returns the first view whose native tag equals s exactly. Each call
     * goes through getNativeTag, so the cached id is resolved on first use.
     */
    final public static View findViewByNativeTag(final View view, final String s) {
        final String nativeTag = getNativeTag(view);
        if (nativeTag != null && nativeTag.equals(s)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                final View found = findViewByNativeTag(viewGroup.getChildAt(i), s);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The event is validated even when no listener is registered, but a payload is built only when
     * one exists.
     */
    public static void trackEvent(final String validateEventName, JSONObject validateEvent, final JSONObject jsonObject) {
        SdkManager.validateEvent(validateEventName, validateEvent);
        if (SdkState.getInstance().getEventListener() != null) {
            try {
                final long n = System.currentTimeMillis() / 1000L;
                JSONObject mergedExtras;
                if (validateEvent == null) {
                    mergedExtras = new JSONObject();
                }
                else {
                    // A non-null validateEvent object is itself filled in, so the caller's object
                    // gains the timestamp, ids and extras.
                    mergedExtras = validateEvent;
                }
                // Whole Unix seconds: 5,432,109 ms gives 5,432.
                mergedExtras.put("timestamp", n);
                mergedExtras.put("userId", SdkState.getInstance().getStorage().getUserId());
                mergedExtras.put("deviceId", SdkState.getInstance().getStorage().getDeviceId());
                // Extras are copied last, so a key such as timestamp inside jsonObject overrides
                // the computed value.
                if (jsonObject != null) {
                    final Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        final String s = keys.next();
                        mergedExtras.put(s, jsonObject.get(s));
                    }
                }
                final JSONObject payload = mergedExtras;
                // Delivered on the main thread. The listener is fetched again when the post runs,
                // not when the event was built.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    SdkState.getInstance().getEventListener().onEvent(validateEventName, payload);
                }
            });
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns a new object and leaves the input unchanged. A value whose string form is 201
     * characters long is dropped, while 200 is kept, and non-string values are measured by their
     * text form.
     */
    public static JSONObject removeLongValues(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            final JSONObject jsonObject2 = new JSONObject();
            final Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String s = keys.next();
                try {
                    if (jsonObject.getString(s).length() > 200) {
                        continue;
                    }
                    jsonObject2.put(s, jsonObject.get(s));
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            return jsonObject2;
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
            return new JSONObject();
        }
    }

    /**
     * Mutates and returns jsonObject, and jsonObject2's values win on a shared key. If copying
     * throws partway, the keys already copied stay; a null jsonObject2 leaves jsonObject
     * unchanged.
     */
    public static JSONObject mergeJson(final JSONObject jsonObject, final JSONObject jsonObject2) {
        try {
            final Iterator<String> keys = jsonObject2.keys();
            while (keys.hasNext()) {
                final String s = keys.next();
                jsonObject.put(s, jsonObject2.get(s));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Merges map2 into map in place. Example: map {a:[x]} with map2 {a:[y], b:[z]} becomes
     * {a:[x,y], b:[z]}. New keys get a fresh HashSet, so later edits to map2's set do not reach
     * map.
     */
    public static void mergeStringSetMaps(final Map<String, Set<String>> map, final Map<String, Set<String>> map2) {
        for (final Map.Entry<String, Set<String>> entry : map2.entrySet()) {
            final String s = entry.getKey();
            final Set<String> result = entry.getValue();
            if (map.containsKey(s)) {
                map.get(s).addAll(result);
            }
            else {
                map.put(s, new HashSet<String>(result));
            }
        }
    }

    /**
     * Builds the outline look: text in the style's background colour, a transparent fill and a
     * border 1 wide in that colour. The changes are made on the object returned by style.copy().
     */
    public static void applyStyle(final Context context, final ThemeConfig theme, final TextStyle style, final TextView textView, final String s, final Boolean b) {
        final TextStyle copy = style.copy();
        copy.textColor = style.backgroundColor;
        copy.backgroundColor = "#00000000";
        copy.borderColor = style.backgroundColor;
        copy.borderWidth = 1;
        TextStyler.applyStyle(context, theme, copy, textView, s, b);
    }

    /**
     * Starts from the outline look, then over 600 ms fades the fill from transparent to the
     * background colour while, in parallel, the text moves from the background colour to the text
     * colour. Example: background "#FF0000" and text "#FFFFFF" go from red text on a clear fill to
     * white text on red. Color.parseColor throws on a colour string it cannot parse.
     */
    public static void animateStyle(Context context, ThemeConfig theme, TextStyle style, TextView buttonText, String str) {
        final TextView textView = buttonText;
        applyStyle(context, theme, style, buttonText, str, Boolean.FALSE);
        int parseColor = Color.parseColor(style.backgroundColor);
        final int parseColor2 = Color.parseColor(style.textColor);
        int i = Color.parseColor("#00000000");


        final GradientDrawable gradientDrawable;

        Drawable        background = textView.getBackground();


        // Reusing an existing GradientDrawable keeps the border that applyStyle set; a new one
        // gets only the style's corner radius.
        if (background instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) background;
        } else {
            background= new GradientDrawable();
            gradientDrawable = (GradientDrawable) background;
            gradientDrawable.setCornerRadius(style.cornerRadius.intValue());
            textView.setBackground(background);
        }

        ValueAnimator ofArgb = ValueAnimator.ofArgb(new int[]{i, parseColor});

        if (ofArgb != null) {
            ofArgb.setDuration(600);
            ofArgb.addUpdateListener(valueAnimator -> gradientDrawable.setColor(((Integer) valueAnimator.getAnimatedValue()).intValue()));
        }


        ValueAnimator ofArgb2 = ValueAnimator.ofArgb(new int[]{parseColor, parseColor2});

        if (ofArgb2 != null) {
            ofArgb2.setDuration(600);
            ofArgb2.addUpdateListener(valueAnimator -> textView.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue()));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{ofArgb, ofArgb2});
        animatorSet.start();
    }
    /** A flow button: the outline look filling in to the style's colours. */
    public static void applyButtonStyle(Context context, ViewNode node, NodeStyle style, TextView textView, String text) {
        // TextStyle.of adapts the node style to what animateStyle expects, and the node itself is
        // passed where the theme is taken.
        animateStyle(context, node, TextStyle.of(style), textView, text);
    }

    public static void updateTranslation(final View view, final ValueAnimator valueAnimator) {
        // The animated value is in pixels.
        view.setTranslationY((float)valueAnimator.getAnimatedValue());
    }

    /**
     * Flattens in pre-order, each child followed by its descendants. Children are added whatever
     * their state, but only a visible fragment with a view is descended into. A null fragment
     * gives an empty list.
     */
    public static List<Fragment> getChildFragments(final Fragment fragment) {
        final List<Fragment> list = new ArrayList<Fragment>();
        if (fragment != null && fragment.isVisible() && fragment.getView() != null) {
            if (fragment.getChildFragmentManager() == null) {
                return new ArrayList<Fragment>();
            }
            for (final Fragment fragment2 : fragment.getChildFragmentManager().getFragments()) {
                list.add(fragment2);
                list.addAll(getChildFragments(fragment2));
            }
        }
        return list;
    }

    public static List<Fragment> getFragments() {
        // When child fragments are excluded, the list from getLifecycleFragments is returned as it
        // is.
        if (!SdkManager.getInstance().shouldIncludeChildFragments()) {
            return ComputableLiveData.getInstance().getLifecycleFragments();
        }
        final List<Fragment> list = new ArrayList<Fragment>();
        // If a step throws, the fragments gathered so far are returned.
        try {
            for (final Fragment fragment : ComputableLiveData.getInstance().getLifecycleFragments()) {
                list.add(fragment);
                list.addAll(getChildFragments(fragment));
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Walks from the end of the list toward the view's own fragment s and returns true if any
     * entry after it overlaps the view. Example: [Home, Dialog] with s "Home" is true if Dialog
     * intersects the view and false otherwise. If s is absent, any overlapping entry counts, and
     * null arguments give false.
     */
    public static boolean isCovered(final View view, final String s, final List<Pair<String, RectF>> list) {
        if (view != null && s != null && list != null) {
            for (int i = list.size() - 1; i >= 0; --i) {
                final Pair pair = list.get(i);
                if (s.equals(pair.first)) {
                    return false;
                }
                if (ViewBounds.getRect(view).intersect((RectF)pair.second)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Appends i characters drawn from 36 uppercase letters and digits, with a dash before every
     * fourth after the first. Example: i = 8 gives the pattern PL-XXXX-XXXX, and i = 0 gives just
     * "PL-".
     */
    public static String generateCode(int i) {
        StringBuilder stringBuilder = new StringBuilder("PL-");
        Random random = new Random();
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0 && i2 % 4 == 0) {
                stringBuilder.append('-');
            }
            stringBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt(36)));
        }
        return stringBuilder.toString();
    }

    public static boolean equalsNullSafe(String str, String str2) {
        // Two nulls count as equal; exactly one null counts as unequal.
        return (str == null && str2 == null) ? true : (str == null || str2 == null) ? false : str.equals(str2);
    }

}
