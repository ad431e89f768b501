// Stand-in for an owner with a channel a and a source b (unidentified).
package unnamed;

public class jf {
    public hg a;
    public kc1 b;
}
