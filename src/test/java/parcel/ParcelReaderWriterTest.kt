package parcel

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelReaderWriterTest {
    // Fields are written in ascending id order, and read back in that order: 10 comes after 2.
    @Test
    fun aTwoDigitFieldIsFoundAfterASingleDigitOne() {
        val parcel = Parcel.obtain()
        ParcelReaderWriter(parcel).apply { writeInt(7, 2); writeInt(9, 10); closeField() }
        parcel.setDataPosition(0)
        val reader = ParcelReaderWriter(parcel)
        assertEquals(7, reader.readInt(0, 2))
        assertEquals(9, reader.readInt(0, 10))
    }
}
