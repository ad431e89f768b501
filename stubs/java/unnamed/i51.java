// Stand-in for Compose's Modifier as DetailContent and PageListItems name it (c = then); every
// modifier value is an i51.
package unnamed;

public abstract class i51 extends UiModifier {
}
