package unnamed;

import java.io.File;

/** A disk cache in the directory its provider names, of a given size. */
public class DiskCache {

    /** Names the cache directory. */
    public interface CacheDirectoryProvider {
        File getCacheDirectory();
    }

    private final CacheDirectoryProvider cacheDirectoryProvider;
    private final long diskCacheSize;

    public DiskCache(CacheDirectoryProvider cacheDirectoryProvider, long diskCacheSize) {
        this.cacheDirectoryProvider = cacheDirectoryProvider;
        this.diskCacheSize = diskCacheSize;
    }

    /** Makes the cache directory; null when the provider names none. */
    public File build() {
        File cacheDir = cacheDirectoryProvider.getCacheDirectory();
        if (cacheDir == null) {
            return null;
        }
        cacheDir.mkdirs();
        return cacheDir;
    }
}
