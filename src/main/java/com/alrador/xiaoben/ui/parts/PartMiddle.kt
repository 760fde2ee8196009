/*
 * Builds the RemoteViews for each medium home-screen widget: widgetBaseId picks the layout, and
 * the data object must be of that branch's type or null is returned. Each branch applies the
 * stored background alpha, fills texts and images, and wires taps to activities, receivers or deep
 * links through getPendingIntent, getReceiverPendingIntent and getDeepLinkPendingIntent, keyed by
 * generateRequestCode. The budget branch fills an inflated view binding and passes its root to
 * setIconFromView. The incense branch may first save the widget with its animation flag cleared,
 * then run WealthAnimator, which keeps changing the same RemoteViews and pushing partial updates.
 */
package com.alrador.xiaoben.ui.parts

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.alrador.xiaoben.R.color
import com.alrador.xiaoben.R.drawable
import com.alrador.xiaoben.R.id
import com.alrador.xiaoben.R.layout
import com.alrador.xiaoben.R.mipmap
import com.alrador.xiaoben.R.string
import com.alrador.xiaoben.base.BasePartsAppWidget
import com.alrador.xiaoben.databinding.LayoutPartMiddleFundingBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.parts.BookTemplate
import com.alrador.xiaoben.entity.parts.PartAsset
import com.alrador.xiaoben.entity.parts.PartBook
import com.alrador.xiaoben.entity.parts.PartCategory
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.entity.parts.PartFunding
import com.alrador.xiaoben.entity.parts.PartTypeHolder
import com.alrador.xiaoben.entity.parts.PartTypeWrapper
import com.alrador.xiaoben.entity.parts.Thurification
import com.alrador.xiaoben.receiver.PartRicheReceiver
import com.alrador.xiaoben.receiver.PartThurificationReceiver
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.aichat.ChatHomeActivity
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.funding.FundingManageActivity
import com.alrador.xiaoben.ui.activity.parts.PartEditActivity
import com.alrador.xiaoben.ui.activity.riches.RichesActivity
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.MainThreadHelper
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.UrlUtil
import com.alrador.xiaoben.utils.entityJson
import com.alrador.xiaoben.utils.formatAbsMoney
import com.alrador.xiaoben.utils.formatRoundedMoney
import com.alrador.xiaoben.utils.formatSignedSymbol
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * PartMiddle
 *
 * @description 组件中部视图配置
 */
@AndroidEntryPoint
class PartMiddle : Hilt_PartMiddle() {

