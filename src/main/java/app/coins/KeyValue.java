/*
 * Holds one mutable string key with a value of any type, as used for analytics event parameters.
 */
package app.coins;

public class KeyValue <T> {
    public String key;
    public T value;

    public KeyValue(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
