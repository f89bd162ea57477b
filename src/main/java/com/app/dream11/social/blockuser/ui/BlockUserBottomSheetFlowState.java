/*
 * Stores a user's id, guid, team name and source as extras on a flow state for the block-user
 * bottom sheet, and reads them back through typed getters.
 */
package com.app.dream11.social.blockuser.ui;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlockUserBottomSheetFlowState extends FlowState {
  public static final Companion Companion = new Companion((byte) 0);
  
  /**
   * The key's unusual casing is harmless because getGUid reads the same constant.
   */
  private static final String GUID = "guUId";
  
  private static final String SOURCE = "source";
  
  private static final String TEAM_NAME = "teamName";
  
  private static final String USER_ID = "userId";
  
  // Default-argument entry point: bit 4 of the mask replaces teamName with an empty string.
  public BlockUserBottomSheetFlowState(int userId, String userGuid, String teamName, String source, int mask, DefaultConstructorMarker marker) {
    this(userId, userGuid, (mask & 4) != 0 ? "" : teamName, source);
  }
  
  public BlockUserBottomSheetFlowState(int userId, String userGuid, String teamName, String source) {
    super(FlowStates.BLOCK_USER_BOTTOM_SHEET, null, 2, null);
    // The id is boxed before storage and read back with getInt.
    putExtra(USER_ID, Integer.valueOf(userId));
    putExtra(GUID, userGuid);
    putExtra(TEAM_NAME, teamName);
    putExtra(SOURCE, source);
  }
  
  public final String getGUid() {
    // A missing extra gives an empty string in this getter and the other string getters.
    return getString(GUID, "");
  }
  
  public final String getSource() {
    return getString(SOURCE, "");
  }
  
  public final String getTeamName() {
    return getString(TEAM_NAME, "");
  }
  
  public final int getUserId() {
    // Returns -1 when no user id extra is stored.
    return getInt(USER_ID, -1);
  }
  
  public static final class Companion {
    private Companion() {}

    public Companion(byte marker) {
      this();
    }
  }
}
