package com.app.dream11.core.service;

import com.app.dream11.model.GameConfig;

import java.util.ArrayList;
import java.util.List;

/** The games' configurations as they are stored (JSON) under "game_config_new". */
public class GameConfigListWrapper {
    private List<GameConfig> gameConfigList = new ArrayList<>();

    public List<GameConfig> getGameConfigList() {
        return gameConfigList;
    }

    public void setGameConfigList(List<GameConfig> gameConfigList) {
        this.gameConfigList = gameConfigList;
    }
}
