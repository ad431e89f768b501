// Stand-in for kotlin.jvm.internal.Ref.IntRef: an int captured by lambdas.
package unnamed;

public final class IntHolder {
    public int value;
}
