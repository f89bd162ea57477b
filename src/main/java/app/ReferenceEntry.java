package app;

/**
 * One entry of RefCountRegistry: the value kept under a key and how many holders retain it.
 */
public class ReferenceEntry {
    public int refCount;
    public Object value;
}
