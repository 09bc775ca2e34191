/*
 * Checks how CharSequenceIterable splits text on a ", " separator, starting at an offset and
 * optionally capped at a number of pieces.
 */
package app.text.sequence;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CharSequenceIterableTest {
    private static List<String> pieces(String text, int start, int limit) {
        List<String> pieces = new ArrayList<>();
        for (Object piece : new CharSequenceIterable(text, start, limit, new DefaultTextSplitter(", "))) {
            pieces.add(piece.toString());
        }
        return pieces;
    }

    @Test
    public void splitsIntoPieces() {
        // Empty pieces are kept, including the one after the trailing separator.
        assertEquals(List.of("a", "", "b c", ""), pieces("a, , b c, ", 0, 0));
        assertEquals(List.of(""), pieces("", 0, 0));
        // Start 3 skips "a, ", so splitting begins at "b".
        assertEquals(List.of("b", "c"), pieces("a, b, c", 3, 0));
        // A limit of 2 leaves the rest unsplit in the last piece; 0 means no limit.
        assertEquals(List.of("a", "b, c"), pieces("a, b, c", 0, 2));
    }
}
