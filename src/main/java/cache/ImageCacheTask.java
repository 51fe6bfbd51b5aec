/*
 * Fetches a png resource through DownloadTask, checks the temp file's digest and stores its
 * content minus a 32-byte header at the target path. launch filters on the inherited source URL
 * and name, and starts only while the target file is absent. onDownloaded runs after the transfer
 * and calls finish on every path except the one where the temp file is missing.
 */
package cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;

public final class ImageCacheTask extends DownloadTask {

  public ImageCacheTask(Context context, String fileName, String vk_stat_url, String path) {
    super(context, fileName, vk_stat_url, path);
  }

  // Copies the source file without its first 32 bytes into the target file, then deletes the source.
  public static void stripHeader(File source, File target) {
    byte[] buffer;
    int bytesRead = 0;
    try {
      FileInputStream input = new FileInputStream(source);
      input.read(new byte[32]);
      RandomAccessFile targetFile = new RandomAccessFile(target, "rw");
      buffer = new byte[1024];
      int offset = 0;
      while (true) {
        bytesRead = input.read(buffer);
        if (bytesRead <= 0)
          break;
        // A short read is copied into an exact-size chunk so stale buffer bytes are not written;
        // e.g. 2500 bytes after the header may arrive as 1024, 1024 and 452, written at offsets 0,
        // 1024 and 2048.
        if (bytesRead == 1024) {
          targetFile.seek(offset);
          targetFile.write(buffer);
        } else {
          byte[] chunk = new byte[bytesRead];
          System.arraycopy(buffer, 0, chunk, 0, bytesRead);
          targetFile.seek(offset);
          targetFile.write(chunk);
        }
        
        offset += bytesRead;
      } 
      input.close();
      targetFile.close();
      source.delete();
    } catch (Throwable e) {
      e.printStackTrace();
      target.delete();
    }
  }

  // Starts only for png sources that carry the formatted name and are not stored yet.
  @Override
  public final void launch(){
    if (source == null || TextUtils.isEmpty(source.getUrl()))
      return; 
    if (!source.getUrl().endsWith("png"))
      return; 
    if (!source.getUrl().contains(NameUtils.format(name)))
     return; 
    File file = new File(targetPath);
    if (file.exists())
      return; 
    this.start();
  }

  // Verifies the downloaded file and writes its content to the target path.
  @Override
  public final void onDownloaded() {
    try {
      if (output != null)
        output.close(); 
      // The digest is compared case-insensitively, and a null digest counts as a mismatch, which
      // finishes the task without writing the target.
      String digest = FileDigest.of(this.tempPath);
      if (digest != null && digest.equalsIgnoreCase(expectedDigest)) {
        File file = new File(targetPath);
        if (file.exists()) {
          this.finish();
          return;
        } 
        File tempFile = new File(this.tempPath);
        if (!tempFile.exists())
          return; 
        stripHeader(tempFile, file);
        this.finish();
        return;
      } 
      this.finish();
      return;
    } catch (Throwable throwable) {
      this.finish();
      File targetFile = new File(targetPath);
      if (targetFile.exists())
        targetFile.delete(); 
      ErrorReporter.report(throwable, "sdl", "ofs");
    } 
  }
}
