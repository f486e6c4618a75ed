package model

/** The way the LED text moves across the view. */
enum class TextDirection {
    RIGHT_TO_LEFT,
    CENTER,
    LEFT_TO_RIGHT
}
