/*
 * Contract for bitmaps: encoding, creating by width, height and config, building keys, reporting
 * byte counts and recycling.
 */
package o;

import android.graphics.Bitmap;

interface BitmapHelper {
  String encode(Bitmap bitmap);
  
  Bitmap createBitmap(int width, int height, Bitmap.Config config);
  
  String getKey(int width, int height, Bitmap.Config config);
  
  Bitmap getBitmap();
  
  int getByteCount(Bitmap bitmap);
  
  void recycle(Bitmap bitmap);
}
