package com.app.dream11.mledge

/**
 * The ML runtime's execution traces; each name is also an InstabugCustomTrace constant, which the
 * React module starts and ends under the same name. The runtime here starts none.
 */
enum class MLTrace
