/*
 * Checks isEmpty on CatalogChange and CatalogAdded: both are empty when built with defaults. One
 * entry in any single list, added or indexed or edited, makes them non-empty.
 */
package e2e.model

import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class CatalogChangeTest {
    @Test
    fun `empty by default, not empty with any one list set`() {
        val pipeline = CatalogPipeline("p", "P")
        val chain = Chain("c", "C")
        val flow = CatalogFlow("f", "F")
        val app = AppPackage("a", "A")
        // One CatalogAdded for each of its lists, each with a single element.
        val added = listOf(
            CatalogAdded(packages = listOf(app)), CatalogAdded(flows = listOf(flow)),
            CatalogAdded(pipelines = listOf(pipeline)), CatalogAdded(chains = listOf(chain)),
        )
        // Each CatalogChange sets exactly one list; the CatalogEdit entries pass the same value
        // twice, so isEmpty counts entries rather than comparing old with new.
        val changes = added.map { CatalogChange(added = it) } + listOf(
            CatalogChange(squads = listOf(IndexedValue(0, ActiveDevice("s", "S")))),
            CatalogChange(packages = listOf(IndexedValue(0, app))),
            CatalogChange(flows = listOf(IndexedValue(0, flow))),
            CatalogChange(pipelines = listOf(IndexedValue(0, pipeline))),
            CatalogChange(pipelineFolders = listOf(IndexedValue(0, CatalogPipelineFolder()))),
            CatalogChange(chains = listOf(IndexedValue(0, chain))),
            CatalogChange(changedPipelines = listOf(CatalogEdit(pipeline, pipeline))),
            CatalogChange(changedChains = listOf(CatalogEdit(chain, chain))),
            CatalogChange(changedFlows = listOf(CatalogEdit(flow, flow))),
            CatalogChange(changedPackages = listOf(CatalogEdit(app, app))),
        )
        assertTrue(CatalogChange().isEmpty && CatalogAdded().isEmpty)
        // The object's toString is the failure message, so a failure shows which list was set.
        added.forEach { assertFalse(it.isEmpty, "$it") }
        changes.forEach { assertFalse(it.isEmpty, "$it") }
    }
}
