/*
 * Contract for parsers that are first given a TimestampAdjuster, an ExtractorOutput and an
 * IdGenerator through init, then fed data by parse and cleared by reset. Info describes one stream
 * with its entries and raw data, and OutputProvider creates parsers from it and exposes them in a
 * SparseArray. IdGenerator hands out numeric ids and prefixed string ids in a fixed step.
 */
package o;

import android.util.SparseArray;

import androidx.media3.common.ParserException;

import java.util.Collections;
import java.util.List;

public interface MediaParser {

    public static final class Entry {
        public final byte[] data;
        public final String mimeType;

        public Entry(String str, byte[] bArr) {
            this.mimeType = str;
            this.data = bArr;
        }
    }

    public static final class Info {
        public final byte[] data;
        public final List<Entry> entries;
        public final int id;
        public final String name;

        public Info(int i, String str, List<Entry> list, byte[] bArr) {
            this.id = i;
            this.name = str;
            // A null list becomes an empty list; otherwise callers get a read-only view of the
            // given list.
            this.entries = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
            this.data = bArr;
        }
    }

    public static final class IdGenerator {
        private int id;
        private String idString;
        private final int increment;
        private final String prefix;
        private final int baseId;

        public IdGenerator(int i, int i2) {
            this(Integer.MIN_VALUE, i, i2);
        }

        public IdGenerator(int i, int i2, int i3) {
            // Integer.MIN_VALUE means "no prefix" here and "no id yet" for id, so an id that
            // equals it is treated as not generated.
            this.prefix = i != Integer.MIN_VALUE ? i + "/" : "";
            this.baseId = i2;
            this.increment = i3;
            this.id = Integer.MIN_VALUE;
            this.idString = "";
        }

        /**
         * Example: IdGenerator(3, 100, 10) gives 100 and "3/100" on the first call, then 110 and
         * "3/110" on the next.
         */
        public void generateNewId() {
            int i = this.id;
            if (i == Integer.MIN_VALUE) {
                this.id = this.baseId;
            } else {
                this.id = i + this.increment;
            }
            this.idString = this.prefix + this.id;
        }

        public int getId() {
            ensureGenerated();
            return this.id;
        }

        public String getIdString() {
            ensureGenerated();
            return this.idString;
        }

        private void ensureGenerated() {
            if (this.id == Integer.MIN_VALUE) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
        }
    }

    void init(androidx.media3.common.util.TimestampAdjuster target, androidx.media3.extractor.ExtractorOutput delegate, IdGenerator idGenerator);

    void parse(doInBackground data, int i) throws ParserException;

    void reset();

    public interface OutputProvider {
        MediaParser createParser(int i, Info infoValue);

        SparseArray<MediaParser> getParsers();
    }
}
