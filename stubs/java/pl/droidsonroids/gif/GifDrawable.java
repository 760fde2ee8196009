// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif:android-gif-drawable): the
// library decodes through a native library that cannot load on the JVM under Robolectric. Only the
// members the app calls. It shows the GIF's first frame (decoded by BitmapFactory) and plays the
// loops in time: the frame delays are read from the file, and listeners hear each completed loop.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GifDrawable extends Drawable implements Animatable {
    private final Bitmap frame;
    private final long loopDuration;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new ArrayList<>();
    private int loopCount;
    private int loopsDone;
    private boolean running;
    private final Runnable loopEnd = this::onLoopEnd;

    public GifDrawable(Resources res, int id) throws IOException {
        this(read(res.openRawResource(id)));
    }

    public GifDrawable(String filePath) throws IOException {
        this(read(new FileInputStream(filePath)));
    }

    private GifDrawable(byte[] data) throws IOException {
        frame = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (frame == null) throw new IOException("not a GIF image");
        loopDuration = Math.max(10, totalDelayMillis(data));
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** The sum of the frame delays in the Graphic Control Extensions (hundredths of a second). */
    private static long totalDelayMillis(byte[] d) {
        long total = 0;
        for (int i = 0; i + 5 < d.length; i++) {
            if ((d[i] & 0xff) == 0x21 && (d[i + 1] & 0xff) == 0xf9 && d[i + 2] == 4) {
                total += ((d[i + 4] & 0xff) | (d[i + 5] & 0xff) << 8) * 10L;
            }
        }
        return total;
    }

    public int getLoopCount() { return loopCount; }

    /** How many loops a start plays; 0 plays forever. */
    public void setLoopCount(int loopCount) { this.loopCount = loopCount; }

    /** Goes back to the given time; 0 starts the loops over. */
    public void seekTo(int position) {
        if (position == 0) loopsDone = 0;
        invalidateSelf();
    }

    public void addAnimationListener(AnimationListener listener) { listeners.add(listener); }

    @Override
    public void start() {
        if (running) return;
        running = true;
        handler.postDelayed(loopEnd, loopDuration);
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(loopEnd);
    }

    @Override
    public boolean isRunning() { return running; }

    private void onLoopEnd() {
        int loop = loopsDone++;
        if (loopCount != 0 && loopsDone >= loopCount) running = false;
        else handler.postDelayed(loopEnd, loopDuration);
        for (AnimationListener listener : new ArrayList<>(listeners)) listener.onAnimationCompleted(loop);
    }

    @Override
    public void draw(Canvas canvas) { canvas.drawBitmap(frame, null, getBounds(), paint); }

    @Override
    public int getIntrinsicWidth() { return frame.getWidth(); }

    @Override
    public int getIntrinsicHeight() { return frame.getHeight(); }

    @Override
    public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
