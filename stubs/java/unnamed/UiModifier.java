// Stand-in for Compose's Modifier as ReaderUiUtils and CommonUtils.kt name it.
package unnamed;

public abstract class UiModifier extends Modifier {
}
