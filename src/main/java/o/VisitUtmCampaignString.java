/*
 * Wraps a single string in a dedicated type so it cannot be mixed up with other strings; two
 * wrappers are equal and hash alike exactly when their strings are.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class VisitUtmCampaignString {
  private final String value;

  public VisitUtmCampaignString(String str) {
    // hashCode calls value.hashCode directly and relies on this check having rejected null.
    ObjectUtils.requireNonNull(str, "value");
    value = str;
  }

  public final String getValue() {
    return value;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VisitUtmCampaignString)) {
      return false;
    }
    VisitUtmCampaignString _visitUtmCampaign_string = (VisitUtmCampaignString) o;
    if (!Intrinsics.areEqual(value, _visitUtmCampaign_string.value)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The printed name differs from the class name: new VisitUtmCampaignString("a") prints
    // "_Visit_utm_campaign_String(value=a)".
    sb.append("_Visit_utm_campaign_String");
    sb.append("(value=" + value + ")");
    return sb.toString();
  }
}
