/*
 * Acts as one adapter for several unrelated callback interfaces that all share the untyped value
 * field. Each callback casts value to the type it expects, so an instance only works for the
 * methods that match what its constructor or a caller stored there. The class also keeps a lazily
 * created shared instance. It corrects a received codeword in place using the GaloisField held in
 * value, handles window insets for a CoordinatorLayout, and has synchronized factories that wrap a
 * file, bitmap or URI in a tagged Helper.
 */
package app.imagecompress.options;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;


import layout.LayoutHelper;
import layout.ListLayoutHelper;
import layout.ModifiedTimeComparator;

import fragment.FragmentClickListener;

import items.Item;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;

import app.json.Helper;

import java.io.File;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

import encoding.Decoder;

import reedsolomon.GaloisField;
import reedsolomon.GenericGFPoly;
import reedsolomon.ReedSolomonException;

import calendar.DayNameProvider;

import crypto.KeyDerivation;

import request.Request;

import picker.PickerAdapter;

import loader.ModelLoader;
import loader.PushPlatform;
import loader.Registry;
import loader.ResourceUriLoader;

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;

public final class AppHelper implements FragmentClickListener, DayNameProvider, PickerAdapter, PushPlatform, OnApplyWindowInsetsListener {

    /**
     * Published through getInstance; being volatile, a thread that sees it non-null also sees the
     * fully constructed object, which the double-checked locking relies on.
     */
    public static volatile AppHelper instance;

    /**
     * Holds whatever object the current role needs; every interface method casts it, so storing
     * the wrong type makes that method throw ClassCastException.
     */
    public Object value;

    /**
     * True only while this listener is dispatching insets to the layout, so a nested callback
     * during that dispatch is ignored instead of recursing.
     */
    private boolean dispatchingInsets;

    public AppHelper() {

    }

    public AppHelper(Object input) {
        this.value = input;
    }

    public AppHelper(WorkDatabase workDatabase) {
        this.value = workDatabase;
    }

