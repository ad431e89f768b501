// Stand-in for a holder whose part a takes an lt (a.j(lt); unidentified).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class hi {
    public final Part a = new Part();

    public static final class Part {
        public final List<lt> values = new ArrayList<>();

        public void j(lt value) {
            values.add(value);
        }
    }
}
