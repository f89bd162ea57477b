/*
 * Holds a call timeout and a logging flag; only the timeout is exposed, through
 * CustomAttribute.getValue, while equals, hashCode and toString use both fields.
 */
package o;

public final class TimeoutConfig implements CustomAttribute {
    private final long callTimeout;
    private final boolean shouldEnableLogging;

    public TimeoutConfig(long callTimeout, boolean shouldEnableLogging) {
        this.callTimeout = callTimeout;
        this.shouldEnableLogging = shouldEnableLogging;
    }

    public TimeoutConfig(long callTimeout, boolean shouldEnableLogging, int mask) {
        // Mask bit 2 forces logging off, e.g. new TimeoutConfig(5000, true, 2) stores false; other
        // bits are ignored and the timeout is always kept.
        this(callTimeout, (mask & 2) != 0 ? false : shouldEnableLogging);
    }

    @Override // o.CustomAttribute
    public long getValue() {
        return this.callTimeout;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeoutConfig)) {
            return false;
        }
        TimeoutConfig timeoutConfig = (TimeoutConfig) obj;
        if (this.callTimeout != timeoutConfig.callTimeout) {
            return false;
        }
        return this.shouldEnableLogging == timeoutConfig.shouldEnableLogging;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = Long.hashCode(this.callTimeout);
        int logging = this.shouldEnableLogging ? 1 : 0;
        // The flag adds 1 when true, e.g. a timeout of 10 hashes to 10*31 + 1 = 311 with logging
        // on and 310 with it off.
        return (hashCode * 31) + (logging != 0 ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "TimeoutConfig(callTimeout=" + this.callTimeout + ", shouldEnableLogging=" + this.shouldEnableLogging + ')';
    }
}