    /**
     * Returns the view tree for one widget instance, or null when widgetBaseId is unknown or when
     * data is not the type its branch expects; only middle_fast_payment ignores data altogether.
     * The request-code bases passed to generateRequestCode are all distinct within this method
     * (1001 to 1009, 1011 to 1018 and 1020), and each is combined with appWidgetId, so no two
     * click targets here share a base. appWidgetManager is used only by the incense animation and
     * may be null.
     */
    override fun createRemoteViews(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        desktopWidget: PartData,
        data: Any?,
    ): RemoteViews? {
        // Each string key selects one layout file and must match the widgetBaseId stored on
        // PartData exactly, since there is no fallback layout for an unmatched key.
        when (desktopWidget.widgetBaseId) {
            "middle_income_expend_balance" -> return when (data) {
                is PartBook -> {
                    val remoteViews =
                        RemoteViews(context.packageName, layout.layout_part_middle_income_expend_balance)

                    // setAlpha on the background ImageView takes an int, so desktopWidget.alpha is
                    // applied as given, on the 0 to 255 scale that the budget branch later divides
                    // by 255.
                    remoteViews.setInt(id.iv_bg, "setAlpha", desktopWidget.alpha)

                    val bookName: String = data.bookName
                    // 账本名称
                    remoteViews.setTextViewText(id.tv_book, bookName)

                    // Tapping anywhere on the root opens MainActivity with a hand-written JSON
                    // extras string whose keys and numbers are passed unchanged to
                    // getPendingIntent.
                    remoteViews.setOnClickPendingIntent(
                        id.rl_root, getPendingIntent(
                            context,
                            generateRequestCode(1011, appWidgetId),
                            desktopWidget,
                            MainActivity::class.java,
                            "{\"START_TYPE\":  0, \"POSITION\": 2, \"CHILD_POSITION\": 2}",
                        )
                    )

                    // data.selected only picks between the two mascot images; nothing else in this
                    // layout depends on it.
                    val isBookkeeping: Boolean = data.selected
                    remoteViews.setImageViewResource(
                        id.iv_ip, if (isBookkeeping) {
                            mipmap.ic_part_make_note_ip
                        } else {
                            mipmap.ic_part_make_note_ip_bill
                        }
                    )

                    // The stored bill style decides both the target activity and its SOURCE_TYPE:
                    // style 1 opens ChatHomeActivity with 102, any other value opens
                    // BillEditActivity with 7. Both use request-code base 1012, so only one of the
                    // two is wired at a time.
                    val billStyle = SpUtil.getBillStyle()
                    remoteViews.setOnClickPendingIntent(
                        id.iv_bill,
                        getPendingIntent(
                            context,
                            generateRequestCode(1012, appWidgetId),
                            desktopWidget,
                            if (billStyle == 1) ChatHomeActivity::class.java else BillEditActivity::class.java,
                            entityJson(
                                mapOf(
                                    "SOURCE_TYPE" to if (billStyle == 1) {
                                        102
                                    } else {
                                        7
                                    }
                                ),
                            ),
                        )
                    )

                    // Only indices 0, 1 and 2 have rows; a fourth or later item is formatted but
                    // never shown. Rows for missing items are not touched, so with fewer than
                    // three items, or an empty list, those rows keep whatever visibility the
                    // layout declares.
                    val list = data.dataList
                    // Types whose remainder modulo 3 is 2, for example 2 or 5, get a signed amount
                    // from formatSignedSymbol; every other type, such as 0, 1, 3 or 4, shows the
                    // absolute value from formatAbsMoney.
                    list.forEachIndexed { i, item ->
                        val itemVale = if (item.type % 3 == 2) {
                            formatSignedSymbol(item.amount)
                        } else {
                            formatAbsMoney(item.amount)
                        }
                        when (i) {
                            0 -> {
                                remoteViews.setViewVisibility(id.ll_first, View.VISIBLE)
                                // 类型名称
                                remoteViews.setTextViewText(id.tv_first_title, item.name)
                                // The first amount is fitted with 330 while the second and third
                                // use 165, with 14 and 14 for the other two arguments; the
                                // returned size is applied in dip units before the text itself is
                                // set.
                                remoteViews.setTextViewTextSize(
                                    id.tv_first,
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    itemVale.calculateFittingTextSize(
                                        330, 14, 14, context
                                    )
                                )
                                // 类型金额
                                remoteViews.setTextViewText(id.tv_first, itemVale)
                            }

                            // The second and third rows repeat the first row's steps with their
                            // own view ids and the smaller fitting value.
                            1 -> {
                                remoteViews.setViewVisibility(id.ll_second, View.VISIBLE)
                                // 类型名称
                                remoteViews.setTextViewText(id.tv_second_title, item.name)
                                remoteViews.setTextViewTextSize(
                                    id.tv_second,
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    itemVale.calculateFittingTextSize(
                                        165, 14, 14, context
                                    )
                                )
                                // 类型金额
                                remoteViews.setTextViewText(id.tv_second, itemVale)
                            }

                            2 -> {
                                remoteViews.setViewVisibility(id.ll_third, View.VISIBLE)
                                // 类型名称
                                remoteViews.setTextViewText(id.tv_third_title, item.name)
                                remoteViews.setTextViewTextSize(
                                    id.tv_third,
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    itemVale.calculateFittingTextSize(
                                        165, 14, 14, context
                                    )
                                )
                                // 类型金额
                                remoteViews.setTextViewText(id.tv_third, itemVale)
                            }
                        }
                    }


                    remoteViews
                }

                else -> null
            }

            "middle_funding" -> return when (data) {
                is PartFunding -> {
                    //region 图标样式
                    val year: String = data.yearValue //年
                    val month: String = data.monthValue //月
                    val type: Int = data.typeValue //预算类型 0 月预算 1 年预算
                    val totalFunding: Double = data.totalFundingValue //总预算
                    val remainderFunding: Double = data.remainderFundingValue //剩余预算
                    val overspendExpend: Double = data.overspendExpendValue //超出预算
                    val expend: Double = data.expendValue //支出

                    // The remote layout here only supplies the image target iv_content; all budget
                    // content is built in an ordinary inflated binding below and handed over as
                    // one view.
                    val remoteViews =
                        RemoteViews(context.packageName, layout.layout_part_default_middle)
                    // Inflating without a parent gives a detached view hierarchy, so plain View
                    // setters and the custom circularView can be used instead of RemoteViews
                    // actions.
                    val binding =
                        LayoutPartMiddleFundingBinding.inflate(LayoutInflater.from(context))

                    binding.tvDate.text = data.dateValue

                    // Both labels join a string resource and the rounded amount; the total uses
                    // one space before the amount and the expense uses two.
                    binding.tvFundingTotal.text =
                        context.getString(string.funding_count) + " " + formatRoundedMoney(totalFunding)
                    binding.tvExpend.text =
                        context.getString(string.string_exp) + "  " + formatRoundedMoney(expend)

                    // With no overspend the headline shows what remains under the remaining-budget
                    // title; any other value shows the overspent amount under its own title. The
                    // test is exact equality with 0.00, so only a value of exactly zero counts as
                    // no overspend.
                    if (overspendExpend == 0.00) {
                        binding.tvRemainderFunding.text = formatRoundedMoney(remainderFunding)
                        binding.tvTitle.text = context.getString(string.funding_residue)
                    } else {
                        binding.tvRemainderFunding.text = formatRoundedMoney(overspendExpend)
                        binding.tvTitle.text = context.getString(string.funding_super_pay)
                    }

                    // Type 0 shows the plant picture and the month mascot and hides the percentage
                    // text; any other type shows the percentage text, hides the plant and uses the
                    // year mascot. The percentage text and its colour are still computed below
                    // while hidden.
                    if (type == 0) {
                        binding.tvCircular.visibility = View.GONE
                        binding.ivPlant.visibility = View.VISIBLE
                        binding.ivIp.setImageResource(mipmap.ic_part_middle_month)
                        binding.ivPlant.setImageResource(data.plantImageResIdValue)
                    } else {
                        binding.tvCircular.visibility = View.VISIBLE
                        binding.ivPlant.visibility = View.GONE
                        binding.ivIp.setImageResource(mipmap.ic_part_middle_year)
                    }

                    // A positive total is required before dividing; with zero or a negative total
                    // the ring is set to 0 and a fixed no-progress text is shown in the blue
                    // colour.
                    if (totalFunding > 0) {
                        // The remaining share is scaled to hundredths of a percent, truncated by
                        // toInt and divided back, keeping two decimals without rounding: 333.33
                        // remaining of 1000 gives 3333.3, then 3333, then 33.33.
                        val progress =
                            (((remainderFunding / totalFunding * 10000).toInt()).toDouble()) / 100
                        // Spending above the total shows the overspent text instead of a
                        // percentage; otherwise the percentage is truncated again to a whole
                        // number, so 33.33 appears as 33.
                        binding.tvCircular.text = if (expend > totalFunding) {
                            context.getString(string.string_overspent)
                        } else {
                            context.getString(
                                string.string_funding_progress_int,
                                progress.toInt()
                            )
                        }
                        // Ten percent or less left, which includes any negative remainder, turns
                        // the text pink; anything above is blue. For example 10.00 is pink and
                        // 10.01 is blue.
                        if (progress <= 10) {
                            binding.tvCircular.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    color.color_ff94a8
                                )
                            )
                        } else {
                            binding.tvCircular.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    color.color_81daff
                                )
                            )
                        }

                        // The ring receives the two-decimal value, not the whole number shown in
                        // the text.
                        binding.circularView.setProgress(progress)
                    } else {
                        binding.circularView.setProgress(0f)
                        binding.tvCircular.setText(string.string_funding_progress_null)
                        binding.tvCircular.setTextColor(
                            ContextCompat.getColor(
                                context,
                                color.color_81daff
                            )
                        )
                    }
                    //endregion

