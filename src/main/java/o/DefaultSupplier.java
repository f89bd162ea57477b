/*
 * Glide request-options factory returning a new default RequestOptions on every call.
 */
package o;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

class DefaultSupplier implements Glide.RequestOptionsFactory {

  @Override
  public RequestOptions build() {
    return new RequestOptions();
  }
}
