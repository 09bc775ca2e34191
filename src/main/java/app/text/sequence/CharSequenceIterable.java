/*
 * Describes a piece of text to be split: the text, a splitter, a start and a limit. Iterating
 * hands this object to a SequenceIterator, which does the walking.
 */
package app.text.sequence;

import java.util.Iterator;

import app.text.function.TextSplitter;
import app.text.source.CharSequenceSource;

public final class CharSequenceIterable implements CharSequenceSource {
    public final CharSequence text;
    public final TextSplitter splitter;
    public final int start;
    public final int limit;

    public CharSequenceIterable(String text, int start, int limit, DefaultTextSplitter splitter) {
        this.text = text;
        this.start = start;
        this.limit = limit;
        this.splitter = splitter;
    }

    @Override
    public final Iterator iterator() {
        // All fields are final, so no progress is stored here and each call starts a separate
        // iterator.
        return new SequenceIterator(this);
    }
}
