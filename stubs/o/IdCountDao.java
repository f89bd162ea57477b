/*
 * Stands in for the engagement SDK's id-count DAO (the SDK is not served), as o/CountLoader.java
 * calls it; UserDatabase.getIdCountDao answers it from the stored event counts.
 */
package o;

import java.util.List;

public interface IdCountDao {
    List<IdCount> getCounts(List<String> ids);
}
