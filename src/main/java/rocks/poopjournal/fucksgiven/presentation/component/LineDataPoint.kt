package rocks.poopjournal.fucksgiven.presentation.component

/**
 * Pairs a text x value with an integer y value in an immutable data class.
 */
data class LineDataPoint(
    val xValue: String,
    val yValue: Int,
)
