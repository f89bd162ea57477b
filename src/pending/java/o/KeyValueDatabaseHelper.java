package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.ViewConfiguration;

import com.app.dream11.core.device.store.database.KeyValueDBTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KeyValueDatabaseHelper extends SQLiteOpenHelper {
    private static int counter = 0;
    private static long decodeKey = -4175632225774533466L;
    private static int state = 1;
    List<String> statements = new ArrayList<>();
    private final IResultReceiver resultReceiver;

    public KeyValueDatabaseHelper(Context context, IResultReceiver iResultReceiver) {
        super(context, decode(new char[]{'\u04e2', '\u0467', '\u05a5', '\u06de', '\u0607', '\u07e8', '\u00a5', '\u0007', '\u017c'}, 179 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), null, 6);
        this.resultReceiver = iResultReceiver;
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        this.statements.add(KeyValueDBTable.getCreateQuery());
        Iterator<String> it = this.statements.iterator();
        int i = 17 + counter;
        state = i % 128;
        int i2 = i % 2;
        while (true) {
            boolean hasNext = it.hasNext();
            if (hasNext) {
                int i3 = state + 69;
                counter = i3 % 128;
                // Never taken: counter always stays even.
                if (!(i3 % 2 == 0)) {
                    sQLiteDatabase.execSQL(it.next());
                    ((KeyValueDatabaseHelper) null).superHashCode();
                } else {
                    sQLiteDatabase.execSQL(it.next());
                }
            } else {
                return;
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        int i3 = 77 + counter;
        state = i3 % 128;
        int i4 = i3 % 2;
        KeyValueDBTable.upgrade(sQLiteDatabase, i, i2, this.resultReceiver);
        int i5 = 93 + counter;
        state = i5 % 128;
        // Never taken: counter always stays even.
        if (i5 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static String decode(char[] cArr, int i) {
        synchronized (DecoderState.lock) {
            DecoderState.multiplier = i;
            char[] cArr2 = new char[cArr.length];
            DecoderState.index = 0;
            while (DecoderState.index < cArr.length) {
                cArr2[DecoderState.index] = (char) (int) (cArr[DecoderState.index] ^ DecoderState.index * DecoderState.multiplier ^ decodeKey);
                DecoderState.index++;
            }
            return new String(cArr2);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
