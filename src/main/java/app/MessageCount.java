/*
 * Immutable int wrapper whose equality, hash and text all depend on count alone, so two instances
 * with equal counts behave as the same map key.
 */
package app;

public final class MessageCount {
    private final int count;

    public final int getCount(){
        return this.count;
    }

    public MessageCount(int count) {
        this.count = count;
    }

    public boolean equals(Object obj){
        return obj instanceof MessageCount && this.count == ((MessageCount) obj).count;
    }

    public int hashCode(){
        return Integer.valueOf(this.count).hashCode();
    }

    public String toString(){
        return "_No_Of_Messages_Int__(value=" + this.count + ')';
    }
}
