package paymentguiderepository

import com.alrador.xiaoben.base.repository.BaseRepository
import javax.inject.Inject

/** The repository of a payment-guide page; the page uses only what BaseRepository offers. */
class PaymentGuideStepRepository @Inject constructor() : BaseRepository()
