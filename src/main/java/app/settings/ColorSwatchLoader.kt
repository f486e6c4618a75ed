package app.settings

import android.graphics.Color
import model.BackgroundItem2
import kotlinx.coroutines.flow.FlowCollector

class ColorSwatchLoader {

    suspend operator fun invoke(data: FlowCollector<Any?>) {
        val colorList: MutableList<BackgroundItem2> = ArrayList()

        // Unlike ColorListLoader, this keeps palette order. An unparseable colour string throws.
        ColorPalette.colors.forEach {
            colorList.add(BackgroundItem2(Color.parseColor(it)))
        }
        data.emit(colorList)
    }
}
