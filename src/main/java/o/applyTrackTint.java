/*
 * Resolves string resources with format arguments, from the context's own resources or, once
 * configuration is set, from a context created for that configuration.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class applyTrackTint {
    /**
     * Null means the context's own resources are used. When set, each getString call builds a new
     * configuration context from it.
     */
    public Configuration configuration;
    public final Context context;
    public String text;

    public applyTrackTint(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    public final String getString(int i, Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "formatArgs");
        Configuration configuration2 = this.configuration;
        if (configuration2 == null) {
            // Both branches format with a fresh copy of the arguments array.
            String string = this.context.getResources().getString(i, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(res, *formatArgs)");
            return string;
        }
        String string2 = this.context.createConfigurationContext(configuration2).getResources().getString(i, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(string2, "context.createConfigurat…tString(res, *formatArgs)");
        return string2;
    }

    // Bit 2 of i2 selects empty format arguments
    public static String getString$default(applyTrackTint applytracktint, int i, int i2) {
        // Bit 2 swaps in an empty argument array, so for example i2 = 2 formats resource i with no
        // arguments.
        return applytracktint.getString(i, (i2 & 2) != 0 ? new Object[0] : null);
    }
}
