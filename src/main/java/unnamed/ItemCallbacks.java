package unnamed;

/** What a click on a history entry or a comic in the lists does (the ScreenNavigator does it). */
public interface ItemCallbacks {
    /** Continue reading where the entry left off. */
    void openEntry(HistoryEntry entry);

    /** Show the details of the entry's comic. */
    void showEntry(HistoryEntry entry);

    /** Show the details of a comic (a BookInfo, or a BookGroup of one comic in several sources). */
    void openBook(Object book);
}
