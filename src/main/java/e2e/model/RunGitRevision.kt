/*
 * Git commit and branch for a run; either may be null.
 */
package e2e.model

internal data class RunGitRevision(
    val commit: String?,
    val branch: String?,
)
