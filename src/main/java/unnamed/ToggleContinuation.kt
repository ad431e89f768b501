package unnamed

import kotlin.Unit
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/** Animates the toggle to fully on or off, then reports that it has finished. */
suspend fun animateToggle(
    element: Animatable<Float, AnimationVector1D>,
    checked: Boolean,
    animationSpec: AnimationSpec<Float>,
    onFinished: () -> Unit
) {
    // If the animation is cancelled, onFinished is not called.
    element.animateTo(if (checked) 1f else 0f, animationSpec)
    onFinished()
}

/** Ends the current press as released or cancelled and clears it. */
suspend fun finishPress(
    pressState: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource?
) {
    // Without a recorded press, nothing is emitted.
    val press = pressState.value ?: return
    interactionSource?.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    // Cleared after emitting, so a second call emits nothing.
    pressState.value = null
}
