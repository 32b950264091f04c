/*
 * Checks PlanSerializer's scenario and chain bundles, decoded back with fileJson. A scenario
 * bundle gathers its direct and unit-set units with the apps and squads they name. A chain bundle
 * adds its refs and unit sets. Missing roots, scenarios or units give failures with fixed
 * messages.
 */
package e2e.model

import ge.devtool.app.model.fileJson
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class PlanSerializerTest {
    private val squads = listOf(ActiveDevice("sq1", "One"), ActiveDevice("sq2", "Two"))
    private val apps = listOf(AppPackage("a1", "A1"), AppPackage("a2", "A2"), AppPackage("a3", "A3"))
    private val units = listOf(
        CatalogFlow("uA", "a", appId = "a1", squadId = "sq1"),
        CatalogFlow("uB", "b", appId = "a2"),
        CatalogFlow("uC", "c", appId = "a3", squadId = "sq2"),
        CatalogFlow("uD", "d"),
        CatalogFlow("uE", "e"),
    )
    /**
     * s uses uD and uA directly and set "set" with uB and the unknown id gone.
     */
    private val scenario = CatalogPipeline("s", "S", unitIds = listOf("uD", "uA"), unitSets = mapOf("set" to listOf("uB", "gone")))
    /**
     * broken names uX, which no flow has.
     */
    private val pipelines = listOf(scenario, CatalogPipeline("broken", "Broken", unitIds = listOf("uX")))

    private fun decode(json: String) = fileJson.decodeFromString(E2eBundle.serializer(), json)

    private fun chainPlan(chain: Chain) =
        PlanSerializer.serializeChain(chain.id, squads, apps, units, pipelines, listOf(chain))

    @Test
    fun `scenario plan holds its direct and unit-set units and what they use`() {
        val json = PlanSerializer.serializeScenario("s", squads, apps, units, pipelines).getOrThrow()
        val bundle = decode(json)
        // The space after the colon comes from pretty printing, and the version is present because
        // defaults are written.
        assertTrue("\"version\": 1" in json)
        assertEquals(E2eBundleType.PIPELINE to "s", bundle.type to bundle.rootId)
        // gone in a unit set is dropped without failing, while uC and uE are unused. uD is listed
        // last although it comes first in unitIds.
        assertEquals(listOf("uA", "uB", "uD"), bundle.flows.map { it.id })
        // Only the apps of included units appear; uD has none.
        assertEquals(listOf("a1", "a2"), bundle.packages.map { it.id })
        // uB and uD have no squad, so only sq1 comes in through uA.
        assertEquals(listOf("sq1"), bundle.squads.map { it.id })
        // Only the scenario itself is bundled; broken is left out.
        assertEquals(listOf(scenario), bundle.pipelines)
    }

    @Test
    fun `scenario plan fails for a missing scenario or direct unit`() {
        fun message(id: String) = PlanSerializer.serializeScenario(id, squads, apps, units, pipelines).exceptionOrNull()?.message
        assertEquals("Scenario not found", message("nope"))
        // A missing direct unit fails, and the message lists its id.
        assertEquals("Scenario references missing units: uX", message("broken"))
    }

    @Test
    fun `chain plan holds its pipelines once, its unit refs and every unit set`() {
        // s is referenced twice, uC comes through a unit ref, and uE only through the chain's own
        // set.
        val chain = Chain("c", "C", refs = listOf("s", "unit::uC", "s"), unitSets = mapOf("x" to listOf("uE")))
        val bundle = decode(chainPlan(chain).getOrThrow())
        assertEquals(E2eBundleType.CHAIN to "c", bundle.type to bundle.rootId)
        // s is bundled once despite the repeated ref.
        assertEquals(listOf(scenario), bundle.pipelines)
        assertEquals(listOf(chain), bundle.chains)
        // uA, uB and uD come from s, uC from the ref and uE from the chain's set.
        assertEquals(listOf("uA", "uB", "uC", "uD", "uE"), bundle.flows.map { it.id })
        // sq1 comes from uA and sq2 from uC.
        assertEquals(listOf("sq1", "sq2"), bundle.squads.map { it.id })
    }

    @Test
    fun `chain plan fails for a missing chain, scenario or unit`() {
        assertEquals(
            "Chain not found",
            PlanSerializer.serializeChain("nope", squads, apps, units, pipelines, emptyList()).exceptionOrNull()?.message,
        )
        // A plain ref is looked up as a scenario, so gone fails here although s lists it in a unit
        // set.
        assertEquals("Chain references missing scenarios: gone", chainPlan(Chain("c", "C", refs = listOf("s", "gone"))).exceptionOrNull()?.message)
        // A unit:: ref with an unknown unit id fails with the units message.
        assertEquals("Chain references missing units: uX", chainPlan(Chain("c", "C", refs = listOf("unit::uX"))).exceptionOrNull()?.message)
    }
}
