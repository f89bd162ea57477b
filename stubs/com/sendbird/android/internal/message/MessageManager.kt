// Stand-in for the Sendbird Chat SDK's MessageManager (the SDK is not served): what the SDK's collections share for
// sending and loading messages (the stand-in's collections read the local chat service directly).
package com.sendbird.android.internal.message

class MessageManager
