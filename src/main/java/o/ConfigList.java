package o;

import app.AssistBase;

import java.util.ArrayList;
import java.util.List;

/** The EasyPay configs that {@link ConfigStore} keeps in its preferences ("configList"). */
public class ConfigList {
    private List<AssistBase> configs = new ArrayList<>();

    public List<AssistBase> getConfigs() {
        return configs;
    }
}
