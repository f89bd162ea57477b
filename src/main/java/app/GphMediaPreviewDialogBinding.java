/*
 * Binds the views of a media preview dialog layout to typed fields. inflate builds the layout and,
 * when asked, attaches it to the parent itself before calling bind; bind looks up each required
 * view by ID on the given root, stops at the first one not found and throws with its resource
 * name, and otherwise wraps the root, which must be a FrameLayout, with the found views. The
 * resulting object holds references only and adds no behaviour to the views.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.giphy.sdk.ui.views.GPHVideoPlayerView;

public final class GphMediaPreviewDialogBinding implements ViewBinding {
  public final ConstraintLayout actionsContainer;

  public final TextView channelName;

  public final ConstraintLayout dialogBody;

  public final ConstraintLayout dialogContainer;

  public final LinearLayout gphActionRemove;

  public final TextView gphActionRemoveText;

  public final LinearLayout gphActionSelect;

  public final TextView gphActionSelectText;

  public final LinearLayout gphActionViewGiphy;

  public final TextView gphActionViewGiphyText;

  public final GPHMediaView mainGif;

  public final ConstraintLayout userAttrContainer;

  public final GPHMediaView userChannelGifAvatar;

  public final ImageView verifiedBadge;

  public final GPHVideoPlayerView videoPlayerView;

  /**
   * Private: instances come only from bind, which has already checked that each view passed here
   * was found.
   */
  private GphMediaPreviewDialogBinding(FrameLayout rootView,
      ConstraintLayout actionsContainer, TextView channelName,
      ConstraintLayout dialogBody, ConstraintLayout dialogContainer,
      LinearLayout gphActionRemove, TextView gphActionRemoveText,
      LinearLayout gphActionSelect, TextView gphActionSelectText,
      LinearLayout gphActionViewGiphy, TextView gphActionViewGiphyText,
      GPHMediaView mainGif, ConstraintLayout userAttrContainer,
      GPHMediaView userChannelGifAvatar, ImageView verifiedBadge,
      GPHVideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.channelName = channelName;
    this.dialogBody = dialogBody;
    this.dialogContainer = dialogContainer;
    this.gphActionRemove = gphActionRemove;
    this.gphActionRemoveText = gphActionRemoveText;
    this.gphActionSelect = gphActionSelect;
    this.gphActionSelectText = gphActionSelectText;
    this.gphActionViewGiphy = gphActionViewGiphy;
    this.gphActionViewGiphyText = gphActionViewGiphyText;
    this.mainGif = mainGif;
    this.userAttrContainer = userAttrContainer;
    this.userChannelGifAvatar = userChannelGifAvatar;
    this.verifiedBadge = verifiedBadge;
    this.videoPlayerView = videoPlayerView;
  }

  /**
   * Root of the inflated layout, returned by getRoot and set in the constructor above.
   */
  private final FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding for a freshly inflated layout; the parent is also used to create the
   * layout's parameters.
   */
  public static GphMediaPreviewDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so LayoutInflater returns the layout's own root, which
    // bind needs; attaching is then done by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.gph_media_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GphMediaPreviewDialogBinding bind(View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Each lookup either fails and breaks out of this labelled block to the throw below, or
    // continues; the return is reached only when every checked view exists, and the first missing
    // one in this order is the one reported.
    missingId: {
      id = R.id.actionsContainer;
      ConstraintLayout actionsContainer = rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      ConstraintLayout dialogBody = rootView.findViewById(id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = rootView.findViewById(id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.gphActionMore;
      LinearLayout gphActionMore = rootView.findViewById(id);
      if (gphActionMore == null) {
        break missingId;
      }

      id = R.id.gphActionRemove;
      LinearLayout gphActionRemove = rootView.findViewById(id);
      if (gphActionRemove == null) {
        break missingId;
      }

      id = R.id.gphActionRemoveText;
      TextView gphActionRemoveText = rootView.findViewById(id);
      if (gphActionRemoveText == null) {
        break missingId;
      }

      id = R.id.gphActionSelect;
      LinearLayout gphActionSelect = rootView.findViewById(id);
      if (gphActionSelect == null) {
        break missingId;
      }

      id = R.id.gphActionSelectText;
      TextView gphActionSelectText = rootView.findViewById(id);
      if (gphActionSelectText == null) {
        break missingId;
      }

      id = R.id.gphActionViewGiphy;
      LinearLayout gphActionViewGiphy = rootView.findViewById(id);
      if (gphActionViewGiphy == null) {
        break missingId;
      }

      id = R.id.gphActionViewGiphyText;
      TextView gphActionViewGiphyText = rootView.findViewById(id);
      if (gphActionViewGiphyText == null) {
        break missingId;
      }

      id = R.id.mainGif;
      GPHMediaView mainGif = rootView.findViewById(id);
      if (mainGif == null) {
        break missingId;
      }

      id = R.id.userAttrContainer;
      ConstraintLayout userAttrContainer = rootView.findViewById(id);
      if (userAttrContainer == null) {
        break missingId;
      }

      id = R.id.userChannelGifAvatar;
      GPHMediaView userChannelGifAvatar = rootView.findViewById(id);
      if (userChannelGifAvatar == null) {
        break missingId;
      }

      id = R.id.verifiedBadge;
      ImageView verifiedBadge = rootView.findViewById(id);
      if (verifiedBadge == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      GPHVideoPlayerView videoPlayerView = rootView.findViewById(id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here.
      return new GphMediaPreviewDialogBinding((FrameLayout) rootView, actionsContainer, channelName,
          dialogBody, dialogContainer, gphActionRemove, gphActionRemoveText, gphActionSelect,
          gphActionSelectText, gphActionViewGiphy, gphActionViewGiphyText, mainGif,
          userAttrContainer, userChannelGifAvatar, verifiedBadge, videoPlayerView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
