/*
 * Offers the user three choices, exit, exit and block, or cancel, and turns each into a view
 * event. The presenter builds its view model from the resource provider, the stored invitor name
 * and the social feature's config, and passes itself in as the handler for the view model's button
 * callbacks. Each callback posts a DataViewEvent that carries one of three int codes and no
 * payload, so whoever observes the events tells the actions apart by code alone.
 */
package com.app.dream11.chat.presenters;

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.DataViewEvent;
import o.FlowViewModel;
import o.ParamChecks;
import common.ResourceProvider;
import o.SocialFeature;

public final class ExitOrBlockUserPresenter extends FlowViewModel<ExitOrBlockUserVM>
        implements ExitOrBlockUserVM.ExitOrBlockUserHandler {

  private final ResourceProvider resourceProvider;
  private final SocialFeature socialFeature;

  public ExitOrBlockUserPresenter(ResourceProvider resourceProvider, SocialFeature socialFeature) {
    super();
    ParamChecks.checkNotNull(resourceProvider, "resourceProvider");
    ParamChecks.checkNotNull(socialFeature, "socialFeature");
    this.resourceProvider = resourceProvider;
    this.socialFeature = socialFeature;
  }

  public final ResourceProvider getResourceProvider() {
    return this.resourceProvider;
  }

  public final SocialFeature getSocialFeature() {
    return this.socialFeature;
  }

  /**
   * Defaults to empty, and is read only when initializeVM runs, so setGroupInvitorName must be
   * called before that for the name to show.
   */
  private String groupInvitorName = "";

  public final String getGroupInvitorName() {
    return this.groupInvitorName;
  }

  public final void setGroupInvitorName(String groupInvitorName) {
    ParamChecks.checkNotNull(groupInvitorName, "<set-?>");
    this.groupInvitorName = groupInvitorName;
  }

  @Override
  public ExitOrBlockUserVM initializeVM() {
    // Passing this as the handler routes the view model's click callbacks back to the three
    // methods below.
    return new ExitOrBlockUserVM(
            this, resourceProvider, groupInvitorName, socialFeature.getConfig());
  }

  @Override
  public void onExitClicked() {
    this.postViewEvent(new DataViewEvent(ON_EXIT_CLICKED, null));
  }

  @Override
  public void onExitBlockClicked() {
    this.postViewEvent(new DataViewEvent(ON_EXIT_BLOCK_CLICKED, null));
  }

  @Override
  public void onCancelClicked() {
    this.postViewEvent(new DataViewEvent(ON_CANCEL_CLICKED, null));
  }

  /**
   * The companion has no members of its own here, so it only mirrors the static layout.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  /**
   * Observers switch on these values, so changing them silently remaps actions.
   */
  public static final int ON_EXIT_CLICKED = 0;
  public static final int ON_EXIT_BLOCK_CLICKED = 1;
  public static final int ON_CANCEL_CLICKED = 2;

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
