package e2e.model

/** An edit to an item: its [before] value and its [after] value. */
data class CatalogEdit<T>(val before: T, val after: T)
