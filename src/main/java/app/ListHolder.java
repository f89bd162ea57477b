package app;

/** The list an OperationItem belongs to. */
public class ListHolder {
}
