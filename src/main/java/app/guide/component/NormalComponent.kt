/*
 * Builds a configurable guide component that shows an image with an optional arrow. The
 * constructor sets the anchor, offsets and fit position, which are returned to the guide library
 * unchanged. setMargin and setArrowVisibility are chained setters that must run before getView,
 * because getView reads margin and arrowVisibility when it inflates. The arrow's rotation and
 * RelativeLayout rules depend on arrowPosition, and its horizontal alignment depends on the fit
 * position.
 */
package app.guide.component

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.evretec.library.guide.GuideComponent
import com.alrador.xiaoben.databinding.LayoutNormalComponentBinding
import com.alrador.xiaoben.utils.DimensionUtils

class NormalComponent(
    private val iconRes: Int,
    private val marginLeft: Int = 0,
    private val marginTop: Int = 0,
    private val fitPosition: Int = 32,
    private val arrowPosition: Int = 2
) : GuideComponent {

    /**
     * Copied straight onto the arrow view, so callers pass View visibility constants; the default
     * 0 leaves the arrow visible.
     */
    private var arrowVisibility: Int = 0

    override fun getAnchor(): Int = arrowPosition
    override fun getXOffset(): Int = marginLeft
    override fun getYOffset(): Int = marginTop
    override fun getView(inflater: LayoutInflater): View {
        val binding = LayoutNormalComponentBinding.inflate(inflater)
        binding.ivContent.setImageResource(iconRes)
        // The margin is in dp and becomes equal padding on all four edges, so setMargin(8) pads
        // each side by dpToPx(8).
        if (margin != 0) {
            val px = DimensionUtils.dpToPx(inflater.context, margin.toFloat())
            binding.root.setPadding(px, px, px, px)
        }
        // Set before the when, so any anchor other than 2 or 4 overrides it with GONE.
        binding.ivArrow.visibility = arrowVisibility
        // Anchor 2 keeps the arrow at the bottom, 4 flips it to the top; any other anchor hides it
        when (arrowPosition) {
            2 -> {
                binding.ivArrow.rotation = 0f
                val arrowWrapper = binding.ivArrow.layoutParams
                // Rules are added only when the arrow sits in a RelativeLayout; otherwise its
                // params are reassigned unchanged.
                if (arrowWrapper is RelativeLayout.LayoutParams) {
                    arrowWrapper.addRule(RelativeLayout.ALIGN_BOTTOM, binding.ivContent.id)
                    // A fit position of 16 pins the arrow to the image's start edge, 48 to its
                    // end, and any other value centers it horizontally.
                    when (getFitPosition()) {
                        16 -> arrowWrapper.addRule(RelativeLayout.ALIGN_START, binding.ivContent.id)
                        48 -> arrowWrapper.addRule(RelativeLayout.ALIGN_END, binding.ivContent.id)
                        else -> arrowWrapper.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }
                // Reassigning the params makes the view pick up the added rules.
                binding.ivArrow.layoutParams = arrowWrapper
            }
            4 -> {
                binding.ivArrow.rotation = 180f
                val arrowWrapper = binding.ivArrow.layoutParams
                if (arrowWrapper is RelativeLayout.LayoutParams) {
                    arrowWrapper.addRule(RelativeLayout.ALIGN_TOP, binding.ivContent.id)
                    when (getFitPosition()) {
                        16 -> arrowWrapper.addRule(RelativeLayout.ALIGN_START, binding.ivContent.id)
                        48 -> arrowWrapper.addRule(RelativeLayout.ALIGN_END, binding.ivContent.id)
                        else -> arrowWrapper.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }
                binding.ivArrow.layoutParams = arrowWrapper
            }
            else -> binding.ivArrow.visibility = View.GONE
        }
        return binding.root
    }
    override fun getFitPosition(): Int = fitPosition
    /**
     * Takes effect only if called before getView; returns this for chaining.
     */
    fun setMargin(margin: Int): NormalComponent {
        this.margin = margin
        return this
    }

    /** Space in dp kept around the component's image (setMargin). */
    private var margin: Int = 0

    fun setArrowVisibility(visibility: Int): NormalComponent {
        arrowVisibility = visibility
        return this
    }
}
