// Stand-in for the unidentified holder SuspendTask kind 4 works on: it stores fc.c(b, c) in f.
package unnamed;

public class hk1 {
    public Object b;
    public Object c;
    public Object f;

    public hk1() {
    }
}
