/*
 * Exposes two suspending queries that forward their arguments unchanged to data sources inherited
 * from BaseBillRepository and filled in by injection.
 */
package app.funding2;

import com.alrador.xiaoben.entity.other.Result2;
import com.alrador.xiaoben.repository.BaseBillRepository;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;

public final class RecordRepository extends BaseBillRepository {
  /**
   * Takes no dependencies; the data sources are set afterward by the injectors.
   */
  @Inject
  public RecordRepository() {
  }

  @Nullable
  public final Object loadRecords(long recordId, double amount, boolean isIncome,
      @NotNull Continuation<? super Result2<Object>> passport) {
    return this.getDataApiSource().queryRecords(recordId, amount, isIncome, passport);
  }

  @Nullable
  public final Object countRecords(long recordId, double amount, boolean isIncome,
      @NotNull Continuation<? super Integer> resource) {
    // Delegates to updateFundingProgress on the funding data source and returns that call's result
    // as is.
    return this.getFundingDataSource().updateFundingProgress(recordId, amount, isIncome, resource);
  }
}
