/*
 * Runs each source's engine from SourceRegistry.findEngine through search, details and page URLs
 * against the sites Launcher.prepare sets up, with SocksClient off. It also checks one Jsoup
 * selector case and that manhuagui gets no engine.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dev.bridavex.manhua.Launcher;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each engine that SourceRegistry builds, against the stand-in sites: search, details, page URLs. */
@RunWith(RobolectricTestRunner.class)
public class EnginesTest {
    @Before
    public void sites() throws Exception {
        Launcher.prepare();
        SocksClient.enabled = false;
    }

    private static void searchDetailsAndPages(String sourceId) {
        MangaApi engine = SourceRegistry.findEngine(sourceId);
        List<BookInfo> found = engine.search("星海");
        // Each source must return exactly one hit for 星海; the id is the failure message.
        assertEquals(sourceId, 1, found.size());
        BookInfo book = found.get(0);
        assertEquals("星海旅人", book.title);

        Chapter detail = engine.getComicDetail(book.id);
        assertEquals("星海旅人", detail.info.title);
        assertTrue(sourceId, detail.chapters.size() >= 2);
        // The chapter list is raw, so its first item is cast to Label to get the id for
        // fetchImageUrls.
        Label first = (Label) detail.chapters.get(0);
        List pages = engine.fetchImageUrls(book.id, first.id);
        assertFalse(sourceId, pages.isEmpty());
        // Only checks that the first page URL points at 127.0.0.1.
        assertTrue(String.valueOf(pages.get(0)), String.valueOf(pages.get(0)).contains("127.0.0.1"));

        // A word no comic has gives an empty list, not an error.
        assertTrue(engine.search("没有这个词").isEmpty());
    }

    @Test
    public void copymanga() {
        searchDetailsAndPages("copymanga");
    }

    @Test
    public void zaimanhua() {
        searchDetailsAndPages("zaimanhua");
    }

    @Test
    public void baozi() {
        searchDetailsAndPages("baozi");
    }

    @Test
    public void komiic() {
        searchDetailsAndPages("komiic");
    }

    @Test
    public void onlyOfTypeCountsEverySiblingOfTheType() {
        Document doc = Jsoup.parse("<p>a</p><p>b</p><span>c</span>", "");
        // The first element child is html and its second child is body, whose children are p, p,
        // span.
        List<Element> children = doc.firstElementChild().childElementsList().get(1).childElementsList();
        PseudoClassSelector onlyOfType = new PseudoClassSelector((byte) 5);
        // The second p has a sibling p, so it does not match; the span is the only one of its
        // type, so it does.
        assertFalse(onlyOfType.matches(doc, children.get(1)));
        assertTrue(onlyOfType.matches(doc, children.get(2)));
    }

    @Test
    public void manhuaguiHasNoEngine() {
        assertNull(SourceRegistry.findEngine("manhuagui"));
    }
}
