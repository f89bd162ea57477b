package o

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/** Play's in-app review manager for a context, under the name its callers import. */
object getMainExecutor {
    @JvmStatic
    fun `$values`(context: Context): ReviewManager = ReviewManagerFactory.create(context)
}
