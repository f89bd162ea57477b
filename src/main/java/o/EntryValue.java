package o;

/** One value held in a value list (ShuffleModeChangedProxy). */
public class EntryValue {
}
