package dev.bridavex.manhua;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SocksClient;

/** The screens through their own views: home feed, search, details. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view or its nearest clickable parent. */
    static void click(View view) {
        View start = view;
        while (!view.isClickable()) {
            assertTrue(tree(start.getRootView()), view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static String tree(View root) {
        StringBuilder out = new StringBuilder();
        Launcher.printTree(root, "", out);
        return out.toString();
    }

    @Test
    public void searchThenOpenDetails() throws Exception {
        SocksClient.enabled = false;
        MainActivity activity = Launcher.start();
        View root = activity.getWindow().getDecorView();
        click(find(root, "搜索"));
        Launcher.settle(500);
        EditText field = first(root, EditText.class);
        assertNotNull(tree(root), field);
        field.setText("星海");
        Launcher.settle(300);
        // The first "搜索" in the tree is the screen's button; the tab comes after it.
        click(find(root, "搜索"));
        Launcher.settle(3000);
        System.out.println(tree(root));
        View result = find(root, "星海旅人");
        assertNotNull(tree(root), result);
        click(result);
        Launcher.settle(3000);
        System.out.println(tree(root));
        assertNotNull(tree(root), find(root, "第1话"));
    }
}
