/*
 * Adds one mutable int value to a HeaderRecord.
 */
package o;

public class IntHolder extends HeaderRecord
{
    private int value;
    
    public int getValue() {
        return this.value;
    }
    
    public void setValue(final int value) {
        this.value = value;
    }
}
