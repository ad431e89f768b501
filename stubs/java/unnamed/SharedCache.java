// Stand-in for the type of AppUtils.sharedCache, a static nothing assigns.
package unnamed;

public class SharedCache {
}
