/*
 * Holds wallet state as nullable boxed values: link, transaction and account flags, eligibility,
 * balance, channel, and credit and debit limits. It has accessors for every field except
 * walletChannel. Equality, hash and text form use all eight fields.
 */
package app;

public final class WalletResponse {

    private Boolean isLinked;

    private Boolean transactionPossible;

    private Double balance;

    /**
     * walletChannel has no accessor here, yet it still counts in equals, hashCode and toString.
     */
    private String walletChannel;

    private Boolean accountExist;

    private Boolean isEligible;

    private Double creditLimit;

    private Double debitLimit;

    /**
     * The accessors return boxed values that may be null, so unboxing isLinked into a boolean
     * without a check can throw.
     */
    public final Boolean isLinked() {
        return isLinked;
    }

    public final Boolean transactionPossible() {
        return transactionPossible;
    }

    public final Double balance() {
        return balance;
    }

    public final Boolean accountExist() {
        return accountExist;
    }

    public final Boolean isEligible() {
        return isEligible;
    }

    public final Double creditLimit() {
        return creditLimit;
    }

    public final Double debitLimit() {
        return debitLimit;
    }

    /**
     * Two instances are equal only when all eight fields match, walletChannel included, with null
     * matching only null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletResponse)) return false;
        WalletResponse otherType = (WalletResponse) other;
        if (!Checks.areEqual(this.isLinked, otherType.isLinked)) return false;
        if (!Checks.areEqual(this.transactionPossible, otherType.transactionPossible)) return false;
        if (!Checks.areEqual(this.balance, otherType.balance)) return false;
        if (!Checks.areEqual(this.walletChannel, otherType.walletChannel)) return false;
        if (!Checks.areEqual(this.accountExist, otherType.accountExist)) return false;
        if (!Checks.areEqual(this.isEligible, otherType.isEligible)) return false;
        if (!Checks.areEqual(this.creditLimit, otherType.creditLimit))
            return false;
        if (!Checks.areEqual(this.debitLimit, otherType.debitLimit))
            return false;
        return true;
    }

    @Override
    public int hashCode() {

        // Each field is folded in as result = 31 * result + hash, with null counting as 0, in
        // declaration order; reordering the fields changes the hash. If all fields are null the
        // result is 0. If only isLinked is set and is false (hash 1237), the result is 1237 times
        // 31 to the seventh power, wrapped to int.
        Boolean value = this.isLinked;
        int result = (value != null ? value.hashCode() : 0);
        Boolean value1 = this.transactionPossible;
        result = 31 * result + (value1 != null ? value1.hashCode() : 0);
        Double value2 = this.balance;
        result = 31 * result + (value2 != null ? value2.hashCode() : 0);
        String value3 = this.walletChannel;
        result = 31 * result + (value3 != null ? value3.hashCode() : 0);
        Boolean value4 = this.accountExist;
        result = 31 * result + (value4 != null ? value4.hashCode() : 0);
        Boolean value5 = this.isEligible;
        result = 31 * result + (value5 != null ? value5.hashCode() : 0);
        Double value6 = this.creditLimit;
        result = 31 * result + (value6 != null ? value6.hashCode() : 0);
        Double value7 = this.debitLimit;
        result = 31 * result + (value7 != null ? value7.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all eight fields in declaration order, nulls as "null".
        return "WalletResponse(isLinked=" + this.isLinked + ", transactionPossible=" + this.transactionPossible + ", balance=" + this.balance + ", walletChannel=" + this.walletChannel + ", accountExist=" + this.accountExist + ", isEligible=" + this.isEligible + ", creditLimit=" + (this.creditLimit) + ", debitLimit=" + (this.debitLimit) + ")";
    }
}
