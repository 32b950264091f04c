/*
 * Checks round trips through fileJson for RunRecord and PinnedItem, and the mapping between
 * PinnedKind and PipelineMode.
 */
package e2e.model

import ge.devtool.app.e2e.model.RunRecord
import ge.devtool.app.model.fileJson
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class SerializationTest {
    @Test
    fun `a run record without id and attempts gets fresh ones and goes back and forth`() {
        // The JSON leaves out id and attempts.
        val json = """{"targetId":"t","targetName":"T","targetType":"CHAIN","timestamp":1,"durationMs":2,"result":"PASSED"}"""
        val record = fileJson.decodeFromString(RunRecord.serializer(), json)
        // A missing attempts value decodes as 1.
        assertEquals(1, record.attempts)
        // Each decode makes a new id.
        assertNotEquals(record.id, fileJson.decodeFromString(RunRecord.serializer(), json).id)
        // Since fileJson writes defaults, the generated id is written and read back, so the record
        // survives unchanged.
        assertEquals(record, fileJson.decodeFromString(RunRecord.serializer(), fileJson.encodeToString(RunRecord.serializer(), record)))
    }

    @Test
    fun `a pinned item goes back and forth and its kind maps to a pipeline mode and back`() {
        val item = PinnedItem(PinnedKind.CHAIN, "c", "proj", pinnedAt = 5L)
        assertEquals(item, fileJson.decodeFromString(PinnedItem.serializer(), fileJson.encodeToString(PinnedItem.serializer(), item)))
        // PinnedKind entries map in order to PIPELINE and CHAIN, and fromPipelineMode maps them
        // back.
        assertEquals(listOf(PipelineMode.PIPELINE, PipelineMode.CHAIN), PinnedKind.entries.map { it.toPipelineMode() })
        assertEquals(PinnedKind.entries, PinnedKind.entries.map { it.toPipelineMode().fromPipelineMode() })
    }
}
