/*
 * Shows every Country in a list that the search box narrows and the SideBar scrolls, and hands the
 * tapped one back over EventBus. The full list is built once. Search puts a filtered copy into the
 * adapter. The side bar and the click handler both work on whatever the adapter holds at that
 * moment, not on the full list.
 */
package picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SideBarListBaseBinding
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinono.eurasian.R
import country.Country
import event.FindPasswordActivityEvent
import org.greenrobot.eventbus.EventBus

/**
 * Country / dial-code picker. The list is sorted by the localised region name, filtered by the
 * search text (name or code) and indexed by the side bar; a tap posts FindPasswordActivityEvent
 * with the chosen Country and closes the screen.
 */
class PickActivity : BaseActivity<SideBarListBaseBinding>() {
    /**
     * Sorted once when the activity is created, and every filtered list keeps this order because
     * filter preserves it.
     */
    private val countries: List<Country> = Country.all().sortedBy { it.name }

    private val adapter = object : BaseQuickAdapter<Country, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: Country) {
            holder.setText(android.R.id.text1, item.name)
            // The code is shown with a leading plus, so 86 appears as "+86".
            holder.setText(android.R.id.text2, "+${item.code}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pick)
        bindingView.titleBar.frameContainer.setOnClickListener { finish() }
        bindingView.titleBar.titleText.text = getString(R.string.s_qtgjdq)
        bindingView.listView.layoutManager = LinearLayoutManager(this)
        bindingView.listView.adapter = adapter
        adapter.setList(countries)
        // position indexes the adapter's current, possibly filtered data, so the posted Country is
        // the row the user saw.
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(FindPasswordActivityEvent(adapter.getItem(position)))
            finish()
        }
        bindingView.letterText.visibility = View.INVISIBLE
        bindingView.sideBar.setTextView(bindingView.letterText)
        // Finds the first shown row whose name begins with the letter, ignoring case, and brings
        // it to the top. A letter with no match in the current list leaves the list where it is.
        bindingView.sideBar.setOnTouchingLetterChangedListener { letter ->
            val index = adapter.data.indexOfFirst { it.name.startsWith(letter, true) }
            if (index >= 0) {
                (bindingView.listView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        }
        bindingView.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // A leading plus is dropped, so "+86" and "86" both match codes starting with 86,
                // while "chi" matches any name containing it in any case. An empty or blank key
                // restores the full list.
                val key = s.toString().trim().removePrefix("+")
                adapter.setList(countries.filter {
                    key.isEmpty() || it.name.contains(key, true) || it.code.toString().startsWith(key)
                })
            }
        })
    }
}
