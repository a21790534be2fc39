/*
 * Declares receiver objects for the generated resource accessors and defines two font resources
 * under a shared path prefix. Each font is built lazily on first access and then reused. Its id is
 * "font:" plus its name, and its single item has no qualifiers.
 */
package play.app.shared.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.ResourceItem

/** Receivers for the generated accessors: `Res.string.xxx` and `Res.font.xxx`. */
internal object Res {
    object string

    object font
}

private const val MD: String = "composeResources/play.app.shared.generated.resources/"

// A font item names the whole file, so offset and size are -1.
internal val Res.font.inter_variable: FontResource by
    lazy { FontResource("font:inter_variable", setOf(ResourceItem(setOf(), "${MD}font/inter_variable.ttf", -1, -1))) }

internal val Res.font.manrope_variable: FontResource by
    lazy { FontResource("font:manrope_variable", setOf(ResourceItem(setOf(), "${MD}font/manrope_variable.ttf", -1, -1))) }
