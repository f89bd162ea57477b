/*
 * Stores the arguments for the follow/followers list flow as serializable extras under five string
 * keys. The extras come either from the typed constructor or from a generic map via putAllExtras.
 * The typed constructor first runs the no-arg one, so the flow constant reaches the superclass
 * before any extra is written. getSource and getUserId read two of those extras back, each with
 * its own fallback.
 */
package com.app.dream11.myprofile;

import com.app.dream11.model.FlowState;
import com.app.dream11.social.SocialHelper;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.IntExtrasKt;

public final class FollowFollowersListFlowState extends FlowState {
  /**
   * Single holder built once through the byte-taking constructor; it carries no state.
   */
  public static final Companion Companion = new FollowFollowersListFlowState.Companion((byte)0);
  public static final String GUID = "guuid";
  public static final String POSITION = "position";
  public static final String SHOW_FRIENDS_TAB = "show_friends_tab";
  public static final String SOURCE = "source";
  public static final String USER_ID = "userId";

  public final String getSource() {
    return this.getString("source", "");
  }

  @Override
  public void putAllExtras(Map<String, ? extends Serializable> args) {
    Intrinsics.checkNotNullParameter(args, "args");
    // A missing or unreadable user id is stored as -1 here, while getUserId falls back to 0 only
    // when the key is absent.
    this.putExtra("userId", (Serializable)IntExtrasKt.getIntOrDefault(args.get("userId"), -1));
    this.putExtra("guuid", args.get("guuid"));
    this.putExtra("source", args.get("source"));
    // The map carries the tab as an int index into the FOLLOW_FOLLOWER constants, defaulting to 0,
    // the first constant; an index outside the constant range throws
    // ArrayIndexOutOfBoundsException.
    this.putExtra("position", (Serializable)SocialHelper.FOLLOW_FOLLOWER.values()[IntExtrasKt.getIntOrDefault(args.get("position"), 0)]);
    this.putExtra("show_friends_tab", args.get("show_friends_tab"));
  }

  public FollowFollowersListFlowState() {
    super(FlowStates.FOLLOW_FOLLOWING, null, 2, null);
  }

  public FollowFollowersListFlowState(int userId, String guid, String source, SocialHelper.FOLLOW_FOLLOWER position, boolean showFriendsTab) {
    this();
    Intrinsics.checkNotNullParameter(source, "source");
    Intrinsics.checkNotNullParameter(position, "position");
    this.putExtra("userId", (Serializable)userId);
    // A null guid is stored as the empty string, so this constructor never puts null under the
    // guid key.
    this.putExtra("guuid", (Serializable)(guid == null ? "" : guid));
    this.putExtra("source", (Serializable)source);
    this.putExtra("position", (Serializable)position);
    this.putExtra("show_friends_tab", (Serializable)showFriendsTab);
  }

  // Bits set in defaultsMask select the default value for source (4) and showFriendsTab (16).
  public FollowFollowersListFlowState(int userId, String guid, String source, SocialHelper.FOLLOW_FOLLOWER position, boolean showFriendsTab, int defaultsMask, DefaultConstructorMarker marker) {
    // For example, defaultsMask 20 (4 | 16) passes "" and false whatever source and showFriendsTab
    // were given, while a mask of 0 passes all five arguments through unchanged.
    this(userId, guid, (defaultsMask & 4) != 0 ? "" : source, position, (defaultsMask & 16) != 0 ? false : showFriendsTab);
  }

  public final int getUserId() {
    return this.getInt("userId", 0);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte unused) {
      this();
    }
  }
}
