/*
 * Lays out a real RecyclerView of three 100-pixel rows whose section ids are the hash codes of
 * their labels. It adds a StickySectionsDecoration built from the same adapter and asks it for
 * each row's offsets. A row whose section id matches the row above gets no top offset, while the
 * first row of each section gets the same nonzero one.
 */
package nz.co.garlerex.android.movie.abc.adapters.decorators.sections

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Section headers of a film list: room above the first row of each section only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StickySectionsDecorationTest {

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * One adapter serves both roles: its rows are plain views 100 high, and its section headers
     * are TextViews 40 high that are bound with the row's label.
     */
    private class Adapter(private val sections: List<String>) : RecyclerView.Adapter<Holder>(), ISectionedListAdapter<Holder> {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) })
        override fun onBindViewHolder(holder: Holder, position: Int) = Unit
        override fun onCreateSectionViewHolder(parent: ViewGroup) = Holder(TextView(parent.context).apply { height = 40 })
        override fun onBindSectionViewHolder(viewHolder: Holder, position: Int) {
            (viewHolder.itemView as TextView).text = sections[position]
        }
        /**
         * Equal labels give equal hash codes, so the two Friday rows share an id and Saturday
         * starts a new section.
         */
        override fun getSectionId(position: Int) = sections[position].hashCode().toLong()
        override fun getItemCount() = sections.size
    }

    @Test
    fun onlyTheFirstRowOfASectionMakesRoomForItsHeader() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = Adapter(listOf("Friday", "Friday", "Saturday"))
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val decoration = StickySectionsDecoration.Builder(adapter).build()
        list.addItemDecoration(decoration)
        // An exact 400 by 800 measure and layout fits all three 100-pixel rows, so childCount is 3
        // and child index equals adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        // Tops are collected in row order, Friday, Friday, Saturday, with a fresh State for each
        // call.
        val tops = (0 until list.childCount).map { Rect().apply { decoration.getItemOffsets(this, list.getChildAt(it), list, RecyclerView.State()) }.top }
        assertTrue(tops[0] > 0)
        assertEquals(listOf(tops[0], 0, tops[0]), tops)
    }
}
