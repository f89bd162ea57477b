/*
 * Wraps an Android Vibrator to play a waveform from a HapticConfig pattern. The constructor sets
 * vibrator and pattern together only when the config and its pattern exist, the pattern is valid,
 * the API level is 23 or higher and vibrate permission holds; otherwise both stay null and vibrate
 * and cancel do nothing. The constructor, vibrate and cancel catch and print exceptions instead of
 * throwing.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationHelper {
    public LinearOutSlowInInterpolator pattern;
    public Vibrator vibrator;

    public VibrationHelper(Context context, HapticConfig hapticConfig) {
        if (hapticConfig != null) {
            try {
                LinearOutSlowInInterpolator vibrationPattern = hapticConfig.pattern;
                if (vibrationPattern != null) {
                    // An invalid pattern leaves both fields null, which turns vibrate and cancel
                    // into no-ops.
                    if (!vibrationPattern.valid) {
                        return;
                    }
                    if (vibrationPattern != null) {
                        if (Build.VERSION.SDK_INT >= 23 && hasVibratePermission(context)) {
                            // getSystemService can return null, so pattern may be set while
                            // vibrator is still null; vibrate and cancel check both.
                            this.vibrator = context.getSystemService(Vibrator.class);
                            this.pattern = hapticConfig.pattern;
                        } else {
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    public void vibrate() {
        try {
            if (this.pattern == null || !this.pattern.valid) {
                return;
            }
            VibrationEffect createWaveform;
            // Playback needs API 29 although setup accepts 23, so on 23 to 28 the helper is
            // configured but vibrate stays silent.
            if (Build.VERSION.SDK_INT >= 29 && this.vibrator != null) {
                LinearOutSlowInInterpolator vibrationPattern = this.pattern;
                if (vibrationPattern != null) {
                    // repeat true passes index 1, looping from the second timing entry; false
                    // passes -1 to play once. Mismatched timing and amplitude lengths throw and
                    // are caught below.
                    createWaveform = VibrationEffect.createWaveform(vibrationPattern.pattern, this.pattern.values, this.pattern.repeat ? 1 : -1);
                    if (createWaveform != null) {
                        this.vibrator.vibrate(createWaveform);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasVibratePermission(Context context) {
        // Below API 29 permission is treated as granted; from 29 on any result other than
        // PackageManager.PERMISSION_GRANTED (0) denies it.
        if (Build.VERSION.SDK_INT >= 29 && context.checkSelfPermission("android.permission.VIBRATE") != 0) {
            return false;
        }
        return true;
    }

    public void cancel() {
        try {
            // Cancels only when setup fully succeeded, using the same checks as vibrate apart from
            // the API level.
            if (this.pattern != null && this.pattern.valid && this.vibrator != null) {
                this.vibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
