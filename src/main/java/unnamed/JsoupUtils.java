/*
 * Stateless static helpers. They parse the jsoup.queryMode system property into a mode number,
 * chain hash codes, close resources with type-specific release logic and map token type numbers to
 * names. The close helpers rethrow any failure unchecked through sneakyThrow.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class JsoupUtils {
    public static int queryMode() {
        // An unset property reads as "legacy", which matches mode 1.
        String property = System.getProperty("jsoup.queryMode", "legacy");
        // Each mode number must be 1 to 3; any other value reaches throw null, which raises
        // NullPointerException.
        for (int mode : StringHelper.enumValues(3)) {
            String name;
            switch (mode) {
                case 1:
                    name = "Legacy";
                    break;
                case 2:
                    name = "Web";
                    break;
                case 3:
                    name = "Check";
                    break;
                default:
                    throw null;
            }
            // The match ignores case, so "WEB" yields 2.
            if (name.equalsIgnoreCase(property)) {
                return mode;
            }
        }
        // Any other value is reported through Binding.fail. 0 is returned only if that call
        // returns.
        Binding.fail(Strings.concat("Invalid jsoup.queryMode: ", property, "; expected legacy, web, or check"));
        return 0;
    }
    
    /**
     * Feeding the result back in as the next seed chains hashes, e.g. value 5, seed 0, multiplier
     * 31 gives 155. Overflow wraps as usual for int arithmetic.
     */
    public static int hashCombineInt(int value, int seed, int multiplier) {
        return (Integer.hashCode(value) + seed) * multiplier;
    }
    
    /**
     * A null value throws NullPointerException.
     */
    public static int hashCombineString(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }
    
    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true with seed 0 and multiplier
     * 31 gives 38161.
     */
    public static int hashCombineBoolean(int seed, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + seed) * multiplier;
    }
    
    public static int hashCombineObject(ValueKey value, int seed, int multiplier) {
        return (value.hashCode() + seed) * multiplier;
    }
    
    /**
     * A non-null argument is closed through close(); a null one fails every instanceof test and
     * ends in IllegalArgumentException.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            // The shared common pool is never shut down. Other executors are shut down and awaited
            // one day at a time until terminated.
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // The first interrupt escalates to shutdownNow, and the waiting
                                // still continues until the executor terminates.
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // The interrupt is re-asserted so callers can still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if (!(closeable instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) closeable).release();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Same steps as closeQuietly, branch for branch, including the IllegalArgumentException for
     * null.
     */
    public static void closeSilently(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if (!(closeable instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) closeable).release();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Types 1 to 6 map to their names, type 7 keeps "EOF", and any other number, such as 0,
     * returns the string "null".
     */
    public static String tokenTypeName(int type) {
        String str = "EOF";
        switch (type) {
            case 1:
                str = "Doctype";
                break;
            case 2:
                str = "StartTag";
                break;
            case 3:
                str = "EndTag";
                break;
            case 4:
                str = "Comment";
                break;
            case 5:
                str = "Character";
                break;
            case 6:
                str = "XmlDecl";
                break;
            case 7:
                break;
            default:
                str = "null";
        }
        return str;
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
