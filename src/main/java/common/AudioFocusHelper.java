package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.core.content.ContextCompat;

/**
 * Asks the system for audio focus on behalf of a player view and tells its listener when focus is
 * gained or lost and when the audio output becomes noisy (headphones unplugged).
 */
public final class AudioFocusHelper {

  public interface Listener {
    void onAudioFocusChanged(boolean hasFocus);

    void onAudioBecomingNoisy();
  }

  private final Context context;
  private final AudioManager audioManager;
  private Listener listener;
  private boolean noisyRegistered;

  private final AudioManager.OnAudioFocusChangeListener focusListener = change -> {
    Listener current = listener;
    if (current != null) {
      current.onAudioFocusChanged(change == AudioManager.AUDIOFOCUS_GAIN);
    }
  };

  private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      Listener current = listener;
      if (current != null && AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
        current.onAudioBecomingNoisy();
      }
    }
  };

  public AudioFocusHelper(Context context) {
    this.context = context.getApplicationContext();
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  /** Returns whether focus was granted; the listener hears later changes and noisy output. */
  public boolean requestAudioFocus(Listener listener) {
    this.listener = listener;
    if (!noisyRegistered) {
      ContextCompat.registerReceiver(context, noisyReceiver,
          new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), ContextCompat.RECEIVER_NOT_EXPORTED);
      noisyRegistered = true;
    }
    return audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
  }

  public void abandonAudioFocus() {
    audioManager.abandonAudioFocus(focusListener);
  }

  public void unregisterNoisyReceiver() {
    if (noisyRegistered) {
      context.unregisterReceiver(noisyReceiver);
      noisyRegistered = false;
    }
  }
}
