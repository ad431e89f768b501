/*
 * Adds to a packed two-float offset and, once its length along the tracked axis reaches a
 * precision, reports the excess; the same object can instead read header lines from a line source
 * kept in its orientation field. The packed long holds the horizontal value in its high 32 bits
 * and the vertical value in its low 32 bits, as getMainAxisValue and the repacking show.
 */
package unnamed;

public final class OffsetTracker {

    public long offset;

    public OffsetTracker() {
    }

    public OffsetTracker(long offset, Orientation orientation) {
        this.orientation = orientation;
        this.offset = offset;
    }

    // Holds either an orientation or a line source, depending on use.
    public Object orientation;

    public OffsetTracker(Orientation orientation) {
        this(0L, orientation);
    }

    public static long settleOffset(OffsetTracker self, long availableOffset, float precision) {
        // The sum is stored before any check, so repeated calls keep adding even after a result is
        // returned.
        long total = OffsetMath.plus(self.offset, availableOffset);
        self.offset = total;
        float distance;
        if (self.orientation == null) {
            distance = OffsetMath.getDistance(total);
        } else {
            distance = Math.abs(self.getMainAxisValue(total));
        }
        if (distance > 0.0f && distance >= precision) {
            long current = self.offset;
            if (self.orientation == null) {
                long overflow = OffsetMath.scale(precision, OffsetMath.divide(OffsetMath.getDistance(current), current));
                return OffsetMath.minus(self.offset, overflow);
            }
            // Moves the main axis value toward zero by precision, so 30 with precision 8 becomes
            // 22, while the cross axis is kept as is.
            float mainAxis = self.getMainAxisValue(current) - Math.signum(self.getMainAxisValue(self.offset)) * precision;
            long latest = self.offset;
            float crossAxis = Float.intBitsToFloat((int) (self.orientation == Orientation.Horizontal ? latest & 4294967295L : latest >> 32));
            if (self.orientation == Orientation.Horizontal) {
                return (long) Float.floatToRawIntBits(mainAxis) << 32 | Float.floatToRawIntBits(crossAxis) & 4294967295L;
            }
            return (long) Float.floatToRawIntBits(crossAxis) << 32 | Float.floatToRawIntBits(mainAxis) & 4294967295L;
        }
        // Both halves NaN: an unspecified offset.
        return 9205357640488583168L;
    }

    public final float getMainAxisValue(long offset) {
        return Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? offset >> 32 : offset & 4294967295L));
    }

    public final ParsedHeaders parseHeaders() {
        HeaderBuilder headers = new HeaderBuilder((byte) 0);
        while (true) {
            // Each line read moves the offset back by its length, and an empty line ends the
            // headers.
            String line = ((LineSource) this.orientation).readLine(this.offset);
            this.offset -= line.length();
            if (line.length() == 0) {
                return headers.build();
            }
            int colon = StringUtils.indexOf(line, ':', 1, 4);
            if (colon != -1) {
                String substring = line.substring(0, colon);
                String substring2 = line.substring(colon + 1);
                headers.add(substring, substring2);
            } else if (line.charAt(0) == ':') {
                String substring3 = line.substring(1);
                headers.add("", substring3);
            } else {
                headers.add("", line);
            }
        }
    }
}
