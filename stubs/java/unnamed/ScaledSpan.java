// Stand-in for the whole-plus-fraction amount that CommonUtils.kt measures in units of scale.
package unnamed;

public interface ScaledSpan {
    int whole();

    double fraction();

    long scale();
}
