package app.text.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a CharSequenceIterable: each piece is the text from the current position to the next
 * separator (or to the end), with trimChar stripped from both of its ends.
 */
public final class SequenceIterator implements Iterator<CharSequence> {
    public final CharSequenceIterable iterable;
    /** Where the next piece starts, or -1 once the last piece was given. */
    public int position;

    public SequenceIterator(CharSequenceIterable iterable) {
        this.iterable = iterable;
        this.position = Math.min(Math.max(iterable.start, 0), iterable.text.length());
    }

    @Override
    public boolean hasNext() {
        return position >= 0;
    }

    @Override
    public CharSequence next() {
        if (position < 0) {
            throw new NoSuchElementException();
        }
        CharSequence text = iterable.text;
        int[] separator = iterable.separatorChar.findNext(text, position);
        int end = separator == null ? text.length() : separator[0];
        int from = position;
        position = separator == null ? -1 : separator[0] + Math.max(separator[1], 1);
        while (from < end && text.charAt(from) == iterable.trimChar) {
            from++;
        }
        while (end > from && text.charAt(end - 1) == iterable.trimChar) {
            end--;
        }
        return text.subSequence(from, end);
    }
}
