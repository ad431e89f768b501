// Stand-in for Compose's Placeable as TaskDispatcher names it; every placeable handed out is a gj1.
package unnamed;

public abstract class gj1 extends PlacedItem {
}
