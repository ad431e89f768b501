// Stand-in for a callback argument type ShapeSupplier (label 28) only casts to.
package unnamed;

public class LayoutNotice {
}
