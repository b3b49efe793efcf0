// Stand-in for BRV (com.drake.brv, not served here): BRV's linear layout manager, here a plain
// LinearLayoutManager (no hovering headers are used).
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

open class HoverLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
