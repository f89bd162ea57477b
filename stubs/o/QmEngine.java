/*
 * Stands in for the QuickMark watermark SDK's engine type (the SDK is not served): what a
 * QuickMarkView session asks for its watermark data.
 */
package o;

/** The engine a QuickMark session gets its watermark data from. */
public interface QmEngine {
}
