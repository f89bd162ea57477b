package o;

/**
 * A waveform vibration: alternating off/on timings (ms) with their amplitudes; whether it is on,
 * and whether it repeats.
 */
public class VibrationPattern {
    public boolean enabled;
    public long[] timings;
    public int[] amplitudes;
    public boolean repeat;
}
