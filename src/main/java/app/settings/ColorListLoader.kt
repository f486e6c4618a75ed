/*
 * Parses the palette's color strings into BackgroundItems, reverses them, moves the first item to
 * index 2 and emits the list once.
 */
package app.settings

import android.graphics.Color
import model.BackgroundItem
import kotlinx.coroutines.flow.FlowCollector

class ColorListLoader {

    suspend operator fun invoke(data: FlowCollector<Any?>) {
        val colorList: MutableList<BackgroundItem> = ArrayList()

        ColorPalette.colors.forEach {
            colorList.add(BackgroundItem(Color.parseColor(it)))
        }
        colorList.reverse()

        // For example, [A,B,C,D] reverses to [D,C,B,A] and ends as [C,B,D,A]. An empty palette
        // makes first() throw.
        val anchorPosition = 2
        val removedItem = colorList.first()
        colorList.remove(removedItem)
        colorList.add(anchorPosition, removedItem)
        data.emit(colorList)
    }
}