                    binding.ivFundingBg.alpha = (desktopWidget.alpha / 255.0).toFloat()
                    // The background alpha is set on the inflated view just above as a fraction: a
                    // stored alpha of 128 becomes 128 / 255.0, about 0.50. Every binding change is
                    // made before the root is passed with the widget id to setIconFromView.
                    remoteViews.setIconFromView(appWidgetId, id.iv_content, binding.root)

                    // Month budgets open FundingManageActivity with SOURCE_TYPE 3 and year budgets
                    // with 4. YEAR and MONTH are written into the JSON without quotes, so
                    // yearValue and monthValue must hold plain numeric text for the string to
                    // remain valid JSON.
                    remoteViews.setOnClickPendingIntent(
                        id.iv_content,
                        getPendingIntent(
                            context,
                            generateRequestCode(1020, appWidgetId),
                            desktopWidget,
                            FundingManageActivity::class.java,
                            "{\"SOURCE_TYPE\": ${
                                if (type == 0) {
                                    3
                                } else {
                                    4
                                }
                            }," + "\"YEAR\": $year," + "\"MONTH\": $month}"
                        )
                    )

                    remoteViews
                }

                else -> null
            }

            "middle_electronic_incense_burning" -> return when (data) {
                is Thurification -> {
                    // The icons array is read by position: 0 is the god image shown at rest, 1 the
                    // gold ingot, 2 the table used on both sides, and 3 the image swapped in when
                    // the animation starts. The non-animated path reads indices 0 to 2; the
                    // animated path also reads 3, so it needs at least four entries.
                    val icons: IntArray = data.icons
                    // coupletVisibility is a View visibility constant applied unchanged to both
                    // couplet texts.
                    val visibility: Int = data.coupletVisibility

                    val remoteViews = RemoteViews(
                        context.packageName, layout.layout_part_middle_electronic_incense_burning_icon
                    )
                    remoteViews.setInt(id.iv_bg, "setAlpha", desktopWidget.alpha)
                    //桌子
                    remoteViews.setImageViewResource(id.iv_left, icons[2])
                    remoteViews.setImageViewResource(id.iv_right, icons[2])
                    //联文字样
                    remoteViews.setViewVisibility(id.tv_left_couplet, visibility)
                    remoteViews.setViewVisibility(id.tv_right_couplet, visibility)
                    remoteViews.setTextViewText(id.tv_left_couplet, data.leftCoupletText)
                    remoteViews.setTextViewText(id.tv_right_couplet, data.rightCoupletText)

                    if (data.isShowAnimation) { // 显示动画的判断
                        // 关闭动画标记并保存数据，保存完成后播放动画
                        data.isShowAnimation = false
                        // The flag is cleared on data before it is serialised into expand, so the
                        // stored copy no longer asks for the animation and a later rebuild takes
                        // the else branch instead of replaying it.
                        desktopWidget.expand = JsonUtils.toJsonString(data)
                        // animateGodOfWealth runs only inside the callback given to
                        // updateAppWidget, and it changes the same remoteViews object this branch
                        // returns. On this path the god image and the ingot are not set before
                        // returning; the animation sets them.
                        viewModel.updateAppWidget(desktopWidget.toPartUser()) {
                            animateGodOfWealth(remoteViews, appWidgetManager, appWidgetId, icons)
                        }
                    } else {
                        // When incense has already been burned today the progress bar takes the
                        // place of the god image; otherwise the static image from icons[0] is
                        // shown and the bar hidden. The ingot from icons[1] is set in both cases.
                        if (data.isThurificationToday) {
                            // 显示加载动画
                            remoteViews.setViewVisibility(id.pb_god_of_wealth, View.VISIBLE)
                            remoteViews.setViewVisibility(id.iv_god_of_wealth, View.GONE)
                        } else {
                            // 显示固定图片
                            remoteViews.setViewVisibility(id.pb_god_of_wealth, View.GONE)
                            // 显示财神图片
                            remoteViews.setViewVisibility(id.iv_god_of_wealth, View.VISIBLE)
                            remoteViews.setImageViewResource(
                                id.iv_god_of_wealth, icons[0]
                            )
                        }
                        // 金元宝
                        remoteViews.setImageViewResource(id.iv_lngot, icons[1])
                    }
                    // Tapping the background broadcasts to PartThurificationReceiver with a
                    // default PartTypeHolder serialised as JSON; it is the only click target wired
                    // in this layout.
                    remoteViews.setOnClickPendingIntent(
                        id.iv_bg, getReceiverPendingIntent(
                            context, generateRequestCode(
                                1009, appWidgetId
                            ), desktopWidget, PartThurificationReceiver::class.java,
                            JsonUtils.toJsonString(PartTypeHolder())
                        )
                    )

                    remoteViews
                }

                else -> null
            }

            "middle_quick_bookkeeping" -> return when (data) {
                is BookTemplate -> {
                    val remoteViews =
                        RemoteViews(context.packageName, layout.layout_part_middle_quick_bookkeeping)

                    // The template is converted to a Book once and reused for the name and for
                    // every filled slot's click extras.
                    val book: Book = data.toBook()

                    remoteViews.setTextViewText(id.tv_book, book.name)

                    remoteViews.setInt(id.iv_bg, "setAlpha", desktopWidget.alpha)

                    // Slots are looked up with keys 0 to 3 only; any other key in the map is
                    // ignored, and a missing key gives an empty slot.
                    val cates: Map<Int, PartCategory> = data.categories

                    // An empty slot shows a transparent icon over the add background, clears the
                    // label and opens PartEditActivity with SOURCE_TYPE 3, carrying the whole
                    // PartData as JSON, URL-encoded and stored under the PartData class name. A
                    // filled slot loads its icon from localIcon, uses the circle background and
                    // opens BillEditActivity with SOURCE_TYPE 7, carrying both the book and the
                    // category, each encoded the same way under its class name.
                    cates[0].let { // 首分类
                        if (it == null) {
                            // 图标透明
                            remoteViews.setImageViewResource(
                                id.iv_first, drawable.transparent
                            )
                            // 背景
                            remoteViews.setImageViewResource(
                                id.iv_first_bg, mipmap.bg_app_widget_middle_quick_bookkeeping_add
                            )

                            // 类型名称
                            remoteViews.setTextViewText(id.tv_first, null)

                            // 设置点击事件
                            remoteViews.setOnClickPendingIntent(
                                id.ll_first, getPendingIntent(
                                    context,
                                    generateRequestCode(
                                        1001, appWidgetId
                                    ),
                                    desktopWidget,
                                    PartEditActivity::class.java,
                                    "{\"SOURCE_TYPE\": 3,\"ENTITY\":{\"" + PartData::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(desktopWidget)) + "\"}}"
                                )
                            )
                        } else {
                            remoteViews.setIconFromUri(id.iv_first, it.localIcon)
                            // 背景
                            remoteViews.setImageViewResource(
                                id.iv_first_bg, drawable.shape_circle_fdf57f_border_2_fffee8
                            )

                            // 类型名称
                            remoteViews.setTextViewText(id.tv_first, it.title)

                            // 设置点击事件
                            remoteViews.setOnClickPendingIntent(
                                id.ll_first, getPendingIntent(
                                    context,
                                    generateRequestCode(
                                        1002, appWidgetId
                                    ),
                                    desktopWidget,
                                    BillEditActivity::class.java,
                                    "{\"SOURCE_TYPE\": 7,\"BOOK\":{\"" + Book::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(book)) + "\"},\"CATE\":{\"" +
                                        Classify::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(it.toClassify())) + "\"}}",
                                )
                            )
                        }
                    }

                    // The second, third and fourth slots repeat the first slot's logic with their
                    // own ids. Each slot uses an odd base when empty and the next even base when
                    // filled: slot one 1001 or 1002, slot two 1003 or 1004, slot three 1005 or
                    // 1006, slot four 1007 or 1008.
                    cates[1].let {// 二分类
                        if (it == null) {
                            // 图标透明
                            remoteViews.setImageViewResource(
                                id.iv_second, drawable.transparent
                            )
                            // 背景
                            remoteViews.setImageViewResource(
                                id.iv_second_bg, mipmap.bg_app_widget_middle_quick_bookkeeping_add
                            )

                            // 类型名称
                            remoteViews.setTextViewText(id.tv_second, null)

                            // 设置点击事件
                            remoteViews.setOnClickPendingIntent(
                                id.ll_second, getPendingIntent(
                                    context,
                                    generateRequestCode(
                                        1003, appWidgetId
                                    ),
                                    desktopWidget,
                                    PartEditActivity::class.java,
                                    "{\"SOURCE_TYPE\": 3,\"ENTITY\":{\"" + PartData::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(desktopWidget)) + "\"}}"
                                )
                            )
                        } else {
                            remoteViews.setIconFromUri(id.iv_second, it.localIcon)
                            // 背景
                            remoteViews.setImageViewResource(
                                id.iv_second_bg, drawable.shape_circle_fdf57f_border_2_fffee8
                            )

                            // 类型名称
                            remoteViews.setTextViewText(id.tv_second, it.title)

                            // 设置点击事件
                            remoteViews.setOnClickPendingIntent(
                                id.ll_second, getPendingIntent(
                                    context,
                                    generateRequestCode(
                                        1004, appWidgetId
                                    ),
                                    desktopWidget,
                                    BillEditActivity::class.java,
                                    "{\"SOURCE_TYPE\": 7,\"BOOK\":{\"" + Book::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(book)) + "\"},\"CATE\":{\"" +
                                        Classify::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(it.toClassify())) + "\"}}",
                                )
                            )
                        }
                    }

                    cates[2].let {// 三分类
                        if (it == null) {
                            // 图标透明
                            remoteViews.setImageViewResource(
                                id.iv_third, drawable.transparent
                            )
                            // 背景
                            remoteViews.setImageViewResource(
                                id.iv_third_bg, mipmap.bg_app_widget_middle_quick_bookkeeping_add
                            )

                            // 类型名称
                            remoteViews.setTextViewText(id.tv_third, null)

                            // 设置点击事件
                            remoteViews.setOnClickPendingIntent(
                                id.ll_third, getPendingIntent(
                                    context,
                                    generateRequestCode(
                                        1005, appWidgetId
                                    ),
                                    desktopWidget,
                                    PartEditActivity::class.java,
                                    "{\"SOURCE_TYPE\": 3,\"ENTITY\":{\"" + PartData::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(desktopWidget)) + "\"}}"
                                )
                            )
                        } else {
                            remoteViews.setIconFromUri(id.iv_third, it.localIcon)
                            // 背景
                            remoteViews.setImageViewResource(
                                id.iv_third_bg, drawable.shape_circle_fdf57f_border_2_fffee8
                            )

                            // 类型名称
                            remoteViews.setTextViewText(id.tv_third, it.title)

                            // 设置点击事件
                            remoteViews.setOnClickPendingIntent(
                                id.ll_third, getPendingIntent(
                                    context,
                                    generateRequestCode(
                                        1006, appWidgetId
                                    ),
                                    desktopWidget,
                                    BillEditActivity::class.java,
                                    "{\"SOURCE_TYPE\": 7,\"BOOK\":{\"" + Book::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(book)) + "\"},\"CATE\":{\"" +
                                        Classify::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(it.toClassify())) + "\"}}",
                                )
                            )
                        }
                    }

                    cates[3].let {// 四分类
                        if (it == null) {
                            // 图标透明
                            remoteViews.setImageViewResource(
                                id.iv_fourth, drawable.transparent
                            )
                            // 背景
                            remoteViews.setImageViewResource(
                                id.iv_fourth_bg, mipmap.bg_app_widget_middle_quick_bookkeeping_add
                            )

                            // 类型名称
                            remoteViews.setTextViewText(id.tv_fourth, null)

                            // 设置点击事件
                            remoteViews.setOnClickPendingIntent(
                                id.ll_fourth, getPendingIntent(
                                    context,
                                    generateRequestCode(
                                        1007, appWidgetId
                                    ),
                                    desktopWidget,
                                    PartEditActivity::class.java,
                                    "{\"SOURCE_TYPE\": 3,\"ENTITY\":{\"" + PartData::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(desktopWidget)) + "\"}}"
                                )
                            )
                        } else {
                            remoteViews.setIconFromUri(id.iv_fourth, it.localIcon)
                            // 背景
                            remoteViews.setImageViewResource(
                                id.iv_fourth_bg, drawable.shape_circle_fdf57f_border_2_fffee8
                            )

                            // 类型名称
                            remoteViews.setTextViewText(id.tv_fourth, it.title)

                            // 设置点击事件
                            remoteViews.setOnClickPendingIntent(
                                id.ll_fourth, getPendingIntent(
                                    context,
                                    generateRequestCode(
                                        1008, appWidgetId
                                    ),
                                    desktopWidget,
                                    BillEditActivity::class.java,
                                    "{\"SOURCE_TYPE\": 7,\"BOOK\":{\"" + Book::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(book)) + "\"},\"CATE\":{\"" +
                                        Classify::class.java.name + "\":\"" +
                                        UrlUtil.encode(JsonUtils.toJsonString(it.toClassify())) + "\"}}",
                                )
                            )
                        }
                    }

                    remoteViews
                }

                else -> null
            }

            "middle_fast_payment" -> {
                // This layout needs no data, so the branch builds it whatever data holds and never
                // returns null.
                val remoteViews =
                    RemoteViews(context.packageName, layout.layout_part_middle_fast_payment)

                remoteViews.setInt(id.iv_bg, "setAlpha", desktopWidget.alpha)

                // The four payment buttons differ only in the PartTypeWrapper index 0 to 3 and in
                // request-code bases 1015 to 1018; the index is serialised to JSON and passed to
                // getDeepLinkPendingIntent.
                remoteViews.setOnClickPendingIntent(
                    id.ll_wechat_payment_code, getDeepLinkPendingIntent(
                        context,
                        generateRequestCode(1015, appWidgetId),
                        desktopWidget,
                        JsonUtils.toJsonString(PartTypeWrapper(0))
                    )
                )

                remoteViews.setOnClickPendingIntent(
                    id.ll_wechat_qr_code, getDeepLinkPendingIntent(
                        context,
                        generateRequestCode(1016, appWidgetId),
                        desktopWidget,
                        JsonUtils.toJsonString(PartTypeWrapper(1))
                    )
                )

                remoteViews.setOnClickPendingIntent(
                    id.ll_alipay_payment_code, getDeepLinkPendingIntent(
                        context,
                        generateRequestCode(1017, appWidgetId),
                        desktopWidget,
                        JsonUtils.toJsonString(PartTypeWrapper(2))
                    )
                )

                remoteViews.setOnClickPendingIntent(
                    id.ll_alipay_qr_code, getDeepLinkPendingIntent(
                        context,
                        generateRequestCode(1018, appWidgetId),
                        desktopWidget,
                        JsonUtils.toJsonString(PartTypeWrapper(3))
                    )
                )

                return remoteViews
            }

            "middle_riche_preview" -> return when (data) {
                is PartAsset -> {
                    // All displayed values arrive pre-formatted on PartAsset, including which
                    // visibility icon to show, so this branch only copies them into the views.
                    val remoteViews =
                        RemoteViews(context.packageName, layout.layout_part_middle_asset_preview)

                    remoteViews.setInt(id.iv_bg, "setAlpha", desktopWidget.alpha)

                    remoteViews.setImageViewResource(id.iv_show, data.visibilityIcon)

                    remoteViews.setImageViewResource(id.iv_ip, data.assetPreviewIcon)

                    remoteViews.setTextViewText(id.tv_net_riche_value, data.netRicheText)

                    remoteViews.setTextViewText(id.tv_total_riche_value, data.totalRicheText)

                    remoteViews.setTextViewText(id.tv_liabilities_value, data.liabilitiesText)

                    // The visibility toggle goes to PartRicheReceiver with no extra payload, while
                    // the background opens RichesActivity with SOURCE_TYPE 2; the two use separate
                    // bases 1013 and 1014.
                    remoteViews.setOnClickPendingIntent(
                        id.v_show,
                        getReceiverPendingIntent(
                            context,
                            generateRequestCode(1013, appWidgetId),
                            desktopWidget,
                            PartRicheReceiver::class.java,
                        )
                    )

                    remoteViews.setOnClickPendingIntent(
                        id.iv_bg,
                        getPendingIntent(
                            context,
                            generateRequestCode(1014, appWidgetId),
                            desktopWidget,
                            RichesActivity::class.java,
                            "{\"SOURCE_TYPE\": 2}",
                        ),
                    )

                    remoteViews
                }

                else -> null
            }

            else -> return null
        }
    }

    /**
     * 调整ui并做动画显示
     */
    private fun animateGodOfWealth(
        views: RemoteViews,
        manager: AppWidgetManager?,
        appWidgetId: Int,
        icons: IntArray,
    ) {
        // 切换财神图片并隐藏金元宝
        views.setImageViewResource(id.iv_god_of_wealth, icons[3])
        // Resource id 0 clears the ingot image, so only the swapped god image remains visible
        // while it fades.
        views.setImageViewResource(id.iv_lngot, 0)

        // The animator receives the same RemoteViews and manager, so each step changes the views
        // built by createRemoteViews and pushes them itself; the two changes made just above are
        // also pushed with its first partial update.
        val action = WealthAnimator(
            views,
            icons,
            manager,
            appWidgetId
        )

        // MainThreadHelper.post queues the first step rather than running it inline.
        MainThreadHelper.post(action)
    }

    /**
     * 财神图片淡出动画：每 50 毫秒降低一次透明度，结束后显示进度条与金元宝。
     */
    class WealthAnimator(
        private val views: RemoteViews,
        private val icons: IntArray,
        private val manager: AppWidgetManager?,
        private val appWidgetId: Int,
    ) : Runnable {
        /**
         * Current opacity of the god image, starting fully opaque at 255 and lowered on each run.
         */
        private var alpha: Int = 255

        override fun run() {
            // Each run subtracts 17, so alpha goes 238, 221 and so on, reaching 0 on the fifteenth
            // run; the first run follows the post and the other fourteen come 50 ms apart, about
            // 700 ms in all.
            alpha = BigDecimal(alpha.toString()).subtract(BigDecimal("17")).toInt()
            views.setInt(id.iv_god_of_wealth, "setAlpha", alpha)

            // The stop test is exact equality, so the step must divide 255 evenly, as 17 does
            // fifteen times; a step that skipped zero would keep rescheduling with negative
            // values.
            if (alpha == 0) { //换图
                views.setViewVisibility(id.iv_god_of_wealth, View.GONE)
                // Opacity is reset to 255 while the image is hidden, so it is not left transparent
                // when it is next made visible.
                views.setInt(id.iv_god_of_wealth, "setAlpha", 255)
                views.setViewVisibility(id.pb_god_of_wealth, View.VISIBLE)
                // The last frame hides the god image, shows the progress bar and restores the
                // ingot from icons[1], matching the burned-today state that createRemoteViews
                // shows without animation.
                views.setImageViewResource(id.iv_lngot, icons[1])
            } else {
                // Rescheduling this same runnable keeps the alpha field between frames; a new
                // WealthAnimator would start again at 255.
                MainThreadHelper.postDelayed(50, this)
            }
            // Every run, the last included, pushes the accumulated actions with
            // partiallyUpdateAppWidget, which merges them into the widget's current views instead
            // of replacing its layout; with a null manager the views change but nothing is pushed.
            manager?.partiallyUpdateAppWidget(appWidgetId, views)
        }
    }
}
