/*
 * Converts API connection statuses into a local enum, and from that enum derives event names, the
 * next status, and the styling of a follow button. toConnectionStatus and getConnectionStatusValue
 * read the API type, while the other public methods work on ConnectionStatus. Several switches
 * rely on fall-through: a case with no return of its own leaves the switch and reaches the
 * statement after it. Every switch except the one in bindConnectionStatus throws
 * NullPointerException on a null status.
 */
package com.app.dream11.social;

import android.content.res.Resources;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import common.TextResolver;

public class SocialHelper {
  /**
   * These strings are what getConnectionStatusValue returns; none is final, so reassigning one
   * changes that method's result.
   */
  private static String unknownValue = "UNKNOWN";
  public static String followingValue = "FOLLOWING";
  public static String followValue = "FOLLOW";
  private static String bothValue = "BOTH";
  private static String blockValue = "BLOCK";
  private static String blockedByValue = "BLOCKED_BY";
  private static String notConnectedValue = "NOT_CONNECTED";

  /**
   * BOTH and FOLLOWING fall out of the switch to the unfollow event, while BLOCKED_BY and UNKNOWN
   * both give an empty string.
   */
  public static String getButtonClickEvent(ConnectionStatus status) {
    switch (status) {
      default:
        return "";
      case UNKNOWN:
        return "";
      case NOT_CONNECTED:
      case FOLLOW:
        return "FollowButtonClicked";
      case BLOCK:
        return "UnblockClicked";
      case BOTH:
      case FOLLOWING:
    }
    return "UnfollowButtonClicked";
  }

  /**
   * Unlike getButtonClickEvent, BLOCK has no case here, so BLOCK and BLOCKED_BY reach default and
   * return an empty string.
   */
  public static String getButtonClientEvent(ConnectionStatus status) {
    switch (status) {
      default:
        return "";
      case UNKNOWN:
        return "";
      case NOT_CONNECTED:
      case FOLLOW:
        return "FollowButtonClient";
      case BOTH:
      case FOLLOWING:
    }
    return "UnfollowButtonClient";
  }

  /**
   * NOT_CONNECTED falls out of the switch to notConnectedValue, and any API value with no case,
   * such as an unknown one, maps to "UNKNOWN".
   */
  public static String getConnectionStatusValue(MyConnectionStatus status) {
    switch (status) {
      default:
        return unknownValue;
      case FOLLOWING:
        return followingValue;
      case FOLLOW:
        return followValue;
      case BOTH:
        return bothValue;
      case BLOCK:
        return blockValue;
      case BLOCKED_BY:
        return blockedByValue;
      case NOT_CONNECTED:
    }
    return notConnectedValue;
  }

  /**
   * The following states swap in pairs: NOT_CONNECTED becomes FOLLOWING and back, and FOLLOW
   * becomes BOTH and back. BLOCK falls through to NOT_CONNECTED, while BLOCKED_BY and UNKNOWN map
   * to themselves.
   */
  public static ConnectionStatus getToggledStatus(ConnectionStatus status) {
    switch (status) {
      default:
        return ConnectionStatus.UNKNOWN;
      case UNKNOWN:
        return ConnectionStatus.UNKNOWN;
      case NOT_CONNECTED:
        return ConnectionStatus.FOLLOWING;
      case FOLLOWING:
        return ConnectionStatus.NOT_CONNECTED;
      case FOLLOW:
        return ConnectionStatus.BOTH;
      case BOTH:
        return ConnectionStatus.FOLLOW;
      case BLOCKED_BY:
        return ConnectionStatus.BLOCKED_BY;
      case BLOCK:
    }
    return ConnectionStatus.NOT_CONNECTED;
  }

  /**
   * A null status leaves the view as it is; UNKNOWN hides it by passing visibility 8, which is
   * View.GONE.
   */
  public static void bindConnectionStatus(D11TextView view, ConnectionStatus status, boolean showFollowStyle) {
    if (status == null)
      return;
    switch (status) {
      default:
        return;
      case UNKNOWN:
        view.setVisibility(8);
        return;
      case NOT_CONNECTED:
      case FOLLOW:
      case BLOCKED_BY:
        // showFollowStyle only has an effect for these three statuses; BOTH, FOLLOWING and BLOCK
        // always fall through to the following style.
        if (showFollowStyle) {
          applyFollowButtonStyle(view, status);
          return;
        }
        applyFollowingButtonStyle(view, status);
        return;
      case BOTH:
      case FOLLOWING:
      case BLOCK:
    }
    applyFollowingButtonStyle(view, status);
  }

  /**
   * The two style helpers differ only in text colour and background drawable; each sets its text
   * from the status label through TextResolver.
   */
  private static void applyFollowButtonStyle(D11TextView view, ConnectionStatus status) {
    Resources resources = view.getResources();
    view.setTextColor(resources.getColor(R.color.social_follow_text));
    view.setBackground(resources.getDrawable(R.drawable.social_follow_button));
    view.setText(TextResolver.resolve(view.getContext(), status.getText()));
  }

  private static void applyFollowingButtonStyle(D11TextView view, ConnectionStatus status) {
    Resources resources = view.getResources();
    view.setTextColor(resources.getColor(R.color.social_following_text));
    view.setBackground(resources.getDrawable(R.drawable.social_following_button));
    view.setText(TextResolver.resolve(view.getContext(), status.getText()));
  }

  /**
   * This mirrors getConnectionStatusValue but returns enum constants, so any API value without a
   * case becomes UNKNOWN.
   */
  public static ConnectionStatus toConnectionStatus(MyConnectionStatus status) {
    switch (status) {
      default:
        return ConnectionStatus.UNKNOWN;
      case FOLLOWING:
        return ConnectionStatus.FOLLOWING;
      case FOLLOW:
        return ConnectionStatus.FOLLOW;
      case BOTH:
        return ConnectionStatus.BOTH;
      case BLOCK:
        return ConnectionStatus.BLOCK;
      case BLOCKED_BY:
        return ConnectionStatus.BLOCKED_BY;
      case NOT_CONNECTED:
    } 
    return ConnectionStatus.NOT_CONNECTED;
  }

  /**
   * Each constant supplies its own button label. Labels can differ from the constant's name:
   * FOLLOW shows "FOLLOW BACK", BLOCK shows "UNBLOCK", and BOTH shares "FOLLOWING".
   */
  public enum ConnectionStatus {
    FOLLOW {
      public String getText() {
        return "FOLLOW BACK";
      }
    },
    FOLLOWING {
      public String getText() {
        return "FOLLOWING";
      }
    },
    BLOCK {
      public String getText() {
        return "UNBLOCK";
      }
    },
    BOTH {
      public String getText() {
        return "FOLLOWING";
      }
    },
    BLOCKED_BY {
      public String getText() {
        return "FOLLOW";
      }
    },
    NOT_CONNECTED {
      public String getText() {
        return "FOLLOW";
      }
    },
    UNKNOWN {
      public String getText() {
        return "";
      }
    };

    public abstract String getText();
  }

  /**
   * getPos does not follow declaration order: FRIENDS is the third constant (ordinal 2) but
   * returns 3.
   */
  public enum FOLLOW_FOLLOWER {
    FOLLOWERS("Followers") {
      public int getPos() {
        return 0;
      }
    },
    FOLLOWING("Following") {
      public int getPos() {
        return 1;
      }
    },
    FRIENDS("Friends") {
      public int getPos() {
        return 3;
      }
    };

    public final String tabName;

    FOLLOW_FOLLOWER(String tabName) {
      this.tabName = tabName;
    }

    public abstract int getPos();
  }
}
