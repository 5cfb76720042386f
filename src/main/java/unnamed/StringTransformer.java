/*
 * Maps a string with a key, and the key never affects the result.
 */
package unnamed;

/**
 * Stands where the code hid its strings: the input comes back unchanged.
 */
public class StringTransformer {
    public String transform(String input, String key) {
        return input;
    }
}
