/*
 * Stand-in for the comic sites (copymanga, zaimanhua, baozi, komiic): the small made-up data set
 * that SiteServer serves. Each site carries four of the five comics; three are on every site, so
 * a search finds the same book on several sources.
 */
package sites;

import java.util.ArrayList;
import java.util.List;

final class SiteData {
    private SiteData() {
    }

    /** One comic. Chapters are numbered 1..chapters ("第N话"), volumes 1..volumes ("第N卷"). */
    static final class Comic {
        /** Numeric id (zaimanhua, komiic). */
        final int num;
        /** Word id (copymanga path_word, baozi id). */
        final String slug;
        final String title;
        final String[] authors;
        final String[] tags;
        final String[] aliases;
        final String desc;
        final boolean ongoing;
        /** Not final: a test adds a chapter to see the app notice it. */
        int chapters;
        final int volumes;
        /** Last update; the latest feed lists newest first. */
        final String updated;
        /** The sites that carry it. */
        final List<String> sites;

        Comic(int num, String slug, String title, String[] authors, String[] tags, String[] aliases, String desc,
                boolean ongoing, int chapters, int volumes, String updated, String... sites) {
            this.num = num;
            this.slug = slug;
            this.title = title;
            this.authors = authors;
            this.tags = tags;
            this.aliases = aliases;
            this.desc = desc;
            this.ongoing = ongoing;
            this.chapters = chapters;
            this.volumes = volumes;
            this.updated = updated;
            this.sites = List.of(sites);
        }

        /** The comic's id on a site. */
        String id(String site) {
            return site.equals("copymanga") || site.equals("baozi") ? slug : String.valueOf(num);
        }

        String status() {
            return ongoing ? "连载中" : "已完结";
        }

        /** Chapters (volume false) or volumes (true), in order. */
        List<Chapter> list(boolean volume) {
            List<Chapter> list = new ArrayList<>();
            for (int n = 1; n <= (volume ? volumes : chapters); n++) {
                list.add(new Chapter(this, volume, n));
            }
            return list;
        }

        List<Chapter> all() {
            List<Chapter> all = list(false);
            all.addAll(list(true));
            return all;
        }

        String latest() {
            return "第" + chapters + "话";
        }

        /** The chapter or volume with this id on a site, or null. */
        Chapter chapter(String site, String id) {
            for (Chapter ch : all()) {
                if (ch.id(site).equals(id)) {
                    return ch;
                }
            }
            return null;
        }
    }

    /** One chapter (or volume) of a comic; it has 3 or 4 pages. */
    static final class Chapter {
        final Comic comic;
        final boolean volume;
        final int n;

        Chapter(Comic comic, boolean volume, int n) {
            this.comic = comic;
            this.volume = volume;
            this.n = n;
        }

        String title() {
            return "第" + n + (volume ? "卷" : "话");
        }

        int pages() {
            return 3 + n % 2;
        }

        /**
         * The chapter id on a site: copymanga "slug-c3" / "slug-v1", baozi "section_slot" ("0_2",
         * volumes in section 1), zaimanhua and komiic numbers (comic * 100 + n, volumes + 50).
         */
        String id(String site) {
            switch (site) {
                case "copymanga":
                    return comic.slug + (volume ? "-v" : "-c") + n;
                case "baozi":
                    return (volume ? 1 : 0) + "_" + (n - 1);
                default:
                    return String.valueOf(comic.num * 100 + (volume ? 50 : 0) + n);
            }
        }
    }

    static final List<Comic> COMICS = List.of(
        new Comic(101, "xinghailvren", "星海旅人", new String[]{"林小雨"}, new String[]{"冒险", "科幻"},
            new String[]{"星海的旅人", "Star Sea Traveller"}, "少女驾驶一艘旧货船穿行星海，寻找失踪多年的父亲。",
            true, 6, 2, "2024-05-20", "copymanga", "zaimanhua", "baozi", "komiic"),
        new Comic(102, "shanjianshitang", "山间食堂", new String[]{"陈木", "周一"}, new String[]{"美食", "日常"},
            new String[]{"山中食堂"}, "退休厨师在山脚开了一间只有四张桌子的食堂，每天只做一道菜。",
            false, 4, 1, "2024-05-18", "copymanga", "zaimanhua", "baozi", "komiic"),
        new Comic(103, "jianyumao", "剑与猫", new String[]{"林小雨"}, new String[]{"奇幻", "搞笑"},
            new String[]{}, "落魄剑士捡到一只会说话的猫，猫说自己是被诅咒的魔王。",
            true, 5, 0, "2024-05-21", "copymanga", "zaimanhua", "baozi", "komiic"),
        new Comic(104, "yexingshudian", "夜行书店", new String[]{"白露"}, new String[]{"悬疑"},
            new String[]{"午夜书店"}, "只在午夜开门的书店里，每本书都记着一位客人的秘密。",
            false, 3, 1, "2024-04-30", "copymanga", "baozi"),
        new Comic(105, "yuhouqingkong", "雨后晴空", new String[]{"青木"}, new String[]{"恋爱", "校园"},
            new String[]{}, "转学第一天就淋了雨的少年，和借给他伞的同桌。",
            true, 4, 0, "2024-05-19", "zaimanhua", "komiic"));
}
