/*
 * Contract for objects that write themselves to a Bundle and are rebuilt from one through a
 * Factory.
 */
package o;

import android.os.Bundle;

public interface BundleSerializable {
  Bundle toBundle();
  
  interface Factory<T extends BundleSerializable> {
    T create(Bundle data);
  }
}
