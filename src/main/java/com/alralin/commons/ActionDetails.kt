/*
 * Holds optional display content for an action: an image, a header, messages, pointers and an info
 * link.
 */
package com.alralin.commons

import java.util.ArrayList

data class ActionDetails(
    val imageUrl: String?,
    val headerText: String?,
    val longMessages: ArrayList<String>?,
    val descriptionPointers: ArrayList<String>?,
    val infoLink: String?,
    val infoLinkText: String?
)
