/*
 * Checks whether a Firebase Performance NetworkRequestMetric is valid; invoke returns true only
 * when every check passes. The URL string from ah$b() must be non-blank and parse as a URI. That
 * URI must be allowed by SupportMenuItem.isUriAllowed for the stored Context, have a host of at
 * most 255 characters, an accepted scheme, no user info and a valid port. Then the HTTP method
 * must be present and known, and the numeric fields gated by the metric's flag methods must be in
 * range. Most helpers also step the static slot and seed counters modulo 128, and their parity
 * picks between branches.
 */
package o;

import android.content.Context;
import android.widget.ExpandableListView;

import com.google.firebase.perf.v1.NetworkRequestMetric;

import java.net.URI;

final class TintAwareDrawable extends MetricValidator {
    // Counters that drive the opaque branches below.
    private static int slot = 1;
    private static int seed;
    /**
     * Key table filled by initKeys in the static initializer. unscramble clones it on each call,
     * so mixKeys never alters the stored table.
     */
    private static int[] keys;
    private final Context context;
    private final NetworkRequestMetric metric;

    static {
        // Runs first so the key table exists before any call can reach unscramble.
        initKeys();
        StaticInitializer.invoke();
        int i = seed + 113;
        slot = i % 128;
        int i2 = i % 2;
    }

    /**
     * Keeps the metric to validate and the Context that isWhitelisted passes on to
     * SupportMenuItem.isUriAllowed.
     */
    TintAwareDrawable(NetworkRequestMetric networkRequestMetric, Context context) {
        this.context = context;
        this.metric = networkRequestMetric;
    }

