/*
 * Builds a fixed set of Compose vector icons once, when the object is first touched, and exposes
 * each as a ready ImageVector. Each public value calls lineIcon with a block whose stroke and fill
 * calls each add one path to a single ImageVector.Builder. Paths paint in the order they are
 * added, so a later fill covers any stroke beneath it. Every coordinate is in viewport units, so
 * the point (13,13) is the centre of the icon.
 */
package com.stream.play.designsystem.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * OnePlay's own line-art icon set.
 *
 * Every glyph is drawn in white on a 24dp canvas with a 26-unit viewport.
 * Outlined paths use a 2-unit round stroke; solid shapes use a plain fill.
 */
object OnePlayIcons {
    /**
     * At the default 24dp size, one viewport unit renders as 24/26, about 0.92dp.
     */
    private const val VIEWPORT = 26f
    /**
     * This is in viewport units, so it scales with the icon: about 1.85dp at 24dp and twice that
     * at 48dp.
     */
    private const val STROKE = 2f

    /**
     * The roof meets at (13,4), and the walls run from (6,11) to (20,11) with their top left open.
     * Relative commands offset from the current point, so the floor spans x 6 to 20 at y 20.
     */
    val Home: ImageVector = lineIcon("Home") {
        stroke {
            moveTo(4f, 12f)
            lineTo(13f, 4f)
            lineTo(22f, 12f)
        }
        stroke {
            moveTo(6f, 11f)
            verticalLineToRelative(9f)
            horizontalLineToRelative(14f)
            verticalLineToRelative(-9f)
        }
    }

    /**
     * A full circle cannot be one arc because its start and end points coincide. Two large-arc
     * half circles between (17.5,11) and (4.5,11) close a ring of radius 6.5 around (11,11).
     */
    val Search: ImageVector = lineIcon("Search") {
        stroke {
            moveTo(17.5f, 11f)
            arcTo(6.5f, 6.5f, 0f, true, true, 4.5f, 11f)
            arcTo(6.5f, 6.5f, 0f, true, true, 17.5f, 11f)
            close()
        }
        stroke {
            moveTo(16f, 16f)
            lineTo(21f, 21f)
        }
    }

    /**
     * The chevron's tip lands on the end of the shaft at (13,16), so the two strokes join.
     */
    val download: ImageVector = lineIcon("Download") {
        stroke {
            moveTo(13f, 4f)
            verticalLineToRelative(12f)
        }
        stroke {
            moveTo(8f, 11f)
            lineTo(13f, 16f)
            lineTo(18f, 11f)
        }
        stroke {
            moveTo(5f, 20f)
            horizontalLineToRelative(16f)
        }
    }

    /**
     * Each arc turns a 2-unit corner, rounding a rectangle that spans x 4 to 22 and y 6 to 18.
     */
    val Tv: ImageVector = lineIcon("Tv") {
        // TV screen
        stroke {
            moveTo(6f, 6f)
            horizontalLineTo(20f)
            arcTo(2f, 2f, 0f, false, true, 22f, 8f)
            verticalLineTo(16f)
            arcTo(2f, 2f, 0f, false, true, 20f, 18f)
            horizontalLineTo(6f)
            arcTo(2f, 2f, 0f, false, true, 4f, 16f)
            verticalLineTo(8f)
            arcTo(2f, 2f, 0f, false, true, 6f, 6f)
            close()
        }
        // Stand
        stroke {
            moveTo(10f, 22f)
            horizontalLineToRelative(6f)
        }
        stroke {
            moveTo(13f, 18f)
            verticalLineToRelative(4f)
        }
    }

    /**
     * reflectiveCurveTo mirrors the control point (8.6,14.5) about (13,14.5), giving (17.4,14.5).
     * This makes the right shoulder a mirror image of the left.
     */
    val Profile: ImageVector = lineIcon("Profile") {
        stroke {
            moveTo(17.5f, 9f)
            arcTo(4.5f, 4.5f, 0f, true, true, 8.5f, 9f)
            arcTo(4.5f, 4.5f, 0f, true, true, 17.5f, 9f)
            close()
        }
        stroke {
            moveTo(5f, 21f)
            curveTo(5f, 17f, 8.6f, 14.5f, 13f, 14.5f)
            reflectiveCurveTo(21f, 17f, 21f, 21f)
        }
    }

    /**
     * A fill has no stroke, so the triangle's corners stay sharp rather than rounded.
     */
    val play: ImageVector = lineIcon("Play") {
        fill {
            moveTo(8f, 5f)
            lineTo(20f, 13f)
            lineTo(8f, 21f)
            close()
        }
    }

    /**
     * Two 3-by-16 bars start at x 8 and x 15, leaving a 4-unit gap centred on 13.
     */
    val pause: ImageVector = lineIcon("Pause") {
        fill {
            moveTo(8f, 5f)
            horizontalLineToRelative(3f)
            verticalLineToRelative(16f)
            horizontalLineToRelative(-3f)
            close()
        }
        fill {
            moveTo(15f, 5f)
            horizontalLineToRelative(3f)
            verticalLineToRelative(16f)
            horizontalLineToRelative(-3f)
            close()
        }
    }

