package o

/** The shoppable-story product mapper that MapperFactory builds for each lazy holder. */
internal class ProductMapper
