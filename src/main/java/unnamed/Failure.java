/*
 * Wraps a Throwable, possibly null, as a serializable value whose equality, hash code and text all
 * come from the wrapped throwable.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable throwable;

    public Failure(Throwable exception) {
        throwable=exception;
    }
	
    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof Failure)
		{
            Throwable toRead=throwable;
            return ColorUtils.objectsEqualNullSafe(
				toRead,
				((Failure)obj).throwable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null throwable hashes to 0.
        return this.throwable == null ? 0 : this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return String.format("Failure(%s)", this.throwable);
    }
	
}
