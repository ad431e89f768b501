// Stand-in for an unpacked Compose Offset (two floats), as the Offset vector converter yields it.
package unnamed;

public final class PointValue {
    public final float x;
    public final float y;

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PointValue)) {
            return false;
        }
        PointValue p = (PointValue) o;
        return Float.compare(x, p.x) == 0 && Float.compare(y, p.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "PointValue(x=" + x + ", y=" + y + ")";
    }
}
