/*
 * Shows the experience filter as checkable rows under a fixed header, each row with an icon loaded
 * from the CDN. The fragment serves as the presenter's view: it registers itself, asks for the
 * attribute list asynchronously and refills the adapter when the list arrives. Row taps flip the
 * checkbox and pass the toggle to the presenter, which calls back to check the 'All' row or to
 * uncheck specific rows. Each row is tagged with its adapter position so those callbacks can find
 * the 'All' row (position 0).
 */
package nz.co.garlerex.android.movie.abc.feature.filter.experience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.squareup.picasso.Picasso

import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.service.cdn.CdnUrlHelper
import nz.co.garlerex.android.movie.abc.ui.views.ViewUtils

import unnamed.AttributeStorageModel
import com.google.inject.Inject
import unnamed.StringUtils

class ExperienceFilterFragment : Fragment(), ExperienceFilterView, AdapterView.OnItemClickListener {

    private var mAttributes: List<AttributeStorageModel> = ArrayList()
    private var mListViewAdapter: ArrayAdapter<AttributeStorageModel>? = null
    private var mListView: ListView? = null

    // DI
    @Inject lateinit var mExperienceFilterPresenter: ExperienceFilterPresenter
    @Inject lateinit var mPicasso: Picasso
    @Inject lateinit var cdnUrlFactory: CdnUrlHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onCreateView, because the view setup uses the injected
        // presenter, Picasso and CDN helper.
        Injection.getInjector().injectMembers(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mListView = inflater.inflate(R.layout.fragment_filter_list_body, container, false) as ListView
        // This must come before getScheduledAttributes, which reads the view's 'All' option name.
        mExperienceFilterPresenter.setView(this)

        val header = inflater.inflate(R.layout.fragment_filter_list_header, mListView, false)
        val tv = header.findViewById<TextView>(R.id.fragment_filter_list_header_text)
        tv.setText(R.string.filter_experience_header_or)

        // The header is added before the adapter is set. It takes list position 0, is not
        // selectable and carries no POSITION tag.
        mListView!!.addHeaderView(header, null, false)

        mListViewAdapter = initializeAdapter()
        mListView!!.adapter = mListViewAdapter
        // The presenter resolves this promise both after a successful fetch and after a failed
        // one, so the list then holds at least the 'All' row.
        mExperienceFilterPresenter.getScheduledAttributes().done { attribute -> updateAdapterWithNewData(attribute) }
        mListView!!.onItemClickListener = this

        return mListView
    }

    private fun updateAdapterWithNewData(attributes: List<AttributeStorageModel>) {
        mAttributes = attributes
        // The adapter was built over the initial empty list, so clear and addAll replace its
        // contents rather than swapping in the new list reference.
        mListViewAdapter!!.clear()
        mListViewAdapter!!.addAll(mAttributes)
        mListViewAdapter!!.notifyDataSetChanged()
    }

    override fun getAttributes(): List<AttributeStorageModel> {
        return mAttributes
    }

    override fun getAllExperiencesOptionName(): String {
        return getString(R.string.filter_attributes_all)
    }

    fun initializeAdapter(): ArrayAdapter<AttributeStorageModel> {
        val activity = activity!!
        val attributes = mAttributes
        return object : ArrayAdapter<AttributeStorageModel>(
                activity,
                R.layout.listitem_sort_experience_filter_option,
                R.id.listitem_sort_experience_option_text,
                attributes) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                var convertView = convertView
                // A new row is inflated on every call and the recycled view is ignored, so no
                // stale checkbox or image state carries over.
                convertView = LayoutInflater.from(context).inflate(R.layout.listitem_sort_experience_filter_option, parent, false)
                convertView.setTag(POSITION, position)

                val textView = convertView.findViewById<TextView>(R.id.listitem_sort_experience_option_text)
                val attributeStorageModel = getItem(position)!!
                textView.text = mExperienceFilterPresenter.getAttributeDisplayName(attributeStorageModel)

                val checkBox = convertView.findViewById<CheckBox>(R.id.listitem_sort_experience_option_checkBox)
                // The checkbox is not clickable, so taps reach onItemClick instead of toggling the
                // box directly.
                checkBox.isClickable = false
                val isSet = mExperienceFilterPresenter.determineFilterOptionState(attributeStorageModel)
                checkBox.isChecked = isSet

                val imageView = convertView.findViewById<ImageView>(R.id.listitem_sort_experience_option_image)
                val params = ViewUtils.getLinearLayoutParamsFromStyle(R.style.ListRowItemAttributeIcon, context)

                val urlBuilder = cdnUrlFactory.createUrlForAttributeImage(attributeStorageModel.shortName)
                val url = urlBuilder.setSize(params.width, params.height).toString()

                if (!StringUtils.isBlank(url)) {
                    imageView.visibility = View.VISIBLE
                    mPicasso.load(url)
                            .noFade()
                            .into(imageView, null)
                } else {
                    imageView.visibility = View.GONE
                }

                return convertView
            }
        }
    }

    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        // The position includes the header, and the list's wrapping header adapter maps it back to
        // the matching attribute.
        val attributeStorageModel = adapterView.adapter.getItem(position) as AttributeStorageModel
        val button = view.findViewById<CheckBox>(R.id.listitem_sort_experience_option_checkBox)
        // The box is flipped here for immediate feedback; the presenter then updates the stored
        // selection and the 'All' row.
        button.toggle()
        mExperienceFilterPresenter.toggleAttribute(attributeStorageModel)
    }

    override fun setCheckedAllAttributeTypesOption(isChecked: Boolean?) {
        // Only the first two children are checked. With the list at the top these are the header
        // and the 'All' row; if the 'All' row is scrolled off, getView sets its state when it is
        // bound again.
        for (i in 0..1) {
            val child = mListView!!.getChildAt(i) ?: continue

            val tag = child.getTag(POSITION) ?: continue
            if (tag as Int == 0) {
                val option = child.findViewById<CheckBox>(R.id.listitem_sort_experience_option_checkBox)
                option.isChecked = isChecked!!
            }
        }
    }

    override fun uncheckAllSpecificAttributes() {
        // Every visible child is checked; the header has no tag and is skipped.
        for (i in 0 until mListView!!.childCount) {
            val child = mListView!!.getChildAt(i)
            val tag = child.getTag(POSITION) ?: continue
            if (tag as Int > 0) {
                val option = child.findViewById<CheckBox>(R.id.listitem_sort_experience_option_checkBox)
                option.isChecked = false
            }
        }
    }

    companion object {

        /**
         * A resource id is used as the tag key, so the position tag cannot clash with other view
         * tags.
         */
        private val POSITION = R.id.position
    }
}
