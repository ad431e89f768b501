/*
 * A UI event that carries an Intent, with equality and hash code both taken from that intent.
 */
package unnamed;

import android.content.Intent;

public final class InstallEvent implements UiEvent {
    public final Intent intent;
    
    public InstallEvent(Intent intent) {
        this.intent = intent;
    }
    
    @Override
    public final int hashCode() {
        // A null intent makes hashCode and equals throw, since the constructor accepts it
        // unchecked.
        return this.intent.hashCode();
    }
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstallEvent)) {
            return false;
        }
        return this.intent.equals(((InstallEvent) object).intent);
    }
    
    @Override
    public final String toString() {
        return "Install(intent=" + this.intent + ")";
    }
}
