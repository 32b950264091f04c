package e2e.model

/** How a regression run's items go over its devices. */
enum class SplitMode {
    /** Every item on every device. */
    MIRROR,

    /** The items spread over the devices. */
    SPLIT;

    companion object {
        fun default() = MIRROR
    }
}
