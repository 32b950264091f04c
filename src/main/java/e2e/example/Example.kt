/*
 * Runs the model on a small catalog of one squad, one app, four flows, one scenario pipeline and
 * two chains. It prints the scenario and chain plans, where getOrThrow rethrows if a plan fails.
 * It then lists what uses the flow names login and logout, checks that one chain reaches another,
 * and spreads four blocks over two device serials.
 */
package e2e.example

import e2e.model.ActiveDevice
import e2e.model.AppPackage
import e2e.model.BlockScheduler
import e2e.model.CatalogFlow
import e2e.model.CatalogPipeline
import e2e.model.Chain
import e2e.model.ChainReachability
import e2e.model.PlanSerializer
import e2e.model.UsageCollector

/** Builds a small catalog in code and prints what the model makes of it. */
fun main() {
    val squads = listOf(ActiveDevice("sq-core", "Core"))
    val apps = listOf(AppPackage("app-shop", "Shop"))
    val flows = listOf(
        CatalogFlow("u-login", "login", "checkout", appId = "app-shop", squadId = "sq-core"),
        CatalogFlow("u-cart", "cart", "checkout", appId = "app-shop"),
        CatalogFlow("u-pay", "pay", "checkout", appId = "app-shop"),
        CatalogFlow("u-logout", "logout", "account"),
    )
    val pipelines = listOf(
        CatalogPipeline(
            "checkout", "Checkout", "checkout",
            unitIds = listOf("u-login"),
            unitSets = mapOf("buying" to listOf("u-cart", "u-pay")),
            keys = listOf("login", "cart", "pay"),
        ),
    )
    // Chain steps name a flow by name (unit::logout), while refs name a unit by id
    // (unit::u-logout); nightly reaches smoke only through its chain:: step.
    val chains = listOf(
        Chain(
            "smoke", "Smoke", "account",
            keys = listOf("checkout", "unit::logout"),
            refs = listOf("checkout", "unit::u-logout"),
        ),
        Chain("nightly", "Nightly", "account", keys = listOf("chain::smoke")),
    )

    println("Scenario plan:")
    println(PlanSerializer.serializeScenario("checkout", squads, apps, flows, pipelines).getOrThrow())
    println("Chain plan:")
    println(PlanSerializer.serializeChain("smoke", squads, apps, flows, pipelines, chains).getOrThrow())

    val usages = UsageCollector.collectUsages(setOf("login", "logout"), pipelines, chains)
    println("Used by: " + UsageCollector.describeUsages(usages))
    println("nightly reaches smoke: " + ChainReachability.isReachable(chains, "nightly", "smoke"))

    val history = mapOf("checkout" to 90_000L, "smoke" to 40_000L)
    // nightly and search have no history, so they take the mean of the history, (90000 + 40000) /
    // 2 = 65000.
    val fallback = BlockScheduler.averageOrDefault(history, 30_000L)
    val blocks = listOf("smoke", "checkout", "nightly", "search")
    // Blocks go longest first onto the lighter lane: checkout to emulator-5554, smoke to
    // emulator-5556, nightly to 5556 (40000 < 90000), then search to 5554 (90000 < 105000).
    BlockScheduler.distribute(blocks, listOf("emulator-5554", "emulator-5556"), history, fallback).forEach { lane ->
        val described = lane.blocks.joinToString { "${it.key} ${it.ms} ms" + if (it.fromHistory) "" else " (fallback)" }
        println("${lane.serial}: $described")
    }
}
