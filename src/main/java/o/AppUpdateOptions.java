/*
 * Immutable value holding an app update type and whether asset pack deletion is allowed, read
 * through the Play Core AppUpdateOptions accessors. equals, hashCode and toString all derive from
 * these two fields, so two instances with the same pair compare equal and hash alike.
 */
package o;

final class AppUpdateOptions extends com.google.android.play.core.appupdate.AppUpdateOptions {
    private final int appUpdateType;
    private final boolean allowAssetPackDeletion;

    AppUpdateOptions(int updateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = updateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final int appUpdateType() {
        return this.appUpdateType;
    }

    @Override
    public final boolean allowAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean z = obj instanceof com.google.android.play.core.appupdate.AppUpdateOptions;
        if (z) {
            com.google.android.play.core.appupdate.AppUpdateOptions chooser = (com.google.android.play.core.appupdate.AppUpdateOptions) obj;
            // Compares through the other object's accessors, so any AppUpdateOptions
            // implementation reporting the same two values counts as equal.
            if (this.appUpdateType == chooser.appUpdateType() && this.allowAssetPackDeletion == chooser.allowAssetPackDeletion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR: the XORed type is multiplied by 1000003, then XORed
        // with 1231 for true or 1237 for false, the constants Boolean.hashCode uses.
        return (this.appUpdateType ^ 0xF4243) * 1000003 ^ (true != this.allowAssetPackDeletion ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        int appUpdateType = this.appUpdateType;
        boolean allowAssetPackDeletion = this.allowAssetPackDeletion;
        StringBuilder sb = new StringBuilder("AppUpdateOptions{appUpdateType=");
        sb.append(appUpdateType);
        sb.append(", allowAssetPackDeletion=");
        sb.append(allowAssetPackDeletion);
        sb.append("}");
        return sb.toString();
    }
}
