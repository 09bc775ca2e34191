/*
 * Checks GaloisField arithmetic and ScanController's Reed-Solomon error correction against
 * codewords built by ZXing's encoder over the QR code and Data Matrix fields. check corrupts a
 * growing number of symbols and expects correction up to twoS/2 errors and an exception exactly
 * one error past that.
 */
package app.wifiscan;

import static org.junit.Assert.*;

import app.galois.GaloisField;
import app.galois.ReedSolomonException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import java.util.Random;
import org.junit.Test;

public class ReedSolomonTest {
    @Test
    public void fieldArithmetic() {
        GaloisField gf = GaloisField.QR_CODE_FIELD_256;
        // 2 times 128 overflows past eight bits and is reduced by the field's polynomial, so the
        // two fields give different results.
        assertEquals(0x1d, gf.multiply(2, 128));
        assertEquals(0x8e, gf.inverse(2));
        assertEquals(0x2d, GaloisField.DATA_MATRIX_FIELD_256.multiply(2, 128));
        // Every nonzero element must have an inverse; 0 has none and is skipped.
        for (int a = 1; a < 256; a++) {
            assertEquals(1, gf.multiply(a, gf.inverse(a)));
        }
    }

    @Test
    public void correctsQrCode() throws Exception {
        check(GaloisField.QR_CODE_FIELD_256, GenericGF.QR_CODE_FIELD_256, 10);
    }

    @Test
    public void correctsDataMatrix() throws Exception {
        check(GaloisField.DATA_MATRIX_FIELD_256, GenericGF.DATA_MATRIX_FIELD_256, 12);
    }

    private static void check(GaloisField field, GenericGF zxing, int twoS) throws Exception {
        // Seeding with twoS makes each run repeatable.
        Random random = new Random(twoS);
        int[] word = new int[40];
        // The last twoS symbols stay zero for the encoder to fill: 30 data and 10 check symbols
        // for QR.
        for (int i = 0; i < word.length - twoS; i++) {
            word[i] = random.nextInt(256);
        }
        new ReedSolomonEncoder(zxing).encode(word, twoS);
        ScanController decoder = new ScanController(0, field);
        for (int errors = 0; errors <= twoS / 2 + 1; errors++) {
            int[] received = word.clone();
            for (int i = 0; i < errors; i++) {
                // Positions i*7 mod 40 are distinct for up to 7 errors, and XOR with 1 to 255
                // always changes the symbol.
                received[i * 7 % word.length] ^= 1 + random.nextInt(255);
            }
            try {
                // Correction works in place on received, which is why it is compared with word.
                decoder.correctErrors(received, twoS);
                assertTrue(errors <= twoS / 2);
                assertArrayEquals(word, received);
            } catch (ReedSolomonException e) {
                // Failure is allowed only one error past capacity: 6 errors for twoS 10 and 7 for
                // twoS 12.
                assertEquals(twoS / 2 + 1, errors);
            }
        }
    }
}
