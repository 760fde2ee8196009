package com.alrador.xiaoben.ui.activity.autobill

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import callback.Callback2
import com.evretec.library.accessibility.auto.AutoBillManager
import com.alrador.xiaoben.databinding.ActivityAutoBillInputBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.ui.activity.classify.ClassifyEditActivity
import com.alrador.xiaoben.ui.activity.classify.ClassifyManageActivity
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.UrlUtil
import kotlin.jvm.internal.FunctionAdapter

/**
 * 自动记账悬浮窗输入页。
 */
class AutoBillInputActivity : AbstractBillInputActivity<ActivityAutoBillInputBinding>() {

    // <editor-fold desc="局部内部类">

    private class FunctionObserver(
        private val function: (Any?) -> Unit
    ) : Observer<Any?>, FunctionAdapter {

        /**
         * @return the function
         */
        override fun getFunctionDelegate(): Function<*> = function

        /**
         * 转发 LiveData 更新。
         *
         * @param value Object?
         */
        override fun onChanged(value: Any?) {
            function(value)
        }

        /**
         * 按回调身份比较观察者。
         *
         * @param obj Any?
         * @return Boolean
         */
        override fun equals(
            obj: Any?
        ): Boolean = obj is Observer<*> && obj is FunctionAdapter && getFunctionDelegate() == obj.getFunctionDelegate()

        /**
         * 使用回调哈希。
         *
         * @return Int
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }

    private inner class ClassifyLauncher : Callback2<Classify> {
        /**
         * 重新打开应用，有分类时跳转到分类编辑页，否则跳转到分类管理页。
         *
         * @param result Classify?
         */
        override fun onClassifySelected(result: Classify?) {
            KeyboardUtils.hideSoftInputInActivity(this@AutoBillInputActivity)

            // Without a current book or a launch intent, nothing is started and the floating
            // window stays open. Only the keyboard has been hidden by then.
            val book = book ?: return

            val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
            launchIntent.run {
                // SINGLE_TOP together with CLEAR_TOP brings an existing instance of the launch
                // activity forward and drops the activities above it, rather than stacking a new
                // instance.
                flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("STATUS", "6")
                putExtra("IS_MAIN", true)
                result?.run {
                    putExtra("CLAZZ", ClassifyEditActivity::class.java.name)
                    // The nested entity JSON is URL-encoded so its quotes cannot end the outer
                    // string value. The book id is sent as text with an "L" suffix, so id 12
                    // becomes "12L". billType goes in unquoted, as a number.
                    putExtra(
                        "JSON",
                        "{\"TYPE\": $billType,\"BOOK_ID\":\"${book.id}L\",\"IS_CREATE\":true,\"ENTITY\":{\"${Classify::class.java.name}\":\"${UrlUtil.urlEncode(JsonUtils.instance.toJson(result))}\"}}"
                    )
                    trackPageEvent("添加小类")
                } ?: run {
                    putExtra("CLAZZ", ClassifyManageActivity::class.java.name)
                    putExtra(
                        "JSON",
                        "{\"TYPE\": $billType,\"BOOK\":{\"${Book::class.java.name}\":\"${UrlUtil.urlEncode(JsonUtils.instance.toJson(book))}\"}}"
                    )
                    trackPageEvent("分类管理")
                }
            }
            // The target page is requested first. Only then is the floating window closed and this
            // page finished.
            startActivity(launchIntent)
            AutoBillManager.close()
            finish()
        }
    }

    private inner class ClassifyPickHandler : Callback2<Classify> {
        /**
         * 同步选定的分类。
         *
         * @param result Classify?
         */
        override fun onClassifySelected(result: Classify?) {
            // A category already on the match result is kept, and the pick only fills an empty
            // one. The panel below is still set to the pick either way.
            if (null == matchResult?.category) {
                matchResult?.category = result
            }
            // billType 2 selects income. Every other value is treated as expense.
            if (2 == billType) {
                setIncomeCategory(result)
            } else {
                setExpenseCategory(result)
            }
        }
    }

