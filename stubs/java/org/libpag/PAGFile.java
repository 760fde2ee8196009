package org.libpag;

import android.content.res.AssetManager;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for libpag's PAGFile (Tencent PAG animation SDK, not on Maven Central): holds the bytes
 * of a .pag asset; the animation itself is not decoded here.
 */
public class PAGFile {
  final String path;
  byte[] data;

  private PAGFile(String path, byte[] data) {
    this.path = path;
    this.data = data;
  }

  /** Reads the asset; null when it can't be read. */
  public static PAGFile Load(AssetManager manager, String fileName) {
    try (InputStream in = manager.open(fileName)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      return new PAGFile(fileName, out.toByteArray());
    } catch (IOException e) {
      return null;
    }
  }
}
