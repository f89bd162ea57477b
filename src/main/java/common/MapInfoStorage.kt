package common

/** The key-value store React's map info is kept in. */
typealias MapInfoStorage = shared.ReactNativeStorage
