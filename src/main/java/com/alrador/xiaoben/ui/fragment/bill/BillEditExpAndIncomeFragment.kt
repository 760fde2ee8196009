/*
 * Shows a selectable category list for one bill type within one book, as part of the bill editing
 * screen. newInstance packs the type, book and preselected category into arguments, and initView
 * unpacks them before wiring the recycler's listeners. Categories are requested from
 * BillEditViewModel in onResume and setBook, and the observer registered in onViewReady hands each
 * emitted list to the recycler along with the remembered selection. Child taps update the stored
 * category, which the host reads back through the getters.
 */
package com.alrador.xiaoben.ui.fragment.bill

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.databinding.FragmentBillEditExpAndIncomeBinding
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.classify.ClassifyEditActivity
import com.alrador.xiaoben.ui.activity.classify.ClassifyManageActivity
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.getParcelableFromBundle
import com.alrador.xiaoben.viewmodel.activity.bill.BillEditViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillEditExpAndIncomeFragment : BillEditExpAndIncomeFragmentBase<FragmentBillEditExpAndIncomeBinding>() {
    private val viewModel by viewModels<BillEditViewModel>()
    /**
     * Bill type sent to the view model and to the category screens.
     */
    private var type: Int = 1
    private var category: Classify? = null
    /**
     * Used until an argument or setBook supplies another book.
     */
    private var book: Book = AccountManager.defaultBook

    private fun updateClassifyRecycler(classifies: List<Classify>) {
        // A null selection is passed as id 0 for both parent and child.
        binding.recyclerView.setCateList(classifies, category?.parentId ?: 0, category?.id ?: 0)
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            updateClassifyRecycler(categories)
        }
    }

    fun setBook(book: Book) {
        // Once the view is gone the whole call is dropped, so the stored book does not change
        // either.
        if (isViewDestroyed()) return
        this.book = book
        viewModel.loadCategories(type, this.book.id)
    }

    fun getCategoryTitle(): String {
        return binding.recyclerView.getTitle()
    }

    fun getCategory(): Classify? {
        return category
    }

    fun getParentCategoryTitle(): String? {
        // A parentId of 0 marks a top-level category, which has no parent title. A null category
        // does not equal 0L, so it falls through to the recycler lookup.
        return if (category?.parentId == 0L) {
            null
        } else {
            binding.recyclerView.getParentCategory()?.title
        }
    }

    fun selectCategory(category: Classify?) {
        binding.recyclerView.selectCategory(category?.parentId ?: 0, category?.id ?: 0)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up categories added or edited in the screens opened from
        // the parent listener.
        viewModel.loadCategories(type, book.id)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getInt returns 0 for a missing key, so the default of 1 applies only when there is no
        // arguments bundle at all.
        type = arguments?.getInt("TYPE") ?: 1
        category = arguments?.getParcelableFromBundle("CATE", Classify::class.java)
        arguments?.getParcelableFromBundle("BOOK", Book::class.java)?.let {
            book = it
        }

        binding.recyclerView.apply {
            setHasAddItem(true)
            setSpacingDpRange(0f, 10f)
            setChildSelectListener { this@BillEditExpAndIncomeFragment.category = it }
            setParentSelectListener {
                if (it != null) {
                    // A non-null parent opens the editor to add a sub-category under it, and null
                    // opens category management. Both branches cast the host, so it must be a
                    // BillEditActivity.
                    ClassifyEditActivity.start(activity, type, book.id, it)
                    (activity as BillEditActivity).trackInputAction("添加小类")
                } else {
                    ClassifyManageActivity.start(activity, book.id, type)
                    (activity as BillEditActivity).trackInputAction("分类管理")
                }
            }
        }
    }

    companion object {
        fun newInstance(type: Int, book: Book, category: Classify?): BillEditExpAndIncomeFragment {
            val fragment = BillEditExpAndIncomeFragment()
            fragment.arguments = Bundle().apply {
                putInt("TYPE", type)
                putParcelable("BOOK", book)
                // A null category is stored as a null entry, which initView reads back as no
                // preselection.
                putParcelable("CATE", category)
            }
            return fragment
        }
    }
}
