/*
 * Holds four confetti particle options and gives them value equality, hashing and a readable
 * string.
 */
package o;

public final class ConfettiConfig {
    public boolean fadeOut;
    public long timeToLive;
    public boolean rotate;
    public boolean accelerate;

    public ConfettiConfig(final boolean fadeOut, final long timeToLive, final boolean rotate, final boolean accelerate) {
        this.fadeOut = fadeOut;
        this.timeToLive = timeToLive;
        this.rotate = rotate;
        this.accelerate = accelerate;
    }

    /**
     * Each set bit of n replaces one argument with a default: bit 1 makes fadeOut false, bit 2
     * sets timeToLive to 2000, bit 4 makes rotate true, bit 8 makes accelerate true.
     */
    public ConfettiConfig(boolean fadeOut, long timeToLive, boolean rotate, boolean accelerate, int n) {

        this((n & 1) != 0 ? false : fadeOut, (n & 2) != 0 ? 2000L : timeToLive, (n & 4) != 0 ? true : rotate, (n & 8) != 0 ? true : accelerate);
    }// ConfettiConfig

    public ConfettiConfig() {
        // Mask 15 sets every bit, so the no-argument config is fadeOut false, timeToLive 2000,
        // rotate true, accelerate true.
        this(false, 0L, false, false, 15);
    }

    // Equals Comparison
    @Override
    public boolean equals(final Object o) {
        if (this == o) {

            return true;
        }
        // The instanceof test also turns away null.
        if (!(o instanceof ConfettiConfig)) {

            return false;
        }
        final ConfettiConfig confettiConfig = (ConfettiConfig) o;
        if (this.fadeOut != confettiConfig.fadeOut) {
            return false;
        }
        if (this.timeToLive != confettiConfig.timeToLive) {

            return false;
        }
        if (this.rotate != confettiConfig.rotate) {

            return false;
        }
        if (this.accelerate != confettiConfig.accelerate) {

            return false;
        }
        return true;
    }

    //Generate Hash Code
    @Override
    public int hashCode() {
        boolean fadeOut = this.fadeOut;
        if (fadeOut) {
            fadeOut = true;
        }
        final int timeToLive = Long.hashCode(this.timeToLive);
        boolean rotate = this.rotate;
        if (rotate) {
            rotate = true;
        }
        boolean accelerate;
        if ((accelerate = this.accelerate)) {
            accelerate = true;
        }
        // Combines the same four fields equals compares, with booleans as 1 or 0, so equal configs
        // hash equal; the default config gives ((0*31+2000)*31+1)*31+1 = 1922032.
        return ((((fadeOut ? 1 : 0) * 31 + timeToLive) * 31 + (rotate ? 1 : 0)) * 31 + (accelerate ? 1 : 0));
    }

    // STRING REPRESENTATION OF INSTANCE
    @Override
    public String toString() {
        return "ConfettiConfig(fadeOut=" + this.fadeOut + ", timeToLive=" + this.timeToLive + ", rotate=" + this.rotate + ", accelerate=" + this.accelerate + ')';
    }

}// end of class
