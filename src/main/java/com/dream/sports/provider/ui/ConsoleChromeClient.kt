/*
 * Suppresses WebView console logging by marking every message as handled.
 */
package com.dream.sports.provider.ui

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class ConsoleChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return true
    }
}
