/*
 * Finds a fixed separator with String.indexOf and reports its index and length, in the form
 * SequenceIterator reads.
 */
package app.text.sequence;

import app.text.function.TextSplitter;

/**
 * Splits at each occurrence of one separator string.
 */
public final class DefaultTextSplitter implements TextSplitter {
    public final String separator;

    public DefaultTextSplitter(String separator) {
        this.separator = separator;
    }

    @Override
    public int[] findNext(CharSequence text, int from) {
        // An empty separator matches at from itself with length 0, a case SequenceIterator steps
        // past.
        int index = text.toString().indexOf(separator, from);
        return index < 0 ? null : new int[]{index, separator.length()};
    }
}
