// Stand-in for Compose's SaveableStateHolder under its short name; see StateProvider.
package unnamed;

public interface lv1 extends StateProvider {
}