    /**
     * Checks once without locking for the fast path and again inside the class lock, so two racing
     * threads still create only one instance.
     */
    public static AppHelper getInstance() {
        if (instance == null) {
            synchronized (AppHelper.class) {
                if (instance == null) {
                    instance = new AppHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public CharSequence getDayName(int day) {
        // Field 7 is Calendar.DAY_OF_WEEK and style 1 is Calendar.SHORT, so the result is the
        // abbreviated weekday name in the default locale; each call mutates the shared Calendar.
        Calendar calendar = (Calendar) this.value;
        calendar.set(7, day);
        return calendar.getDisplayName(7, 1, Locale.getDefault());
    }

    public AppHelper(String firstEncoded, String secondEncoded, String thirdEncoded, String fourthEncoded) throws NoSuchAlgorithmException, InvalidKeySpecException {
        this.value = KeyDerivation.derive(Decoder.decode(firstEncoded), Decoder.decode(secondEncoded), Decoder.decode(thirdEncoded), Decoder.decode(fourthEncoded), 5000);
    }

    @Override
    public LayoutHelper createLayoutHelper() {
        ArrayList<Item> items = (ArrayList) this.value;
        // An empty list fails at get(0); a static first item selects ModifiedTimeComparator with
        // argument 1, and anything else selects a plain ListLayoutHelper.
        return items.get(0).isStatic() ? new ModifiedTimeComparator(items, 1) : new ListLayoutHelper(items);
    }

    @Override
    public List getList() {
        return (ArrayList) this.value;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.value;
        // Skips the work while already dispatching, or when the layout already holds equal insets,
        // so the same insets are not dispatched again.
        if (!dispatchingInsets && !Objects.equals(layout.getLastWindowInsets(), insets)) {
            dispatchingInsets = true;
            try {
                ViewCompat.dispatchApplyWindowInsets(layout, insets);
            } finally {
                dispatchingInsets = false;
            }
            boolean drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0;
            layout.invalidate();
            // The layout must draw when there is a top inset to paint behind or when it has a
            // background; only when neither holds does it skip drawing.
            layout.setWillNotDraw(!drawStatusBarBackground && layout.getBackground() == null);
            WindowInsetsCompat impl = insets;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    boolean fitsSystemWindows = ViewCompat.getFitsSystemWindows(child);
                    if (child.getFitsSystemWindows() && ((LayoutParams) child.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
                        break;
                    }
                }
            }

            layout.requestLayout();
        }

        return insets;
    }

    @Override
    public boolean isSingleItem() {
        ArrayList<Item> items = (ArrayList<Item>) this.value;
        // The size check comes first and short-circuits, so an empty list returns false instead of
        // throwing.
        return items.size() == 1 && items.get(0).isStatic();
    }

    // Reed-Solomon decoding in place: syndromes, Euclidean algorithm, root search and error magnitudes.
    public void correctErrors(int[] received, int twoS) throws ReedSolomonException {
        // coefficients[0] holds the highest-degree term, and leading zeros are stripped so the
        // degree is exact: {0,0,5,7} becomes {5,7}, and an all-zero array becomes {0}. The
        // received array itself is not changed until the final correction.
        int[] coefficients = received;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        if (length > 1 && received[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int trimmedLength = length - firstNonZero;
                coefficients = new int[trimmedLength];
                System.arraycopy(received, firstNonZero, coefficients, 0, trimmedLength);
            }
        }

        // Syndrome i is the received polynomial evaluated at expTable[generatorBase + i]; any
        // non-zero syndrome means at least one error.
        int[] syndromes = new int[twoS];
        boolean noError = true;
        GaloisField field = (GaloisField) this.value;
        for (int step = 0; step < twoS; step++) {
            int point = field.expTable[field.generatorBase + step];
            int evaluation;
            if (point == 0) {
                // At zero only the constant term, which is the last coefficient, survives.
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                // At one every power equals 1, so the value is the XOR sum of all coefficients.
                evaluation = 0;
                for (int k = 0; k < coefficients.length; k++) {
                    evaluation ^= coefficients[k];
                }
            } else {
                // Otherwise Horner's rule is used, multiplying and adding from the highest term
                // down.
                evaluation = coefficients[0];
                for (int k = 1; k < coefficients.length; k++) {
                    evaluation = field.multiply(point, evaluation) ^ coefficients[k];
                }
            }
            // Syndromes are stored reversed so that the one for step 0 becomes the constant term;
            // with twoS 4, step 0 lands at index 3.
            syndromes[twoS - 1 - step] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }

        if (noError) {
            return;
        }

        // Runs the extended Euclidean algorithm on x^twoS and the syndrome polynomial, keeping
        // rLast as the operand of larger degree.
        GenericGFPoly rLast = new GenericGFPoly(field, syndromes);
        GenericGFPoly r = field.buildMonomial(twoS, 1);
        if (r.getDegree() >= rLast.getDegree()) {
            GenericGFPoly swap = r;
            r = rLast;
            rLast = swap;
        }

        GenericGFPoly zero = field.zero;
        GenericGFPoly t = field.one;
        GenericGFPoly tLast = zero;
        // Stops once the remainder's degree drops below twoS/2; t then carries the unnormalised
        // error locator and r the error evaluator.
        while (r.getDegree() >= twoS / 2) {
            if (r.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            int leadingTermInverse = field.inverse(r.getCoefficient(r.getDegree()));
            GenericGFPoly quotient = zero;
            // Long division in the field: each pass cancels rLast's leading term with a scaled
            // shift of r and adds that monomial to the quotient.
            while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
                int degreeDiff = rLast.getDegree() - r.getDegree();
                int scale = field.multiply(rLast.getCoefficient(rLast.getDegree()), leadingTermInverse);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
            }
            // New t = quotient * t - tLast, following the Bezout coefficient recurrence;
            // subtraction equals addition in this field.
            GenericGFPoly nextT = quotient.multiply(t).addOrSubtract(tLast);
            // A remainder whose degree is not below r's means the division made no progress, and
            // the loop would not end.
            if (rLast.getDegree() >= r.getDegree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            GenericGFPoly remainder = rLast;
            rLast = r;
            r = remainder;
            tLast = t;
            t = nextT;
        }

        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        // Dividing both polynomials by t(0) makes sigma(0) equal 1 and keeps omega consistent with
        // it.
        int inverse = field.inverse(sigmaTildeAtZero);
        GenericGFPoly[] polys = new GenericGFPoly[]{t.multiplyScalar(inverse), r.multiplyScalar(inverse)};
        GenericGFPoly sigma = polys[0];
        GenericGFPoly omega = polys[1];

        int numErrors = sigma.getDegree();
        int[] errorLocations;
        if (numErrors == 1) {
            // For one error sigma is 1 + Xx, so its x coefficient is the error location X itself.
            errorLocations = new int[]{sigma.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Tries every non-zero field element; the inverse of each root is an error location,
            // and the search stops after numErrors roots.
            for (int candidate = 1; candidate < field.size && found < numErrors; candidate++) {
                if (sigma.evaluateAt(candidate) == 0) {
                    errorLocations[found] = field.inverse(candidate);
                    found++;
                }
            }
            // Finding fewer roots than sigma's degree means there are more errors than twoS
            // syndromes can correct.
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }

        int errorCount = errorLocations.length;
        int[] errorMagnitudes = new int[errorCount];
        // Forney's formula: magnitude = omega(X_i^-1) divided by the product over j != i of (1 +
        // X_j X_i^-1).
        for (int i = 0; i < errorCount; i++) {
            int locationInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < errorCount; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], locationInverse);
                    // Flipping the low bit is XOR with 1, which adds 1 in this characteristic-two
                    // field.
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluateAt(locationInverse), field.inverse(denominator));
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, locationInverse);
            }
        }

        for (int i = 0; i < errorLocations.length; i++) {
            int location = errorLocations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // Positions count back from the end of the untrimmed array: a location whose log is 0
            // hits the last element, and log 2 hits the third from last.
            int position = received.length - 1 - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            received[position] ^= errorMagnitudes[i];
        }
    }

