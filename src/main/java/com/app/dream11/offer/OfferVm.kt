package com.app.dream11.offer

/** The loaded offers of a promotion banner: the promotions response (a collection of offers). */
class OfferVm(val response: Any?)
