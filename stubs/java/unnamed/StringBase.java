// Stand-in for the base of kotlin's StringsKt facade chain, which the first commit's StringHelper extends.
package unnamed;

public abstract class StringBase {
}
