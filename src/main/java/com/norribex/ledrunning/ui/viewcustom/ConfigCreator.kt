/*
 * Rebuilds a LedTextView.Config from a Parcel by reading its fields in exactly the order
 * Config.writeToParcel writes them: text, size, font path, the two counted color lists, the two
 * speeds and the direction name.
 */
package com.norribex.ledrunning.ui.viewcustom

import android.os.Parcel
import android.os.Parcelable
import com.norribex.ledrunning.ui.viewcustom.LedTextView.Config
import model.TextDirection

internal class ConfigCreator: Parcelable.Creator<Config> {
    override fun createFromParcel(source: Parcel): Config {
        // The !! throws if the parcel holds a null string here; the writer always writes the
        // non-null text field first.
        val text = source.readString()!!
        val textSize = source.readFloat()
        val fontPath = source.readString()

        // Each color list is stored as a count followed by that many ints, so any change to this
        // order must also be made in writeToParcel.
        val textColorCount = source.readInt()
        val textColors = MutableList(textColorCount) { source.readInt() }

        val backgroundCount = source.readInt()
        val backgroundColors = MutableList(backgroundCount) { source.readInt() }

        val textSpeed = source.readFloat()
        val blinkSpeed = source.readInt()
        // valueOf throws if the stored name is not a TextDirection constant.
        val direction = TextDirection.valueOf(source.readString()!!)

        return LedTextView.Config(
            text = text,
            textSize = textSize,
            fontPathInAsset = fontPath,
            textColor = textColors,
            background = backgroundColors,
            textSpeed = textSpeed,
            blinkSpeed = blinkSpeed,
            direction = direction
        )
    }

    override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
}
