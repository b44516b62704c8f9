package unnamed;

import android.content.Context;

import java.io.File;

@Deprecated
public final class ExternalCacheDiskCacheFactory extends DiskCache {
  public ExternalCacheDiskCacheFactory(Context context) {
    this(context, ResourceStrings.decode(""), 262144000);
  }

  public ExternalCacheDiskCacheFactory(Context context, int diskCacheSize) {
    this(context, ResourceStrings.decode(""), diskCacheSize);
  }

  /**
   * Uses a directory named {@code cacheName} inside the external cache directory, or the external
   * cache directory itself when {@code cacheName} is null.
   */
  public ExternalCacheDiskCacheFactory(final Context context, final String cacheName,
      int diskCacheSize) {
    super(new DiskCache.CacheDirectoryProvider() {
      @Override
      public File getCacheDirectory() {
        File cacheDirectory = context.getExternalCacheDir();

        if (cacheDirectory == null) {
          return null;
        }

        if (cacheName != null) {
          return new File(cacheDirectory, cacheName);
        }

        return cacheDirectory;
      }
    }, diskCacheSize);
  }
}
