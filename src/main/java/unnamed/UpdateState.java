/*
 * Base type for update states; its package-private constructor keeps subclasses inside this
 * package.
 */
package unnamed;

/** Where an app update stands: UpdateAvailable, UpdateDownloaded, UpdateLatest or UpdateFailed. */
public abstract class UpdateState {
    UpdateState() {
    }
}
