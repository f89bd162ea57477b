/*
 * Reads one Lottie keyframe from a JsonReader into a Keyframe, choosing between a static value, a
 * single easing curve, or separate x and y curves. The animated readers loop over the object's
 * keys, map each to an index in NAMES, then build interpolators from the collected control points.
 * createInterpolator clamps those points and keeps built interpolators in a class-wide cache of
 * weak references keyed by the points' hash, so identical curves can share one instance while
 * unused ones can still be collected.
 */
package o;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;

class KeyframeParser {
    /**
     * Shared linear fallback for hold keyframes and missing control points; it is returned
     * directly and never cached.
     */
    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * Created lazily by getCache and touched only inside synchronized (KeyframeParser.class)
     * blocks.
     */
    private static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
    /**
     * Index order drives both animated readers: t=0 start frame, s=1 start value, e=2 end value,
     * o=3 and i=4 the two control points, h=5 hold flag, to=6 and ti=7 the out and in tangents.
     */
    static JsonReader.invoke NAMES = JsonReader.invoke.CampaignStorageManager$storage$2("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * Axis names inside an object-form control point: x maps to 0, y to 1.
     */
    static JsonReader.invoke XY_NAMES = JsonReader.invoke.CampaignStorageManager$storage$2("x", "y");

    private static SparseArrayCompat<WeakReference<Interpolator>> getCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new SparseArrayCompat<>();
        }
        return interpolatorCache;
    }

    /**
     * Lookup goes through getCache under the class lock, which also creates the map on first use.
     */
    private static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        WeakReference<Interpolator> weakReference;
        synchronized (KeyframeParser.class) {
            weakReference = getCache().get(hash);
        }
        return weakReference;
    }

    /**
     * Reads the field directly instead of calling getCache, so the map must already exist;
     * createInterpolator ensures that by doing the lookup under the same DebugFlags condition
     * before any put.
     */
    private static void putCachedInterpolator(int hash, WeakReference<Interpolator> weakReference) {
        synchronized (KeyframeParser.class) {
            interpolatorCache.put(hash, weakReference);
        }
    }

    /**
     * Animated with splitDimensions goes to parseSplit, animated alone to parseSingle, and
     * anything not animated, even with splitDimensions set, to parseStatic.
     */
    static <T> Keyframe<T> parse(JsonReader jsonReader, LottieComposition lottieComposition, float scale, ValueParser<T> valueParser, boolean animated, boolean splitDimensions) throws IOException {
        if (animated && splitDimensions) {
            return parseSplit(lottieComposition, jsonReader, scale, valueParser);
        }
        if (animated) {
            return parseSingle(lottieComposition, jsonReader, scale, valueParser);
        }
        return parseStatic(jsonReader, scale, valueParser);
    }

    /**
     * Keys may come in any order and missing ones keep their defaults: start frame 0, values and
     * points null. Control points are read at scale 1.0, while tangents take the caller's scale.
     */
    private static <T> Keyframe<T> parseSingle(LottieComposition lottieComposition, JsonReader jsonReader, float scale, ValueParser<T> valueParser) throws IOException {
        jsonReader.invoke();
        float startFrame = 0.0f;
        boolean hold = false;
        T startValue = null;
        T endValue = null;
        PointF cp1 = null;
        PointF cp2 = null;
        PointF tangentOut = null;
        PointF tangentIn = null;
        while (jsonReader.values()) {
            int index = jsonReader.valueOf(NAMES);
            if (index == 0) {
                startFrame = (float) jsonReader.ag$a();
            } else if (index == 1) {
                startValue = valueParser.parse(jsonReader, scale);
            } else if (index == 2) {
                endValue = valueParser.parse(jsonReader, scale);
            } else if (index == 3) {
                cp1 = PointParser.parse(jsonReader, 1.0f);
            } else if (index == 4) {
                cp2 = PointParser.parse(jsonReader, 1.0f);
            } else if (index == 5) {
                // The hold flag is set only when the value read equals 1.
                hold = jsonReader.ah$a() == 1;
            } else if (index == 6) {
                tangentOut = PointParser.parse(jsonReader, scale);
            } else if (index == 7) {
                tangentIn = PointParser.parse(jsonReader, scale);
            } else {
                // Keys outside NAMES go to getInfo, so an unknown key does not stop the loop.
                jsonReader.getInfo();
            }
        }
        jsonReader.Instrument();
        Interpolator interpolator;
        // Hold overrides any control points: the end value is forced to the start value, so the
        // keyframe stays constant over its span.
        if (hold) {
            interpolator = LINEAR_INTERPOLATOR;
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
        } else {
            interpolator = LINEAR_INTERPOLATOR;
        }
        Keyframe<T> keyframe = new Keyframe<>(lottieComposition, startValue, endValue, interpolator, startFrame, null);
        // Tangents are set after construction, so they stay null when their keys are absent.
        keyframe.tangentOut = tangentOut;
        keyframe.tangentIn = tangentIn;
        return keyframe;
    }

    /**
     * Same key handling as parseSingle, except o and i may each be an object with separate x and y
     * entries, which fill the per-axis points instead of cp1 and cp2.
     */
    private static <T> Keyframe<T> parseSplit(LottieComposition lottieComposition, JsonReader jsonReader, float scale, ValueParser<T> valueParser) throws IOException {
        jsonReader.invoke();
        float startFrame = 0.0f;
        boolean hold = false;
        T startValue = null;
        T endValue = null;
        PointF cp1 = null;
        PointF cp2 = null;
        PointF xCp1 = null;
        PointF yCp1 = null;
        PointF xCp2 = null;
        PointF yCp2 = null;
        PointF tangentOut = null;
        PointF tangentIn = null;
        while (jsonReader.values()) {
            int index = jsonReader.valueOf(NAMES);
            if (index == 0) {
                startFrame = (float) jsonReader.ag$a();
            } else if (index == 1) {
                startValue = valueParser.parse(jsonReader, scale);
            } else if (index == 2) {
                endValue = valueParser.parse(jsonReader, scale);
            } else if (index == 3) {
                if (jsonReader.ah$b() == JsonReader.Token.BEGIN_OBJECT) {
                    // Separate x and y control points, each axis given as a number or a two-element array
                    jsonReader.invoke();
                    // Each axis yields a first and a second value; xCp1 takes the first values of
                    // x and y, yCp1 the second ones. Example: x given as [0.1, 0.2] and y as [0.3,
                    // 0.4] gives xCp1=(0.1, 0.3) and yCp1=(0.2, 0.4). A plain number fills both
                    // slots, and an absent axis stays 0.
                    float firstX = 0.0f;
                    float firstY = 0.0f;
                    float secondX = 0.0f;
                    float secondY = 0.0f;
                    while (jsonReader.values()) {
                        int axis = jsonReader.valueOf(XY_NAMES);
                        if (axis != 0) {
                            if (axis != 1) {
                                jsonReader.getInfo();
                            } else if (jsonReader.ah$b() == JsonReader.Token.NUMBER) {
                                secondY = (float) jsonReader.ag$a();
                                firstY = secondY;
                            } else {
                                jsonReader.valueOf();
                                firstY = (float) jsonReader.ag$a();
                                // A one-element array leaves the second slot equal to the first;
                                // for example y given as [0.7] sets both firstY and secondY to
                                // 0.7.
                                secondY = jsonReader.ah$b() == JsonReader.Token.NUMBER ? (float) jsonReader.ag$a() : firstY;
                                jsonReader.CampaignStorageManager$storage$2();
                            }
                        } else if (jsonReader.ah$b() == JsonReader.Token.NUMBER) {
                            secondX = (float) jsonReader.ag$a();
                            firstX = secondX;
                        } else {
                            jsonReader.valueOf();
                            firstX = (float) jsonReader.ag$a();
                            secondX = jsonReader.ah$b() == JsonReader.Token.NUMBER ? (float) jsonReader.ag$a() : firstX;
                            jsonReader.CampaignStorageManager$storage$2();
                        }
                    }
                    xCp1 = new PointF(firstX, firstY);
                    yCp1 = new PointF(secondX, secondY);
                    jsonReader.Instrument();
                } else {
                    cp1 = PointParser.parse(jsonReader, 1.0f);
                }
            } else if (index == 4) {
                if (jsonReader.ah$b() == JsonReader.Token.BEGIN_OBJECT) {
                    // Same per-axis reading as for o, producing xCp2 and yCp2; the assignment
                    // order differs but each slot ends with the same value.
                    jsonReader.invoke();
                    float firstX = 0.0f;
                    float firstY = 0.0f;
                    float secondX = 0.0f;
                    float secondY = 0.0f;
                    while (jsonReader.values()) {
                        int axis = jsonReader.valueOf(XY_NAMES);
                        if (axis != 0) {
                            if (axis != 1) {
                                jsonReader.getInfo();
                            } else if (jsonReader.ah$b() == JsonReader.Token.NUMBER) {
                                firstY = (float) jsonReader.ag$a();
                                secondY = firstY;
                            } else {
                                jsonReader.valueOf();
                                firstY = (float) jsonReader.ag$a();
                                secondY = jsonReader.ah$b() == JsonReader.Token.NUMBER ? (float) jsonReader.ag$a() : firstY;
                                jsonReader.CampaignStorageManager$storage$2();
                            }
                        } else if (jsonReader.ah$b() == JsonReader.Token.NUMBER) {
                            firstX = (float) jsonReader.ag$a();
                            secondX = firstX;
                        } else {
                            jsonReader.valueOf();
                            firstX = (float) jsonReader.ag$a();
                            secondX = jsonReader.ah$b() == JsonReader.Token.NUMBER ? (float) jsonReader.ag$a() : firstX;
                            jsonReader.CampaignStorageManager$storage$2();
                        }
                    }
                    xCp2 = new PointF(firstX, firstY);
                    yCp2 = new PointF(secondX, secondY);
                    jsonReader.Instrument();
                } else {
                    cp2 = PointParser.parse(jsonReader, 1.0f);
                }
            } else if (index == 5) {
                hold = jsonReader.ah$a() == 1;
            } else if (index == 6) {
                tangentOut = PointParser.parse(jsonReader, scale);
            } else if (index == 7) {
                tangentIn = PointParser.parse(jsonReader, scale);
            } else {
                jsonReader.getInfo();
            }
        }
        jsonReader.Instrument();
        Interpolator interpolator;
        Interpolator xInterpolator;
        Interpolator yInterpolator;
        // Precedence is hold, then plain cp1 and cp2, then all four per-axis points, then linear.
        // A mix such as a plain o with an object-form i matches neither curve case and ends up
        // linear.
        if (hold) {
            interpolator = LINEAR_INTERPOLATOR;
            endValue = startValue;
            xInterpolator = null;
            yInterpolator = null;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
            xInterpolator = null;
            yInterpolator = null;
        } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
            // The x curve pairs xCp1 with xCp2 and the y curve pairs yCp1 with yCp2, so each axis
            // eases on its own.
            xInterpolator = createInterpolator(xCp1, xCp2);
            yInterpolator = createInterpolator(yCp1, yCp2);
            interpolator = null;
        } else {
            interpolator = LINEAR_INTERPOLATOR;
            xInterpolator = null;
            yInterpolator = null;
        }
        Keyframe<T> keyframe;
        // Both axis interpolators are non-null only in the per-axis branch; every other branch
        // uses the single-interpolator constructor.
        if (xInterpolator != null && yInterpolator != null) {
            keyframe = new Keyframe<>(lottieComposition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
        } else {
            keyframe = new Keyframe<>(lottieComposition, startValue, endValue, interpolator, startFrame, null);
        }
        keyframe.tangentOut = tangentOut;
        keyframe.tangentIn = tangentIn;
        return keyframe;
    }

    private static Interpolator createInterpolator(PointF cp1, PointF cp2) {
        // Clamping changes the caller's points in place, x to [-1, 1] and y to [-100, 100]; for
        // example (1.5, 120) becomes (1.0, 100.0). The hash is taken after clamping, so inputs
        // that clamp to the same points share a cache entry.
        cp1.x = MathUtils.clamp(cp1.x, -1.0f, 1.0f);
        cp1.y = MathUtils.clamp(cp1.y, -100.0f, 100.0f);
        cp2.x = MathUtils.clamp(cp2.x, -1.0f, 1.0f);
        cp2.y = MathUtils.clamp(cp2.y, -100.0f, 100.0f);
        int hash = CacheKeys.hash(cp1.x, cp1.y, cp2.x, cp2.y);
        // When DebugFlags.isDisabled() is true the cache is skipped for both lookup and store, so
        // every call builds a new interpolator.
        WeakReference<Interpolator> cachedInterpolator = DebugFlags.isDisabled() ? null : getCachedInterpolator(hash);
        Interpolator interpolator = cachedInterpolator != null ? cachedInterpolator.get() : null;
        // A missing entry and a weak reference whose interpolator has been collected both lead to
        // a rebuild, and the put below overwrites the stale entry.
        if (cachedInterpolator == null || interpolator == null) {
            try {
                interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
            } catch (IllegalArgumentException e) {
                // Only this exact message gets a retry with adjusted x values; cp1.x is already at
                // most 1, so only a negative cp2.x changes, for example -0.4 is retried as 0. Any
                // other IllegalArgumentException yields a fresh LinearInterpolator.
                if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                    interpolator = PathInterpolatorCompat.create(Math.min(cp1.x, 1.0f), cp1.y, Math.max(cp2.x, 0.0f), cp2.y);
                } else {
                    interpolator = new LinearInterpolator();
                }
            }
            if (!DebugFlags.isDisabled()) {
                try {
                    putCachedInterpolator(hash, new WeakReference<>(interpolator));
                } catch (ArrayIndexOutOfBoundsException ignored) {
                    // caching is best-effort
                }
            }
        }
        return interpolator;
    }

    private static <T> Keyframe<T> parseStatic(JsonReader jsonReader, float scale, ValueParser<T> valueParser) throws IOException {
        // Non-animated input becomes a keyframe built from the parsed value alone, with no frame
        // or control-point keys read.
        return new Keyframe<>(valueParser.parse(jsonReader, scale));
    }
}
