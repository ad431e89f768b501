// Stand-in for the holder of the default Key (unidentified).
package unnamed;

public final class Keys {
    public static final Key defaultKey = new Key();

    private Keys() {
    }
}
