/*
 * Immutable-looking value holder for a list of recommended profiles, a list of integer indexes, a
 * total count and an optional callback. Equality, hashing and toString all cover all four fields,
 * so two instances with equal lists, count and callback compare equal. Of the four, only the
 * callback may be null.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedProfileFeedData {

  public final ArrayList<RecommendedProfile> getRecommendedProfileList() {
    return recommendedProfileList;
  }

  public final int getTotalCount() {
    return totalCount;
  }

  public final ProfileFeedCallback getCallback() {
    return callback;
  }

  public RecommendedProfileFeedData(ArrayList<RecommendedProfile> recommendedProfileList, List<Integer> indexList, int totalCount, ProfileFeedCallback callback) {
    // Only the two lists are checked: a null list throws at construction, while totalCount and
    // callback pass through unchecked.
    Intrinsics.checkNotNullParameter(recommendedProfileList, "recommendedProfileList");
    Intrinsics.checkNotNullParameter(indexList, "indexList");
    this.recommendedProfileList = recommendedProfileList;
    this.indexList = indexList;
    this.totalCount = totalCount;
    this.callback = callback;
  }

  // bit 8 of the mask leaves the callback unset
  public RecommendedProfileFeedData(ArrayList recommendedProfileList, List indexList, int totalCount, ProfileFeedCallback callback, int mask) {
    // If mask & 0x8 is nonzero the callback passed in is discarded; for example mask 8 or 12 gives
    // a null callback, while mask 4 keeps it.
    this(recommendedProfileList, indexList, totalCount, ((mask & 0x8) != 0) ? null : callback);
  }
  
  private final ArrayList<RecommendedProfile> recommendedProfileList;
  
  private final List<Integer> indexList;
  
  private final int totalCount;
  
  private ProfileFeedCallback callback;
  
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof RecommendedProfileFeedData))
      return false; 
    RecommendedProfileFeedData recommendedProfileFeedData = (RecommendedProfileFeedData)other;
    if (!Intrinsics.areEqual(this.recommendedProfileList, recommendedProfileFeedData.recommendedProfileList))
      return false; 
    if (!Intrinsics.areEqual(this.indexList, recommendedProfileFeedData.indexList))
      return false; 
    if (this.totalCount != recommendedProfileFeedData.totalCount)
      return false; 
    // Null-safe comparison, so two instances whose callbacks are both null are equal.
    return !!Intrinsics.areEqual(this.callback, recommendedProfileFeedData.callback);
  }
  
  public int hashCode() {
    int i = this.recommendedProfileList.hashCode();
    int j = this.indexList.hashCode();
    int k = this.totalCount;
    ProfileFeedCallback profileFeedCallback = this.callback;
    // Example: list hashes 1 and 2, totalCount 3 and a null callback give ((1*31+2)*31+3)*31 =
    // 31806; large values wrap on int overflow.
    return ((i * 31 + j) * 31 + k) * 31 + ((profileFeedCallback == null) ? 0 : profileFeedCallback.hashCode());
  }
  
  public String toString() {
    ArrayList<RecommendedProfile> arrayList = this.recommendedProfileList;
    List list = this.indexList;
    int i = this.totalCount;
    // The callback appears as "null" when unset.
    ProfileFeedCallback profileFeedCallback = this.callback;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("RecommendedProfileFeedData(recommendedProfileList=");
    stringBuilder.append(arrayList);
    stringBuilder.append(", indexList=");
    stringBuilder.append(list);
    stringBuilder.append(", totalCount=");
    stringBuilder.append(i);
    stringBuilder.append(", callback=");
    stringBuilder.append(profileFeedCallback);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
