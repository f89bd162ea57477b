package o;

import com.google.gson.annotations.Expose;

public final class createVariable {
    /**
     * No method in this class assigns data, so getData returns whatever was set from outside or
     * otherwise null.
     */
    @LocationManagerCompat$Api28Impl(value = "data")
    @Expose
    private getDisplayStrength data;

    public final getDisplayStrength getData() {
        return this.data;
    }
}
