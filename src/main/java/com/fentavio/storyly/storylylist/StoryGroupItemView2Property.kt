/*
 * Reloads the owner's avatar icon after each assignment of the thematic label. It builds the same
 * crop-and-round options as the avatar load in bindStoryGroup and loads groupIconUrl, which
 * already sees the new label, into previewImage. There is no listener, so updateState is not run.
 * The constructor's initial value triggers no load.
 */
package com.fentavio.storyly.storylylist

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation as CombinedTransformation
import common.CropTransformation
import common.ImageOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StoryGroupItemView2Property(
    initialValue: String?,
    private val owner: StoryGroupItemView2,
    private val context: Context
) : ObservableProperty<String?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: String?,
        newValue: String?
    ) {
        // Reading the owner's fields here works because avatarCornerRadius is declared above the
        // delegated property and is therefore set before it.
        val cornerRadius = owner.avatarCornerRadius

        val options = when {
            cornerRadius > 0 -> ImageOptions.forTransformation(
                CombinedTransformation(
                    CropTransformation(owner.storyGroup?.iconStyle?.crop),
                    RoundedCornersTransformation(owner.avatarCornerRadius)
                )
            )

            else -> ImageOptions.forTransformation(
                CombinedTransformation(
                    CropTransformation(owner.storyGroup?.iconStyle?.crop)
                )
            )
        }
        Glide.with(context.applicationContext)
            .load(owner.groupIconUrl())
            .apply(options)
            .into(owner.previewImage)
    }
}
