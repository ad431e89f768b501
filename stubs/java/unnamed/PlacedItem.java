// Stand-in for Compose's Placeable as SourceActionLambda names it.
package unnamed;

public abstract class PlacedItem extends Placeable {
}
