/*
 * Copies ThrowableUtils.baseSize into a constant when the class initialises.
 */
package unnamed;

public abstract class DefaultSizes {
    public static final float defaultValue = ThrowableUtils.baseSize;
}
