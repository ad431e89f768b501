// Stand-in for androidx.lifecycle CreationExtras.Key: an identity key of the extras map.
package unnamed;

public class ExtraKey {
    public ExtraKey() {
    }
}
