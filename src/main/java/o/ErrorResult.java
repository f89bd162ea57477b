/*
 * Value holder for an error code and message, compared, hashed and printed by those two fields.
 */
package o;

public final class ErrorResult {
    private String code;

    private String message;

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        // A subclass check is not needed because the class is final, so instanceof accepts only
        // ErrorResult itself.
        if (!(that instanceof ErrorResult)) return false;
        ErrorResult other = (ErrorResult) that;
        if (!Checks.areEqual(this.code, other.code)) return false;
        if (!Checks.areEqual(this.message, other.message)) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal results give equal hashes.
        int result = this.code.hashCode();
        result = 31 * result + this.message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ErrorResult(code=" + this.code + ", message=" + this.message + ")";
    }
}
