// Stand-in for rememberPagerState's init lambda: a new PagerStateImpl at the initial page with the page
// count function.
package unnamed;

public final class PagerStateFactory implements EffectBlock {
    public final int initialPage;
    public final Object pageCount;

    public PagerStateFactory(int initialPage, Object pageCount) {
        this.initialPage = initialPage;
        this.pageCount = pageCount;
    }

    @Override
    public Object run() {
        return new PagerStateImpl(initialPage, pageCount);
    }
}
