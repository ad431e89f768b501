/*
 * Acts as one of two functions chosen by the mode byte. Mode 0 wraps an event in an Envelope
 * stamped with the next global sequence number and the downstream function, without calling that
 * function. Any other mode divides a numeric time by 1,000,000 and passes the result downstream.
 */
package unnamed;

public final class TimestampMapper implements ComposeFunction {

    public final byte mode;
    public final ComposeFunction downstream;

    public TimestampMapper(ComposeFunction downstream, byte mode) {
        this.mode = mode;
        this.downstream = downstream;
    }

    @Override
    public final Object transform(Object arg) {
        switch (mode) {
            case 0: {
                Event ev = (Event) arg;
                long sequence;
                // Holding the shared lock makes the read and increment one step with respect to
                // other holders, so concurrent callers get distinct numbers.
                synchronized (IdCounter.LOCK) {
                    sequence = IdCounter.nextId++;
                }
                ComposeFunction next = downstream;
                return new Envelope(sequence, ev, next);
            }
            default: {
                long rawTime = ((Number) arg).longValue();
                // Integer division truncates: 5,999,999 becomes 5.
                long shifted = rawTime / 1000000L;
                return downstream.transform(shifted);
            }
        }
    }
}
