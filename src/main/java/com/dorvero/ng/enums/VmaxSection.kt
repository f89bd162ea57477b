package com.dorvero.ng.enums

/** A section category; [section] is the string sent in the section request attribute. */
enum class VmaxSection(val section: String)
