// Stand-in for Compose UI Clipboard: setContent puts a clip entry on the clipboard.
package unnamed;

public interface ClipboardBridge {
    void setContent(Object clipEntry);
}
