package common;

/** Base of the extras holders (SessionExtras). */
public class ExtrasBase {
}
