// Stand-in for the Sendbird Chat SDK's SessionInterface (the SDK is not served): the session the request queue works
// for.
package com.sendbird.android.internal.main

interface SessionInterface
