/*
 * Holds one AnimatedValue starting at 0 for other code to animate.
 */
package unnamed;

/** A dragged offset that springs back to 0 (BackgroundTaskCoroutine.kt runViewModelHolderAnimate). */
public final class ViewModelHolder {
    public final AnimatedValue offset = new AnimatedValue(0f);
}
