package o;

/** What ItemClickCallback is handed; its callers only pass it on. */
public interface ItemModel {
}
