/*
 * Immutable wrapper for a single boolean; equality and hash depend only on that value.
 */
package o;

public final class LoadedFlag {
  private final boolean loaded;

  public final boolean isLoaded() {
    return loaded;
  }

  public LoadedFlag(boolean loaded) {
    this.loaded = loaded;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LoadedFlag)) {
      return false;
    }
    LoadedFlag that = (LoadedFlag) other;
    return this.loaded == that.loaded;
  }

  @Override
  public int hashCode() {
    int result = loaded ? 1 : 0;
    // The second check maps any nonzero result back to 1, so true hashes to 1 and false to 0.
    return result != 0 ? 1 : result;
  }

  @Override
  public String toString() {
    return "_View_All_Loaded_Boolean__(value=" + loaded + ')';
  }

}
