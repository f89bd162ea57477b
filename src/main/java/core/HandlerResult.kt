package core

/** What a handler hands back; [DefaultHandlerResultProvider] yields it. */
interface HandlerResult
