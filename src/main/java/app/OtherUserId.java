/*
 * Immutable long wrapper compared and hashed by value only; getId and getValue return the same
 * field, and Long's hash folds the high 32 bits into the low, so 5 hashes to 5.
 */
package app;

public final class OtherUserId {
    private final long value;

    public final long getValue(){
        return this.value;
    }

    public OtherUserId(long value) {
        this.value = value;
    }

    public boolean equals(Object obj){
        return obj instanceof OtherUserId && this.value == ((OtherUserId) obj).value;
    }

    public int hashCode(){
        return Long.valueOf(this.value).hashCode();
    }

    public String toString(){
        return "_Other_User_Id_Long__(value=" + this.value + ')';
    }


    public final long getId() {
        return this.value;
    }
}
