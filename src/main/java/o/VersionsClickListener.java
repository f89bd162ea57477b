/*
 * Any click on the attached view calls UiVersions.open, whichever view it is.
 */
package o;

import android.view.View;

public final class VersionsClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    UiVersions.open();
  }
}
