package app.text.source;

/**
 * A source of text pieces.
 */
public interface CharSequenceSource extends Iterable<CharSequence> {
}
