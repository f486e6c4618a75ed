/*
 * Draws scrolling, optionally blinking LED-style text on a SurfaceView from a background render
 * thread. drawFrame renders the text once with textPaint into textBitmap, scales it to the view
 * height into scaledBitmap, and then draws that bitmap each frame at offsetX, which it advances
 * according to direction. Setters that change the rendered look set textBitmap or scaledBitmap to
 * null, so the next frame rebuilds them. The settings are mirrored into config, which is saved and
 * restored through a SavedState bundle. surfaceCreated starts the render thread and
 * surfaceDestroyed stops it and waits for it to finish.
 */
package com.norribex.ledrunning.ui.viewcustom

import compat.BundleCompat
import logging.TraceLogger
import model.SavedState
import model.TextDirection
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.annotation.Keep
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class LedTextView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs, 0),
    SurfaceHolder.Callback, Runnable {
    companion object {
        /**
         * Only the first entry of the color lists in Config is used for drawing.
         */
        const val FIRST_COLOR_INDEX = 0
    }

    /**
     * textBitmap scaled to the view height times scale; null means drawFrame must rebuild it from
     * textBitmap.
     */
    var scaledBitmap: Bitmap? = null
    /**
     * The text rendered unscaled at textPaint's fixed 200 px size; when it is rebuilt,
     * scaledBitmap is rebuilt too.
     */
    var textBitmap: Bitmap? = null
    /**
     * Volatile so the render thread sees the false written by surfaceDestroyed and leaves its
     * loop.
     */
    @Volatile
    var isRunning: Boolean = false
    private var renderThread: Thread? = null
    /**
     * X position of the left edge of scaledBitmap; it is moved after each frame is posted.
     */
    var offsetX: Float = 0f
    /**
     * Width of scaledBitmap at the last drawn frame, used to decide when scrolling text wraps
     * around.
     */
    var textWidth: Float = 0f
    private var shadow: Boolean = false
        set(value) {
            field = value
            textBitmap = null
        }
    private var fontPath: String? = null

    /**
     * [0..128]
     */
    var blinkSpeed: Int = 0
        set(value) {
            // Also resets blinkCounter, so the alpha step per frame is the speed divided by 4 and
            // truncated: 128 gives 32, while 0 to 3 give 0, which means no blinking.
            val clamp = value.coerceIn(0, 128)
            field = clamp
            blinkCounter = clamp
            config.blinkSpeed = clamp
        }
    private var blinkCounter = 0

    /**
     * Settings snapshot that is kept in sync by this view's setters and written into saved state;
     * writeToParcel and ConfigCreator must use the same field order.
     */
    @Keep
    data class Config(
        var text: String = "Hello ❤️!",
        var textSize: Float = 0.4f,
        var fontPathInAsset: String? = null,
        var textColor: List<Int> = listOf(Color.GREEN),
        var background: List<Int> = listOf(Color.BLACK),
        var textSpeed: Float = 0.01f,
        var blinkSpeed: Int = 0,
        var direction: TextDirection = TextDirection.RIGHT_TO_LEFT
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The field order here is the contract ConfigCreator reads by; the lists are written as a
         * size followed by their elements.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeFloat(textSize)
            dest.writeString(fontPathInAsset)
            dest.writeInt(textColor.size)
            textColor.forEach { dest.writeInt(it) }
            dest.writeInt(background.size)
            background.forEach { dest.writeInt(it) }
            dest.writeFloat(textSpeed)
            dest.writeInt(blinkSpeed)
            // Stored by enum name, so renaming a TextDirection constant breaks reading saved state.
            dest.writeString(direction.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = ConfigCreator()
        }
    }

    /**
     * Holds the current settings; the setters write into it so that onSaveInstanceState saves the
     * live state.
     */
    val config: Config = Config()

    private val holder: SurfaceHolder = getHolder()
    /**
     * The background drawable is created on first use, by setBackground or drawFrame.
     */
    private val backgroundLazy = lazy { GradientDrawable() }
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)


    /**
     * User multiplier applied after fitting the text to the view height; the setter mirrors it
     * into config.textSize.
     */
    private var scale: Float = config.textSize
        set(value) {
            field = value
            config.textSize = value
        }

    var text: String = config.text
        private set(value) {
            field = value
            config.text = value
        }


    /**
     * The paint size stays at 200 px; on-screen size comes only from scaling the bitmap, so
     * changing scale never re-renders the text.
     */
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 200F
        color = config.textColor.getOrNull(FIRST_COLOR_INDEX) ?: Color.GREEN
    }

    /**
     * The view's width is always the full screen width, and the screen height caps the measured
     * height.
     */
    private val screenWidth = resources.displayMetrics.widthPixels
    private val screenHeight = resources.displayMetrics.heightPixels

    var screenName = ""

    /**
     * Fraction of the view width moved per frame, also multiplied by scale: width 1080, speed 0.01
     * and scale 0.4 give 4.32 px per frame.
     */
    private var textSpeed = config.textSpeed

    var direction: TextDirection = config.direction
        set(value) {
            field = value
            config.direction = value
        }

    /**
     * Registering the callback is what makes surfaceCreated start the render thread.
     */
    init {
        holder.addCallback(this)
        setZOrderOnTop(false)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        holder.setKeepScreenOn(false)
        this.blinkCounter = blinkSpeed
    }

    private fun getBackgroundDrawable(): GradientDrawable {
        return backgroundLazy.value
    }

    /**
     * Re-setting the same path is a no-op; a new font clears textBitmap so the text is drawn again
     * in that font.
     */
    fun setTypeface(fontPathInAsset: String) {
        if (this.fontPath == fontPathInAsset) return
        this.fontPath = fontPathInAsset
        textPaint.typeface = Typeface.createFromAsset(context.assets, fontPathInAsset)
        config.fontPathInAsset = fontPathInAsset
        textBitmap = null
    }

    /**
     * AT_MOST and UNSPECIFIED use the text height, ignoring the given size; EXACTLY uses the given
     * size capped at the screen height but never below the text height, so EXACTLY 100 with a text
     * height of 250 measures 250.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val height = when (mode) {
            MeasureSpec.AT_MOST -> Math.min(getTextHeight(), screenHeight)
            MeasureSpec.EXACTLY ->
                Math.max(
                    Math.min(
                        MeasureSpec.getSize(heightMeasureSpec),
                        screenHeight
                    ), getTextHeight()
                )

            MeasureSpec.UNSPECIFIED -> Math.min(getTextHeight(), screenHeight)
            else -> 0
        }
        setMeasuredDimension(screenWidth, height)
    }

    /**
     * This is the same top-to-descent formula drawFrame uses for the text bitmap height, measured
     * at the 200 px paint size.
     */
    fun getTextHeight(): Int {
        val fontMetrics = textPaint.fontMetrics
        return ceil(fontMetrics.descent - fontMetrics.top).toInt()
    }

    /**
     * The bundle key must match onSaveInstanceState; a read failure yields null, which applyConfig
     * ignores.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            val parcelableExtra = try {
                BundleCompat.getParcelable(state.bundle, "ConfigStateExtra", Config::class.java)
            } catch (error: Exception) {
                null
            }
            this.applyConfig(parcelableExtra)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, Bundle().apply {
            putParcelable("ConfigStateExtra", config)
        })
    }

    /**
     * Applies each value through a setter, so clamping and config mirroring happen here: textSpeed
     * is limited to 0.01..0.1 and blinkSpeed to 0..128.
     */
    fun applyConfig(config: Config?) {
        if (config == null) return
        this.text = config.text
        this.scale = config.textSize
        textSpeed = config.textSpeed.coerceIn(0.01f, 0.1f)
        this.config.textSpeed = textSpeed
        this.blinkSpeed = config.blinkSpeed
        this.direction = config.direction

        // setTextColor clears textBitmap, so the new text and font are rendered on the next frame
        // even though the text setter itself does not clear it.
        setTextColor(config.textColor.getOrNull(FIRST_COLOR_INDEX) ?: Color.GREEN)
        setBackground(config.background.getOrNull(FIRST_COLOR_INDEX) ?: Color.BLACK)
        config.fontPathInAsset?.let { path ->
            setTypeface(path)
        }
    }

    /**
     * Null is ignored, and the text is trimmed first; the bitmap is cleared only when the trimmed
     * text actually differs.
     */
    fun updateText(text: String?) {
        if (text == null) return
        val trimText = text.trim()
        if (trimText != this.text) {
            this.text = trimText
            textBitmap = null
        }
    }

    /**
     * Runs on the render thread while holding the holder lock: clear, background, text bitmap,
     * then the offset update for the next frame.
     */
    fun drawFrame() {
        // The surface is skipped before it exists or after it has been destroyed.
        if (!holder.getSurface().isValid()) return

        val width = getWidth()
        val height = getHeight()

        val canvas = holder.lockCanvas()

        // Clears the previous frame, which would otherwise stay visible under a translucent
        // background.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val backgroundDrawable = getBackgroundDrawable()

        backgroundDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
        backgroundDrawable.draw(canvas)
        // With empty text both bitmaps are dropped, so only the background is drawn.
        if (text.isEmpty()) {
            textBitmap = null
            scaledBitmap = null
            System.gc()
        } else {

            var bitmap = textBitmap
            if (bitmap == null) {
                scaledBitmap = null

                val paint = textPaint



                // The shadow is baked into the bitmap, so it is set before measuring and
                // rendering.
                if (shadow) {
                    paint.setShadowLayer(paint.textSize * .1f, 0f, 0f, paint.color)
                } else {
                    paint.clearShadowLayer()
                }
                val fontMetrics = paint.fontMetrics
                val lineHeight = ceil(fontMetrics.descent - fontMetrics.top)
                val lineWidth = paint.measureText(text)

                // Text that measures zero in width or height leaves textBitmap null, so nothing is
                // drawn and the render is retried on the next frame.
                if (lineWidth > 0 && lineHeight > 0) {
                    bitmap = Bitmap.createBitmap(
                        floor(lineWidth).toInt(),
                        floor(lineHeight).toInt(),
                        Bitmap.Config.ARGB_8888
                    )

                    // The baseline is placed at textSize, which is 200 px from the top of the
                    // bitmap.
                    Canvas(bitmap).drawText(text, 0F, paint.textSize, paint)
                    textBitmap = bitmap
                }

            }
            if (bitmap != null && scaledBitmap == null) {


                val matrix = Matrix()
                // Fit the text bitmap to the view height, then apply the user scale
                val sy = (getHeight().toFloat() / bitmap.height) * scale
                // For example, a view height of 300, a bitmap height of 250 and a scale of 0.4
                // give 0.48; using the same factor for x keeps the aspect ratio.
                matrix.postScale(sy, sy)
                scaledBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                System.gc()
            }
        }

        scaledBitmap?.let { bitmap ->
            textWidth = bitmap.width.toFloat()

            // Centers the text vertically in the view.
            val drawableHeight = bitmap.height
            val paint = this.bitmapPaint
            // Reverse the fade direction at the alpha bounds to make the text blink
            if (paint.alpha >= 255 || paint.alpha <= 0) {
                this.blinkCounter = -this.blinkCounter
            }
            // The step is the counter divided by 4 and truncated toward zero, with the sign
            // setting whether the alpha rises or falls.
            val addAlpha = (this.blinkCounter / 4f).toInt()
            paint.alpha =
                min(
                    max(paint.alpha + (addAlpha), 0), 255
                )
            canvas.drawBitmap(
                bitmap,
                offsetX,
                (height - drawableHeight) / 2f,
                paint
            )
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        }
        // A failed post is logged and the frame is dropped, without ending the render loop.
        try {
            holder.unlockCanvasAndPost(canvas)


        } catch (error: Exception) {
            TraceLogger.log()
            error.printStackTrace()
        }

        // The offset is advanced after posting, so the new position shows on the next frame.
        val viewWidth = getMeasuredWidth()

        when (direction) {
            TextDirection.RIGHT_TO_LEFT -> {
                // Once the text has fully left on the left side, it restarts at the right edge.
                if (offsetX < -textWidth) offsetX = width.toFloat()
                else offsetX -= (viewWidth * textSpeed * scale)
            }

            // Narrower text is centered; wider text is pinned at x 0 and does not move.
            TextDirection.CENTER -> {
                offsetX =
                    if (textWidth < getMeasuredWidth()) (getMeasuredWidth() - this.textWidth) / 2 else 0F
            }

            TextDirection.LEFT_TO_RIGHT -> {
                // Once the text has passed the right edge, it restarts just off the left edge.
                if (offsetX > getMeasuredWidth()) offsetX = -textWidth
                else offsetX += (viewWidth * textSpeed * scale)
            }
        }

    }

    /**
     * Both gradient colors are the same, so the fill is solid; the bitmaps are kept because the
     * background is drawn separately each frame.
     */
    fun setBackground(background: Int) {
        config.background = listOf(background)
        getBackgroundDrawable().setColors(intArrayOf(background, background))
    }

    /**
     * The color is baked into textBitmap, so the bitmap must be rendered again.
     */
    fun setTextColor(color: Int) {
        textPaint.color = color
        config.textColor = listOf(color)
        textBitmap = null
    }

    /**
     * Rounds to two decimals HALF_UP, so 0.456 becomes 0.46; only a changed value clears
     * scaledBitmap, while textBitmap is reused.
     */
    fun setTextSize(scale: Float) {
        val format = BigDecimal(scale.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()
        if (format != this.scale) {
            this.scale = format
            scaledBitmap = null
        }

    }

    /**
     * Each new surface starts a new thread, with the text entering from the right edge.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        TraceLogger.log()
        isRunning = true
        offsetX = getWidth().toFloat()
        renderThread = Thread(this).also { it.start() }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        TraceLogger.log()

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        TraceLogger.log()
        // Stops the render thread's loop and waits for it, so nothing draws on this surface after
        // it goes. The bitmaps are released because they are rebuilt on the next surface.
        isRunning = false
        renderThread?.join()
        textBitmap = null
        scaledBitmap = null
        System.gc()
    }

    /**
     * Draws a frame about every 10 ms plus the drawing time. A NullPointerException in drawFrame
     * or an interrupt is printed and the loop continues while isRunning is true.
     */
    override fun run() {
        while (isRunning) {
            synchronized(holder) {
                try {
                    drawFrame()
                } catch (error: NullPointerException) {
                    error.printStackTrace()
                }
            }

            try {
                Thread.sleep(10)
            } catch (error: InterruptedException) {
                error.printStackTrace()
            }
        }
    }
}
