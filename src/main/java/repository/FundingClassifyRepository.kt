package repository

import com.alrador.xiaoben.repository.BaseBillRepository
import javax.inject.Inject

/**
 * Data of the budget category chooser (FundingClassifyChooseViewModel): the book's categories and
 * the budget totals of a period, all from BaseBillRepository.
 */
class FundingClassifyRepository @Inject constructor() : BaseBillRepository()
