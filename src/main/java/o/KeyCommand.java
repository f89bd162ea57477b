/*
 * Declares a command that is attached to a VolumeInfo, started and updated, and that reports
 * through a Listener made by a Factory.
 */
package o;

public interface KeyCommand {
  void attach(VolumeInfo keyView);
  void start();
  void update(VolumeInfo volumeInfo);

  interface Listener {
    void onComplete();
    void onError(Throwable e);
    void onCancel();
    void onSuccess(PlaybackStateCompat state);
  }

  interface Factory {
    KeyCommand create(Listener listener);
  }
}
