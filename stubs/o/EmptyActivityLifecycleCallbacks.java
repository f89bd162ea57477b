/*
 * Stands in for the engagement SDK's callback of one impression report's dispatch (the SDK is not served),
 * as o/ReportCallback.java builds it: the entries whose conditions passed go back to the report callback
 * as its flows.
 */
package o;

import android.content.Context;

import java.util.List;

public class EmptyActivityLifecycleCallbacks implements ResultCallback {
    public final ReportCallback callback;
    public final List<setBreadCrumbShortTitle> impressions;
    public final Context context;

    public EmptyActivityLifecycleCallbacks(ReportCallback callback, List<setBreadCrumbShortTitle> impressions, Context context) {
        this.callback = callback;
        this.impressions = impressions;
        this.context = context;
    }

    /** The evaluator answers through onResult(valid, invalid) below; it never hands this callback a list of entries. */
    @Override
    public void onResult(List<ResultEntry> entries) {
    }

    @Override
    public void onResult(List<Campaign2> valid, List<Campaign2> invalid) {
        ReportCallback.handleFlows(callback, impressions, context, valid);
    }
}
