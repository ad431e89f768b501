/*
 * The five states a queued chapter download can be in.
 */
package unnamed;

/** State of a chapter download; the name is stored in downloads/index.json. */
public enum DownloadStatus {
    Queued, Running, Paused, Completed, Failed
}
