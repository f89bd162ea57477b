/*
 * Stands in for the engagement SDK's impression report callback (the SDK is not served), as
 * o/ReportCallback.java implements it: the impressions one report carried.
 */
package o;

import java.util.List;

public interface canHandleAll {
    void onResult(List<setBreadCrumbShortTitle> impressions);
}