    public Application getApplication() {
        // Resolves the Application only while value is null and then caches it; if both reflective
        // lookups fail, null is stored and the next call tries again.
        if ((Application) this.value == null) {
            Application application = null;

            try {
                Method method = Class.forName("android.app.AppGlobals").getDeclaredMethod("getInitialApplication");
                method.setAccessible(true);
                application = (Application) method.invoke((Object) null);
            } catch (Exception e) {
                try {
                    // Falls back to ActivityThread.currentApplication when the AppGlobals lookup
                    // throws.
                    Method fallback = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication");
                    fallback.setAccessible(true);
                    application = (Application) fallback.invoke((Object) null);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            this.value = application;
        }
        return (Application) this.value;
    }

    @Override
    public ModelLoader build(Registry registry) {
        ModelLoader uriLoader = registry.getLoader(Uri.class, ParcelFileDescriptor.class);

        // Wraps the registry's Uri-to-ParcelFileDescriptor loader together with the Resources held
        // in value.
        return new ResourceUriLoader((Resources) this.value, uriLoader);
    }

    /**
     * Synchronizing on this guards the ArrayDeque in value, which does no locking of its own.
     */
    public synchronized void recycle(Request request) {
        // Clears payload and target so an idle pooled request keeps no references to them.
        request.payload = null;
        request.target = null;
        ((ArrayDeque) this.value).offer(request);
    }

    public synchronized Helper fromFile(String folderPath) {
        Helper ctx = new Helper();
        // TextUtils.isEmpty also accepts null, so a null or empty path yields File("") instead of
        // failing.
        File file = TextUtils.isEmpty(folderPath) ? new File("") : new File(folderPath);
        // count tags the kind of data: 1 for a File here, 2 for a Bitmap in fromBitmap and 3 for a
        // Uri in fromUri.
        ctx.count = 1;
        ctx.data = file;
        return ctx;
    }

    public synchronized Helper fromBitmap(Bitmap bitmap) {
        Helper ctx = new Helper();
        ctx.count = 2;
        ctx.data = bitmap;
        return ctx;
    }

    public synchronized Helper fromUri(Uri uri) {
        Helper ctx = new Helper();
        ctx.count = 3;
        ctx.data = uri;
        return ctx;
    }
}
