/*
 * Repeating 200 ms tick that adds 200 to the target's counter whenever its player is playing,
 * passes the new total to the callback from ah$a, and reposts itself through the object that
 * s.valueOf returns.
 */
package o;

import androidx.media3.common.Player;

import com.fentavio.storyly.storylypresenter.storylylayer.s;

public final class TickRunnable implements Runnable {
    public final s target;

    public TickRunnable(s layer) {
        this.target = layer;
    }

    @Override
    public final void run() {
        s layer = this.target;
        Player player = layer.values;
        // Elapsed time only advances while playback is running
        if (player != null && player.isPlaying()) {
            layer.BuildConfig += 200L;
            layer.ah$a().invoke(layer.BuildConfig);
        }
        // Reposts on every run, paused or not, so the loop keeps going.
        s.valueOf(this.target).postDelayed(this, 200L);
    }
}
