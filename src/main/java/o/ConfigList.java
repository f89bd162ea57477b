package o;

import java.util.ArrayList;
import java.util.List;

/** The EasyPay configs that {@link ConfigStore} keeps in its preferences ("configList"). */
public class ConfigList {
    private List<ConfigEntry> configs = new ArrayList<>();

    public List<ConfigEntry> getConfigs() {
        return configs;
    }
}
