/*
 * Value object for one log server, holding its public key, a hash of that key computed once at
 * construction, an optional validity end date, the current operator name and a list of earlier
 * operators. getOperator finds which operator name applies at a given date by scanning the earlier
 * operators sorted with TimestampComparator. equals, hashCode and toString cover the four
 * constructor values but not the derived hash.
 */
package o;

import java.security.PublicKey;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LogServer {
    private final PublicKey key;
    private final byte[] keyHash;
    private final Date validUntil;
    private final String operator;
    private final List<PreviousOperator> previousOperators;

    public LogServer(PublicKey key, Date validUntil, String operator,
                     List<PreviousOperator> previousOperators) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(operator, "operator");
        Intrinsics.checkNotNullParameter(previousOperators, "previousOperators");
        
        this.key = key;
        // Unlike the other arguments, validUntil is not null-checked, and hashCode treats a null
        // value as 0.
        this.validUntil = validUntil;
        this.operator = operator;
        this.previousOperators = previousOperators;
        // Derived from the key by KeyUtils.keyHash; because it follows from the key, equals and
        // hashCode leave it out.
        this.keyHash = KeyUtils.keyHash(key);
    }


    
    public final PublicKey getKey() {
        return this.key;
    }

    
    public final Date getValidUntil() {
        return this.validUntil;
    }

    
    /**
     * Returns the stored array itself, not a copy.
     */
    public final byte[] getKeyHash() {
        return this.keyHash;
    }

    /**
     * Returns the operator that ran this log at the given time: the first previous operator,
     * in timestamp order, whose timestamp lies after it, else the current operator.
     */
    public final String getOperator(Date timestamp) {
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        // A sorted copy is made on every call, leaving previousOperators in its given order.
        // Example: with entries ending at t1 and then at t2, a timestamp between them gives the
        // second entry's name; a timestamp exactly equal to t2 is not before it, so the current
        // operator is returned.
        for (Object entry : (Iterable) kotlin.collections.CollectionsKt.sortedWith((Iterable) this.previousOperators,
                new TimestampComparator())) {
            PreviousOperator operatorEntry = (PreviousOperator) entry;
            if (timestamp.compareTo(operatorEntry.getEndDate()) < 0) {
                return operatorEntry.getName();
            }
        }
        return this.operator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogServer)) return false;
        LogServer that = (LogServer) other;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(this.validUntil, that.validUntil)) return false;
        if (!Intrinsics.areEqual(this.operator, that.operator)) return false;
        if (!Intrinsics.areEqual(this.previousOperators, that.previousOperators)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        result = 31 * result + (this.validUntil == null ? 0 : this.validUntil.hashCode());
        result = 31 * result + this.operator.hashCode();
        result = 31 * result + this.previousOperators.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LogServer(key=" + this.key
                + ", validUntil=" + this.validUntil
                + ", operator=" + this.operator
                + ", previousOperators=" + this.previousOperators
                + ')';
    }
}
