/*
 * Tests the creator that rebuilds a RemoteMessage from a parcel. One test round-trips a message
 * holding a header value through writeToParcel and back. The other hands the creator a parcel
 * without a safe-parcel object header and expects a parse exception.
 */
package fcm.internal;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteMessageCreatorTest {

    @Test
    public void readsBackTheMessageData() {
        Bundle data = new Bundle();
        data.putString("header", "Results");
        Parcel parcel = Parcel.obtain();
        new RemoteMessage(data).writeToParcel(parcel, 0);
        // Rewinds so that reading starts at the first value written.
        parcel.setDataPosition(0);

        RemoteMessage read = (RemoteMessage) new RemoteMessageCreator().createFromParcel(parcel);

        assertEquals("Results", read.getData().get("header"));
    }

    @Test(expected = SafeParcelReader.ParseException.class)
    public void refusesAParcelWithoutSafeParcelObject() {
        Parcel parcel = Parcel.obtain();
        // Two plain ints stand where the reader expects an object header.
        parcel.writeInt(7);
        parcel.writeInt(0);
        parcel.setDataPosition(0);

        new RemoteMessageCreator().createFromParcel(parcel);
    }
}
