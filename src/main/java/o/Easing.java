/*
 * Value object for a StorageMigrationSuccess analytics event, holding six parameters about a
 * storage key migration. invoke turns them into a new HashMap keyed by parameter name, plus
 * eventName, so the map has seven entries. The constructor rejects null for each parameter.
 * Because of that, hashCode can call each field's hashCode directly, and equals compares all six
 * fields in declaration order.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Easing implements centerY {
    private final EventCountParam migratedKeyCount;
    private final EventDurationParam migrationDuration;
    private final PercentageValue migrationPercentage;
    private final EventEnabledParam totalKeyCount;
    private final EventKeysParam totalStorageKeys;
    private final EventNameParam unMigratedKeys;

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter, which throws on null with the
     * parameter name in the message.
     */
    public Easing(EventCountParam _migratedKeyCount, EventDurationParam _migrationDuration, PercentageValue _migrationPercentage, EventEnabledParam _totalKeyCount, EventKeysParam _totalStorageKeys, EventNameParam _unMigratedKeys) {
        Intrinsics.checkNotNullParameter(_migratedKeyCount, "_migratedKeyCount");
        Intrinsics.checkNotNullParameter(_migrationDuration, "_migrationDuration");
        Intrinsics.checkNotNullParameter(_migrationPercentage, "_migrationPercentage");
        Intrinsics.checkNotNullParameter(_totalKeyCount, "_totalKeyCount");
        Intrinsics.checkNotNullParameter(_totalStorageKeys, "_totalStorageKeys");
        Intrinsics.checkNotNullParameter(_unMigratedKeys, "_unMigratedKeys");
        this.migratedKeyCount = _migratedKeyCount;
        this.migrationDuration = _migrationDuration;
        this.migrationPercentage = _migrationPercentage;
        this.totalKeyCount = _totalKeyCount;
        this.totalStorageKeys = _totalStorageKeys;
        this.unMigratedKeys = _unMigratedKeys;
    }

    @Override
    public Map<String, Object> invoke() {
        Map map = new HashMap();
        map.put("eventName", "StorageMigrationSuccess");
        // The parameter types expose their values through differently named accessors (valueOf,
        // getValue, invoke). The map keys match the field names, not the underscore-prefixed
        // constructor names.
        map.put("migratedKeyCount", this.migratedKeyCount.valueOf());
        map.put("migrationDuration", this.migrationDuration.getValue());
        map.put("migrationPercentage", this.migrationPercentage.getValue());
        map.put("totalKeyCount", this.totalKeyCount.invoke());
        map.put("totalStorageKeys", this.totalStorageKeys.getValue());
        map.put("unMigratedKeys", this.unMigratedKeys.getValue());
        return map;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Easing)) {
            return false;
        } else {
            Easing other = (Easing)object;
            // Comparison stops at the first field that differs.
            if (!Intrinsics.areEqual(this.migratedKeyCount, other.migratedKeyCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.migrationDuration, other.migrationDuration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.migrationPercentage, other.migrationPercentage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalKeyCount, other.totalKeyCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalStorageKeys, other.totalStorageKeys)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.unMigratedKeys, other.unMigratedKeys);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes as ((((a*31+b)*31+c)*31+d)*31+e)*31+f, and int overflow
        // wraps. For example, hashes 1 to 6 give 33, 1026, 31810, 986115 and finally 30569571.
        return ((((this.migratedKeyCount.hashCode() * 31 + this.migrationDuration.hashCode()) * 31 + this.migrationPercentage.hashCode()) * 31 + this.totalKeyCount.hashCode()) * 31 + this.totalStorageKeys.hashCode()) * 31 + this.unMigratedKeys.hashCode();
    }

    @Override
    public String toString() {
        // Labels use the underscore-prefixed constructor parameter names, unlike the keys written
        // by invoke.
        return "StorageMigrationSuccess(_migratedKeyCount=" + this.migratedKeyCount + ", _migrationDuration=" + this.migrationDuration + ", _migrationPercentage=" + this.migrationPercentage + ", _totalKeyCount=" + this.totalKeyCount + ", _totalStorageKeys=" + this.totalStorageKeys + ", _unMigratedKeys=" + this.unMigratedKeys + ')';
    }
}
