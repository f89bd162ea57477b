package common;

import android.net.Uri;

import o.ActionMenuPresenter;
import o.ActionMenuPresenter$OverflowPopup;

/**
 * Timeline with exactly one window and one period; both count methods return 1.
 */
public final class SingleItemTimeline extends ActionMenuPresenter$OverflowPopup {

  private static final Object PLACEHOLDER = new Object();

  static {
    new ActionMenuPresenter._2().Instrument("SinglePeriodTimeline").Instrument(Uri.EMPTY).invoke();
  }

  private final long bufferedPositionUs;
  private final long durationUs;
  private final boolean isDynamic;
  private final boolean isPlaceholder;
  private final boolean isSeekable;
  private final long paddingUs;
  private final long periodDurationUs;
  private final long positionInFirstPeriodUs;
  private final long windowDefaultPositionUs;
  private final long windowStartTimeUs;
  private final Object uid;
  private final ActionMenuPresenter tag;

  private final ActionMenuPresenter.a adInfo;

  /**
   * Stores durationUs as both positionInFirstPeriodUs and durationUs, with paddingUs and
   * bufferedPositionUs at 0.
   */
  public SingleItemTimeline(long durationUs, boolean isSeekable, boolean isDynamic,
      boolean isLive, Object tag, ActionMenuPresenter mediaItem) {
    this(durationUs, durationUs, /* windowPositionInPeriodUs= */ 0,
        /* windowDefaultPositionUs= */ 0, isSeekable, isDynamic, isLive, tag, mediaItem);
  }

  public SingleItemTimeline(
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long windowPositionInPeriodUs,
      long windowDefaultPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isLive,
      Object tag,
      ActionMenuPresenter mediaItem) {
    // Long.MIN_VALUE + 1 marks an unset time; the first three fields start unset. mediaItem must
    // be non-null, and for live content its invoke_3 becomes the ad state.
    this(
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        presentationStartTimeMs,
        windowStartTimeMs,
        windowPositionInPeriodUs,
        windowDefaultPositionUs,
        isSeekable,
        isDynamic,
        /* isPlaceholder= */ false,
        tag,
        mediaItem,
        isLive ? mediaItem.invoke_3 : null);
  }

  public SingleItemTimeline(
      long durationUs,
      long defaultPositionUs,
      long windowOffsetInFirstPeriodUs,
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long windowPositionInPeriodUs,
      long windowDefaultPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isPlaceholder,
      Object tag,
      ActionMenuPresenter MediaItem,
      ActionMenuPresenter.a adPlaybackState) {
    // Fields are filled by position, and their names differ from the parameters'. For example,
    // durationUs goes to windowStartTimeUs.
    this.windowStartTimeUs = durationUs;
    this.windowDefaultPositionUs = defaultPositionUs;
    this.periodDurationUs = windowOffsetInFirstPeriodUs;
    this.positionInFirstPeriodUs = presentationStartTimeMs;
    this.durationUs = windowStartTimeMs;
    this.paddingUs = windowPositionInPeriodUs;
    this.bufferedPositionUs = windowDefaultPositionUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.isPlaceholder = isPlaceholder;
    this.uid = tag;
    this.tag = Checks.checkNotNull(MediaItem);
    this.adInfo = adPlaybackState;
  }

  @Override
  public ActionMenuPresenter$OverflowPopup.values valueOf(
      int periodIndex, ActionMenuPresenter$OverflowPopup.values period, long defaultPositionProjectionUs) {
    Checks.checkIndex(periodIndex, 0, invoke());
    long bufferedPositionUs = this.bufferedPositionUs;
    // Example: durationUs 10,000,000, bufferedPositionUs 2,000,000 and projection 3,000,000 give
    // 5,000,000. A projection of 9,000,000 passes durationUs and becomes unset. An unset
    // durationUs always gives unset.
    if (isDynamic && !isPlaceholder && defaultPositionProjectionUs != 0) {
      if (durationUs != -9223372036854775807L) {
        bufferedPositionUs += defaultPositionProjectionUs;
        if (bufferedPositionUs > durationUs) {
          bufferedPositionUs = -9223372036854775807L;
        }
      } else {
        bufferedPositionUs = -9223372036854775807L;
      }
    }
    return period.$values(ActionMenuPresenter$OverflowPopup.values.invoke, tag,
        uid, windowStartTimeUs, windowDefaultPositionUs, periodDurationUs, isSeekable, isDynamic, adInfo,
        bufferedPositionUs, durationUs, /* firstPeriodIndex= */ 0,
        /* lastPeriodIndex= */ 0, paddingUs);
  }

  @Override
  public ActionMenuPresenter$OverflowPopup.valueOf Instrument(int windowIndex, ActionMenuPresenter$OverflowPopup.valueOf window,
      boolean setTag) {
    Checks.checkIndex(windowIndex, 0, 1);
    // The last argument is the negated paddingUs.
    return window.$values(
        /* id= */ null,
        setTag ? PLACEHOLDER : null,
        /* firstPeriodIndex= */ 0,
        positionInFirstPeriodUs,
        -paddingUs);
  }

  @Override
  public int invoke(Object uid) {
    // Only PLACEHOLDER, the uid returned by $values, maps to index 0.
    return PLACEHOLDER.equals(uid) ? 0 : -1;
  }

  @Override
  public Object $values(int periodIndex) {
    Checks.checkIndex(periodIndex, 0, 1);
    return PLACEHOLDER;
  }

  @Override
  public int CampaignStorageManager$storage$2() {
    return 1;
  }

  @Override
  public int invoke() {
    return 1;
  }
}
