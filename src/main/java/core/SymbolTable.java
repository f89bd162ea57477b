/*
 * Keeps a root symbol table whose hash arrays live in an atomically swapped Snapshot, plus child
 * tables that start from that snapshot. derive builds a child from the root's current snapshot.
 * release on a dirty child packs its arrays into a new Snapshot and hands it to the parent, which
 * skips it when its count is unchanged and swaps in a fresh table instead when it exceeds 6000
 * entries. The int hash array is split into four areas of four-int slots, and the count methods
 * test the fourth int of each slot.
 */
package core;

import com.fasterxml.jackson.core.JsonFactory;

import java.util.concurrent.atomic.AtomicReference;

public final class SymbolTable {
   private static final int DEFAULT_TABLE_SIZE = 64;
   static final int MAX_ENTRIES_FOR_REUSE = 6000;
   static final int MIN_HASH_SIZE = 16;
   private final SymbolTable _parent;
   private final int _hashSeed;
   /**
    * Only the root has a state; children keep null here and work on their own fields.
    */
   private final AtomicReference<SymbolTable.Snapshot> _state;
   private int _count;
   private int _hashSize;
   private int _secondaryStart;
   private int _tertiaryStart;
   private int _tertiaryShift;
   /**
    * Holds hashSize << 3 ints: primary from 0, secondary from 4*hashSize, tertiary from
    * 6*hashSize, spillover from 7*hashSize; with hashSize 64 these start at 0, 256, 384 and 448 of
    * 512.
    */
   private int[] _mainHash;
   private String[] _symbols;
   private int _spilloverEnd;
   private int _overflowOffset;
   /**
    * True while this table still uses arrays taken from a snapshot; maybeDirty reports its
    * negation.
    */
   private boolean _hashShared;

   static int countOf(SymbolTable table) {
      return table._count;
   }

   static String[] symbolsOf(SymbolTable table) {
      return table._symbols;
   }

   static int overflowOffsetOf(SymbolTable table) {
      return table._overflowOffset;
   }

   static int spilloverEndOf(SymbolTable table) {
      return table._spilloverEnd;
   }

   private SymbolTable(int size, int hashSeed) {
      this._parent = null;
      this._hashSeed = hashSeed;
      int powerOfTwo = MIN_HASH_SIZE;
      // Sizes below 16 become 16 and other non-powers of two are doubled up from 16, so 100
      // becomes 128 while 64 stays 64.
      if (size < MIN_HASH_SIZE) {
         size = MIN_HASH_SIZE;
      } else if ((size - 1 & size) != 0) {
         // round up to the next power of two
         for (; powerOfTwo < size; powerOfTwo += powerOfTwo) {
         }
         size = powerOfTwo;
      }

      this._state = new AtomicReference<>(SymbolTable.Snapshot.createInitial(size));
   }

   private SymbolTable(SymbolTable parent, int hashSeed, SymbolTable.Snapshot snapshot) {
      this._parent = parent;
      this._hashSeed = hashSeed;
      this._state = null;
      this._count = snapshot.count;
      this._hashSize = snapshot.hashSize;
      // Secondary starts after hashSize four-int slots, tertiary after half as many more.
      this._secondaryStart = this._hashSize << 2;
      this._tertiaryStart = this._secondaryStart + (this._secondaryStart >> 1);
      this._tertiaryShift = snapshot.tertiaryShift;
      this._mainHash = snapshot.mainHash;
      this._symbols = snapshot.symbols;
      this._spilloverEnd = snapshot.spilloverEnd;
      this._overflowOffset = snapshot.overflowOffset;
      this._hashShared = true;
   }

   public static SymbolTable createRoot() {
      long now = System.currentTimeMillis();
      // Adds the low and high 32 bits of the current time and sets bit 0, so the seed is odd and
      // never zero.
      return createWithSeed((int) now + (int) (now >>> 32) | 1);
   }

   protected static SymbolTable createWithSeed(int hashSeed) {
      return new SymbolTable(DEFAULT_TABLE_SIZE, hashSeed);
   }

   public SymbolTable derive(int factoryFeatures) {
      JsonFactory.Feature.INTERN_FIELD_NAMES.enabledIn(factoryFeatures);
      int hashSeed = this._hashSeed;
      JsonFactory.Feature.FAIL_ON_SYMBOL_HASH_OVERFLOW.enabledIn(factoryFeatures);
      AtomicReference<SymbolTable.Snapshot> state = this._state;
      // Reads this._state, so it must be called on a root; the child gets the root's current
      // arrays and marks them shared.
      return new SymbolTable(this, hashSeed, state.get());
   }

   public void release() {
      // Only a child that reports dirty merges; a root or an unchanged child does nothing.
      if (this._parent != null && this.maybeDirty()) {
         this._parent.mergeChild(new SymbolTable.Snapshot(this));
         this._hashShared = true;
      }

   }