    private inner class ClassifySelectHandler : Callback2<Classify> {
        /**
         * 同步选定的分类。
         *
         * @param result Classify?
         */
        override fun onClassifySelected(result: Classify?) {
            // As in ClassifyPickHandler, an existing matched category is never replaced here.
            if (null == matchResult?.category) {
                matchResult?.category = result
            }
            // billType 2 means income. Any other value falls through to expense.
            if (2 == billType) {
                setIncomeCategory(result)
            } else {
                setExpenseCategory(result)
            }
        }
    }

    private inner class ClassifyIntentLauncher : Callback2<Classify> {
        /**
         * 重新打开应用，有分类时跳转到分类编辑页，否则跳转到分类管理页。
         *
         * @param result Classify?
         */
        override fun onClassifySelected(result: Classify?) {
            KeyboardUtils.hideSoftInputInActivity(this@AutoBillInputActivity)

            // Same early exits as ClassifyLauncher: with no book or no launch intent, the floating
            // window stays open.
            val book = book ?: return

            val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
            launchIntent.run {
                // These are the same flags and extras as ClassifyLauncher, so both launchers open
                // the same pages with the same payloads.
                flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("STATUS", "6")
                putExtra("IS_MAIN", true)
                result?.run {
                    putExtra("CLAZZ", ClassifyEditActivity::class.java.name)
                    putExtra(
                        "JSON",
                        "{\"TYPE\": $billType,\"BOOK_ID\":\"${book.id}L\",\"IS_CREATE\":true,\"ENTITY\":{\"${Classify::class.java.name}\":\"${UrlUtil.urlEncode(JsonUtils.instance.toJson(result))}\"}}"
                    )
                    trackPageEvent("添加小类")
                } ?: run {
                    putExtra("CLAZZ", ClassifyManageActivity::class.java.name)
                    putExtra(
                        "JSON",
                        "{\"TYPE\": $billType,\"BOOK\":{\"${Book::class.java.name}\":\"${UrlUtil.urlEncode(JsonUtils.instance.toJson(book))}\"}}"
                    )
                    trackPageEvent("分类管理")
                }
            }
            startActivity(launchIntent)
            AutoBillManager.close()
            finish()
        }
    }

    private inner class LandscapeTextUpdater : Callback2<String> {
        /**
         * 把结果文本显示到横屏悬浮窗。
         *
         * @param result String?
         */
        override fun onClassifySelected(result: String?) {
            // Does nothing when the landscape binding is absent.
            landscapeBinding?.etDesc?.setText(result)
        }
    }

    private inner class PortraitTextUpdater : Callback2<String> {
        /**
         * 把结果文本显示到竖屏悬浮窗。
         *
         * @param result String?
         */
        override fun onClassifySelected(result: String?) {
            // Does nothing when the portrait binding is absent.
            portraitBinding?.etDesc?.setText(result)
        }
    }

    private class ViewModelFactoryProducer(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {

        /**
         * 返回 Activity 默认的 ViewModel 工厂。
         *
         * @return ViewModelProvider.Factory
         */
        override operator fun invoke() = activity.defaultViewModelProviderFactory

    }

    private class CreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        /**
         * 优先使用外部提供的创建参数，否则使用 Activity 默认值。
         *
         * @return CreationExtras
         */
        override operator fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

    }

    private class ViewModelStoreProducer(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {

        /**
         * 委托 Activity 持有的 ViewModel 存储。
         *
         * @return ViewModelStore
         */
        override operator fun invoke() = activity.viewModelStore

    }

    private class ViewHideListener(private val layout: RelativeLayout) : AnimatorListenerAdapter() {

        /**
         * 隐藏面板并恢复平移。
         *
         * @param animation Animator
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            // Resetting translationY after hiding lets the next show animation start from the
            // resting position.
            layout.run {
                visibility = View.GONE
                translationY = 0F
            }
        }
    }

    private class ViewShowListener(private val layout: RelativeLayout) : AnimatorListenerAdapter() {

        /**
         * 在动画开始时显示目标面板。
         *
         * @param animation Animator
         */
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)

            // The panel is made visible when the animation starts, not when it ends, so it can be
            // seen while it moves.
            layout.run { visibility = View.VISIBLE }
        }
    }

    // </editor-fold>
}
