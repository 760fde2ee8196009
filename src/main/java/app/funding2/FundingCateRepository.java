/*
 * Fetches the funding categories for a book, type and user by handing all three values to the
 * funding data source inherited from the bill repository base.
 */
package app.funding2;

import com.alrador.xiaoben.entity.funding.FundingCate;
import com.alrador.xiaoben.repository.BaseBillRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FundingCateRepository extends BaseBillRepository {
    @Inject
    public FundingCateRepository() {
    }

    /**
     * Returns Object because of the Continuation; the value may be a suspension marker rather than
     * the list.
     */
    public final @Nullable
    Object fetchFundingCates(long bookId, int type, long userId, @NotNull Continuation<? super List<FundingCate>> continuation) {
        return getFundingDataSource().getFundingCategories(bookId, type, userId, continuation);
    }

}
