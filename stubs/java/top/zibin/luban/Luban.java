package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Luban, the LuckSiege fork (io.github.lucksiege:compress, refused by the registry here). Each source that passes the filter and is larger than ignoreBy KB is decoded and written
 * again as JPEG (quality 60) into the cache; the others are passed on as they are. Results are
 * reported on the calling thread.
 */
public final class Luban {
    private final Context context;
    private final List<Uri> sources = new ArrayList<>();
    private int ignoreBy = 100;
    private OnRenameListener renameListener;
    private CompressionPredicate predicate;
    private OnCompressListener listener;
    private OnNewCompressListener newListener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<Uri> uris) {
        if (uris != null) sources.addAll(uris);
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreBy = kb;
        return this;
    }

    public Luban setRenameListener(OnRenameListener listener) {
        renameListener = listener;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public Luban setCompressListener(OnNewCompressListener listener) {
        this.newListener = listener;
        return this;
    }

    public void launch() {
        if (listener != null) listener.onStart();
        if (newListener != null) newListener.onStart();
        for (int i = 0; i < sources.size(); i++) {
            Uri uri = sources.get(i);
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            try {
                File out = compress(uri, path);
                if (listener != null) listener.onSuccess(i, out);
                if (newListener != null) newListener.onSuccess(uri.toString(), out);
            } catch (Exception e) {
                if (listener != null) listener.onError(i, e);
                if (newListener != null) newListener.onError(uri.toString(), e);
            }
        }
    }

    private File compress(Uri uri, String path) throws Exception {
        File original = path != null && !path.contains("://") ? new File(path) : null;
        if (predicate != null && !predicate.apply(path)) return original;
        if (original != null && original.length() <= ignoreBy * 1024L) return original;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IllegalArgumentException("not an image: " + path);
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        String name = renameListener != null ? renameListener.rename(path) : System.currentTimeMillis() + ".jpg";
        File out = new File(dir, name);
        try (OutputStream o = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, o);
        }
        return out;
    }
}
