/*
 * Runs a Hysteria2 client binary as a child process and exposes its local SOCKS5 endpoint to the
 * rest of the app. Node settings come from preferences or from a lazily built default node.
 * launchProcess writes a YAML config, starts the bundled binary and probes the listener until it
 * authenticates. It then publishes the session and blocks until the process exits. Mutable state
 * is static and guarded by lock, and every stop bumps generation, so a launch begun under an older
 * generation kills its own process instead of publishing it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

public final class Hysteria2Service {
    /**
     * startSupervisor returns silently while this is null, while launchProcess fails through
     * throwUninitializedProperty.
     */
    public static Context appContext;
    
    /**
     * Must be assigned before loadUserNodes, setEnabled or launchProcess run; setEnabled and
     * loadUserNodes check it and throw, and loadUserNodes turns that into an empty list.
     */
    public static SharedPreferences prefs;
    
    /**
     * Set only once the probe has authenticated and the generation still matches; cleared by every
     * stopAndSetState.
     */
    public static volatile LocalProxySession activeSession;
    
    /**
     * The child started by the current generation; swapped only under lock so stopAndSetState and
     * launchProcess agree on which process to kill.
     */
    public static volatile Process process;
    
    /**
     * Incremented under lock by each stopAndSetState; a launch compares the value it captured
     * against this to learn it has been cancelled.
     */
    public static volatile int generation;
    
    /**
     * Guards against a second supervisor thread: startSupervisor tests and sets it under lock, and
     * stopAndSetState clears it so a later start can spawn a new one.
     */
    public static volatile boolean supervising;
    
    /**
     * Index into userNodes; currentNode falls back to the first user node when no node is found
     * here.
     */
    public static volatile int selectedIndex;
    
    public static final Hysteria2Service INSTANCE = new Hysteria2Service();
    
    public static final MutableState2 stateFlow = FlowUtils.mutableStateOf(ProxyState.Off);
    
    public static final DispatcherOption state = new DispatcherOption(stateFlow);
    
    public static final MutableState2 nodeNameFlow = FlowUtils.mutableStateOf("");
    
    public static final DispatcherOption node = new DispatcherOption(
            nodeNameFlow);
    
    /**
     * Starts as TRUE; isEnabled unboxes it, so it must always hold a Boolean.
     */
    public static final MutableState2 enabledFlow = FlowUtils.mutableStateOf(Boolean.TRUE);
    
    public static final DispatcherOption enabled = new DispatcherOption(enabledFlow);
    
    /**
     * Monitor for generation, supervising, activeSession and process; notifyAll on it signals that
     * the session was published or cleared.
     */
    public static final Object lock = new Object();
    
    public static volatile List userNodes = EmptyList.INSTANCE;
    
    /**
     * Built on first getValue and returned by currentNode only when there are no user nodes.
     */
    public static final LazyValue defaultNode;
    
    static {
        ByteIdSupplier supplier = new ByteIdSupplier((byte) 22);
        defaultNode = new LazyValue(supplier);
    }
    
    public static List loadUserNodes() {
        try {
            SharedPreferences prefs = Hysteria2Service.prefs;
            if (prefs == null) {
                ColorUtils.throwUninitializedProperty("prefs");
                throw null;
            }
            // A missing key reads as an empty array, giving an empty list.
            String raw = prefs.getString("user_nodes", "[]");
            JSONArray array = new JSONArray(raw);
            IntRange range = RangeFactory.until(0, array.length());
            ArrayList list = new ArrayList<>();
            Iterator iterator = range.iterator();
            while (((IntIteratorImpl) iterator).hasNext) {
                int i = ((IntIteratorImpl) iterator).nextInt();
                // Entries that parse to null are skipped rather than failing the whole load; any
                // exception, including malformed JSON, yields the empty list instead.
                Hysteria2Node node = ColorUtils.parseJsonNode(array.getJSONObject(i).toString());
                if (node != null) {
                    list.add(node);
                }
            }
            return list;
        } catch (Exception e) {
            return EmptyList.INSTANCE;
        }
    }
    
    /**
     * Preference order: the node at selectedIndex, then the first user node, then the default
     * node.
     */
    public static Hysteria2Node currentNode() {
        List userNodes = Hysteria2Service.userNodes;
        Hysteria2Node node = (Hysteria2Node) ListUtils.getOrNull(selectedIndex, userNodes);
        if (node != null) {
            return node;
        }
        node = (Hysteria2Node) ListUtils.firstOrNull(Hysteria2Service.userNodes);
        if (node != null) {
            return node;
        }
        return (Hysteria2Node) defaultNode.getValue();
    }
    
    /**
     * Persists the flag, publishes it to observers and mirrors it into SocksClient before starting
     * or stopping the client.
     */
    public static void setEnabled(boolean enabled) {
        SharedPreferences prefs = Hysteria2Service.prefs;
        if (prefs == null) {
            ColorUtils.throwUninitializedProperty("prefs");
            throw null;
        }
        prefs.edit().putBoolean("enabled", enabled).apply();
        enabledFlow.setValue(null, Boolean.valueOf(enabled));
        SocksClient.enabled = enabled;
        try {
            // A failing reload is ignored so the start or stop below still happens.
            ServiceHub.instance().proxyService.reload();
        } catch (Exception e) {}
        if (enabled) {
            startSupervisor();
        } else {
            stopAndSetState(ProxyState.Off);
        }
    }
    
    /**
     * An enabled client that is neither Ready nor Starting is restarted. Otherwise startSupervisor
     * is called, which returns at once if a supervisor is already running.
     */
    public static void ensureRunning() {
        if (isEnabled()) {
            if (stateFlow.getValue() != ProxyState.Ready && stateFlow.getValue() != ProxyState.Starting) {
                restart();
                return;
            }
        }
        if (isEnabled()) {
            startSupervisor();
        }
    }
    
    public static boolean isEnabled() {
        return ((Boolean) enabledFlow.getValue()).booleanValue();
    }
    
    public static void startSupervisor() {
        if (!isEnabled() || appContext == null) {
            return;
        }
        IntHolder ref = new IntHolder();
        // Test-and-set under lock, so two concurrent callers cannot both spawn a supervisor.
        synchronized (lock) {
            if (Hysteria2Service.supervising) {
                return;
            }
            Hysteria2Service.supervising = true;
            // The worker receives the generation current at start, which launchProcess later
            // compares against.
            ref.value = Hysteria2Service.generation;
        }
        // A client that is already Ready keeps that state rather than flickering back to Starting.
        if (stateFlow.getValue() != ProxyState.Ready) {
            stateFlow.setValue(null, ProxyState.Starting);
        }
        Thread supervisor = new Thread(new ProcessWorker(ref, (byte) 10), "hy2-supervisor");
        // As a daemon, the thread does not keep the JVM alive.
        supervisor.setDaemon(true);
        supervisor.start();
    }
    
    /**
     * Returns false when the binary is missing, the process cannot start, the probe gives up or
     * the generation changes; returns true only after a ready process has exited. Checked
     * exceptions escape unchecked through sneakyThrow.
     */
    public static boolean launchProcess(Hysteria2Node node, int myGeneration) {
        try {
            Context context = Hysteria2Service.appContext;
            if (context == null) {
                ColorUtils.throwUninitializedProperty("app");
                throw null;
            }
            String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
            File binary = new File(nativeLibraryDir, "libhysteria.so");
            if (!binary.exists()) {
                return false;
            }
            Context context2 = Hysteria2Service.appContext;
            if (context2 == null) {
                ColorUtils.throwUninitializedProperty("app");
                throw null;
            }
            File workDir = new File(context2.getNoBackupFilesDir(), "hysteria");
            // Files left from earlier launches are deleted before a new config is written.
            workDir.mkdirs();
            File[] staleFiles = workDir.listFiles();
            if (staleFiles != null) {
                for (File staleFile : staleFiles) {
                    staleFile.delete();
                }
            }
            // Reserve a free local port for the SOCKS5 listener.
            InetAddress loopback = InetAddress.getByAddress("localhost", new byte[]{127, 0, 0, 1});
            // Port 0 lets the OS pick a free loopback port with a backlog of 1; the probe socket
            // is closed so the client can bind that port itself.
            ServerSocket portProbe = new ServerSocket(0, 1, loopback);
            int localPort;
            try {
                localPort = portProbe.getLocalPort();
            } catch (Throwable e) {
                CloseUtils.closeFinally(portProbe, e);
                throw e;
            }
            portProbe.close();
            // Fresh credentials are generated for every launch and carried in the session.
            String username = randomString(12);
            String password = randomString(24);
            File configFile = new File(workDir, Strings.surroundNumber(myGeneration, "", ".yaml"));
            String pinSha256 = node.pinSha256;
            String serverName = node.serverName;
            String obfsPassword = node.obfsPassword;
            StringBuilder builder = new StringBuilder("server: ");
            String hopPorts = node.hopPorts;
            String host = node.host;
            // An unbracketed IPv6 literal is wrapped, so "::1" with port 443 becomes "[::1]:443".
            // A non-empty hopPorts string is then appended after a comma.
            String hostPart = StringUtils.contains(host, ':') && !StringHelper.startsWith(host, "[", false)
                    ? Strings.concat("[", host, "]") : host;
            int port = node.port;
            String hopSuffix = hopPorts.length() == 0 ? "" : ",".concat(hopPorts);
            builder.append(ColorUtils.toQuotedLiteral(
                    new StringBuilder(hostPart).append(":").append(port).append(hopSuffix).toString()));
            builder.append("\nauth: ");
            builder.append(ColorUtils.toQuotedLiteral(node.password));
            builder.append('\n');
            // The obfs, sni and pinSHA256 entries are written only when their values are
            // non-empty.
            if (obfsPassword.length() > 0) {
                builder.append("obfs:\n  type: salamander\n  salamander:\n    password: ");
                builder.append(ColorUtils.toQuotedLiteral(obfsPassword));
                builder.append('\n');
            }
            builder.append("tls:\n");
            if (serverName.length() > 0) {
                builder.append("  sni: ");
                builder.append(ColorUtils.toQuotedLiteral(serverName));
                builder.append('\n');
            }
            builder.append("  insecure: ");
            builder.append(node.insecure ? "true" : "false");
            builder.append('\n');
            if (pinSha256.length() > 0) {
                builder.append("  pinSHA256: ");
                builder.append(ColorUtils.toQuotedLiteral(pinSha256));
                builder.append('\n');
            }
            if (hopPorts.length() > 0) {
                builder.append("transport:\n  udp:\n    hopInterval: ");
                // The interval is clamped to at least 5 seconds, so 3 is written as "5s" and 30 as
                // "30s".
                builder.append(Math.max(5, node.hopInterval));
                builder.append("s\n");
            }
            // The SOCKS5 listener is bound to loopback on the reserved port with the generated
            // credentials, and UDP is disabled.
            AnimationFactory.write(configFile,
                    builder.append("fastOpen: true\nsocks5:\n  listen: ").append(ColorUtils.toQuotedLiteral("127.0.0.1:" + localPort))
                    .append("\n  username: ").append(ColorUtils.toQuotedLiteral(username))
                    .append("\n  password: ").append(ColorUtils.toQuotedLiteral(password))
                    .append("\n  disableUDP: true\n").toString());
            // Clears read permission for everyone, then grants it back to the owner only.
            configFile.setReadable(false, false);
            configFile.setReadable(true, true);
            Process started;
            try {
                String[] command = {binary.getAbsolutePath(), "client", "-c", configFile.getAbsolutePath(),
                        "--disable-update-check", "--log-level", "error"};
                // stderr is merged into stdout so a single stream carries all of the client's
                // output.
                started = new ProcessBuilder(command).directory(workDir).redirectErrorStream(true).start();
            } catch (IOException e) {
                configFile.delete();
                return false;
            }
            synchronized (lock) {
                // A stop may have happened while the process was starting; in that case this
                // launch kills what it started.
                if (myGeneration != generation) {
                    stopProcess(started);
                    configFile.delete();
                    return false;
                }
                Hysteria2Service.process = started;
            }
            Thread output = new Thread(new ProcessWorker(started, (byte) 11), "hy2-out");
            output.setDaemon(true);
            output.start();
            LocalProxySession session = new LocalProxySession(localPort, username, password);
            // The probe loop allows the client 12 seconds to accept an authenticated SOCKS5
            // handshake.
            long deadline = System.currentTimeMillis() + 12000L;
            boolean ready;
            while (true) {
                // The loop also ends early if the child dies or a stop bumps the generation.
                if (System.currentTimeMillis() >= deadline || !CompatUtils.isProcessAlive(started)
                        || myGeneration != generation) {
                    ready = false;
                    break;
                }
                // Probe the local SOCKS5 listener: greeting, then username/password auth.
                boolean authenticated = false;
                try {
                    Socket probe = new Socket();
                    try {
                        InetAddress probeAddress = InetAddress.getByAddress("localhost", new byte[]{127, 0, 0, 1});
                        probe.connect(new InetSocketAddress(probeAddress, session.port), 400);
                        probe.setSoTimeout(800);
                        OutputStream outputStream = probe.getOutputStream();
                        InputStream inputStream = probe.getInputStream();
                        // SOCKS5 greeting: version 5, one method offered, method 2
                        // (username/password).
                        outputStream.write(new byte[]{5, 1, 2});
                        outputStream.flush();
                        // The server must answer with version 5 and select method 2.
                        if (inputStream.read() == 5 && inputStream.read() == 2) {
                            Charset charset = Charsets.UTF_8;
                            byte[] userBytes = session.username.getBytes(charset);
                            byte[] passwordBytes = session.password.getBytes(charset);
                            // Username/password sub-negotiation: version 1, length-prefixed
                            // username, then length-prefixed password, e.g. 1, 12, twelve user
                            // bytes, 24, twenty-four password bytes.
                            outputStream.write(ArrayUtils.plus(ArrayUtils.plus(ArrayUtils.plus(
                                    new byte[]{1, (byte) userBytes.length}, userBytes),
                                    new byte[]{(byte) passwordBytes.length}), passwordBytes));
                            outputStream.flush();
                            // A reply of 1 then 0 means the credentials were accepted.
                            authenticated = inputStream.read() == 1 && inputStream.read() == 0;
                        }
                    } catch (Throwable e) {
                        CloseUtils.closeFinally(probe, e);
                        throw e;
                    }
                    probe.close();
                } catch (Exception e) {
                    authenticated = false;
                }
                if (authenticated) {
                    ready = true;
                    break;
                }
                // Waits 150 ms before the next attempt.
                Thread.sleep(150L);
            }
            // The config file is removed whether or not the probe succeeded.
            configFile.delete();
            if (!ready) {
                stopProcess(started);
                return false;
            }
            synchronized (lock) {
                // Rechecked after probing, because a stop during the probe must not see its
                // session published.
                if (myGeneration != generation) {
                    stopProcess(started);
                    return false;
                }
                Hysteria2Service.activeSession = session;
                lock.notifyAll();
            }
            // The state becomes Ready only after the session is visible under lock.
            stateFlow.setValue(null, ProxyState.Ready);
            try {
                ServiceHub.instance().proxyService.reload();
            } catch (Exception e) {
            
            }
            try {
                // Blocks the calling thread for the life of the client; an interrupt just ends the
                // wait early.
                started.waitFor();
            } catch (InterruptedException e) {
            
            }
            synchronized (lock) {
                // The field is cleared only if no newer launch or stop has already replaced it.
                if (Hysteria2Service.process == started) {
                    Hysteria2Service.process = null;
                }
            }
            return true;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this line never returns a value.
            throw sneakyThrow(thrown);
        }
    }
    
    public static void restart() {
        Hysteria2Node node = currentNode();
        // The node label is published before the stop, so observers see the new name while the
        // state is Starting.
        String label;
        if (node != null) {
            label = node.name;
            if (StringUtils.isBlank(label)) {
                // A blank node name is replaced with a fixed default label.
                label = "Hysteria2 \u8282\u70b9";
            }
        } else {
            label = null;
        }
        nodeNameFlow.setValue(null, label == null ? "" : label);
        // Kills any running client and bumps the generation; it also clears supervising so
        // startSupervisor below can start afresh.
        stopAndSetState(isEnabled() ? ProxyState.Starting : ProxyState.Off);
        try {
            ServiceHub.instance().proxyService.reload();
        } catch (Exception e) {
        
        }
        if (isEnabled()) {
            startSupervisor();
        }
    }
    
    public static void stopAndSetState(ProxyState state) {
        Process oldProcess;
        synchronized (lock) {
            // Bumping the generation makes every in-flight launch abandon its process at its next
            // check.
            Hysteria2Service.generation = generation + 1;
            Hysteria2Service.supervising = false;
            Hysteria2Service.activeSession = null;
            oldProcess = Hysteria2Service.process;
            Hysteria2Service.process = null;
            lock.notifyAll();
        }
        // The process is killed outside the lock, since stopping may wait for up to about half a
        // second.
        if (oldProcess != null) {
            stopProcess(oldProcess);
        }
        stateFlow.setValue(null, state);
    }
    
    public static void stopProcess(Process process) {
        try {
            // From Android O the process is destroyed and force-killed if it has not exited in
            // time. Earlier versions destroy it and poll every 20 ms for up to 500 ms. Failures
            // are swallowed.
            if (CompatUtils.isAtLeastO) {
                process.destroy();
                if (!ProcessManager.tryExit(process)) {
                    ProcessManager.forceKill(process);
                }
            } else {
                process.destroy();
                long deadline = System.currentTimeMillis() + 500L;
                while (CompatUtils.isProcessAlive(process) && System.currentTimeMillis() < deadline) {
                    Thread.sleep(20L);
                }
            }
        } catch (Exception e) {
        
        }
    }
    
    /**
     * Draws from a 56-character alphabet that leaves out l, o, I, O, 0 and 1; the bound 56 covers
     * every character of it.
     */
    public static String randomString(int length) {
        Random random = new SecureRandom();
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(56));
        }
        return new String(out);
    }
    
    /**
     * Rethrows any Throwable, checked or not, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
