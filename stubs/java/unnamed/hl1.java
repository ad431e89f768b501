// Stand-in for Compose's PopupLayout: keeps its position provider; r() updates the position.
package unnamed;

public class hl1 {
    public kl1 positionProvider;
    public int updates;

    public void setPositionProvider(kl1 provider) {
        positionProvider = provider;
    }

    public void r() {
        // Only counts calls, while Compose's PopupLayout recomputes and applies the popup's window
        // position.
        updates++;
    }
}
