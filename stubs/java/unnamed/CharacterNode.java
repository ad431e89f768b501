// Stand-in for jsoup's Token.Character: a run of character data.
package unnamed;

public class CharacterNode {
    public final Data data = new Data();

    /** Stand-in for jsoup's TokenData. */
    public static final class Data {
        private String text = "";

        public String text() {
            return text;
        }

        public void set(String text) {
            this.text = text;
        }
    }

    @Override
    public String toString() {
        return data.text();
    }
}
