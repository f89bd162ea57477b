/*
 * Holds one boolean, read through isEnabled, and compares instances by that value alone. The hash
 * is 1 for true and 0 for false, so equal flags always hash alike.
 */
package app;

public final class ApiPathServedFromCodePushFlag {
    private boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiPathServedFromCodePushFlag)) {
            return false;
        }
        return this.enabled == ((ApiPathServedFromCodePushFlag) obj).enabled;
    }

    @Override
    public int hashCode() {
        boolean flag = this.enabled;
        if (flag) {
            return 1;
        }
        return flag ? 1 : 0;
    }

    @Override
    public String toString() {
        return "_Is_Api_Path_Served_From_Code_Push_Boolean______(value=" + this.enabled + ')';
    }
}
