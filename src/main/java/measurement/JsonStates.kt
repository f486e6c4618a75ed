package measurement

import org.json.JSONObject

/** Ad-measurement view states as JSON. */
object JsonStates {
    /** A state with the view's position and size. */
    @JvmStatic
    fun create(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}
