// Stand-in for the window insets Material3's ScaffoldLayout takes (contentWindowInsets). The views here
// do not draw under the system bars, so the insets are zero.
package unnamed;

public class GroupSpec {
    GroupSpec() {
    }
}
