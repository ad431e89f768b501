// Stand-in for Compose's ModifierLocal (the key a ModifierLocalMap is asked for).
package unnamed;

public class ValueRequest {
}
