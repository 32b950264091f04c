package ge.devtool.app.model

import kotlinx.serialization.Serializable

/** The outcome of one case of a run, as a RunRecord stores it. */
@Serializable
class CaseOutcome
