package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Custom key-values sent with a site request.
 */
class RequestCustomKeys : HashMap<String, String>()
