package o;

import com.alneren.video.base.ExoPlayerConfig;

/**
 * The video player's process-wide settings: the logger its classes write through and the ExoPlayerConfig
 * that players and track handlers are built with.
 */
public final class AppContext implements LoggerProvider {
    private static final AppContext instance = new AppContext();

    private final Logger logger = LoggerProvider.getInstance().getLogger();
    private ExoPlayerConfig exoPlayerConfig = new ExoPlayerConfig();

    private AppContext() {
    }

    public static AppContext getInstance() {
        return instance;
    }

    /** The application's context. */
    public static android.content.Context get() {
        return com.app.dream11.dream11.DreamApplication.getInstance();
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    public ExoPlayerConfig getExoPlayerConfig() {
        return exoPlayerConfig;
    }
}
