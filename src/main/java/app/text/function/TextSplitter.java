package app.text.function;

/**
 * Finds the next separator in a text.
 */
public interface TextSplitter {
    /** The separator's index and length at or after from, or null when there is none. */
    int[] findNext(CharSequence text, int from);
}
