// Stand-in for the text field's localToScreen lambda (a kotlin Function1 of a matrix): here it leaves
// the matrix as it is, since the EditText reports its own position to the keyboard.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CoordinateMapper implements Function1<Object, Object> {
    public final NodeCoordinates coordinates;
    public final byte kind;

    public CoordinateMapper(NodeCoordinates coordinates, byte kind) {
        this.coordinates = coordinates;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object matrix) {
        return Unit.INSTANCE;
    }
}
