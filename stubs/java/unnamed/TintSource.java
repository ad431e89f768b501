// Stand-in for Material3's ripple colour producer (ColorProducer): the ripple colour, the content
// colour by default. Ripples are not drawn here.
package unnamed;

public class TintSource {
    public final long color;

    public TintSource(long color) {
        this.color = color;
    }
}
