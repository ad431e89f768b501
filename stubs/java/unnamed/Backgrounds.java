// Stand-in for Compose's background(color, shape): the view gets a drawable of that colour.
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static i51 background(Modifier modifier, long color, Object shape) {
        return modifier.then(new Background(color, shape));
    }

    public static final class Background extends Modifier.Element {
        public final long color;
        public final Object shape;

        public Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public void apply(Modifier.Applied a) {
            a.background = color;
            a.backgroundShape = shape;
            a.drawn = true;
        }
    }
}
