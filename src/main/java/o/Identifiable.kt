package o

/** Marks what can be identified (`ConfigProvider` is one). */
interface Identifiable
