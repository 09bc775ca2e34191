/*
 * Provides table-driven arithmetic over a binary finite field, plus a shared set of preset field
 * instances. The constructor fills expTable with successive doublings reduced by primitivePoly,
 * and fills logTable as its inverse. It then builds the constant polynomials zero and one over
 * this field. inverse and multiply work entirely through the two tables, so a product becomes a
 * sum of logarithms.
 */
package app.galois;

import reedsolomon.GenericGFPoly;

public final class GaloisField {

    public static final GaloisField AZTEC_FIELD;
    public static final GaloisField AZTEC_FIELD_64;
    public static final GaloisField DATA_MATRIX_FIELD;
    public static final GaloisField DATA_MATRIX_FIELD_256;
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_16;
    public static final GaloisField FIELD_4096;
    public static final GaloisField QR_CODE_FIELD_256;
    public final int generatorBase;
    public final int primitivePoly;
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zeroPoly;
    public final GenericGFPoly onePoly;

    static {
        FIELD_4096 = new GaloisField(4201, 4096, 1);
        FIELD_1024 = new GaloisField(1033, 1024, 1);
        AZTEC_FIELD_64 = new GaloisField(67, 64, 1);

        FIELD_16 = new GaloisField(0x13, 16, 1);
        QR_CODE_FIELD_256 = new GaloisField(0x11d, 256, 0);
        DATA_MATRIX_FIELD_256 = new GaloisField(0x12d, 256, 1);

        // The alias fields refer to the same instances as the sized fields, so comparing them by
        // reference succeeds.
        DATA_MATRIX_FIELD = DATA_MATRIX_FIELD_256;
        AZTEC_FIELD = AZTEC_FIELD_64;
    }

    public GaloisField(int primitivePoly, int size, int generatorBase) {
        this.primitivePoly = primitivePoly;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Powers of 2, reduced by the primitive polynomial whenever they overflow the field
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x = x << 1;
            // For FIELD_16, x runs 1, 2, 4, 8, and then 16 reaches the size, so (16 ^ 0x13) & 15
            // gives 3; the mask keeps every entry below size.
            if (x >= size) {
                x = (x ^ primitivePoly) & (size - 1);
            }
        }
        // Only exponents 0 to size-2 are recorded, matching the size-1 modulus in multiply.
        // logTable[0] stays 0 and is not read by either method, because both handle a zero
        // argument first.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }

        this.zeroPoly = new GenericGFPoly(this, new int[]{0});
        this.onePoly = new GenericGFPoly(this, new int[]{1});
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The exponent size-1-log(a) makes the two logs sum to size-1, which multiply's modulus
        // reduces to 0, the exponent of expTable[0] = 1.
        return this.expTable[(this.size - this.logTable[a]) - 1];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] logs = this.logTable;
        return this.expTable[(logs[b] + logs[a]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitivePoly) + "," + this.size + ')';
    }
}
