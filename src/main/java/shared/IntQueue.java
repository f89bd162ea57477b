package shared;

import java.util.NoSuchElementException;

/**
 * A first-in first-out queue of ints over a circular array that doubles when full (the codec
 * callback's queues of input and output buffer indices).
 */
public final class IntQueue {
    private int[] data = new int[16];
    private int head;
    private int size;

    public void add(int value) {
        if (size == data.length) {
            int[] grown = new int[data.length * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = data[(head + i) % data.length];
            }
            data = grown;
            head = 0;
        }
        data[(head + size) % data.length] = value;
        size++;
    }

    public int remove() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        int value = data[head];
        head = (head + 1) % data.length;
        size--;
        return value;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        head = 0;
        size = 0;
    }
}
