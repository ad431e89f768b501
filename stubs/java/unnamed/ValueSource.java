// Stand-in for Compose's ModifierLocalReadScope-like base that CommonUtils.kt extends.
package unnamed;

public interface ValueSource {
}
