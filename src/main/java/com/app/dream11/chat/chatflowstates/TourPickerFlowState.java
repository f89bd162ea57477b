/*
 * Tour picker flow state that keeps a group id and a source as mutable fields and also puts their
 * starting values into extras.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TourPickerFlowState extends FlowState {
  private String groupId = "";
  private String source = "";

  public final String getGroupId() {
    return groupId;
  }

  public final void setGroupId(String groupId) {
    Intrinsics.checkNotNullParameter(groupId, "<set-?>");
    this.groupId = groupId;
  }

  public final String getSource() {
    return source;
  }

  public final void setSource(String source) {
    Intrinsics.checkNotNullParameter(source, "<set-?>");
    this.source = source;
  }

  public TourPickerFlowState() {
    super(FlowStates.TOUR_PICKER, null, 2, null);
    // The extras are written once, from the fields' starting value ""; the setters change only the
    // fields, so the extras stay "" unless they are written somewhere else.
    putExtra(SOURCE, source);
    putExtra(GROUP_ID, groupId);
  }

  private static final String GROUP_ID = "groupId";
  private static final String SOURCE = "source";
  public static final TourPickerFlowState.Companion Companion = new TourPickerFlowState.Companion(null);

  /**
   * Companion for TourPickerFlowState
   */
  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
