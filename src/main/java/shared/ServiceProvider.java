package shared;

import common.AppHttpClient;
import common.AppService;
import common.EventServicesManager;
import common.PlatformService;

/**
 * Hands out each service of the service factory on request.
 */
public interface ServiceProvider {
    PlatformService getPlatformService();

    ChatService getChatService();

    EventServicesManager getEventServicesManager();

    AppHttpClient getHttpClient();

    AppService getAppService();

    ExperimentServices getExperimentServices();

    UrlPreviewService getUrlPreviewService();

    GameConfigService getGameConfigService();

    EventServices getEventServices();
}
