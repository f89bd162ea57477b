package o;

/** Stand-in for the engagement SDK's store holder: hands out the SDK state that holds the user database. */
public final class StoreHolder {
    private StoreHolder() {
    }

    public static ComputableLiveData getStorage() {
        return ComputableLiveData.getInstance();
    }
}
