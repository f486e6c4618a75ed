package app.animation

import android.view.View
import android.view.animation.Animation

/**
 * Kind 1: when a slide ends the animation is dropped, so [view] sits (and takes touches) at its
 * own place; then [onEnd] runs.
 */
class AnimationEndListener(
    private val view: View,
    private val onEnd: (() -> Unit)?,
    private val kind: Int
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        if (kind == 1) view.clearAnimation()
        onEnd?.invoke()
    }
}
