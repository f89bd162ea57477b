package app;

/** The view holder an OperationItem binds to. */
public class ItemHolder {
}
