/*
 * Reads and writes a RemoteMessage in the SafeParcel layout. The Parcelable.Creator methods
 * delegate to typed helpers. Parsing walks field headers up to the object's end and keeps only
 * field 2 as the message bundle. writeRemoteMessage emits that same field 2 inside an object
 * header, so reader and writer must agree on the id.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.messaging.RemoteMessage;

public class DrawableCompat$Api21Impl implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return parseRemoteMessage(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newRemoteMessageArray(size);
    }

    public RemoteMessage parseRemoteMessage(Parcel parcel) {
        // The returned value is the end position of the object, and the loop reads headers until
        // the parcel reaches it.
        int data = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < data) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields with ids other than 2 are skipped, so extra fields do not stop parsing. If
            // field 2 never appears, the message is built with a null bundle.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Throws if reading stopped at a position other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, data);
        return new RemoteMessage(bundle);
    }

    public RemoteMessage[] newRemoteMessageArray(int length) {
        return new RemoteMessage[length];
    }

    public static void writeRemoteMessage(RemoteMessage message, Parcel parcel) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, message.bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
