package unnamed;

/** A one-off request to the UI (InstallEvent: start the package installer). */
public interface UiEvent {
}
