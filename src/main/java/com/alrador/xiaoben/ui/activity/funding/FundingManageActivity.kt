/*
 * Runs a two-page budget screen for one book: page 0 shows a month budget and page 1 a year
 * budget, each a FundingFragment built from its own arguments. The activity owns the shared year,
 * month and book state, where a month of zero or below means year mode. Date changes come from
 * nextMonth, previousMonth, showDatePicker and onNewIntent, and each ends in updateFragments,
 * which pushes the date into the matching fragment and moves the pager to that page. initialize
 * must run first: it resolves the book, normalizes the date, builds the adapter and picks up
 * fragment references.
 */
package com.alrador.xiaoben.ui.activity.funding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import callback.BookCallback
import callback.DatePickCallback
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityFundingManageBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.ui.dialog.book.ChooseBookDialog
import com.alrador.xiaoben.ui.dialog.calendar.DateSelectDialog
import com.alrador.xiaoben.ui.fragment.funding.FundingFragment
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import dagger.hilt.android.AndroidEntryPoint
import org.libpag.PAGFile
import java.util.Calendar

@AndroidEntryPoint
class FundingManageActivity : Hilt_FundingManageActivity<ActivityFundingManageBinding>() {

    companion object Launcher {
        /**
         * Packs the arguments into extras. The -1 defaults make initialize use today's period,
         * because it checks year <= 0. A null book extra makes initialize fall back to the default
         * book, and a null context does nothing.
         */
        fun start(context: Context?, fromType: Int, year: Int = -1, month: Int = -1, book: Book? = null) {
            if (context == null) return
            val intent = Intent(context, FundingManageActivity::class.java)
            intent.putExtra("SOURCE_TYPE", fromType)
            intent.putExtra("YEAR", year)
            intent.putExtra("MONTH", month)
            intent.putExtra("BOOK", book)
            context.startActivity(intent)
        }
    }

    /**
     * Copied into both fragments' arguments and mapped to a label by getSourceName.
     */
    private var sourceType: Int = 0
    private var year: Int = 0
    /**
     * A value in 1..12 selects month mode; -1, or any value of zero or below, marks year mode, and
     * every branch below tests month <= 0.
     */
    private var month: Int = 0
    private var book: Book = Book()

    /**
     * Set either by createFragment or by the tag lookup in initialize, and it may still be null
     * before the pager makes the page, so every use goes through ?.
     */
    private var yearFragment: FundingFragment? = null
    private var monthFragment: FundingFragment? = null

    /**
     * Mirrors the pager page so onPageSelected can ignore a page that is already current. Callers
     * set it before setCurrentItem so the callback returns early and does not overwrite year and
     * month.
     */
    private var currentTab = 0

