/*
 * Funding repository on the bill base class, with an injectable no-argument constructor.
 */
package app.repository;

import com.alrador.xiaoben.repository.BaseBillRepository;

import javax.inject.Inject;

public final class FundingRepository extends BaseBillRepository {
  @Inject
  public FundingRepository() {
    super();
  }
}
