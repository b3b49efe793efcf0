/*
 * Gives every day of a calendar view the calendar_date_selector drawable as its selection
 * background. The drawable is loaded once in the constructor and shared by all days.
 */
package com.dratelor.saas.ui.widget;

import android.graphics.drawable.Drawable;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class MySelectorDecorator implements DayViewDecorator {

    private final Drawable selector;

    public MySelectorDecorator() {
        selector = UIUtil.getResources().getDrawable(R.drawable.calendar_date_selector);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Returning true makes decorate apply to every day shown.
        return true;
    }


    @Override
    public void decorate(DayViewFacade view) {
        // Fails immediately if the drawable is null instead of handing null to the facade.
        if (selector == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        view.setSelectionDrawable(selector);
    }
}
