package o;

import android.os.Trace;

/** Tracing helper methods. */
public final class Tracing {

  /** Record the beginning of a tracing section. */
  public static void beginSection(String sectionName) {
    // Each call must be paired with endSection on the same thread.
    Trace.beginSection(sectionName);
  }

  /** Record the end of a tracing section. */
  public static void endSection() {
    Trace.endSection();
  }
}
