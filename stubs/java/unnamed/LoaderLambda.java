// Stand-in for the font loader lambda the font resolver is built with (selector 22): loads a
// platform typeface for a weight and slant.
package unnamed;

import android.graphics.Typeface;

public final class LoaderLambda {
    public final byte kind;

    public LoaderLambda(byte kind) {
        this.kind = kind;
    }

    public Typeface load(int weight, boolean italic) {
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }
}
