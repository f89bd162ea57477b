/*
 * Records which screen opened the change-team-name flow as a single "source" extra. The value is
 * set either by the String constructor or copied from an argument map in putAllExtras.
 */
package com.app.dream11.myprofile.changeteamname;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public final class ChangeTeamNameFlowState extends FlowState {
  @Override
  public void putAllExtras(Map<String, ? extends Serializable> args) {
    Intrinsics.checkNotNullParameter(args, "args");
    this.putExtra("source", args.get("source"));
  }

  public ChangeTeamNameFlowState() {
    super(FlowStates.CHANGE_TEAM_NAME, null, 2, null);
  }

  public ChangeTeamNameFlowState(String screenSrc) {
    // Runs the no-arg constructor first so the flow constant reaches the superclass before the
    // extra is put.
    this();
    Intrinsics.checkNotNullParameter(screenSrc, "screenSrc");
    this.putExtra("source", (Serializable)screenSrc);
  }
}
