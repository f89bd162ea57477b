package util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore

private const val URI_PERMISSION_FLAGS =
    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

/**
 * Lets the app that answers the capture intent write its output to the uri: the uri is the
 * intent's output, and each app that can handle the intent gets read and write access to it.
 */
fun Context.grantUriPermissions(intent: Intent, uri: Uri) {
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
    intent.addFlags(URI_PERMISSION_FLAGS)
    for (info in packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
        grantUriPermission(info.activityInfo.packageName, uri, URI_PERMISSION_FLAGS)
    }
}

/** Takes back the access that grantUriPermissions gave to the uri. */
fun Context.revokeUriPermissions(uri: Uri) {
    revokeUriPermission(uri, URI_PERMISSION_FLAGS)
}
