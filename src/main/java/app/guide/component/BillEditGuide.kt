/*
 * Supplies a guide component that inflates the bill-edit layout and returns fixed offset, anchor
 * and fit-position values to the guide library.
 */
package app.guide.component

import android.view.LayoutInflater
import android.view.View
import com.evretec.library.guide.GuideComponent
import com.alrador.xiaoben.databinding.LayoutBillEditBinding

class BillEditGuide : GuideComponent {
    override fun getView(inflater: LayoutInflater): View {
        // Inflated with no parent, so the root is returned unattached.
        val binding = LayoutBillEditBinding.inflate(inflater)
        return binding.root
    }

    override fun getXOffset(): Int = -15
    override fun getYOffset(): Int = 0
    override fun getAnchor(): Int = 2
    override fun getFitPosition(): Int = 16
}
