// Stand-in for a callback argument type TransformLambda (label 28) only casts to.
package unnamed;

public class LayoutNotice {
}
