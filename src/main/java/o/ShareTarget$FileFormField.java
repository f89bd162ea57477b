package o;

/** One value of the display-unit holder (TrustedWebActivityServiceConnectionPool$BindToServiceAsyncTask). */
public final class ShareTarget$FileFormField {
}
