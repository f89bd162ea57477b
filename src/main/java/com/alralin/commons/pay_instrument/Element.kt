package com.alralin.commons.pay_instrument

/**
 * One entry of a titled payment group (PaymentSection.elements). The tree only holds elements in
 * their group's order; nothing reads a member of one.
 */
interface Element
