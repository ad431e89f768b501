/*
 * Lets other apps read files from the app's cache/update folder through content URIs. uriFor
 * builds the URI for a file, and openFile maps such a URI back to the file by its last path
 * segment. Every URI reports the APK MIME type, and the query and write operations do nothing.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Hands a downloaded update (cache/update/&lt;name&gt;) to the package installer as
 * content://&lt;package&gt;.update/&lt;name&gt;, read only, since apps may not pass file:// URIs on.
 */
public final class ApkProvider extends ContentProvider {
    /**
     * Only the file name goes into the URI, so openFile finds the file only when it lies directly
     * in cache/update.
     */
    public static Uri uriFor(Context context, File file) {
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".update").appendPath(file.getName()).build();
    }

    @Override
    public boolean onCreate() {
        // Nothing needs setting up; returning true marks the provider as loaded.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // getName keeps only the last name component, so the path opened always stays inside
        // cache/update whatever the segment contains.
        File file = new File(new File(getContext().getCacheDir(), "update"), new File(uri.getLastPathSegment()).getName());
        // The requested mode is ignored; the descriptor is always read only.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Every URI gets the APK type, which the installer needs to accept the stream.
        return "application/vnd.android.package-archive";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No table is exposed: query returns null and the write operations change nothing.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
