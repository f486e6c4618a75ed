package model

/** The way the LED text moves across the view. */
enum class TopicEntry {
    RIGHT_TO_LEFT,
    CENTER,
    LEFT_TO_RIGHT
}
