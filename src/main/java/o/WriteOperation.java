package o;

/** A write that a builder holder carries out. */
interface WriteOperation {
}
