// Stand-in for Compose unit (android) FontScaleConverter: sp to dp and back for a font scale.
package unnamed;

public interface FontScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
