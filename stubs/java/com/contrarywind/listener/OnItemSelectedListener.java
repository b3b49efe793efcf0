// Stand-in for contrarywind WheelView (com.contrarywind, not served here).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
