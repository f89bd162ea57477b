package com.app.dream11.core.device.store.database

/** The type a stored value is read back as. */
enum class ValueType {
    BOOLEAN,
    INT,
    FLOAT,
    STRING,
    LONG
}
