package o

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.app.dream11.R
import com.google.android.material.tabs.TabLayout

/**
 * Written for the reactions sheet (not in the first commit): a tab per reaction, its custom view
 * the reaction's icon and count (tvTabCountValue), tagged with the reaction's key (the sheet finds
 * a tab by that tag to change its count).
 */
object ReactionTabHelper {
    @JvmStatic
    fun addTab(tabLayout: TabLayout, index: Int, key: String, count: String, drawable: Int) {
        val view = LayoutInflater.from(tabLayout.context).inflate(R.layout.layout_reaction_tab, tabLayout, false)
        if (drawable != 0) view.findViewById<ImageView>(R.id.ivTabReaction).setImageResource(drawable)
        view.findViewById<TextView>(R.id.tvTabCountValue).text = count
        val tab = tabLayout.newTab().setCustomView(view).setTag(key).setContentDescription(key)
        tabLayout.addTab(tab, index.coerceIn(0, tabLayout.tabCount), false)
    }
}
