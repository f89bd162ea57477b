package o

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Written for the chat windows (not in the first commit): a bottom sheet that asks to confirm an
 * action: a title, a description, a positive and a negative button and a cross; each tap closes the
 * sheet and tells the listener which one was tapped. The one-to-one window names it
 * `GroupClickBuilder` and passes a subtitle and an icon (none).
 */
class AlertBottomSheetDialog(
    context: Context,
    private val listener: ButtonClickListener,
    title: String,
    description: String,
    positiveButtonText: String,
    negativeButtonText: String
) : BottomSheetDialog(context) {

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    constructor(
        context: Context,
        listener: ButtonClickListener,
        title: String,
        description: String,
        positiveButtonText: String,
        negativeButtonText: String,
        subtitle: CharSequence?,
        iconRes: Int?
    ) : this(context, listener, title, description, positiveButtonText, negativeButtonText) {
        // Under the title, and the icon above it, each only when given.
        subtitle?.let { content.addView(TextView(context).apply { text = it }, 2) }
        iconRes?.let { content.addView(ImageView(context).apply { setImageResource(it) }, 1) }
    }

    init {
        content.addView(ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { dismiss(); listener.onCrossButtonClicked() }
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        content.addView(TextView(context).apply { text = title })
        content.addView(TextView(context).apply { text = description })
        content.addView(Button(context).apply {
            text = positiveButtonText
            setOnClickListener { dismiss(); listener.onPositiveButtonClicked() }
        })
        content.addView(Button(context).apply {
            text = negativeButtonText
            setOnClickListener { dismiss(); listener.onNegativeButtonClicked() }
        })
        setContentView(content)
    }

    interface ButtonClickListener {
        fun onPositiveButtonClicked()
        fun onNegativeButtonClicked()
        fun onCrossButtonClicked()
    }
}
