package o;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
  public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
    // A leading int 0 marks null. Any other value means a parcelable follows, as writeParcelable
    // writes with 1.
    return (parcel.readInt() == 0) ? null : (Parcelable) creator.createFromParcel(parcel);
  }
  
  public static void enforceAllDataRead(Parcel parcel) {
    int unread = parcel.dataAvail();
    // Throws if bytes remain after reading, so extra trailing data is rejected.
    if (unread <= 0)
      return; 
    StringBuilder stringBuilder = new StringBuilder("Parcel data not fully consumed, unread size: ");
    stringBuilder.append(unread);
    throw new BadParcelableException(stringBuilder.toString());
  }
  
  public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
    parcel.writeInt(1);
    parcelable.writeToParcel(parcel, 0);
  }
}
