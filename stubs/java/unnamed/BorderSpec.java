// Stand-in for Compose graphics Brush under the name BorderStroke and TaskDispatcher use for it.
package unnamed;

public abstract class BorderSpec extends Brush {
}
