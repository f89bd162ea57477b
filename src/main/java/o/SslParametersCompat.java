package o;

import java.security.AlgorithmConstraints;

import javax.net.ssl.SSLParameters;

public final class SslParametersCompat {

  /**
   * Sets algorithmConstraints.
   *
   * @param sslParameters Instance of {@link SSLParameters} on which to set algorithmConstraints.
   * @param algorithmConstraints Instance of {@link AlgorithmConstraints} to set.
   */
  public static void setAlgorithmConstraints(
      SSLParameters sslParameters, Object algorithmConstraints) {
    // Throws ClassCastException if the argument is not an AlgorithmConstraints.
    sslParameters.setAlgorithmConstraints((AlgorithmConstraints) algorithmConstraints);
  }
}
