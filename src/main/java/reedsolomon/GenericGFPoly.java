/*
 * Represents an immutable polynomial over a GaloisField, highest degree first, kept normalized so
 * that only the zero polynomial starts with 0. Sums, products and scalings build new polynomials
 * through the constructor, using the field's multiply for coefficient products and XOR for adding.
 */
package reedsolomon;

/** A polynomial over a GaloisField; coefficients run from the highest degree to the constant term. */
public final class GenericGFPoly {

    private final GaloisField field;
    private final int[] coefficients;

    public GenericGFPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // Leading zeros are dropped, so [0, 0, 3, 1] becomes [3, 1] and an all-zero array becomes
        // [0]; getDegree and isZero depend on this.
        if (length > 1 && coefficients[0] == 0) {
            int first = 1;
            while (first < length && coefficients[first] == 0) {
                first++;
            }
            if (first == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - first];
                System.arraycopy(coefficients, first, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // With no leading zero the caller's array is kept as is, so the caller must not change
            // it afterwards.
            this.coefficients = coefficients;
        }
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int getCoefficient(int degree) {
        // degree must lie in 0..getDegree(), otherwise the index is out of bounds.
        return coefficients[coefficients.length - 1 - degree];
    }

    public int evaluateAt(int a) {
        if (a == 0) {
            return getCoefficient(0);
        }
        if (a == 1) {
            // At 1 every power of x is 1, so the value is the XOR of all coefficients.
            int result = 0;
            for (int c : coefficients) {
                result ^= c;
            }
            return result;
        }
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            // Horner's rule: in the QR field, 3x + 1 at 2 goes from 3 to 2 * 3 ^ 1 = 6 ^ 1 = 7.
            result = field.multiply(a, result) ^ coefficients[i];
        }
        return result;
    }

    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] longer = coefficients;
        int[] shorter = other.coefficients;
        if (longer.length < shorter.length) {
            int[] t = longer;
            longer = shorter;
            shorter = t;
        }
        int[] sum = new int[longer.length];
        // Terms are aligned at the constant end: [1, 2, 3] plus [5, 6] copies the 1 and gives [1,
        // 2^5, 3^6] = [1, 7, 5]; equal leading terms cancel and the constructor trims them.
        int diff = longer.length - shorter.length;
        System.arraycopy(longer, 0, sum, 0, diff);
        for (int i = diff; i < longer.length; i++) {
            sum[i] = shorter[i - diff] ^ longer[i];
        }
        return new GenericGFPoly(field, sum);
    }

    public GenericGFPoly multiply(GenericGFPoly other) {
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] a = coefficients;
        int[] b = other.coefficients;
        int[] product = new int[a.length + b.length - 1];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b.length; j++) {
                // The product of terms i and j lands in slot i + j and is XOR-added there, so (x +
                // 1)(x + 1) gives [1, 1^1, 1] = [1, 0, 1].
                product[i + j] ^= field.multiply(a[i], b[j]);
            }
        }
        return new GenericGFPoly(field, product);
    }

    public GenericGFPoly multiplyScalar(int scalar) {
        if (scalar == 0) {
            return field.zero;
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

    /** this * coefficient * x^degree. */
    public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        // The extra degree slots stay zero, shifting every term up: in the QR field, [3, 1] times
        // 2x gives [6, 2, 0].
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GenericGFPoly(field, product);
    }
}
