package com.app.dream11.utils.killswitch;

/**
 * How a kill-switch value is parsed before it is stored.
 */
public enum KillSwitchValueType {
    STRING,
    BOOLEAN,
    INT,
    LONG,
    FLOAT,
    JSON
}
