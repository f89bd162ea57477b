package common

/** A custom handler of promotion clicks that a banner's owner hands to its presenter. */
interface PromotionClickListener
