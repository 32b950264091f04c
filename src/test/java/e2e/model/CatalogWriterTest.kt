package e2e.model

import kotlin.test.Test
import kotlin.test.assertEquals

class CatalogWriterTest {
    @Test
    fun `units can't be edited by default`() {
        // Every override throws NotImplementedError, so the test passes only if the default
        // editUnit calls none of them.
        val writer = object : CatalogWriter {
            override fun findOrCreatePackage(packagePath: String, flowPath: String, packageName: String) = TODO()
            override fun addFlow(packageName: String, flowFileName: String, displayName: String, flowPath: String?) = TODO()
            override fun containsFlow(packageName: String, flowFileName: String, flowPath: String) = TODO()
            override fun removeFlow(packageName: String, flowFileName: String) = TODO()
            override fun reorder(orderedNames: List<String>, targetPackageName: String?) = TODO()
            override fun moveFlows(flowFileNames: List<String>, sourcePackageName: String, targetPackageName: String) = TODO()
            override fun addFlows(flowFileNames: List<String>, packageName: String, flowPath: String) = TODO()
            override fun deleteFlow(packageName: String, flowFileName: String, flowPath: String) = TODO()
            override fun updatePackage(packagePath: String, flowPath: String, packageName: String) = TODO()
        }
        // The transform would return its input as a success, so the failure must come from
        // editUnit itself.
        val result = writer.editUnit("u") { Result.success(it) }
        // The message is compared word for word.
        assertEquals("Units can't be edited here.", result.exceptionOrNull()?.message)
    }
}
