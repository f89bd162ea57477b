package o;

import java.util.HashSet;

/**
 * Interface exposing a count, a set of integer ids and RxSubscriptions.
 */
public interface IdQuery {

    int getCount();

    HashSet<Integer> getIds();

    RxSubscriptions getSubscriptions();

}
