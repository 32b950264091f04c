package e2e.model

import ge.devtool.app.model.ConnectedDevice

/**
 * A regression run request: the items to run, the target devices, the split mode,
 * the retry count and the fail-fast flag.
 */
data class RegressionRunRequest(
    val items: List<Pair<PinnedKind, String>>,
    val devices: List<ConnectedDevice>,
    val split: SplitMode = SplitMode.default(),
    val retries: Int = 0,
    val failFast: Boolean = false,
)
