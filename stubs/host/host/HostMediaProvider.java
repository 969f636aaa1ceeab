/*
 * Robolectric host stand-in (runs and tests only): the MediaStore that a phone has, which the
 * JVM host lacks. It serves the images and the video shipped in stubs/host/media (newest first,
 * with their files, and a cover for the video's thumbnail), and keeps what the app inserts
 * (a wallpaper saved to the gallery) in a folder of its own, readable back by query and
 * openInputStream. The thumbnails tables answer with no rows, so an item's own Uri is loaded.
 * HostApp registers it under the authority "media".
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class HostMediaProvider extends ContentProvider {
    public static final File MEDIA = new File("stubs/host/media");

    private static final class Item {
        final long id;
        final boolean video;
        final File file;
        final String name;
        final String mimeType;
        final String relativePath;
        final long dateAdded;
        final long duration;

        Item(long id, boolean video, File file, String name, String mimeType, String relativePath, long dateAdded, long duration) {
            this.id = id;
            this.video = video;
            this.file = file;
            this.name = name;
            this.mimeType = mimeType;
            this.relativePath = relativePath;
            this.dateAdded = dateAdded;
            this.duration = duration;
        }
    }

    private final List<Item> items = new ArrayList<>();
    private File inserted;

    @Override
    public boolean onCreate() {
        inserted = new File(getContext().getCacheDir(), "host-media");
        inserted.mkdirs();
        items.add(new Item(1, false, new File(MEDIA, "photo1.png"), "photo1.png", "image/png", "DCIM/Camera/", 1000, 0));
        items.add(new Item(2, false, new File(MEDIA, "photo2.png"), "photo2.png", "image/png", "DCIM/Camera/", 2000, 0));
        items.add(new Item(3, false, new File(MEDIA, "photo3.png"), "photo3.png", "image/png", "DCIM/Camera/", 3000, 0));
        items.add(new Item(4, true, new File(MEDIA, "clip.mp4"), "clip.mp4", "video/mp4", "DCIM/Camera/", 2500, 2000));
        return true;
    }

    private static boolean isVideo(Uri uri) {
        return uri.getPathSegments().contains("video");
    }

    private Item find(Uri uri) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        for (Item item : items) {
            if (item.id == id) {
                return item;
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean video = isVideo(uri);
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE};
        List<Item> rows = new ArrayList<>();
        for (Item item : items) {
            if (item.video == video && !uri.getPathSegments().contains("thumbnails") && (!uri.getLastPathSegment().matches("\\d+") || item.id == ContentUris.parseId(uri))) {
                rows.add(item);
            }
        }
        rows.sort((a, b) -> sortOrder != null && sortOrder.contains("DESC")
                ? Long.compare(b.dateAdded, a.dateAdded) : Long.compare(a.id, b.id));
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Item item : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case MediaStore.MediaColumns._ID: values[i] = item.id; break;
                    case MediaStore.MediaColumns.DATA: values[i] = item.file.getAbsolutePath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: values[i] = item.name; break;
                    case MediaStore.MediaColumns.MIME_TYPE: values[i] = item.mimeType; break;
                    case MediaStore.MediaColumns.RELATIVE_PATH: values[i] = item.relativePath; break;
                    case MediaStore.MediaColumns.DATE_ADDED: values[i] = item.dateAdded; break;
                    case MediaStore.MediaColumns.SIZE: values[i] = item.file.length(); break;
                    case MediaStore.Video.VideoColumns.DURATION: values[i] = item.duration; break;
                    default: values[i] = null;
                }
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Item item = find(uri);
        int flags = mode.contains("w") ? ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE
                : ParcelFileDescriptor.MODE_READ_ONLY;
        return ParcelFileDescriptor.open(item.file, flags);
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        Item item = find(uri);
        File file = item.video && mimeTypeFilter.startsWith("image/") ? new File(MEDIA, "clip_cover.png") : item.file;
        return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = items.size() + 1;
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        items.add(new Item(id, isVideo(uri), new File(inserted, id + "_" + name), name, values.getAsString(MediaStore.MediaColumns.MIME_TYPE),
                values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH), System.currentTimeMillis() / 1000, 0));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return items.removeIf(item -> item.id == ContentUris.parseId(uri)) ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        try {
            return find(uri).mimeType;
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
