/*
 * Base for line background spans, defaulting to a radius of 3, equal to DEFAULT_RADIUS, and a
 * color of 0.
 */
package text.span;

import android.text.style.LineBackgroundSpan;

public abstract class RoundedBackgroundSpan implements LineBackgroundSpan
{
    private final int color;
    private final float radius;
    public static final float DEFAULT_RADIUS = 3.0F;

    public RoundedBackgroundSpan()
    {
        this.radius = 3.0F;
        this.color = 0;
    }
}
