/*
 * Provides one shared Glide cache-key signature that adds no bytes to the disk cache key, so a key
 * built with it depends only on its other parts.
 */
package o;

import java.security.MessageDigest;

/**
 * A singleton empty signature.
 */
public final class EmptySignature implements com.bumptech.glide.load.Key {

  /**
   * Created eagerly at class load; the private constructor keeps it the only instance.
   */
  private static final EmptySignature CampaignStorageManager$storage$2 = new EmptySignature();

  public static EmptySignature CampaignStorageManager$storage$2() {
    return CampaignStorageManager$storage$2;
  }

  private EmptySignature() {  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
