// Stand-in for Compose's Saver as ColorUtils builds it (the text savers); see Saver.
package unnamed;

public class ColorPair extends SaverSpec {
    public ColorPair(Object saveFunction, Object restoreFunction, byte kind) {
        super(saveFunction, restoreFunction);
    }
}
