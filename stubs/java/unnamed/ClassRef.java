// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer: a reference that knows its Java class.
package unnamed;

public interface ClassRef {
    Class jClass();
}
