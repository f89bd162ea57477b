/*
 * A closed event type holding either a selected UpiApp or nothing. The private no-argument
 * constructor limits subclasses to the nested ones, which use the public byte constructor. The
 * byte argument is ignored.
 */
package o;

import com.alralin.commons.upi.UpiApp;

public abstract class UpiAppEvent {
    private UpiAppEvent() {
    }

    public UpiAppEvent(byte b) {
        this();
    }

    /**
     * Carries a non-null app, and equality and hashing follow that app.
     */
    public static final class AppInfo extends UpiAppEvent {
        private final UpiApp appInfo;

        public AppInfo(UpiApp upiApp) {
            super((byte) 0);
            Checks.checkParameter(upiApp, "appInfo");
            this.appInfo = upiApp;
        }

        public final UpiApp getAppInfo() {
            return this.appInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppInfo)) {
                return false;
            }
            return Checks.areEqual(this.appInfo, ((AppInfo) obj).appInfo);
        }

        @Override
        public int hashCode() {
            return this.appInfo.hashCode();
        }

        @Override
        public String toString() {
            UpiApp upiApp = this.appInfo;
            return "AppInfo(appInfo=" + upiApp + ')';
        }
    }

    /**
     * A single shared instance; it has no equals override, so it compares by identity.
     */
    public static final class Empty extends UpiAppEvent {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super((byte) 0);
        }
    }
}
