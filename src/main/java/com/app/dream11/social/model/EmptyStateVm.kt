package com.app.dream11.social.model

/** A social list's empty state: the description its layout shows (o.EmptyStateBindingImpl). */
class EmptyStateVm(val desc: String?)
