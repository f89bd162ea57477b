package o;

/** The engagement SDK's DAO of the `init_data` table (the tree calls none of its queries). */
public interface InitDataDao {
}
