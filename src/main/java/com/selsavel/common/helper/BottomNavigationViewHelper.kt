package com.selsavel.common.helper

import android.view.View
import androidx.appcompat.widget.TooltipCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

object BottomNavigationViewHelper {

    /**
     * Every item always shows its label, and a long press on an item shows no tooltip.
     */
    fun initDefaultSetting(navigationView: BottomNavigationView) {
        navigationView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        for (i in 0 until navigationView.menu.size()) {
            navigationView.findViewById<View>(navigationView.menu.getItem(i).itemId)?.let {
                TooltipCompat.setTooltipText(it, null)
                it.setOnLongClickListener { true }
            }
        }
    }
}
