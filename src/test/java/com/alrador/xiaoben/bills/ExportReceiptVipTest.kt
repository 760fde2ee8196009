package com.alrador.xiaoben.bills

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.bill.BillExportActivity
import com.alrador.xiaoben.ui.activity.bill.ReceiptPurchaseActivity
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/**
 * For a free user, export leads to the VIP page and the receipt's stickers to the VIP guide,
 * and the saved receipt image holds the day's bills and totals; a member's month export shares a
 * file with that month's bills under the header's labels, and a range over a year is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ExportReceiptVipTest {
    @Test
    fun exportAndReceiptStopAtVipGateForFreeUser() {
        val main = BillsDriver.signIn()

        val export = BillsDriver.open(main) { BillExportActivity.start(it) }
        AppDriver.find<View>(export, "tv_confirm").performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(export).nextStartedActivity.component!!.className)

        BillsDriver.record(BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }, "36", "lunch")
        val receipt = BillsDriver.open(main) { ReceiptPurchaseActivity.start(it, 1) }
        AppDriver.waitFor { AppDriver.find<RecyclerView>(receipt, "rv").childCount > 0 }
        // The saved image is the receipt from its head down past the bill and the totals under it.
        val saved = ByteArrayOutputStream()
        shadowOf(receipt.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        AppDriver.find<View>(receipt, "tv_save").performClick()
        AppDriver.waitFor { ShadowToast.getTextOfLatestToast() == receipt.getString(R.string.save_success) }
        fun y(name: String) = IntArray(2).also { AppDriver.find<View>(receipt, name).getLocationOnScreen(it) }[1]
        val image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertTrue("${image.height} px", image.height > y("tv_today_balance_value") - y("cl"))
        AppDriver.find<View>(receipt, "tv_button").performClick()
        AppDriver.waitFor { AppDriver.dialogs(receipt).any { it is VipGuideDialog } }
    }

    @Test
    fun memberExportsTheMonthsBills() {
        val main = BillsDriver.signIn { server, phone -> AppDriver.payPlan(server, phone) }
        BillsDriver.record(BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }, "36", "lunch")
        val older = BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }
        BillsDriver.pickLastMonth(older)
        BillsDriver.record(older, "20", "rent")

        val export = BillsDriver.open(main) { BillExportActivity.start(it) }
        AppDriver.find<View>(export, "rb_select_month").performClick()
        AppDriver.find<View>(export, "tv_confirm").performClick()
        AppDriver.waitFor { shadowOf(export).peekNextStartedActivity() != null }
        val shared = shadowOf(export).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val csv = export.contentResolver.openInputStream(shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.reader().readText()
        assertTrue(csv, csv.contains("lunch") && csv.contains("36"))
        assertFalse(csv, csv.contains("rent"))
        // Each label of the header stands over its value in the bill's row.
        val row = csv.lines()[0].split(",").map { it.trim('\uFEFF', ' ') }.zip(csv.lines().first { "lunch" in it }.split(",")).toMap()
        assertEquals(listOf(export.getString(R.string.string_exp), "餐饮", "-36.0", "lunch"), listOf(row["Type"], row["Category"], row["Amount"], row["Remark"]))

        // A custom range from two years back is refused with the hint.
        AppDriver.find<View>(export, "rb_select_custom").performClick()
        AppDriver.find<View>(export, "rl_start_time").performClick()
        AppDriver.waitFor { AppDriver.dialogs(export).isNotEmpty() }
        AppDriver.find<WheelView>(export, "wl_year").run { scrollTo(currentPosition - 2) }
        AppDriver.find<View>(export, "tv_confirm").performClick()
        AppDriver.waitFor { AppDriver.dialogs(export).isEmpty() }
        BillsDriver.pause()
        AppDriver.find<View>(export, "tv_confirm").performClick()
        assertEquals(export.getString(R.string.export_date_long_hint), ShadowToast.getTextOfLatestToast())
    }
}
