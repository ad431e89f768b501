// Stand-in for the scope value (a CreationExtras value) handed to ConfigHolder; only its type is used.
package unnamed;

public class Scope {
    public Scope() {
    }
}
