package o;

import com.dream.sports.pluggermodule.base.CoreClient;

/**
 * Declares four getters: a core client and three value objects.
 */
public interface PluginAccessor {
   CoreClient getCoreClient();

   ConfigValue getConfigValue();

   CustomVariable getCustomVariable();

   BooleanSetting getBooleanValue();
}
