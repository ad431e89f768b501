// Stand-in for Compose's Saver as TransformLambda names it; see Saver.
package unnamed;

public class SaverSpec extends Saver {
    public SaverSpec(Object saveFunction, Object restoreFunction) {
        super(saveFunction, restoreFunction);
    }
}
