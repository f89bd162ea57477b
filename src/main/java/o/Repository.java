package o;

/**
 * The repository that RepositoryModule provides; nothing here reads its members.
 */
public class Repository {
}
