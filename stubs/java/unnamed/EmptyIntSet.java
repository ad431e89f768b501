// Stand-in for androidx.collection's shared empty IntList (emptyIntList()).
package unnamed;

public final class EmptyIntSet {
    public static final IntArrayList EMPTY = new IntArrayList(0);

    private EmptyIntSet() {
    }
}
