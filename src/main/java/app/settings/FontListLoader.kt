/*
 * Lists the .ttf files in the assets fonts folder and emits FontItems that pair a display name
 * with the asset path.
 */
package app.settings

import app.emoji.ResourceFdLoader
import model.FontItem
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class FontListLoader(private val loader: ResourceFdLoader) {

    suspend operator fun invoke(data: FlowCollector<Any?>) {
        try {
            val fontList: MutableList<FontItem> = ArrayList()
            loader.context.assets.list("fonts")?.forEach { fileName ->
                if (File(fileName).extension == "ttf") {
                    // A name with an underscore loses its first three characters, e.g.
                    // "01_Serif.ttf" becomes "Serif". A stem shorter than three characters throws.
                    val name = if (fileName.contains("_")) {
                        File(fileName).nameWithoutExtension.substring(3)
                    } else {
                        File(fileName).nameWithoutExtension
                    }

                    fontList.add(FontItem(name, "fonts/$fileName"))
                }
            }
            data.emit(fontList)
        } catch (e: Exception) {
            // On any failure the stack trace is printed and nothing is emitted.
            e.printStackTrace()
        }
    }
}
