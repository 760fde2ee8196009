/*
 * Opens the app's launch activity to edit a passed classify, or to manage classifies when the
 * value is null. The target class name and a hand-built JSON payload go in as extras. The keyboard
 * is hidden first; after starting the activity, the code resets AutoBillManager's page cache and
 * calls the float view's tryHide.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.content.Context
import android.content.Intent
import callback.Callback2
import com.evretec.library.accessibility.auto.AutoBillManager
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.ui.activity.classify.ClassifyEditActivity
import com.alrador.xiaoben.ui.activity.classify.ClassifyManageActivity
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.UrlUtil

/** 分类点击回调：传null进入分类管理，否则进入分类编辑 */
class ClassifyOpenCallback(
    private val floatView: AutoBillFloatView,
    private val context: Context
) : Callback2<Classify?> {

    override fun onResult(v: Classify?) {
        floatView.hideKeyboard()
        // Without a book or a launch intent, the method returns having only hidden the keyboard.
        val book = floatView.book ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: return
        // SINGLE_TOP and CLEAR_TOP are added to the launch intent's existing flags, so a running
        // launch activity is reused and activities above it are cleared.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("STATUS", "6")
        intent.putExtra("IS_MAIN", true)

        if (v != null) {
            // 传入分类对象 → 进入分类编辑页
            intent.putExtra(
                "CLAZZ",
                ClassifyEditActivity::class.java.name
            )
            // Produces {"TYPE": billType,"BOOK_ID":"<id>L","IS_CREATE":true,"ENTITY":{"<Classify
            // class name>":"<url-encoded classify JSON>"}}. URL-encoding escapes the nested JSON's
            // quotes so they cannot close the outer string.
            val json = StringBuilder()
                .append("{\"TYPE\": ").append(floatView.billType)
                .append(",\"BOOK_ID\":").append("\"").append(book.id).append("L\"")
                .append(",").append("\"IS_CREATE\":true")
                .append(",").append("\"ENTITY\":").append("{")
                .append("\"").append(Classify::class.java.name).append("\"")
                .append(":")
                .append("\"").append(UrlUtil.urlEncode(JsonUtils.toJson(v))).append("\"")
                .append("}")
                .append("}")
                .toString()
            intent.putExtra("JSON", json)
            floatView.trackClick("添加小类")
        } else {
            // 传入null → 进入分类管理页
            intent.putExtra(
                "CLAZZ",
                ClassifyManageActivity::class.java.name
            )
            // The manage payload carries the whole book instead: {"TYPE": billType,"BOOK":{"<Book
            // class name>":"<url-encoded book JSON>"}}.
            val json = StringBuilder()
                .append("{\"TYPE\": ").append(floatView.billType)
                .append(",\"BOOK\":").append("{")
                .append("\"").append(Book::class.java.name).append("\"")
                .append(":")
                .append("\"").append(UrlUtil.urlEncode(JsonUtils.toJson(book))).append("\"")
                .append("}")
                .append("}")
                .toString()
            intent.putExtra("JSON", json)
            floatView.trackClick("分类管理")
        }

        context.startActivity(intent)
        AutoBillManager.resetPageCache()
        floatView.tryHide()
    }
}
