/*
 * Answers media store calls for the tests from static state. query returns at most one row built
 * from photo. insert records a file path in saved, and that path's position plus one becomes the
 * new row's id, which openFile maps back to open the file.
 */
package com.mc.cpyr.lib_camera;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store for the media tests: the one photo made for the try (none when
 * {@link #photo} is null), and each picture saved into it, kept as a file.
 */
public class TestMediaStore extends ContentProvider {
    public static File photo;
    public static final List<File> saved = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The cursor's columns are exactly the requested projection. _ID is always 7, DATE_ADDED
        // is in seconds, SIZE is given as text, and any other column is null.
        MatrixCursor cursor = new MatrixCursor(projection);
        if (photo == null) {
            return cursor;
        }
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            switch (projection[i]) {
                case MediaStore.Images.Media._ID: row[i] = 7L; break;
                case MediaStore.Images.Media.DISPLAY_NAME: row[i] = photo.getName(); break;
                case MediaStore.Images.Media.DATE_ADDED: row[i] = photo.lastModified() / 1000; break;
                case MediaStore.Images.Media.DATA: row[i] = photo.getPath(); break;
                case MediaStore.Images.Media.SIZE: row[i] = String.valueOf(photo.length()); break;
                default: row[i] = null;
            }
        }
        // the query asks for JPEGs added after its cutoff
        if ("image/jpeg".equals(args[1]) && photo.lastModified() / 1000 >= Long.parseLong(args[0])) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only the path is recorded; the file is created when openFile opens it in a write mode.
        // The first insert gives id 1, which openFile turns back into saved.get(0).
        saved.add(new File(getContext().getCacheDir(), "store-" + values.getAsString(MediaStore.Images.Media.DISPLAY_NAME)));
        return ContentUris.withAppendedId(uri, saved.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(saved.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Delete and update change nothing and report zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
