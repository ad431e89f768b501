// Stand-in for a request: target a and value b (unidentified).
package unnamed;

public class rq {
    public final hf a;
    public final Object b;

    public rq(hf a, Object b) {
        this.a = a;
        this.b = b;
    }
}
