/*
 * Checks RetryFormat.retrySuffix's ordinal suffixes.
 */
package e2e.model

import kotlin.test.Test
import kotlin.test.assertEquals

class RetryFormatTest {
    @Test
    fun `later attempts get an ordinal suffix`() {
        // A first attempt gets no suffix.
        assertEquals("", RetryFormat.retrySuffix(1))
        // 11, 12, 13 and 112 take th by their last two digits, while 21 takes st.
        assertEquals(
            listOf("2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "112th").map { " · $it try" },
            listOf(2, 3, 4, 11, 12, 13, 21, 112).map(RetryFormat::retrySuffix),
        )
    }
}
