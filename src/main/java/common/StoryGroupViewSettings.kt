package common

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.view.Gravity
import com.fentavio.storyly.StoryGroupAnimation
import com.fentavio.storyly.data.PinIcon
import com.fentavio.storyly.data.Position2
import com.fentavio.storyly.data.VerticalPosition
import core.LabelSettings

/**
 * The settings of a story group row (sizes in px): the row's size, the avatar and its ring, title
 * and pin, the cover of a large ("energized") row, and the badge label's style.
 */
class StoryGroupViewSettings(
    val viewSize: ViewSize = ViewSize(),
    val groupStyle: GroupStyle = GroupStyle(),
    val avatarStyle: AvatarStyle = AvatarStyle(),
    val energized: Energized = Energized(),
    override val style: LabelSettings.Style = LabelSettings.Style()
) : LabelSettings {

    class ViewSize(val width: Int = 100, val height: Int = 140)

    class GroupStyle(
        val cornerRadius: Int = 40,
        val borderDistance: Int = 4,
        val borderThickness: Int = 6,
        val thematicIconLabel: String? = null
    )

    class TitleStyle(
        val isVisible: Boolean = true,
        val typeface: Typeface = Typeface.DEFAULT,
        val gravity: Int = Gravity.CENTER,
        val textSize: Int = 14,
        val lineHeight: Float = 18f,
        val lines: Int = 2,
        val minLines: Int = 1,
        val maxLines: Int = 2
    )

    class AvatarStyle(
        val width: Int = 80,
        val height: Int = 80,
        val animation: StoryGroupAnimation = StoryGroupAnimation.Disabled,
        val borderRadius: Float = 40f,
        val backgroundColor: Int = Color.WHITE,
        val titleStyle: TitleStyle = TitleStyle(),
        val titleTopMargin: Int = 4,
        val pinIcon: PinIcon = PinIcon.Pin,
        val pinIconColor: Int = Color.WHITE,
        val pinBackgroundColor: Int = Color.BLACK,
        val pinBorderColor: Int = Color.WHITE,
        val pinIconSize: Int = 24,
        val pinIconPosition: Position2 = Position2.BottomRight,
        val pinIconOffset: PointF = PointF(),
        val seenBorderColors: List<Int> = listOf(Color.LTGRAY, Color.LTGRAY),
        val notSeenBorderColors: List<Int> = listOf(Color.YELLOW, Color.MAGENTA),
        val seenTitleColor: Int = Color.GRAY,
        val notSeenTitleColor: Int = Color.BLACK
    )

    class Energized(
        val width: Int = 100,
        val height: Int = 140,
        val cornerRadius: Int = 0,
        val position: VerticalPosition = VerticalPosition.Bottom,
        val isAvatarVisible: Boolean = true,
        val verticalMargin: Int = 0
    )
}