    /**
     * The dot is filled after the stroked ring and stem, so it draws on top of them. It is a
     * radius-1.2 disc centred at (13,8.5).
     */
    val info: ImageVector = lineIcon("Info") {
        stroke {
            moveTo(22f, 13f)
            arcTo(9f, 9f, 0f, true, true, 4f, 13f)
            arcTo(9f, 9f, 0f, true, true, 22f, 13f)
            close()
        }
        stroke {
            moveTo(13f, 12f)
            verticalLineToRelative(6f)
        }
        // Dot above the stem
        fill {
            moveTo(14.2f, 8.5f)
            arcTo(1.2f, 1.2f, 0f, true, true, 11.8f, 8.5f)
            arcTo(1.2f, 1.2f, 0f, true, true, 14.2f, 8.5f)
            close()
        }
    }

    /**
     * Both 14-unit strokes cross at the centre (13,13).
     */
    val plus: ImageVector = lineIcon("Plus") {
        stroke {
            moveTo(13f, 6f)
            verticalLineToRelative(14f)
        }
        stroke {
            moveTo(6f, 13f)
            horizontalLineToRelative(14f)
        }
    }

    /**
     * The circles have radius 2.5 and are centred at (7,13), (19,7) and (19,19). The connectors
     * start and end at x 9.2 and 16.8, so they stop near each circle's edge rather than at its
     * centre.
     */
    val share: ImageVector = lineIcon("Share") {
        stroke {
            moveTo(9.5f, 13f)
            arcTo(2.5f, 2.5f, 0f, true, true, 4.5f, 13f)
            arcTo(2.5f, 2.5f, 0f, true, true, 9.5f, 13f)
            close()
        }
        stroke {
            moveTo(21.5f, 7f)
            arcTo(2.5f, 2.5f, 0f, true, true, 16.5f, 7f)
            arcTo(2.5f, 2.5f, 0f, true, true, 21.5f, 7f)
            close()
        }
        stroke {
            moveTo(21.5f, 19f)
            arcTo(2.5f, 2.5f, 0f, true, true, 16.5f, 19f)
            arcTo(2.5f, 2.5f, 0f, true, true, 21.5f, 19f)
            close()
        }
        stroke {
            moveTo(9.2f, 11.8f)
            lineTo(16.8f, 8.2f)
        }
        stroke {
            moveTo(9.2f, 14.2f)
            lineTo(16.8f, 17.8f)
        }
    }

    val chevronRight: ImageVector = lineIcon("ChevronRight") {
        stroke {
            moveTo(10f, 6f)
            lineTo(17f, 13f)
            lineTo(10f, 20f)
        }
    }

    /**
     * This mirrors chevronRight about x = 13, with 10 and 16 swapped and 17 becoming 9.
     */
    val back: ImageVector = lineIcon("Back") {
        stroke {
            moveTo(16f, 6f)
            lineTo(9f, 13f)
            lineTo(16f, 20f)
        }
    }

    val Check: ImageVector = lineIcon("Check") {
        stroke {
            moveTo(5f, 13f)
            lineTo(10f, 18f)
            lineTo(21f, 7f)
        }
    }

    /** Enter and exit fullscreen glyphs: four corner brackets each. */
    val fullscreen: ImageVector = lineIcon("Fullscreen") {
        // The four corner strokes each have two 5-unit legs, and the elbows sit at the canvas
        // corners (5,5), (21,5), (21,21) and (5,21).
        stroke { moveTo(5f, 10f); verticalLineTo(5f); horizontalLineTo(10f) }
        stroke { moveTo(16f, 5f); horizontalLineTo(21f); verticalLineTo(10f) }
        stroke { moveTo(21f, 16f); verticalLineTo(21f); horizontalLineTo(16f) }
        stroke { moveTo(10f, 21f); horizontalLineTo(5f); verticalLineTo(16f) }
    }
    /**
     * This keeps the same corners but moves each elbow inward to (10,10), (16,10), (16,16) and
     * (10,16), so the brackets point toward the centre.
     */
    val fullscreenExit: ImageVector = lineIcon("FullscreenExit") {
        stroke { moveTo(10f, 5f); verticalLineTo(10f); horizontalLineTo(5f) }
        stroke { moveTo(21f, 10f); horizontalLineTo(16f); verticalLineTo(5f) }
        stroke { moveTo(16f, 21f); verticalLineTo(16f); horizontalLineTo(21f) }
        stroke { moveTo(5f, 16f); horizontalLineTo(10f); verticalLineTo(21f) }
    }

    /**
     * The caller's stroke and fill calls run on the builder inside apply, before build, so the
     * builder is used exactly once per icon.
     */
    private fun lineIcon(
        name: String,
        block: ImageVector.Builder.() -> Unit,
    ): ImageVector = ImageVector.Builder(
        name = name,
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = VIEWPORT,
        viewportHeight = VIEWPORT,
    ).apply(block).build()

    /**
     * A fresh PathBuilder per call keeps each stroke a separate path. Round caps and joins soften
     * the open ends and corners.
     */
    private fun ImageVector.Builder.stroke(pathData: PathBuilder.() -> Unit) = addPath(
        pathData = PathBuilder().apply(pathData).nodes,
        stroke = SolidColor(Color.White),
        strokeLineWidth = STROKE,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
    )

    /**
     * No stroke is set here, so the filled shape's edge sits exactly on the path.
     */
    private fun ImageVector.Builder.fill(pathData: PathBuilder.() -> Unit) = addPath(
        pathData = PathBuilder().apply(pathData).nodes,
        fill = SolidColor(Color.White),
    )
}
