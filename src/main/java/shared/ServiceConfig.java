package shared;

import common.UIListener;

/**
 * What the service factory hands to the services as their UI side.
 */
public interface ServiceConfig extends UIListener {
}
