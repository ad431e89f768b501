// Stand-in for the type of ReaderUiUtils.sharedInstance, a static nothing assigns.
package unnamed;

public class SharedInstance {
}
