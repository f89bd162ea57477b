package com.dorvero.ng.enums

class VmaxPages {
    /** A page category; [page] is the string sent in the page request attribute. */
    enum class VmaxPage(val page: String)
}
