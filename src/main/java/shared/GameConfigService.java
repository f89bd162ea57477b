package shared;

/**
 * The games' configuration, as the service factory hands it out.
 */
public interface GameConfigService extends common.GameConfigImpl {
}