   private void mergeChild(SymbolTable.Snapshot childState) {
      int childCount = childState.count;
      SymbolTable.Snapshot currentState = this._state.get();
      // Equal counts are taken to mean the child added nothing, so the state is left as is.
      if (childCount == currentState.count) {
         return;
      }

      // an overfull table is replaced by a fresh one instead of being reused
      SymbolTable.Snapshot newState = childCount > MAX_ENTRIES_FOR_REUSE
            ? SymbolTable.Snapshot.createInitial(DEFAULT_TABLE_SIZE) : childState;
      // If another release swapped the state after it was read, this child's state is dropped
      // without retry.
      this._state.compareAndSet(currentState, newState);
   }

   public boolean maybeDirty() {
      return !this._hashShared;
   }

   public int primaryCount() {
      int end = this._secondaryStart;
      int count = 0;
      for (int offset = 3; offset < end; offset += 4) {
         if (this._mainHash[offset] != 0) {
            count++;
         }
      }
      return count;
   }

   public int secondaryCount() {
      int offset = this._secondaryStart + 3;
      int end = this._tertiaryStart;
      int count = 0;
      for (; offset < end; offset += 4) {
         if (this._mainHash[offset] != 0) {
            count++;
         }
      }
      return count;
   }

   public int tertiaryCount() {
      int start = this._tertiaryStart + 3;
      int hashSize = this._hashSize;
      int count = 0;
      for (int offset = start; offset < hashSize + start; offset += 4) {
         if (this._mainHash[offset] != 0) {
            count++;
         }
      }
      return count;
   }

   public int spilloverCount() {
      // Subtraction binds before the shift: with hashSize 64 and spilloverEnd 456, (456 - 448) >>
      // 2 gives 2 entries.
      return this._spilloverEnd - this.spilloverStart() >> 2;
   }

   public int totalCount() {
      int hashSize = this._hashSize;
      int count = 0;
      // Scans every slot of all four areas, so toString can set it against the sum of the per-area
      // counts.
      for (int offset = 3; offset < hashSize << 3; offset += 4) {
         if (this._mainHash[offset] != 0) {
            count++;
         }
      }
      return count;
   }

   @Override
   public String toString() {
      int primary = this.primaryCount();
      int secondary = this.secondaryCount();
      int tertiary = this.tertiaryCount();
      int spillover = this.spilloverCount();
      int total = this.totalCount();
      return String.format("[%s: size=%d, hashSize=%d, %d/%d/%d/%d pri/sec/ter/spill (=%s), total:%d]",
            getClass().getName(), Integer.valueOf(this._count), Integer.valueOf(this._hashSize),
            Integer.valueOf(primary), Integer.valueOf(secondary), Integer.valueOf(tertiary),
            Integer.valueOf(spillover), Integer.valueOf(primary + secondary + tertiary + spillover),
            Integer.valueOf(total));
   }

   private final int spilloverStart() {
      int hashSize = this._hashSize;
      // Equals 7 * hashSize, the start of the last eighth of the array.
      return (hashSize << 3) - hashSize;
   }

   static int computeShift(int size) {
      // Chooses by a quarter of the size: 64 gives 16 and shift 4, 1024 gives 256 and shift 5,
      // 4096 gives 1024 and shift 6.
      int quarter = size >> 2;
      if (quarter < 64) {
         return 4;
      }
      if (quarter <= 256) {
         return 5;
      }
      if (quarter <= 1024) {
         return 6;
      }
      return 7;
   }

   static final class Snapshot {
      public final int hashSize;
      public final int count;
      public final int tertiaryShift;
      public final int[] mainHash;
      public final String[] symbols;
      public final int spilloverEnd;
      public final int overflowOffset;

      public Snapshot(int hashSize, int count, int tertiaryShift, int[] mainHash, String[] symbols,
            int spilloverEnd, int overflowOffset) {
         this.hashSize = hashSize;
         this.count = count;
         this.tertiaryShift = tertiaryShift;
         this.mainHash = mainHash;
         this.symbols = symbols;
         this.spilloverEnd = spilloverEnd;
         this.overflowOffset = overflowOffset;
      }

      /**
       * Copies the table's array references, not their contents, so the snapshot shares arrays
       * with the table.
       */
      public Snapshot(SymbolTable table) {
         this.hashSize = table._hashSize;
         this.count = SymbolTable.countOf(table);
         this.tertiaryShift = table._tertiaryShift;
         this.mainHash = table._mainHash;
         this.symbols = SymbolTable.symbolsOf(table);
         this.spilloverEnd = SymbolTable.spilloverEndOf(table);
         this.overflowOffset = SymbolTable.overflowOffsetOf(table);
      }

      public static Snapshot createInitial(int hashSize) {
         int length = hashSize << 3;
         int tertiaryShift = SymbolTable.computeShift(hashSize);
         // Starts empty with spilloverEnd at the spillover start, so spilloverCount is 0, and
         // overflowOffset at the array end; symbols holds two entries per hash slot.
         return new Snapshot(hashSize, 0, tertiaryShift, new int[length], new String[hashSize << 1],
               length - hashSize, length);
      }
   }
}
