// Stand-in for the shrunk name of Play services' safe-parcel reader, which
// fcm.internal.RemoteMessageCreator calls; each member hands on to the served
// SafeParcelReader of play-services-basement.
package c.b.b.a.c.l;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class n {

  public static int b(Parcel parcel) {
    return SafeParcelReader.validateObjectHeader(parcel);
  }

  public static Bundle a(Parcel parcel, int header) {
    return SafeParcelReader.createBundle(parcel, header);
  }

  public static void m(Parcel parcel, int header) {
    SafeParcelReader.skipUnknownField(parcel, header);
  }

  public static void f(Parcel parcel, int end) {
    SafeParcelReader.ensureAtEnd(parcel, end);
  }
}
