/*
 * Helpers that write an int flag before each nullable parcelable and read it back, plus a check
 * that a parcel was read to its end.
 */
package o;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
  public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    // A flag of 0 yields null without calling the creator; any other value hands the rest of the
    // parcel to it.
    return (parcel.readInt() == 0) ? null : creator.createFromParcel(parcel);
  }
  
  public static void enforceAllDataRead(Parcel parcel) {
    // dataAvail counts the bytes after the read position. Any positive count, such as 4 bytes left
    // after the last read, throws.
    int unread = parcel.dataAvail();
    if (unread <= 0)
      return; 
    StringBuilder stringBuilder = new StringBuilder("Parcel data not fully consumed, unread size: ");
    stringBuilder.append(unread);
    throw new BadParcelableException(stringBuilder.toString());
  }
  
  public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
    // Always writes flag 1, so readParcelable will call the creator.
    parcel.writeInt(1);
    parcelable.writeToParcel(parcel, 0);
  }

  /**
   * A reply's result: 0 for null, else 1 and the parcelable written as a return value.
   */
  public static void writeReturnValue(Parcel parcel, Parcelable parcelable) {
    if (parcelable == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    parcelable.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
  }
}
