// Stand-in for Compose's Saver as ReaderUiUtils names it; see Saver.
package unnamed;

public class StateSaver extends SaverSpec {
    public StateSaver(Object saveFunction, Object restoreFunction) {
        super(saveFunction, restoreFunction);
    }
}
