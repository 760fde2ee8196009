/*
 * Shows a category's parts in a four-column grid and opens the part editor when one is tapped.
 * newInstance stores the arguments, and initView reads them, wires the adapter and grid, and asks
 * the view model to load widgets for the category. onViewReady observes the view model's part list
 * and hands each list to the adapter. When a part id was passed, it also scrolls to that part.
 */
package com.alrador.xiaoben.ui.fragment.parts

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alrador.xiaoben.adapter.PartAdapter
import com.alrador.xiaoben.databinding.FragmentPartHomeBinding
import com.alrador.xiaoben.entity.parts.PartBase
import com.alrador.xiaoben.ui.activity.parts.PartEditActivity
import com.alrador.xiaoben.ui.activity.parts.PartHomeActivity
import com.alrador.xiaoben.viewmodel.activity.parts.PartMainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PartHomeFragment : HiltPartHomeFragment<FragmentPartHomeBinding>() {

    companion object {
        /**
         * These keys must match the ones read in initView; categoryId is stored under "TYPE" and
         * later passed to getAppWidget.
         */
        fun newInstance(sourceType: Int, categoryId: String, partId: String): PartHomeFragment {
            val fragment = PartHomeFragment()
            val args = Bundle()
            args.putInt("SOURCE_TYPE", sourceType)
            args.putString("TYPE", categoryId)
            args.putString("ID", partId)
            fragment.arguments = args
            return fragment
        }
    }

    private var sourceType = 0
    private var categoryType = ""
    private var partId = ""
    val viewModel by viewModels<PartMainViewModel>()
    private val adapter = PartAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments the defaults stay: source type 0 and empty strings, so no scroll
        // target is looked for.
        arguments?.let {
            sourceType = it.getInt("SOURCE_TYPE")
            categoryType = it.getString("TYPE", "")
            partId = it.getString("ID", "")
        }
        binding.recyclerView.adapter = adapter
        // With four spans per row, type 0 items fit four to a row and type 1 items two to a row.
        val manager = GridLayoutManager(requireActivity(), 4)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Type 0 takes one column, type 1 two columns, any other type the full row
            override fun getSpanSize(position: Int): Int {
                return when (adapter.data[position].type) {
                    0 -> 1
                    1 -> 2
                    else -> manager.spanCount
                }
            }
        }

        binding.recyclerView.layoutManager = manager
        adapter.setOnItemClickListener { _, item, _ ->
            if (item == null) return@setOnItemClickListener
            val activity = requireActivity()
            // The click is only tracked when the host is PartHomeActivity; the editor opens either
            // way.
            if (activity is PartHomeActivity) {
                activity.trackClick(item.getBarSizeLabel())
            }
            PartEditActivity.start(requireActivity(), item.toPartData(), sourceType)
        }

        viewModel.getAppWidget(categoryType)
    }

    override fun onViewReady() {
        viewModel.getPartList().observe(viewLifecycleOwner) {
            adapter.setNewData(it)
            if (partId.isNotEmpty()) {
                // Posting runs the search after this observer returns, so the adapter already
                // holds the new list when the scroll starts.
                binding.recyclerView.post {
                    // Only the first part whose widgetId matches is scrolled to; with no match the
                    // position stays unchanged.
                    for ((index, part) in it.withIndex()) {
                        if (part.widgetId == partId) {
                            binding.recyclerView.smoothScrollToPosition(index)
                            break
                        }
                    }
                }
            }
        }
    }
}
