package o;

public abstract class Clocks {
    /**
     * Each call returns a new instance; neither clock holds state.
     */
    static Clock wallClock() {
        return new WallClock();
    }

    static Clock elapsedRealtimeClock() {
        return new ElapsedRealtimeClock();
    }
}
