// Stand-in for the Density an Arrangement gets in arrange(...).
package unnamed;

public interface LayoutScope extends Density {
}
