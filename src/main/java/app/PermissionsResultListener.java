/*
 * Callback given a request code plus parallel arrays of permission names and grant results,
 * answering with a boolean.
 */
package app;

public interface PermissionsResultListener {
   boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
