package o

/** A source that hands on values of type [O], as `StorageHolder` does through its campaign storage. */
interface Carrier<out O>
