/*
 * An immutable polynomial whose arithmetic goes through a GaloisField: products use field.multiply
 * and sums are XOR. The constructor strips leading zeros, so the degree is the array length minus
 * one and isZero only needs the first coefficient. addOrSubtract and multiply return new
 * instances, or an existing one when an operand is zero or the scalar is 0 or 1.
 */
package reedsolomon;

import app.galois.GaloisField;

/**
 * A polynomial over a GaloisField. Coefficients run from the highest degree down, without
 * leading zeros; the zero polynomial is {0}.
 */
public final class GenericGFPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GenericGFPoly(GaloisField field, int[] coefficients) {
        // An empty array has no degree, so it is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int firstNonZero = 0;
        // The loop stops one short of the end so an all-zero input keeps one zero: {0,0,0} becomes
        // {0}, and {0,3,5} becomes {3,5}.
        while (firstNonZero < coefficients.length - 1 && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        int[] kept = new int[coefficients.length - firstNonZero];
        // The kept coefficients go into a new array, so the caller's array is not shared.
        System.arraycopy(coefficients, firstNonZero, kept, 0, kept.length);
        this.coefficients = kept;
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int getCoefficient(int degree) {
        // The index counts from the end: for {3,5}, meaning 3x+5, degree 0 reads index 1 (5) and
        // degree 1 reads index 0 (3).
        return coefficients[coefficients.length - 1 - degree];
    }

    /** Horner's rule; field addition is XOR. */
    public int evaluateAt(int a) {
        // At zero only the constant term is left, so the loop is skipped.
        if (a == 0) {
            return getCoefficient(0);
        }
        int result = 0;
        for (int coefficient : coefficients) {
            // Horner step: the running value is multiplied by a and the next coefficient, highest
            // degree first, is XORed in.
            result = field.multiply(a, result) ^ coefficient;
        }
        return result;
    }

    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other instance itself, unchanged.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            smaller = other.coefficients;
            larger = coefficients;
        }
        int[] sum = new int[larger.length];
        // The longer array's first lengthDiff coefficients have no partner and are copied; the
        // rest are XORed aligned at the low end: {1,2,3} plus {4,5} gives {1,2^4,3^5} = {1,6,6}.
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        // Going through the constructor strips terms that cancel: {1,2} plus {1,3} gives {0,1},
        // stored as {1}.
        return new GenericGFPoly(field, sum);
    }

    public GenericGFPoly multiply(int scalar) {
        if (scalar == 0) {
            // Scalar 0 gives the field's zero polynomial and scalar 1 gives this instance.
            return field.zeroPoly;
        }
        if (scalar == 1) {
            return this;
        }
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GenericGFPoly(field, product);
    }
}
