package app.text.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a CharSequenceIterable: each piece is the text from the current position to the next
 * separator (or to the end). limit is the most pieces to give (0 or less: no limit);
 * the last one then holds the rest of the text.
 */
public final class SequenceIterator implements Iterator<CharSequence> {
    public final CharSequenceIterable iterable;
    /** Where the next piece starts. */
    public int pieceStart;
    /** Where the next separator is looked for, or -1 once the last piece was given. */
    public int searchFrom;
    public int count;

    public SequenceIterator(CharSequenceIterable iterable) {
        this.iterable = iterable;
        this.pieceStart = Math.min(Math.max(iterable.start, 0), iterable.text.length());
        this.searchFrom = pieceStart;
    }

    @Override
    public boolean hasNext() {
        return searchFrom >= 0;
    }

    @Override
    public CharSequence next() {
        if (searchFrom < 0) {
            throw new NoSuchElementException();
        }
        CharSequence text = iterable.text;
        int[] separator = null;
        if ((iterable.limit <= 0 || ++count < iterable.limit) && searchFrom <= text.length()) {
            separator = iterable.splitter.findNext(text, searchFrom);
        }
        if (separator == null) {
            searchFrom = -1;
            return text.subSequence(pieceStart, text.length());
        }
        CharSequence piece = text.subSequence(pieceStart, separator[0]);
        pieceStart = separator[0] + separator[1];
        // An empty separator would be found again at the same place.
        searchFrom = pieceStart + (separator[1] == 0 ? 1 : 0);
        return piece;
    }
}
