/*
 * Parses each palette color string into a TextColorItem in palette order and emits the list once.
 */
package app.settings

import android.graphics.Color
import model.TextColorItem
import kotlinx.coroutines.flow.FlowCollector

class ColorSwatchLoader {

    suspend operator fun invoke(data: FlowCollector<Any?>) {
        val colorList: MutableList<TextColorItem> = ArrayList()

        ColorPalette.colors.forEach {
            colorList.add(TextColorItem(Color.parseColor(it)))
        }
        data.emit(colorList)
    }
}
