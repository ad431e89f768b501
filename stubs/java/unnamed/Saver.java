// Stand-in for Compose's Saver(save, restore) of rememberSaveable: save is a kotlin Function2
// (scope, value), restore a kotlin Function1. Saver <- SaverSpec are
// its names in the files.
package unnamed;

public class Saver {
    public final Object saveFunction;
    public final Object restoreFunction;

    public Saver(Object saveFunction, Object restoreFunction) {
        this.saveFunction = saveFunction;
        this.restoreFunction = restoreFunction;
    }
}
