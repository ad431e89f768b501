/*
 * Seven-argument invoke contract whose last two parameters are a Composer and change flags.
 */
package unnamed;

public interface SevenArgInvoker extends InvokeBase {
    Object invoke(String text, Boolean flag, InvokeArg value, Object first, Object second, Composer composer, Integer changed);
}
