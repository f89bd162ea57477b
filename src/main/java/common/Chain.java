package common;

/**
 * The network chain the core component provides: the factories the network module builds its clients
 * with (Infrastructure).
 */
public interface Chain extends o.Chain {
}
