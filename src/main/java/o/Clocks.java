package o;

public abstract class Clocks {
    /**
     * Each call returns a new instance; neither clock holds state.
     */
    static MillisClock wallClock() {
        return new WallClock();
    }

    static MillisClock elapsedRealtimeClock() {
        return new ElapsedRealtimeMillisClock();
    }
}
