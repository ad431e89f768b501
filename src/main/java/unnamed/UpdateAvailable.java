package unnamed;

/** The feed offers a newer release. */
public final class UpdateAvailable extends UpdateState {
    public final UpdateInfo info;

    public UpdateAvailable(UpdateInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "UpdateAvailable(" + info + ")";
    }
}
