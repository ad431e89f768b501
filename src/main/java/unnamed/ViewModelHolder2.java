/*
 * Holds one AnimatedValue starting at 0 for other code to animate.
 */
package unnamed;

/** A progress value animated to full (BackgroundTaskCoroutine.kt runViewModelHolder2Progress). */
public final class ViewModelHolder2 {
    public final AnimatedValue progress = new AnimatedValue(0f);
}
