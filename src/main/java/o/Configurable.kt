package o

/** Marks what can be configured (`ConfigProvider` is one). */
interface Configurable
