/*
 * Builds exponent and logarithm tables once per field, so multiply, inverse, exp and log become
 * table lookups for GenericGFPoly's arithmetic; zero and one are shared polynomials of the field.
 */
package reedsolomon;

/**
 * The finite field GF(size) for Reed-Solomon codes, size a power of two, built from a primitive polynomial.
 * expTable[i] = alpha^i, logTable[alpha^i] = i; addition is XOR.
 */
public final class GaloisField {

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final GenericGFPoly zero;
    public final GenericGFPoly one;

    /** QR codes: x^8 + x^4 + x^3 + x^2 + 1, generator base 0. */
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(0x011D, 256, 0);

    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int value = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = value;
            // Multiplying by alpha is a left shift, and when the value reaches size it is reduced
            // by XOR with the primitive polynomial and masked, so in the QR field expTable[7] =
            // 128 is followed by 256 ^ 0x11D = 29.
            value <<= 1;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // Stops at size - 2 because alpha^(size-1) is 1 again and would overwrite logTable[1];
        // logTable[0] stays unused since log(0) throws.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericGFPoly(this, new int[]{0});
        one = new GenericGFPoly(this, new int[]{1});
    }

    /** coefficient * x^degree. */
    public GenericGFPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGFPoly(this, coefficients);
    }

    public int exp(int a) {
        return expTable[a];
    }

    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The inverse of alpha^k is alpha^(size-1-k), since their product is alpha^(size-1) = 1.
        return expTable[size - 1 - logTable[a]];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds logarithms modulo size - 1, so in the QR field 2 * 128 gives exponent 1 + 7 = 8,
        // and expTable[8] = 29.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
