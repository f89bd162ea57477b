/*
 * Static helpers for an Android UI layer: converting between dp and pixels with the system display
 * density, measuring views, the screen and the current activity, building file paths under the app
 * files directory from source strings, loading images through Glide, adjusting layout params,
 * probing H.264 decoder size limits, and filling {{ user.key }} placeholders from a map. The
 * methods share no state; each reads display metrics or the given Context on every call. The path
 * builders rely on sha256Hex and getExtension, isRectVisible relies on dpToPx and the activity
 * size methods, and createImageView loads through loadImageInto.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import android.graphics.drawable.Drawable;
import internal.ContextUtils;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public final class ViewUtils {

    /**
     * loadImageWithCallback posts these to the main thread when an image request succeeds or
     * fails.
     */
    public interface LoadCallback {
        void onLoaded();

        void onFailed();
    }

    /**
     * Converts the system display width through pxToDp; for example, 1080 px at density 2.75 gives
     * about 392.7 dp.
     */
    public static float getScreenWidthDp() {
        return pxToDp((float) Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    public static float getScreenHeightDp() {
        return pxToDp((float) Resources.getSystem().getDisplayMetrics().heightPixels);
    }

    /**
     * Raw pixel sizes from the system Resources; getActivityWidth and getActivityHeight fall back
     * to them.
     */
    public static int getScreenWidthPx() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The rectangle is relative to the view's window and uses the measured size, so a view that
     * has not been measured yields an empty rect at its origin.
     */
    public static RectF getWindowBounds(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new RectF((float) location[0], (float) location[1], (float) (location[0] + view.getMeasuredWidth()), (float) (location[1] + view.getMeasuredHeight()));
    }

    /**
     * Like getWindowBounds but in screen coordinates, which also include the window's own offset
     * on screen.
     */
    public static RectF getScreenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF((float) location[0], (float) location[1], (float) (location[0] + view.getMeasuredWidth()), (float) (location[1] + view.getMeasuredHeight()));
    }

    /**
     * Hex-encodes the SHA-256 digest of the string's bytes in the platform default charset.
     */
    public static String sha256Hex(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0..255, and a one-digit result gets
                // a leading zero, so byte 0x0A becomes "0a" and the output is always 64
                // characters.
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The only way to get null is if SHA-256 is unavailable.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the system density, not a context's; at density 2.0, 16 dp becomes 32 px. isRectVisible
     * converts its margins with this.
     */
    public static float dpToPx(float f) {
        return f * Resources.getSystem().getDisplayMetrics().density;
    }

    /** dp in pixels of the given context's display (Dream11ToolTipManager's padding and corners). */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** The text as the tooltip builder takes it. */
    public static CharSequence toCharSequence(String text) {
        return text;
    }

    /**
     * Inverse of dpToPx with the same system density; 44 px at density 2.75 gives 16 dp.
     */
    public static float pxToDp(float f) {
        return f / Resources.getSystem().getDisplayMetrics().density;
    }

    // Maps Gravity CENTER (17), TOP (48), BOTTOM (80), START (8388611) and END (8388613) to a position index.
    public static int gravityToPosition(int i) {
        // Other values, including combined flags such as TOP|START, match nothing and reach the
        // UnmatchedBranch call below.
        if (i == 17) {
            return 1;
        }
        if (i == 48) {
            return 3;
        }
        if (i == 80) {
            return 1;
        }
        if (i == 8388611) {
            return 2;
        }
        if (i == 8388613) {
            return 0;
        }
        UnmatchedBranch.onUnmatched();
        return 1;
    }

    /**
     * Names the file by the SHA-256 of the whole source string plus the last dot segment of its
     * final path segment, ignoring any query or fragment; with no such segment no extension is
     * added. For example, "x/clip.mp4" becomes filesDir/storyVideos/<64 hex>.mp4. Returns null for an empty
     * source or when the directory cannot be created.
     */
    public static String buildVideoFilePath(Context context, String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        File filesDir = context.getFilesDir();
        File file = new File(filesDir, "storyVideos");
        // The directory is created only when it is missing, so mkdirs returning false for an
        // existing directory is not treated as failure.
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(filesDir);
        sb.append("/storyVideos/");
        sb.append(sha256Hex(str));
        // Splitting with limit 2 on ? or # keeps the text before the first such character:
        // "a/b.mp4?t=1#x" gives "a/b.mp4", whose last path segment is "b.mp4".
        String name = str.split("[?#]", 2)[0];
        String extension = getExtension(name.substring(name.lastIndexOf('/') + 1));
        if (extension != null) {
            sb.append(".");
            sb.append(extension);
        }
        return sb.toString();
    }

    /**
     * Resolves an Activity from the context, either directly or through ContextUtils.getActivity,
     * and returns the width of the root view above its content frame. Any exception along this
     * chain falls back to the full display width from getScreenWidthPx. Before layout the root
     * view reports 0.
     */
    public static int getActivityWidth(Context context) {
        try {
            return ((context instanceof Activity ? (Activity) context : ContextUtils.getActivity(context)).getWindow().getDecorView().findViewById(android.R.id.content).getRootView()).getWidth();
        } catch (Exception e) {
            return getScreenWidthPx();
        }
    }

    /**
     * Height counterpart of getActivityWidth; any exception falls back to getScreenHeightPx.
     */
    public static int getActivityHeight(Context context) {
        try {
            return ((context instanceof Activity ? (Activity) context : ContextUtils.getActivity(context)).getWindow().getDecorView().findViewById(android.R.id.content).getRootView()).getHeight();
        } catch (Exception e) {
            return getScreenHeightPx();
        }
    }

    /**
     * Appends the text after the last dot of the source to a fixed name in the files directory, so
     * every source with the same extension maps to the same path: "x/clip.mp4" gives
     * filesDir/DBC6AF5D1.mp4. Returns null for null input or input with no dot. "clip." also gives
     * null, because split drops trailing empty strings.
     */
    public static String getFilePathWithExtension(Context context, String str) {
        if (str == null) {
            return null;
        }
        String[] split = str.split("\\.");
        if (split.length < 2) {
            return null;
        }
        String extension = str.split("\\.")[split.length - 1];
        StringBuilder sb = new StringBuilder();
        sb.append(context.getFilesDir());
        sb.append("/DBC6AF5D1.");
        sb.append(extension);
        return sb.toString();
    }

    /**
     * Same as getFilePathWithExtension but with a different fixed file name, which gives a second
     * path for each extension.
     */
    public static String getAltFilePathWithExtension(Context context, String str) {
        if (str == null) {
            return null;
        }
        String[] split = str.split("\\.");
        if (split.length < 2) {
            return null;
        }
        String extension = str.split("\\.")[split.length - 1];
        StringBuilder sb = new StringBuilder();
        sb.append(context.getFilesDir());
        sb.append("/FCD9AHG11.");
        sb.append(extension);
        return sb.toString();
    }

    /**
     * Width is in pixels and the float is truncated toward zero, so 99.9 becomes 99. A view
     * without layout params gets new ones that keep its current height, which is 0 before layout.
     */
    public static void setViewWidth(View view, float f) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams((int) f, view.getHeight());
        } else {
            layoutParams.width = (int) f;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * setX and setY place the view relative to its parent by adjusting its translation and leave
     * the layout params untouched.
     */
    public static void setViewX(View view, int i) {
        view.setX((float) i);
    }

    public static void setViewY(View view, int i) {
        view.setY((float) i);
    }

    /**
     * Returns the text after the last dot: "archive.tar.gz" gives "gz" and ".hidden" gives
     * "hidden". A string with no dot, or one ending in a dot such as "name.", gives null because
     * split drops trailing empty strings.
     */
    public static String getExtension(String str) {
        String[] split = str.split("\\.");
        if (split.length < 2) {
            return null;
        }
        return str.split("\\.")[split.length - 1];
    }

    /**
     * API 23 and later use Context.getColor, which resolves against the context's theme; older
     * releases use Resources.getColor.
     */
    public static int getColorCompat(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(i);
        }
        return context.getResources().getColor(i);
    }

    // Margins are [top, right, bottom, left] in dp; values after a failed entry stay 0.
    public static boolean isRectVisible(Activity activity, RectF rectF, JSONArray margins) {
        int top = 0;
        int right = 0;
        int bottom = 0;
        int left = 0;
        if (margins != null && margins.length() == 4) {
            try {
                top = (int) dpToPx((float) margins.getInt(0));
                right = (int) dpToPx((float) margins.getInt(1));
                bottom = (int) dpToPx((float) margins.getInt(2));
                left = (int) dpToPx((float) margins.getInt(3));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The rect counts as visible unless it lies wholly outside the activity area shrunk by the
        // margins, so partial overlap still returns true. For example, at density 2 with margins
        // [10,0,0,0] the top limit is 20 px, and a rect whose bottom is 15 returns false.
        return !(rectF.right < ((float) left)) && !(rectF.bottom < ((float) top)) && !(rectF.left > ((float) (getActivityWidth(activity) - right))) && !(rectF.top > ((float) (getActivityHeight(activity) - bottom)));
    }

    /**
     * Hashes the second-to-last dot segment and pairs the hex with the last segment: "a/clip.mp4"
     * gives (SHA-256 hex of "a/clip", "mp4"). Fewer than two segments returns null.
     */
    public static Pair<String, String> splitHashedName(String str) {
        String[] split = str.split("\\.");
        if (split.length < 2) {
            return null;
        }
        String sha256Hex = sha256Hex(split[split.length - 2]);
        if (sha256Hex.length() > 64) {
            sha256Hex = sha256Hex.substring(sha256Hex.length() - 64);
        }
        return Pair.create(sha256Hex.trim().replaceAll("[/\\-:]", ""), split[split.length - 1]);
    }

    /**
     * Starts from 1280x720 and raises each bound to the largest upper width and height reported by
     * any H.264 (video/avc) decoder in the full codec list (ALL_CODECS); encoders are skipped. The
     * width and height maxima may come from different decoders, and any exception keeps the values
     * found so far.
     */
    public static Pair<Integer, Integer> getMaxVideoResolution() {
        int maxWidth = 1280;
        int maxHeight = 720;
        try {
            for (MediaCodecInfo info : new MediaCodecList(1).getCodecInfos()) {
                if (!info.isEncoder()) {
                    for (String type : info.getSupportedTypes()) {
                        if (type.equalsIgnoreCase("video/avc")) {
                            MediaCodecInfo.VideoCapabilities capabilities = info.getCapabilitiesForType(type).getVideoCapabilities();
                            if (capabilities.getSupportedWidths().getUpper() > maxWidth) {
                                maxWidth = capabilities.getSupportedWidths().getUpper();
                            }
                            if (capabilities.getSupportedHeights().getUpper() > maxHeight) {
                                maxHeight = capabilities.getSupportedHeights().getUpper();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(maxWidth, maxHeight);
    }

    public static void loadImageInto(String str, Context context, ImageView imageView) {
        try {
            // Integer.MIN_VALUE for both sizes is Glide's Target.SIZE_ORIGINAL, so the image is
            // decoded at its source size rather than the view's size. Exceptions thrown while
            // building the request are printed and swallowed.
            RequestOptions options = new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            Glide.with(context).load(str).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithCallback(String str, Context context, LoadCallback callback) {
        try {
            RequestOptions options = new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            // submit() runs the request with no view target, so the image is loaded without being
            // shown and only the outcome is reported. The callbacks are posted to the main looper
            // because the listener is not bound to run there.
            Glide.with(context).load(str).apply(options).priority(Priority.HIGH).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean flag) {
                    return postLoaded();
                }

                public boolean postLoaded() {
                    if (callback != null) {
                        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded());
                    }
                    // Returning false lets Glide continue its normal handling of the result, here
                    // and in onLoadFailed.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean flag) {
                    if (callback != null) {
                        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed());
                    }
                    return false;
                }
            }).submit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ImageView createImageView(Context context, String str, int size, int gravity, int topMargin, int rightMargin, int bottomMargin, int leftMargin) {
        // A null or empty source returns null rather than an empty ImageView.
        if (str == null || str.isEmpty()) {
            return null;
        }
        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = gravity;
        // setMargins takes left, top, right, bottom, so the arguments are reordered from this
        // method's top-first parameters; the same holds in setSquareSizeAndMargins.
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        imageView.setLayoutParams(layoutParams);
        loadImageInto(str, context, imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    public static void setSquareSizeAndMargins(View view, int size, int topMargin, int rightMargin, int bottomMargin, int leftMargin) {
        // The view must already have FrameLayout.LayoutParams, because the cast fails for any
        // other type. The same object is changed and set back, which requests a new layout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    // Placeholders look like {{ user.key }} or {{ user.key | default: "text" }} / {{ user.key | default: 12.5 }}.
    public static List<String> extractUserKeys(String str) {
        // Returns keys in order of appearance and keeps duplicates: "{{ user.name | default: "x"
        // }} {{ user.name }}" gives [name, name]. A default that is neither quoted nor numeric
        // makes the optional group fail, so the lazy key grows: "{{ user.a | default: b }}" yields
        // "a | default: b". A null string throws inside the try and returns an empty list.
        List<String> keys = new ArrayList<>();
        try {
            Matcher matcher = Pattern.compile("\\{\\{\\s*user\\.(.*?)\\s*(\\|\\s*default\\s*:\\s*((?:\".*?\")|[-]?\\d+(\\.\\d+)?))?\\s*\\}\\}").matcher(str);
            while (matcher.find()) {
                keys.add(matcher.group(1).trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keys;
    }

    public static String replaceUserPlaceholders(String str, Map<String, String> map) {
        try {
            Pattern pattern = Pattern.compile("\\{\\{\\s*user\\.(.*?)\\s*(\\|\\s*default\\s*:\\s*((?:\".*?\")|[-]?\\d+(\\.\\d+)?))?\\s*\\}\\}");
            Matcher matcher = pattern.matcher(str);
            StringBuffer stringBuffer = new StringBuffer();
            while (matcher.find()) {
                // group(1) is the key and group(3) is the default, with its quotes if it was
                // quoted; group(4) only captures a decimal part.
                String key = matcher.group(1).trim();
                String defaultValue = matcher.group(3);
                // Surrounding quotes are stripped, while numeric defaults stay as written:
                // default: 12.5 becomes "12.5".
                if (defaultValue != null && defaultValue.startsWith("\"") && defaultValue.endsWith("\"")) {
                    defaultValue = defaultValue.substring(1, defaultValue.length() - 1);
                }
                // A placeholder without a default needs a non-null value in the map.
                if (defaultValue == null && (!map.containsKey(key) || map.get(key) == null)) {
                    return null;
                }
                // A non-null map value wins over the default, and a key present with a null value
                // falls to the default branch below. With an empty map, "Hi {{ user.name |
                // default: "there" }}" becomes "Hi there".
                String value = map.containsKey(key) ? map.get(key) : defaultValue;
                if (value != null) {
                    // quoteReplacement keeps $ and \ in values literal instead of treating them as
                    // group references.
                    matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(value));
                } else if (!map.containsKey(key) || map.get(key) == null) {
                    if (defaultValue != null) {
                        matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(defaultValue));
                    }
                } else {
                    matcher.appendReplacement(stringBuffer, "");
                }
            }
            // Copies the text after the last placeholder. Any exception prints a trace and returns
            // null, the same result as a missing required value.
            matcher.appendTail(stringBuffer);
            return stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
