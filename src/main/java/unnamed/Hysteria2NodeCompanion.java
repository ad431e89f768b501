/*
 * Empty holder with a package-private constructor; its only shown instance is
 * Hysteria2Node.Companion.
 */
package unnamed;

/** Hysteria2Node's companion object (Hysteria2Node.Companion). */
public final class Hysteria2NodeCompanion {
    Hysteria2NodeCompanion() {
    }
}
