// Stand-in for the unidentified third argument type of SevenArgInvoker.invoke.
package unnamed;

public interface InvokeArg {
}
