package com.garmeza.analytics

import o.HttpClientProvider

// Bound, mutable reference to the provider's absoluteUrlHttpClient property
fun absoluteUrlHttpClientRef(provider: HttpClientProvider) = provider::absoluteUrlHttpClient
