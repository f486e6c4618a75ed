package model

import com.norribex.ledrunning.R

/** The direction tabs of the editor, in tab order: each with its label and the view's [entry]. */
enum class ScrollDirection(val label: Int, val entry: TextDirection) {
    RIGHT_TO_LEFT(R.string.direction_right_to_left, TextDirection.RIGHT_TO_LEFT),
    CENTER(R.string.direction_center, TextDirection.CENTER),
    LEFT_TO_RIGHT(R.string.direction_left_to_right, TextDirection.LEFT_TO_RIGHT)
}
