/*
 * Checks three cases of the factory's build. It makes and returns a folder with the given name
 * inside the external cache directory, returns that directory itself when the name is null, and
 * returns null when the context has no external cache directory.
 */
package unnamed

import android.content.ContextWrapper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExternalCacheDiskCacheFactoryTest {

    @Test
    fun buildMakesTheNamedFolderInTheExternalCacheOrGivesNoneWithoutStorage() {
        val context = RuntimeEnvironment.getApplication()
        val external = context.externalCacheDir!!
        val named = ExternalCacheDiskCacheFactory(context, "img", 100).build()
        assertEquals(File(external, "img"), named)
        assertTrue(named.isDirectory)
        assertEquals(external, ExternalCacheDiskCacheFactory(context, null, 100).build())
        // A context whose external cache directory is null, as when storage is unavailable.
        val noStorage = object : ContextWrapper(context) {
            override fun getExternalCacheDir(): File? = null
        }
        assertNull(ExternalCacheDiskCacheFactory(noStorage, "img", 100).build())
    }
}
