package o;

import com.app.dream11.model.GameConfig;

import io.reactivex.Observable;

import java.util.List;

/** The games' configurations and which one is active. */
public interface GameConfigService {
    GameConfig getActiveConfig();

    void setActiveGame(String gameId);

    GameConfig getGameByWlsId(String wlsId);

    List<GameConfig> getGames();

    GameConfig getGameByWlsSlug(String wlsSlug);

    Observable<List<GameConfig>> getGamesObservable();

    GameConfig getGameByGameId(String gameId);

    /** Loads the games again; the games observable emits the reloaded list. */
    void refresh();

    /** The game of the slug (a deep link's path segment), or null. */
    default GameConfig getGameConfig(String slug) {
        return getGameByWlsSlug(slug);
    }

    /** The key events are tracked under: the active game's slug, or null with no active game. */
    default String getTrackingKey() {
        GameConfig active = getActiveConfig();
        return active == null ? null : active.getWLSSlug();
    }
}
