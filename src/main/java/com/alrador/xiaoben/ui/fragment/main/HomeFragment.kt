/*
 * Hosts a two-page ViewPager2 holding a calendar page and a bill statement page, with their order
 * set once by the server's calendar-first flag. The fragment owns the shared year, month and
 * current book. It gives each child a PageCallback that reads and writes those fields, and whose
 * refreshPage scrolls the other child to the same month, so the two pages stay in step. Header
 * controls (tabs, book name, date, arrows, search) forward to the children or open dialogs.
 * Resuming rebinds the default book and queues 300 ms delayed refreshes that act only for
 * whichever child is on screen.
 */
package com.alrador.xiaoben.ui.fragment.main

import event.EventCompat
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import callback.BookCallback
import callback.DatePickCallback
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.databinding.FragmentHomeBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.ui.activity.search.SearchActivity
import com.alrador.xiaoben.ui.dialog.book.ChooseBookDialog
import com.alrador.xiaoben.ui.dialog.calendar.DateSelectDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * Period shown in the header and shared with both children through PageCallback; a month of 0
     * or less makes the title show the year alone.
     */
    private var year = 0

    private var month = 0

    private var launchTime = 0L

    /**
     * Last bound book; bindBook diffs the incoming book's id and startDay against it to decide
     * which children must reload.
     */
    private var book = Book()

    /**
     * Read once at construction; it fixes the page order, the tab labels and which pager index
     * each delayed refresh checks.
     */
    private val calendarFirst = ServerConfig.get().isCalendarFirst()

    /**
     * Both children are built once and handed out by the adapter, so this fragment can call them
     * directly whichever page is showing.
     */
    private val calendarFragment = CalendarBillFragment.newInstance(0)

    private val billFragment = BillStatementFragment.newInstance(0)

    /** Shared year/month/book state used by the calendar and bill pages to stay in sync. */
    interface PageCallback {

        fun refreshPage()

        fun isActive(): Boolean

        fun updateTitle()

        fun setYear(y: Int)

        fun setMonth(m: Int)

        fun getYear(): Int

        fun getMonth(): Int

        fun getBook(): Book
    }

    override fun getPageName(): String {
        return "明细"
    }


    fun reloadBill() {
        billFragment.reloadChildFragments()
    }

    /**
     * Index 1 yields the second tab's label, and any other index yields the first's, so the result
     * follows position rather than page type.
     */
    fun getCurrentTabName(): String {
        return if (binding.viewPager.currentItem == 1) {
            binding.tab2Text.text.toString()
        } else {
            binding.tab1Text.text.toString()
        }
    }

    /**
     * The label is read before the click handlers change the page, so page_tab records the tab
     * shown at the moment of the click; calendar state is added only when that label equals the
     * calendar literal.
     */
    private fun trackTabEvent(tabItem: String) {
        val properties = mutableMapOf<String, Any>()
        properties["page_tab"] = getCurrentTabName()
        if (getCurrentTabName() == "日历") {
            properties["calender_state"] = calendarFragment.getCalendarState()
        }
        agentPageClick(tabItem, properties)
    }

    override fun getContentPaddingView(): View = binding.spaceBarView

    fun reloadCalendar() {
        calendarFragment.openBillEditor()
    }

    /**
     * Posted to the root view so it runs after pending work; it is dropped if the fragment has
     * been detached or its view destroyed by then.
     */
    fun setCalendarVisible(isVisible: Boolean) {
        binding.root.post {
            if (!isAdded || isViewDestroyed()) return@post
            calendarFragment.setCollapsed(isVisible)
        }
    }

    /**
     * Posting waits until the pager has laid out its adapter. Only page 0 acts: it selects index 0
     * when the calendar comes first, else index 1, which is the calendar's position either way.
     */
    fun selectPageWhenBound(page: Int) {
        withBinding {
            binding.viewPager.post {
                if (!isAdded || isViewDestroyed()) return@post
                val itemCount = binding.viewPager.adapter?.itemCount ?: 0
                if (itemCount == 0) return@post
                if (page == 0) {
                    binding.viewPager.currentItem = if (calendarFirst) 0 else 1
                }
            }
        }
    }

    /**
     * The 300 ms callback is skipped if the fragment is no longer resumed. For example, with
     * calendarFirst false the bill page is index 0, so only currentItem 0 refreshes it.
     */
    fun refreshBillDelayed() {
        if (!hasBinding()) return
        binding.viewPager.postDelayed(
            {
                if (!isAdded || !isResumed) return@postDelayed
                // The bill page sits at index 1 when the calendar comes first, else at 0.
                if (calendarFirst) {
                    if (binding.viewPager.currentItem == 1) {
                        billFragment.refreshChildrenDeferred()
                    }
                } else {
                    if (binding.viewPager.currentItem == 0) {
                        billFragment.refreshChildrenDeferred()
                    }
                }
            },
            300,
        )
    }

    /**
     * This mirrors refreshBillDelayed: the calendar is index 0 when it comes first and index 1
     * otherwise, and the guide is shown only when that index is current.
     */
    fun refreshCalendarDelayed() {
        if (!hasBinding()) return
        binding.viewPager.postDelayed(
            {
                if (!isAdded || !isResumed) return@postDelayed
                if (calendarFirst) {
                    if (binding.viewPager.currentItem == 0) {
                        calendarFragment.showGuideIfNeeded()
                    }
                } else {
                    if (binding.viewPager.currentItem == 1) {
                        calendarFragment.showGuideIfNeeded()
                    }
                }
            },
            300,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Page views are tracked only for children that are themselves resumed, so a child not yet
     * created or not shown is not reported.
     */
    private fun refreshVisibleFragments() {
        if (billFragment.isResumed) {
            billFragment.trackPageView()
        }
        if (calendarFragment.isResumed) {
            calendarFragment.trackPageView()
        }
    }

    /**
     * The delayed refreshes are only queued here. bindBook runs synchronously, so the book is
     * already bound when the 300 ms callbacks fire.
     */
    override fun onResume() {
        super.onResume()
        refreshVisibleFragments()
        refreshCalendarDelayed()
        refreshBillDelayed()
        bindBook(SpUtil.getDefaultBook())
    }

    /**
     * MAIN delivery lets bindBook touch views; the event payload is ignored and the default book
     * is re-read from SpUtil.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBook(data: EventCompat) {
        bindBook(SpUtil.getDefaultBook())
    }

    /**
     * With month 3 the formatted year-month string is used; with month 0 only the year number is
     * shown.
     */
    private fun updateTitle() {
        if (!hasBinding()) return
        binding.dateText.text = if (month <= 0) {
            "$year"
        } else {
            getString(R.string.string_date_year_month, year, month)
        }
    }

    /**
     * The "calendar" and "bill" names mean positions 0 and 1. When calendarFirst is false, this
     * styles the first tab even though it carries the bill label.
     */
    private fun selectCalendarTab() {
        styleActiveTab(binding.tab1Text)
        styleInactiveTab(binding.tab2Text)
        binding.tab1Image.visibility = View.VISIBLE
        binding.tab2Image.visibility = View.GONE
    }

    private fun selectBillTab() {
        styleActiveTab(binding.tab2Text)
        styleInactiveTab(binding.tab1Text)
        binding.tab2Image.visibility = View.VISIBLE
        binding.tab1Image.visibility = View.GONE
    }

    /**
     * The active tab gets the larger size (7 vs 6 through dpToPxFloat) and color_14; the inactive
     * tab gets color_98.
     */
    private fun styleActiveTab(textView: AppCompatTextView) {
        textView.setTextSize(DimensionUtils.dpToPxFloat(context, 7F))
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_14))
    }

    private fun styleInactiveTab(textView: AppCompatTextView) {
        textView.setTextSize(DimensionUtils.dpToPxFloat(context, 6F))
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_98))
    }

    /**
     * Both flags are computed before this.book is overwritten. The bill page is told only when the
     * id changes, while the calendar is always refreshed and told whether the start day moved.
     */
    private fun bindBook(book: Book) {
        val isStartDayChanged = book.startDay != this.book.startDay
        val isBookChanged = book.id != this.book.id
        this.book = book
        binding.bookText.text = this.book.name
        if (isBookChanged) {
            billFragment.onBookChanged(this.book)
        }
        calendarFragment.refreshBillList(this.book, isStartDayChanged)
    }

    /**
     * Tab labels follow page order. Today's date from DateUtil seeds both children and the title;
     * Calendar.MONTH is zero-based, hence the +1.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.launchTime = System.currentTimeMillis()
        val stringBillStatement = R.string.string_bill_statement
        val stringCalendar = R.string.string_calendar
        binding.tab1Text.setText(if (calendarFirst) stringCalendar else stringBillStatement)
        binding.tab2Text.setText(if (calendarFirst) stringBillStatement else stringCalendar)
        val calendar = DateUtil.getCalendar()
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        calendarFragment.setSelectedDate(year, month, day)
        billFragment.setCurrentYearMonth(year, month)
        updateTitle()

        val viewPager = binding.viewPager
        // With only two items, a limit of 2 lets the pager keep both pages alive, so direct calls
        // on either child reach a live fragment.
        viewPager.offscreenPageLimit = 2
        // Position 0 styles the first tab and position 1 the second. Both delayed refreshes are
        // queued because each checks the current index itself, and the position is then persisted.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> selectCalendarTab()
                    1 -> selectBillTab()
                }
                refreshCalendarDelayed()
                refreshBillDelayed()
                SpUtil.setLastDetailStayPosition(position)
            }
        })
        // The adapter returns the prebuilt child instances rather than new ones; the else branch
        // matches index 0.
        viewPager.adapter = object : FragmentStateAdapter(requireActivity()) {
            override fun getItemCount() = 2

            override fun createFragment(i: Int): Fragment {
                return when (i) {
                    0 -> if (calendarFirst) calendarFragment else billFragment
                    1 -> if (calendarFirst) billFragment else calendarFragment
                    else -> if (calendarFirst) calendarFragment else billFragment
                }
            }
        }
        // Selection changes made here pass through the page-change callback registered above,
        // which styles the tabs and persists the position.
        val lastPageIndex = SpUtil.getLastPageIndex()
        binding.viewPager.setCurrentItem(lastPageIndex)

        // Besides setting the pager item, each tab click styles its tab directly, so the tab
        // styling is applied on the click itself.
        binding.tab1Text.setOnClickListener(ViewUtils.createTimedClickListener {
            trackTabEvent(if (calendarFirst) "日历" else "流水")
            binding.viewPager.currentItem = 0
            selectCalendarTab()
        })
        binding.tab2Text.setOnClickListener(ViewUtils.createTimedClickListener {
            trackTabEvent(if (calendarFirst) "流水" else "日历")
            binding.viewPager.currentItem = 1
            selectBillTab()
        })
        // The dialog receives the current book id, and a picked book goes through bindBook, so the
        // children reload as they would for a default-book change.
        binding.bookText.setOnClickListener(ViewUtils.createTimedClickListener {
            trackTabEvent("账本选择")
            ChooseBookDialog.newInstance(book.id, 0, 1)
                .setBookListener(object : BookCallback<Book> {
                    override fun onResult(data: Book) {
                        bindBook(data)
                    }
                })
                .showDialog(childFragmentManager)
        })
        // The dialog opens on the current year and month with day 1, and picking the same year and
        // month does nothing. This handler does not write the shared fields; the children update
        // them through PageCallback.
        binding.dateText.setOnClickListener(ViewUtils.createTimedClickListener {
            trackTabEvent("日期")
            DateSelectDialog.create(year, month, 1, object : DatePickCallback {
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    if (this@HomeFragment.year == year && this@HomeFragment.month == month) {
                        return
                    }
                    calendarFragment.scrollToMonth(year, month)
                    billFragment.scrollToMonth(year, month)
                }
            }).showDialog(childFragmentManager)
        })

        // Each arrow moves both children; the header fields and title change only when the
        // children call back through PageCallback.
        binding.dateLeftImage.setOnClickListener(ViewUtils.createTimedClickListener {
            trackTabEvent("上一周期")
            calendarFragment.previousMonth()
            billFragment.nextPage()
        })

        binding.dateRightImage.setOnClickListener(ViewUtils.createTimedClickListener {
            trackTabEvent("下一周期")
            calendarFragment.nextMonth()
            billFragment.previousPage()
        })

        binding.searchImage.setOnClickListener(ViewUtils.createTimedClickListener {
            trackTabEvent("账单搜索")
            SearchActivity.start(requireContext())
        })

        // The bill page's refreshPage scrolls the calendar to the shared year and month. isActive
        // reports whether this host fragment is resumed, not the child.
        billFragment.setListener(object : PageCallback {
            override fun refreshPage() {
                calendarFragment.scrollToMonth(year, month)
            }

            override fun isActive() = isResumed

            override fun updateTitle() {
                this@HomeFragment.updateTitle()
            }

            override fun setYear(y: Int) {
                year = y
            }

            override fun setMonth(m: Int) {
                month = m
            }

            override fun getYear(): Int {
                return year
            }

            override fun getMonth(): Int {
                return month
            }

            override fun getBook(): Book {
                return book
            }
        })

        // This mirrors the bill callback: the calendar's refreshPage scrolls the bill page, and
        // both callbacks read and write the same year, month and book fields.
        calendarFragment.setCalendarController(object : PageCallback {
            override fun refreshPage() {
                billFragment.scrollToMonth(year, month)
            }

            override fun isActive() = isResumed

            override fun setYear(y: Int) {
                year = y
            }

            override fun setMonth(m: Int) {
                month = m
            }

            override fun getYear(): Int {
                return year
            }

            override fun getMonth(): Int {
                return month
            }

            override fun getBook(): Book {
                return book
            }

            override fun updateTitle() {
                this@HomeFragment.updateTitle()
            }
        })
    }
}
