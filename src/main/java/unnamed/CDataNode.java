/*
 * Prints its character data wrapped in CDATA section markers.
 */
package unnamed;

public final class CDataNode extends CharacterNode {
    @Override public String toString() {
        return "<![CDATA[" + data.text() + "]]>";
    }
}
