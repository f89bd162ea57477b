/*
 * Holds the state of a chat list's promotional banner. When banners are enabled, fetchPromotion
 * pushes a request, made of a refresh flag and small chat-banner placement arguments, into a
 * BehaviorSubject that subscribers reach through getFetchPromotions. When a fetch finishes, the
 * promotion listener writes the outcome into an observable visibility flag. That flag starts
 * false, so the banner stays hidden until a fetch succeeds with content.
 */
package com.app.dream11.chat.chatlist;

import android.util.Pair;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.Size;
import com.app.dream11.offer.MyPromotionView;

import common.ChatListListener;
import common.PromotionArguments;
import common.PromotionPlacement;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListBannerVM extends BaseObservable {
  private final boolean shouldShowBanners;
  private final ChatListListener listener;
  private final long scrollDuration;
  /**
   * Starts false. The listener writes through the getter, so it always updates whichever field the
   * setter last installed.
   */
  private ObservableField<Boolean> promotionVisibility;

  private final String source;

  /**
   * Each item pairs the refresh flag with the request arguments. A BehaviorSubject replays the
   * latest item to a subscriber that attaches after it was emitted.
   */
  private final BehaviorSubject<Pair<Boolean, PromotionArguments>> fetchPromotions;
  private final MyPromotionView.PromotionListener promotionListener;

  public ChatListBannerVM(boolean shouldShowBanners,
      ChatListListener listener,
      long scrollDuration) {
    super();
    this.shouldShowBanners = shouldShowBanners;
    this.listener = listener;
    this.scrollDuration = scrollDuration;
    this.promotionVisibility = new ObservableField<Boolean>(false);
    // A fixed tag, not a constructor argument.
    this.source = "chat_tab";

    BehaviorSubject<Pair<Boolean, PromotionArguments>> create = BehaviorSubject.<Pair<Boolean, PromotionArguments>>create();
    Intrinsics.checkNotNullExpressionValue(create, "create<Pair<Boolean, PromotionArguments>>()");
    this.fetchPromotions = create;
    this.promotionListener = new MyPromotionView.PromotionListener() {
      @Override
      public void onPromotionFetchComplete(boolean error, boolean isEmpty) {
        // Both flags must pass. A fetch error hides the banner, and a fetch with no banner hides
        // one that was shown before.
        getPromotionVisibility().set(!isEmpty && !error);
      }
    };
  }

  // Default-argument constructor: bit 2 clears the listener, bit 4 zeroes the scroll duration
  public ChatListBannerVM(boolean shouldShowBanners, ChatListListener listener, long scrollDuration, int mask,
      DefaultConstructorMarker marker) {
    // Each set bit swaps its argument for a default. For example, mask 6 gives a null listener and
    // a zero duration, while shouldShowBanners always passes through unchanged.
    this(shouldShowBanners, (mask & 2) != 0 ? null : listener, (mask & 4) != 0 ? 0L : scrollDuration);
  }

  public final boolean getShouldShowBanners() {
    return this.shouldShowBanners;
  }

  public final ChatListListener getListener() {
    return this.listener;
  }

  public final long getScrollDuration() {
    return this.scrollDuration;
  }

  public final ObservableField<Boolean> getPromotionVisibility() {
    return this.promotionVisibility;
  }

  public final void setPromotionVisibility(ObservableField<Boolean> promotionVisibility) {
    // A null field is rejected here, so getPromotionVisibility never returns null.
    Intrinsics.checkNotNullParameter(promotionVisibility, "<set-?>");
    this.promotionVisibility = promotionVisibility;
  }

  public final String getSource() {
    return this.source;
  }

  public final BehaviorSubject<Pair<Boolean, PromotionArguments>> getFetchPromotions() {
    return this.fetchPromotions;
  }

  public final MyPromotionView.PromotionListener getPromotionListener() {
    return this.promotionListener;
  }

  public final void fetchPromotion(boolean isRefresh) {
    // With banners disabled nothing is emitted, so the listener never fires and visibility stays
    // false.
    if (this.shouldShowBanners) {
      PromotionArguments arguments = PromotionArguments.builder().setSize(Size.SMALL)
          .setPlacement(PromotionPlacement.of(FeedBannerType.CHAT_BANNER))
          .build();
      Intrinsics.checkNotNullExpressionValue(arguments, "builder.build()");
      // Every call emits, even one with the same arguments as before, so subscribers decide
      // whether a repeat matters.
      this.fetchPromotions.onNext(new Pair<>(isRefresh, arguments));
    }
  }


}
