/*
 * Reuses the category repository unchanged as a separately injectable type.
 */
package app.funding2;

import javax.inject.Inject;

public final class FundingOrderRepository extends FundingCateRepository {
    @Inject
    public FundingOrderRepository() {

    }
}
