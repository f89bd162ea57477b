/*
 * Combines the capture, screenshot and repro runtime configuration interfaces with a log method.
 * Its shared factory's create returns a new SessionReplayConfigImpl on every call.
 */
package com.instabug.library.sessionreplay.configurations;

import com.instabug.library.visualusersteps.ReproRuntimeConfigurationsHandler;

public interface SessionReplayConfigurations extends CaptureConfigurations, ScreenshotConfigurations, ReproRuntimeConfigurationsHandler {
    ConfigurationsFactory factory = ConfigurationsFactory.instance;

    void log(String message);

    final class ConfigurationsFactory {
        static final ConfigurationsFactory instance = new ConfigurationsFactory();

        private ConfigurationsFactory() {
        }

        public final SessionReplayConfigurations create() {
            return new SessionReplayConfigImpl();
        }
    }
}
