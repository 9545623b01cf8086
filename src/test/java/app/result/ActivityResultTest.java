/*
 * Round-trips ActivityResult through a Parcel with and without an Intent, and checks how toString
 * names result codes.
 */
package app.result;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    private static ActivityResult roundTrip(ActivityResult r) {
        Parcel p = Parcel.obtain();
        r.writeToParcel(p, 0);
        // Rewinds so reading starts where writing began.
        p.setDataPosition(0);
        ActivityResult back = ActivityResult.CREATOR.createFromParcel(p);
        // Nothing left unread shows the reader consumed exactly what the writer wrote, flag and
        // Intent included.
        assertEquals(0, p.dataAvail());
        // Parcels come from a pool, so each obtained one is returned.
        p.recycle();
        return back;
    }

    @Test
    public void parcelsWithAndWithoutIntentAndPrintsCode() {
        ActivityResult back = roundTrip(new ActivityResult(new Intent("a.B").putExtra("k", 5), -1));
        assertEquals(-1, back.resultCode);
        assertEquals("a.B", back.data.getAction());
        assertEquals(5, back.data.getIntExtra("k", 0));
        // A null Intent writes only the code and a 0 flag.
        back = roundTrip(new ActivityResult(null, 7));
        assertEquals(7, back.resultCode);
        assertNull(back.data);
        // -1 and 0 print as the platform's constant names, other codes as plain numbers.
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", new ActivityResult(null, -1).toString());
        assertTrue(new ActivityResult(null, 0).toString().contains("=RESULT_CANCELED,"));
        assertTrue(back.toString().contains("=7,"));
    }
}
