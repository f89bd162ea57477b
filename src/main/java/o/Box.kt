package o

/** A holder of a value of type [T], as `StorageHolder` is of its campaign storage's result. */
interface Box<out T>