    override fun initialize(savedInstanceState: Bundle?) {
        book = intent.getParcelableFromIntent("BOOK", Book::class.java) ?: SpUtil.getDefaultBook()
        // A book without a positive id closes the screen before any listener or adapter is set up.
        if (book.id <= 0) {
            finish()
            return
        }
        // Posted so the margins are applied once the root has been laid out. The content sits
        // 200dp and the plant 22dp below the status bar.
        binding.root.post {
            var params = binding.headLayout.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = DimensionUtils.getStatusBarHeight(this)
            binding.headLayout.layoutParams = params

            params = binding.contentLayout.layoutParams as RelativeLayout.LayoutParams
            params.topMargin =
                DimensionUtils.getStatusBarHeight(this) + DimensionUtils.dpToPx(this, 200f)
            binding.contentLayout.layoutParams = params

            params = binding.plantLayout.layoutParams as RelativeLayout.LayoutParams
            params.topMargin =
                DimensionUtils.getStatusBarHeight(this) + DimensionUtils.dpToPx(this, 22f)
            binding.plantLayout.layoutParams = params
            setTransparent(false)
        }

        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        year = intent.getIntExtra("YEAR", 0)
        month = intent.getIntExtra("MONTH", 0)

        binding.backImage.setOnClickListener(ViewUtils.createDebouncedClickListener {
            finish()
        })
        binding.settingImage.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackClick("预算设置")
            // The pager position doubles as the mode passed to the settings screen: 0 sends the
            // month fragment's funding, 1 the year fragment's.
            val position = binding.viewPager.currentItem
            val funding: Funding? = when (position) {
                0 -> monthFragment?.getFunding()
                else -> yearFragment?.getFunding()
            }
            FundingSettingActivity.start(
                this@FundingManageActivity,
                position,
                book,
                year,
                month,
                funding
            )
        })
        binding.collectionImage.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackClick("成就墙")
            FundingAchievementWallActivity.start(this@FundingManageActivity)
        })

        // today is computed with the book's startDay, so "current month" follows the book's
        // period. A missing year takes today's year and month; a given year with month 0 or 13
        // turns into year mode (-1).
        val today = DateUtil.getCalendar(startDay = book.startDay)
        if (year <= 0) {
            year = today.get(Calendar.YEAR)
            month = today.get(Calendar.MONTH) + 1
        } else if (month !in 1..12) {
            month = -1
        }

        // Swiping is off, so pages change only through the tab clicks and updateFragments.
        binding.viewPager.setUserInputEnabled(false)

        binding.bookText.text = book.name
        binding.backImage.setOnClickListener {
            finish()
        }
        binding.viewPager.apply {
            // With only two pages, a limit of 1 keeps both fragments alive while either is shown.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageChangeListener)
            adapter = object : FragmentStateAdapter(this@FundingManageActivity) {
                override fun getItemCount(): Int = 2

                override fun createFragment(position: Int): Fragment {
                    if (position == 0) {
                        // These locals shadow the activity fields. In year mode the month page is
                        // still built for today's period, while the activity's month stays -1.
                        var month = this@FundingManageActivity.month
                        var year = this@FundingManageActivity.year
                        if (month <= 0) {
                            year = today.get(Calendar.YEAR)
                            month = today.get(Calendar.MONTH) + 1
                        }

                        monthFragment = FundingFragment()
                        monthFragment?.arguments = Bundle().apply {
                            putInt("SOURCE_TYPE", sourceType)
                            putInt("TYPE", 0)
                            putInt("YEAR", year)
                            putInt("MONTH", month)
                            putParcelable("BOOK", book)
                        }
                        return monthFragment!!
                    }
                    yearFragment = FundingFragment()
                    yearFragment?.arguments = Bundle().apply {
                        putInt("SOURCE_TYPE", sourceType)
                        putInt("TYPE", 1)
                        // The year page always gets month -1, whatever the activity's month is.
                        putInt("YEAR", year)
                        putInt("MONTH", -1)
                        putParcelable("BOOK", book)
                    }
                    return yearFragment!!
                }
            }
        }

        binding.monthText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackClick("月预算")
            binding.viewPager.setCurrentItem(0)
        })
        binding.yearText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackClick("年预算")
            binding.viewPager.setCurrentItem(1)
        })
        binding.bookText.setOnClickListener(ViewUtils.createDebouncedClickListener {
            trackClick("账本")
            ChooseBookDialog.newInstance(book.id, 1, 14)
                .setBookListener(object :
                    BookCallback<Book> {
                    override fun onResult(data: Book) {
                        ToastUtils2.showToast(
                            this@FundingManageActivity,
                            getString(R.string.string_change_book_toast, data.name)
                        )

                        // Only the month fragment gets a new date here; the year fragment only
                        // receives the book. setSettingIcon reapplies the stored plant icon after
                        // the switch.
                        book = data
                        binding.bookText.text = book.name
                        // The new book may start its period on another day, so the month is
                        // recomputed from its startDay; year mode stays in year mode. The year is kept as it is.
                        val periodMonth = DateUtil.getPeriodMonthOf(book.startDay)
                        if (month > 0) month = periodMonth
                        monthFragment?.setDate(book, year, periodMonth)
                        monthFragment?.updateBook(book)
                        setSettingIcon(currentPlantIcon)
                        yearFragment?.updateBook(book)
                    }
                }).showDialog(supportFragmentManager)
        })

        // The opening page follows the mode. Setting currentTab before setCurrentItem keeps
        // onPageSelected from replacing the date with a fragment's.
        if (month <= 0) {
            currentTab = 1
            setTabStyle(1)
            binding.viewPager.setCurrentItem(1)
        } else {
            currentTab = 0
            setTabStyle(0)
            binding.viewPager.setCurrentItem(0)
        }
        // On a first start the pages may not exist yet, so the ?. calls do nothing and the
        // fragments depend on the arguments given in createFragment.
        updateFragments()
        // After recreation the pager restores its pages without calling createFragment. They are
        // taken up only now, as their views are not made yet.
        monthFragment = monthFragment ?: supportFragmentManager.findFragmentByTag("f0") as? FundingFragment
        yearFragment = yearFragment ?: supportFragmentManager.findFragmentByTag("f1") as? FundingFragment

        // immediate shows the last frame of the watering animation without playing it.
        updateWateringAnimation(immediate = true)

        trackUiView(
            getPageName(), mapOf(
                "source" to getSourceName(), "page_tab" to if (binding.viewPager.currentItem == 0) "月预算" else "年预算"
            )
        )
    }

    override fun getPageName(): String {
        return "预算管理列表页"
    }

    override val spaceBar: View
        get() = binding.spaceBar

    /**
     * On a real tab change, the activity takes the year and month reported by the newly selected
     * fragment. If that fragment is not known yet, or reports null, the date stays unchanged.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (currentTab == position) {
                return
            }
            currentTab = position
            val yearMonth = if (position == 0) {
                setTabStyle(0)
                monthFragment?.getYearMonth()
            } else {
                setTabStyle(1)
                yearFragment?.getYearMonth()
            }

            if (yearMonth != null) {
                year = yearMonth.first
                month = yearMonth.second
            } else {
                return
            }
        }
    }

    /**
     * 下一个月
     */
    fun nextMonth() {
        // In year mode only the year moves. In month mode month 12 wraps to 1 of the next year;
        // for example, month 12 with year y becomes month 1 with year y + 1.
        if (month <= 0) {
            year++
        } else {
            if (month == 12) {
                month = 1
                year++
            } else {
                month++
            }
        }
        updateFragments()
    }

    /**
     * 上一个月
     */
    fun previousMonth() {
        // The mirror of nextMonth: month 1 wraps to 12 of the previous year, and year mode only
        // moves the year back.
        if (month <= 0) {
            year--
        } else {
            if (month == 1) {
                month = 12
                year--
            } else {
                month--
            }
        }
        updateFragments()
    }

    fun getSettingView(): View {
        return binding.settingImage
    }

    /**
     * Stops the PAG view and frees its cache so the loaded composition is not kept after the
     * screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.loadPagView.stop()
        binding.loadPagView.freeCache()

    }

    override fun onEmptyHook() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent == null) return

        // A missing book extra falls back to the default book. Only a different id replaces the
        // book, and the text is set only when the binding exists.
        val book = intent.getParcelableFromIntent("BOOK", Book::class.java)
            ?: SpUtil.getDefaultBook()
        if (book.id != this.book.id) {
            this.book = book

            if (isBindingInitialized) {
                binding.bookText.text = this.book.name
            }
            monthFragment?.updateBook(this.book)
            yearFragment?.updateBook(this.book)
        }

        // A missing extra keeps the current value. A year of zero or below leaves the date as it
        // is, and a month outside 1..12 switches to year mode, for example month 0 or 13 gives -1.
        sourceType = intent.getIntExtra("SOURCE_TYPE", sourceType)
        val newYear = intent.getIntExtra("YEAR", year)
        val newMonth = intent.getIntExtra("MONTH", month)
        if (newYear > 0) {
            if (newMonth !in 1..12) {
                year = newYear
                month = -1
            } else {
                year = newYear
                month = newMonth
            }
        }
        // Runs even when nothing changed, so the shown page gets refreshed.
        updateFragments()
    }

    /**
     * Lets the watering animation play at most once per activity instance; any later non-immediate
     * call jumps to the final frame.
     */
    private var waterPlayed = false
    private var currentPlantIcon = 0

    fun updateWateringAnimation(noWatering: Boolean = false, immediate: Boolean = false) {
        var pagFile: PAGFile? = null
        // noWatering selects the other asset, and each call loads and sets a fresh composition.
        pagFile = PAGFile.Load(assets, if (noWatering) "img_not_watering.pag" else "img_watering.pag")
        binding.loadPagView.setComposition(pagFile)
        // Setting progress to 1.0 and flushing draws the end state without playing. This branch
        // leaves waterPlayed false, so a later non-immediate call can still play once.
        if (immediate) {
            binding.loadPagView.setProgress(1.0)
            binding.loadPagView.flush()
        } else {
            // 播放一次浇水动画
            if (!waterPlayed) {
                binding.loadPagView.play()
                waterPlayed = true
            } else {
                binding.loadPagView.setProgress(1.0)
                binding.loadPagView.flush()
            }
        }
    }

    /**
     * Stored so the icon can be reapplied after a book change.
     */
    fun setSettingIcon(@DrawableRes resId: Int) {
        currentPlantIcon = resId
        binding.plantImage.setImageResource(resId)
    }

    /**
     * Year mode updates only the year fragment, and month mode only the month fragment. If the
     * pager is on the other page, it switches (setting currentTab first so the callback returns
     * early); otherwise the current fragment is refreshed in place.
     */
    private fun updateFragments() {
        if (month <= 0) {
            yearFragment?.setDate(book, year, month)
            if (binding.viewPager.currentItem == 0) {
                currentTab = 1
                setTabStyle(1)
                binding.viewPager.setCurrentItem(1)
            } else {
                yearFragment?.refresh()
            }
        } else {
            monthFragment?.setDate(book, year, month)
            if (binding.viewPager.currentItem == 1) {
                currentTab = 0
                setTabStyle(0)
                binding.viewPager.setCurrentItem(0)
            } else {
                monthFragment?.refresh()
            }
        }
    }

    /**
     * Position 0 highlights the month tab and 1 the year tab. The other tab gets a transparent
     * background and the green text color.
     */
    private fun setTabStyle(position: Int) {
        if (position == 0) {
            binding.monthText.setBackgroundResource(R.mipmap.ic_funding_manage_tab_selected)
            binding.monthText.setTextColor(getColor(R.color.color_3))
            binding.yearText.setBackgroundResource(R.color.transparent)
            binding.yearText.setTextColor(getColor(R.color.color_348a47))
        } else {
            binding.monthText.setBackgroundResource(R.color.transparent)
            binding.monthText.setTextColor(getColor(R.color.color_348a47))
            binding.yearText.setBackgroundResource(R.mipmap.ic_funding_manage_tab_selected)
            binding.yearText.setTextColor(getColor(R.color.color_3))
        }
    }

    fun showDatePicker() {
        trackClick("日期选择")
        // The picked year and month are written straight into the state, so the month value
        // returned decides the mode in updateFragments.
        DateSelectDialog.FACTORY.create(year, month, 0, object : DatePickCallback {
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                this@FundingManageActivity.year = year
                this@FundingManageActivity.month = month
                updateFragments()
            }
        }).showDialog(supportFragmentManager)
    }


    private fun trackClick(name: String) {
        trackUiClick(
            getPageName(), name, mapOf(
                "page_tab" to if (binding.viewPager.currentItem == 0) "月预算" else "年预算",
                "source" to getSourceName()
            )
        )
    }

    private fun getSourceName(): String {
        // Sources 3 and 4 share one label. Source 2 and any unknown value fall back to the same
        // label as 0.
        return when (sourceType) {
            0 -> "个人中心页"
            1 -> "首页预算结算弹窗"
            in 3..4 -> "桌面小组件"
            5 -> "明细页"
            6 -> "统计页"
            7 -> "设置预算_聊天页"
            8 -> "设置预算_记账页"
            9 -> "设置预算_自动记账弹窗"
            else -> "个人中心页"
        }
    }

}
