package app.settings

import android.graphics.Color
import datastore.flow.SuspendTransform
import items.BackgroundItem2

class ColorSwatchLoader {

    suspend operator fun invoke(data: SuspendTransform) {
        val colorList: MutableList<BackgroundItem2> = ArrayList()

        // Unlike ColorListLoader, this keeps palette order. An unparseable colour string throws.
        ColorPalette.colors.forEach {
            colorList.add(BackgroundItem2(Color.parseColor(it)))
        }
        data.emit(colorList)
    }
}
