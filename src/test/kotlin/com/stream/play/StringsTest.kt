/*
 * Guards the generated string resources. Every key collected from the two generated accessor maps
 * must point, in both English and Myanmar, at its own string line in the resource file, and that
 * line must hold non-blank text. The raw bytes at the item's offset and size are read to check the
 * line's prefix, and getStringItem decodes the same item to check its text.
 */
package com.stream.play

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.DefaultAndroidResourceReader
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.StringItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.ThemeQualifier
import org.jetbrains.compose.resources.getResourceItemByEnvironment
import org.jetbrains.compose.resources.getStringItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import play.app.shared.generated.resources._collectCommonMainString0Resources
import play.app.shared.generated.resources._collectCommonMainString1Resources

/** Every accessor's entry, read through the compose-resources reader, is a `string` line of its own key. */
@OptIn(ExperimentalResourceApi::class)
@RunWith(RobolectricTestRunner::class)
class StringsTest {
    @Test
    fun everyKeyReadsItsOwnStringLineInBothLanguages() = runBlocking {
        val strings = mutableMapOf<String, StringResource>()
        // Collection is split over two generated functions; both must run, or the map would lack
        // keys.
        _collectCommonMainString0Resources(strings)
        _collectCommonMainString1Resources(strings)
        for (language in listOf("en", "my")) {
            // Only the language changes between the two passes; the region, theme and density
            // qualifiers stay fixed.
            val environment = ResourceEnvironment(LanguageQualifier(language), RegionQualifier(""), ThemeQualifier.DARK, DensityQualifier.MDPI)
            for ((key, resource) in strings) {
                val item = resource.getResourceItemByEnvironment(environment)
                val line = DefaultAndroidResourceReader.readPart(item.path, item.offset, item.size).decodeToString()
                // A line that starts with string|key| proves that the offset and size point at
                // this key's entry and not at a neighbour's.
                assertTrue("$language $key: $line", line.startsWith("string|$key|"))
                val text = (getStringItem(item, DefaultAndroidResourceReader) as StringItem.Value).text
                assertTrue("$language $key", text.isNotBlank())
            }
        }
        // Pins the number of keys, so adding or removing a string requires updating this number.
        assertEquals(120, strings.size)
    }
}
