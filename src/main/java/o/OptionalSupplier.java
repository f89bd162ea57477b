/*
 * Glide request-options factory that returns the options given at construction. When those were
 * null, it returns fresh default options on each call.
 */
package o;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

class OptionalSupplier implements Glide.RequestOptionsFactory {
  final RequestOptions requestOptions;

  OptionalSupplier(RequestOptions requestOptions) {
    this.requestOptions = requestOptions;
  }

  @Override
  public RequestOptions build() {
    return this.requestOptions != null ? this.requestOptions : new RequestOptions();
  }
}
