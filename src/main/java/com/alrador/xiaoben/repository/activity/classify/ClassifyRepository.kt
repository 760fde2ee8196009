/*
 * Keeps categories in step between the remote API and the local data sources. Create and update
 * call the API first, and only a successful response with data is written to local storage with
 * the chosen icon attached. getIcon turns the API icon list into a grouped list with title rows.
 * deleteCate removes the category remotely, then locally, followed by funding and bill calls that
 * depend on parentId.
 */
package com.alrador.xiaoben.repository.activity.classify

import app.classify.ClassifyIconEntity
import app.classify.ClassifyResp
import app.classify.CreateCatePageEntity
import app.classify.CreateClassifyReq
import app.classify.UpdateClassifyReq
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.BaseBillRepository
import javax.inject.Inject

class ClassifyRepository @Inject constructor() : BaseBillRepository() {
    suspend fun createCate(req: CreateClassifyReq, icon: ClassifyIconEntity): Result2<ClassifyResp> {
        val res = dataApiSource.createCate(req)
        if (!res.isSuccess) return res
        // A success whose data is null returns at once, so nothing is written locally.
        val data = res.data ?: return res
        val dto = data.toClassify()
        dto.icon = icon.icon
        dto.baseIcon = icon.baseIcon
        categoryDataSource.insertClassify(dto)
        return res
    }

    suspend fun updateCate(req: UpdateClassifyReq, icon: ClassifyIconEntity): Result2<ClassifyResp> {
        val res = dataApiSource.updateCategory(req)
        if (!res.isSuccess) return res
        val data = res.data ?: return res
        val dto = data.toClassify()
        dto.icon = icon.icon
        dto.baseIcon = icon.baseIcon
        // The sort value comes from the request.
        dto.sort = req.sort
        categoryDataSource.updateClassify(dto)
        return res
    }

    suspend fun getIcon(): Result2<CreateCatePageEntity> {
        val res = dataApiSource.getIcons()
        // On failure only the server message is kept, under code 201, and the response data is
        // dropped.
        if (!res.isSuccess) return Result2(code = 201, msg = res.msg)
        val parts = arrayListOf<String>()
        val iconArr = arrayListOf<ClassifyIconEntity>()

        // Put a title entry in front of the first icon of each parent group
        res.data?.forEach {
            val part = it.parentTitle
            // Example: titles A, A, B give [title A, icon, icon, title B, icon]. Icons whose title
            // is null, empty or already seen get no new title row.
            if (part != null && part.isNotEmpty() && !parts.contains(part)) {
                parts.add(part)
                iconArr.add(
                    ClassifyIconEntity(
                        parentTitle = part,
                        isTitle = true
                    )
                )
            }
            iconArr.add(it)
        }

        return Result2(
            data = CreateCatePageEntity(
                parentList = parts,
                iconList = iconArr
            )
        )
    }

    suspend fun deleteCate(cate: Classify): Result2<Any> {
        val res = dataApiSource.deleteAsset(cate.id)
        if (!res.isSuccess) return res

        categoryDataSource.deleteClassify(cate)
        // Categories with parentId zero or below take this branch. All others fall through to the
        // delete calls below.
        if (cate.parentId <= 0L) {
            fundingDataSource.countFundingByStatus(cate.id)
            billDataSource.deleteBillsByBook(cate.id)
            return res
        }
        fundingDataSource.deleteFundingByUser(cate.id)
        billDataSource.deleteBillById(cate.id)
        return res
    }

    suspend fun getCount() = categoryDataSource.countClassifies()
}
