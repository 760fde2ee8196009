/*
 * Repository that loads one page of asset records from the remote API and saves single asset and
 * bill records. Each method hands its arguments and continuation straight to one inherited data
 * source getter. The constructor sets nothing, so the data sources must be injected before any
 * call, as RicheRepositoryFactory.get() does.
 */
package com.alrador.xiaoben.repository.activity.riches;

import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.other.Result2;
import com.alrador.xiaoben.entity.riches.Riche;
import com.alrador.xiaoben.entity.riches.RicheResp;
import com.alrador.xiaoben.repository.BaseRichesRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;

public final class RicheRepository extends BaseRichesRepository {
  @Inject
  public RicheRepository() {
  }

  // Fills in the default for each trailing argument whose bit is set in defaultMask.
  public static Object loadRichesDefault(RicheRepository repository, long userId, int pageNum, String month, String year, String type, String label, boolean enabled, double value, long date1, long date2, String currency, boolean filtered, int offset, int pageSize, Continuation continuation, int defaultMask, Object marker) {
    // Example: defaultMask 5120 (1024 + 4096) swaps in the default currency and an offset of 0,
    // while filtered and pageSize pass through unchanged. Other bits have no effect here, so the
    // first ten value arguments are always forwarded as given.
    return repository.loadRiches(userId, pageNum,month,year,type,label,enabled,value,date1, date2, (defaultMask & 1024) != 0 ? Bill.Companion.getDefaultCurrency() : currency, (defaultMask & 2048) != 0 ? false : filtered, (defaultMask & 4096) != 0 ? 0 : offset, (defaultMask & 8192) != 0 ? 0 : pageSize, continuation);
  }

  @Nullable
  public final Object loadRiches(long userId,int pageNum ,@NotNull String month,@NotNull String year,@Nullable String type,
                                 @NotNull String label, boolean enabled, double value, long date1, long date2,
                                 @NotNull String currency, boolean filtered,  int offset, int pageSize,
                                 @NotNull Continuation<? super Result2<RicheResp>> continuation) {
    // Returns whatever fetchRiches returns. The page itself reaches the caller through the
    // continuation, typed as a Result2 of RicheResp.
    return getDataApiSource().fetchRiches(userId,pageNum, month, year, type, label, enabled, value, date1, date2, currency, filtered, offset, pageSize, continuation);
  }

  @Nullable
  public final Object saveRiche(@NotNull Riche riche, @NotNull Continuation<? super Long> continuation) {
    // The continuation is resumed with the Long that insertRiche produces.
    return getAssetsDataSource().insertRiche(riche,continuation);
  }

  @Nullable
  public final Object saveBill(@NotNull Bill bill, @NotNull Continuation<? super Long> continuation) {
    // The continuation is resumed with the Long from insertBillAndGetId.
    return getBillDataSource().insertBillAndGetId(bill,continuation);
  }
}
