package o;

import java.util.Collection;

import org.jsoup.internal.StringUtil;

/**
 * Written for o.CombiningEvaluator: joins the clauses' texts with a separator (jsoup's
 * {@code StringUtil.join}), as its {@code toString} prints them.
 */
public final class getViewFragment {
    private getViewFragment() {
    }

    public static String invoke(Collection<?> items, String separator) {
        return StringUtil.join(items, separator);
    }
}
