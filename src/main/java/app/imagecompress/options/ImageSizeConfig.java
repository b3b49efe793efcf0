/*
 * Configures the weekday array formatter base with 10 and fixes pixelSize at 76.
 */
package app.imagecompress.options;

import formatter.WeekDayArrayFormatter;

public final class ImageSizeConfig extends WeekDayArrayFormatter {

    public final int pixelSize;

    public ImageSizeConfig() {
        super(10);
        this.pixelSize = 76;
    }
}
