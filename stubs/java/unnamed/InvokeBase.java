// Stand-in for kotlin.Function, the marker of a function type, as SevenArgInvoker names it.
package unnamed;

public interface InvokeBase extends kotlin.Function<Object> {
}
