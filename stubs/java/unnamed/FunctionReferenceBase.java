// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl, the base of a ::function reference: it keeps
// the arity, owner, name and JVM signature of the referenced function. (Kotlin's own class cannot be the
// base here: its raw kotlin.Function clashes with the Function3<Object, ...> its subclass implements.)
package unnamed;

public abstract class FunctionReferenceBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

}
