package unnamed;

/** The check or the download failed; info is the release being downloaded, null for a check. */
public final class UpdateFailed extends UpdateState {
    public final UpdateInfo info;
    public final String message;

    public UpdateFailed(UpdateInfo info, String message) {
        this.info = info;
        this.message = message;
    }

    @Override
    public String toString() {
        return "UpdateFailed(" + message + ")";
    }
}
