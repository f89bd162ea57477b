package shared;

/**
 * The chat service of the service factory.
 */
public interface ChatService {
}
