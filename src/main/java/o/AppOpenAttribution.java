/*
 * Builds an attribution event as a map of string keys to values. invoke always writes the event
 * name and the five visit entries, which come from providers the constructor requires to be
 * non-null. It writes the four optional entries (click id, experiment id, redirection, referrer)
 * only when their provider is non-null. Providers are queried on each invoke call rather than at
 * construction. equals, hashCode and toString cover all nine providers, so instances built from
 * equal providers compare and hash alike.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAttribution implements centerY {
  /**
   * Optional, as are the next three fields; a null provider leaves its key out of the map rather
   * than storing a null value.
   */
  private final ClickIdProvider clickId;
  private final ExperimentIdProvider experimentId;
  private final addKeyAttribute redirection;
  private final addKeyPosition referrer;
  /**
   * Required, as are the four fields after it; the main constructor rejects null for these five.
   */
  private final CampaignProvider visitCampaign;
  private final ContentProvider visitContent;
  private final MediumProvider visitMedium;
  private final UtmSource visitSource;
  private final UtmTerm visitTerm;

  public AppOpenAttribution(ClickIdProvider clickIdProvider, ExperimentIdProvider experimentIdProvider, addKeyAttribute redirectionProvider, addKeyPosition referrerProvider,
      CampaignProvider campaignProvider, ContentProvider contentProvider, MediumProvider mediumProvider, UtmSource sourceProvider, UtmTerm termProvider) {
    // Only the five visit providers are checked here; the first four may be null. The string given
    // to each check is the label reported when that argument is null.
    Intrinsics.checkNotNullParameter(campaignProvider, "_visit_utm_campaign");
    Intrinsics.checkNotNullParameter(contentProvider, "_visit_utm_content");
    Intrinsics.checkNotNullParameter(mediumProvider, "_visit_utm_medium");
    Intrinsics.checkNotNullParameter(sourceProvider, "_visit_utm_source");
    Intrinsics.checkNotNullParameter(termProvider, "_visit_utm_term");
    this.clickId = clickIdProvider;
    this.experimentId = experimentIdProvider;
    this.redirection = redirectionProvider;
    this.referrer = referrerProvider;
    this.visitCampaign = campaignProvider;
    this.visitContent = contentProvider;
    this.visitMedium = mediumProvider;
    this.visitSource = sourceProvider;
    this.visitTerm = termProvider;
  }

  // Bits of mask replace the first four optional providers with null.
  public AppOpenAttribution(ClickIdProvider clickIdProvider, ExperimentIdProvider experimentIdProvider, addKeyAttribute redirectionProvider, addKeyPosition referrerProvider, CampaignProvider campaignProvider, ContentProvider contentProvider, MediumProvider mediumProvider, UtmSource sourceProvider, UtmTerm termProvider, int mask) {
    // For example, mask 5 (bits 1 and 4) nulls the click id and redirection providers and keeps
    // experiment id and referrer. Bits above 8 have no effect, and the five visit providers are
    // always passed through.
    this((mask & 1) != 0 ? null : clickIdProvider, (mask & 2) != 0 ? null : experimentIdProvider , (mask & 4) != 0 ? null : redirectionProvider, (mask & 8) != 0 ? null : referrerProvider , campaignProvider, contentProvider, mediumProvider, sourceProvider, termProvider);
  }

  @Override
  public Map<String, Object> invoke() {
    // A new HashMap is built on every call, so each caller gets its own map and key iteration
    // order is not insertion order.
    Map<String, Object> map = (Map)(new HashMap());
    map.put("eventName", "AppOpenAttribution");
    // The field is copied to a local before the null check, and each optional provider below
    // follows the same pattern.
    ClickIdProvider clickIdProvider = this.clickId;
    if (clickIdProvider != null) {
      map.put("utm_clickid", clickIdProvider.get());
    }

    ExperimentIdProvider experimentIdProvider = this.experimentId;
    if (experimentIdProvider != null) {
      map.put("utm_expid", experimentIdProvider.get());
    }

    addKeyAttribute redirectionProvider = this.redirection;
    if (redirectionProvider != null) {
      map.put("utm_redirection", redirectionProvider.getValue());
    }

    addKeyPosition referrerProvider = this.referrer;
    if (referrerProvider != null) {
      map.put("utm_referrer", referrerProvider.getValue());
    }

    // These five keys are written on every call, and the map stores whatever the providers return,
    // including null.
    map.put("visit_utm_campaign", this.visitCampaign.get());
    map.put("visit_utm_content", this.visitContent.get());
    map.put("visit_utm_medium", this.visitMedium.get());
    // Source and term are read through getValue, while campaign, content and medium use get; the
    // keys follow the same visit_utm_ naming either way.
    map.put("visit_utm_source", this.visitSource.getValue());
    map.put("visit_utm_term", this.visitTerm.getValue());
    return map;
  }

  @Override
  public boolean equals(Object other) {
      // Same reference returns true at once. Otherwise every field is compared in declaration
      // order with null-aware equality, and the first mismatch returns false.
      if (this != other) {
        if (!(other instanceof AppOpenAttribution)) {
          return false;
        } else {
          AppOpenAttribution attribution = (AppOpenAttribution) other;
          if (!Intrinsics.areEqual(clickId, attribution.clickId)) {
            return false;
          } else if (!Intrinsics.areEqual(experimentId, attribution.experimentId)) {
            return false;
          } else if (!Intrinsics.areEqual(redirection, attribution.redirection)) {
            return false;
          } else if (!Intrinsics.areEqual(referrer, attribution.referrer)) {
            return false;
          } else if (!Intrinsics.areEqual(visitCampaign, attribution.visitCampaign)) {
            return false;
          } else if (!Intrinsics.areEqual(visitContent, attribution.visitContent)) {
            return false;
          } else if (!Intrinsics.areEqual(visitMedium, attribution.visitMedium)) {
            return false;
          } else if (!Intrinsics.areEqual(visitSource, attribution.visitSource)) {
            return false;
          } else if (!Intrinsics.areEqual(visitTerm, attribution.visitTerm)) {
            return false;
          } else {
            return true;
          }
        }
      } else {
        return true;
      }
    }

  @Override
  public int hashCode() {
    ClickIdProvider clickIdProvider = this.clickId;
    // Uses the usual multiply-by-31 chain over the nine fields in declaration order. A null
    // optional provider contributes 0, which keeps the hash consistent with equals. Int overflow
    // simply wraps.
    int i = (clickIdProvider != null ? clickIdProvider.hashCode(): 0) * 31;
    ExperimentIdProvider experimentIdProvider = this.experimentId;
    int i2 = (i + (experimentIdProvider != null ? experimentIdProvider.hashCode() : 0)) * 31;
    addKeyAttribute redirectionProvider = this.redirection;
    int i3 = (i2 + (redirectionProvider != null ? redirectionProvider.hashCode() : 0)) * 31;
    addKeyPosition referrerProvider = this.referrer;
    return ((((((i3 + (referrerProvider != null ? referrerProvider.hashCode() : 0)) * 31
        + this.visitCampaign.hashCode()) * 31 + this.visitContent.hashCode()) * 31
        + this.visitMedium.hashCode()) * 31 + this.visitSource.hashCode()) * 31) + this.visitTerm.hashCode();
  }

  @Override
  public String toString() {
    // Labels use the underscore-prefixed parameter names rather than the map keys, and a null
    // optional provider prints as null.
    return new StringBuilder().append("AppOpenAttribution(_utm_clickid=").append(clickId).append(", _utm_expid=").append(experimentId).append(", _utm_redirection=" )
        .append(redirection).append(", _utm_referrer=").append(referrer).append(", _visit_utm_campaign=").append(visitCampaign).append(", _visit_utm_content=")
        .append(visitContent).append(", _visit_utm_medium=").append(visitMedium).append(", _visit_utm_source=").append(visitSource).append(", _visit_utm_term=" )
        .append(visitTerm).append(")").toString();
  }
}
