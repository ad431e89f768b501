// Stand-in for Compose's RowScope as the receiver of button content lambdas.
package unnamed;

public interface ButtonScope {
}
