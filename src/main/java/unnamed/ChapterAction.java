/*
 * Fetches a favourite's comic details from its provider synchronously when run.
 */
package unnamed;

/** A favourite's details from its source (kind 1; BackgroundTaskCoroutine.kt runBookSourceCache). */
public final class ChapterAction implements EffectBlock {
    public final MangaApi provider;
    public final BookSource source;
    public final byte kind;

    public ChapterAction(MangaApi provider, BookSource source, byte kind) {
        this.provider = provider;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object run() {
        // Passes the in-source id, not the "sourceId:id" key, so the provider must be the
        // favourite's own source.
        return provider.getComicDetail(source.info.id);
    }
}
