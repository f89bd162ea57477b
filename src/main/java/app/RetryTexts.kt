package app

import com.app.dream11.dream11.DreamApplication
import com.app.dream11Pro.R

/** The title and description a profile item shows for a retry attempt. */
object RetryTexts {
    fun titleFor(attempt: Int): String = DreamApplication.getInstance().getString(R.string.profile_retry_title)

    fun descriptionFor(attempt: Int): String =
        DreamApplication.getInstance().getString(R.string.profile_retry_description, attempt)
}
