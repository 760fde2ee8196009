package com.alrador.xiaoben.viewmodel.parts

import app.bill.event.RefreshEvent
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.parts.PartResult
import com.alrador.xiaoben.utils.ToastUtils2
import org.greenrobot.eventbus.EventBus
import repository.PartRepository

class PartViewModel(
    val repository: PartRepository
) {

    /**
     * Holds a ready result and passes it to the callback when run. It does no work of its own.
     */
    class GetDataStepTwoAction(
        private val callback: (PartResult<Any>) -> Unit,
        private val result: PartResult<Any>
    ) {

        fun run() {
            callback(result)
        }
    }

    class GetDataStepThreeAction(
        private val callback: (PartResult<Any>) -> Unit,
        private val result: PartResult<Any>
    ) {

        fun run() {
            callback(result)
        }
    }

    class GetDataStepFourAction(
        private val callback: (PartResult<Any>) -> Unit,
        private val result: PartResult<Any>
    ) {
        fun run() {
            callback(result)
        }
    }

    // Deletes the desktops with the given ids; any failure is swallowed.
    inner class DeleteDesktopAction(
        private val ids: IntArray?
    ) {
        suspend fun run() {
            runCatching {
                val idList = ArrayList<Int>()
                // A null array becomes an empty list, so nothing is deleted.
                ids?.forEach { idList.add(it) }
                // The repository is called only when there is at least one id.
                if (idList.isNotEmpty()) {
                    repository.deleteDesktops(idList)
                }
            }
        }
    }

    class BindingWidgetAction(private val messageResId: Int) {
        fun run() {
            ToastUtils2.showToast(XiaoBenApplication.getContext(), messageResId)
            // Each run posts a new RefreshEvent after the toast is shown.
            EventBus.getDefault().post(RefreshEvent())
        }
    }

}
