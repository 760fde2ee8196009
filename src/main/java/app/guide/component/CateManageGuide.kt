/*
 * Describes a guide component for category management with fixed offsets, anchor and fit position.
 * Each getView call inflates a fresh layout from its binding.
 */
package app.guide.component

import android.view.LayoutInflater
import android.view.View
import com.evretec.library.guide.GuideComponent
import com.alrador.xiaoben.databinding.LayoutGuideCateManageBinding

class CateManageGuide : GuideComponent {
    
    override fun getXOffset(): Int = 8
    
    override fun getYOffset(): Int = 7
    
    override fun getAnchor(): Int = 4
    
    override fun getFitPosition(): Int = 48
    
    override fun getView(inflater: LayoutInflater): View {
        // Each call builds a new view tree with no parent attached.
        val binding = LayoutGuideCateManageBinding.inflate(inflater)
        return binding.root
    }
}
