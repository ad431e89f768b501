/*
 * Body of two reader LaunchedEffects, picked by kind, that bring the list and the model into line.
 * state is a ListState for kind 20 and a Boolean StateValue for any other kind.
 */
package unnamed;

/**
 * LaunchedEffects of the webtoon reader. Kind 20 (keyed by the scroll target and the pages): the
 * list moves to the page the model asks for. Kind 21 (keyed by the end flag): the end of the
 * chapter reached marks it read.
 */
public final class ListEffect implements SuspendFunction {
    public final ReaderViewModel viewModel;
    public final Object state;
    public final byte kind;

    public ListEffect(ReaderViewModel viewModel, Object state, Object continuation, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 20) {
            ListState list = (ListState) state;
            // A negative target is clamped to 0, and a scroll is only requested when the list is
            // elsewhere, so rerunning the effect does not jump again.
            int target = Math.max(0, viewModel.scrollTarget.getIntValue());
            if (list.firstVisibleItemIndex() != target) {
                list.requestScrollToItem(target, 0);
            }
        } else if ((Boolean) ((StateValue) state).getValue()) {
            // The page is set to the last index before the position is recorded: 12 pages give 11,
            // and no pages give 0.
            viewModel.page.setIntValue(Math.max(0, ((PagesResult) viewModel.pages.getValue()).pages.size() - 1));
            viewModel.recordPosition();
        }
        return kotlin.Unit.INSTANCE;
    }
}
