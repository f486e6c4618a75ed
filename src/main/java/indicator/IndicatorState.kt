/*
 * Holds a badge's saved settings and writes them to a parcel field by field. Plain ints with
 * defaults (alpha 255; number, maxCharacterCount and maxNumber -2) go as ints. Boxed Integers and
 * Booleans and the Locale go through writeSerializable, so a null is kept. A reader must take the
 * values back in exactly this write order and with the matching calls.
 */
package indicator

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * The saved state of a badge. Boxed fields are null when not set; they travel as serializables so
 * that null survives the parcel.
 */
class IndicatorState(@JvmField val kind: Int) : Parcelable {
    @JvmField var styleResId = 0
    @JvmField var backgroundColor: Int? = null
    @JvmField var textColor: Int? = null
    @JvmField var textAppearanceResId: Int? = null
    @JvmField var shapeAppearanceResId: Int? = null
    @JvmField var shapeAppearanceOverlayResId: Int? = null
    @JvmField var textShapeAppearanceResId: Int? = null
    @JvmField var textShapeAppearanceOverlayResId: Int? = null
    /**
     * Full opacity on the 0–255 alpha scale.
     */
    @JvmField var alpha = 255
    @JvmField var text: String? = null
    /**
     * Plain ints cannot be null, so this field and the next two start at -2 and are written as
     * they are.
     */
    @JvmField var number = -2
    @JvmField var maxCharacterCount = -2
    @JvmField var maxNumber = -2
    @JvmField var contentDescription: String? = null
    @JvmField var numberlessDescription: String? = null
    @JvmField var quantityDescriptionRes = 0
    @JvmField var gravity: Int? = null
    @JvmField var width: Int? = null
    @JvmField var height: Int? = null
    @JvmField var textWidth: Int? = null
    @JvmField var textHeight: Int? = null
    @JvmField var horizontalOffset: Int? = null
    @JvmField var verticalOffset: Int? = null
    @JvmField var textHorizontalOffset: Int? = null
    @JvmField var additionalHorizontalOffset: Int? = null
    @JvmField var additionalVerticalOffset: Int? = null
    /**
     * The only boxed field that starts non-null, so a fresh state writes true.
     */
    @JvmField var visible: Boolean? = true
    @JvmField var locale: Locale? = null
    @JvmField var autoAdjust: Boolean? = null

    /** Written in the order AdParcelCreator kind 10 reads. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each write's position matters: inserting or moving one shifts every later value for the
        // reader.
        dest.writeInt(styleResId)
        dest.writeSerializable(backgroundColor)
        dest.writeSerializable(textColor)
        dest.writeSerializable(textAppearanceResId)
        dest.writeSerializable(shapeAppearanceResId)
        dest.writeSerializable(shapeAppearanceOverlayResId)
        dest.writeSerializable(textShapeAppearanceResId)
        dest.writeSerializable(textShapeAppearanceOverlayResId)
        dest.writeInt(alpha)
        // writeString keeps a null string, so the nullable strings need no serializable.
        dest.writeString(text)
        dest.writeInt(number)
        dest.writeInt(maxCharacterCount)
        dest.writeInt(maxNumber)
        dest.writeString(contentDescription)
        dest.writeString(numberlessDescription)
        dest.writeInt(quantityDescriptionRes)
        dest.writeSerializable(gravity)
        dest.writeSerializable(width)
        dest.writeSerializable(height)
        dest.writeSerializable(textWidth)
        dest.writeSerializable(textHeight)
        dest.writeSerializable(horizontalOffset)
        dest.writeSerializable(verticalOffset)
        dest.writeSerializable(textHorizontalOffset)
        dest.writeSerializable(additionalHorizontalOffset)
        dest.writeSerializable(additionalVerticalOffset)
        dest.writeSerializable(visible)
        // Locale is Serializable, so it travels the same way as the boxed values.
        dest.writeSerializable(locale)
        dest.writeSerializable(autoAdjust)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents() = 0
}
