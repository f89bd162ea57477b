/*
 * Callbacks for name, title, timestamp and single-character typing events.
 */
package o;

public interface TextEventListener {
    void onNameChanged(String newName);

    void onTimestampChanged(long timestamp);

    void onTitleChanged(String newTitle);

    void onCharTyped(char character);
}
