/*
 * Draws the import dialog's confirm button and runs the import when it is clicked. apply trims the
 * current text on each composition. The click sets importing, clears the error and launches an IO
 * coroutine that runs ComicCoroutine on the URL or the text and gets back a node list. Any nodes
 * found are saved through saveNodes. Then, on the main thread, importing is cleared and onDone
 * reports success or an error is shown. saveNodes persists the nodes, resets the selection and
 * restarts Hysteria2Service.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

/**
 * The proxy import dialog's confirm button (composer, changed): the text given is a subscription
 * URL (fetched) or the share links themselves; the Hysteria2 nodes found replace the imported
 * ones and the dialog closes with the success message; when none is found the error says so.
 */
public final class ImportConfirmContent implements Combiner {
    public final CoroutineScope scope;
    public final ComposeFunction onDone;
    public final MutableState importing;
    public final MutableState text;
    public final MutableState error;
    public final String invalidText;
    public final String successText;

    public ImportConfirmContent(CoroutineScope scope, ComposeFunction onDone, MutableState importing, MutableState text, MutableState error,
            String invalidText, String successText) {
        this.scope = scope;
        this.onDone = onDone;
        this.importing = importing;
        this.text = text;
        this.error = error;
        this.invalidText = invalidText;
        this.successText = successText;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Read at composition, so a click uses the text as it was when the button was last
        // composed.
        String input = ((String) text.getValue()).trim();
        EffectBlock onClick = () -> {
            importing.setValue(Boolean.TRUE);
            error.setValue(null);
            boolean url = input.startsWith("http://") || input.startsWith("https://");
            CoroutineHelper.launch(scope, DispatcherHolder.io, (s, continuation) -> {
                // Exactly one of the first two arguments is non-null: the URL for a subscription,
                // the raw text otherwise; error is passed along too.
                ComicCoroutine parse = new ComicCoroutine(url ? input : null, url ? null : input, error, null, (byte) 2);
                List nodes = (List) parse.apply(s, continuation);
                if (!nodes.isEmpty()) {
                    // saveNodes runs here on the IO thread because it blocks while the proxy
                    // restarts.
                    saveNodes(nodes);
                }
                ShapeDefaults.onMain(() -> {
                    importing.setValue(Boolean.FALSE);
                    if (nodes.isEmpty()) {
                        // invalidText is only a fallback: a message already put into error is left
                        // as it is.
                        if (error.getValue() == null) {
                            error.setValue(invalidText);
                        }
                    } else {
                        onDone.invoke(successText);
                    }
                });
                return kotlin.Unit.INSTANCE;
            }, 2);
            return UnitValue.INSTANCE;
        };
        // Enabled only when no import is running and the trimmed text is non-empty, so a second
        // click can't start another import while one runs.
        Buttons.textButton(onClick, null, !(Boolean) importing.getValue() && !input.isEmpty(), null, null, null,
                LambdaUtils.rememberLambda(155227076, new SourceActionLambda((byte) 19), composer), composer, 805306368, 506);
        return UnitValue.INSTANCE;
    }

    /**
     * Keeps the nodes as the imported ones ("user_nodes", with the keys ColorUtils.parseJsonNode
     * reads: it reads no SNI key, so the SNI lasts until the app restarts) and restarts the proxy
     * on the first of them; null or an empty list goes back to the built-in node. Blocks while the
     * proxy restarts.
     */
    static void saveNodes(List nodes) {
        JSONArray array = new JSONArray();
        try {
            // null nodes leaves the array empty, which removes the saved key below.
            if (nodes != null) {
                for (Object o : nodes) {
                    Hysteria2Node node = (Hysteria2Node) o;
                    array.put(new JSONObject().put("name", node.name).put("server", node.host).put("port", node.port)
                            .put("ports", node.hopPorts).put("hop_interval", node.hopInterval).put("password", node.password)
                            .put("insecure", node.insecure).put("obfs_password", node.obfsPassword)
                            .put("pin_sha256", node.pinSha256));
                }
            }
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked as an IllegalStateException.
            throw new IllegalStateException(e);
        }
        // When prefs is null nothing is persisted, but the in-memory nodes still change and the
        // proxy still restarts.
        if (Hysteria2Service.prefs != null) {
            if (array.length() == 0) {
                Hysteria2Service.prefs.edit().remove("user_nodes").apply();
            } else {
                Hysteria2Service.prefs.edit().putString("user_nodes", array.toString()).apply();
            }
        }
        // Stores a copy, so later changes to the caller's list don't reach the service; the
        // selection is reset to the first node before the restart.
        Hysteria2Service.userNodes = nodes == null || nodes.isEmpty() ? EmptyList.INSTANCE : new ArrayList<>(nodes);
        Hysteria2Service.selectedIndex = 0;
        Hysteria2Service.restart();
    }
}
