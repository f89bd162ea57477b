package com.app.dream11.utils.killswitch;

/**
 * What a kill-switch parameter does to its storage entry.
 */
public enum KillSwitchOperation {
    REMOVE_JSON_PATH,
    REMOVE_ALL,
    REMOVE_KEY
}
