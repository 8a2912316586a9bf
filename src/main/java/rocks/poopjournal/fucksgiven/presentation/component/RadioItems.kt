package rocks.poopjournal.fucksgiven.presentation.component

/**
 * Data class pairing an integer id with a name, both mutable; equality and hashing use both
 * fields.
 */
data class RadioItems(
    var id: Int,
    var name: String,
)
