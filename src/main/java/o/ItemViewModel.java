package o;

/**
 * The view model a payments OTP row (NavigationItemBinding) is bound to.
 */
public class ItemViewModel extends androidx.databinding.BaseObservable {
}
