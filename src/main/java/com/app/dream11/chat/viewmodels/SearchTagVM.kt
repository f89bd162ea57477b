/*
 * Holds one search tag's name as an immutable value with data-class equality.
 */
package com.app.dream11.chat.viewmodels

data class SearchTagVM(val tagName: String)
