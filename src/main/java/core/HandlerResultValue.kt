package core

/** The handler result that [DefaultHandlerResultProvider] expects its function to return. */
interface HandlerResultValue : HandlerResult
