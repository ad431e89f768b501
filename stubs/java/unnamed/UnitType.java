// Stand-in for Compose unit TextUnitType (the raw type bits of a TextUnit, see TimeInfo).
package unnamed;

public final class UnitType {
    public final long type;

    public UnitType(long type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnitType && ((UnitType) o).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }

    @Override
    public String toString() {
        return type == TimeInfo.TYPE_SP ? "Sp" : type == TimeInfo.TYPE_EM ? "Em" : "Unspecified";
    }
}
