// Stands in for the pager adapter base of the StfalconImageViewer library (JitPack only, internal
// class), which the vault's photo pager extends: a() = count, b() = bind, c() = create.
package eg

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class a_2 : PagerAdapter() {

    abstract fun a(): Int
    abstract fun b(holder: b_2, position: Int)
    abstract fun c(parent: ViewGroup, viewType: Int): b_2

    override fun getCount(): Int = a()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = c(container, 0)
        b(holder, position)
        container.addView(holder.itemView)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView((item as b_2).itemView)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = item is b_2 && item.itemView === view

    abstract class b_2(val itemView: View) {
        /** Bound position. */
        var a: Int = 0
    }
}