    @Override
    public boolean invoke() {
        int i2 = slot + 37;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            boolean isBlankText = isBlankText(this.metric.ah$b());
            Object obj = null;
            obj.hashCode();
            if (isBlankText) {
                this.metric.ah$b();
                return false;
            }
        } else if (isBlankText(this.metric.ah$b())) {
            this.metric.ah$b();
            return false;
        }
        // A blank or null URL has already returned false, so parseUri only sees non-blank text; a
        // syntax error still yields null here.
        URI parseUri = parseUri(this.metric.ah$b());
        if (parseUri == null) {
            return false;
        }
        // With a non-null URI, this delegates to SupportMenuItem.isUriAllowed.
        if (!isWhitelisted(parseUri, this.context)) {
            int i4 = slot + 119;
            seed = i4 % 128;
            return false;
        } else if (!isHostLengthValid(parseUri.getHost())) {
            return false;
        } else {
            String scheme = parseUri.getScheme();
            if (!isHttpOrHttps(scheme)) {
                return false;
            }
            // Any user-info part before the host makes the metric invalid, because isNull is true
            // only for null.
            if (!isNull(parseUri.getUserInfo())) {
                return false;
            }
            // getPort returns -1 when the URI names no port, and isValidPort accepts that;
            // explicit ports must be above zero.
            if (!isValidPort(parseUri.getPort())) {
                return false;
            }
            // Stays null when getInfo() is false, and isKnownHttpMethod rejects null, so a metric
            // without a method never passes.
            NetworkRequestMetric.HttpMethod httpMethod = null;
            if (this.metric.getInfo()) {
                httpMethod = this.metric.invoke();
            }
            if (!isKnownHttpMethod(httpMethod)) {
                int i5 = seed + 43;
                slot = i5 % 128;
                if (i5 % 2 != 0) {
                    this.metric.invoke();
                    return false;
                }
                this.metric.invoke();
                return false;
            }
            // $values() must be strictly positive only when OnnxJavaType() is true. The final step
            // also requires OnnxJavaType(), so every metric that returns true has passed this
            // check.
            if (this.metric.OnnxJavaType() && (!isPositiveInt(this.metric.$values()))) {
                int i6 = seed + 35;
                slot = i6 % 128;
                if (i6 % 2 == 0) {
                    this.metric.$values();
                    return false;
                }
                this.metric.$values();
                return false;
            }
            // The ag$a() and InstrumentAction() checks apply only when their flag methods are
            // true, and isPositive accepts zero.
            if (this.metric.mapFromClass()) {
                int i7 = seed + 65;
                slot = i7 % 128;
                int i8 = i7 % 2;
                if (!isPositive(this.metric.ag$a())) {
                    int i9 = seed + 65;
                    slot = i9 % 128;
                    int i10 = i9 % 2;
                    this.metric.ag$a();
                    return false;
                }
            }
            if (this.metric.mapFromOnnxTensorType()) {
                int i11 = seed + 19;
                slot = i11 % 128;
                boolean valid;
                if (i11 % 2 == 0) {
                    valid = isPositive(this.metric.InstrumentAction());
                    int length = ((Object[]) null).length;
                } else {
                    valid = isPositive(this.metric.InstrumentAction());
                }
                if (!valid) {
                    this.metric.InstrumentAction();
                    int i12 = slot + 51;
                    seed = i12 % 128;
                    int i13 = i12 % 2;
                    return false;
                }
            }
            // Returning true requires NodeInfo() with Instrument() above zero; otherwise control
            // falls to the final return false.
            if (this.metric.NodeInfo() && this.metric.Instrument() > 0) {
                // ah$a() and BuildConfig() are checked only when getName() and getFloatValues()
                // are true, and zero passes isNotNegative.
                if (this.metric.getName()) {
                    int i13 = seed + 43;
                    slot = i13 % 128;
                    int i14 = i13 % 2;
                    if (!isNotNegative(this.metric.ah$a())) {
                        this.metric.ah$a();
                        return false;
                    }
                }
                if (this.metric.getFloatValues()) {
                    int i17 = slot + 97;
                    seed = i17 % 128;
                    if (i17 % 2 != 0) {
                        boolean valid = isNotNegative(this.metric.BuildConfig());
                        int i18 = 92 / 0;
                        if (!valid) {
                            this.metric.BuildConfig();
                            return false;
                        }
                    } else if (!isNotNegative(this.metric.BuildConfig())) {
                        this.metric.BuildConfig();
                        return false;
                    }
                }
                // Unlike the optional fields above, MapInfo() is mandatory: mapFromInt() must be
                // true and the value must exceed zero.
                if (!this.metric.mapFromInt() || this.metric.MapInfo() <= 0) {
                    this.metric.MapInfo();
                    return false;
                }
                if (!this.metric.OnnxJavaType()) {
                    return false;
                }
                return true;
            }
            this.metric.Instrument();
            return false;
        }
    }

    private static boolean isBlankText(String fragment) {
        int i = slot + 107;
        seed = i % 128;
        if (i % 2 != 0) {
            boolean isBlank = isBlank(fragment);
            int i1 = 92 / 0;
            return isBlank;
        }
        return isBlank(fragment);
    }

    /**
     * Returns null for a null string or for text that URI.create rejects, so callers test one null
     * result instead of catching.
     */
    private static URI parseUri(String str) {
        int i = slot + 7;
        seed = i % 128;
        int i1 = i % 2;
        if (str != null) {
            try {
                return URI.create(str);
            } catch (IllegalArgumentException | IllegalStateException e) {
                return null;
            }
        }
        int i2 = seed + 51;
        slot = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return null;
        }
        return null;
    }

    /**
     * A non-null URI is decided solely by SupportMenuItem.isUriAllowed with the given Context.
     */
    private static boolean isWhitelisted(URI uri, Context context2) {
        boolean z;
        int i = seed + 95;
        slot = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            if (uri != null) {
                return SupportMenuItem.isUriAllowed(uri, context2);
            }
        } else if (uri != null) {
            return SupportMenuItem.isUriAllowed(uri, context2);
        }
        int i2 = slot + 41;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        int i3 = slot + 53;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            return z;
        }
        int i4 = 66 / 0;
        return z;
    }

    /**
     * The length cap is 255 chars on both counter-parity branches.
     */
    private static boolean isHostLengthValid(String str) {
        // Null or whitespace-only hosts fail; a host of exactly 255 characters passes and one of
        // 256 fails.
        if (str != null && !isBlank(str)) {
            int i = seed + 95;
            slot = i % 128;
            if (i % 2 != 0) {
                if (str.length() > 255) {
                    return false;
                }
            } else if (str.length() > 255) {
                return false;
            }
            int i2 = seed + 89;
            slot = i2 % 128;
            int i3 = i2 % 2;
            int i4 = slot + 83;
            seed = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }
        return false;
    }

    private static boolean isHttpOrHttps(String str) {
        if (str == null) {
            int i = slot + 45;
            seed = i % 128;
            if (i % 2 != 0) {
                int i1 = 15 / 0;
                return false;
            }
            return false;
        }
        // The literal is matched case-insensitively, so HTTP passes. Any other scheme is compared
        // against a string produced by unscramble, whose length argument follows the counter
        // parity.
        if (!"http".equalsIgnoreCase(str)) {
            int i2 = slot + 115;
            seed = i2 % 128;
            if (i2 % 2 != 0) {
                if (!unscramble(new int[]{709762348, 57085319, -1822468245, 1468182790}, ExpandableListView.getPackedPositionGroup(0L) + 2).intern().equalsIgnoreCase(str)) {
                    return false;
                }
            } else if (!unscramble(new int[]{709762348, 57085319, -1822468245, 1468182790}, ExpandableListView.getPackedPositionGroup(0L) + 5).intern().equalsIgnoreCase(str)) {
                return false;
            }
        }
        return true;
    }

    static boolean isKnownHttpMethod(NetworkRequestMetric.HttpMethod httpMethod) {
        int i = slot + 49;
        seed = i % 128;
        int i1 = i % 2;
        boolean z = false;
        if (httpMethod != null) {
            int i2 = slot + 121;
            seed = i2 % 128;
            int i3 = i2 % 2;
            // A present method equal to HTTP_METHOD_UNKNOWN is rejected like a missing one.
            if (httpMethod != NetworkRequestMetric.HttpMethod.HTTP_METHOD_UNKNOWN) {
                int i4 = slot + 59;
                seed = i4 % 128;
                z = true;
            }
        }
        return z;
    }

    private static boolean isBlank(String str) {
        int i = seed + 31;
        slot = i % 128;
        if (i % 2 == 0) {
            int i2 = 40 / 0;
        }
        // Null counts as blank; otherwise surrounding whitespace is trimmed first, so a string of
        // only spaces is blank too.
        if (str == null) {
            int i3 = slot + 3;
            seed = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return true;
        }
        String trim = str.trim();
        return trim.isEmpty();
    }

    // Decodes an encoded string constant with the key table.
    private static String unscramble(int[] iArr, int i) {
        String valueOf;
        // Locks the shared static fields of ParcelableCompatCreatorCallbacks (index, left, right)
        // for the whole decode, since concurrent calls would otherwise interleave writes to them.
        synchronized (ParcelableCompatCreatorCallbacks.lock) {
            char[] cArr = new char[4];
            // Each pair of input ints yields four chars, so the buffer is twice the input length.
            // The loop reads index + 1, so the input length must be even.
            char[] cArr2 = new char[iArr.length << 1];
            // Works on a copy because mixKeys is applied to the table during decoding, which
            // leaves keys intact for the next call.
            int[] iArr2 = (int[]) keys.clone();
            ParcelableCompatCreatorCallbacks.index = 0;
            while (ParcelableCompatCreatorCallbacks.index < iArr.length) {
                cArr[0] = (char) (iArr[ParcelableCompatCreatorCallbacks.index] >> 16);
                cArr[1] = (char) iArr[ParcelableCompatCreatorCallbacks.index];
                cArr[2] = (char) (iArr[ParcelableCompatCreatorCallbacks.index + 1] >> 16);
                cArr[3] = (char) iArr[ParcelableCompatCreatorCallbacks.index + 1];
                ParcelableCompatCreatorCallbacks.left = (cArr[0] << 16) + cArr[1];
                ParcelableCompatCreatorCallbacks.right = (cArr[2] << 16) + cArr[3];
                ParcelableCompatCreatorCallbacks.mixKeys(iArr2);
                // Each of sixteen rounds XORs left with the next table entry, feeds it through
                // ParcelableCompatCreatorCallbacks.invoke into right and swaps the halves. After
                // the loop the last swap is undone and entries 16 and 17 are XORed in.
                for (int i2 = 0; i2 < 16; i2++) {
                    ParcelableCompatCreatorCallbacks.right = ParcelableCompatCreatorCallbacks.invoke(ParcelableCompatCreatorCallbacks.left ^= iArr2[i2]) ^ ParcelableCompatCreatorCallbacks.right;
                    int i3 = ParcelableCompatCreatorCallbacks.left;
                    ParcelableCompatCreatorCallbacks.left = ParcelableCompatCreatorCallbacks.right;
                    ParcelableCompatCreatorCallbacks.right = i3;
                }
                int i4 = ParcelableCompatCreatorCallbacks.left;
                ParcelableCompatCreatorCallbacks.left = ParcelableCompatCreatorCallbacks.right;
                ParcelableCompatCreatorCallbacks.right = i4;
                ParcelableCompatCreatorCallbacks.right = i4 ^ iArr2[16];
                ParcelableCompatCreatorCallbacks.left ^= iArr2[17];
                int i5 = ParcelableCompatCreatorCallbacks.left;
                int i6 = ParcelableCompatCreatorCallbacks.right;
                cArr[0] = (char) (ParcelableCompatCreatorCallbacks.left >>> 16);
                cArr[1] = (char) ParcelableCompatCreatorCallbacks.left;
                cArr[2] = (char) (ParcelableCompatCreatorCallbacks.right >>> 16);
                cArr[3] = (char) ParcelableCompatCreatorCallbacks.right;
                ParcelableCompatCreatorCallbacks.mixKeys(iArr2);
                cArr2[ParcelableCompatCreatorCallbacks.index << 1] = cArr[0];
                cArr2[(ParcelableCompatCreatorCallbacks.index << 1) + 1] = cArr[1];
                cArr2[(ParcelableCompatCreatorCallbacks.index << 1) + 2] = cArr[2];
                cArr2[(ParcelableCompatCreatorCallbacks.index << 1) + 3] = cArr[3];
                ParcelableCompatCreatorCallbacks.index += 2;
            }
            // Only the first i chars are returned, so i may be smaller than the decoded length but
            // not larger.
            valueOf = String.valueOf(cArr2, 0, i);
        }
        return valueOf;
    }

    private static boolean isValidPort(int i) {
        int i2 = seed + 25;
        slot = i2 % 128;
        boolean z;
        if (i2 % 2 == 0) {
            int i4 = 9 / 0;
        }
        // -1 is what URI.getPort reports when no port is given. Explicit values must be positive,
        // so 443 passes and 0 fails.
        if (i == -1) {
            z = true;
        } else {
            z = i > 0;
        }
        int i3 = slot + 11;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            return z;
        }
        int i5 = 37 / 0;
        return z;
    }

    private static boolean isPositive(long j) {
        int i = seed + 7;
        slot = i % 128;
        boolean z = false;
        // Zero and above return true, so isPositive(0) is true.
        if (j >= 0) {
            int i2 = seed + 27;
            slot = i2 % 128;
            int i3 = i2 % 2;
            z = true;
        }
        return z;
    }

    static void initKeys() {
        // The table has eighteen entries: unscramble uses entries 0 to 15 in its rounds and 16 and
        // 17 in its final step.
        keys = new int[]{1088394327, -1632605941, 96042079, 1865709219, 248958283, -16877669, -196241606, -77499462, 115263826, 1153064872, -102985423, 676313865, 504220277, -1084168153, -551867644, 1226172246, -1151575971, 136333817};
    }

    private static boolean isNotNegative(long j) {
        int i = slot + 109;
        seed = i % 128;
        int i1 = i % 2;
        boolean z = true;
        // Only strictly negative values fail; 0 and positive values pass.
        if (j < 0) {
            int i2 = seed + 25;
            slot = i2 % 128;
            int i3 = i2 % 2;
            z = false;
        }
        return z;
    }

    private static boolean isPositiveInt(int i) {
        int i2 = seed + 3;
        slot = i2 % 128;
        int i1 = i2 % 2;
        // Only strictly positive values pass, so 0 fails here, unlike in isPositive.
        if (i > 0) {
            int i3 = seed + 115;
            slot = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        return false;
    }

    private static boolean isNull(String str) {
        int i = slot + 67;
        seed = i % 128;
        int i1 = i % 2;
        boolean z = false;
        // True only for null, so even an empty user-info string fails the check in invoke.
        if (str == null) {
            int i2 = slot + 13;
            seed = i2 % 128;
            z = true;
        }
        return z;
    }
}
