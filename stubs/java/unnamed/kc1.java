// Stand-in for a channel source (a() gives the channel; unidentified).
package unnamed;

public class kc1 {
    public hg channel;

    public hg a() {
        return channel;
    }
}
