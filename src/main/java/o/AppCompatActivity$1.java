package o;

import com.app.dream11.model.GameConfig;

import java.util.List;

/** The app feature's games (AppFeature). */
public interface AppCompatActivity$1 {
    List<GameConfig> getGames();

    GameConfig getActiveGameConfig();
}
