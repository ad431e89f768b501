/*
 * Any two AlwaysEqual instances compare equal and hash to 1.
 */
package unnamed;

public final class AlwaysEqual {
    public boolean equals(Object obj) {
        return obj instanceof AlwaysEqual;
    }

    public int hashCode() {
        return 1;
    }
}
