// Stand-in for the unidentified, unused second argument of DelegatingRunner's constructor.
package unnamed;

public class Placeholder {
    public Placeholder() {
    }
}
